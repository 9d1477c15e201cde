package com.dranomex.gsk.ui.activity.chat;

import com.dranomex.gsk.common.timer.TimerCallback;
import com.dranomex.gsk.common.timer.TimerHelper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A TimerHelper started with now=true ticks at once and then every period until stopped.
 */
public class TimerHelperTest {

    @Test
    public void ticksRepeatedlyUntilStopped() throws Exception {
        final CountDownLatch ticks = new CountDownLatch(3);
        TimerHelper timer = new TimerHelper(10, new TimerCallback() {
            @Override
            public void onTick() {
                ticks.countDown();
            }
        });
        timer.start(true);
        assertTrue(timer.isRunning());
        assertTrue(ticks.await(10, TimeUnit.SECONDS));
        timer.stop();
        assertFalse(timer.isRunning());
    }
}
