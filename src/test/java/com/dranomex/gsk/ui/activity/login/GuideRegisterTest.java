package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.AppConfig;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.widget.DebugDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Intro pager and the combined register screen it opens: one page with code and password. */
@RunWith(RobolectricTestRunner.class)
public class GuideRegisterTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        Session.logOut();
    }

    @Test
    public void guideRegisterButtonRegistersOnOnePageAndOpensTheProfile() throws Exception {
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
        guide.findViewById(R.id.guide_register_button).performClick();
        Intent toRegister = shadowOf(guide).getNextStartedActivity();
        assertEquals(RegisterActivityNew.class.getName(), toRegister.getComponent().getClassName());

        String phone = AccountFlowsTest.newPhone("158");
        RegisterActivityNew register = Robolectric.buildActivity(RegisterActivityNew.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.phone_et)).setText(phone);
        register.findViewById(R.id.code_btn).performClick();
        for (int i = 0; i < 200 && server.store.lastSmsCode(phone) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no SMS code was requested", server.store.lastSmsCode(phone));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) register.findViewById(R.id.code_et)).setText(server.store.lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.password_et)).setText("abcd1234");
        ((EditText) register.findViewById(R.id.repeat_password_et)).setText("abcd1234");
        register.findViewById(R.id.submit_btn).performClick();
        Intent next = AccountFlowsTest.nextStarted(register);

        assertNotNull("register did not finish", next);
        assertEquals(ShowInformationActivityNew.class.getName(), next.getComponent().getClassName());
        Store.User user = server.store.findByPhone(phone);
        assertNotNull(user);
        assertEquals(user.uid, PreferenceUtil.getUid());
        assertTrue(PreferenceUtil.getIMLogin());
    }

    /** The menu key on the intro opens the debug dialog only while the config's debug setting is on. */
    @Test
    public void menuKeyOpensTheDebugDialogOnlyWithTheDebugSetting() throws Exception {
        java.lang.reflect.Field data = GlobalConfiguration.class.getDeclaredField("configData");
        data.setAccessible(true);
        AppConfig config = (AppConfig) data.get(GlobalConfiguration.getInstance());
        int held = config.debug;
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        try {
            config.debug = 0;
            guide.dispatchKeyEvent(menu);
            assertFalse(ShadowDialog.getLatestDialog() instanceof DebugDialog);

            config.debug = 1;
            guide.dispatchKeyEvent(menu);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DebugDialog);
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            config.debug = held;
            DataBaseManager.getInstance().release();
        }
    }
}
