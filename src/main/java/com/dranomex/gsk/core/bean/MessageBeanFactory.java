/*
 * Decodes incoming socket message bodies into protobuf objects chosen by command code. A lazily
 * created single instance holds a map from each command to the default instance of its message
 * type, filled once in the constructor. parse looks up the template for the numeric type, builds a
 * fresh message from the bytes and wraps it with the label in a MessagePacket. register lets
 * callers add or replace a mapping after setup, and a later put for the same command overwrites
 * the earlier template.
 */
package com.dranomex.gsk.core.bean;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.dranomex.gsk.core.packet.base.ProtoMessage.AddFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.AgreeFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.CreateGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DeleteFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DeviceAuth;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DeviceAuthResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DeviceRegister;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DeviceRegisterResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.DisbandGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.EditGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.GroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.GroupMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.GroupMessageResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.Heartbeat;
import com.dranomex.gsk.core.packet.base.ProtoMessage.HeartbeatResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessageResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.JoinGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.MessageCMD;
import com.dranomex.gsk.core.packet.base.ProtoMessage.NormalMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.NormalMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.QuitGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.RecommendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserLogin;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserLoginResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserOut;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserOutResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息包工厂类，解析接收的包
 * 
 */
public class MessageBeanFactory {
	private static final String TAG = "MessageBeanFactory";
	private static MessageBeanFactory instance = null;

	/**
	 * Keys are commands, values are empty default messages used only as prototypes for new
	 * builders, never returned as results.
	 */
	private Map<MessageCMD, MessageLite> messageTemplates = null;

	/**
	 * Private so instances come only from getInstance, which keeps one shared template map.
	 */
	private MessageBeanFactory() {
		registerDefaults();
	}

	/**
	 * 注册所有的消息到map中
	 */
	private void registerDefaults() {
		// Makes registration run once per instance; if the map already exists the method returns
		// without registering anything.
		if (messageTemplates == null) {
			messageTemplates = new HashMap<MessageCMD, MessageLite>();
		} else {
			return;
		}
			
		// Requests and pushes first, then responses and friend or group notifications; order has
		// no effect since each command is a distinct key.
		register(MessageCMD.HEARTBEAT, Heartbeat.getDefaultInstance());
		register(MessageCMD.DEVICE_REGISTER, DeviceRegister.getDefaultInstance());
		register(MessageCMD.DEVICE_AUTH, DeviceAuth.getDefaultInstance());
		register(MessageCMD.USER_LOGIN, UserLogin.getDefaultInstance());
		register(MessageCMD.USER_OUT, UserOut.getDefaultInstance());
		register(MessageCMD.IM_MESSAGE, IMMessage.getDefaultInstance());
		register(MessageCMD.GROUP_MESSAGE, GroupMessage.getDefaultInstance());
		register(MessageCMD.IM_MESSAGE_ACK, IMMessageAck.getDefaultInstance());
		register(MessageCMD.USER_ACK, UserAck.getDefaultInstance());
		register(MessageCMD.GROUP_MESSAGE_ACK, GroupMessageAck.getDefaultInstance());
		register(MessageCMD.DELETE_FRIEND_MESSAGE, DeleteFriendMessage.getDefaultInstance());
		register(MessageCMD.NORMAL_MESSAGE, NormalMessage.getDefaultInstance());
		register(MessageCMD.NORMAL_MESSAGE_ACK, NormalMessageAck.getDefaultInstance());
		
		register(MessageCMD.HEARTBEAT_RESPONSE, HeartbeatResponse.getDefaultInstance());
		register(MessageCMD.DEVICE_REGISTER_RESPONSE, DeviceRegisterResponse.getDefaultInstance());
		register(MessageCMD.DEVICE_AUTH_RESPONSE, DeviceAuthResponse.getDefaultInstance());
		register(MessageCMD.USER_LOGIN_RESPONSE, UserLoginResponse.getDefaultInstance());
		register(MessageCMD.USER_OUT_RESPONSE, UserOutResponse.getDefaultInstance());
		register(MessageCMD.GROUP_MESSAGE_RESPONSE, GroupMessageResponse.getDefaultInstance());
		register(MessageCMD.IM_MESSAGE_RESPONSE, IMMessageResponse.getDefaultInstance());
		register(MessageCMD.ADD_FRIEND_MESSAGE, AddFriendMessage.getDefaultInstance());
		register(MessageCMD.AGREE_FRIEND_MESSAGE, AgreeFriendMessage.getDefaultInstance());
		register(MessageCMD.CREATE_GROUP_MESSAGE, CreateGroupMessage.getDefaultInstance());
		register(MessageCMD.JOIN_GROUP_MESSAGE, JoinGroupMessage.getDefaultInstance());
		register(MessageCMD.QUIT_GROUP_MESSAGE, QuitGroupMessage.getDefaultInstance());
		register(MessageCMD.EDIT_GROUP_MESSAGE, EditGroupMessage.getDefaultInstance());
		register(MessageCMD.DISBAND_GROUP_MESSAGE, DisbandGroupMessage.getDefaultInstance());
		register(MessageCMD.RECOMMEND_MESSAGE, RecommendMessage.getDefaultInstance());

	}

	/**
	 * Creates the instance on first call and returns the same one on every later call.
	 */
	public static MessageBeanFactory getInstance() {
		if (instance == null) {
			instance = new MessageBeanFactory();
		}
		return instance;
	}

	/**
	 * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of the message
	 * type mapped to this command.
	 */
	public MessagePacket parse(int label, int type, byte[] bytes) throws InvalidProtocolBufferException {
		// Protobuf enum valueOf(int) returns null for a number with no constant, and a command
		// with no registered template gives a null lookup, so type must be one of the registered
		// codes.
		MessageCMD cmd = MessageCMD.valueOf(type);
		// 用Teplate(protobuf反射机制)的传递的字节数组，转换成message对象
		MessageLite message = messageTemplates.get(cmd).newBuilderForType().mergeFrom(bytes).build();
		// The label is passed through untouched; the three-argument MessagePacket constructor sets
		// bodyLength from the parsed message's serialized size, not from bytes.length.
		return new MessagePacket(label, cmd, message);
	}

	/**
	 * Replaces any template already stored for cmd.
	 */
	public void register(MessageCMD cmd, MessageLite template) {
		messageTemplates.put(cmd, template);
	}
}
