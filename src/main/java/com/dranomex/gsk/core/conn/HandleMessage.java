/*
 * Speaks the client side of a binary instant-messaging protocol over one socket: it builds
 * protobuf-style request packets, sends them, and routes decoded server packets to one handler per
 * command type. Connection setup is a chain started by the heartbeat methods. A heartbeat triggers
 * device registration when no device id is stored, or device authentication when one is. The
 * server's success reply then triggers a user login, and the login reply sets the IM-login flag
 * that heartbeatCheck reads before repeating the chain. Most inbound handlers flatten the packet
 * body into a string map, serialize it with Gson and pass the JSON to
 * RegistrationService.notifyAppMessage under a tag that names the event.
 */
package com.dranomex.gsk.core.conn;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.bean.MessagePacket;
import com.dranomex.gsk.core.bean.MessageRecord;
import com.dranomex.gsk.core.bean.UserProfile;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.packet.base.ProtoMessage.AddFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.AgreeFriendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.Attachment;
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
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessageAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.IMMessageResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.JoinGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.MessageCMD;
import com.dranomex.gsk.core.packet.base.ProtoMessage.QuitGroupMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.RecommendMessage;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserAck;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserLogin;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserLoginResponse;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserOut;
import com.dranomex.gsk.core.packet.base.ProtoMessage.UserOutResponse;
import com.dranomex.gsk.core.receiver.ParametersSyncReceiver;
import com.dranomex.gsk.core.service.PushService;
import com.dranomex.gsk.core.service.RegistrationService;
import com.dranomex.gsk.core.socket.IMSocket;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.StringDealwith;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances keep only the socket as their own state; the counter, flags and maps below are static,
 * so every instance shares them.
 */
public class HandleMessage {
	private final static String LOG_TAG = "HandleMessage";
	public static String serverHost;
	public static String serverPort;
	/**
	 * Fixed sequence values for keep-alives: sendHeartbeat uses SEQ_ZERO and heartbeatCheck uses
	 * SEQ_ONE, so heartbeats never consume values from the shared counter.
	 */
	public static final int SEQ_ZERO = 0;
	public static final int SEQ_ONE = 1;
	static PushManager pushManager = new PushManager();
	/**
	 * Shared counter for every non-heartbeat packet. Each send passes the current value and then
	 * increments it, so the first packet built carries 5, the next 6, and so on.
	 */
	public static int sequence = 5;
	public static ConcurrentHashMap<String, String> stringCache = new ConcurrentHashMap<String, String>();
	public static ConcurrentHashMap<String, MessagePacket> pendingPackets = new ConcurrentHashMap<String, MessagePacket>();
	public static boolean isConnected = false;
	private IMSocket socket;

	public HandleMessage() {
		// Every send from this instance goes through the socket returned by
		// IMSocket.getInstance(), fetched once here.
		this.socket = IMSocket.getInstance();
	
	}

	/**
	 * 设备注册或鉴权
	 */
	private void registerOrAuthenticate() {
		// Both branches only send a request; the server's reply arrives later through
		// dispatchResponse, and the register or auth handler it reaches then sends the user login.
		String devId = PreferenceUtil.getDeviceId(); // 判断本地是否有设备ID;
		CommonMethod.sys_lucl(LOG_TAG, "设备ID====="+ devId);
		if (StringDealwith.isEmpty(devId)) { // 本地没有设备ID,服务端为第一次设备注册
			registerDevice();
		} else { // 本地有设备ID,服务端为鉴权
			authenticateDevice();
		}
	}

	/**
	 * 获取设备信息
	 * 
	 * @return
	 */
	public static DeviceRegister getDeviceInfo() {
		// Static, so it can build a registration request without an instance. Client version comes
		// from Build.VERSION.RELEASE, the OS version field carries Build.MODEL, and the app name
		// is read from string resources.
		TelephonyManager tm = (TelephonyManager) IMApplication.appContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		CommonMethod.sys_lucl(LOG_TAG,
				"设备信息：===" + tm.getDeviceId() + "," + Build.VERSION.RELEASE
						+ "," + Build.MODEL);
		// Charset is always "UTF8" and OS name always "Android"; a null IMEI is replaced by an
		// empty string so the builder never receives null.
		DeviceRegister register = DeviceRegister.newBuilder()
				.setApp(IMApplication.appContext.getString(R.string.app))
				.setCharset("UTF8")
				.setClientVersion(Build.VERSION.RELEASE)
				.setOsName("Android").setOsVersion(Build.MODEL)
				.setImei(tm.getDeviceId() == null ? "" : tm.getDeviceId()).build(); // none without telephony
		return register;
	}

	/**
	 * 注册设备
	 */
	public void registerDevice() {
		// Registration goes through sendPacket rather than socket.send directly, so a failed send
		// triggers a reconnect attempt instead of only a printed stack trace.
		CommonMethod.sys_lucl(LOG_TAG, " 设备注册");
		DeviceRegister register = getDeviceInfo();
		// The current counter value becomes this packet's sequence, and the counter moves on by
		// one for the next packet.
		MessagePacket registerpacket = new MessagePacket(sequence++,
				MessageCMD.DEVICE_REGISTER, register);
		sendPacket(registerpacket);
	}

