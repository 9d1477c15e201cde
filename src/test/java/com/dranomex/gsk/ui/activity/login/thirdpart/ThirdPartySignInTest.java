package com.dranomex.gsk.ui.activity.login.thirdpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** L13 and L14: QQ and WeChat sign-in through the app's helpers and the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {

	/** L13: QQ sign-in hands openid, token and type "3" to the login screen's handler (257). */
	@Test
	public void qqLoginSendsOpenidAndTokenToTheHandler() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		final List<Message> got = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				got.add(Message.obtain(msg));
			}
		};

		new QQSDKHelper(activity, handler).login();
		ShadowLooper.idleMainLooper();

		assertEquals(1, got.size());
		assertEquals(257, got.get(0).what);
		Map<?, ?> map = (Map<?, ?>) got.get(0).obj;
		assertEquals("3", map.get("type"));
		assertEquals("stubqq-" + map.get("openid"), map.get("accessToken"));
	}

	/** L14: WeChat answers at WXEntryActivity, which hands the code to the open LoginActivity. */
	@Test
	public void wechatAuthReachesLoginActivityLoginWithWechatCode() {
		Robolectric.buildActivity(LoginActivity.class).create().start().resume().get();

		WXSDKHelper.getWXAuth();
		ShadowLooper.idleMainLooper();
		Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(answer);
		assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());

		Robolectric.buildActivity(WXEntryActivity.class, answer).create();

		// loginWithWechatCode shows its progress dialog before asking for the token
		assertNotNull(ProgressUtil.dialog);
		assertTrue(ProgressUtil.dialog.isShowing());
	}
}
