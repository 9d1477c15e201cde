package com.dranomex.gsk.ui.activity.chat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.service.SendMessageService;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.stubserver.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test support for the chat tests: the stub server with two friends, the app logged in as "me"
 * (GSKNetUtil open with heart-beat, user info and friend list loaded as login does), and the other
 * user "peer" on a socket of its own speaking GSKNetUtil's frames, so that it sends through the
 * server and receives the server's pushes.
 */
final class ChatFixture {

    static int phoneSeq = 2000;

    StubServer server;
    Store.User me;
    Store.User other;
    String chatId;
    Peer peer;
    /** The main tabs, once conversationTab started them. */
    com.dranomex.gsk.ui.activity.MainTabActivity tabs;

    static ChatFixture start() throws Exception {
        // The loading dialog's spinner repeats for ever; with vsync frames run at once the looper
        // never idles. Frames run only as the clock moves (until() moves it in 10 ms steps).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // a loading dialog an earlier test's screen left in ProgressUtil's static field would be
        // dismissed by the chat's showProgressDialog, and its window would take a sync barrier
        // token of this test's looper queue
        com.dranomex.gsk.ui.utils.ProgressUtil.onDestroy();
        ChatFixture f = new ChatFixture();
        f.server = TestServer.start();
        f.me = f.server.store.newUser("1350000" + (phoneSeq++), "secret1");
        f.other = f.server.store.newUser("1350000" + (phoneSeq++), "secret2");
        f.server.store.makeFriends(f.me.uid, f.other.uid);
        f.chatId = f.server.store.singleGroup(f.me.uid, f.other.uid, false).id;
        SysConstant.currentUid = f.me.uid;
        Session.connect(f.server, f.me.uid);
        GSKNetApi api = new GSKNetApi(new android.os.Handler(Looper.getMainLooper()));
        api.requestUserProfile();
        api.queryFriendFlag(0);
        final int uid = f.me.uid;
        final String chat = f.chatId;
        until(() -> f.server.im.isOnline(uid) && GSKData.getInstance().getUser().getInfo().getUin() == uid
                && GSKData.getInstance().imGroups.containsKey(chat));
        com.dranomex.gsk.common.OSSHelper.getInstance().initOss(context());
        f.peer = new Peer(SysConstant.serverHost, SysConstant.serverPort, f.other.uid);
        final int peerUid = f.other.uid;
        until(() -> f.server.im.isOnline(peerUid));
        return f;
    }

    void stop() {
        if (peer != null) {
            peer.close();
        }
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        HandlerMangerIn.getInstance().setHandler(null);
        HandlerMangerOut.getInstance().setHandler(null);
        com.dranomex.gsk.ui.activity.MainTabActivity.isActive = false;
        SysConstant.currentUid = 0;
        GSKData.getInstance().clear();
        context().getSharedPreferences("global", Context.MODE_PRIVATE).edit().remove("config_url").commit();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        server.stop();
    }

