/*
 * Dispatches send-related results for MessageActivity: code 150 forwards an AttachedRequest
 * through IMCommonMethod.sendImMessage, and code 151 marks a local message with status 3. The
 * progress dialog is dismissed for every message, known code or not.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.client.IMCommonMethod;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 消息发送handler
 */
class MessageSendHandler extends Handler {
    final MessageActivity activity;

    MessageSendHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what) {
        case 150:
            AttachedRequest sendMessage = (AttachedRequest) msg.obj;
            int sessionType = -1;
            // sendType is a one-shot override: it is reset to -1 after use, so later sends fall
            // back to the activity's sessionType.
            if (activity.sendType != -1) {
                sessionType = activity.sendType;
                activity.sendType = -1;
            } else {
                sessionType = activity.sessionType;
            }
            // Session types 0, 1 and 3 map to the second sendImMessage argument as 1, 2 and 3. Any
            // other type, such as 2, sends nothing.
            if (sessionType == 0) {
                IMCommonMethod.sendImMessage(activity.context, sendMessage.getAttach().getAttachType(), 1,
                    activity.currentMessage.getGroupId(), "", sendMessage.getText(), activity.myName, sendMessage.attach);
            } else if (sessionType == 1) {
                IMCommonMethod.sendImMessage(activity.context, sendMessage.getAttach().getAttachType(), 2,
                    activity.currentMessage.getGroupId(), "", sendMessage.getText(), activity.myName, sendMessage.attach);
            }  else if (sessionType == 3) {
                IMCommonMethod.sendImMessage(activity.context, sendMessage.getAttach().getAttachType(), 3,
                    activity.currentMessage.getGroupId(), "", sendMessage.getText(), activity.myName, sendMessage.attach);
            }
            break;
        case 151:
            String messageUuidLocalUuid = (String) msg.obj;
            // msg.obj is the local uuid of the message whose status becomes 3.
            MessageActivity.dataBaseManager.updateMessageStatus(messageUuidLocalUuid, 3);
            activity.messageAdapter.notifyDataSetChanged();
            break;
        default:
            break;
        }
    }
}
