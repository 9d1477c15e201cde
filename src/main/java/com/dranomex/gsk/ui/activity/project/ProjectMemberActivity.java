/*
 * Shows the members of one project, looked up by the projectId extra from GSKData's projectDetails
 * cache, with a ProjectMemberAdapter list below a summary bar. When the current user created the
 * project, the summary lists who applied to join and shows a manage button; otherwise both are
 * hidden. The apply and manage screens are opened for a result, and on return the summary and list
 * are redrawn, reloading the cached details for request codes 3 and 16. Back navigation always
 * sets result 1 for the caller.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.contacts.FriendCheckActivity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 展示项目下的所有成员
 */
public class ProjectMemberActivity extends BaseActivity implements View.OnClickListener
{

    private Button manageButton;
    private RelativeLayout friendsLayout;
    private ListView memberListView;
    private TextView summaryText;
    private String projectId;
    private PbGsk.PbPrjDetails projectDetails;
    /**
     * Holds this activity itself and is used as the Context for outgoing Intents.
     */
    private Activity hostActivity;

    private AppManager appManager;

    // 应不应该显示管理员功能
    private boolean isOwner = false;

    private Button createGroupButton;
    private Button inviteButton;
    private LinearLayout bottomBar;

    private ProjectMemberAdapter memberAdapter;

    /**
     * Asks AppManager to finish activities of this class and drops the reference, so a second call
     * does nothing.
     */
    private void releaseAppManager()
    {
        if (appManager != null)
        {
            appManager.finishActivityOfClass(ProjectMemberActivity.class);
            appManager = null;
        }
    }

