/*
 * Shows a paged list of standards under one norm and switches between two filter modes. onCreate
 * reads the norm id and name, sets the SingleLayoutListView to automatic load-more without
 * refresh, and sends the first searchStandardsPaged request through a NormContentApi built on a
 * NormClassifyDetailHandler. The expand and collapse icons toggle sortOrder between 1 and 0, set
 * the matching label, reset the paging state and request page 1 again. The paging state
 * (pageIndex, pageSize, sortOrder and isLoading) lives in package-private fields, and
 * LoadMoreListener is attached to the list for further pages.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.ui.adapter.knowledge.NormClassifyDetailAdapter;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类搜索
 */
@Deprecated
public class NormClassifyDetailActivity extends BaseActivity implements View.OnClickListener {

        LinearLayout emptyLayout;
        TextView emptyText;
        ContactGroup currentBean;
        String sourceName;
        String filterLabel;
        SingleLayoutListView listView;
        private ImageView expandIcon;
        private ImageView collapseIcon;
        TextView titleView;
        private String normName;
        NormClassifyDetailAdapter adapter;
        Context context;
        int normId;
        private Handler handler;
        NormContentApi contentApi;
        int totalCount;
        List<ContactGroup> items = new ArrayList<ContactGroup>();
        int sourceType = 0;
        /**
         * Paging starts at page 1 with 10 rows per page. sortOrder 0 pairs with the measure label
         * set in readIntent, and 1 pairs with the standard label.
         */
        int pageIndex = 1;
        int pageSize = 10;
        int sortOrder = 0;
        /**
         * Reset to false whenever the mode toggles, together with pageIndex.
         */
        boolean isLoading = false;

        private void initViews() {
                listView = (SingleLayoutListView) findViewById(R.id.listview);
                expandIcon = (ImageView) findViewById(R.id.imgSearchExpand);
                collapseIcon = (ImageView) findViewById(R.id.imgSearchCollapse);
                titleView = (TextView) findViewById(R.id.txtSearchLabel);
                emptyLayout = (LinearLayout) findViewById(R.id.searchEmptyLayout);
                emptyText = (TextView) findViewById(R.id.searchEmptyText);

                //注册展开按钮监听器
                expandIcon.setOnClickListener(this);
                //注册收起按钮监听器
                collapseIcon.setOnClickListener(this);

                configureList();
                listView.setOnLoadListener(new LoadMoreListener(this));

        }
        /**
         * normId defaults to 0 when there is no sid extra. This method also sets context to this
         * activity and sets the initial label that matches sortOrder 0.
         */
        private void readIntent() {
                context = this;
                Intent intent = getIntent();
                normName = intent.getStringExtra("normName");
                normId = intent.getIntExtra("sid", 0);

                sourceType = intent.getExtras().getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
                filterLabel = getString(R.string.knowledge_field_measure);
        }
        /**
         * Called from initViews before the load listener is attached. The list only grows through
         * automatic load-more and is never refreshed, whether by pull or on a UI change.
         */
        final void configureList() {

                listView.setCanLoadMore(true);

                listView.setCanRefresh(false);

                listView.setAutoLoadMore(true);
                listView.setMoveToFirstItemAfterRefresh(false);

                listView.setDoRefreshOnUIChanged(false);
        }

        public void initHandler() {

                handler = new NormClassifyDetailHandler(this);
        }
        public void setupTitleBar() {
                LinearLayout back = (LinearLayout) findViewById(R.id.layout_left);
                back.setOnClickListener(this);
                ((TextView) findViewById(R.id.txtTitle)).setText(StringUtil.subStringForName(normName, 10));
        }
        @Override
        public void onClick(View view) {

        switch (view.getId()) {

        case R.id.layout_left: //返回
                finish();
                break;

        // Switches to mode 1 and leaves only the collapse icon visible, so exactly one of the two
        // icons shows at a time. Paging restarts at page 1 with an empty keyword.
        case R.id.imgSearchExpand:
            collapseIcon.setVisibility(View.VISIBLE);

            expandIcon.setVisibility(View.GONE);

            filterLabel = getString(R.string.knowledge_field_standard);
            sortOrder = 1;
            pageIndex = 1;
            isLoading = false;
            contentApi.searchStandardsPaged("", pageIndex, pageSize, sortOrder, normId);
            break;
        // Returns to mode 0 with the measure label and restarts at page 1, like the expand case.
        case R.id.imgSearchCollapse:
            collapseIcon.setVisibility(View.GONE);

            expandIcon.setVisibility(View.VISIBLE);

            filterLabel = getString(R.string.knowledge_field_measure);
            sortOrder = 0;
            pageIndex = 1;
            isLoading = false;
            contentApi.searchStandardsPaged("", pageIndex, pageSize, sortOrder, normId);
            break;

        default:
            break;
        }
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                setContentView(R.layout.activity_norm_classify_detail);
                // readIntent must run before setupTitleBar, which shows normName. initHandler must run
                // before NormContentApi is given handler.
                readIntent();
                initViews();
                setupTitleBar();
                initHandler();

                contentApi = new NormContentApi(handler);
                // Requests the first page of mode 0 with an empty keyword and the norm id from the
                // intent.
                contentApi.searchStandardsPaged("", pageIndex, pageSize, sortOrder, normId);

        }
}
