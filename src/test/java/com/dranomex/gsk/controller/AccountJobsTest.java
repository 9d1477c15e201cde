package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Message;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Register with an SMS code, then log in, through LoginApi against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static int phoneSeq = 3000;
    private StubServer server;
    private final Session.Recorder handler = new Session.Recorder();
    private LoginApi api;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        api = new LoginApi(handler);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Message m) {
        return (Map<String, Object>) m.obj;
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() throws Exception {
        String phone = "1360000" + (phoneSeq++);

        api.sendSmsCode(phone, 0);
        handler.await(322);
        String code = server.store.lastSmsCode(phone);
        assertNotNull(code);

        api.register(phone, code, "secret1", 1);
        String uid = (String) data(handler.await(245)).get("uid");

        api.loginByThirdParty(phone, "secret1", "", "0", "");
        Map<String, Object> login = data(handler.await(243));
        assertEquals(uid, login.get("uid"));
        assertNotNull(login.get("token"));
    }

    @Test
    public void registerWithAWrongCodeIsRefused() throws Exception {
        String phone = "1360000" + (phoneSeq++);
        api.sendSmsCode(phone, 0);
        handler.await(322);

        api.register(phone, "000000".equals(server.store.lastSmsCode(phone)) ? "111111" : "000000", "secret1", 1);

        assertEquals(-2002, data(handler.await(246)).get("code"));
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() throws Exception {
        server.store.newUser("1360000" + (phoneSeq), "secret1");

        api.loginByThirdParty("1360000" + (phoneSeq++), "wrong1", "", "0", "");

        assertEquals(-1001, data(handler.await(244)).get("code"));
    }
}