    /** The intent the conversation list gives MessageActivity for the single chat. */
    Intent chatIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        intent.putExtra("friendName", "friend");
        intent.putExtra("groupId", chatId);
        intent.putExtra("friendId", other.uid);
        intent.putExtra("sessionType", 0);
        intent.putExtra("friendAvatar", "");
        return intent;
    }

    /**
     * The main tabs and their conversation list (tab 0, started as the tab host would; the test
     * runs with TabHostIndicatorShadow), after the main screen's own sync.
     */
    com.dranomex.gsk.ui.activity.conversion.ConversationActivity conversationTab() throws Exception {
        com.dranomex.gsk.AddressBook.install();
        // the session table (a process-wide helper) still holds the rows of earlier tests
        com.dranomex.gsk.model.db.IMDbHelper db = com.dranomex.gsk.model.db.IMDbHelper.instance(context());
        for (com.dranomex.gsk.model.bean.ChatMessage old : db.loadSessions()) {
            db.deleteSession(old.getLocalPath());
        }
        // the main screen's own sync (197) recounts the unread total from 0: wait for it, so that
        // its snapshot of the groups is not merged after the messages a test sends
        SysConstant.unreadTotal = -1;
        tabs = Robolectric.buildActivity(
                com.dranomex.gsk.ui.activity.MainTabActivity.class, new Intent()).setup().get();
        until(() -> SysConstant.unreadTotal >= 0);
        return Robolectric.buildActivity(com.dranomex.gsk.ui.activity.conversion.ConversationActivity.class,
                new Intent(tabs, com.dranomex.gsk.ui.activity.conversion.ConversationActivity.class)).setup().get();
    }

    /** Taps the list's row of this chat and opens the chat screen it starts (see open). */
    org.robolectric.android.controller.ActivityController<MessageActivity> openFromList(
            com.dranomex.gsk.ui.activity.conversion.ConversationActivity list) throws InterruptedException {
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(com.dranomex.gsk.R.id.session_listview);
        for (int i = 0; i < list.adapter.getCount(); i++) {
            if (chatId.equals(list.adapter.sessions.get(i).getLocalPath())) {
                // position 0 is the list's search header
                rows.performItemClick(list.adapter.getView(i, null, rows), i + 1, 0);
            }
        }
        return open(Shadows.shadowOf(list).getNextStartedActivity());
    }

    /**
     * Runs the SendMessageService intents the app has started, one at a time as the system would,
     * each until the other user has the message (Robolectric hands overlapping ordered broadcasts
     * to one receiver instance, which a real device does not).
     */
    void runStartedServices() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null
                    && SendMessageService.class.getName().equals(started.getComponent().getClassName())) {
                final int before = peer.pushed.size();
                Robolectric.buildIntentService(SendMessageService.class, started).create().handleIntent();
                until(() -> peer.pushed.size() > before);
            }
        }
    }

    /**
     * Opens the chat as the list does and waits for its history request (the loading dialog) to
     * end, so that its answer and a later push do not overlap (see runStartedServices).
     */
    static org.robolectric.android.controller.ActivityController<MessageActivity> open(Intent intent)
            throws InterruptedException {
        org.robolectric.android.controller.ActivityController<MessageActivity> controller =
                Robolectric.buildActivity(MessageActivity.class, intent).setup();
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    /** Idles the main looper until the condition holds (at most 30 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        Session.idleUntil(condition);
    }

    /** A small PNG in the app's files folder, as the camera or the album leaves one. */
    static String imageFile(String name) throws Exception {
        java.io.File file = new java.io.File(context().getFilesDir(), name);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(64, 48,
                android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xff3366cc);
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The other user: a bare client of the stub IM server (GSKNetUtil's frame format). */
    static final class Peer {
        final Socket socket;
        final DataOutputStream out;
        final int uid;
        final List<PbGsk.PbImMsgItem> pushed = new CopyOnWriteArrayList<PbGsk.PbImMsgItem>();
        final BlockingQueue<Object[]> replies = new LinkedBlockingQueue<Object[]>();
        int seq = 100;

        Peer(String host, int port, int uid) throws Exception {
            this.uid = uid;
            socket = new Socket(host, port);
            out = new DataOutputStream(socket.getOutputStream());
            final DataInputStream in = new DataInputStream(socket.getInputStream());
            Thread reader = new Thread(() -> {
                try {
                    while (true) {
                        int length = in.readInt();
                        int kind = in.readByte();
                        in.readInt();
                        in.readInt();
                        int code = in.readInt();
                        byte[] body = new byte[length - 13];
                        in.readFully(body);
                        if (kind == 3) {
                            pushed.addAll(PbGsk.PbCltUser.parseFrom(body).getImMsg().getMsgList());
                        } else if (kind == 2) {
                            replies.add(new Object[] { code, body });
                        }
                    }
                } catch (Exception e) {
                    // closed
                }
            }, "peer-reader");
            reader.setDaemon(true);
            reader.start();
            write(4, 0, new byte[0]);
        }

        synchronized void write(int kind, int cmd, byte[] body) throws Exception {
            out.writeInt(13 + body.length);
            out.writeByte(kind);
            out.writeInt(seq++);
            out.writeInt(cmd);
            out.writeInt(uid);
            out.write(body);
            out.flush();
        }

        /** Sends a chat message (cmd 513, SendMessageService's argument order); returns the code. */
        int send(String groupId, int msgType, String body, PbGskReq.PbReqAttach attach) throws Exception {
            PbGskReq.PbReqReq.Builder req = PbGskReq.PbReqReq.newBuilder().setCmd(513)
                    .addIArgs(msgType).addIArgs(1).addSArgs(groupId).addSArgs(body)
                    .addSArgs("peer-" + System.nanoTime()).addSArgs("");
            if (attach != null) {
                req.addAttch(attach);
            }
            write(1, 513, req.build().toByteArray());
            Object[] reply = replies.poll(30, TimeUnit.SECONDS);
            return reply == null ? -1 : (Integer) reply[0];
        }

        PbGsk.PbImMsgItem lastPushed() {
            return pushed.isEmpty() ? null : pushed.get(pushed.size() - 1);
        }

        void close() {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
