/*
 * Lists, in a grid, those app users of one project who also appear in the user's friend map.
 * onCreate looks up the project in GSKData's projectDetails cache by the "projectId" extra and
 * filters its app users into members. It then attaches LeagueMemberAdapter, which was built with
 * this activity and reads the members list, and shows the count. The back bar removes this
 * activity's AppManager registration and finishes it.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目中已是好友的同事列表
 */
public class ProjectDetailLeagueActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private AppManager appManager = null;
    /**
     * Not the registered handler: onCreate gives the grid a LeagueMemberClickListener, so grid
     * clicks never reach this method.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void initViews() {
        LinearLayout barLeft = (LinearLayout)findViewById(R.id.barLeft);
        barLeft.setOnClickListener(this);
        String titleName = getString(R.string.config_form_title);
        TextView barText = (TextView)findViewById(R.id.barText);
        barText.setText(titleName);
    }

    /**
     * 释放资源
     */
    public void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(ProjectDetailLeagueActivity.class);
            appManager = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barLeft:
                releaseAppManager();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载窗口
        setContentView(R.layout.activity_project_date_league);
        context = this;
        // The intent must carry extras, and projectId must already be a key in projectDetails,
        // because the loop below dereferences the looked-up project directly.
        projectId = getIntent().getExtras().getString("projectId");
        project = GSKData.getInstance().projectDetails.get(projectId);
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        gridView = (GridView) findViewById(R.id.gridView);
        countText = (TextView) findViewById(R.id.infoCount);
        // Cleared so that members holds only the matches from this pass.
        members.clear();
        for (PbGsk.PbPrjUser u : project.getAppUsersList()) {
            if (GSKData.getInstance().friends.containsKey(u.getUid())) {
                members.add(u);
            }
        }
        // Set only after members is filled, so the adapter's first count already includes every
        // match.
        gridView.setAdapter(adapter);
        // For example, three matching friends give "共3位同事".
        countText.setText("共" + members.size() + "位同事");
        initViews();
        gridView.setOnItemClickListener(new LeagueMemberClickListener(this));
    }

    Context context = null;

    private PbGsk.PbPrjDetails project;

    private String projectId;

    private GridView gridView;

    private TextView countText;

    /**
     * Declared before adapter, so it is already initialized when the adapter is constructed with
     * this activity.
     */
    List<PbGsk.PbPrjUser> members = new ArrayList<PbGsk.PbPrjUser>();

    BaseAdapter adapter = new LeagueMemberAdapter(this);
}
