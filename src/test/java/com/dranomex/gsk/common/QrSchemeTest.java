package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrSchemeTest {

    /** A scanned scheme opens the screen its host names. */
    @Test
    public void qrSchemeOpensTheScreenItNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CommonUtil.handleQrCodeUrl(activity, "gsk://task?type=1&id=t42");
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("t42", task.getStringExtra("taskId"));

        SchemeUtil.handleScheme(activity, Uri.parse("gsk://contact?type=1"), true);
        assertEquals(AddFriendActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
