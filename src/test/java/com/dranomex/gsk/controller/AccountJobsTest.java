package com.dranomex.gsk.controller;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The signup server's refusal of a wrong SMS code through LoginApi.register (246). Register with a
 * code and log in run through the screens: GuideRegisterTest, LoginActivityTest.
 */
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
    public void registerWithAWrongCodeIsRefused() throws Exception {
        String phone = "1360000" + (phoneSeq++);
        api.sendSmsCode(phone, 0);
        handler.await(322);

        api.register(phone, "000000".equals(server.store.lastSmsCode(phone)) ? "111111" : "000000", "secret1", 1);

        assertEquals(-2002, data(handler.await(246)).get("code"));
    }
}
