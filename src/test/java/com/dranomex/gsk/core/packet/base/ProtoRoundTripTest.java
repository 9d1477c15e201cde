package com.dranomex.gsk.core.packet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Round trips of the socket request and reply through the wire format, read back both through the
 * generated getters and by field name through the descriptors.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtoRoundTripTest {

	private static Object field(Message m, String name) {
		Descriptor d = m.getDescriptorForType();
		FieldDescriptor f = d.findFieldByName(name);
		if (f == null) {
			fail("no field " + name + " in " + d.getName());
		}
		return m.getField(f);
	}

	@Test
	public void taskRequestWithAttachmentsRoundTrips() throws Exception {
		PbGskReq.PbReqAttach photo = PbGskReq.PbReqAttach.newBuilder()
				.setAttachName("site.jpg").setAttachType(2).setAttachUrl("oss/site.jpg")
				.setAttachSize(2048).setAttachId("a1").build();
		PbGskReq.PbReqAttach voice = PbGskReq.PbReqAttach.newBuilder()
				.setAttachName("note.amr").setAttachType(3).setAttachPlaytime(7).build();
		PbGskReq.PbReqTask task = PbGskReq.PbReqTask.newBuilder()
				.setTaskId("t9").setPrjId("p1").setTaskDesc("pour slab").setTaskType(1)
				.setSponsor(PbGskReq.PbReqUser.newBuilder().setUin(1001).setName("Li"))
				.addMembers(PbGskReq.PbReqUser.newBuilder().setUin(1002).setName("Wang"))
				.addAttachList(PbGskReq.PbReqBaseFile.newBuilder().setBaseinfo(photo).setCreUin(1001))
				.setTaskEnd(1700000000).build();
		PbGskReq.PbReqReq req = PbGskReq.PbReqReq.newBuilder().setCmd(849)
				.addIArgs(5).addSArgs("p1").setTask(task).addAttch(photo).addAttch(voice).build();

		PbGskReq.PbReqReq back = PbGskReq.PbReqReq.parseFrom(req.toByteArray());

		assertEquals(req, back);
		assertEquals(849, back.getCmd());
		assertEquals("p1", back.getSArgs(0));
		assertEquals(2, back.getAttchCount());
		assertEquals("note.amr", back.getAttch(1).getAttachName());
		assertEquals(7, back.getAttch(1).getAttachPlaytime());
		assertEquals("pour slab", back.getTask().getTaskDesc());
		assertEquals(1002, back.getTask().getMembers(0).getUin());
		assertEquals("oss/site.jpg", back.getTask().getAttachList(0).getBaseinfo().getAttachUrl());
		assertFalse(back.getTask().hasPosition());

		assertEquals(849, field(back, "Cmd"));
		Message backTask = (Message) field(back, "Task");
		assertEquals("t9", field(backTask, "TaskId"));
		assertEquals(1700000000, field(backTask, "TaskEnd"));
		assertEquals("Li", field((Message) field(backTask, "Sponsor"), "Name"));
		Message file = (Message) ((List<?>) field(backTask, "AttachList")).get(0);
		assertEquals(2048, field((Message) field(file, "Baseinfo"), "AttachSize"));
		List<?> attachments = (List<?>) field(back, "Attch");
		assertEquals("site.jpg", field((Message) attachments.get(0), "AttachName"));
		assertEquals(3, field((Message) attachments.get(1), "AttachType"));
	}

	@Test
	public void userReplyWithFriendsMessageAndProjectRoundTrips() throws Exception {
		PbGsk.PbImMsgItem item = PbGsk.PbImMsgItem.newBuilder().setMsgId("m1").setMsgType(2)
				.setMsgBody("[image]").setSenderId(1002).setGroupId("g7").setSendTime(1700000100)
				.setMsgSeqId(41)
				.addAttch(PbGsk.PbImMsgAttach.newBuilder().setAttachName("a.jpg")
						.setAttachType(2).setAttachUrl("oss/a.jpg").setAttachSize(512))
				.build();
		PbGsk.PbCltUser user = PbGsk.PbCltUser.newBuilder()
				.setInfo(PbGsk.PbUserInfo.newBuilder().setUin(1001).setName("Li")
						.setPhone("13800000000").setCompany("Builders"))
				.setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(1).setFriendCnt(2)
						.addFriends(PbGsk.PbUserFriend.newBuilder().setUin(1002).setName("Wang"))
						.addFriends(PbGsk.PbUserFriend.newBuilder().setUin(1003).setName("Zhao")
								.setRemark("foreman")))
				.setImMsg(PbGsk.PbImMsg.newBuilder().setUpdateType(2).setGroupId("g7").addMsg(item))
				.setPrjList(PbGsk.PbPrjPrj.newBuilder().setUpdateType(1)
						.addPrjs(PbGsk.PbPrjInfo.newBuilder().setPrjId("p1").setPrjName("Tower A")
								.setLat(31.2).setFloatFloorArea(1200.5f).setMemberCount(3)))
				.setPbCltUserCode(0).build();

		PbGsk.PbCltUser back = PbGsk.PbCltUser.parseFrom(user.toByteArray());

		assertEquals(user, back);
		assertEquals(1001, back.getInfo().getUin());
		assertEquals("Builders", back.getInfo().getCompany());
		assertEquals(2, back.getFriendList().getFriendsCount());
		assertEquals("foreman", back.getFriendList().getFriends(1).getRemark());
		assertEquals("oss/a.jpg", back.getImMsg().getMsg(0).getAttch(0).getAttachUrl());
		assertEquals(41, back.getImMsg().getMsg(0).getMsgSeqId());
		assertEquals("Tower A", back.getPrjList().getPrjs(0).getPrjName());
		assertEquals(31.2, back.getPrjList().getPrjs(0).getLat(), 0.0);
		assertTrue(back.hasPbCltUserCode());
		assertFalse(back.hasVersion());

		assertEquals("13800000000", field((Message) field(back, "Info"), "Phone"));
		Message friends = (Message) field(back, "FriendList");
		assertEquals(2, field(friends, "FriendCnt"));
		assertEquals("Zhao", field((Message) ((List<?>) field(friends, "Friends")).get(1), "Name"));
		Message msg = (Message) ((List<?>) field((Message) field(back, "ImMsg"), "Msg")).get(0);
		assertEquals("[image]", field(msg, "MsgBody"));
		assertEquals(1002, field(msg, "SenderId"));
		Message attach = (Message) ((List<?>) field(msg, "Attch")).get(0);
		assertEquals("a.jpg", field(attach, "AttachName"));
		assertEquals(512, field(attach, "AttachSize"));
		Message prj = (Message) ((List<?>) field((Message) field(back, "PrjList"), "Prjs")).get(0);
		assertEquals("p1", field(prj, "PrjId"));
		assertEquals(1200.5f, field(prj, "FloatFloorArea"));
		assertEquals(3, field(prj, "MemberCount"));
	}

	@Test
	public void imPacketMissingRequiredFieldIsRejected() throws Exception {
		ProtoMessage.UserLogin partial = ProtoMessage.UserLogin.newBuilder().setUserId("1001")
				.buildPartial();
		assertFalse(partial.isInitialized());
		try {
			ProtoMessage.UserLogin.parseFrom(partial.toByteArray());
			fail("a login without device_id must not parse");
		} catch (InvalidProtocolBufferException expected) {
			// required device_id is missing
		}
		ProtoMessage.GlodonMessage packet = ProtoMessage.GlodonMessage.newBuilder()
				.setMsgCmd(ProtoMessage.MessageCMD.USER_LOGIN_VALUE)
				.setUserLogin(ProtoMessage.UserLogin.newBuilder().setUserId("1001").setDeviceId("d1"))
				.build();
		ProtoMessage.GlodonMessage back = ProtoMessage.GlodonMessage.parseFrom(packet.toByteArray());
		assertEquals("d1", field((Message) field(back, "user_login"), "device_id"));
		assertEquals(ProtoMessage.MessageCMD.USER_LOGIN, ProtoMessage.MessageCMD.valueOf(back.getMsgCmd()));
	}
}
