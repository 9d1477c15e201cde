/*
 * Main tabbed screen that hosts five tab activities, turns server protobuf items (group summaries
 * and single messages) into ChatMessage objects, and saves messages along with a per-group
 * time-display flag. It also plays new-message sound and vibration, shows the unread and update
 * badges, sets up JPush alias, tags and quiet hours, and listens for screen on, off and unlock
 * broadcasts. onCreate fixes the order of setup. appManager2 must be set first, because most
 * helpers look up the live MainTabActivity or ConversationActivity through it. soundCache must
 * exist before loadSoundPool fills it for playSound. uiHandler must be created before it is handed
 * to HandlerMangerOut and GSKNetApi.
 */
package com.dranomex.gsk.ui.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.MyCrashHandler;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.audio.AudioDownloadHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.service.PushService;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.SingleThreadService;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.knowledge.CommunityKnowledgeActivity;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.activity.myself.MyActivity;
import com.dranomex.gsk.ui.activity.myself.VersionUpdateUtil;
import com.dranomex.gsk.ui.activity.project.ProjectActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsActivity;
import com.dranomex.gsk.ui.base.TabHostActivity;
import com.dranomex.gsk.ui.base.TabInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Tab host whose helpers often act on the instance registered in appManager2 rather than on this,
 * so they do nothing or fail when no such instance is registered.
 */
public class MainTabActivity extends TabHostActivity {

  private static final String TAG = "MainTabActivity";

  private Logger logger = Logger.getLogger(MainTabActivity.class);

  public static boolean isActive;
  private LayoutInflater inflater;
  /**
   * Found in onCreate from R.id.have_new_veision, so showDot and hideDot need onCreate to have run
   * first.
   */
  public ImageView dotView;
  /**
   * Created by addCustomView, then set on HandlerMangerOut in onCreate and onResume and passed to
   * the GSKNetApi built in onCreate.
   */
  private Handler uiHandler;
  /**
   * Keys are "SoundPool" plus n for the pool and "SoundPool_Id" plus n for the loaded sound id.
   * loadSoundPool only fills n = 1, so playSound makes a sound only when given resId 1.
   */
  private Map<String, Object> soundCache;

  // JPush Handler
  private static final int MSG_SET_ALIAS = 1001;
  /**
   * What codes pushHandler receives: setAlias sends MSG_SET_ALIAS with the alias String, and
   * setTags sends MSG_SET_TAGS with a Set of tags.
   */
  private static final int MSG_SET_TAGS = 1002;
  final Handler pushHandler = new TagAliasHandler(this);
  final TagAliasCallback aliasCallback = new MainTabAliasCallback(this);
  final TagAliasCallback tagsCallback = new TagAliasResultCallback(this);

  /**
   * Filled by onBeforeTabSetup. The index of each entry is the tab position used by getTabTag,
   * setupTabLabel and createTabIntent, and it is null until that method runs.
   */
  private List<TabInfo> tabItems;

  /**
   * Set in onCreate and used by saveChatMessage, which fails if called before onCreate.
   */
  DataBaseManager dataBaseManager;
  IMDbHelper sessionManager;
  /**
   * Set in onCreate, where this activity registers itself. Every getActivity lookup in this class
   * goes through it.
   */
  AppManager appManager2;
  GSKNetApi netApi;

