/*
 * Shows a project's details from GSKData's projectDetails cache, with a join button for viewers
 * who may not be members. startProjectDetailActivity shows a loading dialog and queries the
 * project through ProjectApi, handing the result to ProjectDetailHandler. onCreate reads the
 * "from", "projectId" and "isSetName" extras, finds the views and decides the join button, then
 * bindProject fills the fields, hides empty unit rows and builds a summary of colleagues who are
 * friends. Join opens ProjectJoinRequestActivity for result code 8, and the member row opens
 * ProjectDetailLeagueActivity.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailOtherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the expected values of the "from" extra; any other value leaves the join button
     * visible but with no click listener.
     */
    public static int FROM_MEMBER = 1;

    public static int FROM_OTHER = 2;

    private AppManager appManager = null;

    // activity
    private Activity activity;

    // context
    private Context context;

    // 项目 id
    private String projectId;

    // 申请加入
    private Button joinButton;

    // 标题
    private TextView titleText;

    TextView nameText;

    private TextView typeText;

    TextView addressText;

    private TextView areaText;

    private TextView memberCountText;

    private TextView unitText;

    private TextView shigongText;

    private TextView jianliText;

    private TextView fenbaoText;

    private TextView membersText;

    private RelativeLayout containerA;

    private RelativeLayout memberLayout;

    // 项目载体
    private PbGsk.PbPrjDetails project;

    private int fromType = FROM_MEMBER;

    /**
     * Passed through unchanged to ProjectJoinRequestActivity when the user taps join.
     */
    private Boolean isSetName = false;


    /**
     * Needs every view field assigned first, which onCreate does. projectId must already be
     * cached, because the result is dereferenced without a check.
     */
    private void bindProject() {
        // 拿到具体的项目信息
        project = GSKData.getInstance().projectDetails.get(projectId);
        // Hides the join button if any app user's uid equals SysConstant.currentUid; the loop stops
        // at the first match.
        for (PbGsk.PbPrjUser user : project.getAppUsersList()) {
            if (user.getUid() == SysConstant.currentUid) {
                joinButton.setVisibility(View.GONE);
                break;
            }
        }

        // Counts both user lists; for example, 5 users plus 2 app users shows "7人".
        int memberCount = project.getUsersCount() + project.getAppUsersCount();
        List<PbGsk.PbPrjUser> pbPrjUsers = project.getAppUsersList();
        project.getUsersList();
        nameText.setText(project.getInfo().getPrjName());
        typeText.setText(ProjectConstant.getStrTypeNameByType(project.getInfo().getPrjType()));
        // Province, city and address are joined with no separator.
        addressText.setText(project.getInfo().getProvince() + project.getInfo().getCity() + project.getInfo().getPrjAddress());
        areaText.setText(project.getInfo().getFloatFloorArea() + "万平米");
        memberCountText.setText(memberCount + "人");
        // Stays true only if all four unit strings are empty; in that case the whole base-info
        // block and its divider are hidden.
        boolean isLeave = true;
        // 建设单位
        RelativeLayout lineA = (RelativeLayout) findViewById(R.id.line_a);
        // 施工单位
        RelativeLayout lineB = (RelativeLayout) findViewById(R.id.line_b);
        // 监理单位
        RelativeLayout lineC = (RelativeLayout) findViewById(R.id.line_c);
        // 分包单位
        RelativeLayout lineD = (RelativeLayout) findViewById(R.id.line_d);

        RelativeLayout dw = (RelativeLayout) findViewById(R.id.dw);
        RelativeLayout sgdw = (RelativeLayout) findViewById(R.id.sgdw_line);
        RelativeLayout sjdw = (RelativeLayout) findViewById(R.id.sjdw_line);

        //  建设单位
        if (project.getInfo().getJianzhuDanwei().length() == 0) {
            lineA.setVisibility(View.GONE);
            dw.setVisibility(View.GONE);
        } else {
            lineA.setVisibility(View.VISIBLE);
            unitText.setText(project.getInfo().getJianzhuDanwei());
            isLeave = false;
        }
        // 施工单位
        if (project.getInfo().getShigongDanwei().length() == 0) {
            lineB.setVisibility(View.GONE);
            sgdw.setVisibility(View.GONE);
        } else {
            shigongText.setText(project.getInfo().getShigongDanwei());
            isLeave = false;
        }
        if (project.getInfo().getJianliDanwei().length() == 0) {
            lineC.setVisibility(View.GONE);
            sjdw.setVisibility(View.GONE);
        } else {
            jianliText.setText(project.getInfo().getJianliDanwei());
            isLeave = false;
        }
        if (project.getInfo().getFenbaoDanwei().length() == 0) {
            lineD.setVisibility(View.GONE);
        } else {
            fenbaoText.setText(project.getInfo().getFenbaoDanwei());
            isLeave = false;
        }
        if (isLeave) {
            // 基本信息
            RelativeLayout a1 = (RelativeLayout) findViewById(R.id.baseInfoLayout);
            a1.setVisibility(View.GONE);
            // 分割线
            View dividerA = findViewById(R.id.dividerA);
            dividerA.setVisibility(View.GONE);
        }

        // Both pre-draw listeners receive this activity and run before these views are drawn, when
        // their layout is known.
        ViewTreeObserver vo1 = addressText.getViewTreeObserver();
        vo1.addOnPreDrawListener(new TitleGravityListener(this));

        ViewTreeObserver vo2 = nameText.getViewTreeObserver();
        vo2.addOnPreDrawListener(new SummaryGravityListener(this));

        // 加入泥瓦匠的项目同事
        StringBuffer members = new StringBuffer();

        // Keeps only the app users whose uid is a key in the friends map.
        List<PbGsk.PbPrjUser> users1 = new ArrayList<>();
        for (PbGsk.PbPrjUser user : pbPrjUsers) {
            if (GSKData.getInstance().friends.containsKey(user.getUid())) {
                users1.add(user);
            }
        }

        if (users1.size() == 0) {
            memberLayout.setVisibility(View.GONE);
        } else {
            memberLayout.setVisibility(View.VISIBLE);

            // Names at most the first three friends. With A and B this gives "A、B在这里". Exactly
            // three gives "A、B、C在这里", because i < size - 1 fails at i = 2. Five gives
            // "A、B、C等5个同事在这里".
            for (int i = 0; i < Math.min(users1.size(), 3); i++) {
                String name = users1.get(i).getName();
                PbGsk.PbUserFriend friend = GSKData.getInstance().friends.get(users1.get(i).getUid());
                if (friend != null) {
                    // Prefers the friend's trimmed remark when it is non-empty, otherwise the
                    // friend's name; the project user name is used only if the lookup returns
                    // null.
                    name = friend.getRemark().trim().length() > 0 ? friend.getRemark().trim() : friend.getName();
                }
                members.append(name);
                if (i < users1.size() - 1) {
                    if (i < 2) {
                        members.append("、");
                    } else {
                        members.append("等");
                        members.append(users1.size());
                        members.append("个同事");
                    }
                }
            }
            members.append("在这里");
            membersText.setText(members.toString());
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        LinearLayout barLeft = (LinearLayout) findViewById(R.id.barLeft);
        barLeft.setOnClickListener(this);
        Button shareButton = (Button)findViewById(R.id.sendButton);
        shareButton.setVisibility(View.GONE);
    }

    /**
     * 释放资源
     */
    public void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(ProjectDetailOtherActivity.class);
            appManager = null;
        }
    }

    /**
     * The dialog is shown before the request starts. The handler is given the caller, the type and
     * the projectId.
     */
    public static void startProjectDetailActivity(Activity activity, int type, String projectId) {
        ProjectDetailHandler handler = new ProjectDetailHandler(activity, type, projectId);
        ProgressUtil.showProgressDialog(activity, activity.getString(R.string.progress_loading));
        new ProjectApi(handler).queryProject(projectId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 8 matches the startActivityForResult call for the join button; result code 1 means
        // the request was sent.
        switch (requestCode) {
            case 8: {
                // 申请加入项目界面发送过来的
                if (resultCode == 1) {
                    ToastUtil.showToast(this, "申请发送成功");
                }
                break;
            }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.barLeft: {
                releaseAppManager();
                finish();
                break;
            }
            case R.id.joinButton: {
                // 申请加入项目
                Intent intent = new Intent(this, ProjectJoinRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                bundle.putBoolean("isSetName", isSetName);
                intent.putExtras(bundle);
                startActivityForResult(intent, 8);
                break;
            }
            case R.id.containerB: {
                // 加入泥瓦匠的项目同事点击
                Intent intent = new Intent(this, ProjectDetailLeagueActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载窗口
        setContentView(R.layout.activity_project_detail_other);
        context = this;
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        // The intent must carry extras; a missing "from" key reads as 0, which matches neither
        // constant.
        fromType = getIntent().getExtras().getInt("from");
        projectId = getIntent().getExtras().getString("projectId");
        isSetName = getIntent().getExtras().getBoolean("isSetName");
        String barName = getString(R.string.prj_detail_title).toString();
        containerA = (RelativeLayout) findViewById(R.id.containerA);
        memberLayout = (RelativeLayout) findViewById(R.id.containerB);
        joinButton = (Button) findViewById(R.id.joinButton);
        titleText = (TextView) findViewById(R.id.barText);
        nameText = (TextView) findViewById(R.id.groupName);
        typeText = (TextView) findViewById(R.id.typeText);
        addressText = (TextView) findViewById(R.id.projectAddressText);
        areaText = (TextView) findViewById(R.id.areaText);
        memberCountText = (TextView) findViewById(R.id.memberCountText);

        unitText = (TextView) findViewById(R.id.jtdw);
        shigongText = (TextView) findViewById(R.id.sgdw);
        jianliText = (TextView) findViewById(R.id.sjdw);
        fenbaoText = (TextView) findViewById(R.id.fbdw);

        membersText = (TextView) findViewById(R.id.members);

        containerA.setOnClickListener(this);
        memberLayout.setOnClickListener(this);

        titleText.setText(barName);

        // Members never see the join button, and bindProject can hide it again if the current uid
        // is among the app users.
        if (fromType == FROM_MEMBER) {
            joinButton.setVisibility(View.GONE);
        } else if (fromType == FROM_OTHER) {
            joinButton.setOnClickListener(this);
        }
        initViews();
        // Runs last, after every view field has been assigned.
        bindProject();
    }
}
