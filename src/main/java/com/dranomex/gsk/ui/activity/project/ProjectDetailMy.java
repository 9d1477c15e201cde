/*
 * Shows, in a list, the details of a project taken from GSKData's projectDetails cache. onCreate
 * registers with AppManager and reads the "projectId" and "whereFrom" extras, then loadProject
 * fetches the cached PbPrjDetails and binds ProjectDetailAdapter, which was built with this
 * activity. When a started activity returns with request code 1108 or 18, loadProject runs again
 * so the list picks up refreshed cached data.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.widget.CircleProgress;

public class ProjectDetailMy extends BaseActivity implements View.OnClickListener {

    private AppManager appManager = null;

    private ProjectApi projectApi;

    /**
     * When showing, starts a new background thread running ProgressAnimRunnable on the given view;
     * otherwise it sets the view straight to 100 of 100 with an empty label.
     */
    public void showProgress(CircleProgress circleView, boolean isShow) {
        if (isShow) {
            new Thread(new ProgressAnimRunnable(this, circleView)).start();
        } else {
            circleView.setProgress(100, 100, "");
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 释放资源
     */
    public void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(ProjectDetailMy.class);
            appManager = null;
        }
    }

    /**
     * Assigns project before setting the adapter, so the adapter sees the current cached entry;
     * setting the adapter again makes the list rebuild its rows.
     */
    public void loadProject() {
        GSKData globalData = GSKData.getInstance();
        project = globalData.projectDetails.get(projectId);
        listView.setAdapter(adapter);
    }

    Activity activity;

    String projectId;

    PbGsk.PbPrjDetails project;

    int whereFrom;

    private ListView listView;

    private ImageView imageView;

    private BaseAdapter adapter = new ProjectDetailAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载窗口
        setContentView(R.layout.activity_project_detail_my);
        activity = this;
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        projectId = getIntent().getExtras().getString("projectId");
        // Defaults to 0 when the extra is absent.
        whereFrom = getIntent().getExtras().getInt("whereFrom", 0);
        listView = (ListView) findViewById(R.id.listView);
        loadProject();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes refresh from the cache; the result code and data are ignored.
        switch (requestCode) {
            case 1108:
            case 18: {
                loadProject();
                break;
            }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