  /**
   * 将群组会话列表对象转化为聊天信息实体类对象
   * 
   * @param recent
   * @return 聊天信息实体类对象
   */
  ChatMessage createChatMessage(PbGsk.PbCltGroupItem recent) {
    // Builds a conversation-list entry from a group summary. sessionId holds the avatar URL,
    // status comes from the last message type and sender, groupId holds a display name, and
    // localPath holds the group id. msgSeq and the name prefix on content come from the group
    // type.
    ChatMessage conversation = new ChatMessage();
    int senderId = StringUtil.getFriendId(recent.getGroupId(), recent.getLastSenderId());
    String senderUrl = StringUtil.getHeadAvatarUrl(senderId);
    conversation.setSessionId(senderUrl);

    // imageSize is chosen by the group-type switch and passed to IMUIHelper. The ImageView is
    // local and never added to a layout, so only the side effects of the avatar call matter.
    int imageSize = 0;
    ImageView defaultIamge = new ImageView(this);


    // Types 1, 2, 3, 6, 8, 11 and 13 pick one of two statuses, depending on whether the last
    // sender is SysConstant.currentUid. Types 5, 7, 9, 10 and 12 get a fixed status. Example: type
    // 3 sent by someone else gives status 5 and content "[ 语音 ]". An unlisted type such as 4
    // leaves status and content unset.
    switch (recent.getLastMsgType()) {
      case 1:
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(0);
        } else {
          conversation.setStatus(3);
        }
        conversation.setContent(recent.getLastMsg());
        break;
      case 2:// 图片消息
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(1);
        } else {
          conversation.setStatus(4);
        }
        conversation.setContent("[ 图片 ]");
        break;
      case 3:// 语音消息
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(2);
        } else {
          conversation.setStatus(5);
        }
        conversation.setContent("[ 语音 ]");
        break;
      case 5:
        conversation.setStatus(6);
        conversation.setContent(recent.getLastMsg());
        break;
      case 6:
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(8);
        } else {
          conversation.setStatus(9);
        }
        conversation.setContent(recent.getLastMsg());
        break;
      case 7:
        // Type 7 shares status 9 with type 6 sent by others.
        conversation.setStatus(9);
        conversation.setContent(recent.getLastMsg());
        break;
      case 8:
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(19);
        } else {
          conversation.setStatus(16);
        }
        conversation.setContent(recent.getLastMsg());
        break;
      case 9:
        conversation.setStatus(17);
        conversation.setContent(recent.getLastMsg());
        break;
      case 10:
        conversation.setStatus(18);
        conversation.setContent(recent.getLastMsg());
        break;
      case 11:
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(23);
        } else {
          conversation.setStatus(24);
        }
        conversation.setContent(recent.getLastMsg());
        break;
      case 12:
        conversation.setStatus(20);
        conversation.setContent(recent.getLastMsg());
        break;
      case 13:
        if (recent.getLastSenderId() == SysConstant.currentUid) {
          conversation.setStatus(21);
        } else {
          conversation.setStatus(22);
        }
        conversation.setContent(recent.getLastMsg());
        break;
    }

    // The friends map is keyed by the id from StringUtil.getFriendId. A known friend gets the
    // display name from GSKData, and otherwise the sender name from the summary is used.
    if (GSKData.getInstance().friends.containsKey(senderId)) {
      String displayName = GSKData.getInstance().getFriendDisplayName(senderId);
      conversation.setGroupId(displayName);
    } else {
      conversation.setGroupId(recent.getLastSenderName());
    }

    // Seconds are turned into milliseconds and stored as a String, for example 1500 becomes
    // "1500000". saveChatMessage parses it back with Long.valueOf.
    conversation.setTimestamp(String.valueOf(recent.getLastMsgTime() * 1000l));
    // senderName holds the numeric sender id as text, and localPath holds the group id.
    // saveChatMessage keys its display-time preference by localPath.
    conversation.setSenderName(String.valueOf(senderId));
    conversation.setLocalPath(recent.getGroupId());

    // This switch reads getGroupId(), which holds the sender display name set just above, so it
    // must run after that step. For group types 2, 3 and 4, content gets a "name：" prefix unless
    // the last sender equals SysConstant.currentUid. The listed message types keep their raw last
    // message instead.
    switch (recent.getGroupType()) {
      // Group type maps to msgSeq as 1→0, 2→1, 3→3, 4→4 and 5→5, so msgSeq 2 never comes from
      // here. Group types 1 and 5 keep the content set by the message-type switch, and an unlisted
      // group type leaves msgSeq unset.
      case 1:
        conversation.setMsgSeq(0);
        break;
      case 2:
        conversation.setMsgSeq(1);
        imageSize = 1;
        if (recent.getLastMsgType() != 5) {
          if (recent.getLastSenderId() == SysConstant.currentUid) {
            conversation.setContent(conversation.getDescription());
          } else {
            conversation.setContent(conversation.getGroupId() + "：" + conversation.getDescription());
          }

        }
        break;
      case 3:
        conversation.setMsgSeq(3);
        imageSize = 3;
        if (recent.getLastMsgType() == 6 || recent.getLastMsgType() == 5) {
          conversation.setContent(recent.getLastMsg());
        } else {
          if (recent.getLastSenderId() == SysConstant.currentUid) {
            conversation.setContent(conversation.getDescription());
          } else {
            conversation.setContent(conversation.getGroupId() + "：" + conversation.getDescription());
          }
        }
        break;
      case 4:
        conversation.setMsgSeq(4);
        imageSize = 4;
        if (recent.getLastMsgType() == 7 || recent.getLastMsgType() == 9 || recent.getLastMsgType() == 10) {
          conversation.setContent(recent.getLastMsg());
        } else {
          if (recent.getLastSenderId() == SysConstant.currentUid) {
            conversation.setContent(conversation.getDescription());
          } else {
            conversation.setContent(conversation.getGroupId() + "：" + conversation.getDescription());
          }
        }
        break;
      case 5:
        conversation.setMsgSeq(5);
        imageSize = 0;
        break;
    }

    // The avatar is requested only when ImageLoader's disk cache has no entry for senderUrl.
    if (ImageLoader.getInstance().getDiskCache().get(senderUrl) == null) {
      IMUIHelper.setEntityImageViewAvatar(defaultIamge, senderUrl, imageSize);
    }
    conversation.setPicHeight(1);
    return conversation;
  }


  /**
   * 将消息对象转化为会话对象
   * 
   * @param message
   * @return 会话对象
   */
  ChatMessage createChatMessage(PbGsk.PbImMsgItem message) {
    // Builds a conversation entry from a single message. It works like the group-summary variant
    // but also sets msgId, readState and media fields from the first attachment, never adds a
    // sender-name prefix to content, and gives group type 5 imageSize 5.
    ChatMessage conversation = new ChatMessage();
    int senderId = StringUtil.getFriendId(message.getGroupId(), message.getSenderId());
    String senderUrl = StringUtil.getHeadAvatarUrl(senderId);
    conversation.setSessionId(senderUrl);

    int imageSize = 0;
    ImageView defaultIamge = new ImageView(this);

    switch (message.getMsgType()) {
      case 1:
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(0);
        } else {
          conversation.setStatus(3);
        }
        conversation.setContent(message.getMsgBody());
        break;
      case 2:// 图片消息
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(1);
        } else {
          conversation.setStatus(4);
        }
        conversation.setContent("[ 图片 ]");
        break;
      case 3:// 语音消息
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(2);
        } else {
          conversation.setStatus(5);
        }
        conversation.setContent("[ 语音 ]");
        break;
      case 5:
        conversation.setStatus(6);
        conversation.setContent(message.getMsgBody());
        break;
      case 6:
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(8);
        } else {
          conversation.setStatus(9);
        }
        conversation.setContent(message.getMsgBody());
        break;
      case 7:
        conversation.setStatus(9);
        conversation.setContent(message.getMsgBody());
        break;
      case 8:
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(19);
        } else {
          conversation.setStatus(16);
        }
        conversation.setContent(message.getMsgBody());
        break;
      case 9:
        conversation.setStatus(17);
        conversation.setContent(message.getMsgBody());
        break;
      case 10:
        conversation.setStatus(18);
        conversation.setContent(message.getMsgBody());
        break;
      case 11:
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(23);
        } else {
          conversation.setStatus(24);
        }
        conversation.setContent(message.getMsgBody());
        break;
      case 12:
        conversation.setStatus(20);
        conversation.setContent(message.getMsgBody());
        break;
      case 13:
        if (message.getSenderId() == SysConstant.currentUid) {
          conversation.setStatus(21);
        } else {
          conversation.setStatus(22);
        }
        conversation.setContent(message.getMsgBody());
        break;
    }

    // Unlike the group-summary variant, the friends lookup here uses the raw sender id, not the id
    // from StringUtil.getFriendId.
    if (GSKData.getInstance().friends.containsKey(message.getSenderId())) {
      String displayName = GSKData.getInstance().getFriendDisplayName(message.getSenderId());
      conversation.setGroupId(displayName);
    } else {
      conversation.setGroupId(message.getSenderName());
    }

    // Only the first attachment is read. Type 3 puts its play time in unread, then builds a ".amr"
    // URL, starts its download at once and keeps it as mediaUrl. Type 2 puts the same ".png" URL
    // in both mediaUrl and fileUrl. Any other type sets no media fields.
    if (message.getAttchCount() > 0) {
      PbGsk.PbImMsgAttach attach = message.getAttchList().get(0);
      if (attach.getAttachType() == 3) {
        conversation.setUnread(attach.getAttachPlaytime());

        String url = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".amr");
        AudioDownloadHelper.downloadAudio(url);
        conversation.setMediaUrl(url);
      } else if (attach.getAttachType() == 2) {
        String low = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
        String sceen = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
        conversation.setMediaUrl(low);
        conversation.setFileUrl(sceen);
      }
    }
    conversation.setTimestamp(String.valueOf(message.getSendTime() * 1000l));
    conversation.setSenderName(String.valueOf(senderId));
    conversation.setMsgId(message.getMsgId());
    conversation.setLocalPath(message.getGroupId());
    // readState holds the message sequence id, and saveChatMessage copies it into the row's
    // msgSeqId.
    conversation.setReadState(message.getMsgSeqId());
    switch (message.getGroupType()) {
      case 1:
        conversation.setMsgSeq(0);
        break;
      case 2:
        conversation.setMsgSeq(1);
        imageSize = 1;
        break;
      case 3:
        conversation.setMsgSeq(3);
        imageSize = 3;
        break;
      case 4:
        conversation.setMsgSeq(4);
        imageSize = 4;
        break;
      case 5:
        conversation.setMsgSeq(5);
        imageSize = 5;
        break;
    }

    if (ImageLoader.getInstance().getDiskCache().get(senderUrl) == null) {
      IMUIHelper.setEntityImageViewAvatar(defaultIamge, senderUrl, imageSize);
    }
    conversation.setPicHeight(1);
    return conversation;
  }

  /**
   * 保存会话实体对象，并更新PreferenceUtil中记录的显示时间
   * 
   * @param conversation
   */
  void saveChatMessage(ChatMessage conversation) {
    // The timestamp must be a decimal long, as the converters produce. Anything else, null
    // included, makes Long.valueOf throw NumberFormatException.
    long lastTimeStamp = Long.valueOf(conversation.getTimestamp());

    // The stored time is read before it is overwritten below. picWidth becomes 0 when
    // DateUtil.needDisplayTime accepts the gap and 1 otherwise. The new timestamp is stored either
    // way, so each message is compared with the one saved just before it in the same group.
    long displayTimeStamp = PreferenceUtil.getDisplayTime(conversation.getLocalPath());
    if (DateUtil.needDisplayTime(displayTimeStamp, lastTimeStamp)) {
      conversation.setPicWidth(0);
    } else {
      conversation.setPicWidth(1);
    }
    PreferenceUtil.setDisplayTime(conversation.getLocalPath(), lastTimeStamp);
    // The Messages table is written and read under the row names (MessageDao.insertMessage); the
    // conversation carries the session names, so the row goes in as a copy under the row names.
    ChatMessage row = new ChatMessage();
    // Examples of the renaming: status goes to msgType, the display name in groupId goes to
    // friendName, the group id in localPath goes to friendId, and the avatar URL in sessionId goes
    // to friendUserAvatar.
    row.setMsgId(conversation.getMsgId());
    row.setMsgType(conversation.getStatus());
    row.setContent(conversation.getContent());
    row.setTalkTime(conversation.getTimestamp());
    row.setSessionId(conversation.getSenderName());
    row.setFriendName(conversation.getGroupId());
    row.setFriendId(conversation.getLocalPath());
    row.setMsgSeqId(conversation.getReadState());
    row.setSessionType(conversation.getMsgSeq());
    row.setTimeStatus(conversation.getPicWidth());
    row.setSourceUrl(conversation.getMediaUrl());
    row.setSavePath(conversation.getFileUrl());
    row.setPlayTime(conversation.getUnread());
    row.setFriendUserAvatar(conversation.getSessionId());
    dataBaseManager.saveMessageIfAbsent(row);

  }

  // set tags
  private void setTags(String tags) {
    // Null or empty input sends nothing. Any item that fails isValidTag drops the whole call, so
    // "a,b c" sends nothing because of the space. The LinkedHashSet removes duplicates and keeps
    // first-seen order, so "a,b,a" sends {a, b}. An inner empty item, as in "a,,b", passes the
    // regex and is kept.
    if (TextUtils.isEmpty(tags)) {
      return;
    }
    String[] sArray = tags.split(",");
    Set<String> tagSet = new LinkedHashSet<String>();
    for (String sTagItme : sArray) {
      if (!isValidTag(sTagItme)) {
        return;
      }
      tagSet.add(sTagItme);
    }
    pushHandler.sendMessage(pushHandler.obtainMessage(MSG_SET_TAGS, tagSet));
  }

  // set alias
  private void setAlias(String alias) {
    // Null, empty or invalid aliases are dropped without sending anything.
    if (TextUtils.isEmpty(alias)) {
      return;
    }
    if (!isValidTag(alias)) {
      return;
    }
    pushHandler.sendMessage(pushHandler.obtainMessage(MSG_SET_ALIAS, alias));
  }

  /**
   * 新消息提示音、震动管理
   * 
   * @param soundResId
   */
  final void playNotification(int soundResId) {
    // Reads the voice and vibrate preferences on each call. Vibration is done by initTabs. With
    // both preferences off, nothing happens.
    boolean isVoice = PreferenceUtil.getVoice();
    boolean isVibrate = PreferenceUtil.getVibrate();
    if (isVoice && isVibrate) {
      playSound(soundResId);
      initTabs();
    } else if (isVoice && !isVibrate) {
      playSound(soundResId);
    } else if (!isVoice && isVibrate) {
      initTabs();
    }
  }

  // 震动提示
  public void initTabs() {
    // Vibrates only while appManager2 holds a MainTabActivity. In Vibrator's pattern, {2000, 1000}
    // waits 2000 ms and then vibrates for 1000 ms, and repeat -1 plays it once. Any exception,
    // such as a missing vibrator service, is printed and ignored.
    try {
      if (appManager2.getActivity(MainTabActivity.class) != null) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long[] pattern = { 2000, 1000 };
        vibrator.vibrate(pattern, -1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  // 未读数显示为空
  public void hideUnreadCount() {
    // INVISIBLE keeps the button's layout space, unlike the GONE used in exitApp.
    actionButton.setVisibility(View.INVISIBLE);
  }

  // 小红点显示
  public void showDot() {
    dotView.setVisibility(View.VISIBLE);
  }

  public void hideDot() {
    dotView.setVisibility(View.INVISIBLE);
  }

  @Override
  protected int getTabItemCount() {
    // Needs onBeforeTabSetup to have run first, since tabItems is null before that.
    return tabItems.size();
  }

  @Override
  protected String getTabTag(int position) {
    return tabItems.get(position).getName();
  }

  @Override
  protected View createHeaderView() {
    // inflater is assigned in onBeforeTabSetup.
    return inflater.inflate(R.layout.default_header, null);
  }

  public void refreshConversationBadge() {
    // The title-bar badge is set only when both the main and conversation activities are
    // registered and the registered main activity has tab 0, the conversation tab, selected.
    // Otherwise it does nothing.
    MainTabActivity mainactivity =
        (MainTabActivity) appManager2.getActivity(MainTabActivity.class);
    ConversationActivity conversationActivity =
        (ConversationActivity) appManager2.getActivity(ConversationActivity.class);
    if (conversationActivity != null && mainactivity != null
        && mainactivity.getCurrentTabIndex() == 0) {
      int icon = R.drawable.ic_tab_news_badge_pressed;
      conversationActivity.showTitleBar(
          appManager2.getActivity(MainTabActivity.class),
          getString(R.string.tab_conversation),
          icon);
    }
  }

  /**
   * 更新tab标题栏
   * 
   * @param hasMessage 是否有消息
   */
  public void updateConversationIcon(boolean hasMessage) {
    // Same guard as refreshConversationBadge. hasMessage picks the badge icon or the plain icon.
    MainTabActivity mainactivity =
        (MainTabActivity) appManager2.getActivity(MainTabActivity.class);
    ConversationActivity conversationActivity =
        (ConversationActivity) appManager2.getActivity(ConversationActivity.class);
    if (conversationActivity != null && mainactivity != null
        && mainactivity.getCurrentTabIndex() == 0) {
      int icon = hasMessage ? R.drawable.ic_tab_news_badge_pressed : R.drawable.ic_tab_news_pressed;
      conversationActivity.showTitleBar(
          appManager2.getActivity(MainTabActivity.class),
          getString(R.string.tab_conversation),
          icon);
    }
  }

  public void exitApp() {
    // unreadTotal of 0 or below hides the button. 1 to 999 shows the number, e.g. 42 shows "42".
    // Above 999, e.g. 1000, shows "···".
    if (SysConstant.unreadTotal == 0) {
      actionButton.setVisibility(View.GONE);
    } else if (SysConstant.unreadTotal < 0) {
      actionButton.setVisibility(View.GONE);
    } else {
      actionButton.setVisibility(View.VISIBLE);
      if (SysConstant.unreadTotal > 999) {
        actionButton.setText("···");
      } else {
        actionButton.setText(SysConstant.unreadTotal + "");
      }
    }
  }

  public boolean isValidTag(String tag) {
    Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
    return p.matcher(tag).matches();
  }

  private void loadSoundPool() {
    // Prefers the registered MainTabActivity as context and falls back to ConversationActivity.
    // With neither registered, soundCache stays empty and playSound stays silent.
    Context soundContext = null;
    if (appManager2.getActivity(MainTabActivity.class) != null) {
      soundContext = appManager2.getActivity(MainTabActivity.class);
    } else if (appManager2.getActivity(ConversationActivity.class) != null) {
      soundContext = appManager2.getActivity(ConversationActivity.class);
    }
    if (soundContext != null) {
      // A pool with one stream on the ring stream. The sound is stored under suffix 1, the only
      // key pair playSound can find.
      SoundPool pool = new SoundPool(1, AudioManager.STREAM_RING, 0);
      int id = pool.load(soundContext, R.raw.msg1, 1);
      soundCache.put("SoundPool1", pool);
      soundCache.put("SoundPool_Id1", id);
    }

  }

  public void playSound(int resId) {
    // Returns early unless a MainTabActivity is registered. The cache keys are built from resId,
    // so only resId 1 finds an entry. The sound plays with priority 1, loop 0 (a single play) and
    // rate 1.0. Exceptions are printed and ignored.
    try {
      MainTabActivity activity =
          (MainTabActivity) appManager2.getActivity(MainTabActivity.class);
      if (activity == null) {
        return;
      }

      SoundPool pool = (SoundPool) soundCache.get("SoundPool" + resId);
      Integer poolId = (Integer) soundCache.get("SoundPool_Id" + resId);

      if (pool != null && poolId != null) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        float streamVolCurrent = am.getStreamVolume(AudioManager.STREAM_RING);
        pool.play(poolId, streamVolCurrent, streamVolCurrent, 1, 0, 1.0f);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("HandlerLeak")
  public void addCustomView() {
    // Must run before uiHandler is passed to HandlerMangerOut and GSKNetApi in onCreate, since
    // both would otherwise get null.
    this.uiHandler = new MainTabMessageHandler(this);
  }

  private void initJPush() {
    // The alias string is SysConstant.currentUid followed by "_3".
    setAlias(SysConstant.currentUid + "_" + 3);
    // The tag contains only letters and underscores, so it passes isValidTag.
    setTags("Glodon_GSK_Android");
    // The stored string has the form "start:end[:...]" in hours. Only the first two fields are
    // read, and minutes are always passed as 0. For example, the default "22:8:10" read on a later
    // launch gives quiet hours from 22:00 to 8:00, the same as the else branch. A string without a
    // colon or with non-numeric fields throws.
    String timestr = PreferenceUtil.getNoDisturbTimeStr();
    if (!("").equals(timestr)) {
      String[] s = timestr.split(":");
      int hour = Integer.valueOf(s[0]);
      int min = Integer.valueOf(s[1]);
      JPushInterface.setSilenceTime(getApplicationContext(), hour, 0, min, 0);
      logger.debug("免打扰时间", timestr);
    } else {
      PreferenceUtil.setNoDisturbTimeStr("22:8:10");
      JPushInterface.setSilenceTime(getApplicationContext(), 22, 0, 8, 0);
    }


  }

  private void startPush() {
    CommonMethod.sys_lucl(TAG, "start PushService");
    PushService.startPushService("start PushService");
  }

  // register screen event receiver
  private void registerScreenReceiver() {
    // Registered once in onCreate and unregistered in onDestroy. Registering it twice without
    // unregistering would leave the first registration in place.
    IntentFilter intentfilter = new IntentFilter();
    intentfilter.addAction(Intent.ACTION_SCREEN_OFF);
    intentfilter.addAction(Intent.ACTION_SCREEN_ON);
    intentfilter.addAction(Intent.ACTION_USER_PRESENT);
    registerReceiver(screenReceiver, intentfilter);
  }

  /**
   * onReceive does no work itself. It passes this receiver and the intent to a ScreenEventRunnable
   * run through SingleThreadService.
   */
  private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
    final MainTabActivity activity = MainTabActivity.this;
    String tag = "screenEventReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
      SingleThreadService.executeInAltThread(new ScreenEventRunnable(this, intent));
    }
  };

  @Override
  protected void onBeforeTabSetup() {
    // Tab order by title is conversation, discovery, project, service, my. Position 0 is the
    // conversation tab, which selectTab(0) and the getCurrentTabIndex() == 0 checks rely on. The
    // variable names do not match these titles.
    TabInfo news = new TabInfo(
        getString(R.string.tab_conversation),
        R.drawable.ic_tab_news,
        R.drawable.ic_tab_bg,
        new Intent(this, ConversationActivity.class));
    TabInfo project = new TabInfo(
        getString(R.string.tab_discovery),
        R.drawable.ic_tab_knowledge,
        R.drawable.ic_tab_bg,
        new Intent(this, CommunityKnowledgeActivity.class));
    TabInfo my = new TabInfo(
        getString(R.string.tab_project),
        R.drawable.ic_tab_circle,
        R.drawable.ic_tab_bg,
        new Intent(this, ProjectActivity.class));
    TabInfo contact = new TabInfo(
        getString(R.string.tab_service),
        R.drawable.ic_tab_topic,
        R.drawable.ic_tab_bg,
        new Intent(this, TopNewsActivity.class));
    TabInfo service = new TabInfo(
        getString(R.string.tab_my),
        R.drawable.ic_tab_about_gsk,
        R.drawable.ic_tab_bg,
        new Intent(this, MyActivity.class));

    tabItems = new ArrayList<TabInfo>();
    tabItems.add(news);
    tabItems.add(project);
    tabItems.add(my);
    tabItems.add(contact);
    tabItems.add(service);

    inflater = getLayoutInflater();
  }

  @Override
  protected void setupTabLabel(TextView text, int position) {
    // getCount() is passed as the top drawable's resource id. In
    // setCompoundDrawablesWithIntrinsicBounds, 0 means no drawable, so only a top icon is shown.
    text.setPadding(8, 8, 8, 8);
    text.setText(tabItems.get(position).getName());
    text.setCompoundDrawablesWithIntrinsicBounds(
        0,
        tabItems.get(position).getCount(),
        0,
        0);
  }

  @Override
  protected Intent createTabIntent(int position) {
    return tabItems.get(position).getIntent();
  }

  /**
   * 判断当前应用是否在前台运行
   * 
   * @return
   */
  public boolean isAppInForeground() {
    // Returns true only if a running process named after this package has IMPORTANCE_FOREGROUND. A
    // null process list gives false.
    ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
        Context.ACTIVITY_SERVICE);
    String packageName = getApplicationContext().getPackageName();
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    if (appProcesses == null)
      return false;
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      if (appProcess.processName.equals(packageName)
          && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The field is null on a new instance, so the activity registers itself here. The
    // getActivity(MainTabActivity.class) lookups in loadSoundPool and the other helpers depend on
    // this.
    if (appManager2 == null) {
      appManager2 = AppManager.getAppManager();
      appManager2.addActivity(this);
    }
    selectTab(0);
    // seqId is saved only when it is non-empty, so an earlier saved value is kept otherwise.
    if (!StringUtil.isEmpty(SysConstant.seqId)) {
      PreferenceUtil.setSeqId(SysConstant.seqId);
    }

    MyCrashHandler.getInstance().init(this, getApplicationContext());

    if (dataBaseManager == null) {
      dataBaseManager = DataBaseManager.getInstance();
    }

    if (sessionManager == null) {
      sessionManager = IMDbHelper.instance(this);
    }
    dotView = (ImageView) findViewById(R.id.have_new_veision);


    // Must be created before loadSoundPool writes into it.
    soundCache = new HashMap<String, Object>();

    // 设置版本更新红点显示
    if (VersionUpdateUtil.getInstance().needsUpdate(0)) {
      showDot();
    }

    // The handler has to exist before the next line and the GSKNetApi below use it.
    addCustomView();
    HandlerMangerOut.getInstance().setHandler(uiHandler);

    // Runs after this activity is registered, so the MainTabActivity context is found.
    loadSoundPool();

    initJPush();

    registerScreenReceiver();
    Log.i("[TEST GSKData]", GSKData.getInstance().getUser().getInfo().toString());

    netApi = new GSKNetApi(uiHandler);
    CommonUtil.initUploadAddress(netApi);

    // The loading dialog is shown just before the friend-flag query is sent through netApi, which
    // reports to uiHandler.
    ProgressUtil.showProgressDialog(this, getString(R.string.loading));

    netApi.queryFriendFlag(0);

    // Once this screen is set up, any registered LoginActivity is closed.
    appManager2.finishActivityOfClass(LoginActivity.class);

    if (GlobalConfiguration.getInstance().getUpdate() == 2) {
      VersionUpdateUtil.getInstance().showUpdateDialog(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Sets uiHandler on HandlerMangerOut again each time this screen resumes.
    HandlerMangerOut.getInstance().setHandler(uiHandler);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with registerScreenReceiver in onCreate.
    if (screenReceiver != null) {
      unregisterReceiver(screenReceiver);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

}
