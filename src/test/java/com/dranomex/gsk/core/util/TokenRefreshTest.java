package com.dranomex.gsk.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Token refresh: a call answered −3333 refreshes the token and repeats; too many refreshes log out. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        user = server.store.newUser("1357100" + System.nanoTime() % 10000, "secret1");
        SysConstant.currentUid = user.uid;
        PreferenceUtil.setUid(user.uid);
        PreferenceUtil.setToken("expired-token");
        PreferenceUtil.setRefreshToken(user.refreshToken);
        // the hourly count is static: start this test's hour from zero
        java.lang.reflect.Field counts = LoginStatusUtils.class.getDeclaredField("refreshCounts");
        counts.setAccessible(true);
        ((Map<?, ?>) counts.get(null)).clear();
        LoginStatusUtils.refreshing.set(false);
    }

    @After
    public void tearDown() {
        PreferenceUtil.setToken("");
        PreferenceUtil.setRefreshToken("");
        PreferenceUtil.setUid(0);
        SysConstant.currentUid = 0;
        LoginStatusUtils.refreshing.set(false);
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        final List<Integer> codes = new ArrayList<Integer>();
        LoginApi api = new LoginApi(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                codes.add(msg.what);
            }
        });
        // setting the password carries the saved token, which the server answers with −3333
        api.loginWithToken(user.phone, "newpass1");

        until(() -> codes.contains(249));
        assertEquals("[249]", codes.toString());
        assertEquals("newpass1", user.password);
        assertEquals(user.token, PreferenceUtil.getToken());
        assertEquals(user.refreshToken, PreferenceUtil.getRefreshToken());
    }

    @Test
    public void refreshingMoreThanFiveTimesInAnHourLogsOut() throws Exception {
        final int[] logouts = new int[1];
        TokenListener listener = new TokenListener() {
            @Override
            public void onRefreshSuccess() {
            }

            @Override
            public void onLogout() {
                logouts[0]++;
            }
        };
        // six refreshes are let through (the count reaches 6); the seventh call logs out
        for (int i = 1; i <= 7; i++) {
            assertTrue(LoginStatusUtils.getInstance().onTokenExpire(listener));
            // a second report while one refresh runs starts none
            assertTrue(!LoginStatusUtils.getInstance().onTokenExpire(listener));
            until(() -> !LoginStatusUtils.refreshing.get());
            assertEquals(i < 7 ? 0 : 1, logouts[0]);
        }
        assertEquals(user.token, PreferenceUtil.getToken());
    }
}
