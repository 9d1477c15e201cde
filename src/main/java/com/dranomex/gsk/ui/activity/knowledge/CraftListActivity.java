/*
 * Lists the crafts of one category, whose id and name come from the launching extras. onCreate
 * registers with AppManager, binds the list and empty views, and creates craftList. It then shows
 * a loading dialog and sends queryStandardByType2 for the category through a NormContentApi built
 * on a CraftListHandler. refreshList shows either the list with a fresh PlainTextAdapter or the
 * empty message, and item taps go to CraftItemClickListener.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.ui.adapter.knowledge.PlainTextAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示工艺列表
 */

public class CraftListActivity extends BaseActivity {

    /**
     * These extra keys are read in onCreate; they use the same strings as
     * NormClassifyListActivity's keys of the same name.
     */
    public static final String CATEGORY_NAME_KEY = "categoryName";
    public static final String CATEGORY_ID_KEY = "categoryId";
    /** 全局 */
    private AppManager appManager;
    /** listview控件 */
    private ListView listView;
    /** list适配器 */
    private PlainTextAdapter craftAdapter;
    /** 专业id */
    private int categoryId;
    /** 专业名称 */
    private String categoryName;
    private Handler handler;
    private NormContentApi contentApi;
    /** 存储工艺列表内容的list */
    List<ChoiceItem> craftList;
    /** 空界面布局 */
    private LinearLayout emptyLayout;
    /** 空界面文字 */
    private TextView emptyText;
    Logger logger = Logger.getLogger(CraftListActivity.class);
    private void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        emptyText = (TextView) findViewById(R.id.emptyText);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        // 对listview注册监听器
        listView.setOnItemClickListener(new CraftItemClickListener(this));
    }
    private void initHandler() {
        handler = new CraftListHandler(this);
    }
    /**
     * Renders craftList as it stands, so the list must exist and hold its final contents first. An
     * empty list hides the ListView and shows the fixed message. Otherwise a new adapter replaces
     * the old one on every call.
     */
    final void refreshList() {
        if (craftList.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("该建筑分项下无工艺内容");
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            craftAdapter = new PlainTextAdapter(CraftListActivity.this,
                    craftList);
            listView.setAdapter(craftAdapter);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_craft_list);
        /** 全局 */
        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);
        initViews();
        // Created before the request goes out at the end of onCreate.
        craftList = new ArrayList<ChoiceItem>();
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, categoryId stays 0 and categoryName stays null, and the query is still
        // sent with id 0.
        if (bundle != null) {
            categoryId = bundle.getInt(CATEGORY_ID_KEY);
            categoryName = bundle.getString(CATEGORY_NAME_KEY);
        }
        initHandler();
        ProgressUtil.showProgressDialog(this,
                getString(R.string.progress_bar_loading));
        contentApi = new NormContentApi(handler);
        contentApi.queryStandardByType2(categoryId);
        logger.info("获取工艺列表：分类id = %s", categoryId);

    }
}
