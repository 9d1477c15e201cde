/*
 * Applies message-service results to MessageActivity on the handler's thread, keyed by msg.what.
 * It updates message status in dataBaseManager, saves items through MessageDao, acknowledges
 * received sequence ids, and refreshes the adapter or reloads the list. Paging state
 * (loadFromSeqId, initSeqId, pageLoadSize, isRecording) is shared with MessageLoadMoreListener.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.model.holder.UserSession;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

/**
 * 消息结果handler
 */
class MessageResultHandler extends Handler {
    final MessageActivity activity;

    MessageResultHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 159:
            UserSession userSession = (UserSession) msg.obj;
            // Marks the activity's current messageUuid with status 3.
            MessageActivity.dataBaseManager.updateMessageStatus(activity.messageUuid, 3);
            activity.messageAdapter.notifyDataSetChanged();
            break;
        case 221:
            UserBinding msgUserBindData = (UserBinding) msg.obj;
            ProgressUtil.dismissProgressDialog();
            // Once paging has stepped back to initSeqId, the clamp in MessageLoadMoreListener
            // makes this true, and pull-to-refresh is turned off.
            if (activity.loadFromSeqId <= activity.initSeqId) {
                activity.messageListView.setRefreshEnabled(false);
            }

            break;
        case 158:
            List<PbImMsgItem> msgItemList = ((UserBinding) msg.obj).getUser().getImMsg().getMsgList();
            for (PbImMsgItem tmpItem : msgItemList) {
                // For each item, store the group's last sequence id before sending the
                // "groupId:seqId" read ack. For example, group 7 with sequence 42 uploads "7:42".
                // Then save the item and set its status to 2.
                PreferenceUtil.setLastSeqId(tmpItem.getGroupId(), tmpItem.getMsgSeqId());
                // 确认收到该消息
                String uploadResult = tmpItem.getGroupId() + ":" + tmpItem.getMsgSeqId();
                activity.netApi.uploadReadSeqIds(new String[] { uploadResult });
                MessageDao.getInstance().saveImMessage(tmpItem);
                MessageDao.getInstance().updateMsgSeqId(tmpItem.getMsgId(), tmpItem.getMsgSeqId());
                MessageActivity.dataBaseManager.updateMessageStatus(tmpItem.getMsgId(), 2);
            }
            activity.messageAdapter.notifyDataSetChanged();
            break;

        case 160:
            PbCltUser userMsgItemList = (PbCltUser) msg.obj;
            for (PbImMsgItem tmp : userMsgItemList.getImMsg().getMsgList()) {
                MessageDao.getInstance().saveImMessage(tmp);

                // The item has already been saved through MessageDao, but handleReceivedMessage
                // runs only when dataBaseManager does not already know this message id.
                boolean existence = MessageActivity.dataBaseManager.hasMessage(tmp.getMsgId());
                if(!existence) {
                    activity.handleReceivedMessage(tmp);
                }
            }

            // After paging (isRecording) the list reloads with task 3. Otherwise task 4 runs only
            // when displayEnabled is set.
            if (activity.isRecording) {
                activity.runAsyncTask(3);
            } else {
                if(activity.displayEnabled) {
                    activity.runAsyncTask(4);
                }

            }
            break;
        case 222:
            ProgressUtil.dismissProgressDialog();
            // Moves loadFromSeqId forward by one page before reloading; task 3 or 4 is chosen by
            // isRecording.
            activity.loadFromSeqId = activity.loadFromSeqId + activity.pageLoadSize;
            if (activity.isRecording) {
                activity.runAsyncTask(3);
            } else {
                activity.runAsyncTask(4);
            }

            break;
        case 263:
        case 265:
            activity.messageAdapter.notifyDataSetChanged();
            break;
        default:

            break;

        }
    }
}
