package com.dranomex.gsk.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dranomex.gsk.R;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.LoginStatusUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Forced logout: a token the server no longer accepts and cannot refresh ends the session. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {

    private StubServer server;

    @Before
    public void signInWithStaleToken() throws Exception {
        server = TestServer.start();
        Store.User user = server.store.newUser("", "");
        SysConstant.currentUid = user.uid;
        PreferenceUtil.setUid(user.uid);
        PreferenceUtil.setToken("stale-token");
        PreferenceUtil.setRefreshToken("stale-refresh");
        PreferenceUtil.setIMLogin(true);
        ShadowDialog.reset();
    }

    @After
    public void signOut() {
        PreferenceUtil.setToken("");
        PreferenceUtil.setRefreshToken("");
        PreferenceUtil.setIMLogin(false);
        PreferenceUtil.setUid(0);
        SysConstant.currentUid = 0;
        LoginStatusUtils.refreshing.set(false);
    }

    @Test
    public void expiredSessionAsksToLogInAgainAndOpensTheLoginScreen() throws Exception {
        Intent intent = new Intent().putExtra(SetPwdActivity.EXTRA_FROM_WHICH_ACTIVITY, 1);
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.set_pwd_first_edit)).setText("mypass123");
        ((EditText) activity.findViewById(R.id.set_pwd_second_edit)).setText("mypass123");

        activity.findViewById(R.id.btn_submit).performClick();
        Dialog dialog = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.findViewById(R.id.confirm_ll) != null && dialog.isShowing()
                    && activity.getString(R.string.force_logout).equals(
                            ((android.widget.TextView) dialog.findViewById(R.id.page_number_tv)).getText().toString())) {
                break;
            }
            dialog = null;
            Thread.sleep(20);
        }
        assertNotNull("no forced-logout dialog", dialog);
        assertFalse(PreferenceUtil.getIMLogin());

        dialog.findViewById(R.id.confirm_ll).performClick();
        Intent next = AccountFlowsTest.nextStarted(activity);

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
