package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXApiSingleton;
import com.dranomex.gsk.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** QQ and WeChat sign-in from the login screen's buttons to the stub server's account login. */
@RunWith(RobolectricTestRunner.class)
public class QqWechatLoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        PreferenceUtil.setIMLogin(false);
        // the app keeps one WeChat API for its life; each test has a new Application, so drop the
        // one an earlier test made (it would answer through that test's Application)
        java.lang.reflect.Field api = WXApiSingleton.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
    }

    @After
    public void tearDown() {
        Session.logOut();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.tencent.mobileqq");
    }

    @Test
    public void qqSignInLogsInANewAccountThatMustBindAMobile() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new android.content.pm.ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(activity.findViewById(R.id.btn_qq_login).isEnabled());
        activity.findViewById(R.id.btn_qq_login).performClick();
        Intent next = AccountFlowsTest.nextStarted(activity);

        assertNotNull("QQ login did not finish", next);
        // the account made for the QQ id has no phone number yet
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceUtil.getIMLogin());
        assertTrue(PreferenceUtil.getUid() > 0);
    }

    @Test
    public void qqButtonIsOffWithoutQq() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(activity.findViewById(R.id.btn_qq_login).isEnabled());
    }

    @Test
    public void wechatSignInExchangesTheCodeAtTheConfiguredHostAndLogsIn() throws Exception {
        assertTrue(TaskUrlConstant.wxAccessTokenUrl.startsWith(server.baseUrl()));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.btn_wechat_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("WeChat did not answer", answer);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
        Intent next = AccountFlowsTest.nextStarted(activity);

        assertNotNull("WeChat login did not finish", next);
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceUtil.getIMLogin());
    }
}
