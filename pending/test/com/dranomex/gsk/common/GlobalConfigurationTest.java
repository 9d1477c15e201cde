package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {

    /** I11: the config is asked for where the "config_url" setting points, and applied. */
    @Test
    public void loadConfigFromTheConfiguredServerPointsApiAndSocketThere() throws Exception {
        StubServer server = StubServer.startFree();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE)
                .edit().putString("config_url", server.configUrl()).commit();

        final AtomicBoolean done = new AtomicBoolean();
        GlobalConfiguration.getInstance().loadConfig(RuntimeEnvironment.getApplication(), new Completion() {
            @Override
            public void onDone() {
                done.set(true);
            }
        });
        for (int i = 0; i < 200 && !done.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
            Thread.sleep(10);
        }

        assertTrue(done.get());
        assertEquals(server.baseUrl(), TaskUrlConstant.baseUrl);
        assertEquals(server.host, SysConstant.serverHost);
        assertEquals(server.getImPort(), SysConstant.serverPort);
        assertTrue(GlobalConfiguration.getInstance().getConfigJson().contains("hosts"));
    }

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
