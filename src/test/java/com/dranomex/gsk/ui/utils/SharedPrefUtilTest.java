package com.dranomex.gsk.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilTest {

    @Test
    public void stateIsKeptUnderItsBroadcastNameAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefUtil.saveState(context, "session", "count", 3);
        SharedPrefUtil.saveState(context, null, "text", "draft");

        assertEquals(3, SharedPrefUtil.getState(context, Integer.class, "session", "count"));
        assertEquals(0, SharedPrefUtil.getState(context, Integer.class, null, "count"));
        assertEquals("draft", SharedPrefUtil.getState(context, String.class, null, "text"));

        SharedPrefUtil.remove(context, "text");
        assertNull(SharedPrefUtil.getState(context, String.class, null, "text"));
    }
}
