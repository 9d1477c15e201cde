/*
 * Opens the project file detail screen for a file message. On tap it copies the attachment, stamps
 * its upload time with the message's send time, and wraps it in a PbPrjBaseFile whose creator
 * fields depend on the sender. Other senders get the uin parsed from the session id, the friend's
 * job type when known, and the name shown in the bubble. The file id is the attachment id, and the
 * message's friend id goes to the detail activity as well.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.holder.ImMessage;
import com.dranomex.gsk.ui.activity.project.ProjectFileDetailActivity;

class FileClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final PbImMsgAttach attach;
    final ImMessage imMessage;
    final boolean fromSelf;
    final ChatMessage chatMessage;
    final FileViewHolder holder;

    FileClickListener(MessageAdapter adapter, PbImMsgAttach attach, ImMessage imMessage, boolean fromSelf, ChatMessage chatMessage, FileViewHolder holder) {
        this.adapter = adapter;
        this.attach = attach;
        this.imMessage = imMessage;
        this.fromSelf = fromSelf;
        this.chatMessage = chatMessage;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Protobuf messages are immutable, so the upload time is set on a builder copy and the
        // stored attachment stays as it was.
        PbImMsgAttach.Builder builder = attach.toBuilder();
        builder.setAttachUploadtime(imMessage.getItem().getSendTime());
        PbPrjBaseFile.Builder fileBuilder = PbPrjBaseFile.newBuilder();
        fileBuilder.setBaseinfo(builder.build());
        if (fromSelf) {
            // Own files carry SysConstant.currentUid as creator uin, with name and job type taken
            // from the signed-in user.
            fileBuilder.setCreUin(SysConstant.currentUid);
            fileBuilder.setCreName(GSKData.getInstance().user.getInfo().getName());
            fileBuilder.setJobType(GSKData.getInstance().user.getInfo().getJobType());
        } else {
            // A non-numeric session id makes parseInt throw here, before the detail screen opens.
            int uin = Integer.parseInt(chatMessage.getSessionId());
            fileBuilder.setCreUin(uin);
            // With no friendInfos entry for this uin, the job type stays unset on the file.
            if (GSKData.getInstance().friendInfos.containsKey(uin)) {
                fileBuilder.setJobType(GSKData.getInstance().friendInfos.get(uin).getJobType());
            }
            // The creator name is whatever text the holder's name view showed when it was bound,
            // not a lookup by uin.
            fileBuilder.setCreName(holder.nameView.getText().toString());
        }
        fileBuilder.setFid(attach.getAttachId());
        PbPrjBaseFile file = fileBuilder.build();
        ProjectFileDetailActivity.startProjectFileDetailActivity(adapter.context, file, chatMessage.getFriendId());
    }
}
