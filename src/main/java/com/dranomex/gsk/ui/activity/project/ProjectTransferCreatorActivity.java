/*
 * Shows the project's members so one can be picked as the new creator. Confirming sends the first
 * checked member's uid with the project id through ProjectApi, whose replies reach
 * TransferCreatorHandler. Going back also closes ProjectMemberManagerActivity through AppManager.
 * onCreate must set projectId before building the adapter, and the handler is created before the
 * controller that is given it.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;

public class ProjectTransferCreatorActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout emptyLayout;
    private ListView memberListView;
    private ProjectMemberAdapter memberAdapter;

    private Button button;
    private Button confirmButton;
    private Dialog dialog30;

    private ProjectApi transferController;
    /**
     * Created with this activity, so the handler is ready before ProjectApi receives it in
     * onCreate.
     */
    private Handler handler = new TransferCreatorHandler(this);

    IMDbHelper dbHelper;
    Activity activity;

    String projectId;
    AppManager appManager;
    DataBaseManager dataBaseManager;

    /**
     * The null check followed by nulling the field means ProjectMemberManagerActivity is closed at
     * most once, even if this is called again.
     */
    final void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(ProjectMemberManagerActivity.class);
            appManager = null;
        }
    }


    public void initTitleBar() {

        LinearLayout backButton = (LinearLayout) findViewById(R.id.base_topbar_ll_button_back);
        backButton.setOnClickListener(this);

        TextView nameView = (TextView) findViewById(R.id.base_topbar_tv_name);
        nameView.setText("转移创建者身份");


        confirmButton = (Button) findViewById(R.id.base_topbar_btn_extend);
        confirmButton.setOnClickListener(this);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_topbar_ll_button_back:
                releaseAppManager();
                finish();
                break;
            case R.id.base_topbar_btn_extend: {
                // Only the first checked member is sent, together with projectId, as the transfer
                // target.
                PbGsk.PbPrjUser user = memberAdapter.getFirstCheckedUser();
                transferController.sendAppEvent(projectId, user.getUid());
            }
            break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.project_transtertal_creater);

        activity = this;

        // Registers with the app-wide AppManager, and keeps that same reference for
        // releaseAppManager.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }


        if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }
        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }
        Bundle bundle = getIntent().getExtras();
        // projectId comes from the launching intent's extras and drives both the member adapter
        // and the transfer request.
        projectId = bundle.getString("projectId");
        emptyLayout = (RelativeLayout) findViewById(R.id.project_info_layout_empty);

        memberListView = (ListView) findViewById(R.id.project_member_tl_list);
        memberListView.setBackgroundColor(Color.WHITE);
        LinearLayout searchlayout = (LinearLayout) findViewById(R.id.function_search_layout);
        searchlayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);


        initTitleBar();

        // The adapter is built for this project in mode 4, which is the mode this selection screen
        // passes to ProjectMemberAdapter.
        memberAdapter = new ProjectMemberAdapter(this, projectId, 4);

        memberListView.setAdapter(memberAdapter);

        transferController = new ProjectApi(handler);

    }


}
