package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** QR card: a contact's card loads its QR image from the server and saves it as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class QrCardTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        OSSHelper.getInstance().initOss(app);
    }

    @Test
    public void contactCardSavesItsQrCode() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String id = String.valueOf(server.store.newUser(AccountFlowsTest.newPhone("123"), "secret123").uid);
        QRCodeInfoActivity.openActivity(from, QRCodeInfoActivity.FROM_CONTACT, id, "王工", "建设单位", "项目经理");
        QRCodeInfoActivity card = Robolectric.buildActivity(QRCodeInfoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        String url = OSSHelper.getInstance().getQrcodeUrl(com.dranomex.gsk.common.StringUtil.MD5(id + "QRCode"));
        for (int i = 0; i < 200 && ImageLoader.getInstance().getDiscCache().get(url) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("QR image not loaded", ImageLoader.getInstance().getDiscCache().get(url));

        card.findViewById(R.id.layout_right_iv).performClick();
        Intent menu = shadowOf(card).getNextStartedActivity();
        assertNotNull(menu);
        assertEquals(4, menu.getIntExtra("displayType", 0));
        // the menu answers "save"
        shadowOf(card).receiveResult(menu, Activity.RESULT_OK, new Intent());

        File saved = new File(FileUtil.getUserGskPath() + id + ".png");
        assertTrue("QR code not saved at " + saved, saved.length() > 0);
    }
}
