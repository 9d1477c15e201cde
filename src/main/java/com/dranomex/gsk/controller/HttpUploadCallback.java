/*
 * Handles the server's reply to a file upload for one chat message and reports the outcome through
 * the service's handler, keyed by the message id. Progress goes out as code 275 with the id and
 * byte counts. A reply whose JSON code is 1000 becomes code 150 carrying an AttachedRequest that
 * describes the attachment. Any other code, an unparsable body or a transport failure becomes code
 * 151 with the id.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.model.holder.AttachedRequest;

import java.io.File;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class HttpUploadCallback extends AsyncResponseHandler {
    final MessageFileService service;
    final String fileType;
    final String fileUrl;
    final String msgId;
    final File file;
    final int playTime;

    /**
     * @param service
     */
    HttpUploadCallback(MessageFileService service, String fileType, String fileUrl, String msgId, File file,
                       int playTime) {
        super();
        this.service = service;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
        this.msgId = msgId;
        this.file = file;
        this.playTime = playTime;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 上传
     */
    @Override
    public void onProgress(int current, int total) {
        super.onProgress(current, total);

        this.service.handler.removeMessages(275);
        Message msg = new Message();
        msg.what = 275;
        msg.obj = this.msgId;
        msg.arg1 = current;
        msg.arg2 = total;
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        this.service.logger.debug("upload content=%s", json);

        // Code starts at 0, so a body that is not a JSON object or lacks a numeric code falls to
        // the failure branch.
        int code = 0;
        JSONTokener parser = new JSONTokener(json);
        try {
            JSONObject object = (JSONObject) parser.nextValue();
            code = object.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
        }

        this.service.logger.debug("upload content=%s", json);
        this.service.logger.debug("upload code=%d", code);
        if (code == 1000) {
            AttachedRequest attached = new AttachedRequest();
            PbReqAttach.Builder builder = PbReqAttach.newBuilder();
            // Type "4" maps to attach type 3 and "2" to type 2; any other value leaves the type
            // unset in the builder.
            if (this.fileType.equals("4")) {
                builder.setAttachType(3);
            } else if (this.fileType.equals("2")) {
                builder.setAttachType(2);
            }
            this.service.logger.debug("upload url=%s", this.fileUrl);

            // Only type "4" gets a download URL, built from the message id and the file's
            // extension, while other types send an empty URL. An image file under type "4" is
            // switched to attach type 2.
            String url = "";
            if (this.fileType.equals("4")) {
                url = StringUtil.getFileDownloadURL(this.msgId, this.service.getFileExtension(this.file.getName()));
                if (this.service.isImage(this.file.getName())) {
                    builder.setAttachType(2);
                }
            }
            builder.setAttachUrl(url);
            builder.setAttachPlaytime(this.playTime);
            builder.setAttachName(this.file.getName());
            builder.setAttachSize((int) this.file.length());

            attached.setAttach(builder.build());
            // The text field carries the message id rather than message text.
            attached.setText(this.msgId);

            Message msg = new Message();
            msg.what = 150;
            msg.obj = attached;
            this.service.handler.sendMessage(msg);
        } else {
            // Removal is limited to 151 messages whose obj is this same id object, so queued
            // failures of other uploads stay in place.
            this.service.handler.removeMessages(151, this.msgId);
            Message msg = new Message();
            msg.what = 151;
            msg.obj = this.msgId;
            this.service.handler.sendMessage(msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        this.service.handler.removeMessages(151, this.msgId);
        Message msg = new Message();
        msg.what = 151;
        msg.obj = this.msgId;
        this.service.handler.sendMessage(msg);
    }
}
