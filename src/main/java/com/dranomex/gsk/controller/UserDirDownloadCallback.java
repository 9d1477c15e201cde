/*
 * Receives a binary HTTP download, saves it under the given file name in the user's file directory
 * and reports through the service's handler. Progress goes out as code 276 with current and total
 * bytes. Code 277 carries the full saved path after the write, and an empty 278 signals failure.
 * Each send first clears pending messages of the same code.
 */
package com.dranomex.gsk.controller;

import android.os.Message;
import android.util.Log;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.core.https.BinaryResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

class UserDirDownloadCallback extends BinaryResponseHandler {
    final MessageFileService service;
    final String fileName;

    /**
     * @param service
     */
    UserDirDownloadCallback(MessageFileService service, String[] allowedContentTypes, String fileName) {
        super(allowedContentTypes);
        this.service = service;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onProgress(int current, int total) {
        super.onProgress(current, total);

        // Percent is current times 100 over total, cut toward zero; 300 of 400 bytes logs 75%.
        Log.e("下载 Progress>>>>>", current + " / " + total + "," + (int) (current * 1.0 / total * 100) + "%");
        Message msg = new Message();
        msg.what = 276;
        msg.arg1 = current;
        msg.arg2 = total;
        this.service.handler.removeMessages(276);
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        // The file name is appended straight to the directory string from FileUtil, and no
        // separator is added here.
        String savePath = FileUtil.getUserGskFilePath() + this.fileName;
        Log.e("binaryData:", "共下载了：" + binaryData.length);
        FileUtil.writeToSDFromInput(savePath, new ByteArrayInputStream(binaryData));

        Message msg = new Message();
        msg.what = 277;
        msg.obj = savePath;
        this.service.handler.removeMessages(277);
        this.service.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        this.service.logger.error("download_error: msg = %s", error);
        this.service.handler.removeMessages(278);
        this.service.handler.sendEmptyMessage(278);
    }
}
