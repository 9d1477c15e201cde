/*
 * Adapts a list of project items to a ListView in one of three modes chosen by listType: a
 * recommendation card, an address card, or a project row with tasks and weather. getView inflates
 * a layout per mode and keeps child lookups in a view holder stored as the row's tag, so recycled
 * rows skip findViewById. Card rows take their bottom line either from the project address or from
 * a private snapshot of GSKData's recommendation list, matched to items by position. setData swaps
 * the items and mode and re-takes that snapshot, so it must run before the list is redrawn.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjRecommendInfo;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTask;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjWeatherBase;
import com.dranomex.gsk.ui.utils.DictUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectListAdapter extends BaseAdapter
{
    // 列表类型：推荐项目卡片
    public static final int CARD_LISTTYPE_DEFAULT = 1;
    // 列表类型：项目列表
    public static final int CARD_LISTTYPE_PROJECTLIST = 2;
    // 列表类型：显示项目地址的卡片
    public static final int CARD_LISTTYPE_ADDRESSEE = 3;

    /**
     * Logger used only for the debug lines in the recommendation-card branch of getView.
     */
    private Logger LOG = Logger.getLogger(ProjectListAdapter.class);
    /**
     * Context used to inflate every row layout; it is set once in the constructor.
     */
    Activity activity;

    /**
     * Backing rows; getCount and getItem read this list, and setData replaces it without copying.
     */
    private List<ProjectListItemBean> items = new ArrayList<ProjectListItemBean>();
    // 列表类型
    private int listType = CARD_LISTTYPE_DEFAULT;

    // 端上的推荐项目列表
    private List<PbGsk.PbPrjRecommendInfo>recommendList ;

    /**
     * loadRecommendList runs here so recommendList is non-null before the first getView in the
     * default card mode.
     */
    public ProjectListAdapter(Activity activity, List<ProjectListItemBean> items, int listType)
    {
        super();
        this.activity = activity;
        this.items = items;
        this.listType = listType;

        // 初始化端上的推荐项目列表
        loadRecommendList();
    }

    public int getListType()
    {
        return listType;
    }

    public int getCount()
    {
        return items.size();
    }

    /**
     * Returns null for an index at or past the end instead of throwing; the project-list branch of
     * getView shows its preview layout for a null item.
     */
    public Object getItem(int index)
    {
        if (index < items.size())
        {
            return items.get(index);
        }
        return null;
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Binds one row according to listType; any other listType value returns convertView untouched,
     * which is null when there is no recycled view.
     */
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ProjectListItemBean item = (ProjectListItemBean) this.getItem(position);
        ProjectCardViewHolder holderCard = null;
        ProjectListViewHolder holderList = null;

        if (listType == CARD_LISTTYPE_DEFAULT || listType == CARD_LISTTYPE_ADDRESSEE)
        {
            // The instanceof check re-inflates a recycled view whose tag came from the other
            // mode's holder, so a card holder is never read as a list holder or the reverse.
            if (convertView == null || !(convertView.getTag() instanceof ProjectCardViewHolder))
            {
                holderCard = new ProjectCardViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.projectbasiccard_layout, null);

                // Child views are looked up once per inflation and cached in the holder; rebinding
                // below then only sets their contents.
                holderCard.imgcardprojectIcon = ((ImageView) convertView.findViewById(2131362973));
                holderCard.txtcardprojecttitle = ((TextView) convertView.findViewById(2131362955));
                holderCard.txtcardprojectsubtitle = ((TextView) convertView.findViewById(2131362974));
                holderCard.txtcardprojectIcon = ((TextView) convertView.findViewById(2131362070));
                holderCard.txtcardprojectbottom = ((TextView) convertView.findViewById(R.id.id_txt_projectCard_bottom));

                // 记录首项的图标控件
                if (position == 0)
                {
                    // Only a freshly inflated row at position 0 updates this shared reference; a
                    // recycled view that lands at position 0 keeps whatever was stored earlier.
                    CommonUtil.previewImageView = holderCard.imgcardprojectIcon;
                }

                convertView.setTag(holderCard);
            }
            else
            {
                holderCard = (ProjectCardViewHolder) convertView.getTag();
            }

            // icon
            holderCard.txtcardprojectIcon.setText(ProjectConstant.getStrIconNameByType(item.getPrjInfo().getPrjType()));
            // Both the icon text and its background resource come from ProjectConstant, keyed by
            // the project type.
            holderCard.imgcardprojectIcon.setImageResource(ProjectConstant.getIconBgResourceIdByType(item.getPrjInfo().getPrjType()));

            // 标题
            holderCard.txtcardprojecttitle.setText(Html.fromHtml(item.getPrjInfo().getPrjName()));

            // 副标题
            String strTmp = buildSubtitle(item.getPrjInfo().getProvince() + item.getPrjInfo().getCity(),
                    item.getPrjInfo().getPrjType(), item.getPrjInfo().getMemberCount());
            // The subtitle is built by buildSubtitle and passed through Html.fromHtml, so markup
            // in the province, city or type name is rendered, not shown literally.
            holderCard.txtcardprojectsubtitle.setText(Html.fromHtml(strTmp));

            // Address cards show the project address; the default card shows the recommendation
            // note for the same position.
            if(listType == CARD_LISTTYPE_ADDRESSEE)
            {
                // 当前项目地址
                holderCard.txtcardprojectbottom.setText(Html.fromHtml(item.getPrjInfo().getPrjAddress()));
            }
            else
            {
                // 取得推荐列表数据
                LOG.debug("listPrjRecommendInfo--size--%s", GSKData.getInstance().recommendProjectInfos.size() + "");
                LOG.debug("m_listRecomm--size--%s", recommendList.size() + "");
                // The recommendation is read with the item's position, so recommendList must have
                // at least position + 1 entries and its order must match items, which holds only
                // while both come from the same setData call.
                LOG.debug("position--size--%s", position + "");

                // 推荐内容数据
                PbGsk.PbPrjRecommendInfo listRecommend = recommendList.get(position);

                // 推荐项目的说明
                holderCard.txtcardprojectbottom.setText(listRecommend.getOtherInfo());
            }

        }
        else if (listType == CARD_LISTTYPE_PROJECTLIST)
        {
            // 项目列表页面模版加载
            if (convertView == null || !(convertView.getTag() instanceof ProjectListViewHolder))
            {
                // Project-list mode uses its own layout and a holder that caches the six task
                // slots, the weather block and the task container.
                holderList = new ProjectListViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.projet_list_item, null);

                holderList.projectIcon = (ImageView) convertView.findViewById(2131361955);
                holderList.titleText = ((TextView) convertView.findViewById(2131362067));
                holderList.normalRoot = ((LinearLayout) convertView.findViewById(R.id.id_normal_root));
                holderList.previewRoot = ((LinearLayout) convertView.findViewById(R.id.id_preview_root));
                holderList.projectLayout = ((RelativeLayout) convertView.findViewById(R.id.cardPrjlayout));
                holderList.task0 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task0));
                holderList.task1 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task1));
                holderList.task2 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task2));
                holderList.task3 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task3));
                holderList.task4 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task4));
                holderList.task5 = ((RelativeLayout) convertView.findViewById(R.id.id_card_task5));
                holderList.headerText = ((TextView) convertView.findViewById(R.id.project_title_txt));
                holderList.weatherLayout = ((RelativeLayout) convertView.findViewById(R.id.rlGroupIndexHeader));
                holderList.weatherTitle = ((TextView) convertView.findViewById(R.id.tvWeatherTitle));
                holderList.weatherTemp = ((TextView) convertView.findViewById(R.id.tvWeatherTemp));
                holderList.weatherFlag = ((TextView) convertView.findViewById(R.id.id_txt_weatherflag));
                holderList.subtitleText = ((TextView) convertView.findViewById(2131362070));
                holderList.taskContainer = convertView.findViewById(R.id.id_task_container);

                convertView.setTag(holderList);

            }
            else
            {
                holderList = (ProjectListViewHolder) convertView.getTag();
            }

            // 设置首字母
            if (position > 0)
            {
                // The header text view is shown only on the first row, and there with empty text;
                // every other row hides it.
                holderList.headerText.setVisibility(View.GONE);
            }
            else
            {
                holderList.headerText.setVisibility(View.VISIBLE);
                holderList.headerText.setText("");
            }

            // 设置控件内容
            if (item != null)
            {
                // A non-null item shows the normal layout; the else branch shows the preview
                // layout for a null item.
                holderList.normalRoot.setVisibility(View.VISIBLE);
                holderList.previewRoot.setVisibility(View.GONE);

                // 标题
                holderList.titleText.setText(item.getPrjInfo().getPrjName());

                // 二级标题文字
                holderList.subtitleText.setText(item.getPrjInfo().getProvince() + item.getPrjInfo().getCity() + "·"
                        + ProjectConstant.getStrTypeNameByType(item.getPrjInfo().getPrjType()));

                // 初始化task
                holderList.task0.setVisibility(View.GONE);
                // All six slots are hidden first, so a recycled row that had more tasks does not
                // keep stale rows visible.
                holderList.task1.setVisibility(View.GONE);
                holderList.task2.setVisibility(View.GONE);
                holderList.task3.setVisibility(View.GONE);
                holderList.task4.setVisibility(View.GONE);
                holderList.task5.setVisibility(View.GONE);

                // Slots are listed in display order so slot i holds task i and the slot after the
                // last task holds the summary row.
                List<RelativeLayout> taskList = new ArrayList<RelativeLayout>();
                taskList.add(holderList.task0);
                taskList.add(holderList.task1);
                taskList.add(holderList.task2);
                taskList.add(holderList.task3);
                taskList.add(holderList.task4);
                taskList.add(holderList.task5);

                // 显示task：最多5条，之后一行显示任务总数
                List<PbGsk.PbPrjTask> listTask = item.getPrjInfo().getOwnerTasksList();
                // With no owner tasks the whole container is hidden and no summary row is drawn.
                if (listTask.size() > 0)
                {
                    int i = 0;
                    // At most five task rows are drawn; with 3 tasks slots 0 to 2 get tasks and i
                    // ends at 3, with 8 tasks i stops at 5.
                    while (i < 5 && i < listTask.size())
                    {
                        bindTaskRow(false, i, taskList.get(i), item);
                        i++;
                    }
                    // The summary row goes into slot i, at most index 5 of the six slots, and
                    // shows getOwnerTasksCnt as the total count, not the list size.
                    bindTaskRow(true, item.getPrjInfo().getOwnerTasksCnt(), taskList.get(i), item);
                    holderList.taskContainer.setVisibility(View.VISIBLE);

                }
                else
                {
                    holderList.taskContainer.setVisibility(View.GONE);
                }

                // 设置点击事件
                holderList.projectLayout.setOnClickListener(new ProjectItemClickListener(this, position));

                // Each rebind attaches new listeners carrying the current position, so a recycled
                // row never keeps its old position.
                holderList.weatherLayout.setOnClickListener(new WeatherClickListener(this, position));

                // 设置天气说明
                if (item.getPrjInfo().hasWeather())
                {
                    // The weather block is shown only when the project carries weather data, with
                    // the current temperature prefixed by the word for now.
                    holderList.weatherLayout.setVisibility(View.VISIBLE);
                    // 天气内容包
                    PbGsk.PbPrjWeatherBase weatherBase = item.getPrjInfo().getWeather();
                    holderList.weatherTitle.setText(weatherBase.getWeatherInfo());
                    holderList.weatherTemp.setText("现在" + weatherBase.getCurrentTem());
                    // The reminder flag needs a reminder that is both present and non-empty.
                    if (weatherBase.hasReminder() && weatherBase.getReminder().length() > 0)
                    {
                        holderList.weatherFlag.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holderList.weatherFlag.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holderList.weatherLayout.setVisibility(View.GONE);
                }

            }
            else
            {
                // Clearing the listener keeps taps on a preview row from opening a project.
                holderList.normalRoot.setVisibility(View.GONE);
                holderList.previewRoot.setVisibility(View.VISIBLE);
                holderList.projectLayout.setOnClickListener(null);
            }
        }
        return convertView;
    }

    /**
     * Fills one task slot; when isViewAll is false, position indexes the owner task list, and when
     * true it is the total task count shown in the summary text.
     */
    private void bindTaskRow(boolean isViewAll, int position, RelativeLayout rl, ProjectListItemBean item)
    {
        // The slot is made visible here because getView hid all six before binding.
        rl.setVisibility(View.VISIBLE);
        RelativeLayout id_task = (RelativeLayout) rl.findViewById(R.id.id_task);
        RelativeLayout id_task_other = (RelativeLayout) rl.findViewById(R.id.id_task_other);
        if (isViewAll == false)
        {
            // The caller only passes indexes below the task list size, so this get stays in range.
            PbGsk.PbPrjTask task = item.getPrjInfo().getOwnerTasksList().get(position);

            id_task_other.setVisibility(View.GONE);
            id_task.setVisibility(View.VISIBLE);
            ImageView icon = (ImageView) rl.findViewById(R.id.id_task_item_icon);

            TextView task_item_title = (TextView) rl.findViewById(R.id.id_task_item_title);
            TextView task_item_subtitle = (TextView) rl.findViewById(R.id.id_task_item_subtitle);
            ImageView task_item_icon = (ImageView) rl.findViewById(R.id.id_task_item_alert);
            TextView task_item_state = (TextView) rl.findViewById(R.id.id_task_item_state);
            View divide1 = rl.findViewById(R.id.id_divide_top);
            View divide2 = rl.findViewById(R.id.id_divide_bottom);

            // 项目任务的状态
            int taskstatus = task.getTaskStatus();

            // 任务类型为3或4时，按状态1显示
            if (task.getTaskType() == 3 || task.getTaskType() == 4)
            {
                // Task types 3 and 4 are drawn with the confirmed icon whatever their stored
                // status.
                taskstatus = 1;
            }

            // 根据卡片状态
            switch (taskstatus)
            {
                // Statuses 0 and 1 hide the state label and status 2 shows it; any other value
                // changes neither the icon nor the label.
                case 0:
                    // 任务指派给我，我还没有确认
                    icon.setImageResource(R.drawable.projectcard_state);
                    task_item_state.setVisibility(View.GONE);
                    break;
                case 1:
                    // 任务已经确认，等待发起人关闭任务
                    icon.setImageResource(R.drawable.projectcard_ok);
                    task_item_state.setVisibility(View.GONE);
                    break;
                case 2:
                    // 任务已经关闭
                    icon.setImageResource(R.drawable.projectcard_state_close);
                    task_item_state.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // 根据卡片位置升序
            if (position == 0)
            {
                // The first task row hides its top divider, so only rows after it show a line
                // above.
                divide1.setVisibility(View.INVISIBLE);
                divide2.setVisibility(View.VISIBLE);
            }
            else
            {
                divide1.setVisibility(View.VISIBLE);
                divide2.setVisibility(View.VISIBLE);
            }

            // 设置标题描述
            if (task.getTaskDescType() == 3)
            {
                // Description type 3 shows a prefixed label built from the task position and the
                // type name from DictUtils; other types show getTaskDesc, and all three branches
                // use the same text colour.
                task_item_title.setText("[语音]" + task.getPosition() + DictUtils.getTaskTypeStr(task.getTaskType()));
                task_item_title.setTextColor(Color.parseColor("#87000000"));
            }
            else if (task.getTaskDescType() == 2)
            {
                task_item_title.setText(task.getTaskDesc());
                task_item_title.setTextColor(Color.parseColor("#87000000"));
            }
            else
            {
                task_item_title.setText(task.getTaskDesc());
                task_item_title.setTextColor(Color.parseColor("#87000000"));
            }

            // 设置副标题描述
            String strComment = new StringBuilder().append(task.getSponsor().getName()).append(" ")
                    .append(DateUtil.getTimeDisplayProject(new Date(task.getTaskBegin() * 1000L))).append("指派给我")
                    .toString();
            // The subtitle joins the sponsor's name, the formatted start time and the
            // assigned-to-me suffix; getTaskBegin is multiplied by 1000L because Date takes
            // milliseconds, and the long literal keeps the product in long arithmetic.
            task_item_subtitle.setText(strComment);

            // 绑定事件处理
            id_task.setOnClickListener(new TaskClickListener(this, task));
        }
        else
        {
            // The summary row hides the task layout and shows the other layout, which opens the
            // project detail for this item.
            id_task_other.setVisibility(View.VISIBLE);
            id_task.setVisibility(View.GONE);

            TextView id_task_other_txt = (TextView) rl.findViewById(R.id.id_task_other_txt);
            // Here position carries the total task count, so a count of 12 reads as view all 12 of
            // my tasks.
            id_task_other_txt.setText("查看我的全部" + position + "条任务");
            id_task_other.setOnClickListener(new ProjectDetailClickListener(this, item));

        }
    }

    /**
     * 初始化项目卡片的副标题
     *
     * @param strarea
     * @param prjtypeid
     * @param membercount
     * @return
     */
    // 副标题：省+市｜项目类型，默认类型再加｜x人
    public String buildSubtitle(String strarea, int prjtypeid, int membercount)
    {
        // Example: strarea "AB", a type named T and membercount 12 give "AB | T | 12人" in default
        // mode, while address mode gives "AB | T".
        StringBuffer str = new StringBuffer();
        str.append(strarea).append(" | ").append(ProjectConstant.getStrTypeNameByType(prjtypeid));
        if (listType == CARD_LISTTYPE_DEFAULT)
        {
            str.append(" | ").append(membercount).append("人");
        }
        return str.toString();
    }

    /**
     * 刷新数据
     */
    public void setData(List<ProjectListItemBean> items, int listType)
    {
        // Mode and items change together and the recommendation snapshot is re-taken so card
        // positions line up with the new items; callers still need notifyDataSetChanged to redraw.
        this.listType = listType;
        this.items = items;
        loadRecommendList();
    }

    void loadRecommendList()
    {
        // A new list is filled each time, so later changes to the shared GSKData list do not shift
        // card positions until the next setData.
        recommendList = new ArrayList<PbGsk.PbPrjRecommendInfo>();
        recommendList.addAll(GSKData.getInstance().recommendProjectInfos);
    }

}
