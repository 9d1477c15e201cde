/*
 * Shows a dialog-styled activity whose list of text menu items depends on the "displayType" extra.
 * onCreate runs in a fixed order: it sizes the window, registers with AppManager, reads the
 * extras, builds menuItems and then binds the list. The inner adapter reads menuItems straight
 * from the activity, so the list always shows whatever buildMenuItems last produced. Item clicks
 * go to ProjectCreateDialogItemClickListener. For TYPE_SAVE, imgPath and a
 * ProjectCreateDialogHandler are also handed to CommonUtil.parseOrCodeFromPath.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectCreateDialog extends BaseActivity {

    /**
     * Starting value of displayType; it stays in effect only when the intent carries no extras at
     * all.
     */
    public static final int TYPE_SELF = 1;

    public static final int TYPE_DELETE = 2;    // 删除

    public static final int TYPE_CHAT = 3;

    public static final int TYPE_SHARE = 4;     // 二维码

    public static final int TYPE_SAVE = 5;      // 从图库中解析出来的二维码

    // 应用管理器
    private AppManager appManager = null;

    // 显示类型
    int displayType = TYPE_SELF;

    // 显示列表
    private ListView listView;

    private TextView hintText;

    private View emptyView;

    // 适配器
    ProjectDialogAdapter adapter;

    // 显示列表
    List<String> menuItems;

    // activity
    Activity activity;
    // 项目 id
    private String projectId;

    // 用户 id
    int refuseUin;

    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int STYLE_ONE = 1;

    public static final int STYLE_TWO = 2;

    /**
     * Only read for TYPE_SAVE; onCreate overwrites it with null when extras exist but hold no
     * "imgPath" key.
     */
    private String imgPath = "";

    /**
     * Sets the window width to 80% of the display width, truncated to an int; for example, a 1080
     * px display gives 864 px.
     */
    private void setDialogWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int)(display.getWidth() * 0.8);
        getWindow().setAttributes(lp);
    }

    /**
     * Replaces menuItems with a new list on each call. A displayType that matches none of the five
     * constants leaves the list empty, so the dialog shows no rows.
     */
    private void buildMenuItems() {
        menuItems = new ArrayList<>();
        if (displayType == TYPE_SELF) {
            menuItems.add(getString(R.string.dialog_select_pic).toString());
            menuItems.add(getString(R.string.dialog_select_cam).toString());
        } else if (displayType == TYPE_DELETE) {
            menuItems.add("删除");
        } else if (displayType == TYPE_CHAT) {
            menuItems.add("发起群聊");
            menuItems.add("添加好友");
            menuItems.add("扫一扫");
        } else if (displayType == TYPE_SHARE) {
            menuItems.add("分享");
            menuItems.add("保存到手机");
        } else if (displayType == TYPE_SAVE) {
            menuItems.add("保存到手机");
        }
    }

    /**
     * Must run after buildMenuItems, because the adapter dereferences menuItems as soon as the
     * ListView asks for its count. The hint and empty views start hidden, and only TYPE_SHARE
     * shows the hint.
     */
    private void initViews() {
        activity = this;
        listView = (ListView) findViewById(R.id.dialogListView);
        hintText = (TextView) findViewById(R.id.hintTextView);
        emptyView = findViewById(R.id.emptyView);
        hintText.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        adapter = new ProjectDialogAdapter(this, this);
        listView.setAdapter(adapter);
        if (displayType == TYPE_SHARE) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("二维码名片");
        }
        // 添加监听器
        listView.setOnItemClickListener(new ProjectCreateDialogItemClickListener(this));
    }

    /**
     * 释放资源
     */
    final void releaseAppManager() {
        // After the first call appManager is null, so a second call does nothing.
        if (appManager != null) {
            appManager.finishActivityOfClass(ProjectCreateDialog.class);
            appManager = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载窗口
        setContentView(R.layout.view_dialog_list);
        // 设置窗口大小
        setDialogWidth();
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If extras exist but lack "displayType", getInt returns 0, which matches no type, and
            // the menu comes out empty.
            this.displayType = getIntent().getExtras().getInt("displayType");
            this.projectId = getIntent().getExtras().getString("projectId");
            this.refuseUin = getIntent().getExtras().getInt("refuseUin");
            this.imgPath = getIntent().getExtras().getString("imgPath");
        }
        // 创建菜单项
        buildMenuItems();
        // 初始化视图
        initViews();

        // dbHelper is static, so only the first instance that gets here creates it; later
        // instances of this activity reuse it.
        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }

        if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }

        // Runs after initViews, so the single "save" row is already bound when the parse is
        // started.
        if (displayType == TYPE_SAVE) {
            CommonUtil.parseOrCodeFromPath(this,imgPath,new ProjectCreateDialogHandler(this));
        }
    }

    private static IMDbHelper dbHelper;

    private DataBaseManager dataBaseManager;

    /**
     * Holds the owning activity rather than a copy of the items, so getCount and getView always
     * reflect the activity's current menuItems.
     */
    static class ProjectDialogAdapter extends BaseAdapter {

        final ProjectCreateDialog activity;

        public ProjectDialogAdapter(ProjectCreateDialog activity, Context context) {
            this.activity = activity;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        private Context context = null;

        private LayoutInflater inflater = null;

        @Override
        public int getCount() {
            return activity.menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            View view = v;
            // With no items it hands back null instead of inflating a row.
            if (getCount() == 0) {
                view =  null;
            } else {
                ViewHolder holder = null;
                // Inflates a row only when there is no recycled view, and caches the name TextView
                // in the view's tag so reused rows skip findViewById.
                if (v == null) {
                    view = inflater.inflate(R.layout.item_project_dialog, null);
                    holder = new ViewHolder(this);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.nameText.setText(activity.menuItems.get(position));
            }
            return view;
        }

        /**
         * Per-row cache of the name TextView; owner keeps a reference to the adapter that created
         * it.
         */
        static class ViewHolder {

            TextView nameText = null;

            final ProjectDialogAdapter owner;

            ViewHolder(ProjectDialogAdapter owner) {
                this.owner = owner;
            }
        }
    }
}
