/*
 * Decodes a QR code from an image file, meant to run off the calling thread, and reports the
 * outcome to a Handler. run loads the full-size bitmap through CommonUtil and decodes it. On
 * success it posts what=200 with the parsed text as obj. When decoding yields null it posts
 * what=300 with no payload.
 */
package com.dranomex.gsk.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.dranomex.gsk.widget.scanner.decode.QrCodeDecoder;

final class QrScanTask implements Runnable {

	final Activity activity;
	final String filePath;
	final Handler handler;

	QrScanTask(Activity activity, String filePath, Handler handler) {
		this.activity = activity;
		this.filePath = filePath;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = CommonUtil.getBitmapFullSize(activity, filePath);
		Result result = new QrCodeDecoder(activity).decode(bitmap);
		if (result != null) {
			// ResultParser classifies the raw decoded text, and toString gives the displayable
			// form that the receiver gets in obj.
			ParsedResult res = ResultParser.parseResult(result);
			Message msg = handler.obtainMessage();
			msg.what = 200;
			msg.obj = res.toString();
			handler.sendMessage(msg);
		} else {
			Message msg = handler.obtainMessage();
			msg.what = 300;
			handler.sendMessage(msg);
		}
	}
}
