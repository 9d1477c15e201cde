/*
 * The chat screen for one session, whose kind comes from the launching Intent's sessionType: it
 * builds the input bar, emoji panel, push-to-talk recorder and message list, and turns each send
 * action into a ChatMessage. That message is added to the shown list, saved through
 * DataBaseManager, sent through IMCommonMethod or MessageFileService, and written as the session's
 * last message. Incoming protobuf items go through handleReceivedMessage, which maps wire message
 * types to display types. onResume registers netHandler with HandlerMangerIn and asks GSKNetApi
 * for a page of history, and onPause stores the last seen sequence id and the typed draft. The
 * static send helpers build, send and store book, comment and hotspot messages without needing an
 * open chat screen.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.audio.AudioDownloadHelper;
import com.dranomex.gsk.common.audio.VoiceRecorder;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.client.IMCommonMethod;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgBook;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgHotspot;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.myself.TalkSettingActivity;
import com.dranomex.gsk.ui.activity.project.ProjectTabActivity;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.activity.task.ProjectFileSelActivity;
import com.dranomex.gsk.ui.adapter.chat.MessageAdapter;
import com.dranomex.gsk.ui.tools.Emoparser;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.AlbumHelper;
import com.dranomex.gsk.ui.utils.ChatUserHelper;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.IntConstants;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.CustomEditView;
import com.dranomex.gsk.widget.EmoGridView;
import com.dranomex.gsk.widget.SingleLayoutListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener, View.OnTouchListener {

	/**
	 * Database handles shared by every instance; initData fills each one only while it is still
	 * null.
	 */
	static IMDbHelper dbHelper;
	static DataBaseManager dataBaseManager;
	/**
	 * Public statics that initData overwrites from each new Intent, so they always describe the
	 * most recently opened chat, not necessarily this instance.
	 */
	public static int sessionFriendId;
	public static String sessionGroupId;
	public static String friendName = "";
	private static Logger logger = Logger.getLogger(MessageActivity.class);

	SingleLayoutListView messageListView;
	Context context;
	/**
	 * Finger Y at ACTION_DOWN on the talk button; onTouch compares it with touchMoveY to tell a
	 * swipe-up cancel (more than 50 px) from a normal release.
	 */
	private float touchDownY;
	private String sessionName;
	Dialog voiceDialog;
	private String voicePath;
	/**
	 * Id of the message being built: prepareMessage and prepareTextMessage copy it into
	 * currentMessage, so every send path assigns a fresh UUID here before calling them.
	 */
	String messageUuid;
	VoiceRecorder voiceRecorder;
	private LinearLayout toolsLayoutLeft;
	private LinearLayout toolsLayoutRight;
	private boolean isActive;
	private LinearLayout recentImagePopupView;
	PopupWindow recentImagePopup;
	String recentImagePath;
	private List<String> recentImagePaths;
	LoadHandler messageHandlerCallback;
	private AppManager appManager;
	private Thread recordThread;
	CustomEditView inputEditView;
	View emoPanel;
	EmoGridView emoGridView;
	private ImageView emoToggleButton;
	ImageView voiceModeButton;
	ImageView keyboardModeButton;
	private ImageView audioInputButton;
	private ImageView editModeButton;
	private ImageView voiceLevelIcon;
	Button pressToTalkButton;
	private ImageView sendIcon;
	private LinearLayout voiceDialogBackground;
	private InputMethodManager inputMethodManager;
	RelativeLayout inputBar;
	private RelativeLayout inputBarArea;
	private RelativeLayout projectButtonLayout;
	MessageFileService messageFileService;
	String myName;
	GSKNetApi netApi;
	public String friendAvatarUrl;
	public int sessionType;
	public int whereFrom;
	public MessageAdapter messageAdapter;
	/**
	 * The outgoing message last built; send methods fill it, then read it again at their end to
	 * write the session row.
	 */
	public ChatMessage currentMessage;
	public MediaPlayer mediaPlayer;

	private final int stateHintFinished = 120;
	private final int sendModeVoice = 1;
	private final int sendModeText = 0;
	private final int sendModeImage = 1;
	/**
	 * Used as the character length of one text chunk: longer text is split into pieces of at most
	 * 400 characters.
	 */
	private final int maxImageSize = 400;
	private final int sendModeFile = 3;
	private final int sendModeBook = 4;
	private final int sendModeHotspot = 10;

	private Handler handler = null;
	/**
	 * recordState is 0 before any recording, 1 while recording and recordStateStopped (2) after
	 * stopRecording; startRecording and onTouch act only on the value 1.
	 */
	int recordStateStopped = 2;
	int recordState = 0;
	/**
	 * Voice length read by sendTypedMessage, truncated to an int; a value of 1 or less is refused
	 * as too short.
	 */
	float voiceDuration = 0.0f;
	/**
	 * Last measured input level; updateVoiceLevelIcon maps it to one of seven icons, and
	 * stopRecording resets it to 0.
	 */
	double voiceAmplitude = 0;
	public String sendoutMessageContent = "";
	public String sessionId = "";
	public String friendAvatar = "";
	private int audioMode = 0;
	private AudioManager audioManager = null;
	/**
	 * The same list object is handed to MessageAdapter in initViews, so adding here and calling
	 * notifyDataSetChanged shows the message; reloadMessages swaps in a new list and reassigns the
	 * adapter's field to it.
	 */
	List<ChatMessage> messages = new ArrayList<ChatMessage>();
	List<ItemGroup> folders = null;
	private float touchMoveY = 0;
	int unreadCount = 0;
	int defaultLimit = 10;
	boolean emoPanelShown = false;
	private String cameraImagePath = "";
	private Bitmap thumbnailBitmap = null;
	AlbumHelper albumHelper = null;
	private IntConstants imageSelectionCache = new IntConstants();
	/**
	 * Supplies the chat user id passed to ImageGridActivity when the album is opened.
	 */
	private ChatUserHelper imageSelectionHelper = new ChatUserHelper(imageSelectionCache);
	/**
	 * Up to five MessageLoader tasks run at once through runAsyncTask.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * Number of unread messages in the group, derived in onResume as group seq minus read seq,
	 * never below 0.
	 */
	private int unreadStart = 0;
	/**
	 * Number of history messages asked for per request in onResume.
	 */
	int pageLoadSize = 10;
	/**
	 * Height of the system status bar in pixels, read in onCreate; the photo editor takes it off
	 * the screen height.
	 */
	static int statusBarHeight = 0;
	/**
	 * Sequence numbers copied from the group item in onResume; they decide where the history
	 * request starts.
	 */
	int initSeqId = 0;
	int loadFromSeqId = 0;
	private int readSeqId = 0;
	private int groupSeq = 0;
	/**
	 * 是否正在录音
	 */
	boolean isRecording = false;
	boolean displayEnabled = true;
	/**
	 * Session type of the message being sent by sendMessageWithParams; prepareMessage reads it
	 * instead of sessionType.
	 */
	int sendType = -1;
	/**
	 * Receives network results; GSKNetApi is built with it in onCreate and it is registered with
	 * HandlerMangerIn in onResume and cleared in onDestroy.
	 */
	private Handler netHandler = new MessageResultHandler(this);
	/**
	 * Run on a new thread for each recording by startRecordThread.
	 */
	private Runnable recordRunnable = new VoiceRecordTimer(this);
	/**
	 * Album data cached by checkRecentImages: every bucket's items are merged into allImages
	 * before the recent ones are picked.
	 */
	private AlbumHelper albumHelperCache = null;
	private List<ThumbnailInfo> allImages = null;
	private List<ItemGroup> albumFolders = null;

	private PbGskReq.PbReqAttach buildAttachRequest(PbGsk.PbPrjBaseFile prjFile) {
		// Copies the project file's id and base info (name, type, URL, size, play time) into the
		// attach request that sendFileMessage sends.
		PbGskReq.PbReqAttach.Builder attachBuilder = PbGskReq.PbReqAttach.newBuilder();
		attachBuilder.setAttachId(prjFile.getFid());
		attachBuilder.setAttachName(prjFile.getBaseinfo().getAttachName());
		attachBuilder.setAttachType(prjFile.getBaseinfo().getAttachType());
		attachBuilder.setAttachUrl(prjFile.getBaseinfo().getAttachUrl());
		attachBuilder.setAttachSize(prjFile.getBaseinfo().getAttachSize());
		attachBuilder.setAttachPlaytime(prjFile.getBaseinfo().getAttachPlaytime());
		return attachBuilder.build();
	}

	/**
	 * 获取从相机返回的的照片，并发送出去
	 */
	private void handleCameraResult(Intent data) {
		// A null result Intent is treated as the camera having written the photo to
		// cameraImagePath, so the thumbnail is built from that file; otherwise the bitmap comes
		// from the "data" extra.
		if (data == null) {
			thumbnailBitmap = ImageTool.createImageThumbnail(cameraImagePath);
		} else {
			Bundle extras = data.getExtras();
			thumbnailBitmap = extras == null ? null : (Bitmap) extras.get("data");
		}
		// sendTypedMessage with action 2 reads thumbnailBitmap from the field, so it must be set
		// first; with no bitmap nothing is sent.
		if (thumbnailBitmap != null) {
			sendTypedMessage(sessionGroupId, 2, sessionType, inputEditView.getText().toString());
		}
	}

	/**
	 * 处理收到的消息，加入列表并更新会话
	 */
	void handleReceivedMessage(PbGsk.PbImMsgItem item) {
		ChatMessage message = new ChatMessage();
		// The peer is derived from the group and sender ids; the same id then keys the avatar URL,
		// the friend lookup and the session id below.
		int friendId = StringUtil.getFriendId(item.getGroupId(), item.getSenderId());
		String headAvatarUrl = StringUtil.getHeadAvatarUrl(friendId);
		message.setAvatarUrl(headAvatarUrl);
		// 头像未缓存时预先加载
		ImageView avatarView = new ImageView(context);
		if (ImageLoader.getInstance().getDiskCache().get(headAvatarUrl) == null) {
			IMUIHelper.setEntityImageViewAvatar(avatarView, headAvatarUrl, 0);
		}
		// Maps the wire type to a display type, split by whether the current user sent it, e.g.
		// wire 2 (image) becomes 1 for own messages and 4 for others. Wire types 5, 7, 9, 10 and
		// 12 get one display type whatever the sender; other values leave the type unset.
		switch (item.getMsgType()) {
		case 1:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(0);
			} else {
				message.setMsgType(3);
			}
			message.setContent(item.getMsgBody());
			break;
		case 2:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(1);
			} else {
				message.setMsgType(4);
			}
			message.setContent("[ 图片 ]");
			break;
		case 3:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(2);
			} else {
				message.setMsgType(5);
			}
			message.setContent("[ 语音 ]");
			break;
		case 5:
			message.setMsgType(6);
			message.setContent(item.getMsgBody());
			break;
		case 6:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(8);
			} else {
				message.setMsgType(9);
			}
			message.setContent(item.getMsgBody());
			break;
		case 7:
			message.setMsgType(9);
			message.setContent(item.getMsgBody());
			break;
		case 8:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(19);
			} else {
				message.setMsgType(16);
			}
			message.setContent(item.getMsgBody());
			break;
		case 9:
			message.setMsgType(17);
			message.setContent(item.getMsgBody());
			break;
		case 10:
			message.setMsgType(18);
			message.setContent(item.getMsgBody());
			break;
		case 11:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(23);
			} else {
				message.setMsgType(24);
			}
			message.setContent(item.getMsgBody());
			break;
		case 12:
			message.setMsgType(20);
			message.setContent(item.getMsgBody());
			break;
		case 13:
			if (item.getSenderId() == SysConstant.currentUid) {
				message.setMsgType(21);
			} else {
				message.setMsgType(22);
			}
			message.setContent(item.getMsgBody());
			break;
		default:
			break;
		}
		// A known friend's local display name wins over the name carried in the packet.
		if (GSKData.getInstance().friends.containsKey(friendId)) {
			message.setSenderName(GSKData.getInstance().getFriendDisplayName(friendId));
		} else {
			message.setSenderName(item.getSenderName());
		}
		// Only the first attachment is looked at: type 3 gets play time, an ".amr" URL and a
		// started download; type 2 uses one ".png" URL as both source and save path.
		if (item.getAttchCount() > 0) {
			PbGsk.PbImMsgAttach attach = item.getAttchList().get(0);
			if (attach.getAttachType() == 3) {
				message.setPlayTime(attach.getAttachPlaytime());
				item.getMsgId().charAt(item.getMsgId().length() - 1);
				item.getMsgId().charAt(item.getMsgId().length() - 2);
				String audioUrl = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".amr");
				AudioDownloadHelper.downloadAudio(audioUrl);
				message.setSourceUrl(audioUrl);
			} else if (attach.getAttachType() == 2) {
				String imageUrl = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
				String originalImageUrl = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
				message.setSourceUrl(imageUrl);
				message.setSavePath(originalImageUrl);
			}
		}
		// Send time arrives in seconds and is kept in milliseconds, e.g. 1200 becomes "1200000".
		message.setCreateTime(String.valueOf(item.getSendTime() * 1000L));
		message.setTalkTime(String.valueOf(item.getSendTime() * 1000L));
		message.setSenderId(String.valueOf(friendId));
		message.setSessionId(String.valueOf(friendId));
		message.setFriendName(message.getSenderName());
		message.setFriendUserAvatar(headAvatarUrl);
		message.setMsgId(item.getMsgId());
		message.setGroupId(item.getGroupId());
		message.setFriendId(item.getGroupId());
		message.setMsgSeqId(item.getMsgSeqId());
		// Group type to session type: 1 becomes 0, 2 becomes 1, and 3, 4 and 5 keep their values;
		// other types leave the session type unset.
		switch (item.getGroupType()) {
		case 1:
			message.setSessionType(0);
			break;
		case 2:
			message.setSessionType(1);
			break;
		case 3:
			message.setSessionType(3);
			break;
		case 4:
			message.setSessionType(4);
			break;
		case 5:
			message.setSessionType(5);
			break;
		default:
			break;
		}
		// The time label is shown (status 0) when needDisplayTime accepts the gap since the last
		// shown time of this screen's session; storing sendTime afterwards makes the next message
		// compare against this one.
		long sendTime = item.getSendTime() * 1000L;
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(sessionGroupId), sendTime)) {
			message.setTimeStatus(0);
		} else {
			message.setTimeStatus(1);
		}
		PreferenceUtil.setDisplayTime(sessionGroupId, sendTime);
		dataBaseManager.saveMessageIfAbsent(message);
		// The duplicate check relies on List.contains and so on ChatMessage equality;
		// dedupeAndSort then runs over the whole list anyway.
		if (!messageAdapter.messages.contains(message)) {
			messageAdapter.messages.add(message);
		}
		GSKData.getInstance().dedupeAndSort(messageAdapter.messages);
		messageAdapter.notifyDataSetChanged();
		// After sorting, the last list entry, which may differ from the message just received,
		// sets the group's last seq id and is what gets written as the session's last message.
		if (messageAdapter.messages.size() > 0) {
			message = messageAdapter.messages.get(messageAdapter.messages.size() - 1);
			PreferenceUtil.setLastSeqId(item.getGroupId(), message.getMsgSeqId());
		}
		updateSessionMessage(message, item.getGroupType());
	}

	/**
	 * 根据会话类型更新会话列表中的最后一条消息
	 */
	private void updateSessionMessage(ChatMessage message, int groupType) {
		// Direct chats (group type 1) store the message itself as the session row with no unread
		// count.
		if (groupType == 1) {
			message.setUnreadCount(0);
			saveOrUpdateSessionMsg(message, message.getGroupId());
		} else {
			// In other chats the preview reads "sender：content", except for display types 6, 8, 9,
			// 17, 18 and 20, and for the user's own messages, which use the bare content.
			String content = message.getSenderName() + "：" + message.getContent();
			if (message.getMsgType() == 6 || message.getMsgType() == 9 || message.getMsgType() == 8
					|| message.getMsgType() == 17 || message.getMsgType() == 18 || message.getMsgType() == 20) {
				content = message.getContent();
			}
			ChatMessage sessionMessage = new ChatMessage();
			sessionMessage.setMsgId(message.getMsgId());
			sessionMessage.setGroupId(message.getGroupId());
			sessionMessage.setCreateTime(message.getCreateTime());
			if (message.getSenderId().equals(String.valueOf(SysConstant.currentUid))) {
				sessionMessage.setContent(message.getContent());
			} else {
				sessionMessage.setContent(content);
			}
			sessionMessage.setAvatarUrl(message.getAvatarUrl());
			sessionMessage.setSessionType(message.getSessionType());
			sessionMessage.setUnreadCount(0);
			String groupId = message.getGroupId();
			// The session row is named after the group only when the group is in the local cache;
			// otherwise no name is set.
			if (GSKData.getInstance().imGroups.containsKey(groupId)) {
				sessionMessage.setSenderName(GSKData.getInstance().getGroupName(groupId));
			}
			saveOrUpdateSessionMsg(sessionMessage, sessionMessage.getGroupId());
		}
	}

	private void prepareTextMessage(String receiverId, long sendTime) {
		// Builds currentMessage from messageUuid, which the caller must have set, using this
		// screen's sessionType; the caller fills in type and content afterwards.
		currentMessage = new ChatMessage();
		currentMessage.setCreateTime(String.valueOf(sendTime));
		currentMessage.setTalkTime(String.valueOf(sendTime));
		currentMessage.setUpdateTime(String.valueOf(sendTime));
		currentMessage.setMsgId(messageUuid);
		currentMessage.setGroupId(receiverId);
		currentMessage.setFriendId(receiverId);
		currentMessage.setAvatarUrl("");
		currentMessage.setSessionType(sessionType);
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(receiverId), sendTime)) {
			currentMessage.setTimeStatus(0);
		} else {
			currentMessage.setTimeStatus(1);
		}
		PreferenceUtil.setDisplayTime(receiverId, sendTime);

		// Types other than 1 and 3 put the user's own name; for types 1 and 3 the group name is
		// used when the group is cached.
		if (sessionType != 1 && sessionType != 3) {
			currentMessage.setSenderName(myName);
		} else if (GSKData.getInstance().imGroups.containsKey(receiverId)) {
			currentMessage.setSenderName(GSKData.getInstance().getGroupName(receiverId));
		}

		currentMessage.setStatus(1);

		// An outgoing message takes the last seq id stored for the receiver, so it sorts with the
		// messages already seen.
		int seq = PreferenceUtil.getLastSeqId(receiverId);
		currentMessage.setMsgSeqId(seq);
	}

	private void saveState(String id, Object value) {
		// Stores a value under the given key through SharedPrefUtil; this screen keys the typed
		// draft by sessionId.
		SharedPrefUtil.saveState(this, null, id, value);
	}

	private void setAudioMode(boolean isInConversation) {
		// Called with true from onCreate and onResume and with false from onPause, onStop and
		// onDestroy; in-call mode is chosen only when the earpiece preference is on, while normal
		// mode is always set on leaving.
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (isInConversation) {
			// 听筒模式时切换为通话模式
			if (PreferenceUtil.getEar()) {
				audioManager.setMode(AudioManager.MODE_IN_CALL);
			}
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}

	private void prepareMessage(String receiverId, long sendTime) {
		// Same build as prepareTextMessage except that the session type comes from sendType, which
		// sendMessageWithParams sets before calling.
		currentMessage = new ChatMessage();
		currentMessage.setCreateTime(String.valueOf(sendTime));
		currentMessage.setTalkTime(String.valueOf(sendTime));
		currentMessage.setUpdateTime(String.valueOf(sendTime));
		currentMessage.setMsgId(messageUuid);
		currentMessage.setGroupId(receiverId);
		currentMessage.setFriendId(receiverId);
		currentMessage.setAvatarUrl("");
		currentMessage.setSessionType(sendType);
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(receiverId), sendTime)) {
			currentMessage.setTimeStatus(0);
		} else {
			currentMessage.setTimeStatus(1);
		}
		PreferenceUtil.setDisplayTime(receiverId, sendTime);

		if (sessionType != 1 && sessionType != 3) {
			currentMessage.setSenderName(myName);
		} else if (GSKData.getInstance().imGroups.containsKey(receiverId)) {
			currentMessage.setSenderName(GSKData.getInstance().getGroupName(receiverId));
		}

		currentMessage.setStatus(1);

		int seq = PreferenceUtil.getLastSeqId(receiverId);
		currentMessage.setMsgSeqId(seq);
	}

	private String getSavedState(String id) {
		// Reads back a String stored by saveState or SharedPrefUtil.saveState under the same key.
		return (String) SharedPrefUtil.getState(this, String.class, null, id);
	}

	private void initData() {
		// The handler, player, managers and database helpers are set up here before the Intent is
		// read, because initViews, refreshTitle and the send paths use them.
		messageHandlerCallback = new LoadHandler(this);
		// 初始化媒体播放器
		mediaPlayer = new MediaPlayer();

		// 清理上一页面的历史消息
		messages.clear();

		// 将本页面添加到页面管理中
		if (appManager == null) {
			// Registers this screen once; releaseResources nulls appManager after finishing the
			// screen so a second release skips this.
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}

		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}

		// 获取从Intent传过来的会话数据
		if (getIntent().getExtras() != null) {
			// All session fields come from the launching Intent; a missing key reads as null or 0,
			// e.g. startMessageActivity puts no friendId, so sessionFriendId becomes 0.
			friendName = getIntent().getExtras().getString("friendName");
			sessionId = getIntent().getExtras().getString("groupId");
			sessionType = getIntent().getExtras().getInt("sessionType");
			friendAvatar = getIntent().getExtras().getString("friendAvatar");
			sessionFriendId = getIntent().getExtras().getInt("friendId");
			sessionGroupId = getIntent().getExtras().getString("groupId");
			whereFrom = getIntent().getExtras().getInt("whereFrom");

			// For a direct chat (type 0) with a known friend, the local display name replaces the
			// passed name.
			if (sessionType == 0 && GSKData.getInstance().friends.containsKey(sessionFriendId)) {
				friendName = GSKData.getInstance().getFriendDisplayName(sessionFriendId);
			}
		}

		// 设置会话名称
		if (friendName != null) {
			sessionName = friendName;
		}

		// 记录自己的姓名
		if (StringUtil.isEmpty(GSKData.getInstance().getUser().getInfo().getName())) {
			myName = "" + SysConstant.currentUid;
		} else {
			myName = GSKData.getInstance().getUser().getInfo().getName();
		}
	}

	private void initViews() {
		inputEditView = (CustomEditView) findViewById(R.id.input_chat_et);
		voiceModeButton = (ImageView) findViewById(R.id.session_voice_switch_iv);
		keyboardModeButton = (ImageView) findViewById(R.id.session_keyboard_switch_iv);
		sendIcon = (ImageView) findViewById(R.id.main_chat_send_iv);
		// Looked up by a numeric id literal; onClick matches the same literal to switch to voice
		// input.
		audioInputButton = (ImageView) findViewById(2131362725);
		editModeButton = (ImageView) findViewById(R.id.session_edit_switch_iv);
		pressToTalkButton = (Button) findViewById(R.id.btn_view);
		messageListView = (SingleLayoutListView) findViewById(R.id.main_chat_bd_lv);
		inputBar = (RelativeLayout) findViewById(R.id.main_chat_input_bar_rl);
		inputBarArea = (RelativeLayout) findViewById(R.id.main_chat_input_ll);
		projectButtonLayout = (RelativeLayout) findViewById(R.id.project_chat_ll);
		projectButtonLayout.setOnClickListener(this);
		voiceModeButton.setVisibility(View.VISIBLE);
		keyboardModeButton.setVisibility(View.INVISIBLE);

		// Only project chats (type 3) show the project button and the two tool rows; type 4 hides
		// the whole input area, leaving the chat read-only.
		if (sessionType == 3) {
			projectButtonLayout.setVisibility(View.VISIBLE);
		} else {
			projectButtonLayout.setVisibility(View.GONE);
		}
		if (sessionType == 4) {
			inputBarArea.setVisibility(View.GONE);
		} else {
			inputBarArea.setVisibility(View.VISIBLE);
		}

		emoPanel = findViewById(R.id.main_chat_emoji_panel_ll);
		toolsLayoutLeft = (LinearLayout) findViewById(R.id.main_chat_tools_left_ll);

		if (sessionType == 3) {
			toolsLayoutLeft.setVisibility(View.VISIBLE);
		} else {
			toolsLayoutLeft.setVisibility(View.INVISIBLE);
		}
		toolsLayoutRight = (LinearLayout) findViewById(R.id.main_chat_tools_right_ll);
		if (sessionType == 3) {
			toolsLayoutRight.setVisibility(View.VISIBLE);
		} else {
			toolsLayoutRight.setVisibility(View.INVISIBLE);
		}
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		emoGridView = (EmoGridView) findViewById(R.id.main_chat_emoji_keyboard_gv);
		emoToggleButton = (ImageView) findViewById(R.id.main_chat_btn_toogle_emoji_keyboard_iv);
		emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
		findViewById(R.id.main_chat_btn_toogle_picture_iv).setOnClickListener(
				this);
		findViewById(R.id.main_chat_btn_toogle_camera_iv).setOnClickListener(
				this);
		findViewById(R.id.main_chat_btn_choose_file_iv).setOnClickListener(
				this);
		findViewById(R.id.main_chat_btn_cread_task_iv).setOnClickListener(this);
		initVoiceDialog();
		inputEditView.setOnFocusChangeListener(new InputFocusListener(this));
		inputEditView.setOnClickListener(this);
		inputEditView.addTextChangedListener(this);
		emoToggleButton.setOnClickListener(this);
		voiceModeButton.setOnClickListener(this);
		keyboardModeButton.setOnClickListener(this);
		audioInputButton.setOnClickListener(this);
		pressToTalkButton.setOnTouchListener(this);
		editModeButton.setOnClickListener(this);
		sendIcon.setOnClickListener(this);

		// The list only supports pull-to-refresh at the top; MessageLoadMoreListener handles that
		// pull and the footer is removed.
		messageListView.setLoadMoreEnabled(false);
		messageListView.setRefreshEnabled(true);
		messageListView.setAutoLoadMore(false);
		messageListView.setMoveToTopAfterRefresh(true);
		messageListView.setRefreshOnUiChanged(false);
		messageListView.removeFooterView(messageListView.footerView);
		// 加载表情
		emoGridView.setListener(new EmojiKeyboardListener(this));
		emoGridView.populatePages();

		// The adapter shares the messages list, so every later add becomes visible after
		// notifyDataSetChanged.
		messageAdapter = new MessageAdapter(this, messages, this);
		messageListView.bindAdapter(messageAdapter);

		if (messageListView.getCount() > 0) {
			messageListView.setSelection(messageListView.getCount() - 1);
		}

		messageListView.setOnLoadListener(new MessageLoadMoreListener(this));
	}

	private void initVoiceDialog() {
		// Full screen, untitled and not closed by outside touches, so it stays up while the finger
		// is held; onTouch and updateVoiceLevelIcon change its icon and background.
		voiceDialog = new Dialog(this, R.style.dialog);
		voiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		voiceDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		voiceDialog.setContentView(R.layout.dialog_voice_speak);
		voiceDialog.setCanceledOnTouchOutside(false);
		voiceLevelIcon = (ImageView) voiceDialog
				.findViewById(R.id.dialog_voice_level_iv);
		voiceDialogBackground = (LinearLayout) voiceDialog
				.findViewById(R.id.dialog_voice_speaking_ll);
	}

	private void startRecording() {
		// Each press gets a new UUID-named .amr file in the user directory; onTouch later checks
		// its length to detect a failed recording.
		voicePath = FileUtil.getUserGskPath() + "/" + StringUtil.getUUID() + ".amr";

		// Recording starts only when not already running, and the timer thread starts after the
		// recorder so it works on a live recording.
		if (recordState != 1) {
			voiceRecorder = new VoiceRecorder(voicePath);
			recordState = 1;
			voiceRecorder.startRecording();
			startRecordThread();
		}
	}

	private void startRecordThread() {
		// A fresh Thread wraps the same recordRunnable for every recording.
		recordThread = new Thread(recordRunnable);
		recordThread.start();
	}

	final void updateVoiceLevelIcon() {
		// Bands of amplitude pick the icon, e.g. 500 gives tt_amp2 and 5000 gives tt_amp4; values
		// exactly on a bound such as 800, or at 28000 and above, leave the previous icon showing.
		if (voiceAmplitude < 200.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp1);
		} else if (voiceAmplitude > 200.0 && voiceAmplitude < 800.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp2);
		} else if (voiceAmplitude > 800.0 && voiceAmplitude < 3200.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp3);
		} else if (voiceAmplitude > 3200.0 && voiceAmplitude < 7000.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp4);
		} else if (voiceAmplitude > 7000.0 && voiceAmplitude < 14000.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp5);
		} else if (voiceAmplitude > 14000.0 && voiceAmplitude < 20000.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp6);
		} else if (voiceAmplitude > 20000.0 && voiceAmplitude < 28000.0) {
			voiceLevelIcon.setImageResource(R.drawable.tt_amp7);
		}
	}

	private void stopRecording() {
		// Acts only while recording: marks the state stopped, stops the recorder and zeroes the
		// level.
		if (recordState == 1) {
			recordState = recordStateStopped;
			voiceRecorder.stopRecording();
			voiceAmplitude = 0;
		}
	}

	/**
	 * 保存最后页面阅读的序号
	 */
	private void saveLastReadSeq() {
		// With an empty list nothing is saved or sent; otherwise the last entry after sorting
		// gives the seq id, stored locally and uploaded as "groupId:seq", e.g. "g1:57".
		if (messageAdapter.messages.size() > 0) {
			GSKData.getInstance().dedupeAndSort(messageAdapter.messages);

			ChatMessage msg = messageAdapter.messages.get(messageAdapter.messages.size() - 1);

			// 保存阅读序号
			PreferenceUtil.setLastSeqId(sessionGroupId, msg.getMsgSeqId());
			String groupId = sessionGroupId + ":" + msg.getMsgSeqId();
			// 消息接收确认
			netApi.uploadReadSeqIds(new String[] { groupId });
		}
	}

	private static PbGskReq.PbReqMsgBook pbToMsgBook(PbGsk.PbImMsgBook pbMsgBook) {
		// Copies every book field of the stored item into a request item for sending.
		PbGskReq.PbReqMsgBook.Builder bookBuilder = PbGskReq.PbReqMsgBook.newBuilder();
		bookBuilder.setBookType(pbMsgBook.getBookType());
		bookBuilder.setBookId(pbMsgBook.getBookId());
		bookBuilder.setBookName(pbMsgBook.getBookName());
		bookBuilder.setBookCataId(pbMsgBook.getBookCataId());
		bookBuilder.setBookCataInfo(pbMsgBook.getBookCataInfo());
		bookBuilder.setBookSubcataId(pbMsgBook.getBookSubcataId());
		bookBuilder.setBookSubcataInfo(pbMsgBook.getBookSubcataInfo());
		bookBuilder.setBookInfoId(pbMsgBook.getBookInfoId());
		bookBuilder.setBookInfo(pbMsgBook.getBookInfo());

		return bookBuilder.build();
	}

	private static PbGskReq.PbReqMsgHotspot pbToMsgHotspot(ImageEntry imageEntry) {
		// Maps the entry's id, title, image URL and source site to the hotspot request fields.
		PbGskReq.PbReqMsgHotspot.Builder bookBuilder = PbGskReq.PbReqMsgHotspot.newBuilder();
		bookBuilder.setHotspotId(imageEntry.id);
		bookBuilder.setHotspotTitle(imageEntry.title);
		bookBuilder.setHotspotFirstImage(imageEntry.imageUrl);
		bookBuilder.setHotspotSourceSite(imageEntry.sourceSite);

		return bookBuilder.build();
	}

	private void startLoadingTask() {
		// Runs AlbumLoadTask on its own thread so album loading does not block onCreate.
		Thread thread = new Thread(new AlbumLoadTask(this));
		thread.start();
	}

	private void releaseResources() {
		// Stops and resets any voice playback, then finishes the registered MessageActivity
		// screens and drops appManager.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}

		// 清理页面缓存
		if (appManager != null) {
			appManager.finishActivityOfClass(MessageActivity.class);
			appManager = null;
		}
	}

	private void showKeyboard() {
		// Focus is taken before asking for the soft keyboard, which needs a focused view to attach
		// to.
		inputEditView.requestFocus();
		inputEditView.setFocusable(true);
		inputMethodManager.showSoftInput(inputEditView, 0);
	}

	private static void saveOrUpdateSessionMsg(ChatMessage currentMessage, String targetId) {
		// Inserts a session row when none exists for targetId, otherwise updates it with flag 0;
		// static so the static send helpers can use it.
		if (IMDbHelper.instance(IMApplication.appContext).isAbsent(targetId)) {
			IMDbHelper.instance(IMApplication.appContext).insertSession(currentMessage);
		} else {
			IMDbHelper.instance(IMApplication.appContext).updateSession(currentMessage, 0);
		}
	}

	public static void sendImMsgBook(int chatType, String linkid, String title, PbGsk.PbImMsgBook pbMsgBook) {
		// Works without an open chat screen: builds a display type 23 message with content "[ 链接 ]
		// " plus a name chosen by book type.
		PbGskReq.PbReqMsgBook sourceInfo = pbToMsgBook(pbMsgBook);

		String sendName = GSKData.getInstance().getUser().getInfo().getName();

		String msgUuid = StringUtil.getUUID();
		long sendTime = System.currentTimeMillis();
		ChatMessage currentMessage = new ChatMessage();
		currentMessage.setCreateTime(String.valueOf(sendTime));
		currentMessage.setTalkTime(String.valueOf(sendTime));
		currentMessage.setUpdateTime(String.valueOf(sendTime));

		currentMessage.setMsgId(msgUuid);

		currentMessage.setGroupId(linkid);

		currentMessage.setFriendId(linkid);
		currentMessage.setAvatarUrl("");
		currentMessage.setSessionType(chatType);
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(linkid), sendTime)) {
			currentMessage.setTimeStatus(0);
		} else {
			currentMessage.setTimeStatus(1);
		}

		PreferenceUtil.setDisplayTime(linkid, sendTime);
		if (chatType != 1 && chatType != 3) {
			currentMessage.setSenderName(sendName);
		} else if (GSKData.getInstance().imGroups.containsKey(linkid)) {
			currentMessage.setSenderName(GSKData.getInstance().getGroupName(linkid));
		}

		currentMessage.setStatus(1);

		currentMessage.setMsgSeqId(PreferenceUtil.getLastSeqId(linkid));

		currentMessage.setMsgType(23);
		// Book types 1 and 3 use the book name, 2 uses the sub-catalogue info, and any other type
		// leaves the name empty.
		int bookType = pbMsgBook.getBookType();
		String bookName = "";
		if (bookType == 1) {
			bookName = pbMsgBook.getBookName();
		} else if (bookType == 2) {
			bookName = pbMsgBook.getBookSubcataInfo();
		} else if (bookType == 3) {
			bookName = pbMsgBook.getBookName();
		}
		String content = "[ 链接 ] " + bookName;
		currentMessage.setContent(content);

		// Chat types 0, 1 and 3 are sent with wire type 11 and group types 1, 2 and 3; any other
		// chat type is not sent but is still saved and written as the session row.
		if (chatType == 0) {
			IMCommonMethod.sendImMsgBook(IMApplication.appContext, 11, 1, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		} else if (chatType == 1) {
			IMCommonMethod.sendImMsgBook(IMApplication.appContext, 11, 2, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		} else if (chatType == 3) {
			IMCommonMethod.sendImMsgBook(IMApplication.appContext, 11, 3, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		}
		DataBaseManager.getInstance().saveMessageIfAbsent(currentMessage);
		currentMessage.setUnreadCount(0);
		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());

		// Refreshes the conversation list only if that screen is currently registered.
		ConversationActivity conversationActivity = (ConversationActivity) AppManager.getAppManager().getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.reloadSessions();
		}
	}

	public static void sendImMsgComment(int chatType, String groupId, String contents) {
		// Sends plain text as wire type 1 with no attachment, using the same build, save and
		// session steps as sendImMsgBook.
		String msgUuid = StringUtil.getUUID();
		String sendName = GSKData.getInstance().getUser().getInfo().getName();

		long sendTime = System.currentTimeMillis();
		ChatMessage currentMessage = new ChatMessage();
		currentMessage.setCreateTime(String.valueOf(sendTime));
		currentMessage.setTalkTime(String.valueOf(sendTime));
		currentMessage.setUpdateTime(String.valueOf(sendTime));

		currentMessage.setMsgId(msgUuid);

		currentMessage.setGroupId(groupId);

		currentMessage.setFriendId(groupId);
		currentMessage.setAvatarUrl("");
		currentMessage.setSessionType(chatType);
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(groupId), sendTime)) {
			currentMessage.setTimeStatus(0);
		} else {
			currentMessage.setTimeStatus(1);
		}
		PreferenceUtil.setDisplayTime(groupId, sendTime);

		if (chatType != 1 && chatType != 3) {
			currentMessage.setSenderName(sendName);
		} else if (GSKData.getInstance().imGroups.containsKey(groupId)) {
			currentMessage.setSenderName(GSKData.getInstance().getGroupName(groupId));
		}

		currentMessage.setStatus(1);

		currentMessage.setMsgSeqId(PreferenceUtil.getLastSeqId(groupId));

		currentMessage.setMsgType(0);
		currentMessage.setContent(contents);

		if (chatType == 0) {
			IMCommonMethod.sendImMessage(IMApplication.appContext, 1, 1, groupId, currentMessage.getContent(), msgUuid, sendName, null);
		} else if (chatType == 1) {
			IMCommonMethod.sendImMessage(IMApplication.appContext, 1, 2, groupId, currentMessage.getContent(), msgUuid, sendName, null);
		} else if (chatType == 3) {
			IMCommonMethod.sendImMessage(IMApplication.appContext, 1, 3, groupId, currentMessage.getContent(), msgUuid, sendName, null);
		}
		DataBaseManager.getInstance().saveMessageIfAbsent(currentMessage);
		currentMessage.setUnreadCount(0);
		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());

		ConversationActivity conversationActivity = (ConversationActivity) AppManager.getAppManager().getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.reloadSessions();
		}
	}

	public static void sendImMsgHotspot(int chatType, String linkid, String title, ImageEntry imageEntry) {
		// Sends a hotspot link as wire type 13 and display type 21, with content "[ 链接 ] " plus
		// the entry title.
		PbGskReq.PbReqMsgHotspot sourceInfo = pbToMsgHotspot(imageEntry);

		String sendName = GSKData.getInstance().getUser().getInfo().getName();

		String msgUuid = StringUtil.getUUID();
		long sendTime = System.currentTimeMillis();
		ChatMessage currentMessage = new ChatMessage();
		currentMessage.setCreateTime(String.valueOf(sendTime));
		currentMessage.setTalkTime(String.valueOf(sendTime));
		currentMessage.setUpdateTime(String.valueOf(sendTime));

		currentMessage.setMsgId(msgUuid);

		currentMessage.setGroupId(linkid);

		currentMessage.setFriendId(linkid);
		currentMessage.setAvatarUrl("");
		currentMessage.setSessionType(chatType);
		if (DateUtil.needDisplayTime(PreferenceUtil.getDisplayTime(linkid), sendTime)) {
			currentMessage.setTimeStatus(0);
		} else {
			currentMessage.setTimeStatus(1);
		}

		PreferenceUtil.setDisplayTime(linkid, sendTime);
		if (chatType != 1 && chatType != 3) {
			currentMessage.setSenderName(sendName);
		} else if (GSKData.getInstance().imGroups.containsKey(linkid)) {
			currentMessage.setSenderName(GSKData.getInstance().getGroupName(linkid));
		}

		currentMessage.setStatus(1);

		currentMessage.setMsgSeqId(PreferenceUtil.getLastSeqId(linkid));

		currentMessage.setMsgType(21);
		String content = "[ 链接 ] " + imageEntry.title;
		currentMessage.setContent(content);

		if (chatType == 0) {
			IMCommonMethod.sendImMsgHotspot(IMApplication.appContext, 13,
					1, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		} else if (chatType == 1) {
			IMCommonMethod.sendImMsgHotspot(IMApplication.appContext, 13,
					2, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		} else if (chatType == 3) {
			IMCommonMethod.sendImMsgHotspot(IMApplication.appContext, 13,
					3, currentMessage.getGroupId(), content, msgUuid, sendName, sourceInfo);
		}
		DataBaseManager.getInstance().saveMessageIfAbsent(currentMessage);
		currentMessage.setUnreadCount(0);
		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());

		ConversationActivity conversationActivity = (ConversationActivity) AppManager.getAppManager().getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.reloadSessions();
		}
	}

	public static void startMessageActivity(Context _context, String sessionId) {
		// Starts at session type 1, which group type 2 keeps.
		int sessionType = 1;
		Intent intent = new Intent();
		Bundle bundle = new Bundle();

		String sessionName;
		int type;
		// For a cached group the title is built from its name, cut by subStringForName to 6, and
		// its member count; direct groups (type 1) use the plain group name.
		if (GSKData.getInstance().imGroups.containsKey(sessionId)) {
			PbGsk.PbCltGroupItem group = GSKData.getInstance().imGroups.get(sessionId);
			String groupName = GSKData.getInstance().getGroupName(sessionId);
			int memberCount = group.getMemberCount();
			type = group.getGroupType();
			if (type != 1) {
				sessionName = !StringUtil.isEmpty(groupName) ? String.format(_context.getString(R.string.group_session_name_format),
						StringUtil.subStringForName(groupName, 6), memberCount) : String.format(_context.getString(R.string.group_session_member_name_format), memberCount);
			} else {
				sessionName = groupName;
			}
		} else {
			// Otherwise the id must be a friend's numeric id; the friend's remark is preferred
			// over the name and the friend's group id replaces sessionId.
			int friendId = Integer.parseInt(sessionId);
			PbGsk.PbUserFriend friendInfo = GSKData.getInstance().friends.get(friendId);
			sessionName = StringUtil.isEmpty(friendInfo.getRemark()) ? friendInfo.getName()
					: friendInfo.getRemark();
			sessionId = friendInfo.getGroupId();
			type = 1;
		}

		bundle.putString("friendName", sessionName);
		bundle.putString("groupId", sessionId);

		// 群类型转换为会话类型
		if (type == 1) {
			sessionType = 0;
		} else if (type != 2) {
			sessionType = type == 3 ? 3 : type == 4 ? 4 : type == 5 ? 5 : 0;
		}

		bundle.putInt("sessionType", sessionType);
		intent.putExtras(bundle);
		intent.setClass(_context, MessageActivity.class);
		_context.startActivity(intent);
	}

	final void scrollToBottom() {
		// Selects the last row, scrolling the list to the newest message.
		messageListView.setSelection(messageListView.getCount() - 1);
	}

	private void adjustPanelHeight() {
		// Both emoji views get a third of the display height, e.g. 1920 px gives 640 px.
		Display display = getWindowManager().getDefaultDisplay();
		emoPanel.getLayoutParams().height = display.getHeight() / 3;
		emoGridView.getLayoutParams().height = display.getHeight() / 3;
	}

	/**
	 * 返回到主界面
	 */
	private void goBackToSessions() {
		// 触发更新会话列表
		MainTabActivity tabActivity = (MainTabActivity) AppManager
				.getAppManager().getActivity(MainTabActivity.class);
		if (tabActivity != null) {
			tabActivity.selectTab(0);
		}

		ConversationActivity conversationActivity = (ConversationActivity) AppManager
				.getAppManager().getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.markSessionRead(sessionGroupId);
			conversationActivity.reloadSessions();
		}
	}

	/**
	 * 检测最近5分钟内的图片
	 */
	private void checkRecentImages() {
		// Minutes are counted with integer division, so an image modified 299,999 ms ago gives 4
		// and is kept while 300,000 ms gives 5 and is dropped.
		long curTime = System.currentTimeMillis();
		albumHelperCache = AlbumHelper.getHelper(getApplicationContext());
		allImages = new ArrayList<ThumbnailInfo>();

		albumHelperCache = AlbumHelper.getHelper(getApplicationContext());
		albumFolders = albumHelperCache.getBucketList(true);

		for (int i = 0; i < albumFolders.size(); i++) {
			allImages.addAll(albumFolders.get(i).items);
		}

		recentImagePaths = new ArrayList<String>();
		for (int i = 0; i < allImages.size(); i++) {
			long diffTime = (curTime - new File(allImages.get(i).getSource())
					.lastModified()) / 60000;
			if (diffTime < 5) {
				// 排除应用自身目录下的图片
				String userGskPath = FileUtil.getUserGskPath();
				String gskIconFilePath = FileUtil.getGskIconFilePath();
				// Images under the app's own user and icon folders are left out, so pictures the
				// app saved are not offered back.
				if (!allImages.get(i).getSource().contains(userGskPath)
						&& !allImages.get(i).getSource().contains(gskIconFilePath)) {
					recentImagePaths.add(allImages.get(i).getSource());
				}
			}
		}

		// Picks the newest of the recent images by last-modified time.
		if (recentImagePaths.size() > 0) {
			long lastModifiedTime = new File(recentImagePaths.get(0).toString())
					.lastModified();
			recentImagePath = recentImagePaths.get(0).toString();
			for (int i = 0; i < recentImagePaths.size(); i++) {
				if (lastModifiedTime < new File(recentImagePaths.get(i)
						.toString()).lastModified()) {
					lastModifiedTime = new File(recentImagePaths.get(i).toString()).lastModified();
					recentImagePath = recentImagePaths.get(i).toString();
				}
			}

			// The path is stored under "showImgPath", and the popup appears only when it differs
			// from the stored one, so the same image is offered once.
			if (!TextUtils.isEmpty(getSavedState("showImgPath"))) {
				if (!getSavedState("showImgPath").equals(recentImagePath)) {
					showRecentImagePopup();
					SharedPrefUtil.saveState(this, null, "showImgPath",
							recentImagePath);
				}
			} else {
				showRecentImagePopup();
				SharedPrefUtil.saveState(this, null, "showImgPath",
						recentImagePath);
			}
		}
	}

	/**
	 * 弹出近5分钟拍摄的图片 询问用户是否发送
	 */
	private void showRecentImagePopup() {
		recentImagePopupView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_recent_image, null);
		// The popup shows a thumbnail of recentImagePath, and ConfirmClickListener handles the
		// confirm button.
		LinearLayout confirmButton = (LinearLayout) recentImagePopupView.findViewById(R.id.popup_recent_image_confirm_btn_ll);
		ImageView bottomImage = (ImageView) recentImagePopupView.findViewById(R.id.popup_recent_image_bottom_iv);
		bottomImage.setImageBitmap(ImageTool.createImageThumbnail(recentImagePath));
		recentImagePopup = new PopupWindow(this);
		recentImagePopup.setWidth(LayoutParams.WRAP_CONTENT);
		recentImagePopup.setHeight(LayoutParams.WRAP_CONTENT);
		recentImagePopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.tt_chatting_popup_bg));
		recentImagePopup.setOutsideTouchable(true);
		recentImagePopup.setFocusable(true);
		recentImagePopup.setContentView(recentImagePopupView);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		// The content is measured before showing so its height is known; the negative y offset of
		// that height plus 7/4 of the button height places the popup above the emoji button.
		recentImagePopup.getContentView().measure(0, 0);
		int popupHeight = recentImagePopup.getContentView().getMeasuredHeight();
		recentImagePopup.showAsDropDown(emoToggleButton,
				-(emoToggleButton.getWidth() / 4),
				-(popupHeight + 7 * (emoToggleButton.getHeight() / 4)));

		// After 5 s, and every 5 s after that, MessageTimerTask runs on the timer's thread.
		new Timer().schedule(new MessageTimerTask(this), 5000, 5000);
	}

	private void finishAndOpenProject() {
		// Used when whereFrom is 2: finishes the chat screen and asks the project tab screen, if
		// registered, to show its first tab; relies on appManager, which releaseResources sets to
		// null.
		MessageActivity activity = (MessageActivity) appManager.getActivity(MessageActivity.class);
		if (activity != null) {
			appManager.finishActivityOfClass(MessageActivity.class);
			activity.finish();
		}
		ProjectTabActivity projectActivity = (ProjectTabActivity) AppManager
				.getAppManager().getActivity(ProjectTabActivity.class);
		if (projectActivity != null) {
			projectActivity.showFirstTab();
		}
	}

	public void setAudioModeValue(int modePara) {
		// Only normal and in-call modes are accepted; other values are ignored, and the
		// AudioManager is fetched once and kept.
		if (modePara == AudioManager.MODE_NORMAL || modePara == AudioManager.MODE_IN_CALL) {
			this.audioMode = modePara;
			if (audioManager == null) {
				audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			}
			audioManager.setMode(audioMode);
		}
	}

	// 从手机相册获取图片发送
	public void sendImageMessage(String path) {
		DataBaseManager msgManager = new DataBaseManager();
		long sendTime = System.currentTimeMillis();
		String sendUuid = StringUtil.getUUID();
		Bitmap bm = null;
		// An empty path or a failed thumbnail decode sends nothing.
		if (!TextUtils.isEmpty(path)) {
			bm = ImageTool.createImageThumbnail(path);
		}
		if (bm != null) {
			currentMessage = new ChatMessage();
			currentMessage.setMsgType(1);
			currentMessage.setContent("[ 图片 ]");
			currentMessage.setStatus(1);
			currentMessage.setCreateTime(String.valueOf(sendTime));
			currentMessage.setTalkTime(String.valueOf(sendTime));
			currentMessage.setUpdateTime(String.valueOf(sendTime));

			currentMessage.setMsgId(sendUuid);
			currentMessage.setGroupId(this.sessionId);
			currentMessage.setFriendId(this.sessionId);
			currentMessage.setSessionType(this.sessionType);

			currentMessage.setAvatarUrl(friendAvatar);

			int seq = PreferenceUtil.getLastSeqId(sessionGroupId);
			currentMessage.setMsgSeqId(seq);
			// Types other than 1 and 3 put friendName as sender; group chats use the group name
			// when cached.
			if (sessionType != 1 && sessionType != 3) {
				currentMessage.setSenderName(friendName);
			} else if (GSKData.getInstance().imGroups.containsKey(sessionGroupId)) {
				currentMessage.setSenderName(GSKData.getInstance().getGroupName(sessionGroupId));
			}

			// 根据上次显示时间决定是否显示消息发送时间
			if (DateUtil.needDisplayTime(
					PreferenceUtil.getDisplayTime(sessionGroupId), sendTime)) {
				currentMessage.setTimeStatus(0);
			} else {
				currentMessage.setTimeStatus(1);
			}
			PreferenceUtil.setDisplayTime(sessionGroupId, sendTime);

			// 保存上传图片到指定文件
			String muFilePath = ImageUtil.getImageFilePath(sendUuid);
			ImageUtil.saveImageToSD(context, muFilePath, bm, 100);

			currentMessage.setSourceUrl(path);

			currentMessage.setUnreadCount(0);
			messages.add(currentMessage);
			msgManager.saveMessageIfAbsent(currentMessage);
			messageAdapter.notifyDataSetChanged();
			saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());

			messageListView
					.setSelection(messageListView.getCount() - 1);

			// 延时上传图片
			new Handler().postDelayed(new SendTask(this, muFilePath, sendUuid), 200);
		}
	}

	public void sendMessageWithParams(String receiverId, int friendId,
			int infoFlag, int messageType, Map<String, Object> params) {
		// Null or empty params send nothing.
		if (params == null || params.size() == 0) {
			return;
		}
		messageUuid = StringUtil.getUUID();
		long sendTime = System.currentTimeMillis();
		sendType = messageType;
		// infoFlag 1 sends the "msgContent" text and 2 sends the image at "imagePath"; messageType
		// 0, 1 and 3 map to wire group types 1, 2 and 3.
		if (1 == infoFlag) {
			String msgContent = (String) params.get("msgContent");

			// 消息过长时分段发送
			if (msgContent.length() > maxImageSize) {
				int start = 0;
				int messageCount = msgContent.length() / maxImageSize + 1;
				for (int i = 0; i < messageCount; i++) {
					messageUuid = StringUtil.getUUID();
					prepareMessage(receiverId, sendTime);
					currentMessage.setMsgType(0);
					if (start + maxImageSize < msgContent.length()) {
						currentMessage.setContent(msgContent.substring(start,
								start + maxImageSize));
					} else {
						currentMessage.setContent(msgContent.substring(start,
								msgContent.length()));
					}
					start = (i + 1) * maxImageSize;

					// Messages for another receiver are sent and stored but not added to this
					// screen's list.
					if (sessionGroupId.equals(receiverId)) {
						messages.add(currentMessage);
					}
					if (messageType == 0) {
						IMCommonMethod.sendImMessage(context, 1, 1, receiverId,
								currentMessage.getContent(), messageUuid, myName, null);
					} else if (messageType == 1) {
						IMCommonMethod.sendImMessage(context, 1, 2, receiverId,
								currentMessage.getContent(), messageUuid, myName, null);
					} else if (messageType == 3) {
						IMCommonMethod.sendImMessage(context, 1, 3, receiverId,
								currentMessage.getContent(), messageUuid, myName, null);
					}
					messageAdapter.notifyDataSetChanged();
					dataBaseManager.saveMessageIfAbsent(currentMessage);
				}
			} else {
				prepareMessage(receiverId, sendTime);

				currentMessage.setMsgType(0);

				currentMessage.setContent(msgContent);

				if (sessionGroupId.equals(receiverId)) {
					messages.add(currentMessage);
				}

				if (messageType == 0) {
					IMCommonMethod.sendImMessage(context, 1, 1, receiverId, currentMessage.getContent(),
							messageUuid, myName, null);
				} else if (messageType == 1) {
					IMCommonMethod.sendImMessage(context, 1, 2, receiverId, currentMessage.getContent(),
							messageUuid, myName, null);
				} else if (messageType == 3) {
					IMCommonMethod.sendImMessage(context, 1, 3, receiverId, currentMessage.getContent(),
							messageUuid, myName, null);
				}
				messageAdapter.notifyDataSetChanged();
				dataBaseManager.saveMessageIfAbsent(currentMessage);
			}

			inputEditView.setText("");
			scrollToBottom();
			inputEditView.setFocusable(true);
			inputEditView.setFocusableInTouchMode(true);
			inputEditView.requestFocus();
			inputEditView.requestFocusFromTouch();
		} else if (2 == infoFlag) {
			String filePath = (String) params.get("imagePath");
			// The full image is decoded, saved under the message UUID and handed to
			// MessageFileService, while the message points at the original file.
			prepareMessage(receiverId, sendTime);
			String muFilePath = ImageUtil.getImageFilePath(messageUuid);
			thumbnailBitmap = BitmapFactory.decodeFile(filePath);
			ImageUtil.saveImageToSD(context, muFilePath, thumbnailBitmap, 100);

			currentMessage.setMsgType(1);
			currentMessage.setContent("[ 图片 ]");
			currentMessage.setSourceUrl(filePath);
			messageFileService.sendImage(muFilePath, messageUuid);

			if (sessionGroupId.equals(receiverId)) {
				messages.add(currentMessage);
			}
			dataBaseManager.saveMessageIfAbsent(currentMessage);
			messageAdapter.notifyDataSetChanged();
			scrollToBottom();
		}

		// Only the last built message, e.g. the final chunk, becomes the session row; a non-zero
		// friendId gives the friend's head URL and their remark or name, otherwise friendAvatar
		// and an empty name.
		currentMessage.setUnreadCount(0);
		String name = "";
		if (friendId != 0) {
			String friendAvatarUrl = OSSHelper.getInstance().getHeadUrl(
					StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
			currentMessage.setAvatarUrl(friendAvatarUrl);
			if (GSKData.getInstance().friends.containsKey(friendId)) {
				name = StringUtil.isEmpty(GSKData.getInstance().friends
						.get(friendId).getRemark()) ? GSKData.getInstance().friends
						.get(friendId).getName() : GSKData.getInstance().friends
						.get(friendId).getRemark();
			}
		} else {
			currentMessage.setAvatarUrl(friendAvatar);
		}
		currentMessage.setSenderName(name);
		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());
	}

	public void sendTypedMessage(String receiverId, int actionType, int receiverType, String messageContent) {
		// actionType 1 sends text, 2 the camera image held in thumbnailBitmap and cameraImagePath,
		// and 3 the voice file at voicePath; receiverType 0, 1, 3 and 5 map to wire group types 1,
		// 2, 3 and 5.
		messageUuid = StringUtil.getUUID();
		long sendTime = System.currentTimeMillis();
		if (1 == actionType) {
			// 消息过长时分段发送
			if (messageContent.length() > maxImageSize) {
				int start = 0;
				int messageCount = messageContent.length() / maxImageSize + 1;
				for (int i = 0; i < messageCount; i++) {
					messageUuid = StringUtil.getUUID();
					prepareTextMessage(receiverId, sendTime);

					currentMessage.setMsgType(0);
					if (start + maxImageSize < messageContent.length()) {
						currentMessage.setContent(messageContent.substring(start,
								start + maxImageSize));
					} else {
						currentMessage.setContent(messageContent.substring(start,
								messageContent.length()));
					}
					start = (i + 1) * maxImageSize;

					messages.add(currentMessage);

					if (receiverType == 0) {
						IMCommonMethod.sendImMessage(context, 1, 1, receiverId, currentMessage.getContent(), messageUuid, myName, null);
					} else if (receiverType == 1) {
						IMCommonMethod.sendImMessage(context, 1, 2, receiverId, currentMessage.getContent(), messageUuid, myName, null);
					} else if (receiverType == 3) {
						IMCommonMethod.sendImMessage(context, 1, 3, receiverId, currentMessage.getContent(), messageUuid, myName, null);
					} else if (receiverType == 5) {
						IMCommonMethod.sendImMessage(context, 1, 5, receiverId, currentMessage.getContent(), messageUuid, myName, null);
					}
					messageAdapter.notifyDataSetChanged();

					dataBaseManager.saveMessageIfAbsent(currentMessage);
				}
			} else {
				prepareTextMessage(receiverId, sendTime);

				currentMessage.setMsgType(0);
				currentMessage.setContent(messageContent);

				messages.add(currentMessage);

				if (receiverType == 0) {
					IMCommonMethod.sendImMessage(context, 1, 1, receiverId, currentMessage.getContent(), messageUuid, myName, null);
				} else if (receiverType == 1) {
					IMCommonMethod.sendImMessage(context, 1, 2, receiverId, currentMessage.getContent(), messageUuid, myName, null);
				} else if (receiverType == 3) {
					IMCommonMethod.sendImMessage(context, 1, 3, receiverId, currentMessage.getContent(), messageUuid, myName, null);
				} else if (receiverType == 5) {
					IMCommonMethod.sendImMessage(context, 1, 5, receiverId, currentMessage.getContent(), messageUuid, myName, null);
				}

				messageAdapter.notifyDataSetChanged();

				dataBaseManager.saveMessageIfAbsent(currentMessage);
			}
			// After a text send the field is cleared and focus is kept so the user can type again
			// at once.
			inputEditView.setText("");
			scrollToBottom();
			inputEditView.setFocusable(true);
			inputEditView.setFocusableInTouchMode(true);
			inputEditView.requestFocus();
			inputEditView.requestFocusFromTouch();
		} else if (2 == actionType) {
			prepareTextMessage(receiverId, sendTime);

			String muFilePath = ImageUtil.getImageFilePath(messageUuid);
			ImageUtil.saveImageToSD(context, muFilePath, thumbnailBitmap,
					100);

			currentMessage.setMsgType(1);
			currentMessage.setContent("[ 图片 ]");

			currentMessage.setSourceUrl(cameraImagePath);
			messages.add(currentMessage);
			dataBaseManager.saveMessageIfAbsent(currentMessage);

			messageAdapter.notifyDataSetChanged();
			// 新线程发送图片
			messageFileService.sendImage(muFilePath, messageUuid);
			// 滚动到最下边
			scrollToBottom();
		} else if (3 == actionType) {
			prepareTextMessage(receiverId, sendTime);
			currentMessage.setMsgType(2);
			currentMessage.setContent("[ 语音 ]");
			currentMessage.setSourceUrl(voicePath);
			currentMessage.setPlayTime((int) voiceDuration);
			// A voice of 1 s or less is refused with a toast and the method returns before adding,
			// saving or updating the session row.
			if (((int) voiceDuration) <= 1) {
				ToastUtil.showToast(this, "录音的时间太短");
				return;
			}
			messages.add(currentMessage);

			dataBaseManager.saveMessageIfAbsent(currentMessage);
			messageAdapter.notifyDataSetChanged();

			messageFileService.sendVoice(
					voicePath, messageUuid, (int) voiceDuration);
			// 滚动到最下边
			scrollToBottom();
		}
		// Session rows from this method always carry this screen's friendAvatar and friendName.
		currentMessage.setUnreadCount(0);
		currentMessage.setAvatarUrl(friendAvatar);
		currentMessage.setSenderName(friendName);

		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());
	}

	/**
	 * 发送文件消息
	 */
	public void sendFileMessage(String chatMsg, PbGsk.PbPrjBaseFile prjFile) {
		// Sends a project file as wire type 8 with the attachment, shown as display type 19, for
		// session types 0, 1 and 3; other types are stored but not sent.
		PbGskReq.PbReqAttach attach = buildAttachRequest(prjFile);
		messageUuid = StringUtil.getUUID();
		long sendTime = System.currentTimeMillis();
		prepareTextMessage(sessionGroupId, sendTime);
		currentMessage.setMsgType(19);
		currentMessage.setContent(chatMsg);
		messages.add(currentMessage);

		if (sessionType == 0) {
			IMCommonMethod.sendImMessage(context, 8, 1, currentMessage.getGroupId(), chatMsg, messageUuid, myName, attach);
		} else if (sessionType == 1) {
			IMCommonMethod.sendImMessage(context, 8, 2, currentMessage.getGroupId(), chatMsg, messageUuid, myName, attach);
		} else if (sessionType == 3) {
			IMCommonMethod.sendImMessage(context, 8, 3, currentMessage.getGroupId(), chatMsg, messageUuid, myName, attach);
		}
		dataBaseManager.saveMessageIfAbsent(currentMessage);
		messageAdapter.notifyDataSetChanged();
		scrollToBottom();

		currentMessage.setUnreadCount(0);
		currentMessage.setAvatarUrl(friendAvatar);
		currentMessage.setSenderName(friendName);
		saveOrUpdateSessionMsg(currentMessage, currentMessage.getGroupId());
	}

	/**
	 * 判断触摸点是否在输入区域之外
	 */
	public boolean isTouchOutsideInput(View v, MotionEvent event) {
		// Only when the focused view is the custom edit field: the touch counts as outside unless
		// it lies strictly within the input area's window bounds, so a point on its edge counts as
		// outside.
		if ((v != null) && (v instanceof CustomEditView)) {
			int[] leftTop = { 0, 0 };
			inputBarArea.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + inputBarArea.getHeight();
			int right = left + inputBarArea.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 当前触摸点在编辑框内部
				return false;
			} else {
				// 当前触摸点在编辑框外部
				return true;
			}
		}
		return false;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public void runAsyncTask(int startId) {
		// Loads messages from startId on the executor's pool.
		Runnable runnable = new MessageLoader(MessageActivity.this, startId);
		executor.execute(runnable);
	}

	public void removeMessage(String messageId) {
		// Every message with the given id is removed; an empty list clears the session's stored
		// content, otherwise the new last message is rewritten as the session row.
		for (int i = 0; i < messages.size(); i++) {
			if (messageId.equals(messages.get(i).getMsgId())) {
				messages.remove(i);
				if (messages.size() == 0) {
					dbHelper.clearContent(sessionId);
				} else {
					// A row read back from the Messages table holds the session id in friendId and
					// the time in talkTime; the session row is keyed and named as this screen shows it.
					ChatMessage last = messages.get(messages.size() - 1);
					last.setGroupId(sessionGroupId);
					last.setSenderName(friendName);
					last.setAvatarUrl(friendAvatar);
					last.setCreateTime(last.getTalkTime());
					dbHelper.updateSession(last, 0);
				}
			}
		}

		messageAdapter.notifyDataSetChanged();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// Must run before MessageFileService is built in onCreate, which receives this handler.
		handler = new MessageSendHandler(this);
	}

	public void updateSessionName(String name) {
		// Only group and project chats (types 1 and 3) take a new name.
		if (sessionType == 1 || sessionType == 3) {
			friendName = name;
			sessionName = friendName;
			refreshTitle();
		}
	}

	public void refreshTitle() {
		// A null name becomes the null_name string; the earpiece icon follows the preference, type
		// 4 hides the settings entry, and the title is cut by subStringForName to 13.
		if (sessionName == null) {
			sessionName = getString(R.string.null_name);
		}

		if (PreferenceUtil.getEar()) {
			((ImageView) findViewById(R.id.message_audio_iv)).setVisibility(View.VISIBLE);
		} else {
			((ImageView) findViewById(R.id.message_audio_iv)).setVisibility(View.GONE);
		}

		LinearLayout backLayout = (LinearLayout) findViewById(R.id.message_back_ll);
		backLayout.setOnClickListener(this);

		// 显示会话设置按钮
		ImageView groupImageView = (ImageView) findViewById(R.id.message_title_iv);
		LinearLayout groupLayout = (LinearLayout) findViewById(R.id.message_title_ll);
		if (sessionType == 4) {
			groupImageView.setVisibility(View.GONE);
			groupLayout.setVisibility(View.GONE);
		} else {
			groupImageView.setVisibility(View.VISIBLE);
			groupImageView.setImageResource(R.drawable.message_title_range_icon);
			groupLayout.setVisibility(View.VISIBLE);
			groupLayout.setOnClickListener(this);
		}

		TextView contactName = ((TextView) findViewById(R.id.message_title_name_tv));
		contactName.setText(StringUtil.subStringForName(sessionName, 13));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// A press outside the input area hides the keyboard and both emoji views and resets the
		// buttons before normal dispatch; other actions go to the window first, then to
		// onTouchEvent.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideInput(v, event)) {
				inputMethodManager.hideSoftInputFromWindow(
						inputEditView.getWindowToken(), 0);
				inputEditView.clearFocus();
				emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
				voiceModeButton.setVisibility(View.VISIBLE);
				keyboardModeButton.setVisibility(View.INVISIBLE);
				if (emoPanel.getVisibility() == View.VISIBLE) {
					emoPanel.setVisibility(View.GONE);
				}
				if (emoGridView != null && emoGridView.getVisibility() == View.VISIBLE) {
					emoGridView.setVisibility(View.GONE);
				}
				emoPanelShown = false;
			}
			return super.dispatchTouchEvent(event);
		}
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * 返回当前的声音模式
	 */
	public int getAudioMode() {
		return audioMode;
	}

	public void reloadMessages() {
		// Group names may have changed, so the title is refreshed for types 1 and 3 first.
		if (sessionType == 1 || sessionType == 3) {
			sessionName = friendName;
			refreshTitle();
		}

		// 重新装入现有消息
		messages.clear();
		messages = dataBaseManager.getMessages(sessionId);
		messageAdapter.messages = messages;

		messageListView.bindAdapter(messageAdapter);
		inputEditView.clearFocus();
		if (messageListView.getCount() > 0) {
			messageListView.setSelection(messageListView.getCount() - 1);
		}
		messageAdapter.notifyDataSetChanged();
	}

	public void clearMessages() {
		messages.clear();
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 3 closes the chat when "finish" is set, 5 stores the album result as the current
		// Intent, 1112 sends each chosen project file, and 3023 handles the camera.
		switch (requestCode) {
		case 3:
			// Here the result Intent must be non-null, unlike request 1112 and the camera path,
			// which check for null.
			boolean close = data.getExtras().getBoolean("finish");
			if (close) {
				finish();
			}
			break;
		case 5:
			setIntent(data);
			break;
		case 1112:
			Bundle bundle = data == null ? null : data.getExtras();
			if (bundle == null || bundle.getSerializable("projectFileMap") == null) {
				break;
			}
			Map<String, PbGsk.PbPrjBaseFile> prjFiles = (Map<String, PbGsk.PbPrjBaseFile>) bundle.getSerializable("projectFileMap");
			if (prjFiles == null) {
				break;
			}
			// Every selected file is sent as its own message with the same title text.
			for (String key : prjFiles.keySet()) {
				sendFileMessage(getString(R.string.message_send_file_title), prjFiles.get(key));
			}
			break;
		case 3023:
			handleCameraResult(data);
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View _v) {
		switch (_v.getId()) {
		// The order matters: the conversation list is updated, then playback and page registration
		// are released, then the screen closes.
		case R.id.message_back_ll:
			goBackToSessions();
			releaseResources();
			finish();
			break;
		case R.id.message_title_ll:
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			if (friendName != null) {
				bundle.putString("name", friendName);
			}

			// Direct and types 4 and 5 open TalkSettingActivity with the contact's details; groups
			// and projects open GroupSettingActivity.
			if (sessionType == 0 || sessionType == 4 || sessionType == 5) {
				bundle.putBoolean("isShow", false);
				bundle.putString("contactName", friendName);
				bundle.putInt("friendId", sessionFriendId);
				bundle.putString("groupId", sessionGroupId);
				bundle.putString("avatarUrl", friendAvatar);
				bundle.putInt("sessionType", sessionType);
				intent.setClass(this, TalkSettingActivity.class);
			} else {
				bundle.putString("avatarUrl", friendAvatar);
				bundle.putString("groupId", sessionGroupId);
				bundle.putInt("sessionType", sessionType);
				intent.setClass(this, GroupSettingActivity.class);
				bundle.putString("avatarUrl", friendAvatar);
				bundle.putString("groupId", sessionGroupId);
				bundle.putInt("whereFrom", whereFrom);
				intent.setClass(this, GroupSettingActivity.class);
			}
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		case R.id.project_chat_ll:
			// When opened from the project screen (whereFrom 2) the chat closes back to it instead
			// of opening a new project detail.
			if (whereFrom == 2) {
				finishAndOpenProject();
				return;
			}
			ProjectTabActivity.startProjectDetailActivity(this, sessionGroupId, 3, 1);
			break;

		case 2131362725:
			// 切换成语音输入，保存未发送的文字
			String draft = inputEditView.getText().toString().trim().replace(" ", "");
			emoPanelShown = false;
			scrollToBottom();
			emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
			inputMethodManager.hideSoftInputFromWindow(inputEditView.getWindowToken(), 0);
			inputEditView.setVisibility(View.GONE);
			audioInputButton.setVisibility(View.GONE);
			pressToTalkButton.setVisibility(View.VISIBLE);
			editModeButton.setVisibility(View.VISIBLE);
			emoGridView.setVisibility(View.GONE);
			emoPanel.setVisibility(View.GONE);
			inputBar.setVisibility(View.GONE);
			inputEditView.setText("");
			// Saved after the field is cleared: clearing it drops the saved draft (onTextChanged).
			if (draft.length() > 0) {
				saveState(sessionId, draft);
			}
			break;

		case R.id.input_chat_et: {
			inputBar.setBackgroundResource(R.drawable.row_cat1_bottom);
			emoToggleButton
					.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
			voiceModeButton.setVisibility(View.VISIBLE);
			keyboardModeButton.setVisibility(View.INVISIBLE);
			if (emoPanel.getVisibility() == View.VISIBLE) {
				emoPanel.setVisibility(View.GONE);
			}
			emoGridView.setVisibility(View.GONE);

			// Focus is taken if needed and any saved draft is put back with emoticons parsed,
			// cursor at its end.
			if (!inputEditView.hasFocus()) {
				inputEditView.requestFocus();
				inputEditView.setCursorVisible(true);
			}
			if (!TextUtils.isEmpty(getSavedState(sessionId))) {
				inputEditView.setText(Emoparser.getInstance(MessageActivity.this).parseEmoticons(getSavedState(sessionId)));
				inputEditView.setSelection(getSavedState(sessionId).length());
			}
			break;
		}

		case R.id.session_voice_switch_iv: {
			// 显示表情键盘
			inputEditView.requestFocus();
			emoToggleButton
					.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
			inputBar.setBackgroundResource(R.drawable.row_cat1_bottom);
			voiceModeButton.setVisibility(View.INVISIBLE);
			keyboardModeButton.setVisibility(View.VISIBLE);

			// When the hide call returns true the emoji grid is shown 300 ms later through
			// ShowPanelTask, otherwise at once; the larger panel is closed either way.
			boolean softIsShow = inputMethodManager.hideSoftInputFromWindow(
					inputEditView.getWindowToken(), 0);
			if (softIsShow) {
				inputMethodManager.hideSoftInputFromWindow(
						inputEditView.getWindowToken(), 0);
				new Handler().postDelayed(new ShowPanelTask(this), 300);
			} else {
				emoGridView.setVisibility(View.VISIBLE);
			}
			if (emoPanel.getVisibility() == View.VISIBLE) {
				emoPanel.setVisibility(View.GONE);
			}
		}
		break;

		case R.id.session_keyboard_switch_iv:
			voiceModeButton.setVisibility(View.VISIBLE);
			keyboardModeButton.setVisibility(View.INVISIBLE);
			inputBar.setBackgroundResource(R.drawable.row_cat1_bottom);
			// Switches back from the emoji grid to the soft keyboard.
			showKeyboard();
			emoGridView.setVisibility(View.GONE);
			if (emoPanel.getVisibility() == View.VISIBLE) {
				emoPanel.setVisibility(View.GONE);
			}
			break;

		case R.id.main_chat_send_iv:
			// Sends the field as text, then drops the saved draft for this session.
			sendTypedMessage(sessionGroupId, 1, sessionType, inputEditView.getText().toString());
			SharedPrefUtil.remove(context, sessionId);
			break;

		case R.id.session_edit_switch_iv:
			// 切换成文字输入
			pressToTalkButton.setVisibility(View.GONE);
			editModeButton.setVisibility(View.GONE);
			inputEditView.setVisibility(View.VISIBLE);
			audioInputButton.setVisibility(View.VISIBLE);
			inputBar.setVisibility(View.VISIBLE);
			// Restores the text layout and the saved draft, if any.
			showKeyboard();
			inputEditView.requestFocus();
			if (getSavedState(sessionId) != null) {
				inputEditView.setText(Emoparser.getInstance(MessageActivity.this).parseEmoticons(getSavedState(sessionId)));
				inputEditView.setSelection(getSavedState(sessionId).length());
			}
			break;

		case R.id.main_chat_btn_toogle_emoji_keyboard_iv:
			emoPanelShown = true;
			voiceModeButton.setVisibility(View.VISIBLE);
			keyboardModeButton.setVisibility(View.INVISIBLE);
			scrollToBottom();

			// A visible panel is closed and the keyboard and draft come back; a hidden one opens,
			// after 300 ms through ShowInputBarTask when the keyboard hide call returns true, and
			// offers any recent photo.
			if (emoPanel.getVisibility() == View.VISIBLE) {
				emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
				inputBar.setBackgroundResource(R.drawable.row_cat1_bottom);
				emoPanel.setVisibility(View.GONE);
				showKeyboard();
				inputEditView.requestFocus();
				inputEditView.setCursorVisible(true);
				if (getSavedState(sessionId) != null) {
					inputEditView.setText(Emoparser.getInstance(MessageActivity.this).parseEmoticons(getSavedState(sessionId)));
					inputEditView.setSelection(getSavedState(sessionId).length());
				}
			} else if (emoPanel.getVisibility() == View.GONE) {
				emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_keyword);

				boolean softIsShow = inputMethodManager.hideSoftInputFromWindow(inputEditView.getWindowToken(), 0);
				if (softIsShow) {
					inputMethodManager.hideSoftInputFromWindow(inputEditView.getWindowToken(), 0);
					new Handler().postDelayed(new ShowInputBarTask(this), 300);
				} else {
					emoPanel.setVisibility(View.VISIBLE);
				}
				inputEditView.requestFocus();
				inputEditView.setCursorVisible(false);
				inputBar.setBackgroundResource(R.drawable.chattarea_bg);
				checkRecentImages();
			}

			if (emoGridView != null && emoGridView.getVisibility() == View.VISIBLE) {
				emoGridView.setVisibility(View.GONE);
			}

			// If voice mode was active, the text layout is brought back so the panel has an input
			// bar beside it.
			if (editModeButton.getVisibility() == View.VISIBLE) { // 当前是声音输入模式
				emoPanelShown = true;
				inputEditView.setVisibility(View.VISIBLE);
				audioInputButton.setVisibility(View.VISIBLE);
				pressToTalkButton.setVisibility(View.GONE);
				editModeButton.setVisibility(View.GONE);
				inputBar.setVisibility(View.VISIBLE);
				inputEditView.requestFocus();
				inputEditView.setCursorVisible(false);
				inputBar.setBackgroundResource(R.drawable.chattarea_bg);
			}
			break;
		case R.id.main_chat_btn_toogle_camera_iv:
			Intent intent2 = new Intent(this, CameraActivity.class);
			intent2.putExtra("type", "camera");
			startActivity(intent2);
			emoPanel.setVisibility(View.GONE);
			break;
		case R.id.main_chat_btn_toogle_picture_iv:
			// 判断相册里有无照片，如果有则进入页面
			if (folders.size() < 1) {
				Toast.makeText(this, getResources().getString(R.string.album_no_image), Toast.LENGTH_SHORT).show();
				break;
			}
			Intent albumIntent = new Intent(this, ImageGridActivity.class);
			albumIntent.putExtra("chat_user_id", imageSelectionHelper.getChatUserId());
			startActivityForResult(albumIntent, 5);
			emoPanel.setVisibility(View.GONE);
			break;
		case R.id.main_chat_btn_choose_file_iv:
			Intent intent1 = new Intent(this, ProjectFileSelActivity.class);
			intent1.putExtra(ProjectFileSelActivity.PROJECT_ID_KEY, sessionGroupId);
			// Project file picking returns through request 1112 with limits of 4 images and 3
			// files.
			intent1.putExtra("imgCount", 4);
			intent1.putExtra("fileCount", 3);
			startActivityForResult(intent1, 1112);
			emoPanel.setVisibility(View.GONE);
			break;
		case R.id.main_chat_btn_cread_task_iv:
			Intent intent3 = new Intent(this, CreateTaskActivity.class);
			intent3.putExtra("projectId", sessionGroupId);
			startActivity(intent3);
			emoPanel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tt_activity_message_chat);
		context = this;
		// The status bar height is read from the platform dimen when it exists and stays 0
		// otherwise.
		int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (statusBarId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(statusBarId);
		}
		initHandler();

		// MessageFileService reports through handler and GSKNetApi through netHandler, so both
		// handlers exist before these objects.
		if (this.messageFileService == null) {
			this.messageFileService = new MessageFileService(handler);
		}

		if (netApi == null) {
			netApi = new GSKNetApi(netHandler);
		}

		setAudioMode(true);

		// initData must come first: refreshTitle and initViews read sessionType and friendName
		// from it, and the panels are sized only after initViews has found them.
		initData();
		refreshTitle();
		initViews();
		adjustPanelHeight();
		startLoadingTask();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setAudioMode(false);
		MainTabActivity.isActive = false;
		// Clears the registered network handler so results stop arriving at this closed screen.
		HandlerMangerIn.getInstance().setHandler(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 处理返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBackToSessions();
			releaseResources();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// 更新用户阅读消息的序号
		saveLastReadSeq();
		setAudioMode(false);
		MainTabActivity.isActive = false;
		// 保存输入框的最后一次内容
		saveState(sessionId, inputEditView.getText().toString().trim().replace(" ", ""));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registers netHandler so network results for this chat arrive while it is in front.
		unreadCount = 0;
		MainTabActivity.isActive = true;
		setAudioMode(true);

		HandlerMangerIn.getInstance().setHandler(netHandler);

		// 恢复输入框内容
		if (getSavedState(sessionId) != null) {
			inputEditView.setText(Emoparser.getInstance(
					MessageActivity.this).parseEmoticons(getSavedState(sessionId)));
		}
		emoToggleButton
				.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
		// For a cached group with seq 50, read seq 45, init seq 10 and page size 10: unreadStart
		// is 5 and history starts at 40; with seq 15 it would start at 10, the init seq.
		if (GSKData.getInstance().imGroups.containsKey(sessionGroupId)) {
			PbGsk.PbCltGroupItem grpItem = GSKData.getInstance().imGroups.get(sessionGroupId);
			groupSeq = grpItem.getSeq();
			initSeqId = grpItem.getInitSeqid();
			readSeqId = grpItem.getReadSeqid();
			// 计算未读消息数量
			unreadStart = groupSeq - readSeqId;

			if (unreadStart < 0) {
				unreadStart = 0;
			}

			loadFromSeqId = groupSeq - pageLoadSize;
			if (loadFromSeqId <= initSeqId) {
				loadFromSeqId = initSeqId;
			}

			// 阅读序号已经追上初次建立的序号,将询问最新的消息
			if (readSeqId == initSeqId) {
				loadFromSeqId = 0;
				initSeqId = 0;
			}

			// 显示进度条
			ProgressUtil.showProgressDialog(this, getString(R.string.load_chat_history));

			netApi.setGroupItem(loadFromSeqId, pageLoadSize, sessionGroupId);
		}

		// For a muted group this session's unread count is taken off the global unread total.
		final int unreadMsgCount = dbHelper.getUnreadCount(sessionGroupId);

		if (GSKData.getInstance().isGroupMuted(sessionGroupId)) {
			SysConstant.unreadCount -= unreadMsgCount;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Resets the input UI to its closed state so the screen reopens with keyboard and panels
		// hidden.
		setAudioMode(false);
		inputMethodManager.hideSoftInputFromWindow(inputEditView.getWindowToken(), 0);
		inputEditView.clearFocus();
		emoToggleButton.setBackgroundResource(R.drawable.tt_chatting_emo_ico_selector);
		voiceModeButton.setVisibility(View.VISIBLE);
		keyboardModeButton.setVisibility(View.INVISIBLE);
		if (emoPanel.getVisibility() == View.VISIBLE) {
			emoPanel.setVisibility(View.GONE);
		}
		if (emoGridView != null && emoGridView.getVisibility() == View.VISIBLE) {
			emoGridView.setVisibility(View.GONE);
		}
		emoPanelShown = false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The send icon replaces the emoji button only for non-blank text that is not a single
		// newline, backspace, tab or return; otherwise the emoji button returns and the draft
		// stored under sessionGroupId is removed.
		if (s.length() > 0 && !inputEditView.getText().toString().equalsIgnoreCase("\n")
				&& !inputEditView.getText().toString().equalsIgnoreCase("\b")
				&& !inputEditView.getText().toString().equalsIgnoreCase("\t")
				&& !inputEditView.getText().toString().equalsIgnoreCase("\r")
				&& !inputEditView.getText().toString().trim().equals("")) {
			sendIcon.setVisibility(View.VISIBLE);
			emoToggleButton.setVisibility(View.GONE);
		} else {
			emoToggleButton.setVisibility(View.VISIBLE);
			sendIcon.setVisibility(View.GONE);
			SharedPrefUtil.remove(this, sessionGroupId);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.btn_view) {
			// Pressing stops any voice playing, records the start Y, shows the recording dialog
			// and starts recording.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// 按下录音时停止正在播放的语音
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					messageAdapter.stopPlayingVoice();
				}

				touchDownY = event.getY();
				pressToTalkButton.setBackgroundResource(R.drawable.chat_btn_talk_press);
				pressToTalkButton.setText(getResources().getString(
						R.string.btn_string_pre));

				voiceLevelIcon.setImageResource(R.drawable.tt_amp1);
				voiceLevelIcon.setVisibility(View.VISIBLE);
				voiceDialogBackground.setBackgroundResource(R.drawable.voice_speak_bk);
				voiceDialog.show();
				startRecording();

			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				touchMoveY = event.getY();
				// 上滑超过一定距离表示取消发送
				if ((touchDownY - touchMoveY) > 50.0F) {
					voiceLevelIcon.setVisibility(View.GONE);
					voiceDialogBackground.setBackgroundResource(R.drawable.voice_undo);
				} else {
					voiceLevelIcon.setVisibility(View.VISIBLE);
					voiceDialogBackground.setBackgroundResource(R.drawable.voice_speak_bk);
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// On release while recording: an empty file gives a permission toast, otherwise
				// the voice is sent unless the finger ended more than 50 px above the start.
				if (recordState == 1) {
					stopRecording();
					if (voiceDialog.isShowing()) {
						voiceDialog.dismiss();
					}
					pressToTalkButton.setBackgroundResource(R.drawable.chat_btn_talk_flat);
					pressToTalkButton.setText(getResources().getString(R.string.btn_string_after));

					if (new File(voicePath).length() == 0) {
						Toast.makeText(getApplicationContext(), "录音失败，请打开录音权限", Toast.LENGTH_SHORT).show();
					} else if ((touchDownY - touchMoveY) <= 50.0F) {
						sendTypedMessage(sessionGroupId, 3, sessionType,
								inputEditView.getText().toString());
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_CANCEL && recordState == 1) {
				stopRecording();
				if (voiceDialog.isShowing()) {
					voiceDialog.dismiss();
				}
				pressToTalkButton.setBackgroundResource(R.drawable.chat_btn_talk_flat);
				pressToTalkButton.setText(getResources().getString(R.string.btn_string_after));
			}
		}
		// Returning false lets the button still handle the touch itself.
		return false;
	}
}
