package com.dranomex.gsk.widget.sharepopuwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The share sheet's QQ entry shares the given title and message to QQ, the QQ SDK reports
 * the share done, and the sheet closes; without QQ installed the QQ entries are off.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    private static boolean loggedDone(String progressTag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith(progressTag + "_progress=onComplete")
                    && item.msg.contains("\"ret\":0")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void qqShareReportsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo qq = new PackageInfo();
        qq.packageName = QQSDKHelper.QQ_PACKAGE_NAME;
        shadowOf(activity.getPackageManager()).installPackage(qq);
        SharePopupWindow sheet = new SharePopupWindow(activity, "工地日报", "今日进度");
        sheet.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View qqEntry = sheet.getContentView().findViewById(R.id.share_popup_qq);
        assertTrue(qqEntry.isEnabled());

        qqEntry.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(loggedDone("shareToQQFrdWithParam"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void backKeyClosesTheSheetAndUndimsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePopupWindow sheet = new SharePopupWindow(activity);
        sheet.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);

        View root = sheet.getContentView().getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);

        // the other share sheet (com.dranomex.gsk.widget) undims the same way
        com.dranomex.gsk.widget.SharePopupWindow snsSheet = new com.dranomex.gsk.widget.SharePopupWindow(activity);
        snsSheet.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);
        root = snsSheet.getContentView().getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();

        assertFalse(snsSheet.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void qqEntriesAreOffWithoutQQ() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePopupWindow sheet = new SharePopupWindow(activity);

        assertFalse(sheet.getContentView().findViewById(R.id.share_popup_qq).isEnabled());
        assertFalse(sheet.getContentView().findViewById(R.id.share_popup_qq_zoom).isEnabled());
    }
}
