package com.dranomex.gsk.widget.sharepopuwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.jsBridge.BridgeCallback;
import com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXApiSingleton;
import com.dranomex.gsk.wxapi.WXEntryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * H5ChooseShare, behind the page's share sheet (GSKJSbridge "action.share") and the H5 page
 * sheet (GeneralH5Activity's H5SharePopupWindow).
 */
@RunWith(RobolectricTestRunner.class)
public class H5ChooseShareTest {

    private static boolean loggedDone(String progressTag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith(progressTag + "_progress=onComplete")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pageShareToQqWarnsAndTellsThePageItsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo qq = new PackageInfo();
        qq.packageName = QQSDKHelper.QQ_PACKAGE_NAME;
        shadowOf(activity.getPackageManager()).installPackage(qq);
        final List<String> answers = new ArrayList<String>();
        SharePopupWindow sheet = pageSheet(activity, "即将打开QQ", answers);

        sheet.getContentView().findViewById(R.id.share_popup_qq).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(loggedDone("shareToQQFrdWithParam"));
        assertFalse(sheet.isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("即将打开QQ", ((TextView) warning.findViewById(R.id.normal_dialog_content)).getText().toString());
        // QQ's answer (the stand-in's share is done) reaches the page once, as a share to a friend
        assertEquals(Arrays.asList("{\"success\":true,\"shareType\":1}"), answers);
    }

    @Test
    public void pageShareToWechatMomentsTellsThePageItsResult() throws Exception {
        // the app keeps one WeChat API for its life; drop the one an earlier test's Application made
        java.lang.reflect.Field api = WXApiSingleton.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> answers = new ArrayList<String>();
        SharePopupWindow sheet = pageSheet(activity, "", answers);

        sheet.getContentView().findViewById(R.id.share_popup_wechat_moments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();

        assertEquals(Arrays.asList("{\"success\":true,\"shareType\":2}"), answers);
    }

    /** The share sheet a page's "action.share" opens, answering into answers. */
    private static SharePopupWindow pageSheet(Activity activity, String alertTips, final List<String> answers) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", "工地日报");
        params.put("content", "今日进度");
        params.put("imgurl", "");
        params.put("url", "https://gsk.example/h5/report");
        params.put("alertTips", alertTips);
        params.put("contentType", 1);
        SharePopupWindow sheet = new SharePopupWindow(activity, params, new BridgeCallback() {
            @Override
            public void onCallBack(String data) {
                answers.add(data);
            }
        });
        sheet.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return sheet;
    }

    @Test
    public void pageSheetForwardsToAGroupAndCopiesTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("share_title", "工地日报");
        data.put("share_info", "今日进度");
        data.put("zyUrl", "https://gsk.example/h5/report");
        data.put("outUrl", "");
        H5SharePopupWindow sheet = new H5SharePopupWindow(activity, data, 5);
        ViewGroup entries = (ViewGroup) sheet.getContentView();

        entries.getChildAt(5).performClick();
        entries.getChildAt(6).performClick();

        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGroupActivity.class.getName(), group.getComponent().getClassName());
        assertTrue(group.getBooleanExtra("isForword", false));
        assertEquals(1, group.getIntExtra("msgType", 0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("工地日报", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
