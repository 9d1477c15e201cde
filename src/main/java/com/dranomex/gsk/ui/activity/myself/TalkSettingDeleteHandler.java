/*
 * Handles the result of deleting a group from TalkSettingActivity. On 187 it dismisses the
 * progress dialog. If the reply's UserBinding tag is a map with a groupId, it drops that group's
 * local session and messages, resets its display time and uploads its last read sequence id. It
 * then finishes any open MessageActivity, switches MainTabActivity to tab 0, reloads conversations
 * and contacts, toasts success and closes this screen. On 188 it only toasts the failure.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.contacts.ContactsActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Map;

/**
 * 删除群聊的处理Handler
 */
class TalkSettingDeleteHandler extends Handler {
	final TalkSettingActivity activity;

	TalkSettingDeleteHandler(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 187: {
			ProgressUtil.dismissProgressDialog();
			UserBinding ub = (UserBinding) msg.obj;
			if(ub != null){
				// The binding's tag must be a Map of String to String for the groupId lookup to
				// work.
				Map<String, String> tResult = (Map<String, String>) ub.getTag();
				if(tResult != null && tResult.containsKey("groupId")){
					String groupId = tResult.get("groupId");
					// The unread count is read before deleteSession runs, because it is taken off
					// unreadTotal only for muted groups.
					int isUnreadMsg = IMDbHelper.instance(activity).getUnreadCount(groupId);
					if (GSKData.getInstance().isGroupMuted(groupId)) {
						SysConstant.unreadTotal = SysConstant.unreadTotal - isUnreadMsg;
					}
					// The highest stored sequence id is read before deleteSession and
					// deleteMessagesBySession remove the messages it comes from.
					String maxSeqId = String.valueOf(MessageDao.getInstance().getMaxMsgSeqId(groupId));
					IMDbHelper.instance(activity).deleteSession(groupId);
					DataBaseManager.getInstance().deleteMessagesBySession(groupId);		
					PreferenceUtil.setDisplayTime(groupId, 0);
					// For example, group g with max sequence id 42 is uploaded as g:42 through
					// uploadReadSeqIds.
					String idAndSeqIdStr = groupId + ":" + maxSeqId;		
					activity.netApi.uploadReadSeqIds(new String[]{idAndSeqIdStr});
					if(activity.appManager.getActivity(MainTabActivity.class) != null){
						((MainTabActivity)activity.appManager.getActivity(MainTabActivity.class)).exitApp();
					}
				}
			}
			// This cleanup runs whether or not the tag held a groupId, so in every 187 case the UI
			// moves away from the deleted chat.
			MainTabActivity mainTabActivity = (MainTabActivity) activity.appManager.getActivity(MainTabActivity.class);
			MessageActivity messageActivity = (MessageActivity) activity.appManager.getActivity(MessageActivity.class);
			if (messageActivity != null) {
				activity.appManager.removeActivity(MessageActivity.class);
				messageActivity.finish();
			}
			if (mainTabActivity != null) {
				mainTabActivity.selectTab(0);
			}
			ConversationActivity coversationActivity = (ConversationActivity) activity.appManager.getActivity(ConversationActivity.class);
			if (coversationActivity != null) {
				coversationActivity.reloadSessions();
			}
			ContactsActivity.refreshContactsList();
			ToastUtil.showToast(activity, R.string.delete_group_success);
			activity.closeActivity();
			activity.finish();
			break;
		}
		case 188: {
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, R.string.delete_group_fail);
			break;
		}
		}
    }
}
