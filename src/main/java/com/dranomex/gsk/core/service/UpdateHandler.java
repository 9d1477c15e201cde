/*
 * Handler that reacts to UpdateService download results by updating the service's notification.
 * Message 0 reports a failure. Message 1 points the notification at FileUtil.apkFile so that
 * tapping it opens the package installer, then marks the dialog as downloaded and either installs
 * directly or offers an install button, depending on updateType. Both cases end with stopSelf.
 */
package com.dranomex.gsk.core.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dranomex.gsk.core.R;
import com.dranomex.gsk.widget.UpdateVersionDialog;

@SuppressWarnings("deprecation")
@SuppressLint("HandlerLeak")
class UpdateHandler extends Handler {

	final UpdateService owner;

	UpdateHandler(UpdateService owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.notification.flags = Notification.FLAG_AUTO_CANCEL;
			owner.setLatestEventInfo(owner.getString(R.string.download_error), null);
			owner.stopSelf();
			break;
		case 1:
			Uri uri = Uri.fromFile(FileUtil.apkFile);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri,
					"application/vnd.android.package-archive");
			owner.pendingIntent = PendingIntent.getActivity(owner, 0, intent, 0);
			owner.notification.flags = Notification.FLAG_AUTO_CANCEL;
			owner.setLatestEventInfo(owner.getString(R.string.download_success), owner.pendingIntent);
			owner.notificationManager.notify(R.layout.channel, owner.notification);
			Toast.makeText(
					owner,
					"筑友下载完成，请点击安装",
					Toast.LENGTH_SHORT).show();
			UpdateVersionDialog.downloaded = true;
			
			long fileSize = FileUtil.apkFile.length();

			// updateType 3 installs without asking. Type 2 relabels the open dialog's button, if
			// there is one, so that clicking it installs. Other values leave only the
			// notification.
			if (owner.updateType == 3) {
				owner.install();
			} else if (owner.updateType == 2) {
				if (null != UpdateVersionDialog.instance) {
					UpdateVersionDialog.instance
							.setAction("已下载，立即安装",
									new UpdateDialogClickListener(this));
				}
			}

			owner.stopSelf();
			break;
		}
	}
}
