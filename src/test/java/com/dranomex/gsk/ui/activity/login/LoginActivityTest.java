package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.R;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L12: phone + password login against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class LoginActivityTest {

    private StubServer server;

    @After
    public void closeImConnection() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    @Before
    public void pointAtStubServer() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = StubServer.startFree();
        AddressBook.install();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
    }

    private static Intent nextStarted(LoginActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void phoneAndPasswordLogInAndLeaveTheLoginScreen() throws Exception {
        String phone = "139" + (10000000 + (int) (System.nanoTime() % 89999999));
        server.store.newUser(phone, "secret123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.phoneEdit.setText(phone);
        activity.passwordEdit.setText("secret123");
        ((Button) activity.findViewById(R.id.btn_login)).performClick();
        Intent next = nextStarted(activity);

        assertNotNull("login did not finish", next);
        assertTrue(PreferenceUtil.getIMLogin());
        assertEquals(phone, PreferenceUtil.getFphone());
        // a new account has no company type and job yet: it is sent to complete its profile
        assertEquals(ShowInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void completeProfileLogsInToTheMainTabs() throws Exception {
        String phone = "138" + (10000000 + (int) (System.nanoTime() % 89999999));
        com.dranomex.gsk.stubserver.Store.User user = server.store.newUser(phone, "secret123");
        user.fields.put("name", "王工");
        user.fields.put("companyType", "建设单位");
        user.fields.put("jobType", "项目经理");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.phoneEdit.setText(phone);
        activity.passwordEdit.setText("secret123");
        ((Button) activity.findViewById(R.id.btn_login)).performClick();
        Intent next = nextStarted(activity);

        assertNotNull("login did not finish", next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, main.getTabWidget().getTabCount());
        assertEquals(0, main.getCurrentTabIndex());
    }

    @Test
    public void wrongPasswordShowsTheServersReasonAndStays() throws Exception {
        String phone = "137" + (10000000 + (int) (System.nanoTime() % 89999999));
        server.store.newUser(phone, "secret123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.phoneEdit.setText(phone);
        activity.passwordEdit.setText("wrong-one");
        ((Button) activity.findViewById(R.id.btn_login)).performClick();
        for (int i = 0; i < 200 && activity.messageDialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }

        assertNotNull("no error dialog", activity.messageDialog);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
