/*
 * Shows a project's tasks under three tabs (all, unfinished, finished), each in two display
 * styles. Together these give six list types, 0 to 5, each cached in its own TaskListModel inside
 * listStates. getCurrentListType turns the current tab and the style flag into a list type.
 * showCurrentTab then either shows that model's cached tasks or asks ProjectApi for its first
 * page. Server data enters through showTaskList and applyTaskList, and single-task changes through
 * onTaskAdded, onTaskRemoved and onTaskUpdated, which keep the models and the tab counters in
 * step. The chosen style is stored per project through PreferenceUtil.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目任务页面
 *
 */
public class ProjectTabTaskActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_PROJECT_ID = "projectId"; // 项目ID
    /**
     * Tasks of type 1 or 2 are the ones counted as unfinished in onTaskAdded and onTaskRemoved.
     * applyTaskList also compares the packet's update type against these same values.
     */
    public static final int TASK_TYPE_NORMAL = 1;
    public static final int TASK_TYPE_SUB = 2;
    /**
     * Tab ids. getCurrentListType maps them to list types 0-2 in the normal style and to 3-5 in
     * the alternate style.
     */
    public static final int TAB_ALL = 0;        // 全部
    public static final int TAB_UNFINISHED = 1; // 进行中
    public static final int TAB_FINISHED = 2;   // 已完成
    /**
     * Intent extra read in onCreate. The value 3 makes onCreate store the alternate list style for
     * the project.
     */
    public static final String EXTRA_TASK_TAB_TYPE = "taskTabType";
    private Logger logger = Logger.getLogger(ProjectTabTaskActivity.class);
    // 启动时传入的任务Tab类型
    public int taskTabType = TAB_ALL;
    private List<PbGsk.PbPrjTask> taskList = new ArrayList<PbGsk.PbPrjTask>();
    /**
     * 显示任务列表Listview，处理分页
     */
    SingleLayoutListView taskListView;
    /**
     * 显示任务列表的Adapter
     */
    TaskListAdapter taskAdapter;
    /**
     * 全部Tab下的布局；未完成Tab下的布局；已完成Tab下的布局
     */
    private LinearLayout tabAllLayout, tabUnfinishedLayout,
            tabFinishedLayout;
    /**
     * 全部tab下显示的文字内容；未完成tab下显示的文字内容; 已完成tab下显示的文字内容
     */
    private TextView allTabTitle, unfinishedTabTitle, finishedTabTitle;
    /**
     * 全部tab下显示的数量；未完成tab下显示的数量; 已完成tab下显示的数量
     */
    private TextView allTabCount, unfinishedTabCount, finishedTabCount;
    /**
     * 任务列表-切换列表类型按钮
     */
    private ImageView listTypeButton;
    /**
     * 用于显示当前列表任务项的个数
     */
    private TextView countView;
    /**
     * 格式化文字，用于显示任务数，在List页中间上面 需要使用
     */
    private String countFormat;
    /**
     * 用于显示添加任务按钮
     */
    private ImageView addTaskButton;
    /**
     * 记录当前选中的Tab是哪个
     */
    private int currentTab = TAB_ALL;
    /**
     * 一个标识，用于标记是否切换到另一种显示风格的任务列表；
     * false是第一种显示列表；
     * true是另一种显示列表
     */
    public boolean useAltListType = false;
    /**
     * 全部状态的列表数据
     */
    private TaskListModel allTasks = new TaskListModel();
    /**
     * 正在进行中状态的列表数据
     */
    private TaskListModel ongoingTasks = new TaskListModel();
    /**
     * 完成状态的列表数据
     */
    private TaskListModel finishedTasks = new TaskListModel();
    /**
     * 全部状态的列表数据，备用列表风格
     */
    private TaskListModel allTasksAlt = new TaskListModel();
    /**
     * 正在进行中状态的列表数据，备用列表风格
     */
    private TaskListModel ongoingTasksAlt = new TaskListModel();

    /**
     * 完成状态的列表数据，备用列表风格
     */
    private TaskListModel finishedTasksAlt = new TaskListModel();
    /**
     * 总任务数
     */
    private int totalCount = 0;
    /**
     * 未完成任务数
     */
    private int unfinishedCount = 0;
    /**
     * 逾期任务数
     */
    private int delayCount = 0;
    /**
     * 标识列表数据状态
     */
    private Map<Integer, TaskListModel> listStates = new HashMap<Integer, TaskListModel>();
    /**
     * 项目详情
     */
    private PbGsk.PbPrjDetails projectDetails;
    /**
     * 通信类
     */
    private ProjectApi taskController;
    /**
     * 管理Activity
     */
    private AppManager appManager;
    /**
     * 项目Id
     */
    private String projectId;
    /**
     * Created during field initialization with this activity, so it already exists when onCreate
     * passes it to ProjectApi.
     */
    private Handler handler = new ProjectTaskHandler(this);
    /**
     * One listener shared by every adapter that showCurrentTab and showTaskList install.
     */
    private AdapterView.OnItemClickListener itemClickListener = new TaskItemClickListener(
            this);

    /**
     * 切换Tab
     *
     * @param tab
     */
    private void selectTab(int tab) {
        // Restyles only when the tab actually changes: the previous tab is drawn inactive and the
        // new one active. Choosing the tab that is already current skips the styling but still
        // calls showCurrentTab, which sends a request if that list is not yet active.
        if (tab == TAB_ALL) {
            if (currentTab == TAB_UNFINISHED) {
                setUnfinishedTabActive(false);
                setAllTabActive(true);
            } else if (currentTab == TAB_FINISHED) {
                setFinishedTabActive(false);
                setAllTabActive(true);
            }
            currentTab = TAB_ALL;
        } else if (tab == TAB_UNFINISHED) {
            if (currentTab == TAB_ALL) {
                setAllTabActive(false);
                setUnfinishedTabActive(true);
            } else if (currentTab == TAB_FINISHED) {
                setFinishedTabActive(false);
                setUnfinishedTabActive(true);
            }
            currentTab = TAB_UNFINISHED;
        } else if (tab == TAB_FINISHED) {
            if (currentTab == TAB_ALL) {
                setAllTabActive(false);
                setFinishedTabActive(true);
            } else if (currentTab == TAB_UNFINISHED) {
                setUnfinishedTabActive(false);
                setFinishedTabActive(true);
            }
            currentTab = TAB_FINISHED;
        }
        showCurrentTab();
    }

    /**
     * 用服务器返回来的数据更新界面上的三个Tab下的数量文字
     *
     * @param pb
     */
    void applyDetails(PbGsk.PbPrjDetails pb) {
        // A null packet leaves the counters untouched. Otherwise all three counts are replaced
        // before the tab labels are redrawn.
        if (pb == null) {
            return;
        }
        totalCount = pb.getTaskTotalCount();
        unfinishedCount = pb.getTaskUnfinishedCount();
        delayCount = pb.getTaskDelayCount();
        refreshCounts();
    }

    /**
     * 绑定界面控件和事件
     */
    private void bindViews() {
        // 3个Tab上显示数量的控件
        allTabCount = (TextView) findViewById(R.id.tv_task_all);
        unfinishedTabCount = (TextView) findViewById(R.id.tv_task_unfinished);
        finishedTabCount = (TextView) findViewById(R.id.tv_task_finished);
        // 添加任务按钮
        addTaskButton = (ImageView) findViewById(R.id.task_header_add);
        addTaskButton.setOnClickListener(this);

        // 任务列表
        taskListView = (SingleLayoutListView) findViewById(R.id.task_listview);

        /*** 以下3个是Tab的布局 ***/
        // 全部Tab：由一个LinearLayout来组成
        tabAllLayout = (LinearLayout) findViewById(R.id.ll_all);
        // 未完成Tab：由一个LinearLayout来组成
        tabUnfinishedLayout = (LinearLayout) findViewById(R.id.ll_unfinished);
        // 已完成Tab：由一个LinearLayout来组成
        tabFinishedLayout = (LinearLayout) findViewById(R.id.ll_finished);

        tabAllLayout.setOnClickListener(this);
        tabUnfinishedLayout.setOnClickListener(this);
        tabFinishedLayout.setOnClickListener(this);
        /***** 以下是Tab上3个显示文字的控件 *****/
        allTabTitle = (TextView) findViewById(R.id.tv_all_count);// 全部tab上的文字
        unfinishedTabTitle = (TextView) findViewById(R.id.tv_unfinished_count);// 未完成tab上的文字
        finishedTabTitle = (TextView) findViewById(R.id.tv_finished_count);// 已完成tab上的文字

        /***** 以下是显示切换展示风格任务列表的按钮 *****/
        listTypeButton = (ImageView) findViewById(R.id.task_listtype);
        listTypeButton.setOnClickListener(this);

        countView = (TextView) findViewById(R.id.tv_task_num); // 在任务List上面显示的个数

        // Load-more and refresh start disabled. Both showCurrentTab and showTaskList turn
        // load-more on through showLoadingFooter when the model holds fewer tasks than its total.
        final SingleLayoutListView listView = taskListView;
        listView.setCanLoadMore(false);
        listView.setCanRefresh(false);
        listView.setAutoLoadMore(false);
        listView.setMoveToFirstAfterRefresh(false);
        listView.setRefreshOnUiChanged(false);
        listView.setOnRefreshListener(new ProjectTaskRefreshListener(this));
    }

    /**
     * 刷新3个Tab上面的数量文字
     */
    private void refreshCounts() {
        // Example: totalCount 12 and unfinishedCount 5 show 12, 5 and 7 on the three tabs.
        allTabCount.setText(totalCount + "");
        unfinishedTabCount.setText(unfinishedCount + "");
        // The third tab shows the finished count, the total less the unfinished tasks.
        finishedTabCount.setText((totalCount - unfinishedCount) + "");
    }

    private void showLoadingFooter() {
        // Enables load-more with automatic loading while more tasks remain on the server. The
        // other list flags keep the values set in bindViews.
        taskListView.setCanLoadMore(true);
        taskListView.setCanRefresh(false);
        taskListView.setAutoLoadMore(true);
        taskListView.setMoveToFirstAfterRefresh(false);
        taskListView.setRefreshOnUiChanged(false);
    }

    /**
     * 根据当前Tab来显示任务列表
     */
    private void showCurrentTab() {
        // Looks up the model for the current tab and style. A list type with no model does
        // nothing.
        int listType = getCurrentListType();
        TaskListModel listState = listStates.get(listType);
        if (listState != null) {

            // An active model already holds loaded data, so a new adapter is built over its cached
            // tasks without a request.
            if (listState.isActive()) {
                taskAdapter = new TaskListAdapter(this, listState.getTasks());
                taskListView.setListAdapter(taskAdapter);
                taskListView.setOnItemClickListener(itemClickListener);

                countView.setText(String.format(countFormat,
                        listState.getTaskCount()));

                // Everything is loaded when the server total does not exceed the number of tasks
                // held. A total of 20 with 20 tasks drops the footer, while a total of 45 with 20
                // tasks keeps load-more on.
                if (listState.getTaskCount() <= listState.getTasks().size()) {
                    taskListView.removeFooterView(taskListView.footerView);
                    taskListView.setCanLoadMore(false);
                } else {
                    showLoadingFooter();
                }
            } else {
                // An inactive model has never received data, so its first page is requested for
                // this list type, starting at 0 with the model's page size.
                ProgressUtil.showProgressDialog(this,
                        getString(R.string.loading_msg));
                taskController.requestTaskPage(SysConstant.currentUid,
                        projectId, 0,
                        listState.getPageSize(), listType);
            }
        }
    }

    /**
     * Reuses the adapter installed earlier, so showCurrentTab or showTaskList must have run first.
     * It swaps in the model's task list and also redraws the three tab counters.
     */
    private void refreshCurrentTab() {
        int listType = getCurrentListType();
        refreshCounts();
        TaskListModel listState = listStates.get(listType);
        if (listState != null) {
            // 刷新任务个数
            countView.setText(String.format(countFormat,
                    listState.getTaskCount()));
            taskAdapter.setTasks(listState.getTasks());
            // 通知列表刷新
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The three decrement helpers stop the counters at 0, so repeated removals never show negative
     * counts.
     */
    private void decrementTotalCount() {
        if (totalCount > 0) {
            totalCount--;
        }
    }

    private void decrementUnfinishedCount() {
        if (unfinishedCount > 0) {
            unfinishedCount--;
        }
    }

    private void decrementDelayCount() {
        if (delayCount > 0) {
            delayCount--;
        }
    }

    /**
     * New tasks go into both "all" models and, for type 1 or 2, into both ongoing models as well.
     * The finished models are not touched.
     */
    public void onTaskAdded(PbGsk.PbPrjTask task) {
        if (task == null) {
            return;
        }
        allTasks.addTask(task);
        allTasksAlt.addTask(task);
        totalCount++;
        if (task.getTaskType() == ProjectTabTaskActivity.TASK_TYPE_NORMAL
                || task.getTaskType() == ProjectTabTaskActivity.TASK_TYPE_SUB) {
            ongoingTasks.addTask(task);
            ongoingTasksAlt.addTask(task);
            unfinishedCount++;
        }

        int listType = getCurrentListType();
        refreshCounts();
        // When a finished list (type 2 or 5) is showing, only the counters are redrawn and the
        // visible list is left as is, since the new task was not added to it.
        if (listType == 2 || listType == 5) {
            return;
        }
        refreshCurrentTab();
    }

    public void onTaskRemoved(PbGsk.PbPrjTask task) {
        if (task == null) {
            return;
        }
        // The total is always decremented. For type 1 or 2, any status other than 1 also lowers
        // the unfinished count, and status 2 lowers the delay count too. Example: type 1 with
        // status 2 lowers total, unfinished and delay by one each.
        decrementTotalCount();
        int type = task.getTaskType();
        if (type == ProjectTabTaskActivity.TASK_TYPE_NORMAL
                || type == ProjectTabTaskActivity.TASK_TYPE_SUB) {
            int status = task.getTaskStatus();
            if (status != 1) {
                decrementUnfinishedCount();
            }
            if (status == 2) {
                decrementDelayCount();
            }
        }
        // The task is removed by id from all six models, so it disappears from whichever list is
        // shown later.
        String id = task.getTaskId();
        allTasks.removeTask(id);
        allTasksAlt.removeTask(id);
        ongoingTasks.removeTask(id);
        ongoingTasksAlt.removeTask(id);
        finishedTasks.removeTask(id);
        finishedTasksAlt.removeTask(id);
        refreshCurrentTab();
    }

    public void onTaskUpdated(PbGsk.PbPrjTask task) {
        if (task == null) {
            return;
        }
        // Both "all" models receive the update, whatever the task's type.
        allTasks.findTask(task);
        allTasksAlt.findTask(task);
        int type = task.getTaskType();
        if (type == ProjectTabTaskActivity.TASK_TYPE_NORMAL
                || type == ProjectTabTaskActivity.TASK_TYPE_SUB) {
            int status = task.getTaskStatus();
            // Statuses 0 and 2 update the ongoing models and status 1 the finished ones. Other
            // statuses only touch the "all" models.
            if (status == 0 || status == 2) {
                ongoingTasks.findTask(task);
                ongoingTasksAlt.findTask(task);
            } else if (status == 1) {
                finishedTasks.findTask(task);
                finishedTasksAlt.findTask(task);
            }
        }
        refreshCurrentTab();
    }

    /**
     * Fills the model named by the packet's list type and marks it active, so showCurrentTab will
     * use the cache; a list type with no model is ignored. Update type 1 replaces the tasks,
     * stores the server count and sets the page index to 1. Update type 2 appends the page and
     * raises the index by 1, so after a first load and two appends it reads 3. Any other update
     * type only marks the model active.
     */
    public void applyTaskList(PbGsk.PbPrjTaskList pbList) {
        if (pbList == null) {
            return;
        }
        int count = pbList.getCount();
        int listType = pbList.getListType();
        int updateType = pbList.getUpdateType();
        TaskListModel list = listStates.get(listType);
        if (list == null) {
            return;
        }
        list.setActive(true);
        if (updateType == ProjectTabTaskActivity.TASK_TYPE_NORMAL) {
            list.setTaskCount(count);
            list.getTasks().clear();
            List<PbGsk.PbPrjTask> tasks = pbList.getTasksList();
            list.addTasks(tasks);
            list.setPageIndex(ProjectTabTaskActivity.TASK_TYPE_NORMAL);
        } else if (updateType == ProjectTabTaskActivity.TASK_TYPE_SUB) {
            int index = list.getPageIndex() + ProjectTabTaskActivity.TASK_TYPE_NORMAL;
            list.setPageIndex(index);
            List<PbGsk.PbPrjTask> tasks = pbList.getTasksList();
            list.getTasks().addAll(tasks);
        }
    }

    /**
     * Renders the packet's own list type, which need not be the current tab. The model is looked
     * up before applyTaskList fills it. Its count is then set from the packet again, so an
     * appended page (update type 2) also refreshes the total.
     */
    public void showTaskList(PbGsk.PbPrjTaskList pbList) {
        if (pbList == null) {
            return;
        }
        int listType = pbList.getListType();
        TaskListModel list = listStates.get(listType);
        applyTaskList(pbList);
        if (list == null) {
            return;
        }
        List<PbGsk.PbPrjTask> currentTasks = pbList.getTasksList();
        list.setTaskCount(pbList.getCount());
        // A non-empty page installs a fresh adapter and decides on the footer with the same test
        // as showCurrentTab.
        if (currentTasks != null && !currentTasks.isEmpty()) {
            // 显示任务个数
            countView.setText(String.format(countFormat, list.getTaskCount()));
            taskAdapter = new TaskListAdapter(this, list.getTasks());
            // 任务列表添加适配器（即显示）
            taskListView.setListAdapter(taskAdapter);

            taskListView.setOnItemClickListener(itemClickListener);
            // 已全部加载时移除底部加载视图
            if (list.getTaskCount() <= list.getTasks().size()) {
                taskListView.removeFooterView(taskListView.footerView);
                taskListView.setCanLoadMore(false);

            } else {
                showLoadingFooter();
            }
        } else {
            // An empty page turns load-more off and shows the model's current tasks, which may be
            // none. The count text is still updated.
            taskListView.removeFooterView(taskListView.footerView);
            taskListView.setCanLoadMore(false);
            taskAdapter = new TaskListAdapter(this, list.getTasks());
            taskListView.setListAdapter(taskAdapter);
            taskListView.setOnItemClickListener(itemClickListener);
            taskAdapter.notifyDataSetChanged();
            countView.setText(String.format(countFormat, list.getTaskCount()));
        }
    }

    /*** 绘制"全部" Tab的条纹 ***/
    public void setAllTabActive(boolean active) {
        // The active state uses white text on the highlighted background, and the inactive state
        // restores the plain background.
        if (active) {
            tabAllLayout.setBackgroundResource(R.drawable.shape_project_file);
            allTabTitle.setTextColor(getResources().getColor(
                    R.color.white_color));
            allTabCount.setTextColor(getResources().getColor(
                    R.color.white_color));
        } else {
            tabAllLayout.setBackgroundResource(R.drawable.task_cloud_bg);
            allTabTitle.setTextColor(getResources().getColor(
                    2131165207));
            allTabCount.setTextColor(getResources().getColor(
                    2131165207));
        }
    }

    /*** 绘制"未完成"Tab的条纹 ***/
    public void setUnfinishedTabActive(boolean active) {
        if (active) {
            tabUnfinishedLayout
                    .setBackgroundResource(R.drawable.task_unfinished_bg_focus);
            unfinishedTabTitle.setTextColor(getResources().getColor(
                    R.color.white_color));
            unfinishedTabCount.setTextColor(getResources().getColor(
                    R.color.white_color));

        } else {
            tabUnfinishedLayout
                    .setBackgroundResource(R.drawable.task_unfinished_bg_no_focus);
            unfinishedTabCount.setTextColor(getResources().getColor(
                    2131165207));
            unfinishedTabTitle.setTextColor(getResources().getColor(
                    R.color.tab_color_01));
        }
    }

    /* 绘制"已完成"Tab的条纹 */
    public void setFinishedTabActive(boolean active) {
        if (active) {
            tabFinishedLayout.setBackgroundResource(R.drawable.shape_project_finished);
            finishedTabTitle.setTextColor(getResources().getColor(
                    R.color.white_color));
            finishedTabCount.setTextColor(getResources().getColor(
                    R.color.white_color));
        } else {
            tabFinishedLayout
                    .setBackgroundResource(R.drawable.task_finished_bg_no_focus);
            finishedTabCount.setTextColor(getResources().getColor(
                    2131165207));
            finishedTabTitle.setTextColor(getResources().getColor(
                    R.color.tab_color_02));
        }
    }

    public int getCurrentListType() {
        int listType = 0;
        // Example: the finished tab in the alternate style gives 5, and the unfinished tab in the
        // normal style gives 1. A tab value outside the three constants leaves 0.
        if (!useAltListType) {
            if (currentTab == TAB_ALL) {
                listType = 0;
            } else if (currentTab == TAB_UNFINISHED) {
                listType = 1;
            } else if (currentTab == TAB_FINISHED) {
                listType = 2;
            }
        } else {
            if (currentTab == TAB_ALL) {
                listType = 3;
            } else if (currentTab == TAB_UNFINISHED) {
                listType = 4;
            } else if (currentTab == TAB_FINISHED) {
                listType = 5;
            }
        }
        return listType;
    }

    /**
     * Requests more of the current list with the model's page size. The start index is the model's
     * getListSize() once the model is active, and 0 before that.
     */
    public void requestCurrentList() {
        int listType = getCurrentListType();
        TaskListModel listState = listStates.get(listType);
        if (listState != null) {
            int pageSize = listState.getPageSize();
            int pageIndex = 0;
            if (listState.isActive()) {
                pageIndex = listState.getListSize();
            }
            ProgressUtil.showProgressDialog(this,
                    getString(R.string.loading_msg));
            taskController.requestTaskPage(SysConstant.currentUid, projectId,
                    pageIndex, pageSize, listType);
        }
    }

    @Override
    public void onClick(View v) {
        // 停止语音播放
        BaseAudioPlayHelper.getInstance().stop();
        int viewId = v.getId();
        switch (viewId) {
            case R.id.ll_all: // 全部Tab
                selectTab(TAB_ALL);
                break;
            case R.id.ll_unfinished: // 未完成Tab
                selectTab(TAB_UNFINISHED);
                break;
            case R.id.ll_finished: // 已完成Tab
                selectTab(TAB_FINISHED);
                break;
            case R.id.task_listtype: // 切换展示风格的按钮
                // Flips the style flag and saves it per project as 0 or 1, the value onCreate
                // reads back. showCurrentTab then shows or requests the same tab's list in the new
                // style.
                if (useAltListType) {
                    listTypeButton
                            .setImageResource(R.drawable.task_dateline_follow_icon);
                    useAltListType = false;
                    PreferenceUtil.setProjectTaskListType(projectId, 0);
                } else {
                    listTypeButton
                            .setImageResource(R.drawable.task_dateline_unfollow_icon);
                    useAltListType = true;
                    PreferenceUtil.setProjectTaskListType(projectId, 1);
                }
                showCurrentTab();
                break;

            case R.id.task_header_add: {
                Intent intent = new Intent(this, CreateTaskActivity.class);
                intent.putExtra(EXTRA_PROJECT_ID, projectId);// 向创建task页面传递projectId
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_tab_tasklist);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString(EXTRA_PROJECT_ID);// 项目ID
            taskTabType = bundle.getInt(EXTRA_TASK_TAB_TYPE, TAB_ALL);
            // Tab类型为3时切换到另一种列表风格
            if (taskTabType == 3) {
                // Stores style 1 (TAB_UNFINISHED has the same value) before the preference is read
                // back below, so that read sees the alternate style.
                PreferenceUtil.setProjectTaskListType(projectId, TAB_UNFINISHED);
            }
        }
        // 管理Activity
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        // Must be loaded before showTaskList or showCurrentTab formats any count text.
        countFormat = getResources().getString(R.string.project_task_number);
        // 绑定界面控件和事件
        bindViews();
        // 通信类
        taskController = new ProjectApi(handler);
        // 设置各列表的类型
        allTasks.setTotal(0);
        // Each model gets the same number as its key in listStates, matching the list types from
        // getCurrentListType.
        ongoingTasks.setTotal(1);
        finishedTasks.setTotal(2);
        allTasksAlt.setTotal(3);
        ongoingTasksAlt.setTotal(4);
        finishedTasksAlt.setTotal(5);
        listStates.put(0, allTasks);
        listStates.put(1, ongoingTasks);
        listStates.put(2, finishedTasks);
        listStates.put(3, allTasksAlt);
        listStates.put(4, ongoingTasksAlt);
        listStates.put(5, finishedTasksAlt);
        // When both the cached project details and the cached task list exist in GSKData, the page
        // renders without a request. Otherwise the project page for the stored style is queried
        // instead.
        projectDetails = GSKData.getInstance().projectDetails
                .get(projectId);
        PbGsk.PbPrjTaskList pb = GSKData.getInstance().taskList;
        int listType = PreferenceUtil.getProjectTaskListType(projectId);
        if (projectDetails != null && pb != null) {
            applyDetails(projectDetails);// 更新Tab上的数量
            showTaskList(pb);// 显示结果
            // 如果是切换展示风格的列表
            if (listType == 1) {
                listTypeButton.setImageResource(R.drawable.task_dateline_unfollow_icon);
                useAltListType = true;
            }
        } else {

            ProgressUtil.showProgressDialog(this,
                    getString(R.string.loading_msg));
            taskController.queryProjectPage(projectId, listType);
        }
    }

    /**
     * The lifecycle overrides from here on call super and then only log the transition.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.debug("msg=%s", "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        logger.debug("msg=%s", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logger.debug("msg=%s", "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.debug("msg=%s", "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        logger.debug("msg=%s", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        logger.debug("msg=%s", "onStop");
    }
}
