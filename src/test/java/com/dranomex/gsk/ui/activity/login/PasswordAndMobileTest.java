package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set a password for a password-less account and bind a mobile, as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndMobileTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        // a QQ/WeChat account: no phone, no password yet
        user = server.store.newUser("", "");
        SysConstant.currentUid = user.uid;
        PreferenceUtil.setUid(user.uid);
        PreferenceUtil.setToken(user.token);
    }

    @After
    public void signOut() {
        PreferenceUtil.setToken("");
        PreferenceUtil.setHasPwd(0);
        PreferenceUtil.setFphone("");
        PreferenceUtil.setUid(0);
        SysConstant.currentUid = 0;
    }

    @Test
    public void setPasswordFromMyInfoStoresItAndCloses() throws Exception {
        Intent intent = new Intent().putExtra(SetPwdActivity.EXTRA_FROM_WHICH_ACTIVITY, 1)
                .putExtra(SetPwdActivity.EXTRA_ACCOUNT_NAME, "");
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.set_pwd_first_edit)).setText("mypass123");
        ((EditText) activity.findViewById(R.id.set_pwd_second_edit)).setText("mypass123");
        activity.findViewById(R.id.btn_submit).performClick();
        idleUntil(activity::isFinishing);

        assertTrue("set password did not finish", activity.isFinishing());
        assertEquals("mypass123", user.password);
        assertEquals(1, PreferenceUtil.getHasPwd());
    }

    /** A mismatched pair and a bad format (short, long, letters only) are each told with their own message; nothing is saved. */
    @Test
    public void setPasswordTellsAMismatchAndABadFormat() {
        Intent intent = new Intent().putExtra(SetPwdActivity.EXTRA_FROM_WHICH_ACTIVITY, 1)
                .putExtra(SetPwdActivity.EXTRA_ACCOUNT_NAME, "");
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        EditText first = (EditText) activity.findViewById(R.id.set_pwd_first_edit);
        EditText second = (EditText) activity.findViewById(R.id.set_pwd_second_edit);

        first.setText("mypass123");
        second.setText("mypass124");
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(latestDialogSays("两次输入的密码不一致"));

        // short, long (17), letters only: each breaks the rule the text states
        for (String bad : new String[] {"abc123", "abcdefgh123456789", "abcdefgh"}) {
            first.setText(bad);
            second.setText(bad);
            org.robolectric.shadows.ShadowDialog.reset();
            activity.findViewById(R.id.btn_submit).performClick();
            assertTrue(bad, latestDialogSays("密码须为8-16位字母和数字组合"));
        }
        assertEquals("", user.password);
    }

    private static boolean latestDialogSays(String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void bindMobileWithSmsCodeSetsThePhoneAndGoesOnToTheProfile() throws Exception {
        String phone = AccountFlowsTest.newPhone("131");
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.phoneEditText)).setText(phone);
        activity.findViewById(R.id.getCodeBtn).performClick();
        idleUntil(() -> server.store.lastSmsCode(phone) != null && activity.codeSent);
        String code = server.store.lastSmsCode(phone);
        assertNotNull("no SMS code was requested", code);
        ((EditText) activity.findViewById(R.id.codeEditText)).setText(code);
        activity.findViewById(R.id.submitButton).performClick();
        Intent next = AccountFlowsTest.nextStarted(activity);

        assertNotNull("bind did not finish", next);
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, user.phone);
        assertEquals(phone, PreferenceUtil.getFphone());
    }
}
