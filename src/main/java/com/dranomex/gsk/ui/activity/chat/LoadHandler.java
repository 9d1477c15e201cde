/*
 * Applies message pages loaded in the background to the chat list, using what codes 3 and 4, which
 * match those MessageLoader posts. Case 3 merges an extra page with the shown rows and keeps the
 * scroll position. Case 4 takes the page already stored in activity.messages, saves and uploads
 * the last sequence id as read, updates the recent session and binds a new adapter scrolled to the
 * end. Case 10 only closes the recent image popup.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.adapter.chat.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows loaded message history in the message list.
 */
class LoadHandler extends Handler {
    final MessageActivity activity;

    LoadHandler(MessageActivity messageActivity) {
        activity = messageActivity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            case 3:
                // The fresh list is replaced at once by msg.obj, which must be a List of
                // ChatMessage.
                List localArrayList = new ArrayList();
                // 刷新消息记录
                localArrayList = (List) paramMessage.obj;
                // An empty page changes nothing, but the refresh indicator is still completed
                // below.
                if (localArrayList.size() > 0) {
                    // Taken before the merge, because the selection offset below needs the number
                    // of rows that were on screen.
                    int shownCount = activity.messages.size();
                    localArrayList.addAll(activity.messages);
                    // The loaded page comes first and the shown rows follow, and the whole
                    // combined list is passed to dedupeAndSort.
                    GSKData.getInstance().dedupeAndSort(localArrayList);
                    // Adapter and activity now share one list object, so later edits to
                    // activity.messages reach the adapter without rebinding.
                    activity.messageAdapter.messages = localArrayList;
                    activity.messages = localArrayList;
                    // Keeps the earlier top row in view. For example, 20 loaded plus 30 shown
                    // gives 50 rows, and selecting 50 - 30 = 20 lands on the old first message.
                    activity.messageListView.setSelection(localArrayList.size()
                            - shownCount);// 下拉刷新后保留上次listview的位置
                    activity.messageAdapter.notifyDataSetChanged();
                }

                // Runs whether or not rows arrived, so the pull-to-refresh indicator stops in both
                // cases.
                activity.messageListView.onRefreshComplete();
                break;
                
            case 10:
                // 关闭最近照片弹出框
                activity.recentImagePopup.dismiss();
                break;
                
            case 4:
                // Sorted before the last element is taken, because that element's sequence id is
                // what gets saved and reported as read.
                GSKData.getInstance().dedupeAndSort(activity.messages);
                if (activity.messages.size() > 0) {
                    ChatMessage chatMessage = activity.messages
                            .get(activity.messages.size()
                                    - 1);

                    // 保存活跃点
                    PreferenceUtil.setLastSeqId(MessageActivity.sessionGroupId,
                            chatMessage.getMsgSeqId());

                    // 发送网络请求
                    String key = MessageActivity.sessionGroupId + ":"
                            + chatMessage.getMsgSeqId();
                    // Only one key is uploaded, for the last message of this session.
                    activity.netApi.uploadReadSeqIds(new String[] {
                            key
                    });
                    // 更新会话最后一条消息
                    String displayName = "";
                    if (chatMessage.getSessionType() == 0) {// 单聊
                        // A partner missing from friends (a stranger) leaves displayName empty.
                        if (GSKData.getInstance().friends.containsKey(StringUtil.getFriendId(chatMessage.getFriendId())))
                        displayName = GSKData.getInstance().getFriendDisplayName(
                                StringUtil.getFriendId(chatMessage.getFriendId()));
                    } else {// 群聊
                        // A group missing from imGroups likewise leaves displayName empty.
                        if (GSKData.getInstance().imGroups.containsKey(chatMessage
                                .getFriendId())) {
                            displayName = GSKData.getInstance().getGroupName(
                                    chatMessage.getFriendId());
                        }
                    }
                    // Runs even when displayName stayed empty, keyed by the message's friend id.
                    MessageActivity.dbHelper.updateRecentSession(displayName,
                            chatMessage.getFriendId(), 0);
                }

                // A new adapter is built every time this case runs, bound to the list the
                // background page query stored.
                activity.messageAdapter = new MessageAdapter(activity,
                        activity.messages, activity);
                activity.messageListView.bindAdapter(
                        activity.messageAdapter);// 显示消息记录
                activity.inputEditView.clearFocus();

                // 滚动到最后一条消息
                int count = activity.messageListView.getCount();
                // An empty list gives count 0, and count - 1 would be -1, so selection is skipped.
                if (count > 0) {
                    activity.messageListView.setSelection(count - 1);
                }
                activity.messageAdapter.notifyDataSetChanged();
                break;
        }
    }
}
