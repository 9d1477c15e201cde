package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.details;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.detailHeader;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.isMember;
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

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The project info screen, leaving a project and handing over the creator role. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class ProjectInfoJobsTest {

    private StubServer server;
    private Store.User creator;
    private Store.User member;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        creator = ProjectTestSupport.newUser(server, "孙工");
        member = ProjectTestSupport.newUser(server, "周工");
        projectId = projectOf(server, creator, "西区学校", member);
    }

    @After
    public void tearDown() {
        LocalActivities.restore();
        com.dranomex.gsk.ui.activity.MainTabActivity.isActive = false;
        ProjectTestSupport.logOut();
    }

    private ProjectCreateActivity infoScreen(int displayType) throws Exception {
        ProjectScenarioTest.openProject(projectId);
        return open(ProjectCreateActivity.class, new Intent().putExtra("displayType", displayType)
                .putExtra("projectId", projectId).putExtra("whereFrom", 0));
    }

    /** The creator changes the name in edit mode and saves it on the server. */
    @Test
    public void creatorEditsProjectInfo() throws Exception {
        logInAs(server, creator);
        final ProjectCreateActivity edit = infoScreen(ProjectCreateActivity.MODE_EDIT);
        assertEquals("西区学校", edit.nameText.getText().toString());
        edit.onActivityResult(0, 0, new Intent().putExtra("projectInfo", "西区实验学校"));
        edit.findViewById(R.id.submitBtn).performClick();

        idleUntil(edit::isFinishing);
        assertEquals("西区实验学校", details(server, creator, projectId).getInfo().getPrjName());
    }

    /** The read-only view offers no save and no editors. */
    @Test
    public void memberSeesInfoReadOnly() throws Exception {
        logInAs(server, member);
        ProjectCreateActivity view = infoScreen(ProjectCreateActivity.MODE_DETAIL);
        assertEquals(View.GONE, view.findViewById(R.id.project_textname_arrow_right).getVisibility());
        assertFalse(view.findViewById(R.id.projectname_layout).hasOnClickListeners());
        assertEquals(View.VISIBLE, view.findViewById(R.id.project_create_exit).getVisibility());
    }

    /** A member leaves after confirming; the project's display time is reset. */
    @Test
    public void memberLeavesProject() throws Exception {
        logInAs(server, member);
        PreferenceUtil.setDisplayTime(projectId, 1234L);
        final ProjectCreateActivity view = infoScreen(ProjectCreateActivity.MODE_DETAIL);
        view.findViewById(R.id.project_create_exit).performClick();
        assertEquals("确定退出该项目？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ltitle)).getText().toString());
        // the choice dialog holds its title and its two rows only
        assertEquals(3, ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ltitle).getParent()).getChildCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();

        idleUntil(view::isFinishing);
        assertFalse(isMember(details(server, creator, projectId), member.uid));
        assertEquals(0L, PreferenceUtil.getDisplayTime(projectId));
    }

    /**
     * The creator must hand the role to a member before leaving; the member becomes creator,
     * and the project leaves the project tab's list when its tabs close.
     */
    @Test
    public void creatorHandsOverAndLeaves() throws Exception {
        String other = projectOf(server, creator, "东区医院");
        logInAs(server, creator);
        LocalActivities.allow();
        ProjectActivity tab = projectTab();
        projectTabs(tab, projectId);
        ProjectDetailMy detail = page(ProjectDetailMy.class);
        detailHeader(detail).findViewById(R.id.project_detail_bottom_desc_layout).performClick();
        ProjectCreateActivity edit = open(ProjectCreateActivity.class, startedScreen(ProjectCreateActivity.class));
        edit.findViewById(R.id.project_create_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        final ProjectTransferCreatorActivity transfer = open(ProjectTransferCreatorActivity.class,
                startedScreen(ProjectTransferCreatorActivity.class));

        ListView list = (ListView) transfer.findViewById(R.id.project_member_tl_list);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser) list.getAdapter().getItem(i)).getUid() == member.uid) row = i;
        }
        assertTrue(row >= 0);
        View memberRow = list.getAdapter().getView(row, null, list);
        ((MemberViewHolder) memberRow.getTag()).extraLayout.performClick();
        transfer.findViewById(R.id.base_topbar_btn_extend).performClick();

        idleUntil(transfer::isFinishing);
        com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails after = details(server, member, projectId);
        assertEquals(member.uid, after.getInfo().getCreaterUin());
        assertFalse(isMember(after, creator.uid));
        // the hosted detail page closes, and with it its tab screen (Activity.finishFromChild, which
        // Robolectric's finish() leaves out); the project tab gets the tab screen's result (request 20)
        assertTrue(detail.isFinishing());
        tab.onActivityResult(20, 0, null);
        ListAdapter projects = ((ListView) tab.findViewById(R.id.project_listview)).getAdapter();
        assertEquals(1, projects.getCount());
        assertEquals(0, ProjectScenarioTest.rowOf(projects, other));
    }
}
