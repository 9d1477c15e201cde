/*
 * Background thread that downloads an image and sets it as the thumbnail of a WeChat media
 * message. The thumbnail stays unchanged when the message is null, the download returns null or
 * any exception is thrown.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.graphics.Bitmap;

import com.dranomex.gsk.core.https.GSKHttpClient;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

final class ThumbnailLoaderThread extends Thread {
	final WXMediaMessage message;
	final String imageUrl;

	ThumbnailLoaderThread(WXMediaMessage message, String imageUrl) {
		this.message = message;
		this.imageUrl = imageUrl;
	}

	@Override
	public void run() {
		super.run();
		if (message != null) {
			try {
				// The thumbnail is set only when this fetch finishes, so a message sent before the
				// thread ends goes without it.
				Bitmap tpBitmap = GSKHttpClient.getNetBitmap(imageUrl);
				if (tpBitmap != null) {
					message.setThumbImage(tpBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
