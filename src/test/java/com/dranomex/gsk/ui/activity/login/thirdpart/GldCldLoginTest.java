package com.dranomex.gsk.ui.activity.login.thirdpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.ShowInformationActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L15: company-cloud login; a profile still missing name/company/job goes to the profile grid. */
@RunWith(RobolectricTestRunner.class)
public class GldCldLoginTest {

    private StubServer server;

    @After
    public void closeImConnection() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    @Before
    public void loadConfigFromStubServer() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = StubServer.startFree();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("global", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
        final boolean[] loaded = new boolean[1];
        GlobalConfiguration.getInstance().loadConfigForce(app, () -> loaded[0] = true);
        for (int i = 0; i < 200 && !loaded[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("config not loaded", loaded[0]);
    }

    @Test
    public void incompleteProfileIsSentToCompleteIt() throws Exception {
        PreferenceUtil.setIsSkipCompleteInfo(false);
        String account = "136" + (10000000 + (int) (System.nanoTime() % 89999999));
        server.store.newUser(account, "cloud-pass");
        GldCldLoginActivity activity = Robolectric.buildActivity(GldCldLoginActivity.class).setup().get();

        activity.accountEdit.setText(account);
        activity.passwordEdit.setText("cloud-pass");
        activity.findViewById(R.id.button_login).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }

        assertNotNull("login did not finish", next);
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account, PreferenceUtil.getGldUserAccount());
    }
}
