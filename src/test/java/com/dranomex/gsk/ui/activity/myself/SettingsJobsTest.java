package com.dranomex.gsk.ui.activity.myself;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.activity.login.LoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Settings menu and change password against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private static int phoneSeq = 7000;
    private StubServer server;
    private Store.User user;
    private final Session.Recorder handler = new Session.Recorder();
    private LoginApi loginApi;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
        user = server.store.newUser("1350000" + (phoneSeq++), "secret1");
        loginApi = new LoginApi(handler);
    }

    @After
    public void tearDown() {
        Session.logOut();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE)
                .edit().remove("config_url").commit();
        ShadowChoreographer.setPaused(false);
    }

    /** The answer code (243 logged in, 244 refused) of a password login through LoginApi. */
    @SuppressWarnings("unchecked")
    private int login(String password) throws InterruptedException {
        handler.received.clear();
        loginApi.loginByThirdParty(user.phone, password, "", "0", "");
        idleUntil(() -> !handler.received.isEmpty());
        Message m = handler.received.get(0);
        if (m.what == 243) {
            LoginUtils.saveLoginAccountInfo((Map<String, Object>) m.obj);
        }
        return m.what;
    }

    /** Logs in (account, then the IM connection and own profile) as the start chain does. */
    private void logIn() throws Exception {
        assertEquals(243, login("secret1"));
        Session.logIn(server, user);
    }

    private static PsdSettingActivity submitPassword(String old, String fresh, String confirm) {
        PsdSettingActivity screen = Robolectric.buildActivity(PsdSettingActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.psd_inputOldPsd_text)).setText(old);
        ((EditText) screen.findViewById(R.id.psd_inputnewPsd_text)).setText(fresh);
        ((EditText) screen.findViewById(R.id.psd_inputRepeatNewPsd_text)).setText(confirm);
        screen.findViewById(R.id.title_ico_ok).performClick();
        return screen;
    }

    /** The password is changed, the app signs out to the login screen, the new one logs in. */
    @Test
    public void passwordIsChangedAndTheNewOneLogsIn() throws Exception {
        logIn();
        final PsdSettingActivity screen = submitPassword("secret1", "newpass88", "newpass88");

        idleUntil(screen::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, GSKData.getInstance().getUser().getInfo().getUin());
        assertEquals(244, login("secret1"));
        assertEquals(243, login("newpass88"));
    }

    /** Error path: a wrong old password is refused (code -1001) and the screen stays. */
    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        logIn();
        final PsdSettingActivity screen = submitPassword("wrong11", "newpass88", "newpass88");

        idleUntil(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("secret1", user.password);
    }

    /** Rules: a mismatched confirmation or a too short password is not sent. */
    @Test
    public void badNewPasswordsAreNotSent() throws Exception {
        logIn();
        submitPassword("secret1", "newpass88", "newpass89");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新密码重复输入有误", ShadowToast.getTextOfLatestToast());

        submitPassword("secret1", "short7", "short7");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.psd_hint),
                ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", user.password);
    }

    /** The settings rows open their screens. */
    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();

        settings.findViewById(R.id.account_security).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), nextStarted(settings));
        settings.findViewById(R.id.notify_setting).performClick();
        assertEquals(NotifySettingActivity.class.getName(), nextStarted(settings));
        settings.findViewById(R.id.privacy_setting).performClick();
        assertEquals(PrivacySettingActivity.class.getName(), nextStarted(settings));
        settings.findViewById(R.id.common_setting).performClick();
        assertEquals(CommonSettingActivity.class.getName(), nextStarted(settings));
        settings.findViewById(R.id.about_setting).performClick();
        assertEquals(AboutSettingActivity.class.getName(), nextStarted(settings));
    }

    /**
     * With a bound phone and a password, the phone row shows the number and the password
     * row changes the password; without a password the row adds one.
     */
    @Test
    public void accountSecurityRowsFollowPhoneAndPassword() throws Exception {
        logIn();
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, new Intent()).setup().get();

        security.findViewById(R.id.phone_layout).performClick();
        Intent phone = Shadows.shadowOf(security).getNextStartedActivity();
        assertEquals(BindMobileInfoActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(user.phone, phone.getStringExtra("phoneNum"));
        security.findViewById(R.id.pwd_layout).performClick();
        assertEquals(PsdSettingActivity.class.getName(), nextStarted(security));

        com.dranomex.gsk.core.util.PreferenceUtil.setHasPwd(0);
        security.findViewById(R.id.pwd_layout).performClick();
        Intent add = Shadows.shadowOf(security).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity.class.getName(),
                add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("m_from_which_activity", 0));
    }

    /** The about page shows the version and opens the privacy policy from the assets. */
    @Test
    public void aboutShowsVersionAndOpensThePrivacyPolicy() throws Exception {
        AboutSettingActivity about = Robolectric.buildActivity(AboutSettingActivity.class, new Intent()).setup().get();

        assertEquals("当前版本号:" + com.dranomex.gsk.core.util.CommonUtils.getVersionName(),
                ((android.widget.TextView) about.findViewById(R.id.service_general_tx)).getText().toString());
        about.findViewById(R.id.personal_about_and_thanks_textview).performClick();
        Intent policy = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(com.dranomex.gsk.ui.activity.login.InformationBrowser.class.getName(),
                policy.getComponent().getClassName());
        assertEquals("file:///android_asset/PrivacyPolicy.html", policy.getStringExtra("url"));

        // back closes this page, not the notification settings open under it
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class, new Intent()).setup().get();
        about.findViewById(R.id.personal_about_back_child).performClick();
        assertFalse(notify.isFinishing());
    }

    private static String nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