	/**
	 * 服务端鉴权
	 */
	public void authenticateDevice() {
		// Sends the stored device id and key for the server to verify. With no stored id it
		// returns without sending anything, so authentication can only happen after registration
		// has produced an id.
		String deviceId = PreferenceUtil.getDeviceId();// 获得设备ID
		if(StringDealwith.isEmpty(deviceId)){
			return;
		}
		String deviceKey = PreferenceUtil.getDeviceKey();// 获得设备密钥
		DeviceAuth deviceAuth = null;
		CommonMethod.sys_lucl(LOG_TAG, "设备是否鉴权=根据这个参数传个服务器操作=="
				+ PreferenceUtil.getDeviceAuth());
		CommonMethod.sys_lucl(LOG_TAG, "====deviceId======" + deviceId);
		// The extra field tells the server whether this device has authenticated before. It is "0"
		// while the local auth flag is false and "1" once handleDeviceAuthResponse has set the
		// flag after a successful reply, so the first authentication sends "0" and later ones send
		// "1".
		if (PreferenceUtil.getDeviceAuth() == false) {
			deviceAuth = DeviceAuth.newBuilder().setDeviceId(deviceId)
					.setDeviceKey(deviceKey).setExtra("0").build();
		} else {
			deviceAuth = DeviceAuth.newBuilder().setDeviceId(deviceId)
					.setDeviceKey(deviceKey).setExtra("1").build();
		}
		MessagePacket packet = new MessagePacket(sequence++,
				MessageCMD.DEVICE_AUTH, deviceAuth);
		// Like registration, authentication uses sendPacket, so a failed send attempts a
		// reconnect.
		sendPacket(packet);
	}

