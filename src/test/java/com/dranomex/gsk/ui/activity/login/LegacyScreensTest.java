package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.DictUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Register success page and the older profile screens. Nothing in the app starts these
 * screens any more, so each test starts its screen directly with the Intent and extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        Session.logOut();
        PreferenceUtil.setIsAddressUploaded(false);
        ShowInformationActivity.nameExtraKey = null;
        ShowInformationActivity.jobTypeExtraKey = null;
        ShowInformationActivity.avatarExtraKey = null;
        SetCompanyActivity.cachedName = null;
    }

    /** "go" on the register success page opens the main tabs with the account it was given. */
    @Test
    public void registerSuccessGoesToTheMainTabsWithTheAccount() {
        Intent intent = new Intent().putExtra("loginname", "13500001111").putExtra("password", "abcd1234");
        RegisterSuccessActivity page = Robolectric.buildActivity(RegisterSuccessActivity.class, intent).setup().get();

        page.findViewById(R.id.go_button).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13500001111", next.getStringExtra("loginname"));
        assertEquals("abcd1234", next.getStringExtra("password"));
        assertTrue(page.isFinishing());
    }

    /** Company name (login/SetCompanyActivity) and company type are saved together (258 → 1107). */
    @Test
    public void companyNameAndTypeAreSavedOnTheServer() throws Exception {
        String phone = AccountFlowsTest.newPhone("136");
        Store.User user = server.store.newUser(phone, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(phone);
        login.passwordEdit.setText("secret123");
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        assertNotNull("login did not finish", AccountFlowsTest.nextStarted(login));

        SetCompanyAndTypeActivity screen = Robolectric.buildActivity(SetCompanyAndTypeActivity.class).setup().get();
        screen.findViewById(R.id.set_company_layout).performClick();
        Intent nameIntent = shadowOf(screen).getNextStartedActivity();
        SetCompanyActivity nameScreen = Robolectric.buildActivity(SetCompanyActivity.class, nameIntent).setup().get();
        ((EditText) nameScreen.findViewById(R.id.set_company_et)).setText("筑友建设");
        nameScreen.findViewById(R.id.c_title_right_textbutton).performClick();
        assertEquals(1109, shadowOf(nameScreen).getResultCode());
        shadowOf(screen).receiveResult(nameIntent, 1109, shadowOf(nameScreen).getResultIntent());
        screen.findViewById(R.id.set_company_type_layout).performClick();
        Intent typeIntent = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(typeIntent, 1110, new Intent().putExtra("companyType", DictUtils.companyTypes[0]));

        screen.findViewById(R.id.c_title_right_textbutton).performClick();
        idleUntil(screen::isFinishing);

        assertEquals(1107, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("hasDataChanged", false));
        assertEquals("筑友建设", user.fields.get("fCompany"));
        assertEquals(DictUtils.companyTypes[0], user.fields.get("fCompanyType"));
    }

    /** A tap on the company-type grid uploads the type (task 19) and returns it with result 2. */
    @Test
    public void companyTypeGridSavesTheTypeThroughTheTaskQueue() throws Exception {
        String phone = AccountFlowsTest.newPhone("137");
        Store.User user = server.store.newUser(phone, "secret123");
        // the old profile flow's account fields, which nothing sets any more
        ShowInformationActivity.nameExtraKey = phone;
        ShowInformationActivity.jobTypeExtraKey = "secret123";
        ShowInformationActivity.avatarExtraKey = "seq-1";
        ShowCompanyActivity grid = Robolectric.buildActivity(ShowCompanyActivity.class,
                new Intent().putExtra("isFirst", true)).setup().get();
        GridView view = (GridView) grid.findViewById(R.id.company_grid);

        view.performItemClick(view.getAdapter().getView(2, null, view), 2, 2);
        idleUntil(grid::isFinishing);

        assertEquals(2, shadowOf(grid).getResultCode());
        assertEquals("专业分包单位", shadowOf(grid).getResultIntent().getStringExtra("company"));
        assertEquals(2, shadowOf(grid).getResultIntent().getIntExtra("position", -1));
        assertEquals("专业分包单位", user.fields.get("companyType"));
    }

    /**
     * Without recommended people the page shows the empty panel, with the address-book upload
     * button only while the address book has not been uploaded.
     */
    @Test
    public void recommendPeopleOffersTheAddressUploadOnlyBeforeItIsDone() {
        GSKData.getInstance().recommendFriendList.clear();
        PreferenceUtil.setIsAddressUploaded(false);
        RecommendPeopleActivity before = Robolectric.buildActivity(RecommendPeopleActivity.class).setup().get();
        PreferenceUtil.setIsAddressUploaded(true);
        RecommendPeopleActivity after = Robolectric.buildActivity(RecommendPeopleActivity.class).setup().get();

        assertEquals(View.GONE, before.findViewById(R.id.recommend_list).getVisibility());
        assertEquals(View.VISIBLE, before.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.VISIBLE, before.findViewById(R.id.upload_address_button).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.upload_address_button).getVisibility());
    }

    /** The people recommended by the server (the friend-state answer, 257) are listed. */
    @Test
    public void recommendPeopleListsTheRecommendedFriends() throws Exception {
        Store.User me = server.store.newUser(AccountFlowsTest.newPhone("137"), "secret123");
        server.store.newUser(AccountFlowsTest.newPhone("137"), "secret123");
        Session.logIn(server, me);
        Session.Recorder answers = new Session.Recorder();
        new GSKNetApi(answers).queryFriendFlag(1);
        answers.await(197);

        RecommendPeopleActivity page = Robolectric.buildActivity(RecommendPeopleActivity.class).setup().get();

        ListView list = (ListView) page.findViewById(R.id.recommend_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.empty_layout).getVisibility());
        int first = GSKData.getInstance().getRecommendFriends().get(0).getUin();
        assertEquals(server.store.displayName(first), ((android.widget.TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.listview_item_name)).getText().toString());
        // the row keeps its company line ("type | company") beside the other info
        PbGsk.PbUserRecommendFriend row = GSKData.getInstance().getRecommendFriends().get(0);
        assertEquals(row.getCompanyType() + " | " + row.getCompany(), ((android.widget.TextView) list.getAdapter()
                .getView(0, null, list).findViewById(R.id.company)).getText().toString());
    }
}
