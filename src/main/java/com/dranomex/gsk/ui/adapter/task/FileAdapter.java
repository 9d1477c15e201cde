/*
 * Backs a checkbox list of project files and keeps a selection map keyed by file id next to the
 * file list. Callers toggle, select or deselect files and read the result back through
 * getSelectedFiles. getView draws each file's icon, name, upload info and size, and picks the
 * checked or unchecked drawable from that map. The map is held by reference, so it is shared with
 * whoever passed it in; select creates one if none exists. Selection calls never call
 * notifyDataSetChanged, so callers must refresh the list themselves for the checkboxes to change.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileAdapter extends BaseAdapter {
	
	private List<PbGsk.PbPrjBaseFile> files;
	private Context context;
	/**
	 * Keyed by getFid(). It may be null until select creates it, and isSelected and deselect both
	 * accept that.
	 */
	private Map<String,PbGsk.PbPrjBaseFile> selectedFiles;
	
	public FileAdapter(List<PbGsk.PbPrjBaseFile> l,Context context, Map<String,PbGsk.PbPrjBaseFile> selectedFiles) {
		files = l;
		this.context  =  context;
		this.selectedFiles = selectedFiles;
		
	}

    /**
     * Empties the list in place, so the list the caller passed to the constructor is emptied too.
     * No redraw is triggered.
     */
    public void clear()
    {
        if(files != null)
        {
            files.clear();
        }
    }
	
	/**
	 * A null file is ignored. Otherwise membership flips by id: an id already in the map is
	 * removed, and an absent one is added.
	 */
	public void toggleSelect(PbGsk.PbPrjBaseFile file){
		if(file == null)
			return ;
		if(isSelected(file.getFid())){
			deselect(file);
		}else{
			select(file);
		}
	}
	
	/**
	 * Appends only files whose id is not yet in the backing list, which must be non-null. Each
	 * incoming file is compared with every current entry, including files appended earlier in this
	 * same call. So if l holds two files with id "a" and the list has none, exactly one is added.
	 */
	public void addFiles(List<PbGsk.PbPrjBaseFile> l){
		if(l == null)
			return ;
		for(PbGsk.PbPrjBaseFile file:l){
			boolean have = false;
			for(PbGsk.PbPrjBaseFile f:files){
				if(file.getFid().equals(f.getFid()))
					have = true;
			}
			if(!have)
				files.add(file);
		}
	}
	
	/**
	 * Swaps the map reference; later select and deselect calls change the new map.
	 */
	public void setSelectedFiles(Map<String,PbGsk.PbPrjBaseFile> selectedFiles){
		this.selectedFiles = selectedFiles;
	}
	
	/**
	 * A null or empty id, or no map at all, counts as not selected.
	 */
	public boolean isSelected(String fileId){
		if(StringUtil.isEmpty(fileId) || selectedFiles == null)
			return false;
		return selectedFiles.containsKey(fileId);
	}
	
	public Map<String,PbGsk.PbPrjBaseFile> getSelectedFiles(){
		return selectedFiles;
	}
	
	/**
	 * Selecting an id that is already present replaces its entry, so the map never holds two
	 * entries for one id.
	 */
	public void select(PbGsk.PbPrjBaseFile file){
        if(selectedFiles == null)
            selectedFiles = new HashMap<String, PbGsk.PbPrjBaseFile>();
		if(file != null)
			selectedFiles.put(file.getFid(), file);
	}
	
	public void deselect(PbGsk.PbPrjBaseFile file){
		if(file != null && selectedFiles != null)
			selectedFiles.remove(file.getFid());
	}
	
	@Override
	public int getCount() {
	    // A null backing list reports zero rows.
	    return (files==null)?0:files.size();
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
		FileViewHolder fileViewHolder = null;
		// Child views are looked up only when a row is first inflated; recycled rows get their
		// holder back from the view tag.
		if (convertView == null) {
			fileViewHolder = new FileViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.file_list_picture_item, null);
            fileViewHolder.icon = (ImageView)convertView.findViewById(R.id.task_item_att_icon);
			fileViewHolder.nameView = (TextView) convertView.findViewById(2131362149);
			fileViewHolder.container = (ViewGroup)convertView.findViewById(R.id.task_item_single);
			fileViewHolder.checkIcon = (ImageView)convertView.findViewById(R.id.task_item_attachment_check);
			fileViewHolder.infoView = (TextView)convertView.findViewById(R.id.task_item_att_info);
			fileViewHolder.sizeView = (TextView)convertView.findViewById(2131362677);
			convertView.setTag(fileViewHolder);
		} else {
			fileViewHolder = (FileViewHolder) convertView.getTag();
		}
		PbGsk.PbPrjBaseFile file = files.get(position);
		// FileItem.getFileIcon picks the icon resource from the attachment name.
		fileViewHolder.icon.setBackgroundResource(FileItem.getFileIcon(file.getBaseinfo().getAttachName()));
		fileViewHolder.nameView.setText(file.getBaseinfo().getAttachName());
        fileViewHolder.infoView.setText(ProjectConstant.getPrjFileUploadInfo(file));
		fileViewHolder.sizeView.setText(Util.convertFileSize(file.getBaseinfo().getAttachSize()));
		// Both views are made visible on every bind, so any recycled row shows its container and
		// checkbox.
		fileViewHolder.container.setVisibility(View.VISIBLE);
		fileViewHolder.checkIcon.setVisibility(View.VISIBLE);
		// The checkbox shows the selection at bind time, so it changes only when the list is
		// redrawn.
		if(isSelected(file.getFid()))
			fileViewHolder.checkIcon.setBackgroundResource(R.drawable.global_icon_checkbox_checked);
		else
			fileViewHolder.checkIcon.setBackgroundResource(R.drawable.global_icon_checkbox_none);
					
		return convertView;
	}
}
