package com.dranomex.gsk.core.bean;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.dranomex.gsk.core.packet.base.ProtoMessage$AddFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$AgreeFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$CreateGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DeleteFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DeviceAuth;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DeviceAuthResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DeviceRegister;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DeviceRegisterResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$DisbandGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$EditGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$GroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$GroupMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage$GroupMessageResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$Heartbeat;
import com.dranomex.gsk.core.packet.base.ProtoMessage$HeartbeatResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$IMMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$IMMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage$IMMessageResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$JoinGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$MessageCMD;
import com.dranomex.gsk.core.packet.base.ProtoMessage$NormalMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$NormalMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage$QuitGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$RecommendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage$UserAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage$UserLogin;
import com.dranomex.gsk.core.packet.base.ProtoMessage$UserLoginResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage$UserOut;
import com.dranomex.gsk.core.packet.base.ProtoMessage$UserOutResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息包工厂类，解析接收的包
 * 
 */
public class MessageBeanFactory {
	private static final String TAG = "MessageBeanFactory";
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static MessageBeanFactory instance = null;

	/**
	 * Maps each command to the default instance of its protobuf type. parse uses that instance as
	 * a template to build a builder of the right type.
	 */
	private Map<ProtoMessage$MessageCMD, MessageLite> messageTemplates = null;

	private MessageBeanFactory() {
		registerDefaults();
	}

	/**
	 * 注册所有的消息到map中
	 */
	private void registerDefaults() {
		// Registration runs only once. A second call finds the map already created and returns
		// without re-registering.
		if (messageTemplates == null) {
			messageTemplates = new HashMap<ProtoMessage$MessageCMD, MessageLite>();
		} else {
			return;
		}
			
		// parse has no fallback for a command missing from this list. Any command that can arrive
		// must be registered here.
		register(ProtoMessage$MessageCMD.HEARTBEAT, ProtoMessage$Heartbeat.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DEVICE_REGISTER, ProtoMessage$DeviceRegister.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DEVICE_AUTH, ProtoMessage$DeviceAuth.getDefaultInstance());
		register(ProtoMessage$MessageCMD.USER_LOGIN, ProtoMessage$UserLogin.getDefaultInstance());
		register(ProtoMessage$MessageCMD.USER_OUT, ProtoMessage$UserOut.getDefaultInstance());
		register(ProtoMessage$MessageCMD.IM_MESSAGE, ProtoMessage$IMMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.GROUP_MESSAGE, ProtoMessage$GroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.IM_MESSAGE_ACK, ProtoMessage$IMMessageAck.getDefaultInstance());
		register(ProtoMessage$MessageCMD.USER_ACK, ProtoMessage$UserAck.getDefaultInstance());
		register(ProtoMessage$MessageCMD.GROUP_MESSAGE_ACK, ProtoMessage$GroupMessageAck.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DELETE_FRIEND_MESSAGE, ProtoMessage$DeleteFriendMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.NORMAL_MESSAGE, ProtoMessage$NormalMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.NORMAL_MESSAGE_ACK, ProtoMessage$NormalMessageAck.getDefaultInstance());
		
		// Responses and friend or group notifications share the same map. Order does not matter,
		// but registering a command twice keeps only the last template.
		register(ProtoMessage$MessageCMD.HEARTBEAT_RESPONSE, ProtoMessage$HeartbeatResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DEVICE_REGISTER_RESPONSE, ProtoMessage$DeviceRegisterResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DEVICE_AUTH_RESPONSE, ProtoMessage$DeviceAuthResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.USER_LOGIN_RESPONSE, ProtoMessage$UserLoginResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.USER_OUT_RESPONSE, ProtoMessage$UserOutResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.GROUP_MESSAGE_RESPONSE, ProtoMessage$GroupMessageResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.IM_MESSAGE_RESPONSE, ProtoMessage$IMMessageResponse.getDefaultInstance());
		register(ProtoMessage$MessageCMD.ADD_FRIEND_MESSAGE, ProtoMessage$AddFriendMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.AGREE_FRIEND_MESSAGE, ProtoMessage$AgreeFriendMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.CREATE_GROUP_MESSAGE, ProtoMessage$CreateGroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.JOIN_GROUP_MESSAGE, ProtoMessage$JoinGroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.QUIT_GROUP_MESSAGE, ProtoMessage$QuitGroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.EDIT_GROUP_MESSAGE, ProtoMessage$EditGroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.DISBAND_GROUP_MESSAGE, ProtoMessage$DisbandGroupMessage.getDefaultInstance());
		register(ProtoMessage$MessageCMD.RECOMMEND_MESSAGE, ProtoMessage$RecommendMessage.getDefaultInstance());

	}

	/**
	 * Creates the instance on first use and returns the same one on every later call.
	 */
	public static MessageBeanFactory getInstance() {
		if (instance == null) {
			instance = new MessageBeanFactory();
		}
		return instance;
	}

	/**
	 * type is the numeric command. A number that maps to no enum constant, or to a constant with
	 * no template, leaves parse nothing to build from.
	 */
	public MessagePacket parse(int label, int type, byte[] bytes) throws InvalidProtocolBufferException {
		// The template's newBuilderForType gives an empty builder of the matching type, and
		// mergeFrom fills it from bytes. Malformed bytes raise InvalidProtocolBufferException.
		ProtoMessage$MessageCMD cmd = ProtoMessage$MessageCMD.valueOf(type);
		// 用Teplate(protobuf反射机制)的传递的字节数组，转换成message对象
		MessageLite message = messageTemplates.get(cmd).newBuilderForType().mergeFrom(bytes).build();
		return new MessagePacket(label, cmd, message);
	}

	/**
	 * Replaces any template already stored for cmd. Because it is public, commands can be added
	 * after construction.
	 */
	public void register(ProtoMessage$MessageCMD cmd, MessageLite template) {
		messageTemplates.put(cmd, template);
	}
}
