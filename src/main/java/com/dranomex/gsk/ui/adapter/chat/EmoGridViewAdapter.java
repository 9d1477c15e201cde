/*
 * Feeds an Android grid with one emoticon image per drawable resource id in the array it is given.
 * getView creates or reuses an EmoGridItemHolder, decodes the bitmap for that position on every
 * bind, and gives the last cell a top margin. Both the item and the item id are the resource id
 * itself.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;

public class EmoGridViewAdapter extends BaseAdapter 
{	
	/**
	 * Static and package-visible so that EmoGridItemHolder logs through the same logger.
	 */
	static Logger log = Logger.getLogger(EmoGridViewAdapter.class);
	
	/**
	 * EmoGridItemHolder reads this to build its views, and getView creates no new cell while it is
	 * null.
	 */
	Context context = null;
	
	private int[] resourceIds = null;
	
	public EmoGridViewAdapter(Context context,int[] resourceIds)
	{ 
		this.context = context;
		this.resourceIds = resourceIds;
	}

	/**
	 * Decodes on each call with no caching, and returns null on failure so the cell shows no
	 * image.
	 */
	private Bitmap loadBitmap(int position)
	{
		Bitmap bmp = null;
		try
		{
			bmp = BitmapFactory.decodeResource(context.getResources(), resourceIds[position]);	
		}
		catch(Exception e)
		{
			log.debug(e.getMessage());
		}
		
		return bmp;
	}
	@Override
	public int getCount() {
		return resourceIds.length;
	}

	@Override
	public Object getItem(int position) {
		return resourceIds[position];
	}

	@Override
	public long getItemId(int position) {
		return resourceIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{ 
		EmoGridItemHolder item = null; 
		try
		{ 
			if (convertView == null && context != null)
			{
				item = new EmoGridItemHolder(this);	
				convertView = item.container;
				if(convertView!=null)
				{
					convertView.setTag(item);	
				}	
			}
			else
			{
				item = (EmoGridItemHolder)convertView.getTag();
			}
			
			// A missing holder or view means the cell could not be built, so no view is returned.
			if(item==null || convertView==null)return null;
			 
			item.image.setImageBitmap(loadBitmap(position));
			
			// The last cell's image gets wrap-content params with a top margin of one third of the
			// element size, so an element size of 90 px gives 30 px.
			if(position == resourceIds.length-1)
			{
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.topMargin = CommonUtil.getElementSzie(context)/3;
				item.image.setLayoutParams(lp);
			}
		} 
		catch(Exception ex)
		{
			log.debug(ex.getMessage());
			return null;			
		}
		
		return convertView;
	}  
}
