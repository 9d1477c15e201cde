/*
 * Holds one upload row's icon, text, progress and button views plus its owning FileItemAdapter, so
 * a recycled row reaches its views without new lookups.
 */
package com.dranomex.gsk.ui.activity.project;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class FileUploadViewHolder {

	final FileItemAdapter adapter;
	
	FileUploadViewHolder(FileItemAdapter adapter){
		this.adapter = adapter;
	}
	
	ImageView icon;
	
	TextView nameText;
	
	TextView sizeText;
	
	TextView infoText;
	
	LinearLayout progressLayout;

	ProgressBar progressBar;
	
	Button cancelButton;
	
	Button reUploadButton;
}
