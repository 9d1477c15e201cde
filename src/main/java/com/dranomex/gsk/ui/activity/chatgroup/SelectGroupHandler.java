/*
 * Handles the messages posted to SelectGroupActivity's handler by the network APIs it created. A
 * code of 134 removes every local trace of selectedGroupId and closes the related screens. A code
 * of 138 closes the same screens without touching data, and 127 and 139 show toasts. Other codes
 * only close the progress dialog.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class SelectGroupHandler extends Handler {
    final SelectGroupActivity activity;

    SelectGroupHandler(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs for every message, including unhandled codes, so a progress dialog never outlives a
        // response.
        ProgressUtil.dismissProgressDialog();
        switch (msg.what) {
            // The unread count must be read before the session and messages are deleted. For a
            // muted group, it is taken off SysConstant.unreadTotal.
            case 134: {
                int unreadCount = IMDbHelper.instance(activity).getUnreadCount(activity.selectedGroupId);
                if (GSKData.getInstance().isGroupMuted(activity.selectedGroupId)) {
                    SysConstant.unreadTotal = SysConstant.unreadTotal - unreadCount;
                }
                // Clears the group from memory, its session row and its messages, and resets its
                // stored display time to 0.
                GSKData.getInstance().removeImGroup(activity.selectedGroupId);
                activity.dbHelper.deleteSession(activity.selectedGroupId);
                activity.dbManager.deleteMessagesBySession(activity.selectedGroupId);
                PreferenceUtil.setDisplayTime(activity.selectedGroupId, 0);

                // Reads activity.appManager, which must still be set; removeFromStack later in
                // this branch clears it.
                MainTabActivity mainTabActivity = (MainTabActivity) activity.appManager.getActivity(MainTabActivity.class);
                if (mainTabActivity != null) {
                    mainTabActivity.exitApp();
                }
                // closeRelatedActivities must come before removeFromStack because it needs
                // appManager.
                activity.closeRelatedActivities();
                activity.removeFromStack();
                activity.finish();
                break;
            }

            case 127:
                ToastUtil.showToast(activity, "获取用户全部群组失败");
                break;

            case 138:
                activity.closeRelatedActivities();
                activity.removeFromStack();
                activity.finish();

                break;

            case 139: {

                ToastUtil.showToast(activity, "删除失败");
                break;
            }
        }
    }

}
