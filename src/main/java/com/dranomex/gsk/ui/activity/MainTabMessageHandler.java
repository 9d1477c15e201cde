/*
 * Applies server and UI events for MainTabActivity, chosen by msg.what, to local state and to open
 * screens. Incoming, forwarded and synced messages are written through MessageDao, DataBaseManager
 * and PreferenceUtil, then mirrored into activity.sessionManager, whose sessions carry per-session
 * unread counts; removals delete the session, its stored messages and its display time together.
 * Open screens are fetched from activity.appManager and are refreshed, reloaded or finished only
 * when present. Cases that read msg.obj cast it to a fixed type, so a different type fails with
 * ClassCastException.
 */
package com.dranomex.gsk.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.app.AppStart;
import com.dranomex.gsk.common.SchemeUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ImMsgLogic;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsg;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.ContactsActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.myself.TalkSettingActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Created with the no-argument Handler constructor, so messages run on the looper of the thread
 * that builds it. SysConstant.unreadTotal serves as the running unread total: 160 and 197 add to
 * it, 165 and 161 subtract from it, and 197 resets it.
 */
class MainTabMessageHandler extends Handler {
	final MainTabActivity activity;
	MainTabMessageHandler(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 110:
				PreferenceUtil.setIsAddressUploaded(true);
				break;
			case 158:
				// Expects a UserBinding whose user holds the forwarded messages.
				UserBinding userBinding = (UserBinding) msg.obj;
				PbImMsg forwardedMsg = userBinding.getUser().getImMsg();
				List<PbImMsgItem> msgList = forwardedMsg.getMsgList();
				for (PbImMsgItem msgItem : msgList) {
					// For each item, the group's last seq id is stored and a "groupId:seqId" read
					// mark such as "g1:57" is uploaded on its own. The message is then saved with
					// its seq id, and its database status is set to 2.
					PreferenceUtil.setLastSeqId(msgItem.getGroupId(), msgItem.getMsgSeqId());
					String key = msgItem.getGroupId() + ":" + msgItem.getMsgSeqId();
					activity.netApi.uploadReadSeqIds(new String[] { key });
					MessageDao.getInstance().saveImMessage((msgItem));
					MessageDao.getInstance().updateMsgSeqId(msgItem.getMsgId(), msgItem.getMsgSeqId());
					activity.dataBaseManager.updateMessageStatus(msgItem.getMsgId(), 2);
				}
				ToastUtil.showToast(activity, "转发成功");
				break;
			case 160: {		//新消息事件
				PbGsk.PbCltUser user = (PbGsk.PbCltUser) msg.obj;
				PbGsk.PbImMsg imMsg = user.getImMsg();
				List<PbGsk.PbImMsgItem> msgLists = imMsg.getMsgList();
				for (PbGsk.PbImMsgItem msgItem : msgLists) {
					// 保存消息
					MessageDao.getInstance().saveImMessage(msgItem);
					final ChatMessage chatMessage = activity.createChatMessage(msgItem);
					// groupType 1 sessions take the message as created; every other type gets a
					// display content and the group name before the session update.
					if (msgItem.getGroupType() == 1) {
						// Sessions are keyed by the message's local path: a new one starts with 1
						// unread, and an existing one goes from n to n + 1.
						if (activity.sessionManager.isAbsent(chatMessage.getLocalPath())) {
							activity.sessionManager.addSession(chatMessage, 1);
						} else {
							int nCnt = activity.sessionManager.getUnreadCount(chatMessage.getLocalPath());
							activity.sessionManager.updateSession(chatMessage, (nCnt + 1));
						}
						// 只插入保存一次
						if (!activity.dataBaseManager.hasMessage(msgItem.getMsgId())) {
							activity.saveChatMessage(chatMessage);
						}
						final ConversationActivity activy = (ConversationActivity) activity.appManager
								.getActivity(ConversationActivity.class);
						if (activy != null) {
							activy.refreshAll();
						}
					} else {
						// 只插入保存一次
						if (!activity.dataBaseManager.hasMessage(msgItem.getMsgId())) {
							// Saved before content and groupId are rewritten below, so the
							// database copy keeps createChatMessage's values while the session
							// entry gets the display form.
							activity.saveChatMessage(chatMessage);
						}
						// Uses chatMessage.getGroupId() before the group name replaces it, so id
						// "g7" with content "hi" gives "g7：hi" with a full-width colon.
						String content = (chatMessage.getGroupId() + "："
								+ chatMessage.getContent());
						// Types 5, 6, 7 and 9 show the raw message body with no prefix.
						if (msgItem.getMsgType() == 5
								|| msgItem.getMsgType() == 6
								|| msgItem.getMsgType() == 7
								|| msgItem.getMsgType() == 9) {
							chatMessage.setContent(msgItem.getMsgBody());
						} else {
							// Messages whose sender equals SysConstant.currentUid also show only
							// the body.
							if (msgItem.getSenderId() == SysConstant.currentUid) {
								content = msgItem.getMsgBody();
							}
							chatMessage.setContent(content);
						}
						String groupId = msgItem.getGroupId();
						GSKData gskdata = GSKData.getInstance();
						String groupName = gskdata.getGroupName(groupId);
						// From here the groupId field carries the display name, and the session
						// entry is added or updated with that name.
						chatMessage.setGroupId(groupName);
						if (activity.sessionManager.isAbsent(chatMessage.getLocalPath())) {
							activity.sessionManager.addSession(chatMessage, 1);
						} else {
							int nCnt = activity.sessionManager.getUnreadCount(chatMessage.getLocalPath());
							activity.sessionManager.updateSession(chatMessage, (nCnt + 1));
						}
						ConversationActivity activy = (ConversationActivity) activity.appManager
								.getActivity(ConversationActivity.class);
						if (activy != null) {
							activy.refreshAll();
						}
					}
					// Only groups for which isGroupMuted returns true add to unreadTotal and play
					// the notification, once per message.
					if (GSKData.getInstance().isGroupMuted(msgItem.getGroupId())) {
						SysConstant.unreadTotal += (1);
						activity.playNotification(1);
					}
					activity.exitApp();
				}
				break;
			}
			case 165: {
				// Expects a PbCltGroupItem; the group is dropped from GSKData first.
				PbCltGroupItem item = (PbCltGroupItem) msg.obj;
				GSKData.getInstance().removeImGroup(item.getGroupId());
				// 从会话列表中移除该群聊
				int unreadCnt = activity.sessionManager.getUnreadCount(item.getGroupId());
				// unreadCnt is read before deleteSession removes the session, so the amount can
				// still be subtracted.
				if (GSKData.getInstance().isGroupMuted(item.getGroupId())) {
					SysConstant.unreadTotal -= unreadCnt;
				}
				activity.sessionManager.deleteSession(item.getGroupId());
				activity.dataBaseManager.deleteMessagesBySession(item.getGroupId());
				PreferenceUtil.setDisplayTime(item.getGroupId(), 0);
				final MainTabActivity mainActy = (MainTabActivity) activity.appManager.getActivity(MainTabActivity.class);
				if (mainActy != null) {
					mainActy.exitApp();
				}
				// Any open MessageActivity is finished, whichever group it shows; case 161 checks
				// the group id instead.
				final MessageActivity activity2 = (MessageActivity) activity.appManager.getActivity(MessageActivity.class);
				if (activity2 != null) {
					activity.appManager.finishActivityOfClass(MessageActivity.class);
					activity2.finish();
				}
				final ConversationActivity conversationActivity = (ConversationActivity) activity.appManager
						.getActivity(ConversationActivity.class);
				if (conversationActivity != null) {
					conversationActivity.reloadSessions();
				}
				break;
			}
			case 161: {
				// Expects a PbUserFriend. Session cleanup and the read upload run only when a
				// session exists for its group, while the screens after that block are handled
				// either way.
				final PbUserFriend pbBaseInfo = (PbUserFriend) msg.obj;
				// 从会话列表中删掉这个群组的会话
				if (!activity.sessionManager.isAbsent(pbBaseInfo.getGroupId())) {
					int unreadCnt = activity.sessionManager.getUnreadCount(pbBaseInfo.getGroupId());
					if (GSKData.getInstance().isGroupMuted(pbBaseInfo.getGroupId())) {
						SysConstant.unreadTotal -= unreadCnt;
					}
					activity.sessionManager.deleteSession(pbBaseInfo.getGroupId());
					PreferenceUtil.setDisplayTime(pbBaseInfo.getGroupId(), 0);
					// The highest seq id must be read before the messages are deleted; it is
					// uploaded as "groupId:maxSeq", e.g. "g3:88", as the group's read mark.
					int maxSeq = MessageDao.getInstance().getMaxMsgSeqId(pbBaseInfo.getGroupId());
					DataBaseManager.getInstance().deleteMessagesBySession(pbBaseInfo.getGroupId());
					String key = (pbBaseInfo.getGroupId()) + ":" + maxSeq;
					activity.netApi.uploadReadSeqIds(new String[] { key });
					MainTabActivity mainActy = (MainTabActivity) activity.appManager.getActivity(MainTabActivity.class);
					if (mainActy != null) {
						mainActy.exitApp();
					}
				}
				// 关闭该群组的聊天页面
				final MessageActivity messageActivity = (MessageActivity) activity.appManager.getActivity(MessageActivity.class);
				if (messageActivity != null) {
					// Only a chat showing this group, per the static sessionGroupId, is closed;
					// the settings and member screens below match on their own groupId fields.
					final String groupId = MessageActivity.sessionGroupId;
					if (groupId.equals(pbBaseInfo.getGroupId())) {
						activity.appManager.finishActivityOfClass(MessageActivity.class);
						messageActivity.finish();
					}
				}
				// 关闭该群组的设置页面
				final TalkSettingActivity activity1 = (TalkSettingActivity) activity.appManager.getActivity(TalkSettingActivity.class);
				if (activity1 != null) {
					if (activity1.groupId.equals(pbBaseInfo.getGroupId())) {
						activity.appManager.finishActivityOfClass(TalkSettingActivity.class);
						activity1.finish();
					}
				}
				// 关闭该群组的成员页面
				final LookFriendActivity lookFriendActivity = (LookFriendActivity) activity.appManager
						.getActivity(LookFriendActivity.class);
				if (lookFriendActivity != null) {
					if (lookFriendActivity.groupId.equals(pbBaseInfo.getGroupId())) {
						activity.appManager.finishActivityOfClass(LookFriendActivity.class);
						lookFriendActivity.finish();
					}
				}
				// 通讯录页面刷新数据
				final ContactsActivity contactsActivity = (ContactsActivity) activity.appManager
						.getActivity(ContactsActivity.class);
				if (contactsActivity != null) {
					contactsActivity.reloadFriendList();
				}

				// 刷新会话页面
				final ConversationActivity conversationActivity = (ConversationActivity) activity.appManager
						.getActivity(ConversationActivity.class);
				if (null != conversationActivity) {
					conversationActivity.refreshAll();
				}
				break;
			}
			case 197: {
				// Expects a UserBinding; its user's uin starts the heartbeat, while the tea key is
				// taken from GSKData's user.
				final PbGsk.PbCltUser cltUser = ((UserBinding) msg.obj).getUser();
				// 同步用户信息后发送心跳，并更新会话列表
				GSKNetUtil.StartSendHeartBeat(cltUser.getInfo().getUin());
				PreferenceUtil.setTeaKey(GSKData.getInstance().getUser().getInfo().getTeaKey());
				// The total is rebuilt from scratch in the loop below from each group's seq and
				// read seq.
				SysConstant.unreadTotal = 0;
				final Set<Entry<String, PbCltGroupItem>> set = GSKData.getInstance().imGroups.entrySet();
				Iterator<Entry<String, PbCltGroupItem>> it = set.iterator();
				CommonMethod.sys_lucl("MainTabActivityGSKData.mapImGroup size =",
						(GSKData.getInstance().imGroups.size()) + "");
				// Snapshot of the session ids taken before pruning; pruned ids are absent from
				// imGroups, so the loop below never matches them.
				List<String> sessionlist = activity.sessionManager.getSessionIds();
				if (sessionlist.size() > 0) {
					// Sessions for groups no longer in imGroups are deleted together with their
					// display time and stored messages.
					for (String temp : sessionlist) {
						if (!GSKData.getInstance().imGroups.containsKey(temp)) {
							activity.sessionManager.deleteSession(temp);
							PreferenceUtil.setDisplayTime(temp, 0);
							DataBaseManager.getInstance().deleteMessagesBySession(temp);
						}
					}
				}
				while (it.hasNext()) {
					Entry<String, PbCltGroupItem> entry = it.next();
					PbCltGroupItem groupItem = entry.getValue();
					// Each group is synced and turned into a session message; non-type-1 groups
					// show the group name in the groupId field, as in case 160.
					ImMsgLogic.getInstance().syncGroupItem(groupItem);
					ChatMessage chatMessage = activity.createChatMessage(groupItem);
					if (groupItem.getGroupType() != 1) {
						String groupId = groupItem.getGroupId();
						GSKData gskdata = GSKData.getInstance();
						String groupName = gskdata.getGroupName(groupId);
						chatMessage.setGroupId(groupName); // 获取群名称
					}
					int readSeqId = groupItem.getReadSeqid();
					// The unread count is seq minus read seq, e.g. seq 120 with read seq 115 gives
					// 5.
					int imUnreadCnt = groupItem.getSeq() - readSeqId;
					if (GSKData.getInstance().isGroupMuted(groupItem.getGroupId())) {
						// 统计未读消息总数量
						SysConstant.unreadTotal += imUnreadCnt;
					}
					// picHeight is set to 0 or 1 to flag whether the group has unread messages.
					if (imUnreadCnt == 0) {
						chatMessage.setPicHeight(0);
					} else {
						chatMessage.setPicHeight(1);
					}
					// Existing sessions are updated even with 0 unread, which resets their count;
					// a group without a session gets one only when it has unread messages.
					if (sessionlist.size() > 0) {
						if (sessionlist.contains(groupItem.getGroupId())) {
							activity.sessionManager.updateSession(chatMessage, imUnreadCnt);
						} else {
							if (imUnreadCnt != 0) {
								activity.sessionManager.addSession(chatMessage, imUnreadCnt);
							}
						}
					} else {
						if (imUnreadCnt != 0) {
							activity.sessionManager.addSession(chatMessage, imUnreadCnt);
						}
					}
				}
				if (GSKData.getInstance().imGroups.size() > 0) {
					ConversationActivity conversationActivity = (ConversationActivity) activity.appManager
							.getActivity(ConversationActivity.class);
					if (conversationActivity != null) {
						conversationActivity.refreshAll();
					}
				}
				ProgressUtil.dismissProgressDialog();

				activity.exitApp();
				// The flag is cleared before handling, so a pending launch URI is handled once.
				if (AppStart.hasLaunchUri) {
					AppStart.hasLaunchUri = false;
					SchemeUtil.handleScheme(activity, AppStart.launchUri, false);
				}
				break;
			}
			case 200: {
				// Expects a PbUserFriend. After the friend-check flag is reset to false, the
				// friend's uin gives a .png head URL, which is pushed to ContactsActivity when
				// that screen is open.
				PbUserFriend pbUserfrd = (PbUserFriend) msg.obj;
				ContactsActivity conversationActivity = (ContactsActivity) activity.appManager
						.getActivity(ContactsActivity.class);
				PreferenceUtil.setFriendCheckIsClicked(false);
				String url = OSSHelper.getInstance().getHeadUrl(
						StringUtil.getTokenIdForUploadAvatar(pbUserfrd.getUin()), ".png");
				if (conversationActivity != null) {
					conversationActivity.updateAvatar(url);
				}
				activity.playNotification(1);
				activity.refreshConversationBadge();
				break;
			}
			case 198:
				ProgressUtil.dismissProgressDialog();
				break;
			default:
				break;
		}
	}
}