	/**
	 * 用户登录
	 * 
	 * @param uid
	 *            用户ID
	 */
	public void sendLogin(String uid) {
		// Binds the user id to the stored device id. If either is empty the method returns
		// silently, so a login issued before a device id is stored is dropped, not queued.
		if (StringDealwith.isEmpty(uid)) {
			return;
		}
		if (StringDealwith.isEmpty(PreferenceUtil.getDeviceId())) {
			return;
		}
		CommonMethod.sys_lucl(LOG_TAG, "=用户开始登录");
		UserLogin.Builder builder = UserLogin.newBuilder();
		builder.setUserId(uid);
		builder.setDeviceId(PreferenceUtil.getDeviceId());
		CommonMethod.sys_lucl(LOG_TAG, "IM登录传的值====uid:" + uid + ",DeviceId="
				+ PreferenceUtil.getDeviceId() + "是否已经登录成功");
		UserLogin userLogin = builder.build();
		// Unlike sendPacket, a failed send here is only printed: no reconnect is attempted and the
		// caller is not told.
		try {
			socket.send(new MessagePacket(sequence++, MessageCMD.USER_LOGIN,
					userLogin).toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * IM消息ACK
	 * 
	 * @param msgId
	 * @param status
	 * @param sendName
	 * @param sendAVatar
	 */
	public void sendImMessageAck(String msgId, int status, String sendName,
			String sendAVatar) {
		// Acknowledges one received chat message. Only status 1 or 2 is accepted; any other value
		// (for example 0 or 3), or an empty message id, returns before anything is sent or
		// reported.
		if (StringDealwith.isEmpty(msgId)) {
			return;
		}
		if (!(status == 1 || status == 2)) {
			return;
		}
		// Extra joins sender name, avatar and platform with commas; name "n1" and avatar "a.png"
		// give "n1,a.png,android". A null name or avatar becomes the text "null" through string
		// concatenation.
		IMMessageAck userAck = IMMessageAck.newBuilder().setMsgId(msgId)// 消息id
				.setStatus(status)
				.setExtra(sendName + "," + sendAVatar + ",android").build();
		try {
			socket.send(new MessagePacket(sequence++,
					MessageCMD.IM_MESSAGE_ACK, userAck).toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
		CommonMethod.sys_lucl(LOG_TAG, "单挑消息 Ack完毕");

		// The acknowledged values are read back from the built message and reported as JSON under
		// "iMMsgAck". The catch above does not return, so this report happens even when the send
		// threw.
		Map<String, String> map = new HashMap<String, String>();
		map.put("msg_id", "" + userAck.getMsgId());
		map.put("status", "" + userAck.getStatus());
		map.put("platform", "" + userAck.getPlatform());
		map.put("extra", "" + userAck.getExtra());

		Gson gson = new Gson();
		// The anonymous TypeToken subclass captures the generic type Map<String, String>, so Gson
		// writes the map as one flat JSON object of string keys and string values, such as
		// {"msg_id":"m1","status":"1",...}, in HashMap iteration order.
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "iMMsgAck");

	}

	/**
	 * 用户ACK
	 * 
	 * @param sendId
	 * @param receiveId
	 */
	public void sendUserAck(String sendId, String receiveId) {
		// User-level acknowledgement naming both parties. If either id is empty nothing is sent or
		// reported; otherwise the "userAck" JSON report follows even when the send fails.
		if (StringDealwith.isEmpty(sendId)) {
			return;
		}
		if (StringDealwith.isEmpty(receiveId)) {
			return;
		}
		UserAck userAck = UserAck.newBuilder().setSenderId(sendId)// 发送者id
				.setReceiverId(receiveId).setExtra("android").build();
		try {
			socket.send(new MessagePacket(sequence++, MessageCMD.USER_ACK,
					userAck).toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + userAck.getSenderId());
		map.put("receiver_id", "" + userAck.getReceiverId());
		map.put("platform", "" + userAck.getPlatform());
		map.put("extra", "" + userAck.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "userAck");
	}

	/**
	 * 
	 * @param msgId
	 *            消息id
	 * @param senderId
	 *            发送者id
	 * @param groupId
	 *            接收（群）者id
	 */
	public void sendGroupMessageAck(String msgId, String senderId,
			String groupId) {
		// Unlike the other acks, this one checks no argument for emptiness and reports nothing to
		// the app. handleGroupMessage calls it with ids taken from the received message.
		GroupMessageAck groupMessageAck = GroupMessageAck.newBuilder()
				.setMsgId(msgId).setGroupId(groupId).setSenderId(senderId)
				.build();

		try {
			socket.send(new MessagePacket(sequence++,
					MessageCMD.GROUP_MESSAGE_ACK, groupMessageAck).toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		CommonMethod.sys_lucl(LOG_TAG, "群消息 Ack完毕");
	}
	/**
	 * 聊天信息发送；
	 * @param mid(消息ID)
	 * @param senderId（发送者ID）
	 * @param receiverId（接收者ID）
	 * @param msgBody（输入的消息内容）
	 * @param type（图片或者文字）
	 * @param senderName（发送者名称）
	 * @param senderAvaterUrl（发送者头像）
	 * @param time（发送的时间）
	 * @param smallUrl（缩略图下载地址）
	 * @param fileUrl（大图下载地址,或音频下载地址）
	 * @param playTime音频播放时间
	 */
	public void sendImMessage(String mid, String senderId, String receiverId,
			String msgBody, String type, String senderName,
			String senderAvaterUrl, long time, String smallUrl, String fileUrl,
			String playTime) {
		// Fresh 32-character file id for the attachment: a random UUID string is 36 characters
		// including four hyphens, which are stripped. It is generated on every call, but only the
		// image and voice branches use it.
		String uid = UUID.randomUUID().toString().replace("-", "");
		IMMessage imMessage = null;
		// Type chooses the payload shape and is also parsed into imType, so it must be a non-null
		// numeric string equal to one of the three MsgType values. Text carries no attachment,
		// image adds small and file URLs, and voice adds play time and file URL. If type matches
		// none of them, imMessage stays null and is passed to MessagePacket as it is.
		if (type.equals(MsgType.TEXT.getValue())) {// 发送纯文本类型
			imMessage = IMMessage.newBuilder().setMsgId(mid)// 消息id
					.setImType(Integer.valueOf(type)).setSenderId(senderId)
					.setReceiverId(receiverId).setMsgBody(msgBody)
					.setSenderName(senderName)
					.setUserAvaterUrl(senderAvaterUrl) 
					.setSendDate(time).setExtra("android").build();
		} else if (type.equals(MsgType.IMAGE.getValue())) {// 发送图片类型
			imMessage = IMMessage
					.newBuilder()
					.setMsgId(mid)// 消息id
					.setImType(Integer.valueOf(type)).setSenderId(senderId)
					.setReceiverId(receiverId).setMsgBody(msgBody)
					.setSenderName(senderName)
					.setUserAvaterUrl(senderAvaterUrl).setSendDate(time)
					.setAttachmentOne(Attachment.newBuilder()
							.setSmallUrl(smallUrl).setFileUrl(fileUrl)
							.setFileId(uid).build()).setExtra("android")
					.build();
		} else if (type.equals(MsgType.VOICE.getValue())) {// 发送语音类型
			// PlayTime is parsed with Integer.parseInt outside the try block. A null or
			// non-numeric value therefore throws NumberFormatException to the caller, and nothing
			// is sent.
			imMessage = IMMessage
					.newBuilder()
					.setMsgId(mid)// 消息id
					.setImType(Integer.valueOf(type)).setSenderId(senderId)
					.setReceiverId(receiverId).setMsgBody(msgBody)
					.setSenderName(senderName)
					.setUserAvaterUrl(senderAvaterUrl).setSendDate(time)
					.setAttachmentOne(Attachment.newBuilder()
							.setPlayTime((Integer.parseInt(playTime)))// 添加语音参数
							.setFileUrl(fileUrl).setFileId(uid).build())
					.setExtra("android").build();
		}
		// Send failures are printed and swallowed. The outcome reaches the app only through the
		// later IM_MESSAGE_RESPONSE, which handleImMessageResponse reports under "immMsgResponse".
		try {
			socket.send(new MessagePacket(sequence++,
					MessageCMD.IM_MESSAGE, imMessage).toBytes());

		} catch (IOException e) {
			e.printStackTrace();
		}
		CommonMethod.sys_lucl(LOG_TAG,"开始" + "发送IM消息。。。");
	}

	/**
	 * 发送群消息
	 * @param mid（消息ID）
	 * @param senderId（发送者ID）
	 * @param msgBody（输入的消息内容）
	 * @param groupId（群组ID）
	 * @param type（图片或者文字）
	 * @param senderName（发送者名称）
	 * @param groupName（群组名称）
	 * @param senderAvaterUrl（发送者头像）
	 * @param time（发送的时间）
	 * @param smallUrl（缩略图下载地址）
	 * @param fileUrl（大图下载地址,或音频下载地址）
	 * @param playTime音频播放时间
	 */
	public void sendGroupMessage(String mid, String senderId, String msgBody,
			String groupId, String type, String senderName, String groupName,
			String senderAvaterUrl, long time, String smallUrl,
			String fileUrl, String playTime) {
		// Mirrors sendImMessage for a group target, with the same three type branches, the same
		// 32-character attachment id and the same rules: type must be a numeric MsgType value, and
		// playTime must parse as an integer for voice. The packet also carries group id and group
		// name, and the server's verdict comes back as GROUP_MESSAGE_RESPONSE.
		String uid = UUID.randomUUID().toString().replace("-", "");
		CommonMethod.sys_lucl(LOG_TAG, "发群消息uuid==" + mid);
		GroupMessage groupMessage = null;
		if (type.equals(MsgType.TEXT.getValue())) {// 发送纯文本类型
			groupMessage = GroupMessage.newBuilder().setMsgId(mid)
					.setSenderId(senderId)// 发送者id
					.setMsgBody(msgBody).setGroupId(groupId)
					.setImType(Integer.parseInt(type)).setSenderName(senderName)
					.setGroupName(groupName)
					.setUserAvaterUrl(senderAvaterUrl) .setSendDate(time).setExtra("android").build();
		} else if (type.equals(MsgType.IMAGE.getValue())) {// 发送图片类型
			groupMessage = GroupMessage
					.newBuilder()
					.setMsgId(mid) .setSenderId(senderId)// 发送者id
					.setMsgBody(msgBody).setGroupId(groupId)
					.setImType(Integer.parseInt(type)).setSenderName(senderName)
					.setGroupName(groupName)
					.setUserAvaterUrl(senderAvaterUrl).setSendDate(time)
					.setAttachmentOne(Attachment.newBuilder()
							.setSmallUrl(smallUrl).setFileUrl(fileUrl)
							.setFileId(uid).build()).setExtra("android").build();
		} else if (type.equals(MsgType.VOICE.getValue())) {// 发送语音类型
			groupMessage = GroupMessage
					.newBuilder()
					.setMsgId(mid).setSenderId(senderId)// 发送者id
					.setMsgBody(msgBody).setGroupId(groupId)
					.setImType(Integer.parseInt(type)).setSenderName(senderName)
					.setGroupName(groupName)
					.setUserAvaterUrl(senderAvaterUrl)
					.setSendDate(time)
					.setAttachmentOne(Attachment.newBuilder()
							.setPlayTime((Integer.parseInt(playTime)))// 添加语音参数
							.setFileUrl(fileUrl).setFileId(uid).build())
					.setExtra("android").build();
		}
		// As in sendImMessage, a failed send is printed and swallowed, and the caller cannot tell.
		try {
			socket.send(new MessagePacket(sequence++,
					MessageCMD.GROUP_MESSAGE, groupMessage).toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
		CommonMethod.sys_lucl(LOG_TAG, "开始" + "发送群消息。。。");
	}

	/**
	 * 登录退出
	 * 
	 * @param uid
	 *            用户ID
	 */
	public void sendLogout(String uid) {
		// Sends only the logout request. The local IM-login flag is cleared later, by
		// handleUserOutResponse, and only if the server reports success.
		if (StringDealwith.isEmpty(uid)) {
			return;
		}
		CommonMethod.sys_lucl(LOG_TAG, "=用户开始登出");
		UserOut.Builder builder = UserOut.newBuilder();
		builder.setUserId(uid);
		UserOut out = builder.build();
		try {
			socket.send(new MessagePacket(sequence++, MessageCMD.USER_OUT, out)
					.toBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 服务心跳保持
	 * 
	 * @throws IOException
	 * 
	 */
	public void sendHeartbeat() throws IOException {
		// Sends a keep-alive with beat value 200 and sequence SEQ_ZERO, then always reruns
		// register-or-authenticate. Each call therefore also sends a registration or
		// authentication packet, even when the user is logged in. If the send throws, the
		// IOException leaves before that chain runs.
		Heartbeat beat = Heartbeat.newBuilder().setBeat(200).build();
		MessagePacket messagePacket = new MessagePacket(SEQ_ZERO,
				MessageCMD.HEARTBEAT, beat);
		socket.send(messagePacket.toBytes());
		registerOrAuthenticate();
	}

	/**
	 * 服务器端消息分类
	 * 
	 * @param packet
	 */
	public void dispatchResponse(MessagePacket packet) {
		// Routes one decoded server packet by its command type. Each handler casts packet.body to
		// the matching message class, so a body decoded as a different class throws
		// ClassCastException there. A null packet is ignored.
		if (null == packet) {
			return;
		}
		switch (packet.type) { // 根据消息类型分类
		case DEVICE_REGISTER_RESPONSE: // 设备端注册应答
			handleDeviceRegisterResponse(packet);
			return;
		case DEVICE_AUTH_RESPONSE: // 设备端鉴权应答
			handleDeviceAuthResponse(packet);
			return;
		case USER_LOGIN_RESPONSE: // 用户登录响应
			handleUserLoginResponse(packet);
			return;
		case USER_OUT_RESPONSE: // 退出登录响应
			handleUserOutResponse(packet);
			return;
		case IM_MESSAGE_RESPONSE: // IM消息响应
			handleImMessageResponse(packet);
			return;
		case ADD_FRIEND_MESSAGE: // 添加好友响应
			handleAddFriend(packet);
			return;
		case AGREE_FRIEND_MESSAGE: // 同意加好友响应
			handleAgreeFriend(packet);
			return;
		case CREATE_GROUP_MESSAGE: // 创建群响应
			handleCreateGroup(packet);
			return;
		case JOIN_GROUP_MESSAGE: // 加入群响应
			handleJoinGroup(packet);
			return;
		case QUIT_GROUP_MESSAGE: // 退出群响应
			handleQuitGroup(packet);
			return;
		case EDIT_GROUP_MESSAGE: // 编辑群消息响应
			handleEditGroup(packet);
			return;
		case DISBAND_GROUP_MESSAGE: // 解散群响应
			handleDisbandGroup(packet);
			return;
		case RECOMMEND_MESSAGE: // 推荐响应
			handleRecommend(packet);
			return;
		case GROUP_MESSAGE: // 群消息
			handleGroupMessage(packet);
			return;
		case GROUP_MESSAGE_RESPONSE: // 群消息响应
			handleGroupMessageResponse(packet);
			return;
		// NORMAL_MESSAGE is recognised but leads to no action and no report here.
		case NORMAL_MESSAGE: // 单挑推送消息
			return;
		case DELETE_FRIEND_MESSAGE: // 删除好友
			handleDeleteFriend(packet);
			return;
		// Any type not listed above, including the request types this class sends itself, only
		// produces a log line.
		default:
			CommonMethod.sys_lucl(LOG_TAG, "服务器的错误操作错误响应");
		}
	}

	/**
	 * 服务器保持长连接的心跳
	 */
	public void heartbeatCheck() throws IOException {
		// Same keep-alive as sendHeartbeat but with sequence SEQ_ONE. It reruns registration or
		// authentication only while the IM-login flag is false, so after a successful login it
		// only keeps the connection alive.
		Heartbeat beat = Heartbeat.newBuilder().setBeat(200).build();
		MessagePacket messagePacket = new MessagePacket(SEQ_ONE,
				MessageCMD.HEARTBEAT, beat);
		socket.send(messagePacket.toBytes());
		// The flag is set by a successful login response and cleared by a successful logout
		// response, after which the next check starts the chain again.
		if (!PreferenceUtil.getIMLogin()) {
			registerOrAuthenticate();
		}
	}

	/**
	 * 发送数据，失败时尝试重连
	 * 
	 * @param packet
	 */
	private void sendPacket(MessagePacket packet) {
		// Any exception from send, runtime ones included, leads to socket.reconnect(). The packet
		// itself is not resent, and a failed reconnect is only printed.
		try {
			socket.send(packet.toBytes());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				socket.reconnect();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/******************************************
	 * 以下为不同的服务器应答处理
	 ***************************************/

	/**
	 * 设备注册 服务器处理结果
	 * 
	 * @param packet
	 */
	public void handleDeviceRegisterResponse(MessagePacket packet) {
		// Handles the reply to registerDevice. On success with a non-empty device id it stores id
		// and key through RegistrationService, notifies listeners, logs in the stored user and
		// requests a parameter sync, in that order. A false status, or a true status with an empty
		// id, ends in at most a log line and no login.
		DeviceRegisterResponse response = (DeviceRegisterResponse) packet.body;
		boolean status = response.getStatus();
		CommonMethod.sys_lucl(LOG_TAG, "设备注册返回" + status);
		if (status) {
			String devID = response.getDeviceId();
			String devKey = response.getDeviceKey();
			CommonMethod.sys_lucl(LOG_TAG, "设备注册返回 devId=" + devID);
			if (!StringDealwith.isEmpty(devID)) {
				RegistrationService.setDevId(devID);
				RegistrationService.setDevKey(devKey);
				RegistrationService.notifyRegistrationResultToAll(devID);// 注册成功
				/** 设备注成功，登录 **/
				final String uid = PreferenceUtil.getSeqId();
				sendLogin(uid);
				ParametersSyncReceiver.sendParameters();// 服务器参数同步
			}
		} else {
			CommonMethod.sys_lucl(LOG_TAG, "设备注册失败！！！");
		}
	}

	/**
	 * 设备鉴权处理结果
	 * 
	 * @param packet
	 */
	public void handleDeviceAuthResponse(MessagePacket packet) {
		// A successful reply sets the persistent auth flag before logging in, so later
		// authenticateDevice calls send extra "1". A failure only logs; a later heartbeat sends
		// authentication again.
		DeviceAuthResponse response = (DeviceAuthResponse) packet.body;
		if (response.getStatus()) {
			PreferenceUtil.setDeviceAuth(true);
			final String uid = PreferenceUtil.getSeqId();
			sendLogin(uid);
		} else {
			CommonMethod.sys_lucl(LOG_TAG, "鉴权失败！！！");
		}
	}

	/**
	 * 用户登录响应结果
	 * 
	 * @param packet
	 */
	public void handleUserLoginResponse(MessagePacket packet) {
		// Reports the login result under "userLogin", for example {"status":"true",...}. Only a
		// true status sets the IM-login flag that stops heartbeatCheck from re-authenticating; a
		// false status leaves the flag as it was.
		UserLoginResponse response = (UserLoginResponse) packet.body;
		CommonMethod.sys_lucl(LOG_TAG, "用户登录返回结果" + response.getStatus());
		Map<String, String> map = new HashMap<String, String>();
		map.put("status", "" + response.getStatus());
		map.put("device_id", "" + response.getDeviceId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);
		if (response.getStatus()) {
			PreferenceUtil.setIMLogin(true);
		}

		// The JSON is reported whether or not the login succeeded, so listeners must check the
		// status value.
		RegistrationService.notifyAppMessage("", "", myBean, "userLogin");
	}

	/**
	 * 用户退出返回结果
	 * 
	 * @param packet
	 */
	public void handleUserOutResponse(MessagePacket packet) {
		// Reports the logout result under "userLoginOut" and clears the IM-login flag only on
		// success. The push service is stopped in every case, after the report.
		CommonMethod.sys_lucl(LOG_TAG, "用户登出返回结果");
		UserOutResponse response = (UserOutResponse) packet.body;
		Map<String, String> map = new HashMap<String, String>();
		map.put("status", "" + response.getStatus());
		map.put("device_id", "" + response.getDeviceId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);
		if (response.getStatus()) {
			PreferenceUtil.setIMLogin(false);
		}
		RegistrationService.notifyAppMessage("", "", myBean, "userLoginOut");
		// 停止推送服务
		PushService.stopPushService("loginout account stop service on ", false);
	}

	/**
	 * 消息响应
	 * 
	 * @param packet
	 */
	public void handleImMessageResponse(MessagePacket packet) {

		// Turns the server's verdict on a sent chat message into JSON with mid, status, send date
		// and extra, reported under "immMsgResponse". No local state changes.
		CommonMethod.sys_lucl(LOG_TAG, "确认IM消息是否发送成功");
		IMMessageResponse response = (IMMessageResponse) packet.body;
		CommonMethod.sys_lucl(LOG_TAG, "确认IM消息是否发送成功========="
				+ response.getStatus());
		Map<String, String> map = new HashMap<String, String>();
		map.put("mid", "" + response.getMid());
		map.put("status", "" + response.getStatus());
		map.put("send_date", "" + response.getSendDate());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);
		RegistrationService.notifyAppMessage("", "", myBean, "immMsgResponse");
	}

	/******************************************
	 * 服务器推送消息处理
	 ***************************************/

	/**
	 * 添加好友处理结果
	 * 
	 * @param packet
	 */
	public void handleAddFriend(MessagePacket packet) {
		// The handlers from here on take server-initiated events. Each copies the message's fields
		// into a string map, where non-string values become text through concatenation (a validate
		// type of 2 becomes "2"), and reports it under an event tag. Apart from
		// handleGroupMessage, none sends anything back to the server.
		CommonMethod.sys_lucl(LOG_TAG, "添加好友");
		AddFriendMessage response = (AddFriendMessage) packet.body;
		// 发送广播到UI界面
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("validate_type", "" + response.getValidateType());
		map.put("sender_name", "" + response.getSenderName());
		map.put("send_date", "" + response.getSendDate());
		map.put("msg_id", "" + response.getMsgId());
		map.put("sender_avatar", "" + response.getSenderAvatar());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "addFriend");
	}

	/**
	 * 同意加好友处理结果
	 * 
	 * @param packet
	 */
	public void handleAgreeFriend(MessagePacket packet) {
		// Reports a friend acceptance under "agreeFriend"; agree_type and content are passed on as
		// text without being interpreted here.
		CommonMethod.sys_lucl(LOG_TAG, "同意加好友");
		AgreeFriendMessage response = (AgreeFriendMessage) packet.body;
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("agree_type", "" + response.getAgreeType());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("sender_avatar", "" + response.getSenderAvatar());
		map.put("send_date", "" + response.getSendDate());
		map.put("msg_id", "" + response.getMsgId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "agreeFriend");

	}

	/**
	 * 创建群响应
	 * 
	 * @param packet
	 */
	public void handleCreateGroup(MessagePacket packet) {
		// Reports a group creation under "createGroup", including group image and description; no
		// local state changes.
		CommonMethod.sys_lucl(LOG_TAG, "创建群");
		CreateGroupMessage response = (CreateGroupMessage) packet.body;
		// 发送广播到UI界面
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_id", "" + response.getGroupId());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("group_name", "" + response.getGroupName());
		map.put("send_date", "" + response.getSendDate());
		map.put("msg_id", "" + response.getMsgId());
		map.put("group_image", "" + response.getGroupImage());
		map.put("group_desc", "" + response.getGroupDesc());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "createGroup");
	}

	/**
	 * 加入群
	 * 
	 * @param packet
	 */
	public void handleJoinGroup(MessagePacket packet) {
		// Reports a group join under "joinGroup" with both sender and receiver names; join_type is
		// passed on as text and not interpreted here.
		CommonMethod.sys_lucl(LOG_TAG, "加入群");
		JoinGroupMessage response = (JoinGroupMessage) packet.body;
		// 发送广播到UI界面
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_id", "" + response.getGroupId());
		map.put("join_type", "" + response.getJoinType());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("receiver_name", "" + response.getReceiverName());
		map.put("group_name", "" + response.getGroupName());
		map.put("send_date", "" + response.getSendDate());
		map.put("group_desc", "" + response.getGroupDesc());
		map.put("msg_id", "" + response.getMsgId());
		map.put("group_image", "" + response.getGroupImage());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "joinGroup");
	}

	/**
	 * 退出群
	 * 
	 * @param packet
	 */
	public void handleQuitGroup(MessagePacket packet) {
		// Reports a group quit under "quitGroup"; quit_type is passed on as text, and no local
		// membership is changed here.
		CommonMethod.sys_lucl(LOG_TAG, "退出群");
		QuitGroupMessage response = (QuitGroupMessage) packet.body;

		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_id", "" + response.getGroupId());
		map.put("quit_type", "" + response.getQuitType());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("receiver_name", "" + response.getReceiverName());
		map.put("group_name", "" + response.getGroupName());
		map.put("send_date", "" + response.getSendDate());
		map.put("group_desc", "" + response.getGroupDesc());
		map.put("msg_id", "" + response.getMsgId());
		map.put("group_image", "" + response.getGroupImage());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "quitGroup");
	}

	/**
	 * 修改群信息
	 * 
	 * @param packet
	 */
	public void handleEditGroup(MessagePacket packet) {
		// Reports a group edit under "editGroup" with the group's name, description and image as
		// the message carries them.
		CommonMethod.sys_lucl(LOG_TAG, "更新群信息");
		EditGroupMessage response = (EditGroupMessage) packet.body;
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_id", "" + response.getGroupId());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_name", "" + response.getGroupName());
		map.put("send_date", "" + response.getSendDate());
		map.put("group_desc", "" + response.getGroupDesc());
		map.put("group_image", "" + response.getGroupImage());
		map.put("msg_id", "" + response.getMsgId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "editGroup");
	}

	/**
	 * 解散群
	 * 
	 * @param packet
	 */
	public void handleDisbandGroup(MessagePacket packet) {
		// Reports a group disband under "disbandGroup"; nothing local is removed by this method.
		CommonMethod.sys_lucl(LOG_TAG, "解散群");
		DisbandGroupMessage response = (DisbandGroupMessage) packet.body;
		// 发送广播到UI界面
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("group_id", "" + response.getGroupId());
		map.put("content", "" + response.getContent());
		map.put("sender_name", "" + response.getSenderName());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("group_name", "" + response.getGroupName());
		map.put("send_date", "" + response.getSendDate());
		map.put("group_desc", "" + response.getGroupDesc());
		map.put("group_image", "" + response.getGroupImage());
		map.put("msg_id", "" + response.getMsgId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "disbandGroup");
	}

	/**
	 * 推荐
	 * 
	 * @param packet
	 */
	public void handleRecommend(MessagePacket packet) {
		// Reports a recommendation under "recommend"; it carries only receiver id, friend count,
		// content and message id, with no sender fields.
		CommonMethod.sys_lucl(LOG_TAG, "推荐");
		RecommendMessage response = (RecommendMessage) packet.body;
		// 发送广播到UI界面
		Map<String, String> map = new HashMap<String, String>();
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("friend_count", "" + response.getFriendCount());
		map.put("content", "" + response.getContent());
		map.put("msg_id", "" + response.getMsgId());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);
		RegistrationService.notifyAppMessage("", "", myBean, "recommend");
	}

	/**
	 * 群消息转换（含两个附件）
	 * 
	 * @param response
	 */
	public MessageRecord convertGroupMessage(GroupMessage response) {
		// Builds a MessageRecord by copying each group-message field into a setter whose name
		// differs: msgId goes to session id, senderId to sender name, msgBody to receiver name,
		// groupId to content, senderName to file URL, groupName to thumb URL and userAvaterUrl to
		// local path. Code reading this record's JSON must follow this mapping, not the setter
		// names.
		UserProfile senderProfile = new UserProfile();
		senderProfile.setName(response.getAttachmentOne().getFileId());
		senderProfile.setNickname(response.getAttachmentOne().getFileName());
		senderProfile.setEmail(response.getAttachmentOne().getFileUrl());
		senderProfile.setPhone(response.getAttachmentOne().getFileFrom());
		senderProfile.setAddress(response.getAttachmentOne().getFileTitle());
		senderProfile.setDepartment(response.getAttachmentOne().getFileDesc());
		senderProfile.setGender(response.getAttachmentOne().getFileSize());
		senderProfile.setAvatarUrl(response.getAttachmentOne().getFilePrefix());
		
		senderProfile.setIndex(response.getAttachmentOne().getPlayTime());
		senderProfile.setLatitude(response.getAttachmentOne().getLon());
		senderProfile.setLongitude(response.getAttachmentOne().getLat());
		senderProfile.setCity(response.getAttachmentOne().getSmallUrl());
		senderProfile.setDistrict(response.getAttachmentOne().getExtra());

		// The second attachment fills the receiver profile with the same field mapping the first
		// uses for the sender profile; for example fileId goes to name, fileSize to gender,
		// playTime to index and smallUrl to city.
		UserProfile receiverProfile = new UserProfile();
		receiverProfile.setName(response.getAttachmentTwo().getFileId());
		receiverProfile.setNickname(response.getAttachmentTwo().getFileName());
		receiverProfile.setEmail(response.getAttachmentTwo().getFileUrl());
		receiverProfile.setPhone(response.getAttachmentTwo().getFileFrom());
		receiverProfile.setAddress(response.getAttachmentTwo().getFileTitle());
		receiverProfile
				.setDepartment(response.getAttachmentTwo().getFileDesc());
		receiverProfile.setGender(response.getAttachmentTwo().getFileSize());
		receiverProfile.setAvatarUrl(response.getAttachmentTwo()
				.getFilePrefix());
		
		receiverProfile.setIndex(response.getAttachmentTwo().getPlayTime());
		receiverProfile.setLatitude(response.getAttachmentTwo().getLon());
		receiverProfile.setLongitude(response.getAttachmentTwo().getLat());
		receiverProfile.setCity(response.getAttachmentTwo().getSmallUrl());
		receiverProfile.setDistrict(response.getAttachmentTwo().getExtra());

		MessageRecord msgRecord = new MessageRecord();
		msgRecord.setSessionId(response.getMsgId());
		msgRecord.setSenderName(response.getSenderId());
		msgRecord.setReceiverName(response.getMsgBody());
		msgRecord.setContent(response.getGroupId());
		msgRecord.setTimestamp(response.getSendDate());
		// The message's imType is stored as the record's status.
		msgRecord.setStatus(response.getImType());

		msgRecord.setSender(senderProfile);
		msgRecord.setReceiver(receiverProfile);

		msgRecord.setFileUrl(response.getSenderName());
		msgRecord.setThumbUrl(response.getGroupName());
		msgRecord.setLocalPath(response.getUserAvaterUrl());
		msgRecord.setExtra(response.getExtra());
		return msgRecord;
	}

	/**
	 * 群消息
	 * 
	 * @param packet
	 */
	public void handleGroupMessage(MessagePacket packet) {
		// Converts the message with convertGroupMessage and serializes the record with Gson's
		// default reflection; a plain object needs no TypeToken. The result is always reported
		// under "groupMsgFromServer" before any ack decision.
		CommonMethod.sys_lucl(LOG_TAG, "群消息");
		GroupMessage response = (GroupMessage) packet.body;
		CommonMethod.sys_lucl(LOG_TAG, "群消息服务器返回的群数据==================" + response.getSendDate()
				+ "," + response.getExtra() + "," + response.getMsgId() + ","
				+ response.getMsgBody() + "," + response.getGroupId() + ","
				+ response.getGroupName() + "," + response.getSenderName()
				+ "," + response.getSenderId());
		MessageRecord msgRecord = convertGroupMessage(response);
		Gson gson = new Gson();
		String myBean = gson.toJson(msgRecord);
		Handler msgHandler = HandlerMangerIn.getInstance().getHandler();
		RegistrationService
				.notifyAppMessage("", "", myBean, "groupMsgFromServer");
		// The server ack is sent only while MainTabActivity.isActive is true and HandlerMangerIn
		// returns a handler. Otherwise the message is reported to the app but not acknowledged
		// here. The handler is only tested for null, never used.
		if (MainTabActivity.isActive && msgHandler != null) {
			sendGroupMessageAck(response.getMsgId(), response.getSenderId(),
					response.getGroupId());
		}
	}

	/**
	 * 群消息确认
	 * 
	 * @param packet
	 */
	public void handleGroupMessageResponse(MessagePacket packet) {
		// Reports the verdict on a sent group message under "groupMsgResponse". It uses the same
		// four keys as the chat-message response, so listeners tell the two apart only by tag.
		CommonMethod.sys_lucl(LOG_TAG, "确认群消息是否发送成功");
		GroupMessageResponse response = (GroupMessageResponse) packet.body;
		CommonMethod.sys_lucl(
				LOG_TAG,
				"=========handleGroupMessageResponse========"
						+ response.getExtra() + "," + response.getMid() + ","
						+ response.getStatus());
		Map<String, String> map = new HashMap<String, String>();
		map.put("mid", "" + response.getMid());
		map.put("status", "" + response.getStatus());
		map.put("send_date", "" + response.getSendDate());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "groupMsgResponse");

	}

	/**
	 * 删除好友
	 * 
	 * @param packet
	 */
	public void handleDeleteFriend(MessagePacket packet) {
		// Reports a friend removal under "delFriend"; no local friend data is changed by this
		// method.
		CommonMethod.sys_lucl(LOG_TAG, "删除好友");
		DeleteFriendMessage response = (DeleteFriendMessage) packet.body;
		Map<String, String> map = new HashMap<String, String>();
		map.put("sender_id", "" + response.getSenderId());
		map.put("receiver_id", "" + response.getReceiverId());
		map.put("sender_name", "" + response.getSenderName());
		map.put("send_date", "" + response.getSendDate());
		map.put("msg_id", "" + response.getMsgId());
		map.put("extra", "" + response.getExtra());

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();// 转换类型
		String myBean = gson.toJson(map, type);

		RegistrationService.notifyAppMessage("", "", myBean, "delFriend");

	}


}
