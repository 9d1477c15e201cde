/*
 * Receives a binary HTTP download, writes the bytes to the path given at construction and reports
 * through the service's handler. Progress goes out as code 276 with current and total bytes in
 * arg1 and arg2. Code 277 carries the saved path once the write call returns, and an empty 278
 * signals failure. Each send first drops pending messages of the same code, so the handler sees
 * only the latest progress.
 */
package com.dranomex.gsk.controller;

import android.os.Message;
import android.util.Log;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.core.https.BinaryResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

class HttpDownloadCallback extends BinaryResponseHandler {
    final MessageFileService service;
    final String savePath;

    /**
     * @param service
     */
    HttpDownloadCallback(MessageFileService service, String[] allowedContentTypes, String savePath) {
        super(allowedContentTypes);
        this.service = service;
        this.savePath = savePath;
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

        // The percentage is current over total times 100, cut to an int; 512 of 2048 bytes logs
        // 25%.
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
        Log.e("binaryData:", "共下载了：" + binaryData.length);
        String savePath = this.savePath;
        // The write is called before 277 is posted, so the message goes out only after the write
        // call has returned.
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
