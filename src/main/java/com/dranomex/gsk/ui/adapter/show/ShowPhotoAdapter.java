/*
 * Backs a list of photo thumbnails. getView reuses rows and calls loadPhoto, which picks an image
 * in this order: the bitmap already held by the ThumbnailInfo, then BitmapCache's cached copy,
 * then an async load through BitmapCache.display, or a placeholder while loading is disabled.
 * Async results come back through one shared PhotoBitmapCallback, which checks the view's tag.
 * Every bound icon gets a fresh PhotoClickListener, which reads activity, editType, loginName,
 * password and seqId from this adapter to start the next screen.
 */
package com.dranomex.gsk.ui.adapter.show;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.cache.BitmapCache;
import com.dranomex.gsk.model.cache.ImageCallback;

import java.util.List;

/**
 *
 * 照片展示类
 */
public class ShowPhotoAdapter extends BaseAdapter {

	/**
	 * Package-private so PhotoBitmapCallback and PhotoClickListener can reach it, together with
	 * logger and the four strings below.
	 */
	Activity activity = null;
	public List<ThumbnailInfo> photos = null;
	Logger logger = Logger.getLogger(ShowPhotoAdapter.class);
	/**
	 * When false, a photo with no held or cached bitmap gets a placeholder image instead of
	 * starting a load.
	 */
	private boolean loadImages = true;
	BitmapCache bitmapCache = null;
	/**
	 * One callback instance serves every row. It relies on the tag set in loadPhoto to tell rows
	 * apart.
	 */
	ImageCallback loadCallback = new PhotoBitmapCallback(this);
	// 以下为加载拍照页面所需数据
	String editType;
	String loginName;
	String password;
	String seqId;


	public ShowPhotoAdapter(Activity activity, List<ThumbnailInfo> photos, String editType, String loginName, String password, String seqId) {

		this.activity = activity;
		bitmapCache = BitmapCache.getInstance();
		this.photos = photos;

		this.editType = editType;
		this.loginName = loginName;
		this.password = password;
		this.seqId = seqId;
	}


	

	private void loadPhoto(final ViewHolder holder, int position) {
		try {
			ThumbnailInfo thumb = photos.get(position);
			// The tag must be set before any load starts so the callback can verify that the view
			// still shows this photo.
			holder.icon.setTag(thumb.getSource());
			if (thumb.getBitmap() == null) {
				// The cache is asked first with both the thumbnail path (subtitle) and the source,
				// so a hit skips the async load.
				Bitmap bitmap = bitmapCache.getCachedBitmap(thumb.getSubtitle(), 
						thumb.getSource());
				if (bitmap != null) {
					holder.icon.setImageBitmap(bitmap);
				} else {
					if(loadImages){
						bitmapCache.display(holder.icon, 
								thumb.getSubtitle(), 
								thumb.getSource(),
								loadCallback);
					}else{
						holder.icon.setImageResource(2130837605);
					}

				}
			} else {
				holder.icon.setImageBitmap(thumb.getBitmap());
			}
			// A new listener is set on every bind, so a recycled view always points at its current
			// position and photo.
			holder.icon.setOnClickListener(new PhotoClickListener(this, position, thumb));
		} catch (Exception e) {
			// Any failure while binding is only logged, which leaves the row showing whatever
			// image it had before.
			logger.debug(e.getMessage());
		}
	}


	public void disableImageLoading() {
		loadImages = false;
		// notifyDataSetChanged rebinds the visible rows so the new flag takes effect at once.
		notifyDataSetChanged();
	}


	public void enableImageLoading() {
		loadImages = true;
		notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		// A null photo list counts as empty.
		return photos != null ? photos.size() : 0;
	}


	@Override
	public Object getItem(int position) {
		return null;
	}


	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		try {
			if (convertView == null) {
				holder = new ViewHolder(this);
				// Inflated without a parent, so the item layout's root layout parameters are not
				// applied from a container.
				view = View.inflate(activity, 2130903319, null);
				holder.icon = (ImageView) view.findViewById(R.id.image_photo);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			loadPhoto(holder, position);

			return view;
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}

		return null;
	}

	/**
	 * Holds only the image view, which loadPhoto rebinds on each call.
	 */
	static class ViewHolder {
		ImageView icon;
		final ShowPhotoAdapter adapter;

		ViewHolder(ShowPhotoAdapter adapter) {
			this.adapter = adapter;
		}
	}
}
