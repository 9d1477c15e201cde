package com.dranomex.gsk.ui.activity.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.adapter.chatgroup.GroupMessageSettingAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * G18: the "block messages" switch of a group row in the group message settings sends the
 * group's is_screen setting to the server, and the reply reaches the screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageSettingJobTest {

    private static StubServer server;
    private static int phoneSeq = 3000;
    private Store.User me;
    private Store.User friend;
    private final List<Message> received = new CopyOnWriteArrayList<Message>();
    private Handler handler;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startFree();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        me = server.store.newUser("1371000" + (phoneSeq++), "secret1");
        friend = server.store.newUser("1371000" + (phoneSeq++), "secret2");
        server.store.makeFriends(me.uid, friend.uid);
        SysConstant.zeroValue = me.uid;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
        };
        GSKNetUtil.Open("127.0.0.1", server.getImPort(), 1);
        GSKNetUtil.StartSendHeartBeat(me.uid);
        long end = System.currentTimeMillis() + 30000;
        while (!server.im.isOnline(me.uid) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.im.isOnline(me.uid));
    }

    @After
    public void close() {
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
    }

    /** Idles the main looper until a message with this code has arrived (at most 30 s). */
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

    @Test
    public void blockSwitchSendsTheRowsGroup() throws Exception {
        new GSKNetApi(handler).createGroup(friend.uid);
        Message created = await(124);
        String groupId = ((UserBinding) created.obj).getUser().getImGroup().getImGroup(0).getGroupId();
        PbGsk.PbCltGroupItem group = GSKData.getInstance().imGroups.get(groupId);
        List<PbGsk.PbCltGroupItem> groups = new ArrayList<PbGsk.PbCltGroupItem>();
        groups.add(group);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GroupMessageSettingAdapter adapter = new GroupMessageSettingAdapter(activity, groups, handler);
        View row = adapter.getView(0, null, new FrameLayout(activity));
        ToggleButton screenSwitch = (ToggleButton) row.findViewById(R.id.notify_toggle);
        assertEquals(group.getIsScreen() == 1, screenSwitch.isChecked());

        screenSwitch.setChecked(!screenSwitch.isChecked());
        Message reply = await(136);
        assertEquals(groupId, ((UserBinding) reply.obj).getUser().getImGroup().getImGroup(0).getGroupId());
    }
}
