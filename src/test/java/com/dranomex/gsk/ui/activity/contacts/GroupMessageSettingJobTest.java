package com.dranomex.gsk.ui.activity.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.common.GSKData;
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

import java.util.ArrayList;
import java.util.List;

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
    private final Session.Recorder handler = new Session.Recorder();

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
        Session.connect(server, me.uid);
    }

    @After
    public void close() {
        Session.logOut();
    }

    @Test
    public void blockSwitchSendsTheRowsGroup() throws Exception {
        new GSKNetApi(handler).createGroup(friend.uid);
        Message created = handler.await(124);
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
        Message reply = handler.await(136);
        assertEquals(groupId, ((UserBinding) reply.obj).getUser().getImGroup().getImGroup(0).getGroupId());
    }
}
