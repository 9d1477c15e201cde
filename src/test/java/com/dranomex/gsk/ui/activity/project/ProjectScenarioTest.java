package com.dranomex.gsk.ui.activity.project;

import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.details;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.idleUntil;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.isMember;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.logInAs;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.open;
import static com.dranomex.gsk.ui.activity.project.ProjectTestSupport.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.activity.contacts.FriendCheckActivity;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * End to end: a user creates a project, another finds it, applies to join and is
 * added; a file uploaded by one is listed, downloaded and deleted by its uploader; a member is
 * removed. All through the project screens against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class ProjectScenarioTest {

    private StubServer server;
    private Store.User creator;
    private Store.User joiner;

    @Before
    public void setUp() throws Exception {
        server = ProjectTestSupport.server();
        creator = ProjectTestSupport.newUser(server, "张工");
        joiner = ProjectTestSupport.newUser(server, "李工");
    }

    @After
    public void tearDown() {
        LocalActivities.restore();
        com.dranomex.gsk.ui.activity.MainTabActivity.isActive = false;
        ProjectTestSupport.logOut();
    }

    @Test
    public void createFindJoinShareFileAndRemoveMember() throws Exception {
        // the creator fills in name, type and place from the editors' results and submits
        logInAs(server, creator);
        ProjectCreateActivity create = open(ProjectCreateActivity.class,
                new Intent().putExtra("displayType", ProjectCreateActivity.MODE_CREATE));
        create.onActivityResult(0, 0, new Intent().putExtra("projectInfo", "滨江花园二期"));
        create.onActivityResult(5, 5, new Intent().putExtra("projectType", "建筑工程").putExtra("projectTypeIndex", 1));
        create.onActivityResult(2, 2, new Intent().putExtra("provinceName", "江苏省")
                .putExtra("cityName", "南京市").putExtra("address", "江东中路1号"));
        create.findViewById(R.id.submitBtn).performClick();
        Intent addContact = startedScreen(CreateGroupActivity.class);
        final String projectId = addContact.getStringExtra("projectId");
        assertEquals("滨江花园二期", details(server, creator, projectId).getInfo().getPrjName());

        // the other user finds it among the recommended projects and opens it
        logInAs(server, joiner);
        final ProjectJoinActivity join = open(ProjectJoinActivity.class, new Intent());
        final ListView list = join.listView;
        idleUntil(() -> list.getAdapter() != null && rowOf(list.getAdapter(), projectId) >= 0);
        int row = rowOf(list.getAdapter(), projectId);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ProjectDetailOtherActivity other = open(ProjectDetailOtherActivity.class,
                startedScreen(ProjectDetailOtherActivity.class));

        // applies to join with a reason
        other.findViewById(R.id.joinButton).performClick();
        ProjectJoinRequestActivity request = open(ProjectJoinRequestActivity.class,
                startedScreen(ProjectJoinRequestActivity.class));
        ((EditText) request.findViewById(R.id.reason)).setText("我是施工员");
        request.findViewById(R.id.more_btn).performClick();
        idleUntil(() -> Shadows.shadowOf(request).getResultCode() == 1);
        assertFalse(isMember(details(server, creator, projectId), joiner.uid));
        assertEquals(joiner.uid, details(server, creator, projectId).getFrd().getFriends(0).getUin());
        assertEquals("我是施工员", details(server, creator, projectId).getFrd().getFriends(0).getMsg());

        // the creator opens the project, its members and the join requests, and adds the applicant
        logInAs(server, creator);
        openProject(projectId);
        ProjectMemberActivity members = open(ProjectMemberActivity.class, new Intent().putExtra("projectId", projectId));
        assertTrue(((TextView) members.findViewById(R.id.member_summary)).getText().toString().startsWith("李工"));
        members.findViewById(R.id.request_layout).performClick();
        FriendCheckActivity check = open(FriendCheckActivity.class, startedScreen(FriendCheckActivity.class));
        ListView requests = (ListView) check.findViewById(R.id.friend_list);
        View requestRow = requests.getAdapter().getView(0, null, requests);
        requestRow.findViewById(2131361843).performClick();
        idleUntil(() -> {
            try {
                return isMember(details(server, creator, projectId), joiner.uid);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // in the project's tabs (from the project tab) the creator's file page menu 上传 opens the
        // file picker through the tab screen (getParent()), whose result (the picked file) is uploaded
        File doc = File.createTempFile("plan", ".txt");
        Files.write(doc.toPath(), "施工组织设计".getBytes(StandardCharsets.UTF_8));
        LocalActivities.allow();
        ProjectTabActivity tabs = ProjectTestSupport.projectTabs(ProjectTestSupport.projectTab(), projectId);
        tabs.findViewById(R.id.tab2_txt).performClick();
        final ProjectTabFileActivity files = ProjectTestSupport.page(ProjectTabFileActivity.class);
        idleUntil(() -> files.fileAdapter != null);
        files.findViewById(R.id.project_header_add).performClick();
        assertTrue(ProjectTabJobsTest.clickText(Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "上传"));
        Shadows.shadowOf(tabs).receiveResult(startedScreen(UploadSDFileActivity.class), 1111,
                new Intent().putExtra("filePath", doc.getAbsolutePath()));
        idleUntil(() -> files.fileItems.size() == 1 && files.fileItems.get(0).getState() == 5);

        // the member lists the project's files, opens the file and downloads it
        logInAs(server, joiner);
        final ProjectTabFileActivity memberFiles = open(ProjectTabFileActivity.class,
                new Intent().putExtra("projectId", projectId));
        idleUntil(() -> memberFiles.fileAdapter != null && memberFiles.fileItems.size() == 1);
        ListView fileList = memberFiles.fileListView;
        int fileRow = fileList.getHeaderViewsCount();
        fileList.performItemClick(fileList.getAdapter().getView(fileRow, null, fileList), fileRow, fileRow);
        final ProjectFileDetailActivity detail = open(ProjectFileDetailActivity.class,
                startedScreen(ProjectFileDetailActivity.class));
        detail.findViewById(R.id.download_file_btn).performClick();
        idleUntil(() -> detail.localFilePath != null);
        assertEquals("施工组织设计", new String(Files.readAllBytes(new File(detail.localFilePath).toPath()),
                StandardCharsets.UTF_8));

        // only the uploader deletes it
        logInAs(server, creator);
        final ProjectFileDetailActivity own = open(ProjectFileDetailActivity.class,
                new Intent().putExtra("projectId", projectId));
        own.findViewById(R.id.more_menu_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_conversation_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        idleUntil(own::isFinishing);
        assertEquals(0, PbGsk.PbCltUser.parseFrom(server.asUser(creator.uid, 792, PbGskReq.PbReqReq.newBuilder()
                .setCmd(792).addSArgs(projectId).addSArgs("1").addSArgs("20").build().toByteArray()).body)
                .getPrjFiles().getFilesCount());

        // the creator removes the member
        openProject(projectId);
        ProjectMemberActivity memberScreen = open(ProjectMemberActivity.class, new Intent().putExtra("projectId", projectId));
        memberScreen.findViewById(R.id.request_management).performClick();
        final ProjectMemberManagerActivity manager = open(ProjectMemberManagerActivity.class,
                startedScreen(ProjectMemberManagerActivity.class));
        ListView memberList = (ListView) manager.findViewById(R.id.tv_member_manager_content);
        int memberRow = -1;
        for (int i = 0; i < memberList.getAdapter().getCount(); i++) {
            if (((PbGsk.PbPrjUser) memberList.getAdapter().getItem(i)).getUid() == joiner.uid) memberRow = i;
        }
        assertTrue(memberRow >= 0);
        View memberView = memberList.getAdapter().getView(memberRow, null, memberList);
        ((MemberViewHolder) memberView.getTag()).extraLayout.performClick();
        manager.findViewById(R.id.tv_member_manager_remove).performClick();
        assertEquals("确定", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ll).performClick();
        idleUntil(manager::isFinishing);
        assertFalse(isMember(details(server, creator, projectId), joiner.uid));
    }

    /** Opens the project as the app does (its details come into GSKData); the tab screen is started. */
    static void openProject(String projectId) throws Exception {
        final Activity home = open(Activity.class, new Intent());
        ProjectTabActivity.startProjectDetailActivity(home, projectId, 0, 2);
        Intent tab = startedScreen(ProjectTabActivity.class);
        assertEquals(projectId, tab.getStringExtra("projectId"));
    }

    /** The row of the project in a list whose items are ProjectListItemBeans, or -1. */
    static int rowOf(ListAdapter adapter, String projectId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof ProjectListItemBean
                    && projectId.equals(((ProjectListItemBean) item).getPrjInfo().getPrjId())) {
                return i;
            }
        }
        return -1;
    }
}
