package com.dranomex.gsk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.LoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L1/L2: the splash loads the config from the stub server, opens the IM socket and routes. */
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
        server = StubServer.startFree();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
    }

    /** Polls (bounded) while the main looper runs, until the activity has started another one. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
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
