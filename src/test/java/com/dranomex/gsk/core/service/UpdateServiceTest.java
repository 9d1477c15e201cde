package com.dranomex.gsk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.widget.UpdateVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * App update download from the update dialog (type 2, "prompt"): the APK is downloaded into
 * the user's update folder, the notification says so, and the dialog's button then installs it.
 * (The dialog is shown the way VersionUpdateUtil.showUpdateDialog shows it, which the project
 * start runs only when the config names a newer version.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = TestServer.start();
        SysConstant.currentUid = 880000 + (int) (System.nanoTime() % 10000);
    }

    @After
    public void tearDown() {
        UpdateVersionDialog.instance = null;
        UpdateVersionDialog.downloaded = true;
        SysConstant.currentUid = 0;
    }

    @Test
    public void promptDialogDownloadsTheApkThenInstallsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateVersionDialog dialog = new UpdateVersionDialog(activity, 2);
        dialog.show();
        UpdateVersionDialog.instance = dialog;
        final TextView status = (TextView) dialog.findViewById(R.id.tv_now_update);

        dialog.findViewById(R.id.layout_update_now).performClick();
        assertEquals("更新中...", status.getText().toString());
        Intent download = Shadows.shadowOf(activity).getNextStartedService();
        assertEquals(server.baseUrl() + "files/gsk.apk", download.getStringExtra("Key_Down_Url"));
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1).get();

        long end = System.currentTimeMillis() + 30000;
        while (!"已下载，立即安装".equals(status.getText().toString()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals("已下载，立即安装", status.getText().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "GSK/" + SysConstant.currentUid
                + "/GSKUpdateApplication/" + activity.getString(R.string.app_name) + "-GSK" + FileUtil.channelId + ".apk");
        assertEquals(apk.getCanonicalPath(), FileUtil.apkFile.getCanonicalPath());
        assertEquals("stand-in apk of version 1.0".length(), apk.length());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载成功", Shadows.shadowOf(Shadows.shadowOf(nm).getNotification(R.layout.channel)).getContentText().toString());
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());

        dialog.findViewById(R.id.layout_update_now).performClick();
        Intent install = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getCanonicalPath(), new File(install.getData().getPath()).getCanonicalPath());
        assertFalse(dialog.isShowing());
        assertNull(UpdateVersionDialog.instance);
    }
}
