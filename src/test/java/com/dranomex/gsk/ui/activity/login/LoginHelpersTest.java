package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.ImMsgLogic;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.util.LoginStatusUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers through the jobs that use them: MobSMSHelper's error answer (register), the token
 * refresh that LoginUtils saves (LoginRefreshCallback), and LoadingAsyncTask (ImMsgLogic's
 * ClearLogicTask, which nothing in the app calls, so the test calls it).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        ShadowDialog.reset();
    }

    @After
    public void tearDown() {
        Session.logOut();
        PreferenceUtil.setToken("");
        PreferenceUtil.setRefreshToken("");
        PreferenceUtil.setUid(0);
        LoginStatusUtils.refreshing.set(false);
        ImMsgLogic.getInstance(null, null);
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.page_number_tv);
        return text == null ? null : text.getText().toString();
    }

    /** MobSMSHelper: the SMS service's refusal of a wrong code (status 520) shows its own reason. */
    @Test
    public void wrongSmsCodeShowsTheSmsServicesReason() throws Exception {
        String phone = AccountFlowsTest.newPhone("138");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        register.findViewById(R.id.send_code_text).performClick();
        idleUntil(() -> server.store.lastSmsCode(phone) != null);
        String wrong = server.store.lastSmsCode(phone).equals("1111") ? "2222" : "1111";

        ((EditText) register.findViewById(R.id.code_edit)).setText(wrong);
        register.findViewById(R.id.next_button).performClick();
        idleUntil(() -> "验证码错误".equals(latestDialogText()));

        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }

    /** LoginRefreshCallback + LoginUtils.saveRefreshToken: an expired token is renewed and the request retried. */
    @Test
    public void expiredTokenIsRefreshedSavedAndTheRequestRetried() throws Exception {
        Store.User user = server.store.newUser("", "");
        user.refreshToken = "good-refresh";
        SysConstant.currentUid = user.uid;
        PreferenceUtil.setUid(user.uid);
        PreferenceUtil.setToken("stale-token");
        PreferenceUtil.setRefreshToken("good-refresh");
        Intent intent = new Intent().putExtra(SetPwdActivity.EXTRA_FROM_WHICH_ACTIVITY, 1);
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.set_pwd_first_edit)).setText("mypass123");
        ((EditText) activity.findViewById(R.id.set_pwd_second_edit)).setText("mypass123");

        activity.findViewById(R.id.btn_submit).performClick();
        idleUntil(activity::isFinishing);

        assertEquals("mypass123", user.password);
        assertEquals(user.token, PreferenceUtil.getToken());
        assertEquals(user.refreshToken, PreferenceUtil.getRefreshToken());
    }

    /** LoadingAsyncTask: ImMsgLogic's group-list load (ClearLogicTask, cmd 257) brings a new group in. */
    @Test
    public void groupListLoadBringsANewGroupIn() throws Exception {
        String phone = AccountFlowsTest.newPhone("139");
        Store.User me = server.store.newUser(phone, "secret123");
        Store.User other = server.store.newUser(AccountFlowsTest.newPhone("139"), "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(phone);
        login.passwordEdit.setText("secret123");
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        assertNotNull("login did not finish", AccountFlowsTest.nextStarted(login));
        ImServer.Result created = server.asUser(me.uid, 515, PbGskReq.PbReqReq.newBuilder().setCmd(515)
                .addIArgs(me.uid).addIArgs(other.uid).build().toByteArray());
        final String groupId = PbGsk.PbCltUser.parseFrom(created.body).getImGroup().getImGroup(0).getGroupId();
        final List<Integer> answers = new ArrayList<Integer>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(msg.what);
            }
        };

        assertFalse(GSKData.getInstance().imGroups.containsKey(groupId));

        ImMsgLogic.getInstance(login, new GSKNetApi(handler)).loadGroupListAsync(login);
        idleUntil(() -> answers.contains(197));

        assertTrue(GSKData.getInstance().imGroups.containsKey(groupId));
    }
}
