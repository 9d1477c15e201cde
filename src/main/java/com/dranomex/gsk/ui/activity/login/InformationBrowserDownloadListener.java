package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the in-app browser is handed to the system (the phone's browser downloads
 * it).
 */
class InformationBrowserDownloadListener implements DownloadListener {
	final InformationBrowserHandler handler;

	InformationBrowserDownloadListener(InformationBrowserHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		handler.browser.startActivity(intent);
	}
}
