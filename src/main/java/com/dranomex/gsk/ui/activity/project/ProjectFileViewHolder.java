/*
 * Caches one file row's icon, name, size, info text and checkbox views, plus the
 * ProjectFileAdapter that created it, for view recycling.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class ProjectFileViewHolder {

	final ProjectFileAdapter adapter;
	
	ProjectFileViewHolder(ProjectFileAdapter adapter){
		this.adapter = adapter;
	}
	
	ImageView icon;
	
	TextView nameText;
	
	TextView sizeText;
	
	TextView infoText;
	
	ImageView checkBox;
	
	ViewGroup checkLayout;
	
}
