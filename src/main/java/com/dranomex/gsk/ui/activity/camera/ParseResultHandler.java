/*
 * Receives the QR-scan outcome posted for AlbumItemActivity, closes its progress dialog, and
 * either passes the decoded text on or reports the failure.
 */
package com.dranomex.gsk.ui.activity.camera;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dranomex.gsk.common.CommonUtil;

class ParseResultHandler extends Handler {
		
		final AlbumItemActivity activity;
		
		ParseResultHandler(AlbumItemActivity activity) {
			this.activity= activity;
		}
		
		@Override
		public void handleMessage(Message msg) {
			// The dialog is dismissed before the code is checked, so it closes for every message,
			// including unknown codes.
			activity.progressDialog.dismiss();
			switch (msg.what) {
			// Code 200 carries the decoded text as a String in obj and passes it to
			// CommonUtil.handleQrCodeUrl; code 300 means parsing failed.
			case 200:
				Toast.makeText(activity,"解析成功", Toast.LENGTH_SHORT).show();
				String resultData = (String) msg.obj;
				CommonUtil.handleQrCodeUrl(activity, resultData);
				break;

			case 300:
				Toast.makeText(activity,"解析图片失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
			
			super.handleMessage(msg);
		}
		
	};
