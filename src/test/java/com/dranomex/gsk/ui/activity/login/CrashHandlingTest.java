package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.common.GSKNetUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash handling: an uncaught exception on any thread marks the crash and closes the screens. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlingTest {

    @After
    public void clearCrashFlag() {
        RuntimeEnvironment.getApplication().getSharedPreferences("gsk_sp", Context.MODE_PRIVATE).edit()
                .putBoolean("gsk_crash_status", false).commit();
    }

    @Test
    public void uncaughtExceptionMarksTheCrashAndFinishesTheScreens() throws Exception {
        Intent intent = new Intent().putExtra("accountName", "13800000000").putExtra("authCode", "123456");
        // a base screen installs the app's crash handler
        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("gsk_sp", Context.MODE_PRIVATE)
                .getBoolean("gsk_crash_status", false));
        assertTrue("screens not finished", screen.isFinishing());
        GSKNetUtil.CloseGSKNet();
    }
}
