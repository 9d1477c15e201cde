package com.dranomex.gsk.ui.activity.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.GSKImSetting;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.ImServer;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Test support for the contacts and group tests: the stub server, the app logged in as "me"
 * (account login, GSKNetUtil open with heart-beat, user info and friend list loaded as login does), and other
 * users who act through the server directly.
 */
final class ContactsFixture {

    static int phoneSeq = 7000;

    StubServer server;
    Store.User me;

    static ContactsFixture start() throws Exception {
        // The loading dialog's spinner repeats for ever; frames run only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ContactsFixture f = new ContactsFixture();
        f.server = TestServer.start();
        f.me = f.newUser("me");
        Session.accountLogIn(f.me, "secret");
        SysConstant.currentUid = f.me.uid;
        Session.connect(f.server, f.me.uid);
        GSKNetApi api = new GSKNetApi(new android.os.Handler(Looper.getMainLooper()));
        api.requestUserProfile();
        api.queryFriendFlag(0);
        final int uid = f.me.uid;
        until(() -> f.server.im.isOnline(uid) && GSKData.getInstance().getUser().getInfo().getUin() == uid);
        com.dranomex.gsk.common.OSSHelper.getInstance().initOss(RuntimeEnvironment.getApplication());
        return f;
    }

    Store.User newUser(String name) {
        Store.User u = server.store.newUser("1364000" + (phoneSeq++), "secret");
        u.name = name;
        u.fields.put("name", name);
        return u;
    }

    /** A user who is already my friend, with our single chat, as the app knows after login. */
    Store.User friend(String name) throws Exception {
        final Store.User u = newUser(name);
        server.store.makeFriends(me.uid, u.uid);
        new GSKNetApi(new android.os.Handler(Looper.getMainLooper())).queryFriendFlag(0);
        until(() -> GSKData.getInstance().friends.containsKey(u.uid));
        return u;
    }

    /** Sends a command as another user, straight to the server. */
    ImServer.Result as(Store.User u, int cmd, String... sArgs) throws Exception {
        PbGskReq.PbReqReq.Builder req = PbGskReq.PbReqReq.newBuilder().setCmd(cmd);
        for (String s : sArgs) {
            req.addSArgs(s);
        }
        return server.asUser(u.uid, cmd, req.build().toByteArray());
    }

    void stop() {
        GSKImSetting.setLocalCookies(null);
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        SysConstant.currentUid = 0;
        GSKData.getInstance().validationType = 0;
        GSKData.getInstance().friends.clear();
        GSKData.getInstance().validationFriendList.clear();
        GSKData.getInstance().validationFriendMap.clear();
        GSKData.getInstance().searchFriends.clear();
        GSKData.getInstance().imGroups.clear();
        GSKData.getInstance().imGroupDetails.clear();
    }

    /** Clicks a list row as the user does: the row view the adapter draws, at that position. */
    static void clickRow(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Clicks the dialog's button that takes the action (confirm_ll). */
    static void confirmLatestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm_ll).performClick();
        idle();
    }

    /** The next activity that a screen started, for building it as the system would. */
    static Intent nextStarted(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        if (i == null) {
            throw new AssertionError("nothing started from " + from);
        }
        return i;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 30 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        Session.idleUntil(condition);
    }
}
