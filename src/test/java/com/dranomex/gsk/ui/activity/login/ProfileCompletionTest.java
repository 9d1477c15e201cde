package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.myself.SetCompanyActivityNew;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Profile grid, name (+ avatar), job type: a new user completes or skips the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionTest {

    private StubServer server;
    private Intent profileIntent;

    /** Logs a new user in through the login screen; it lands on the profile grid. */
    @Before
    public void logInNewUser() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        String phone = AccountFlowsTest.newPhone("130");
        server.store.newUser(phone, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(phone);
        login.passwordEdit.setText("secret123");
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        profileIntent = AccountFlowsTest.nextStarted(login);
        assertNotNull("login did not finish", profileIntent);
        assertEquals(ShowInformationActivity.class.getName(), profileIntent.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        Session.logOut();
        PreferenceUtil.setIsSkipCompleteInfo(false);
        PreferenceUtil.setIsAvatarUploaded(false);
    }

    @Test
    public void skipGoesToTheMainTabsAndIsRemembered() {
        ShowInformationActivity grid = Robolectric.buildActivity(ShowInformationActivity.class, profileIntent)
                .setup().get();

        grid.findViewById(R.id.btn_top_skip).performClick();

        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceUtil.getIMLogin());
        assertTrue(PreferenceUtil.getIsSkipCompleteInfo());
    }

    /**
     * A tap on a tile of the grid opens its step, each once the steps before it are
     * done; the company types are named on their tiles.
     */
    @Test
    public void gridTilesOpenTheirSteps() throws Exception {
        PreferenceUtil.setIsAvatarUploaded(true);
        ShowInformationActivity grid = Robolectric.buildActivity(ShowInformationActivity.class, profileIntent)
                .setup().get();
        GridView tiles = (GridView) grid.findViewById(R.id.show_information_grid_view);

        tiles.getAdapter().getView(0, null, tiles).findViewById(R.id.info_item_avatar_view).performClick();
        Intent nameStep = shadowOf(grid).getNextStartedActivity();
        assertNotNull("the tile opened nothing", nameStep);
        assertEquals(SetNameAvatarActivity.class.getName(), nameStep.getComponent().getClassName());
        SetNameAvatarActivity nameAvatar = Robolectric.buildActivity(SetNameAvatarActivity.class, nameStep).setup().get();
        nameAvatar.onNameUpdated("李工");
        nameAvatar.findViewById(R.id.title_next_button).performClick();
        idleUntil(nameAvatar::isFinishing);
        shadowOf(grid).receiveResult(nameStep, shadowOf(nameAvatar).getResultCode(), shadowOf(nameAvatar).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        tiles.getAdapter().getView(1, null, tiles).findViewById(R.id.info_item_name_view).performClick();
        Intent companyStep = shadowOf(grid).getNextStartedActivity();
        assertEquals(SetCompanyActivityNew.class.getName(), companyStep.getComponent().getClassName());
        SetCompanyActivityNew company = Robolectric.buildActivity(SetCompanyActivityNew.class, companyStep).setup().get();
        assertEquals("建设单位", ((android.widget.TextView) company.findViewById(R.id.gsk_build_label)).getText().toString());
        assertEquals("劳务分包单位", ((android.widget.TextView) company.findViewById(R.id.gsk_labor_label)).getText().toString());
        company.findViewById(R.id.gsk_build_select).performClick();
        idleUntil(company::isFinishing);
        shadowOf(grid).receiveResult(companyStep, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        tiles.getAdapter().getView(2, null, tiles).findViewById(R.id.info_item_avatar_view).performClick();
        assertEquals(SetJobTypeActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameSavedOnTheServerReturnsAChangeToTheGrid() throws Exception {
        PreferenceUtil.setIsAvatarUploaded(true);
        ActivityController<SetNameAvatarActivity> controller = Robolectric.buildActivity(SetNameAvatarActivity.class)
                .setup();
        SetNameAvatarActivity nameAvatar = controller.get();
        nameAvatar.findViewById(R.id.ly_show_name).performClick();
        Intent nameIntent = shadowOf(nameAvatar).getNextStartedActivity();
        ShowNameActivity nameScreen = Robolectric.buildActivity(ShowNameActivity.class, nameIntent).setup().get();
        ((EditText) nameScreen.findViewById(R.id.show_name_edit)).setText("李工");
        nameScreen.findViewById(R.id.btn_top_confirm).performClick();
        assertEquals("李工", ((android.widget.TextView) nameAvatar.findViewById(R.id.tv_name_command)).getText().toString());

        nameAvatar.findViewById(R.id.title_next_button).performClick();
        idleUntil(nameAvatar::isFinishing);

        assertTrue("save did not finish", nameAvatar.isFinishing());
        assertEquals(1106, shadowOf(nameAvatar).getResultCode());
        assertTrue(shadowOf(nameAvatar).getResultIntent().getBooleanExtra("hasDataChanged", false));
        assertEquals("李工", GSKData.getInstance().getUser().getInfo().getName());
    }

    @Test
    public void nameIsNotSavedWithoutAnAvatar() {
        PreferenceUtil.setIsAvatarUploaded(false);
        SetNameAvatarActivity nameAvatar = Robolectric.buildActivity(SetNameAvatarActivity.class).setup().get();
        nameAvatar.onNameUpdated("李工");

        nameAvatar.findViewById(R.id.title_next_button).performClick();

        assertEquals("请上传图像", ShadowToast.getTextOfLatestToast());
        assertTrue(!nameAvatar.isFinishing());
    }

    @Test
    public void pickedJobTypeIsSavedAndReported() throws Exception {
        SetJobTypeActivity jobs = Robolectric.buildActivity(SetJobTypeActivity.class).setup().get();
        ListView list = (ListView) jobs.findViewById(R.id.my_job_list);
        String picked = ((String) jobs.typeList.get(0)).trim();

        shadowOf(list).performItemClick(0);
        idleUntil(jobs::isFinishing);

        assertTrue("job type not saved", jobs.isFinishing());
        assertEquals(1108, shadowOf(jobs).getResultCode());
        assertTrue(shadowOf(jobs).getResultIntent().getBooleanExtra("isSetJobType", false));
        assertEquals(picked, GSKData.getInstance().getUser().getInfo().getJobType());
    }

    /** The one-page profile saves name, company type and job title, then opens the main tabs. */
    @Test
    public void onePageProfileSavesAllThreeAndGoesToTheMainTabs() throws Exception {
        ShowInformationActivityNew page = Robolectric.buildActivity(ShowInformationActivityNew.class).setup().get();
        ((EditText) page.findViewById(R.id.name_edit_text)).setText("赵工");
        page.findViewById(R.id.company_type_text).performClick();
        shadowOf((ListView) page.findViewById(R.id.company_type_list)).performItemClick(0);
        page.findViewById(R.id.job_type_text).performClick();
        shadowOf((ListView) page.findViewById(R.id.job_title_list)).performItemClick(0);
        String jobTitle = ((android.widget.TextView) page.findViewById(R.id.job_type_text)).getText().toString();

        page.findViewById(R.id.submit_image_button).performClick();
        Intent next = AccountFlowsTest.nextStarted(page);

        assertNotNull("profile not saved", next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("赵工", GSKData.getInstance().getUser().getInfo().getName());
        assertEquals(com.dranomex.gsk.ui.utils.DictUtils.companyTypes[0], GSKData.getInstance().getUser().getInfo().getCompanyType());
        assertEquals(jobTitle, GSKData.getInstance().getUser().getInfo().getJobType());
    }

    /** A later save that changes only the name keeps the job title saved before. */
    @Test
    public void onePageProfileKeepsTheSavedJobTitleWhenOnlyTheNameChanges() throws Exception {
        onePageProfileSavesAllThreeAndGoesToTheMainTabs();
        String jobTitle = GSKData.getInstance().getUser().getInfo().getJobType();

        ShowInformationActivityNew page = Robolectric.buildActivity(ShowInformationActivityNew.class).setup().get();
        ((EditText) page.findViewById(R.id.name_edit_text)).setText("钱工");
        page.findViewById(R.id.submit_image_button).performClick();

        assertNotNull("profile not saved", AccountFlowsTest.nextStarted(page));
        assertEquals("钱工", GSKData.getInstance().getUser().getInfo().getName());
        assertEquals(jobTitle, GSKData.getInstance().getUser().getInfo().getJobType());
    }

    @Test
    public void onePageProfileRefusesThePlaceholderNameAndAShortOne() {
        ShowInformationActivityNew page = Robolectric.buildActivity(ShowInformationActivityNew.class).setup().get();
        EditText name = (EditText) page.findViewById(R.id.name_edit_text);
        ProgressUtil.dismissProgressDialog();

        name.setText("筑友用户12");
        page.findViewById(R.id.submit_image_button).performClick();
        name.setText(" 赵 ");
        page.findViewById(R.id.submit_image_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the save request shows the progress dialog; neither name gets that far
        assertEquals(null, ProgressUtil.dialog);
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }
}
