/*
 * Reports an object-storage upload of one file through the service's handler, with baseUrl as the
 * key in every message. Progress goes out as code 275 and success as code 150 with an
 * AttachedRequest describing the file. Failure sends code 151 with baseUrl after removing any
 * pending 151 for the same object. The object key passed to each callback is not read.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.alibaba.sdk.android.oss.model.OSSException;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.UploadCallback;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.model.holder.AttachedRequest;

import java.io.File;

class OssUploadCallback implements UploadCallback {
    final MessageFileService service;
    final String fileType;
    final String baseUrl;
    final File file;
    final int playTime;

    OssUploadCallback(MessageFileService service, String fileType, String baseUrl, File file, int playTime) {
        this.service = service;
        this.fileType = fileType;
        this.baseUrl = baseUrl;
        this.file = file;
        this.playTime = playTime;
    }

    @Override
    public void onUploadSuccess(String objectKey) {
        AttachedRequest attached = new AttachedRequest();
        PbReqAttach.Builder builder = PbReqAttach.newBuilder();
        // Type "4" starts as attach type 3 and "2" as type 2; other values leave the type unset.
        if (this.fileType.equals("4")) {
            builder.setAttachType(3);
        } else if (this.fileType.equals("2")) {
            builder.setAttachType(2);
        }

        String url = "";
        // Only type "4" gets a URL, built from baseUrl and the file extension, and an image file
        // under it becomes type 2; other types send an empty URL.
        if (this.fileType.equals("4")) {
            url = StringUtil.getFileDownloadURL(this.baseUrl, this.service.getFileExtension(this.file.getName()));
            if (this.service.isImage(this.file.getName())) {
                builder.setAttachType(2);
            }
        }
        builder.setAttachUrl(url);
        builder.setAttachPlaytime(this.playTime);
        builder.setAttachName(this.file.getName());
        builder.setAttachSize((int) this.file.length());

        attached.setAttach(builder.build());
        attached.setText(this.baseUrl);

        Message msg = new Message();
        msg.what = 150;
        msg.obj = attached;
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onUploadProgress(String objectKey, int byteCount, int totalSize) {
        // Pending 275 messages from any upload are dropped before this one is sent.
        this.service.handler.removeMessages(275);
        Message msg = new Message();
        msg.what = 275;
        msg.obj = this.baseUrl;
        msg.arg1 = byteCount;
        msg.arg2 = totalSize;
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onUploadFailure(String objectKey, OSSException ossException) {
        ossException.printStackTrace();
        this.service.handler.removeMessages(151, this.baseUrl);
        Message msg = new Message();
        msg.what = 151;
        msg.obj = this.baseUrl;
        this.service.handler.sendMessage(msg);
    }
}
