package com.dranomex.gsk;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Test support: starts the stub server in-process (free ports, one per JVM) and points the app at
 * it through its one setting, the "config_url" preference, then loads the remote config, so that
 * TaskUrlConstant and SysConstant.serverHost/Port name the stub server. Call it before a test
 * touches TaskUrlConstant (its URL constants are fixed when that class loads).
 */
public final class TestServer {

    private TestServer() {
    }

    public static StubServer start() throws Exception {
        StubServer server = pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        if (!server.baseUrl().equals(GlobalConfiguration.getInstance().getApi())) {
            final boolean[] done = new boolean[1];
            GlobalConfiguration.getInstance().loadConfigForce(app, new Completion() {
                @Override
                public void onDone() {
                    done[0] = true;
                }
            });
            long end = System.currentTimeMillis() + 30000;
            while (!done[0] && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        if (!TaskUrlConstant.accountLoginUrl.startsWith(server.baseUrl())) {
            throw new IllegalStateException("TaskUrlConstant was loaded before the config: "
                    + TaskUrlConstant.accountLoginUrl);
        }
        return server;
    }

    /**
     * Starts the stub server and points the "config_url" preference at it, but leaves the config
     * to the app: for the tests of the start chain, which load it themselves.
     */
    public static StubServer pointAppAtServer() throws java.io.IOException {
        StubServer server = StubServer.startFree();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
        return server;
    }
}
