/*
 * Lists MessageRecord entries as file rows. getView inflates item_file_list once per recycled
 * view, caches its children in a ProjectFileViewHolder stored as the view tag, then fills the
 * icon, the HTML-rendered name, the upload info and the size from the record. In mode 1 it shows a
 * checkbox whose drawable is the disabled one when the record's getSender() value is a key of the
 * map given to setUploadedFiles. getUploadedCount uses the same key test to count such records.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.model.bean.MessageRecord;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectFileAdapter extends BaseAdapter {

	private List<MessageRecord> files;

	private Context context;
	
	// 0 隐藏勾选框，1 显示勾选框
	private int mode = 0;
	
	/**
	 * Uploaded files
	 */
	private Map<String, PbGsk.PbPrjBaseFile> uploadedFiles;
	
	private int maxSelectable = Integer.MAX_VALUE;
	
	private int selectedLimit = Integer.MAX_VALUE;

	public ProjectFileAdapter(List<MessageRecord> files, Context context) {
		this.files = files;
		this.context = context;
	}
	
	/**
	 * 列表中已在上传文件集合里的文件个数
	 */
	public int getUploadedCount() {
		// Returns 0 when either the map or the list is null or empty; otherwise each record counts
		// once per occurrence, so records with sender keys a, b, a against a map holding only a
		// give 2.
		int counts = 0;
		if (uploadedFiles != null && !uploadedFiles.isEmpty()
				&& files != null && !files.isEmpty()) {
			Iterator<MessageRecord> iterator =  files.iterator();
			MessageRecord file;
			while (iterator.hasNext()) {
				file = iterator.next();
				if (uploadedFiles.containsKey(file.getSender())) {
					counts ++;
				}
			}
		}
		return counts;
	}

	public void setMode(int mode){
		this.mode = mode;
	}
	
	public void setUploadedFiles(Map<String, PbGsk.PbPrjBaseFile> uploadedFiles){
		this.uploadedFiles = uploadedFiles;
	}
	
	public void setMaxSelectable(int maxSelectable){
		this.maxSelectable = maxSelectable;
	}
	
	public void setSelectedLimit(int selectedLimit){
		this.selectedLimit = selectedLimit;
	}
	
	@Override
	public int getCount() {
		// A null record list reports zero rows, so the adapter can be created before data arrives.
		return files == null ? 0 : files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProjectFileViewHolder holder;
		
		// A new view is inflated and its children looked up only once; later binds of that
		// recycled view read the holder back from its tag.
		if (convertView == null) {
			holder = new ProjectFileViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_file_list,
					null);
			holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.file_name);
			holder.infoText = (TextView) convertView.findViewById(R.id.create_info);
			holder.sizeText = (TextView) convertView.findViewById(R.id.file_size);
			holder.checkLayout = (ViewGroup) convertView.findViewById(R.id.check_layout);
			holder.checkBox = (ImageView) convertView.findViewById(R.id.check_box);
			convertView.setTag(holder);
		} else {
			holder = (ProjectFileViewHolder) convertView.getTag();
		}

		MessageRecord file = files.get(position);
		// The icon is chosen from the same getReceiver() value that is shown as the name.
		holder.icon.setBackgroundResource(FileItem.getFileIcon(file.getReceiver()));
		// Html.fromHtml renders markup in the name, so tags in it show up as styling instead of
		// literal text.
		Spanned nameDisplay = android.text.Html.fromHtml(file.getReceiver());
		holder.nameText.setText(nameDisplay);
		holder.infoText.setText(ProjectConstant.getPrjFileUploadInfo(file));
		holder.sizeText.setText((Util.convertFileSize(file.getTimestamp())));
		
		if(mode == 0 ){
			holder.checkLayout.setVisibility(View.GONE);
		}else if(mode == 1){
			holder.checkLayout.setVisibility(View.VISIBLE);
			// A null map leaves every row with the normal checkbox drawable.
			if(uploadedFiles != null && uploadedFiles.containsKey(file.getSender())){
				holder.checkBox.setBackgroundResource(R.drawable.checkbox_disable);
			}else{
				holder.checkBox.setBackgroundResource(R.drawable.checkbox_normal);
			}
		}
		return convertView;
	}

}
