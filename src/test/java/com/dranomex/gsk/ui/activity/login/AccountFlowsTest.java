package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register in two steps and forgot password, with the SMS codes the stub server makes up. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // a loading dialog an earlier test's screen left in ProgressUtil's static field would be
        // dismissed by the first showProgressDialog here, and its window would take a sync barrier
        // token of this test's looper queue
        ProgressUtil.onDestroy();
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        PreferenceUtil.setIMLogin(false);
    }

    @After
    public void tearDown() {
        Session.logOut();
    }

    static String newPhone(String prefix) {
        return prefix + (10000000 + (int) (System.nanoTime() % 89999999));
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        return Session.nextStarted(activity);
    }

    /** Opens the login screen, types phone and password and presses the login button. */
    static LoginActivity submitLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(phone);
        login.passwordEdit.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits until the stub server has made up a code for phone (the app asked for one). */
    private String smsCodeFor(String phone) throws InterruptedException {
        for (int i = 0; i < 200 && server.store.lastSmsCode(phone) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // let the "sent" reply reach the handler too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return server.store.lastSmsCode(phone);
    }

    @Test
    public void registerWithSmsCodeThenPasswordLogsTheNewUserIn() throws Exception {
        String phone = newPhone("135");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        register.findViewById(R.id.send_code_text).performClick();
        String code = smsCodeFor(phone);
        assertNotNull("no SMS code was requested", code);
        ((EditText) register.findViewById(R.id.code_edit)).setText(code);
        register.findViewById(R.id.next_button).performClick();
        Intent step2 = nextStarted(register);

        assertNotNull("code not accepted", step2);
        assertEquals(SetPasswordActivity.class.getName(), step2.getComponent().getClassName());
        assertEquals(phone, step2.getStringExtra("accountName"));

        SetPasswordActivity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, step2).setup().get();
        ((EditText) setPassword.findViewById(R.id.first_edittext)).setText("abcd1234");
        ((EditText) setPassword.findViewById(R.id.second_edittext)).setText("abcd1234");
        setPassword.findViewById(R.id.next_button).performClick();
        Intent next = nextStarted(setPassword);

        assertNotNull("register did not finish", next);
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
        Store.User user = server.store.findByPhone(phone);
        assertNotNull(user);
        assertEquals("abcd1234", user.password);
        assertEquals(user.uid, PreferenceUtil.getUid());
        assertTrue(PreferenceUtil.getIMLogin());
    }

    @Test
    public void registeringAKnownPhoneIsRefusedWithoutACode() throws Exception {
        String phone = newPhone("134");
        server.store.newUser(phone, "abcd1234");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        register.findViewById(R.id.send_code_text).performClick();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertNotNull("no dialog", ShadowDialog.getLatestDialog());
        assertNull(server.store.lastSmsCode(phone));
    }

    @Test
    public void setPasswordRefusesAShortOrMismatchedPasswordBeforeAnyRequest() {
        Intent intent = new Intent().putExtra("accountName", newPhone("133")).putExtra("authCode", "123456");
        SetPasswordActivity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        EditText first = (EditText) setPassword.findViewById(R.id.first_edittext);
        EditText second = (EditText) setPassword.findViewById(R.id.second_edittext);

        first.setText("abc1234");
        second.setText("abc1234");
        setPassword.findViewById(R.id.next_button).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.reset();

        first.setText("abcd1234");
        second.setText("abcd12345");
        setPassword.findViewById(R.id.next_button).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(setPassword).getNextStartedActivity());
    }

    /** Back asks first; the dialog's "返回" leaves the register step. */
    @Test
    public void setPasswordBackTipsConfirmLeavesTheScreen() {
        Intent intent = new Intent().putExtra("accountName", newPhone("133")).putExtra("authCode", "123456");
        SetPasswordActivity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();

        setPassword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(setPassword.isFinishing());
        setPassword.dialog.findViewById(R.id.confirm_ll).performClick();

        assertTrue(setPassword.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() throws Exception {
        String phone = newPhone("132");
        Store.User user = server.store.newUser(phone, "oldpass12");
        // another account signed in on this phone earlier left its uid and token behind
        Store.User earlier = server.store.newUser("13770001001", "earlier12");
        PreferenceUtil.setUid(earlier.uid);
        PreferenceUtil.setToken(earlier.token);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();

        ((EditText) forget.findViewById(R.id.regi_account)).setText(phone);
        forget.findViewById(R.id.sendcode_button).performClick();
        String code = smsCodeFor(phone);
        assertNotNull("no SMS code was requested", code);
        ((EditText) forget.findViewById(R.id.regi_authcode_edit)).setText(code);
        forget.findViewById(R.id.btn_submit).performClick();
        Intent reset = nextStarted(forget);

        assertNotNull("code not accepted", reset);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ResetPasswordActivity resetScreen = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        ((EditText) resetScreen.findViewById(R.id.new_password_first_et)).setText("newpass12");
        ((EditText) resetScreen.findViewById(R.id.new_password_second_et)).setText("newpass12");
        resetScreen.findViewById(R.id.new_password_submit_btn).performClick();
        Intent done = nextStarted(resetScreen);

        assertNotNull("reset did not finish", done);
        assertEquals(ResetPasswordSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("newpass12", user.password);
        assertEquals("earlier12", earlier.password);
    }
}
