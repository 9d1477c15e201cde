/*
 * Shows image thumbnails for a picker grid and tracks the user's selection in a TreeMap keyed by
 * image source. Each bind takes the thumbnail from BitmapCache, or shows a placeholder while
 * loading is paused. It marks the image selected if a selected entry shares its title, and it
 * installs a click listener that toggles selection. The listener enforces maxSelection, rejects
 * .tiff files through the host's toast, and reports the new count to the ImageCountListener, so
 * setListener must be called before the first click.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.cache.BitmapCache;
import com.dranomex.gsk.model.cache.ImageCallback;
import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;
import com.dranomex.gsk.ui.utils.AlbumHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings(value = { "unused" })
public class ImageGridAdapter extends BaseAdapter
{
	ImageCountListener listener = null;

	Activity activity = null;
	public List<ThumbnailInfo> images = null;

	// Keys are image sources (put uses getSource), while lookup and removal match on title.
	public Map<String, ThumbnailInfo> selectedImages = new TreeMap<String, ThumbnailInfo>();

	BitmapCache bitmapCache = null;
	Handler handler = null;
	int maxCount = 0;
	Logger log = Logger.getLogger(ImageGridAdapter.class);

	// While false, uncached thumbnails show the default icon instead of starting a load, but
	// cached ones still appear.
	private boolean loadingEnabled = true;
	
	public String folderId=""; 

	AlbumHelper albumHelper = null;

	private List<ThumbnailInfo> cachedImages = null;

	List<ItemGroup> buckets = null;

	List<String> selectedPaths = new ArrayList<String>();

	List<String> selectedIds = new ArrayList<String>();

	ImageGridActivity host;

	Context context; 
	 
	// The default limit of 10 is replaced only by the second constructor. The separate maxCount
	// field does not affect clicks.
	int maxSelection = 10;

	int columnIndex = 0;

	String bucketName = "";

	public ImageGridAdapter(Activity activity, List<ThumbnailInfo> images, Handler handler,
			ImageGridActivity host, Context context)
	{
		this.activity = activity;
		this.bitmapCache = BitmapCache.getInstance();
		this.images = images;
		this.handler = handler;
		this.host = host;
		this.context = context;

		albumHelper = AlbumHelper.getHelper(this.context);
	}

	public ImageGridAdapter(Activity activity, List<ThumbnailInfo> images, Handler handler,
			ImageGridActivity host, Context context, int maxSelection)
	{
		this.activity = activity;
		this.bitmapCache = BitmapCache.getInstance();
		this.images = images;
		this.handler = handler;
		this.host = host;
		this.context = context;

		albumHelper = AlbumHelper.getHelper(this.context);
		this.maxSelection = maxSelection;
	}

	public void pauseImageLoading()
	{
		loadingEnabled = false;
		notifyDataSetChanged();
	}

	public void setColumnIndex(int columnIndex)
	{
		this.columnIndex = columnIndex;
	}

	public void setListener(ImageCountListener listener)
	{
		this.listener = listener;
	}

	public void setBucketName(String bucketName)
	{
		this.bucketName = bucketName;
	}

	// Marks every image whose title equals that of the selected entry stored under key, and clears
	// the flag on the rest. The key must be present in the selected map.
	public void setSelected(String key, boolean checked)
	{
		ThumbnailInfo selectedImg = getSelectedImages().get(key);

		if (images != null)
		{
			for (int i = 0; i < images.size(); i++)
			{
				ThumbnailInfo img = images.get(i);

				if (selectedImg.getTitle().equals(img.getTitle()))
				{
					img.setSelected(true);
				}
				else
					img.setSelected(false);
			}
		}
	}
 
	// Null clears the current map instead of replacing it. A non-null map is adopted as is, so
	// later selections change the caller's map too.
	public void setSelectedImages(Map<String, ThumbnailInfo> selectedImages)
	{
		if (selectedImages == null)
		{
			this.selectedImages.clear();
		}
		else
		{
			this.selectedImages = selectedImages;
		}
	}

	public void resumeImageLoading()
	{
		loadingEnabled = true;
		notifyDataSetChanged();
	}

	public void setMaxCount(int maxCount)
	{
		this.maxCount = maxCount;
	}

	public int getMaxCount()
	{
		return maxCount;
	}

	public Map<String, ThumbnailInfo> getSelectedImages()
	{
		return selectedImages;
	}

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
	public int getCount()
	{
		return null != images ? images.size() : 0;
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

	private void bindHolder(final Holder holder, final int position)
	{
		try
		{
			final ThumbnailInfo img = images.get(position);
			String content = img.getSource();
			// The tag is set to the source so that loadCallback can drop a bitmap that arrives
			// after this cell was rebound.
			holder.image.setTag(content);

			Bitmap bmp = bitmapCache.getCachedBitmap(img.getSubtitle(), img.getSource());

			if (bmp != null)
			{
				holder.image.setImageBitmap(bmp);
			}
			else
			{
				if (loadingEnabled)
					bitmapCache.display(holder.image, img.getSubtitle(), img.getSource(), loadCallback);
				else
					holder.image.setImageResource(R.drawable.gsk_default_icon_dynamic);

			} 

			// Selection is matched by title. The loop stops at the first selected entry with this
			// title, leaving the flag true, and each earlier miss sets it false. With an empty map
			// the body never runs, so img keeps its current flag.
			for (String t : getSelectedImages().keySet())
			{
				String temp = t.toString();

				if (getSelectedImages().get(temp).getTitle().equals(img.getTitle()))
				{
					img.setSelected(true);

					break;
				}

				img.setSelected(false);
			}

			if (img.isSelected())
			{
				holder.checkIcon.setImageResource(R.drawable.gsk_selected_dynamic); 
			}
			else
			{
				holder.checkIcon.setImageResource(R.drawable.gsk_unselected_dynamic);
			}
			
			
			// A new listener is set on every bind, so the click always acts on the image bound
			// last. It recomputes the flag the same way and then adds or removes.
			holder.image.setOnClickListener(new OnClickListener() {  
				@Override
				public void onClick(View v) {
					
					for (String t : getSelectedImages().keySet()) {
						String temp = t.toString();
						if (getSelectedImages().get(temp).getTitle().equals(img.getTitle())) {
							img.setSelected(true);
							break;
						}
						img.setSelected(false);
					}
					if(!img.isSelected())
					{
						// Unselected images whose title ends in .tiff, in any case, are refused
						// with a toast before the count is checked.
						if(img.getTitle().toLowerCase().endsWith(".tiff"))
						{
							host.toast(R.string.gsk_chat_send_image_failed_fileFormat_unsupport);
							return;
						}
						// With maxSelection 10 and 10 already chosen, an eleventh click is
						// refused.
						if(getSelectedImages().size()>=maxSelection)
						{
							host.toast(R.string.gsk_chat_send_files_exceed_maxcount);
							return;
						}
						// The image is stored under its source, so two images with different
						// sources but the same title both fit in the map.
						getSelectedImages().put(img.getSource(), img);
						holder.checkIcon.setImageResource(R.drawable.gsk_selected_dynamic);
						img.setSelected(true);
					}
					else
					{					  
						// Removal goes by title and drops the first map entry whose image shares
						// it.
						removeSelectedImage(img.getTitle());
						holder.checkIcon.setImageResource(R.drawable.gsk_unselected_dynamic);
						img.setSelected(false);
					} 
					// This runs after every add or remove. Refused clicks return before reaching
					// it.
					listener.onCountChanged(getSelectedImages().size());
				}
			});
		}
		catch (Exception ex)
		{
			log.debug(ex.getMessage());
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Holder holder = null;
		try
		{
			if (convertView == null)
			{

				holder = new Holder();

				convertView = View.inflate(activity, R.layout.activity_gsk_chat_image_grid_item, null);
				holder.image = (ImageView) convertView.findViewById(R.id.gsk_chat_image_grid_icon);
				holder.checkIcon = (ImageView) convertView
						.findViewById(R.id.gsk_chat_image_grid_check_icon);
				convertView.setTag(holder);
			}
			else
			{
				holder = (Holder) convertView.getTag();
			}

			bindHolder(holder, position); 
			
			// The last cell gets 30 px of bottom padding. Other cells are reset to 0 because cells
			// are recycled.
			if(getCount()-1==position)
			{
				convertView.setPadding(0, 0, 0, 30); 
			}
			else
			{
				convertView.setPadding(0, 0, 0, 0);
			}
			
		}
		catch (Exception ex)
		{
			log.debug(ex.getMessage());
			return null;
		}

		return convertView;
	}
 
	// 按标题移除已选图片
	void removeSelectedImage(String title)
	{
		// The break right after remove ends iteration over the TreeMap key set, which must not
		// continue once the map has been changed.
		for (String t : getSelectedImages().keySet())
		{
			String temp = t.toString();

			if (getSelectedImages().get(temp).getTitle().equals(title))
			{
				selectedImages.remove(temp);
				break;
			}
		}
	}

	/**
	 * 相册项
	 * 
	 */
	class Holder
	{
		ImageView image;
		 
		ImageView checkIcon;  
	}
}
