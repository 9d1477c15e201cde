package com.dranomex.gsk.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dranomex.gsk.Session;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A pushed message goes GSKData.applyUserPacket -> broadcast -> MessageReceiver -> 160. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

	private final Session.Recorder handler = new Session.Recorder();

	@Before
	public void setOutHandler() {
		HandlerMangerOut.getInstance().setHandler(handler);
	}

	@After
	public void clearOutHandler() {
		HandlerMangerOut.getInstance().setHandler(null);
	}

	@Test
	public void pushedMessageReachesTheOutHandlerAs160() {
		PbGsk.PbCltUser push = PbGsk.PbCltUser.newBuilder()
				.setImMsg(PbGsk.PbImMsg.newBuilder().setUpdateType(1).setGroupId("5:7")
						.addMsg(PbGsk.PbImMsgItem.newBuilder().setMsgId("m1").setMsgType(1)
								.setMsgBody("hello").setSenderId(7).setGroupId("5:7")))
				.build();

		GSKData.getInstance().applyUserPacket(push, 1, 0);
		ShadowLooper.idleMainLooper();

		assertEquals(1, handler.received.size());
		assertEquals(160, handler.received.get(0).what);
		assertSame(push, handler.received.get(0).obj);
	}

	@Test
	public void everyPushedFriendReachesTheOutHandlerAs161() {
		PbGsk.PbCltUser push = PbGsk.PbCltUser.newBuilder()
				.setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(3)
						.addFriends(PbGsk.PbUserFriend.newBuilder().setUin(21).setGroupId("5:21"))
						.addFriends(PbGsk.PbUserFriend.newBuilder().setUin(22).setGroupId("5:22")))
				.build();

		GSKData.getInstance().applyUserPacket(push, 1, 0);
		ShadowLooper.idleMainLooper();

		assertEquals(2, handler.received.size());
		assertEquals(161, handler.received.get(0).what);
		assertSame(push.getFriendList().getFriends(0), handler.received.get(0).obj);
		assertSame(push.getFriendList().getFriends(1), handler.received.get(1).obj);
	}

	@Test
	public void aStringMessageFromTheSocketChainIsSkipped() {
		Intent intent = new Intent("com.dranomex.gsk.core.HUDEE_MESSAGE");
		intent.addCategory("com.dranomex.gsk.core");
		intent.putExtra("msg", "{\"messageId\":\"m1\"}");
		intent.putExtra("tag", "imMsgFromServer");

		new MessageReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
		ShadowLooper.idleMainLooper();

		assertTrue(handler.received.isEmpty());
	}
}
