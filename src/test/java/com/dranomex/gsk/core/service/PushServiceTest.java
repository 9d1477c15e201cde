package com.dranomex.gsk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.PushSocketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * IM push service control. Nothing in the program starts PushService (MainTabActivity.startPush
 * is private and uncalled in the first commit), so the test calls its own static helpers and runs
 * the intents they start, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocalServerSocketShadow.class)
public class PushServiceTest {

    private static PushSocketServer pushServer;

    @Before
    public void setUp() throws Exception {
        // IMSocket connects to the saved server IP (the DNS name does not resolve here) on port 5757
        pushServer = new PushSocketServer("127.0.0.1", 5757);
        PreferenceUtil.saveServerIP("127.0.0.1");
        // IMSocket waits 8 s after the clock's start before a first connect
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @After
    public void tearDown() {
        PushService.pushManager.stop();
        PreferenceUtil.saveServerIP("");
        pushServer.stop();
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedService();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startConnectsToTheImServerAndStopDisconnects() throws Exception {
        PushService.startPushService("test start");
        Intent start = nextStarted();
        assertEquals("com.dranomex.gsk.core.intent.START_PUSH_SERVICE", start.getAction());
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, start).create();
        service.startCommand(0, 1);

        // on connect: a heartbeat (cmd 0), then the device registration (1), no device id being saved
        until(() -> pushServer.commands.size() >= 2);
        assertEquals(0, (int) pushServer.commands.get(0));
        assertEquals(1, (int) pushServer.commands.get(1));
        assertEquals(1, pushServer.openConnections());

        PushService.stopPushService("test stop", true);
        Intent stop = nextStarted();
        service.withIntent(stop).startCommand(0, 2);

        until(() -> pushServer.openConnections() == 0);
        until(() -> Shadows.shadowOf(service.get()).isStoppedBySelf());
    }
}
