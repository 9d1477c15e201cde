package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone + password login against the stub server (on to the main tabs: MainTabsSessionTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @After
    public void closeImConnection() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    @Before
    public void pointAtStubServer() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.pointAppAtServer();
        AddressBook.install();
    }

    @Test
    public void phoneAndPasswordLogInAndLeaveTheLoginScreen() throws Exception {
        String phone = AccountFlowsTest.newPhone("139");
        server.store.newUser(phone, "secret123");

        LoginActivity activity = AccountFlowsTest.submitLogin(phone, "secret123");
        Intent next = AccountFlowsTest.nextStarted(activity);

        assertNotNull("login did not finish", next);
        assertTrue(PreferenceUtil.getIMLogin());
        assertEquals(phone, PreferenceUtil.getFphone());
        // a new account has no company type and job yet: it is sent to complete its profile
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersReasonAndStays() throws Exception {
        String phone = AccountFlowsTest.newPhone("137");
        server.store.newUser(phone, "secret123");

        LoginActivity activity = AccountFlowsTest.submitLogin(phone, "wrong-one");
        for (int i = 0; i < 200 && activity.messageDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }

        assertNotNull("no error dialog", activity.messageDialog);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
