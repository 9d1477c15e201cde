package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Register with an SMS code, then log in, through LoginApi against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static int phoneSeq = 3000;
    private StubServer server;
    private final List<Message> received = new CopyOnWriteArrayList<Message>();
    private LoginApi api;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        api = new LoginApi(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
        });
    }

    private Message await(int what) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Message m : received) {
                if (m.what == what) {
                    received.remove(m);
                    return m;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no message " + what + ", got " + received);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Message m) {
        return (Map<String, Object>) m.obj;
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() throws Exception {
        String phone = "1360000" + (phoneSeq++);

        api.sendSmsCode(phone, 0);
        await(322);
        String code = server.store.lastSmsCode(phone);
        assertNotNull(code);

        api.register(phone, code, "secret1", 1);
        String uid = (String) data(await(245)).get("uid");

        api.loginByThirdParty(phone, "secret1", "", "0", "");
        Map<String, Object> login = data(await(243));
        assertEquals(uid, login.get("uid"));
        assertNotNull(login.get("token"));
    }

    @Test
    public void registerWithAWrongCodeIsRefused() throws Exception {
        String phone = "1360000" + (phoneSeq++);
        api.sendSmsCode(phone, 0);
        await(322);

        api.register(phone, "000000".equals(server.store.lastSmsCode(phone)) ? "111111" : "000000", "secret1", 1);

        assertEquals(-2002, data(await(246)).get("code"));
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() throws Exception {
        server.store.newUser("1360000" + (phoneSeq), "secret1");

        api.loginByThirdParty("1360000" + (phoneSeq++), "wrong1", "", "0", "");

        assertEquals(-1001, data(await(244)).get("code"));
    }
}
