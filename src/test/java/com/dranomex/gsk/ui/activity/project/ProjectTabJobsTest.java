package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.detailHeader;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.page;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectOf;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectTab;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectTabs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.TabContents;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.app.GSKAcitivityList;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;
import com.dranomex.gsk.ui.activity.login.SetJobTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Inside a project: the detail tab, jobs and departments, file search, and the
 * shared action menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class ProjectTabJobsTest {

    private static int guideSeq = 0;
    private StubServer server;
    private Store.User creator;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        creator = ProjectTestSupport.newUser(server, "郑工");
        projectId = projectOf(server, creator, "港口三号码头");
    }

    @After
    public void tearDown() {
        LocalActivities.restore();
        com.dranomex.gsk.ui.activity.MainTabActivity.isActive = false;
        ProjectTestSupport.logOut();
    }

    /**
     * The detail tab (in the project's tabs, from the project tab) shows the project and leads to
     * its members, (for the creator) the editor, and its group chat with the group's messages;
     * closing the tabs destroys the pages with them.
     */
    @Test
    public void detailTabShowsProjectAndLeadsOn() throws Exception {
        String groupId = ProjectTestSupport.details(server, creator, projectId).getInfo().getGroupId();
        assertEquals(0, server.asUser(creator.uid, 513, PbGskReq.PbReqReq.newBuilder().setCmd(513).addIArgs(1)
                .addIArgs(1).addSArgs(groupId).addSArgs("明早八点浇筑").addSArgs("m-p31").addSArgs("")
                .build().toByteArray()).code);
        logInAs(server, creator);
        LocalActivities.allow();
        ProjectTabActivity tabs = projectTabs(projectTab(), projectId);
        ProjectDetailMy detail = page(ProjectDetailMy.class);
        View header = detailHeader(detail);
        assertTrue(ProjectListJobsTest.texts(header).contains("港口三号码头"));

        header.findViewById(R.id.project_detail_bottom_status_layout).performClick();
        assertEquals(projectId, startedScreen(ProjectMemberActivity.class).getStringExtra("projectId"));
        header.findViewById(R.id.project_detail_bottom_desc_layout).performClick();
        assertEquals(ProjectCreateActivity.MODE_EDIT,
                startedScreen(ProjectCreateActivity.class).getIntExtra("displayType", 0));
        header.findViewById(R.id.project_detail_adapter_bottom_layout).performClick();
        final MessageActivity chat = open(MessageActivity.class, startedScreen(MessageActivity.class));
        idleUntil(() -> chat.messageAdapter != null && chat.messageAdapter.getCount() == 1);
        assertEquals("明早八点浇筑", ((ChatMessage) chat.messageAdapter.getItem(0)).getContent());

        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(tabs.isFinishing());
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(tabs);
        instrumentation.callActivityOnStop(tabs);
        instrumentation.callActivityOnDestroy(tabs);
        assertTrue(detail.isDestroyed());
        assertFalse(GSKAcitivityList.activities.contains(detail));
    }

    /**
     * In the project's tabs the user sets its own job in the project (the my-job
     * row), the creator changes a member's job (members → 管理 → 调整岗位), and the departments are
     * the jobs the members hold.
     */
    @Test
    public void jobsInTheProject() throws Exception {
        Store.User worker = ProjectTestSupport.newUser(server, "钱工");
        assertEquals(0, server.asUser(creator.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777).addSArgs(projectId)
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(worker.uid)).build().toByteArray()).code);
        logInAs(server, creator);
        LocalActivities.allow();
        projectTabs(projectTab(), projectId);
        ProjectDetailMy detail = page(ProjectDetailMy.class);

        detailHeader(detail).findViewById(R.id.project_detail_bottom_priority_layout).performClick();
        final SetJobTypeActivity myJob = open(SetJobTypeActivity.class, startedScreen(SetJobTypeActivity.class));
        ListView jobs = (ListView) myJob.findViewById(R.id.my_job_list);
        jobs.performItemClick(jobs.getAdapter().getView(2, null, jobs), 2, 2);
        idleUntil(myJob::isFinishing);
        detail.onActivityResult(1108, 1108, null);
        assertTrue(ProjectListJobsTest.texts(detailHeader(detail)).contains("技术员"));

        detailHeader(detail).findViewById(R.id.project_detail_bottom_status_layout).performClick();
        ProjectMemberActivity members = open(ProjectMemberActivity.class, startedScreen(ProjectMemberActivity.class));
        members.findViewById(R.id.request_management).performClick();
        final ProjectMemberManagerActivity manager = open(ProjectMemberManagerActivity.class,
                startedScreen(ProjectMemberManagerActivity.class));
        ListView memberList = (ListView) manager.findViewById(R.id.tv_member_manager_content);
        for (int i = 0; i < memberList.getAdapter().getCount(); i++) {
            if (((PbGsk.PbPrjUser) memberList.getAdapter().getItem(i)).getUid() == worker.uid) {
                ((MemberViewHolder) memberList.getAdapter().getView(i, null, memberList).getTag()).extraLayout.performClick();
            }
        }
        manager.findViewById(R.id.tv_member_manager_adjust).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.opt_4).performClick();
        picker.findViewById(R.id.confirm_ll).performClick();
        idleUntil(manager::isFinishing);
        String workerJob = null;
        for (PbGsk.PbPrjUser u : ProjectTestSupport.details(server, creator, projectId).getAppUsersList()) {
            if (u.getUid() == worker.uid) workerJob = u.getJobType();
        }
        assertEquals("施工员", workerJob);

        ProjectPartManagerAcivity parts = open(ProjectPartManagerAcivity.class, new Intent().putExtra("projectId", projectId));
        assertEquals(java.util.Arrays.asList("技术员", "施工员"), parts.departmentAdapter.getDepartmentNames());
    }

    /**
     * A new account on a new stub server (no project, nothing recommended), past the
     * conversation guide, opens 项目, 消息 and 项目 again as the tab host does; the second visit shows
     * the project guide, with no arrow at a recommended card, and a tap closes it off every tab.
     */
    @Test
    public void projectGuideOnSecondVisitWithNothingRecommended() throws Exception {
        StubServer fresh = new StubServer("127.0.0.1", 0, 0);
        try {
            CommonUtil.previewImageView = null; // as in a new app process
            logInAs(fresh, fresh.store.newUser("1362000" + (guideSeq++), "secret1"));
            LocalActivities.allow();
            AddressBook.install();
            ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup();
            MainTabActivity main = tabs.get();
            TabContents.open(main, 0); // the start tab, which TabHost starts with the tabs
            tabs.windowFocusChanged(true);
            View guide = main.findViewById(R.id.whole_layout);
            guide.performClick();
            final ProjectActivity tab = (ProjectActivity) TabContents.open(main, 2);
            idleUntil(() -> tab.loaded);
            TabContents.open(main, 0);
            TabContents.open(main, 2);

            assertEquals(View.VISIBLE, guide.getVisibility());
            assertEquals(View.GONE, guide.findViewById(R.id.image_bottom).getVisibility());
            guide.performClick();
            TabContents.open(main, 0);
            assertEquals(View.GONE, guide.getVisibility());
        } finally {
            fresh.stop();
        }
    }

    /** The task tab lists the project's tasks with the all-tasks count. */
    @Test
    public void taskTabListsProjectTasks() throws Exception {
        Store.User worker = ProjectTestSupport.newUser(server, "陈工");
        assertEquals(0, server.asUser(creator.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777).addSArgs(projectId)
                .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(worker.uid)).build().toByteArray()).code);
        assertEquals(0, server.asUser(creator.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setPrjId(projectId).setTaskType(1).setTaskDesc("浇筑承台混凝土")
                        .setTaskDescType(1).setTaskStatus(0)
                        .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(worker.uid))).build().toByteArray()).code);
        logInAs(server, creator);
        ProjectScenarioTest.openProject(projectId);
        final ProjectTabTaskActivity tasks = open(ProjectTabTaskActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("taskTabType", 0));
        idleUntil(() -> tasks.taskListView.getAdapter() != null
                && tasks.taskListView.getAdapter().getCount() > tasks.taskListView.getHeaderViewsCount()
                        + tasks.taskListView.getFooterViewsCount());
        ListView list = tasks.taskListView;
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertTrue(ProjectListJobsTest.texts(row).contains("浇筑承台混凝土"));
    }

    /** The finished tab counts the project's finished tasks. */
    @Test
    public void taskTabCountsFinishedTasks() throws Exception {
        for (int status = 0; status < 2; status++) {
            assertEquals(0, server.asUser(creator.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                    .setTask(PbGskReq.PbReqTask.newBuilder().setPrjId(projectId).setTaskType(1).setTaskDesc("回填土方" + status)
                            .setTaskDescType(1).setTaskStatus(status)
                            .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(creator.uid))).build().toByteArray()).code);
        }
        logInAs(server, creator);
        ProjectScenarioTest.openProject(projectId);
        ProjectTabTaskActivity tasks = open(ProjectTabTaskActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("taskTabType", 0));
        assertEquals("1", ((android.widget.TextView) tasks.findViewById(R.id.tv_task_finished)).getText().toString());
    }

    /** With the project's tasks loaded, the debug dialog's task button lists them under their count. */
    @Test
    public void debugDialogListsTheLoadedTasks() throws Exception {
        PbGsk.PbCltUser made = PbGsk.PbCltUser.parseFrom(server.asUser(creator.uid, 849, PbGskReq.PbReqReq.newBuilder().setCmd(849)
                .setTask(PbGskReq.PbReqTask.newBuilder().setPrjId(projectId).setTaskType(1).setTaskDesc("绑扎钢筋")
                        .setTaskDescType(1).setTaskStatus(0)
                        .addMembers(PbGskReq.PbReqUser.newBuilder().setUin(creator.uid))).build().toByteArray()).body);
        String taskId = made.getTaskDetails().getTask().getTaskId();
        logInAs(server, creator);
        ProjectScenarioTest.openProject(projectId);
        ProjectTabTaskActivity tasks = open(ProjectTabTaskActivity.class,
                new Intent().putExtra("projectId", projectId).putExtra("taskTabType", 0));
        idleUntil(() -> com.dranomex.gsk.common.GSKData.getInstance().taskList != null
                && com.dranomex.gsk.common.GSKData.getInstance().taskList.getTasksCount() > 0);

        tasks.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MENU));
        android.app.Dialog debug = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(debug instanceof com.dranomex.gsk.widget.DebugDialog);
        debug.findViewById(R.id.list_task).performClick();
        ListView list = (ListView) debug.findViewById(R.id.dlg_debug_content_list);
        assertEquals(com.dranomex.gsk.common.GSKData.getInstance().taskList.getTasksCount() + 1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.label)).getText().toString().contains(taskId));
        debug.dismiss();
    }

    /** From a project file the user makes a task that carries the file and the project. */
    @Test
    public void fileBecomesATask() throws Exception {
        assertEquals(0, server.asUser(creator.uid, 791, PbGskReq.PbReqReq.newBuilder().setCmd(791)
                .addSArgs(projectId).addSArgs("会议纪要.docx").addSArgs("3").addSArgs("files/m.docx")
                .addSArgs("100").addSArgs("0").addSArgs("0").build().toByteArray()).code);
        logInAs(server, creator);
        final ProjectTabFileActivity files = open(ProjectTabFileActivity.class, new Intent().putExtra("projectId", projectId));
        idleUntil(() -> files.fileAdapter != null && files.fileItems.size() == 1);
        ListView list = files.fileListView;
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ProjectFileDetailActivity detail = open(ProjectFileDetailActivity.class, startedScreen(ProjectFileDetailActivity.class));

        detail.findViewById(R.id.create_task_btn).performClick();
        Intent task = startedScreen(com.dranomex.gsk.ui.activity.task.CreateTaskActivity.class);
        assertEquals(projectId, task.getStringExtra("projectId"));
        assertEquals("会议纪要.docx", ((com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile) task
                .getSerializableExtra(com.dranomex.gsk.ui.activity.task.CreateTaskActivity.EXTRA_TASK_ATT))
                .getBaseinfo().getAttachName());
    }

    /** The department manager adds a department once; the same name again is refused. */
    @Test
    public void departmentManagerAddsDepartments() throws Exception {
        logInAs(server, creator);
        ProjectScenarioTest.openProject(projectId);
        ProjectPartManagerAcivity parts = open(ProjectPartManagerAcivity.class, new Intent().putExtra("projectId", projectId));
        int before = parts.departmentAdapter.getCount();
        for (int i = 0; i < 2; i++) {
            parts.findViewById(R.id.addmenber_btn).performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            EditText name = findFirst(dialog.getWindow().getDecorView(), EditText.class);
            name.setText("钢筋班组");
            clickText(dialog.getWindow().getDecorView(), "确定");
        }
        assertEquals(before + 1, parts.departmentAdapter.getCount());
        assertTrue(parts.hasDepartmentName("钢筋班组"));
    }

    /** The material order detail shows its empty state. */
    @Test
    public void materialOrderDetailShowsEmptyState() throws Exception {
        com.dranomex.gsk.ui.activity.material.MaterialOrderDetailActivity order =
                open(com.dranomex.gsk.ui.activity.material.MaterialOrderDetailActivity.class, new Intent());
        assertEquals(order.getString(R.string.swipe_text_empty),
                ((android.widget.TextView) order.findViewById(R.id.empty_text)).getText().toString());
    }

    static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = findFirst(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())
                && v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A keyword finds the project's file by name through the HTTP search. */
    @Test
    public void fileSearchFindsProjectFile() throws Exception {
        assertEquals(0, server.asUser(creator.uid, 791, PbGskReq.PbReqReq.newBuilder().setCmd(791)
                .addSArgs(projectId).addSArgs("基坑支护方案.pdf").addSArgs("3").addSArgs("files/a.pdf")
                .addSArgs("2048").addSArgs("0").addSArgs("0").build().toByteArray()).code);
        logInAs(server, creator);
        final ProjectFileSearchActivity search = open(ProjectFileSearchActivity.class,
                new Intent().putExtra("projectId", projectId));
        ((EditText) search.findViewById(R.id.search_box_edit)).setText("支护");
        search.findViewById(R.id.search_box_btn).performClick();

        idleUntil(() -> search.searchResult.getRecords().size() > 0);
        ListView results = (ListView) search.findViewById(R.id.search_result_lv);
        int row = results.getHeaderViewsCount();
        assertTrue(ProjectListJobsTest.texts(results.getAdapter().getView(row, null, results)).contains("基坑支护方案"));
    }

    /** The shared menu answers each caller's rows with its own result or screen. */
    @Test
    public void sharedMenuAnswersPerCaller() throws Exception {
        ProjectCreateDialog chat = open(ProjectCreateDialog.class, new Intent().putExtra("displayType", 3));
        ListView rows = (ListView) chat.findViewById(R.id.dialogListView);
        assertEquals(3, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        startedScreen(AddFriendActivity.class);
        assertTrue(chat.isFinishing());

        ProjectCreateDialog scan = open(ProjectCreateDialog.class, new Intent().putExtra("displayType", 3));
        rows = (ListView) scan.findViewById(R.id.dialogListView);
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        assertEquals(-1, Shadows.shadowOf(scan).getResultCode());

        ProjectCreateDialog refuse = open(ProjectCreateDialog.class,
                new Intent().putExtra("displayType", 2).putExtra("refuseUin", 4321));
        rows = (ListView) refuse.findViewById(R.id.dialogListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals(1, Shadows.shadowOf(refuse).getResultCode());
        assertEquals(4321, Shadows.shadowOf(refuse).getResultIntent().getIntExtra("refuseUin", 0));

        ProjectCreateDialog share = open(ProjectCreateDialog.class, new Intent().putExtra("displayType", 4));
        rows = (ListView) share.findViewById(R.id.dialogListView);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertEquals(1, Shadows.shadowOf(share).getResultCode());
    }

}
