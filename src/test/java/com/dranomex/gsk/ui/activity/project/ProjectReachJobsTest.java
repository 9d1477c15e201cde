package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectOf;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.controller.GSKJSbridge;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.task.ProjectFileSelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reaching projects and their parts: search, colleagues, the tab container, file pick search. */
@RunWith(RobolectricTestRunner.class)
public class ProjectReachJobsTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        user = ProjectTestSupport.newUser(server, "韩工");
    }

    @After
    public void tearDown() {
        LocalActivities.restore();
        ProjectTestSupport.logOut();
    }

    /** The search in project mode lists matching projects; one I am not in opens its detail. */
    @Test
    public void projectSearchFindsAndOpensAProject() throws Exception {
        Store.User other = ProjectTestSupport.newUser(server, "吴工");
        String projectId = projectOf(server, other, "青龙山隧道");
        logInAs(server, user);
        final ContactsSearchActivity search = open(ContactsSearchActivity.class, new Intent()
                .putExtra("searchFrom", ContactsSearchActivity.SEARCH_MODE_ADD).putExtra("keyword", "青龙山"));
        final ListView list = (ListView) search.findViewById(R.id.searchList);
        idleUntil(() -> list.getAdapter() != null && ProjectScenarioTest.rowOf(list.getAdapter(), projectId) >= 0);
        int row = ProjectScenarioTest.rowOf(list.getAdapter(), projectId);
        assertTrue(ProjectListJobsTest.texts(list.getAdapter().getView(row, null, list)).contains("青龙山隧道"));

        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = startedScreen(ProjectDetailOtherActivity.class);
        assertEquals(projectId, detail.getStringExtra("projectId"));
        assertEquals(ProjectDetailOtherActivity.FROM_OTHER, detail.getIntExtra("from", -1));

        // a page's view.project.detail sends an outsider to the outside view and a member to the tabs
        String page = "{\"name\":\"view.project.detail\",\"projectid\":\"" + projectId + "\"}";
        new GSKJSbridge().dispatchMessage(page, open(android.app.Activity.class, new Intent()));
        assertEquals(projectId, startedScreen(ProjectDetailOtherActivity.class).getStringExtra("projectId"));
        logInAs(server, other);
        new GSKJSbridge().dispatchMessage(page, open(android.app.Activity.class, new Intent()));
        assertEquals(projectId, startedScreen(ProjectTabActivity.class).getStringExtra("projectId"));
    }

    /** Another's project shows my friends among its app users; tapping one opens the friend's card. */
    @Test
    public void colleaguesAreMyFriendsInTheProject() throws Exception {
        Store.User owner = ProjectTestSupport.newUser(server, "彭工");
        Store.User friend = ProjectTestSupport.newUser(server, "胡工");
        server.store.makeFriends(user.uid, friend.uid);
        String projectId = projectOf(server, owner, "高铁南站", friend);
        logInAs(server, user);
        ProjectDetailOtherActivity.startProjectDetailActivity(open(android.app.Activity.class, new Intent()),
                ProjectDetailOtherActivity.FROM_OTHER, projectId);
        ProjectDetailOtherActivity other = open(ProjectDetailOtherActivity.class,
                startedScreen(ProjectDetailOtherActivity.class));
        other.findViewById(R.id.containerB).performClick();
        ProjectDetailLeagueActivity league = open(ProjectDetailLeagueActivity.class,
                startedScreen(ProjectDetailLeagueActivity.class));

        assertEquals("共1位同事", ((TextView) league.findViewById(R.id.infoCount)).getText().toString());
        GridView grid = (GridView) league.findViewById(R.id.gridView);
        assertEquals(friend.uid, ((PbGsk.PbPrjUser) grid.getAdapter().getItem(0)).getUid());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(friend.uid, startedScreen(LookFriendActivity.class).getIntExtra("friendId", 0));
    }

    /** The container holds the task, file and detail pages; a tab shows its page, back closes all. */
    @Test
    public void tabContainerHoldsThreePages() throws Exception {
        LocalActivities.allow();
        String projectId = projectOf(server, user, "城北水厂");
        logInAs(server, user);
        ProjectScenarioTest.openProject(projectId);
        ProjectTabActivity tabs = open(ProjectTabActivity.class, new Intent()
                .putExtra(ProjectTabActivity.PROJECT_ID_KEY, projectId).putExtra(ProjectTabActivity.TASK_TAB_TYPE_KEY, 0));
        assertEquals(3, tabs.viewPager.getAdapter().getCount());
        ProjectDetailMy detail = (ProjectDetailMy) com.dranomex.gsk.app.AppManager.getAppManager()
                .getActivity(ProjectDetailMy.class);
        assertEquals(projectId, detail.getIntent().getStringExtra("projectId"));

        tabs.findViewById(R.id.tab3_txt).performClick();
        assertEquals(2, tabs.viewPager.getCurrentItem());
        tabs.findViewById(R.id.header_back_layout).performClick();
        assertTrue(tabs.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** The task's file picker searches the project's files; a picked hit comes back to the picker. */
    @Test
    public void pickProjectFileThroughSearch() throws Exception {
        String projectId = projectOf(server, user, "滨河路桥");
        assertEquals(0, server.asUser(user.uid, 791, PbGskReq.PbReqReq.newBuilder().setCmd(791)
                .addSArgs(projectId).addSArgs("桥墩配筋图.pdf").addSArgs("3").addSArgs("files/p.pdf")
                .addSArgs("2048").addSArgs("0").addSArgs("0").build().toByteArray()).code);
        logInAs(server, user);
        final ProjectFileSelActivity picker = open(ProjectFileSelActivity.class, new Intent()
                .putExtra(ProjectFileSelActivity.PROJECT_ID_KEY, projectId).putExtra("imgCount", 4).putExtra("fileCount", 3));
        final ListView files = (ListView) picker.findViewById(R.id.pullListView);
        idleUntil(() -> files.getAdapter() != null && files.getAdapter().getCount()
                == 1 + files.getHeaderViewsCount() + files.getFooterViewsCount());
        picker.findViewById(R.id.btn_activity_project_detail_top_search).performClick();
        final ProjectFileSelSearchActivity search = open(ProjectFileSelSearchActivity.class,
                startedScreen(ProjectFileSelSearchActivity.class));
        ((EditText) search.findViewById(R.id.search_edt)).setText("配筋");
        search.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> search.fileList.getRecords().size() == 1);

        ListView list = search.fileListView;
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        search.findViewById(R.id.btn_confirm).performClick();
        assertTrue(search.isFinishing());
        picker.findViewById(R.id.btn_activity_header_relevant).performClick();
        @SuppressWarnings("unchecked")
        java.util.Map<String, PbGsk.PbPrjBaseFile> picked = (java.util.Map<String, PbGsk.PbPrjBaseFile>)
                org.robolectric.Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("projectFileMap");
        assertEquals(1, picked.size());
        assertEquals("桥墩配筋图.pdf", picked.values().iterator().next().getBaseinfo().getAttachName());
    }
}
