package com.dranomex.gsk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.UserCallback;
import com.dranomex.gsk.config.GSKImSetting;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test support: the app's IM connection to the stub server as one user (connect, log in as the
 * start chain does, log out), a handler that keeps what the app's API classes send it, and the
 * wait on the main looper that the tests with a paused choreographer use.
 */
public final class Session {

    private Session() {
    }

    /** Opens GSKNetUtil to the stub server as uid with the heart-beat on. */
    public static void open(StubServer server, int uid) {
        GSKNetUtil.Open("127.0.0.1", server.getImPort(), 1);
        GSKNetUtil.StartSendHeartBeat(uid);
    }

    /** Opens GSKNetUtil as uid (see open) and waits until the server has uid online. */
    public static void connect(StubServer server, int uid) throws InterruptedException {
        open(server, uid);
        long end = System.currentTimeMillis() + 30000;
        while (!server.im.isOnline(uid) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.im.isOnline(uid));
    }

    /**
     * Logs in as the user as the start chain does: the connection, then its own profile (cmd 518)
     * in GSKData. The request goes straight through GSKNetUtil, so that TaskUrlConstant is not
     * loaded here before a later test has pointed the config at the stub server.
     */
    public static void logIn(StubServer server, final Store.User user) throws InterruptedException {
        SysConstant.currentUid = user.uid;
        open(server, user.uid);
        final CountDownLatch done = new CountDownLatch(1);
        GSKNetUtil.GSKNetRequest(user.uid, 518, 3,
                PbGskReq.PbReqReq.newBuilder().setCmd(518).addIArgs(user.uid).build(), new UserCallback() {
                    @Override
                    public void onUserLoaded(int errCode, PbGsk.PbCltUser pUser) {
                        done.countDown();
                    }
                });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        idleUntil(() -> GSKData.getInstance().getUser().getInfo().getUin() == user.uid);
    }

    /**
     * The account login that the login screen sends first (LoginApi, 243): its answer leaves the
     * login cookie in GSKImSetting, which names the user to the HTTP calls that follow.
     */
    public static void accountLogIn(Store.User user, String password) throws InterruptedException {
        Recorder answers = new Recorder();
        new LoginApi(answers).loginByThirdParty(user.phone, password, "", "0", "");
        answers.await(243);
    }

    /**
     * Closes the connection and forgets the user (heart-beat, GSKData, SysConstant.currentUid, the
     * IM-login flag, the login cookies) and the loading dialog a screen left in ProgressUtil (its
     * window still holds a sync barrier token of this test's looper queue, which a later dismiss
     * would take from a later test).
     */
    public static void logOut() {
        GSKImSetting.setLocalCookies(null);
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        GSKData.getInstance().clear();
        SysConstant.currentUid = 0;
        PreferenceUtil.setIMLogin(false);
        ProgressUtil.onDestroy();
    }

    /**
     * After a test that paused the choreographer and pointed the config at the stub server: logs
     * out (see logOut), drops the "config_url" setting and lets frames run again.
     */
    public static void reset() {
        logOut();
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE)
                .edit().remove("config_url").commit();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Idles the main looper in 20 ms frame steps until the condition holds (at most 30 s). For
     * tests with ShadowChoreographer paused: each step lets layout run and lift its sync barrier,
     * then the queued messages run. The condition is asked once a step, and it returns as soon as
     * it holds, so a condition may take what it finds (a started intent).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Runs the main looper in 100 ms steps (at most 200) until the activity has started another
     * one, and returns that intent, or null.
     */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** A main-thread handler that keeps a copy of every message it gets. */
    public static final class Recorder extends Handler {

        public final List<Message> received = new CopyOnWriteArrayList<Message>();

        public Recorder() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            received.add(Message.obtain(msg));
        }

        /** Idles the main looper until a message with this code has arrived (at most 30 s) and takes it. */
        public Message await(int what) throws InterruptedException {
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
    }
}
