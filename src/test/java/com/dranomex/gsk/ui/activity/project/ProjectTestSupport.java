package com.dranomex.gsk.ui.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.AddressBook;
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
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.ui.activity.MainTabActivity;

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
        SysConstant.currentUid = user.uid;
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

    /**
     * Opens the main tabs, selects the project tab (index 2) and opens its screen (Robolectric's
     * TabHost does not start tab contents; the screen finds the main tabs through AppManager), with
     * an empty phone address book. The test class needs TabHostIndicatorShadow.
     */
    static ProjectActivity projectTab() {
        AddressBook.install();
        MainTabActivity main = open(MainTabActivity.class, new Intent());
        main.selectTab(2);
        return open(ProjectActivity.class, new Intent(main, ProjectActivity.class));
    }

    /**
     * From the project tab's list, the project's card opens its tab screen, which hosts its task,
     * file and detail pages as the program does (call LocalActivities.allow() first).
     */
    static ProjectTabActivity projectTabs(final ProjectActivity tab, String projectId) throws Exception {
        idleUntil(() -> tab.loaded);
        android.widget.ListView list = (android.widget.ListView) tab.findViewById(R.id.project_listview);
        int row = ProjectScenarioTest.rowOf(list.getAdapter(), projectId);
        list.getAdapter().getView(row, null, list).findViewById(R.id.cardPrjlayout).performClick();
        return open(ProjectTabActivity.class, startedScreen(ProjectTabActivity.class));
    }

    /**
     * A page the tab screen hosts (see projectTabs). Robolectric's getParent() answers a field of its
     * own, not the host that LocalActivityManager attached the page to (Activity.mParent), so the
     * page's shadow is given that host.
     */
    static <T extends Activity> T page(Class<T> page) throws Exception {
        T found = page.cast(AppManager.getAppManager().getActivity(page));
        java.lang.reflect.Field parent = Activity.class.getDeclaredField("mParent");
        parent.setAccessible(true);
        org.robolectric.Shadows.shadowOf(found).setParent((Activity) parent.get(found));
        return found;
    }

    /** The detail page's header row (name, members, info, my job, group chat). */
    static android.view.View detailHeader(ProjectDetailMy detail) {
        android.widget.ListView list = (android.widget.ListView) detail.findViewById(R.id.listView);
        return list.getAdapter().getView(0, null, list);
    }

    /** Creates and resumes a screen without idling the looper (see idleUntil). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).resume().get();
    }
}
