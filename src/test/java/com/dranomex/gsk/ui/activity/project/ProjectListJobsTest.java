package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectOf;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectTab;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The project tab as MainTabActivity hosts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class ProjectListJobsTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        user = ProjectTestSupport.newUser(server, "王工");
    }

    @After
    public void tearDown() {
        MainTabActivity.isActive = false;
        ProjectTestSupport.logOut();
    }

    /** My projects are listed with their place, type and my tasks; a row opens the project's tabs. */
    @Test
    public void myProjectsAreListedAndOpen() throws Exception {
        String projectId = projectOf(server, user, "城南污水厂");
        assertEquals(0, server.asUser(user.uid, 849, com.dranomex.gsk.core.packet.base.PbGskReq.PbReqReq.newBuilder()
                .setCmd(849).setTask(com.dranomex.gsk.core.packet.base.PbGskReq.PbReqTask.newBuilder().setTaskId("t-p1")
                        .setPrjId(projectId).setTaskType(1).setTaskDesc("浇筑承台").setTaskDescType(1)
                        .addMembers(com.dranomex.gsk.core.packet.base.PbGskReq.PbReqUser.newBuilder().setUin(user.uid)))
                .build().toByteArray()).code);
        logInAs(server, user);

        final ProjectActivity tab = projectTab();
        idleUntil(() -> tab.loaded);
        ListView list = (ListView) tab.findViewById(R.id.project_listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).contains("城南污水厂"));
        assertTrue(texts(row).contains("江苏省南京市·建筑工程"));
        // the card lists the task given to me, and a tap on it opens the task
        assertTrue(texts(row.findViewById(R.id.id_card_task0)).contains("浇筑承台"));
        assertTrue(texts(row.findViewById(R.id.id_card_task1)).contains("查看我的全部1条任务"));
        row.findViewById(R.id.id_card_task0).findViewById(R.id.id_task).performClick();
        assertEquals("t-p1", startedScreen(com.dranomex.gsk.ui.activity.task.TaskDetailActivity.class).getStringExtra("taskId"));

        row.findViewById(R.id.cardPrjlayout).performClick();
        assertEquals(projectId, startedScreen(ProjectTabActivity.class).getStringExtra("projectId"));
    }

    /** With no project of my own, recommended projects are shown in the top list instead. */
    @Test
    public void withoutProjectsRecommendationsAreShown() throws Exception {
        Store.User other = ProjectTestSupport.newUser(server, "赵工");
        projectOf(server, other, "北湖公园");
        logInAs(server, user);

        final ProjectActivity tab = projectTab();
        idleUntil(() -> tab.loaded);
        assertEquals(View.GONE, tab.findViewById(R.id.project_listview).getVisibility());
        assertEquals(View.VISIBLE, tab.emptyLayout.getVisibility());
        assertTrue(((ListView) tab.findViewById(R.id.project_top_listview)).getAdapter().getCount() > 0);
    }

    /** When my first project replaces the recommendations, a recycled card row is rebuilt as a list row. */
    @Test
    public void firstOwnProjectReusesRecommendationRows() throws Exception {
        Store.User other = server.store.newUser("13961230001", "secret1");
        projectOf(server, other, "北湖公园");
        logInAs(server, user);
        final ProjectActivity tab = projectTab();
        idleUntil(() -> tab.loaded);
        ListView top = (ListView) tab.findViewById(R.id.project_top_listview);
        View card = top.getAdapter().getView(0, null, top);

        projectOf(server, user, "城南污水厂");
        tab.loaded = false;
        tab.findViewById(R.id.refresh_text).performClick();
        idleUntil(() -> tab.loaded);
        ListView list = (ListView) tab.findViewById(R.id.project_listview);
        assertTrue(texts(list.getAdapter().getView(0, card, list)).contains("城南污水厂"));
    }

    /** The back key on the create screen asks before discarding; the screen stays open. */
    @Test
    public void backKeyOnCreateScreenAsksFirst() throws Exception {
        logInAs(server, user);
        ProjectCreateActivity create = org.robolectric.Robolectric.buildActivity(ProjectCreateActivity.class,
                new Intent().putExtra("displayType", ProjectCreateActivity.MODE_CREATE)).setup().get();
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(create.discardDialog.isShowing());
        assertFalse(create.isFinishing());
    }

    /** The title bar's create menu leads to the create screen in create mode. */
    @Test
    public void createMenuOpensTheCreateScreen() throws Exception {
        logInAs(server, user);
        ProjectActivity tab = projectTab();
        MainTabActivity main = (MainTabActivity) com.dranomex.gsk.app.AppManager.getAppManager()
                .getActivity(MainTabActivity.class);
        main.findViewById(R.id.right_title).performClick();
        Intent menu = startedScreen(ProjectCreateDialog.class);

        ProjectCreateDialog dialog = open(ProjectCreateDialog.class, menu);
        ListView rows = (ListView) dialog.findViewById(R.id.dialogListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals(2, Shadows.shadowOf(dialog).getResultCode());

        tab.onActivityResult(10, 2, null);
        assertEquals(ProjectCreateActivity.MODE_CREATE,
                startedScreen(ProjectCreateActivity.class).getIntExtra("displayType", 0));
    }

    /** The join screen leads to the QR scanner (request 9) and to the contact/project search. */
    @Test
    public void joinScreenOffersScanAndSearch() throws Exception {
        logInAs(server, user);
        ProjectJoinActivity join = open(ProjectJoinActivity.class, new Intent());
        join.findViewById(R.id.scan_layout).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan =
                Shadows.shadowOf(join).getNextStartedActivityForResult();
        assertEquals(com.dranomex.gsk.widget.scanner.CaptureActivity.class.getName(),
                scan.intent.getComponent().getClassName());
        assertEquals(9, scan.requestCode);

        join.findViewById(R.id.searchcontacts_layout).performClick();
        Intent search = startedScreen(com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity.class);
        assertEquals(com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity.SEARCH_MODE_ADD,
                search.getIntExtra("searchFrom", -1));
    }

    /** The retry link reloads the config, reconnects and lists the projects again. */
    @Test
    public void retryReconnectsAndReloads() throws Exception {
        projectOf(server, user, "东站广场");
        logInAs(server, user);
        final ProjectActivity tab = projectTab();
        idleUntil(() -> tab.loaded);
        tab.loaded = false;
        com.dranomex.gsk.app.BaseActivity.shouldReconnect = false;

        tab.findViewById(R.id.refresh_text).performClick();

        idleUntil(() -> tab.loaded);
        assertTrue(com.dranomex.gsk.app.BaseActivity.shouldReconnect);
        assertEquals(1, ((ListView) tab.findViewById(R.id.project_listview)).getAdapter().getCount());
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

}
