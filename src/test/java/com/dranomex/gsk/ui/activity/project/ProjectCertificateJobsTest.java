package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.projectOf;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Certification: pick an uncertified project, its status screen and the 10-member rule. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCertificateJobsTest {

    private StubServer server;
    private Store.User creator;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        creator = ProjectTestSupport.newUser(server, "冯工");
    }

    @After
    public void tearDown() {
        ProjectTestSupport.logOut();
    }

    /** Opens the picker as the JS bridge does, taps the project and opens its status screen. */
    private ProjectCertificateActivity statusOf(String projectId) throws Exception {
        Activity web = open(Activity.class, new Intent());
        SelectUnCertificateProjectActivity.start(web, 0);
        final SelectUnCertificateProjectActivity picker = open(SelectUnCertificateProjectActivity.class,
                startedScreen(SelectUnCertificateProjectActivity.class));
        final ListView list = (ListView) picker.findViewById(R.id.project_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (projectId.equals(((com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo) item).getPrjId())) row = i;
        }
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        final ProjectCertificateActivity status = open(ProjectCertificateActivity.class,
                startedScreen(ProjectCertificateActivity.class));
        idleUntil(() -> status.memberCount > 0);
        assertEquals(1, status.authStatus);
        return status;
    }

    /** With fewer than 10 members the creator cannot start certification. */
    @Test
    public void fewerThanTenMembersCannotCertify() throws Exception {
        String projectId = projectOf(server, creator, "小型仓库", ProjectTestSupport.newUser(server, "甲"));
        logInAs(server, creator);
        ProjectCertificateActivity status = statusOf(projectId);
        status.findViewById(R.id.project_rigth_now).performClick();

        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull("certification started", next.getComponent() != null && next.getComponent().getClassName()
                    .equals(ProjectCertificateRightNowActivity.class.getName()) ? next : null);
        }
    }

    /** With 10 members the creator's tap opens the submission screen, which first asks for missing info. */
    @Test
    public void tenMembersOpenTheSubmission() throws Exception {
        Store.User[] members = new Store.User[9];
        for (int i = 0; i < members.length; i++) members[i] = ProjectTestSupport.newUser(server, "员" + i);
        String projectId = projectOf(server, creator, "大型商场", members);
        logInAs(server, creator);
        ProjectCertificateActivity status = statusOf(projectId);
        status.findViewById(R.id.project_rigth_now).performClick();

        Intent submit = startedScreen(ProjectCertificateRightNowActivity.class);
        ProjectCertificateRightNowActivity rightNow = open(ProjectCertificateRightNowActivity.class, submit);
        assertEquals(false, rightNow.isFinishing());
        // the project's info is incomplete (no area, dates or units), so a supplement is asked first
        android.widget.TextView title = (android.widget.TextView) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.title_tv);
        assertEquals(rightNow.getString(R.string.title_supplement_text), title.getText().toString());
    }
}
