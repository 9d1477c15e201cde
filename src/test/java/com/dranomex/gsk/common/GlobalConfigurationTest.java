package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    private String heldJson;
    private String baseUrl;
    private String baseUrlAlt;
    private String serverHost;
    private int serverPort;

    @Before
    public void keepHeldConfig() throws Exception {
        TestServer.start();
        heldJson = GlobalConfiguration.getInstance().configJson;
        baseUrl = TaskUrlConstant.baseUrl;
        baseUrlAlt = TaskUrlConstant.baseUrlAlt;
        serverHost = SysConstant.serverHost;
        serverPort = SysConstant.serverPort;
    }

    @After
    public void restoreHeldConfig() {
        GlobalConfiguration conf = GlobalConfiguration.getInstance();
        conf.configJson = heldJson;
        if (!heldJson.isEmpty()) {
            conf.parseConfig();
        }
        TaskUrlConstant.baseUrl = baseUrl;
        TaskUrlConstant.baseUrlAlt = baseUrlAlt;
        SysConstant.serverHost = serverHost;
        SysConstant.serverPort = serverPort;
    }

    /** A config reply without "hosts" is not applied. */
    @Test
    public void aReplyWithoutHostsLeavesTheHeldConfigAsItWas() {
        GlobalConfiguration conf = GlobalConfiguration.getInstance();
        conf.configJson = "{\"hosts\":[{\"ip\":\"127.0.0.2\",\"port\":4567}],\"api\":\"http://127.0.0.2/a/\"}";
        conf.parseConfig();
        conf.configJson = "{\"api\":\"http://127.0.0.3/b/\"}";
        conf.parseConfig();
        conf.applyConfig();

        assertEquals("http://127.0.0.2/a/", TaskUrlConstant.baseUrl);
        assertEquals("127.0.0.2", SysConstant.serverHost);
        assertEquals(4567, SysConstant.serverPort);
    }
}
