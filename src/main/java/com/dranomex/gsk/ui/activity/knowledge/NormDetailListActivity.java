/*
 * Shows one standard as a tree-structured catalog in an ExpandableListView and sends taps to the
 * content and standard detail screens. onCreate reads the sid and source extras, binds the views
 * and top bar, and builds a NormDetailHandler. It passes that handler to NormContentApi, which
 * loads the standard detail for the sid, and also to GSKNetApi. Both click handlers and
 * getRootGroup read catalogs.get(0) as the root group, so catalogs must hold at least one group
 * before any list tap arrives. The source value read here is forwarded unchanged to every screen
 * this activity opens.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.LabelValue;
import com.dranomex.gsk.model.bean.TreeGroup;
import com.dranomex.gsk.ui.activity.task.TaskReceiverActivity;
import com.dranomex.gsk.ui.adapter.knowledge.ExpandableCateAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.util.List;

/***
 * 规范详情列表
 * 此列表为树属结构
 * */
public class NormDetailListActivity extends BaseActivity implements View.OnClickListener,
    ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    
    /**
     * Reuses the shared KnowledgeUtils key, so the source value is stored under one extra name in
     * every knowledge screen this activity starts.
     */
    public static final String EXTRA_SOURCE = KnowledgeUtils.SOURCE_ACTIVITY_KEY;
    
    /** 传递标准Id */
    public static final String EXTRA_SID = "sid";
    
    /**
     * 标准SID
     */
    String sid;
    
    /**
     * 顶标题
     */
    String title;
    
    /**
     * 调用此页面的来源activity
     */
    public int sourceActivity;
    
    /** 标准名称 */
    TextView firstTextView;
    
    /** 发布日期 */
    TextView secondTextView;
    
    /** 规范的分类列表 */
    ExpandableListView expandableList;
    
    /** 分类集合 */
    List<TreeGroup> catalogs;
    
    /** 列表适配器 */
    ExpandableCateAdapter adapter;
    
    /**
     * 日志
     */
    Logger logger = Logger.getLogger(NormDetailListActivity.class);
    
    /**
     * 展开式分类的名称
     */
    String catalogName;
    
    private Context context;
    
    /**
     * 标准的相信信息
     */
    LabelValue info;
    
    /**
     * Set in onCreate and cleared by closeTaskReceiver, so the receiver screen is closed at most
     * once per instance.
     */
    private AppManager appManager;
    
    private LinearLayout standardLayout;
    
    private NormContentApi contentApi;
    
    private GSKNetApi netApi;
    
    Dialog shareDialog;
    
    /**
     * Must exist before the two API objects are built, because both take it in their constructors.
     */
    private Handler handler;
    
    /**
     * 绑定视图
     */
    private void initViews() {
        // Each view lookup casts the result, so the activity_norm_detail layout must contain all
        // four ids with matching widget types.
        firstTextView = (TextView) findViewById(R.id.tv_norm_title_left);
        secondTextView = (TextView) findViewById(R.id.tv_norm_type_info);
        standardLayout = (LinearLayout) findViewById(R.id.ll_check_norm_standar);
        expandableList = (ExpandableListView) findViewById(R.id.elv_norm_outline_category);
        // The standard link, child taps and group taps all route back to this activity's own
        // listener methods.
        standardLayout.setOnClickListener(this);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
    }
    
    /**
     * 读取额外的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        sid = intent.getStringExtra(EXTRA_SID);
        // Falls back to 0 when the caller did not supply a source.
        sourceActivity = intent.getIntExtra(EXTRA_SOURCE, 0);
        logger.info("sourceActivity = %s", sourceActivity);
    }
    
    /**
     * 关闭拾取页面
     */
    private void closeTaskReceiver() {
        // After the first call appManager is null, so a second call does nothing. It is also
        // skipped when AppManager.getAppManager() returned null in onCreate.
        if (appManager != null) {
            appManager.finishActivityOfClass(TaskReceiverActivity.class);
            appManager = null;
        }
    }
    
    /**
     * 页面跳转
     * @param activity
     * @param sid
     */
    public static void startActivity(Activity activity, String sid, int sourceActivity) {
        // Returns without starting anything when the activity is null or the sid is empty, so this
        // screen never opens without a standard id.
        if (activity == null || StringUtil.isEmpty(sid)) {
            return;
        }
        
        Intent intent = new Intent(activity, NormDetailListActivity.class);
        intent.putExtra(EXTRA_SID, sid);
        intent.putExtra(EXTRA_SOURCE, sourceActivity);
        activity.startActivity(intent);
    }
    
    /**
     * 初始化handler
     */
    public void initHandler() {
        // The handler holds this activity so that API results can be delivered back to it.
        handler = new NormDetailHandler(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_detail);
        context = this;
        appManager = AppManager.getAppManager();
        // Finishing older instances of this class before this one is registered keeps the new
        // instance out of that finish call.
        if (appManager != null) {
            appManager.finishActivityOfClass(NormDetailListActivity.class);
            appManager.addActivity(this);
        }
        
        // 读取额外的参数
        readIntentExtras();
        initViews();
        initTopBar();
        initHandler();
        
        // Built after initHandler; with a null handler the API would have nowhere to deliver the
        // detail result.
        contentApi = new NormContentApi(handler);
        // 获取综述的标准数据
        contentApi.loadStandardDetail(sid);
        
        netApi = new GSKNetApi(handler);
    }
    
    /**
     * 初始化顶部栏
     */
    public void initTopBar() {
        // The title is always the norm_detail string, shortened by subStringForName to at most 10
        // characters of name.
        title = getString(R.string.norm_detail);
        
        // 返回按钮
        LinearLayout back = (LinearLayout) findViewById(R.id.ll_top_bar_back);
        back.setOnClickListener(this);
        
        // 分享按钮 
        LinearLayout collect = (LinearLayout) findViewById(R.id.ll_top_bar_collect);
        ImageView collectImg = (ImageView) findViewById(R.id.iv_top_bar_collect);
        collect.setVisibility(View.VISIBLE);
        collectImg.setVisibility(View.VISIBLE);
        collectImg.setImageResource(R.drawable.icon_share);
        collect.setOnClickListener(this);
        
        // 首页按钮
        LinearLayout share = (LinearLayout) findViewById(R.id.ll_top_bar_share);
        ImageView shareImg = (ImageView) findViewById(R.id.iv_top_bar_share);
        shareImg.setImageResource(R.drawable.iocn_home);
        shareImg.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(this);
        
        // 标题
        TextView titleText = (TextView) findViewById(R.id.tv_top_bar_title);
        titleText.setText(StringUtil.subStringForName(title, 10));
    }
    
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The root group's count is sent as the sid of the content screen. For example, a root
        // count of 42 becomes the string "42".
        int catId = catalogs.get(0).getCount();
        
        // normName and normPName are crossed relative to what they are sent as. The child's node
        // name goes out as catalogName, and the group's name as parentCatalogName.
        int normId = catalogs.get(0).getItems().get(groupPosition).getChildren().get(childPosition).getNodeId();
        String normName = catalogs.get(0).getItems().get(groupPosition).getNodeName();
        int normPId = catalogs.get(0).getItems().get(groupPosition).getNodeId();
        String normPName = catalogs.get(0).getItems().get(groupPosition).getChildren().get(childPosition).getNodeName();
        
        Intent intent = new Intent(this, NormContentDetailActivity.class);
        
        // The ids are sent as strings, except parentCatalogId, which is sent as an int extra.
        intent.putExtra(EXTRA_SID, String.valueOf(catId));
        intent.putExtra("catId", String.valueOf(normId));
        intent.putExtra("catalogName", normPName);
        intent.putExtra("parentCatalogId", normPId);
        intent.putExtra("parentCatalogName", normName);
        intent.putExtra(EXTRA_SOURCE, sourceActivity);
        intent.putExtra("fromActivity", KnowledgeUtils.SOURCE_CATALOG);
        startActivity(intent);
        
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_top_bar_back:
                // Closes the receiver screen before this one finishes, using the manager reference
                // taken in onCreate.
                closeTaskReceiver();
                finish();
                break;
            
            case R.id.ll_top_bar_share:
                // 打开首页
                AppManager.getAppManager().switchTab(1);
                break;
            
            case R.id.ll_top_bar_collect:
                // shareDialog holds the shown dialog. Labels and listeners pair up by index:
                // send_friend runs firstDialogListener and send_friend_cycle runs
                // secondDialogListener.
                shareDialog = DialogUtil.showDialog(this, new String[] {getString(R.string.send_friend), getString(R.string.send_friend_cycle)},
                    new View.OnClickListener[] {firstDialogListener, secondDialogListener});
                break;
            
            case R.id.ll_check_norm_standar:
                // Opens the full standard view for the same sid and source this screen received.
                intent = new Intent(this, NormStandardDetailActivity.class);
                intent.putExtra(EXTRA_SID, sid);
                intent.putExtra(EXTRA_SOURCE, sourceActivity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    
    /**
     * 发送给好友
     */
    View.OnClickListener firstDialogListener = new CollectClickListener(this);
    
    /**
     * 发送到朋友圈
     */
    View.OnClickListener secondDialogListener = new NormShareClickListener(this);
    
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        
        // Only groups whose item is not selected open the content screen. In both cases false is
        // returned, so the list still expands or collapses the group.
        if (!catalogs.get(0).getItems().get(groupPosition).isSelected()) {
            int catId = catalogs.get(0).getCount();
            int normId = catalogs.get(0).getItems().get(groupPosition).getNodeId();
            String normPName = catalogs.get(0).getItems().get(groupPosition).getNodeName();
            
            Intent intent = new Intent(this, NormContentDetailActivity.class);
            
            // Unlike onChildClick, no parentCatalogId or parentCatalogName is sent, because a
            // group is itself the top catalog level.
            intent.putExtra(EXTRA_SID, String.valueOf(catId));
            intent.putExtra("catId", String.valueOf(normId));
            intent.putExtra("catalogName", normPName);
            intent.putExtra("fromActivity", KnowledgeUtils.SOURCE_CATALOG);
            intent.putExtra(EXTRA_SOURCE, sourceActivity);
            startActivity(intent);
            
        }
        return false;
    }
    
    /**
     * Throws when catalogs is empty, and fails with a NullPointerException if catalogs is still
     * null.
     */
    public TreeGroup getRootGroup() {
        return catalogs.get(0);
    }
}
// End Class
