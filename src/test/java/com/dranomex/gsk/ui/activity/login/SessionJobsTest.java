package com.dranomex.gsk.ui.activity.login;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

/** Background/foreground reconnect of the base screens, push alias and tags after login, AppManager finishing screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class SessionJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        GSKNetUtil.CloseGSKNet();
        server = TestServer.start();
        AddressBook.install();
    }

    @After
    public void tearDown() {
        Session.logOut();
        SysConstant.unreadTotal = 0;
        AppManager.activityMap.clear();
        AppManager.activityStack.clear();
    }

    private static boolean logged(String what) {
        for (com.dranomex.gsk.common.StringPair entry : GSKNetUtil.getRequestLog()) {
            if (entry.first.contains(what)) {
                return true;
            }
        }
        return false;
    }

    /** Going to the background closes the link and resumes push; coming back stops push and reconnects with a friend-flag query. */
    @Test
    public void backgroundThenForegroundReconnects() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        JPushInterface.stopPush(app);
        GSKNetUtil.clearLog();

        am.setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        screen.pause().stop();
        assertFalse(JPushInterface.isPushStopped(app));

        screen.restart().start().resume();
        idleUntil(() -> logged("cmd=257"));
        assertTrue(JPushInterface.isPushStopped(app));
        assertTrue("no friend-flag query after coming back", logged("cmd=257"));
    }

    /** After a login the main tabs register alias "<uid>_3" and the app tag with push. */
    @Test
    public void mainTabsSetPushAliasAndTags() throws Exception {
        String phone = AccountFlowsTest.newPhone("131");
        Store.User user = MainTabsSessionTest.completeUser(server, phone);
        Intent next = MainTabsSessionTest.logIn(phone);

        SysConstant.unreadTotal = -1;
        Robolectric.buildActivity(MainTabActivity.class, next).setup();
        idleUntil(() -> SysConstant.unreadTotal >= 0);

        final String[] alias = new String[1];
        final Set<?>[] tags = new Set<?>[1];
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), null, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String a, Set<String> t) {
                alias[0] = a;
                tags[0] = t;
            }
        });
        idleUntil(() -> alias[0] != null);
        assertEquals(user.uid + "_3", alias[0]);
        assertEquals(Collections.singleton("Glodon_GSK_Android"), tags[0]);
    }

    /** finishOtherActivities keeps the named screen and finishes the other tracked ones. */
    @Test
    public void finishOtherActivitiesKeepsOnlyTheNamedScreen() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ShowPhotoActivity photo = Robolectric.buildActivity(ShowPhotoActivity.class).setup().get();
        AppManager manager = AppManager.getAppManager();
        assertSame(photo, manager.getTopActivity());

        manager.finishOtherActivities(ShowPhotoActivity.class);

        assertTrue(register.isFinishing());
        assertFalse(photo.isFinishing());
        assertSame(photo, manager.getTopActivity());
        assertEquals(null, manager.getActivity(RegisterActivity.class));
    }
}
