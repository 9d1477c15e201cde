package com.dranomex.gsk.common.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A task voice note stops by itself at 60 s and reports 285 (the task screens' handlers then
 * upload it), with the record dialog closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordLimitTest {

    @Test
    public void recordingEndsAtSixtySecondsWith285() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> codes = new ArrayList<Integer>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                codes.add(msg.what);
            }
        };
        Dialog dialog = new Dialog(activity);
        AudioRecordHelper helper = new AudioRecordHelper(activity, handler, new ImageView(activity), dialog,
                new LinearLayout(activity));

        helper.onRecordStart();
        assertTrue(dialog.isShowing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(helper.isRecording());
        assertTrue(codes.isEmpty());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[285]", codes.toString());
        assertFalse(helper.isRecording());
        assertTrue(helper.isTimeout());
        assertFalse(dialog.isShowing());
    }
}
