/*
 * Lists photo albums (ItemGroup buckets), each with a cover thumbnail, a shortened name and an
 * item count, and highlights one of them. The cover is the bucket's first item. It is taken from
 * the shared BitmapCache when present and otherwise loaded asynchronously, and the ImageView's tag
 * lets late results for a recycled row be dropped. The highlighted row is chosen by a static
 * selectedPosition shared by every instance.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.cache.BitmapCache;
import com.dranomex.gsk.model.cache.ImageCallback;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter
{
	/**
	 * This is one ahead of the adapter position: a value of 3 highlights position 2, and the
	 * default -1 matches no row.
	 */
	public static int selectedPosition = -1;
	Logger log = Logger.getLogger(ImageBucketAdapter.class);
	BitmapCache bitmapCache = null;

	List<ItemGroup> buckets = null;
	private Activity activity = null;

	public ImageBucketAdapter(Activity activity, List<ItemGroup> buckets)
	{
		this.activity = activity;
		this.buckets = buckets;
		bitmapCache = BitmapCache.getInstance();
	}

	public void setSelectedPosition(int selectedPosition)
	{
		ImageBucketAdapter.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount()
	{
		// A null bucket list gives an empty list instead of throwing.
		return null != buckets ? buckets.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * The bitmap is applied only while the view's tag still equals the source passed as the first
	 * param. If the row was rebound to another bucket in the meantime, the late bitmap is dropped.
	 */
	ImageCallback loadCallback = new ImageCallback()
	{
		@Override
		public void onImageLoaded(ImageView iv, Bitmap bmp, Object... params)
		{
			if (params[0].equals(iv.getTag()))
			{
				iv.setImageBitmap(bmp);
			}
		}
	};

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Holder holder = null;
		try
		{
			if (convertView == null)
			{

				holder = new Holder();
				convertView = View.inflate(activity, R.layout.activity_gsk_chat_image_bucket_item, null);
				holder.image = (ImageView) convertView.findViewById(R.id.gsk_chat_image_grid_icon);
				holder.nameText = (TextView) convertView.findViewById(R.id.gsk_chat_image_bucket_name);
				holder.countText = (TextView) convertView.findViewById(R.id.gsk_chat_image_bucket_count);
				holder.selectIcon = (ImageView) convertView
				        .findViewById(R.id.gsk_chat_image_bucket_select_icon);
				convertView.setTag(holder);
			}
			else
			{
				holder = (Holder) convertView.getTag();
			}

			ItemGroup g = buckets.get(position);
			holder.countText.setText("(" + g.count + ")");

			String gname = g.name;

			// Names longer than 14 characters are cut to their first 14 plus "...", so a
			// 20-character name becomes 17 characters.
			if (gname.length() > 14)
				gname = gname.substring(0, 14) + "...";

			holder.nameText.setText(gname);

			if (g.items != null && g.items.size() > 0)
			{
				String subTitle = g.items.get(0).getSubtitle();
				String content = g.items.get(0).getSource();
				// The tag is set before the cache lookup so that the async callback can compare
				// against it.
				holder.image.setTag(content);

				Bitmap bmp = bitmapCache.getCachedBitmap(subTitle, content);

				if (bmp != null)
				{
					holder.image.setImageBitmap(bmp);
				}
				else
				{
					bitmapCache.display(holder.image, subTitle, content, loadCallback);
				}
			}
			else
			{
				// An empty bucket clears the image so that a recycled row does not keep the
				// previous cover.
				holder.image.setImageBitmap(null);
				log.debug("no images in bucket " + g.name);
			}

			// The background and text colour are set in both branches so that recycled rows lose a
			// stale highlight.
			if (position == (selectedPosition - 1))
			{
				convertView.setBackgroundResource(R.color.topbar_bg_color);
				holder.selectIcon.setImageResource(2130838066);
				holder.nameText.setTextColor(Color.WHITE);
			}
			else
			{
				convertView.setBackgroundColor(Color.WHITE);
				holder.selectIcon.setImageResource(2130838066);
				holder.nameText.setTextColor(Color.BLACK);
			}
		}
		catch (Exception e)
		{
			// Any exception is logged, and null is returned in place of the row view.
			log.debug(e.getMessage());
			return null;
		}
		return convertView;
	}

	/**
	 * 放置相册项对象
	 * 
	 */
	class Holder
	{
		ImageView image;
		TextView nameText;
		TextView countText;
		ImageView selectIcon;
	}

}
