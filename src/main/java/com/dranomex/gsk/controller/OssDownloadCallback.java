/*
 * Reports an object-storage upload of one file through the service's handler, with muc as the key
 * in every message. Progress goes out as code 275 with the byte counts. Success sends code 150
 * with an AttachedRequest whose URL is built from muc and the object key given at construction,
 * and failure sends code 151. Before each progress message, pending 275 messages are removed, so
 * only the newest stays queued.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.alibaba.sdk.android.oss.model.OSSException;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.UploadCallback;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.model.holder.AttachedRequest;

import java.io.File;

class OssDownloadCallback implements UploadCallback {
    final MessageFileService service;
    final String muc;
    final String objectKey;
    final File file;
    final int playTime;

    /**
     * @param service
     */
    OssDownloadCallback(MessageFileService service, String muc, String objectKey, File file, int playTime) {
        this.service = service;
        this.muc = muc;
        this.objectKey = objectKey;
        this.file = file;
        this.playTime = playTime;
    }

    @Override
    public void onUploadSuccess(String objectKey) {
        AttachedRequest attached = new AttachedRequest();
        PbReqAttach.Builder builder = PbReqAttach.newBuilder();
        // The URL uses the object key stored at construction, not the key passed to this callback.
        String downloadUrl = OSSHelper.getInstance().getFileUrlConcat(this.muc, this.objectKey);
        this.service.logger.debug("downloadUrl=%s", downloadUrl);
        // Images get attach type 2 and every other file gets type 1.
        if (this.service.isImage(this.file.getName())) {
            builder.setAttachType(2);
        } else {
            builder.setAttachType(1);
        }
        builder.setAttachUrl(downloadUrl);
        builder.setAttachPlaytime(this.playTime);
        builder.setAttachName(this.file.getName());
        builder.setAttachSize((int) this.file.length());

        attached.setAttach(builder.build());
        // The text field carries muc rather than message text.
        attached.setText(this.muc);

        this.service.logger.verbose("msgId=%s,msgAttach = %s", attached.getText(), attached.getAttach());

        Message msg = new Message();
        msg.what = 150;
        msg.obj = attached;
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onUploadProgress(String objectKey, int byteCount, int totalSize) {
        this.service.handler.removeMessages(275);
        this.service.logger.verbose("objectKey=%s,byteCount=%s,totalSize=%s", objectKey, byteCount, totalSize);

        Message msg = new Message();
        msg.what = 275;
        msg.obj = this.muc;
        msg.arg1 = byteCount;
        msg.arg2 = totalSize;
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onUploadFailure(String objectKey, OSSException ossException) {
        this.service.logger.error(ossException);
        // Only a 151 message holding this same muc object is removed before the new one is sent,
        // so failures for other files stay queued.
        this.service.handler.removeMessages(151, this.muc);
        Message msg = new Message();
        msg.what = 151;
        msg.obj = this.muc;
        this.service.handler.sendMessage(msg);
    }
}
