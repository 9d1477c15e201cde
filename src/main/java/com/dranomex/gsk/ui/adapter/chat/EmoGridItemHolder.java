/*
 * Builds in code the cell view for one emoticon in a grid: a vertical LinearLayout that fills its
 * cell and centres one ImageView. EmoGridViewAdapter creates one holder per new cell, stores it as
 * the view's tag, and reads it back when the grid recycles that view.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranomex.gsk.common.CommonUtil;

public class EmoGridItemHolder
{
	final EmoGridViewAdapter owner;
	public LinearLayout container;
	public ImageView image;
	
	
	public EmoGridItemHolder(EmoGridViewAdapter owner)
	{
		this.owner = owner; 
		try
		{
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT);//设置布局的宽度
			
			container  = new LinearLayout(owner.context); 
			image = new ImageView(owner.context);
			
			container.setLayoutParams(lp);
			container.setOrientation(LinearLayout.VERTICAL);
			container.setGravity(Gravity.CENTER);
			
			// The image is square, and both sides come from getElementSzie for the owner's
			// context.
			LinearLayout.LayoutParams llp_image = new LinearLayout.LayoutParams(CommonUtil.getElementSzie(owner.context),CommonUtil.getElementSzie(owner.context)); 
			llp_image.gravity = Gravity.CENTER;
			container.addView(image, llp_image);   
		}
		catch(Exception e)
		{
			// Errors are only logged, so container or image may be left null; getView checks for
			// this.
			EmoGridViewAdapter.log.debug(e.getMessage());
		}
	}
}
