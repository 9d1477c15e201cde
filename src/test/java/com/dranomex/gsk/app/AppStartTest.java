package com.dranomex.gsk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash loads the config from the stub server, opens the IM socket and routes. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    }

    /** Polls (bounded) while the main looper runs, until the activity has started another one. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        return Session.nextStarted(activity);
    }

    @Test
    public void userNotLoggedInIsSentToLogin() throws Exception {
        PreferenceUtil.setIMLogin(false);
        AppStart splash = Robolectric.buildActivity(AppStart.class).setup().get();

        Intent next = nextStarted(splash);

        assertNotNull("the splash routed nowhere", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
