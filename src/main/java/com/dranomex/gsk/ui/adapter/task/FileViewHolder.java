/*
 * Caches one file row's child views; FileAdapter.getView fills it on first inflate and reads it
 * back from the row's tag.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class FileViewHolder{
    ImageView icon;
	TextView nameView;
	TextView sizeView;
	TextView infoView;
	ViewGroup container;
	ImageView checkIcon;
	final FileAdapter adapter;

	FileViewHolder(FileAdapter adapter) {
		this.adapter = adapter;
	}
}
