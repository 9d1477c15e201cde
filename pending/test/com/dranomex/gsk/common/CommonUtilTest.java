package com.dranomex.gsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    /** Address-book upload and phone search only take mainland mobile numbers. */
    @Test
    public void phoneNumbersAreNormalisedThenChecked() {
        assertTrue(CommonUtil.isMobiPhoneNum(CommonUtil.getPhone("+86 138-0013-8000")));
        assertEquals("13800138000", CommonUtil.getPhone("0086 13800138000"));
        assertFalse(CommonUtil.isMobiPhoneNum(CommonUtil.getPhone("010-62345678")));
        assertFalse(CommonUtil.isMobiPhoneNum("1380013800"));
    }

    /** I20: a scanned scheme opens the screen its host names. */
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
