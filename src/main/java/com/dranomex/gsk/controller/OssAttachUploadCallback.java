/*
 * Receives events from one file upload and turns each into a message on service.handler. Success
 * builds an AttachedRequest whose attach record points at the uploaded object's URL and posts it
 * as what 150. Progress posts the byte counts as what 275. Failure posts what 151. All three
 * messages carry objectKey, directly or as the request's text, so the receiver can tell which
 * upload they belong to.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.alibaba.sdk.android.oss.model.OSSException;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.UploadCallback;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.model.holder.AttachedRequest;

import java.io.File;

/**
 * 上传阿里云回调，上传成功、失败或有进度时发送Handler消息
 */
class OssAttachUploadCallback implements UploadCallback {

    final String objectKey;
    final String bucketName;
    final String filePath;
    final int attachType;
    final int playTime;
    final File file;
    /**
     * Supplies the logger and the handler that all three callbacks post to.
     */
    final MessageFileService service;

    OssAttachUploadCallback(MessageFileService service, String objectKey, String bucketName, String filePath, int attachType, int playTime, File file) {
        this.objectKey = objectKey;
        this.bucketName = bucketName;
        this.filePath = filePath;
        this.attachType = attachType;
        this.playTime = playTime;
        this.file = file;
        this.service = service;
    }

    @Override
    public void onUploadSuccess(String requestId) {
        AttachedRequest attachedRequest = new AttachedRequest();
        PbReqAttach.Builder builder = PbReqAttach.newBuilder();
        // The URL is built by OSSHelper from the object key, bucket and local path. It is what the
        // attach record stores as the attachment address.
        String downloadUrl = OSSHelper.getInstance().getConcatUrl(objectKey, bucketName, filePath);
        service.logger.debug("downloadUrl=%s", downloadUrl);
        builder.setAttachType(attachType);
        builder.setAttachUrl(downloadUrl);
        builder.setAttachPlaytime(playTime);
        builder.setAttachName(file.getName());
        // File.length() returns a long; the cast keeps correct values only up to Integer.MAX_VALUE
        // bytes.
        builder.setAttachSize((int) file.length());
        attachedRequest.setAttach(builder.build());
        // The object key is stored as the request text, so the receiver of message 150 can match
        // it to the progress and failure messages for the same upload.
        attachedRequest.setText(objectKey);
        Message message = new Message();
        message.what = 150;
        message.obj = attachedRequest;
        service.handler.sendMessage(message);
    }

    @Override
    public void onUploadProgress(String requestId, int byteCount, int totalSize) {
        // Logs requestId under the objectKey label; the message below carries the real objectKey.
        service.logger.info("objectKey=%s,byteCount=%s,totalSize=%s", requestId, byteCount, totalSize);
        // Removes every queued 275 regardless of obj, so only the newest progress report waits in
        // the queue, even across uploads sharing this handler.
        service.handler.removeMessages(275);
        Message message = new Message();
        message.what = 275;
        message.obj = objectKey;
        // Example: 512 of 2048 bytes sent posts arg1=512, arg2=2048 and obj set to the object key.
        message.arg1 = byteCount;
        message.arg2 = totalSize;
        service.handler.sendMessage(message);
    }

    @Override
    public void onUploadFailure(String requestId, OSSException exception) {
        service.logger.error(exception);
        // Any failure message still queued for this upload is dropped, so at most one 151 per upload
        // is pending at a time.
        service.handler.removeMessages(151, objectKey);
        Message message = new Message();
        message.what = 151;
        message.obj = objectKey;
        service.handler.sendMessage(message);
    }

}
