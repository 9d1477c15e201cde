/*
 * Handler for CreateGroupActivity that reacts to the result codes of group creation and of member
 * adding. Every message first dismisses the progress dialog, and then msg.what picks the branch;
 * unlisted codes do nothing more. A successful creation either schedules a delayed forward to the
 * new group or opens that group's chat. A successful member add closes the activity.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class GroupCreateHandler extends Handler {

	final CreateGroupActivity activity;

	GroupCreateHandler(final CreateGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
			case 124:
				// Codes 124 and 205 expect msg.obj to be a UserBinding. The new group's id comes
				// from getLastUpdateGid on the user's group data.
				final PbGsk.PbCltUser groupMember = ((UserBinding) msg.obj).getUser();

				if (activity.addContactType == 5) {
					final String groupId = groupMember.getImGroup().getLastUpdateGid();
					ToastUtil.showToast(activity, "创建群组成功");
					// The forward runs 500 ms later on a Handler bound to this thread's Looper.
					// GroupAssignRunnable reads activity.forwardComment at that time, not now.
					new Handler().postDelayed(new GroupAssignRunnable(this, groupId), 500L);
				} else {
					final String groupId = groupMember.getImGroup().getLastUpdateGid();
					final Intent intent = new Intent();
					final Bundle bundle = new Bundle();
					// The member count falls back to 0 when imGroups has no entry for the id. For
					// example, with 4 members, friendName is group_member_count formatted with 4.
					final int imGroupSize = GSKData.getInstance().imGroups.containsKey(groupId) ? GSKData.getInstance().imGroups.get(groupId).getMemberCount() : 0;
					bundle.putString("friendName", String.format(activity.getString(R.string.group_member_count), imGroupSize));
					bundle.putString("groupId", groupId);
					bundle.putInt("sessionType", 1);
					intent.putExtras(bundle);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(activity, MessageActivity.class);
					// Any open MessageActivity is finished before the new one starts.
					// FLAG_ACTIVITY_CLEAR_TOP also clears activities above an existing instance.
					if (AppManager.getAppManager().getActivity(MessageActivity.class) != null) {
						AppManager.getAppManager().finishActivityOfClass(MessageActivity.class);
					}
					activity.startActivity(intent);
					ToastUtil.showToast(activity, "创建群组成功");
					activity.removeFromStack();
					activity.finish();
				}
				break;
			case 125:
				ToastUtil.showToast(activity, "创建群组失败");
				break;
			case 130:
				final Intent ret = new Intent();
				final Bundle retb = new Bundle();
				ret.putExtras(retb);
				// Returns result code 1 with an empty extras bundle, then leaves the activity.
				activity.setResult(1, ret);
				activity.removeFromStack();
				activity.finish();
				break;
			case 205:
				ToastUtil.showToast(activity.context, "添加成员成功");
				// For groupType 3, finishWithResult runs first; finishWithoutData runs afterwards
				// in every case.
				if (activity.groupType == 3) {
					activity.finishWithResult();
				}
				((UserBinding) msg.obj).getUser().getPrjDetails().getInfo().getSmsMsg();
				activity.finishWithoutData();
				break;
			case 206:
				ToastUtil.showToast(activity.context, "添加成员失败");
				break;
		}
	}
}
