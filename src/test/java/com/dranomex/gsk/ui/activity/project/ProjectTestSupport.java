package com.dranomex.gsk.ui.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.UserCallback;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test support for the project screens: the stub server, users, log-in and looper waits. */
final class ProjectTestSupport {

    static int phoneSeq = 5000;

    private ProjectTestSupport() {
    }

    static StubServer server() throws Exception {
        return TestServer.start();
    }

    static Store.User newUser(StubServer server, String name) {
        Store.User u = server.store.newUser("1370000" + (phoneSeq++), "secret1");
        u.fields.put("name", name);
        return u;
    }

    /** Connects the app as this user and loads its state (518 profile, 257 friends/groups/projects). */
    static void logInAs(StubServer server, final Store.User user) throws Exception {
        Session.logOut();
        SysConstant.zeroValue = user.uid;
        Session.open(server, user.uid);
        for (int cmd : new int[] {518, 257}) {
            final CountDownLatch done = new CountDownLatch(1);
            GSKNetUtil.GSKNetRequest(user.uid, cmd, 3,
                    PbGskReq.PbReqReq.newBuilder().setCmd(cmd).addIArgs(user.uid).build(), new UserCallback() {
                        @Override
                        public void onUserLoaded(int errCode, PbGsk.PbCltUser pUser) {
                            done.countDown();
                        }
                    });
            assertTrue(done.await(30, TimeUnit.SECONDS));
        }
        // the replies are merged into GSKData by tasks posted to the main looper before the callbacks
        final boolean[] merged = new boolean[1];
        new android.os.Handler(Looper.getMainLooper()).post(() -> merged[0] = true);
        idleUntil(() -> merged[0]);
        assertEquals(user.uid, GSKData.getInstance().getUser().getInfo().getUin());
    }

    static void logOut() {
        Session.logOut();
    }

    /** A project made by owner through the server, as another client would; returns its id. */
    static String projectOf(StubServer server, Store.User owner, String name, Store.User... members) throws Exception {
        ImServer.Result created = server.asUser(owner.uid, 769, PbGskReq.PbReqReq.newBuilder().setCmd(769)
                .setProject(PbGskReq.PbReqProject.newBuilder().setPrjName(name).setPrjType(1)
                        .setProvince("江苏省").setCity("南京市")).build().toByteArray());
        assertEquals(0, created.code);
        String projectId = PbGsk.PbCltUser.parseFrom(created.body).getPrjDetails().getInfo().getPrjId();
        for (Store.User m : members) {
            assertEquals(0, server.asUser(owner.uid, 777, PbGskReq.PbReqReq.newBuilder().setCmd(777)
                    .addSArgs(projectId)
                    .addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(m.uid)).build().toByteArray()).code);
        }
        return projectId;
    }

    /** The project as the server holds it now (seen by user). */
    static PbGsk.PbPrjDetails details(StubServer server, Store.User user, String projectId) throws Exception {
        ImServer.Result r = server.asUser(user.uid, 773, PbGskReq.PbReqReq.newBuilder().setCmd(773)
                .addSArgs(projectId).build().toByteArray());
        return r.code == 0 ? PbGsk.PbCltUser.parseFrom(r.body).getPrjDetails() : null;
    }

    static boolean isMember(PbGsk.PbPrjDetails d, int uid) {
        for (PbGsk.PbPrjUser u : d.getAppUsersList()) {
            if (u.getUid() == uid) return true;
        }
        return false;
    }

    /**
     * Runs the main looper's tasks until the condition holds (at most 30 s), a bounded number at a
     * time: a loading dialog's endless spin animation never lets the looper go idle.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            for (int i = 0; i < 100 && !looper.isIdle() && !condition.getAsBoolean(); i++) {
                looper.runOneTask();
            }
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Waits until the app starts the given screen and returns its intent. Started intents are
     * recorded app-wide, so others started meanwhile are passed over.
     */
    static Intent startedScreen(final Class<? extends Activity> screen) throws InterruptedException {
        final Intent[] found = new Intent[1];
        final org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication());
        idleUntil(() -> {
            Intent next;
            while (found[0] == null && (next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Creates and resumes a screen without idling the looper (see idleUntil). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume().get();
    }
}
