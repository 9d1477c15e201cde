package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L25 crop and upload an avatar: the cropped picture lands in the file store and counts as uploaded. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        OSSHelper.getInstance().initOss(app);
        Store.User user = server.store.newUser(AccountFlowsTest.newPhone("126"), "secret123");
        SysConstant.zeroValue = user.uid;
        PreferenceUtil.setUid(user.uid);
        PreferenceUtil.setIsAvatarUploaded(false);
    }

    @After
    public void tearDown() {
        PreferenceUtil.setIsAvatarUploaded(false);
        PreferenceUtil.setUid(0);
        SysConstant.zeroValue = 0;
    }

    @Test
    public void croppedAvatarIsUploadedAndRemembered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File file = new File(app.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent().putExtra("imagePath", file.getPath()).putExtra("thumbnailPath", file.getPath());
        DisposePhotoActivity activity = Robolectric.buildActivity(DisposePhotoActivity.class, intent).setup().get();

        activity.findViewById(R.id.titlebar_right_button).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertTrue("upload did not finish", activity.isFinishing());
        assertTrue(PreferenceUtil.getIsAvatarUploaded());
        // the avatar address the app shows now serves the uploaded picture
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                OSSHelper.getInstance().getAvatarUrl()).openConnection();
        assertTrue(c.getResponseCode() == 200 && c.getInputStream().readAllBytes().length > 0);
    }
}
