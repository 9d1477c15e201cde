/*
 * Loads the avatar bitmap from the activity's avatarUrl in the background and rounds its corners
 * with radius 130. If the download returns null, the default drawable is rounded instead. On the
 * main thread the result goes into the row's ImageView and is passed to ImageUtil.save.
 */
package com.dranomex.gsk.ui.activity.login;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.dranomex.gsk.app.AppException;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.core.https.GSKHttpClient;

class LoadIconTask extends AsyncTask<Void, Void, Bitmap> {

	LoadIconTask(InfoItemAdapter adapter, ShowInformationActivity.ViewHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	// 在execute后执行
	protected Bitmap doInBackground(Void... params) {
		return loadBitmap(params);
	}

	@Override
	// 在doInBackground完成后执行
	protected void onPostExecute(Bitmap result) {
		showBitmap(result);
	}
	
	protected Bitmap loadBitmap(Void... params) {
		Bitmap imgBitmap = null;
		try {
			imgBitmap = GSKHttpClient
					.getNetBitmap(adapter.activity.avatarUrl);
			if (imgBitmap == null) {
				// 网络头像为空时使用默认头像
				try {
					BitmapDrawable drawable = (BitmapDrawable) adapter.activity
							.getResources().getDrawable(2130837603);
					imgBitmap = drawable.getBitmap();
					return ImageUtil.getRoundedCornerBitmap(imgBitmap, 130.0F);
				} catch (Exception e) {
					adapter.activity.logger.error(e);
					// If building the default image fails, null is returned, and showBitmap still
					// sets and saves it.
					return null;
				}
			}
			imgBitmap = ImageUtil.getRoundedCornerBitmap(imgBitmap, 130.0F);
		} catch (AppException e) {
			e.printStackTrace();
		}
		return imgBitmap;
	}

	protected void showBitmap(Bitmap bitmap) {
		viewHolder.avatarView.setImageBitmap(bitmap);
		// 将bitmap保存起来
		ImageUtil.save(adapter.activity, bitmap);
	}
	
	final InfoItemAdapter adapter;

	final ShowInformationActivity.ViewHolder viewHolder;
}
