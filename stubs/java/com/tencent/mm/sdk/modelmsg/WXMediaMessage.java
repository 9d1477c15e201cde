/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.modelmsg.WXMediaMessage): the shared
 * message (title, description, thumbnail and the media object, here a web page).
 */
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public Bitmap thumbImage;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	public final void setThumbImage(Bitmap bitmap) {
		this.thumbImage = bitmap;
	}
}