    /**
     * Redraws the member summary and list after another screen changed the members.
     */
    void refreshMembers()
    {
        // Same redraw as request code 17 in onActivityResult: projectDetails is not re-read from
        // GSKData here.
        refreshMembersSummary();
        memberAdapter.rebuildUsers();
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新：成员管理概述
     */
    private void refreshMembersSummary()
    {
        // isOwner is fixed in onCreate before the first call; the owner view shows the apply bar
        // only when at least one applicant exists.
        if (isOwner)
        {
            // 管理员：可以展示加入项目组的申请
            if (projectDetails.hasFrd() && projectDetails.getFrd().getFriendsCount() > 0)
            {
                friendsLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                friendsLayout.setVisibility(View.GONE);
            }
            this.manageButton.setVisibility(View.VISIBLE);

            // 最多列出3个申请人的名字
            List<PbGsk.PbUserFriend> friends = projectDetails.getFrd().getFriendsList();

            StringBuffer friendsNameBuffer = new StringBuffer();

            // Up to three names joined by the separator; A, B, C gives "A、B、C" and five names A to
            // E give "A、B、C等", each followed by the apply suffix.
            for (int i = 0; i < friends.size(); i++)
            {
                friendsNameBuffer.append(friends.get(i).getName());
                if (i < friends.size() -1 &&  i < 2)
                    friendsNameBuffer.append("、");
                
                // Stopping at index 2 caps the list at three names; the separator test above ends
                // one name early for shorter lists.
                if (i == 2)
                    break;
            }

            if (friends.size() > 3)
            {
                friendsNameBuffer.append("等");
            }

            friendsNameBuffer.append("申请加入项目组");
            summaryText.setText(friendsNameBuffer.toString());

        }
        else
        {
            // 非管理者身份
            this.friendsLayout.setVisibility(View.GONE);
            this.manageButton.setVisibility(View.GONE);
        }
    }

    public void initTitleBar()
    {
        LinearLayout backs = (LinearLayout) this.findViewById(R.id.header_reback);
        backs.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        switch (requestCode)
        {
            case 3:
                // 刷新项目成员数据
                if (resultCode == 1)
                {
                    // Re-reads the cached details for this project so the summary reflects the
                    // membership changed on the other screen.
                    this.projectDetails = GSKData.getInstance().projectDetails.get(projectId);
                    refreshMembersSummary();
                    memberAdapter.rebuildUsers();
                    memberAdapter.notifyDataSetChanged();
                }
                break;
            case 16:
                // 申请页返回
                if (resultCode == 1003)
                {
                    this.projectDetails = GSKData.getInstance().projectDetails.get(projectId);
                    refreshMembersSummary();
                    memberAdapter.rebuildUsers();
                    memberAdapter.notifyDataSetChanged();
                }
                break;
            case 17:
                // 成员管理页返回
                if (resultCode == 1)
                {
                    // Redraws from the projectDetails already held; the adapter rebuilds its own
                    // user list.
                    refreshMembersSummary();
                    memberAdapter.rebuildUsers();
                    memberAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

        // The parent handler runs after the redraw for every request code, including ones not
        // handled here.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void onBackPressed()
    {
        // The result is set before super so the caller receives 1 when back closes the screen.
        setResult(1);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        Intent activityIntent = null;

        switch (v.getId())
        {
            case R.id.header_reback:
                // The header back button sets result 1 like onBackPressed, and also releases
                // AppManager before finishing.
                setResult(1);
                releaseAppManager();
                finish();
                break;
            case R.id.request_layout:
                // 跳转申请页
                activityIntent = new Intent(hostActivity, FriendCheckActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("checkType", 1);// 标记申请页面的类型
                bundle.putString("projectId", projectId);
                activityIntent.putExtras(bundle);
                // Request code 16 is matched in onActivityResult, which reloads details when
                // result 1003 comes back.
                startActivityForResult(activityIntent, 16);
                break;
            case R.id.request_management:
                activityIntent = new Intent(hostActivity, ProjectMemberManagerActivity.class);

                Bundle bundleCompanyDetail = new Bundle();
                bundleCompanyDetail.putString("projectId", projectId);
                activityIntent.putExtras(bundleCompanyDetail);

                // Request code 17 triggers the redraw without a reload when result 1 comes back.
                startActivityForResult(activityIntent, 17);
                break;
            case R.id.create_subgroupbutton:
                CreateGroupActivity.startActivity(this, projectId, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.project_member_group);
        hostActivity = this;

        // 如果appManager还没有被创建，那么就创建并添加当前Activity到队列中
        if (appManager == null)
        {
            // The activity is registered with AppManager only once per instance; releaseAppManager
            // undoes it.
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        Bundle extras = getIntent().getExtras();
        // Expects the projectId extra to be present; every lookup below depends on it.
        projectId = extras.getString("projectId");

        TextView titleTextView = (TextView) findViewById(R.id.header_title);
        titleTextView.setText("项目成员");

        friendsLayout = (RelativeLayout) findViewById(R.id.request_layout);
        friendsLayout.setOnClickListener(this);

        manageButton = (Button) findViewById(R.id.request_management);
        manageButton.setOnClickListener(this);
        manageButton.setText("管理");

        ConcurrentHashMap<String, PbGsk.PbPrjInfo> projects = GSKData.getInstance().projects;
        memberListView = (ListView) findViewById(R.id.project_members);

        friendsLayout.setVisibility(View.GONE);

        summaryText = (TextView) findViewById(R.id.member_summary);
        createGroupButton = (Button) findViewById(R.id.create_subgroupbutton);
        createGroupButton.setVisibility(View.GONE);
        createGroupButton.setOnClickListener(this);
        inviteButton = (Button) findViewById(R.id.invite_friends);
        inviteButton.setVisibility(View.GONE);

        bottomBar = (LinearLayout) findViewById(R.id.project_operation_bar);
        bottomBar.setVisibility(View.GONE);

        // Expects GSKData to already hold details for this project; ownership is decided by
        // comparing the creator's uin with the current user id.
        projectDetails = GSKData.getInstance().projectDetails.get(projectId);
        if (projectDetails.getInfo().getCreaterUin() == SysConstant.currentUid)
        {
            isOwner = true;
        }

        initTitleBar();

        // The summary is drawn after isOwner and all bar views are set, and before the adapter
        // exists.
        refreshMembersSummary();

        memberAdapter = new ProjectMemberAdapter(ProjectMemberActivity.this, projectId, 2);
        memberListView.setAdapter(memberAdapter);
    }
}
