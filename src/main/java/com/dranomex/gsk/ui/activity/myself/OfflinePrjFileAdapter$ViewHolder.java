package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OfflinePrjFileAdapter$ViewHolder
{
	ViewGroup detailArea;

	TextView detailText;

	ViewGroup clickArea;

	ImageView iconView;

	ImageView arrowIcon;

	TextView nameText;

	TextView sizeText;

	LinearLayout checkLayout;

	CheckBox checkBox;

	View divider;

	final OfflinePrjFileAdapter adapter;

	public OfflinePrjFileAdapter$ViewHolder(OfflinePrjFileAdapter adapter)
	{
		this.adapter = adapter;
	}

}
