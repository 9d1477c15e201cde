package com.dranomex.gsk.ui.activity.login.thirdpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.ShowInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company-cloud login; a profile still missing name/company/job goes to the profile grid. */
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
        server = TestServer.start();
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
        Intent next = Session.nextStarted(activity);

        assertNotNull("login did not finish", next);
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account, PreferenceUtil.getGldUserAccount());
    }
}
