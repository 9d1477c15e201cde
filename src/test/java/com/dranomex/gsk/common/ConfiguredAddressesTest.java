package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.myself.active.MyFirstTaskActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fixed addresses the code names follow the loaded config to the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguredAddressesTest {

    @Test
    public void fixedAddressesPointAtTheConfiguredServer() throws Exception {
        StubServer server = TestServer.start();
        String base = server.baseUrl();

        assertEquals(base + "integration/jackaroo.html",
                Robolectric.buildActivity(MyFirstTaskActivity.class).get().url);
        assertEquals(base + "integration/integration.html", MyScoreActivity.INTEGRATION_URL);
        String avatar = StringUtil.getHeadAvatarUrl(7);
        assertTrue(avatar, avatar.startsWith(base + "api/head/160/"));
        assertEquals(base + "api/file/chat/f1/pdf", StringUtil.getFileDownloadURL("f1", "pdf"));
        assertTrue(TaskUrlConstant.wxAccessTokenUrl,
                TaskUrlConstant.wxAccessTokenUrl.startsWith(base + "sns/oauth2/access_token?"));
    }
}
