/*
 * Feeds a list of offline project files into list rows, showing each file's name, icon, download
 * date and size, plus a group label on the first row of each project. rebuildIndex maps each
 * project id to the first position where it appears, and getView uses that map to decide which
 * rows carry the label. Selection is held in two places that must agree: each item's selected flag
 * and the selectedCount counter, kept in step by toggleItem, clearSelection and rebuildIndex.
 * After changing the list or mode, callers call rebuildIndex and then notifyDataSetChanged so rows
 * are redrawn from fresh state.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjFileItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflinePrjFileAdapter extends BaseAdapter {

	private List<PrjFileItem> fileList;

	/**
	 * Project id to first list position; only rebuildIndex fills it, so it is stale after the list
	 * changes until that runs again.
	 */
	private Map<String, Integer> keyIndexMap = new HashMap<String, Integer>();

	private Context context;

	private LayoutInflater inflater;

	/**
	 * When true, getView hides the check box column; when false it shows a check box on each row
	 * that mirrors the item's selected flag.
	 */
	private boolean editMode;

	/**
	 * Changed only through toggleItem, incrementSelected, decrementSelected, clearSelection and
	 * rebuildIndex; getView never touches it.
	 */
	private int selectedCount = 0;
	
	FileSelectCallback selectCallback;

	FileDataCallback dataCallback;

	public OfflinePrjFileAdapter(Context context, List<PrjFileItem> fileList, 
			boolean editMode, FileSelectCallback selectCallback, FileDataCallback dataCallback) {
		this.fileList = fileList;
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Also clears every item's selected flag, so any selection on the passed list is dropped.
		rebuildIndex();
		this.editMode = editMode;

		this.selectCallback = selectCallback;
		this.dataCallback = dataCallback;
	}

	/**
	 * Joins the formatted download date and the converted size with four spaces, giving the single
	 * line shown under the file name.
	 */
	private String formatDateAndSize(long date, long size) {
		StringBuilder buffer = new StringBuilder();
		buffer.append(DateUtil.getDateStr(date));
		buffer.append("    ");
		buffer.append(Util.convertFileSize(size));
		return buffer.toString();
	}
	
	// true when position is the first index recorded for the item's project
	private boolean isItemSelected(PrjFileItem item, int position) {
		boolean selected = false;
		if(item == null || keyIndexMap == null) {
			return selected;
		}
		
		// Every item must carry file info, since its project id is read here and in rebuildIndex.
		String key = item.getFileInfo().getPrjId();		
		Integer index = keyIndexMap.get(key);
		if(index != null && index.intValue() == position) {
			selected = true;
		}

		return selected;
	}

	/**
	 * Flips the flag and moves the counter the same way so both stay in step; a null item changes
	 * neither.
	 */
	public void toggleItem(int position) {
		PrjFileItem item = fileList.get(position);
		if(item != null) {
			item.setSelected(!item.isSelected());
			if(item.isSelected()){
				incrementSelected();
			}else{
				decrementSelected();
			}
		}
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	boolean isEditMode() {
		return editMode;
	}

	public boolean hasSelection() {
		return selectedCount>0;
	}

	public int getSelectedCount() {
		return selectedCount;
	}
	
	public void clearSelection() {
		for(PrjFileItem item:fileList) {
			item.setSelected(false);
		}
		selectedCount = 0;
	}

	public void rebuildIndex() {
		selectedCount = 0;
		keyIndexMap.clear();
		if(fileList != null) {
			int size = fileList.size();
			// Only the first position per project id is kept, e.g. ids A, A, B give A→0 and B→2,
			// so rows 0 and 2 show the group label.
			for(int i=0; i<size; i++) {
				PrjFileItem item = fileList.get(i);
				item.setSelected(false);
				
				String key = item.getFileInfo().getPrjId();
				if(!keyIndexMap.containsKey(key)) {
					keyIndexMap.put(key, i);
				}
			}
		}
	}

	public void incrementSelected() {
		selectedCount++;
	}

	public void decrementSelected() {
		// Floors at zero so an extra decrement cannot push the count negative.
		if(selectedCount>0) {
			selectedCount--;
		}
	}

	@Override
	public int getCount() {
		return fileList == null ? 0 : fileList.size();
	}

	@Override
	public Object getItem(int position) {
		return fileList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an item's id shifts whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_wiki_file_item, null);
			holder = new ViewHolder(this);
			holder.detailArea = (ViewGroup) convertView.findViewById(R.id.detail_area);
			holder.clickArea = (ViewGroup) convertView.findViewById(R.id.click_area); 
			holder.detailText = (TextView) convertView.findViewById(R.id.detail_text);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.right_arrow);
			holder.nameText = (TextView) convertView.findViewById(R.id.text2);
			holder.sizeText = (TextView) convertView.findViewById(R.id.text3);
		    holder.checkLayout = (LinearLayout)convertView.findViewById(R.id.check_layout);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.check_box);
			holder.divider = convertView.findViewById(R.id.line_divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PrjFileItem item = fileList.get(position);
	
		// Listeners are rebound on every call because a recycled row may now stand for a different
		// position.
		holder.clickArea.setOnClickListener(new FileItemClickListener(this, position));
		
		holder.clickArea.setOnLongClickListener(new FileItemLongClickListener(this, position));
		
		PrjFileInfo fileInfo = item.getFileInfo();

		PbGsk.PbPrjBaseFile pbPrjBaseFile = fileInfo.getFile();
		long size = 0;
		if(pbPrjBaseFile != null) {
			size = pbPrjBaseFile.getBaseinfo().getAttachSize() ;
		}
		
		String sizeInfo = formatDateAndSize(fileInfo.getDownloadTime(), size);
		
		holder.sizeText.setText(sizeInfo);
		holder.nameText.setText(fileInfo.getFileName());

		int iconId = FileUtil.getFileIconByName(fileInfo.getFileName());
		holder.iconView.setImageResource(iconId);
		
		// Both branches set visibility so a recycled row never keeps a label from its previous
		// position; the check box below is set either way for the same reason.
		if(isItemSelected(item, position)) {
			holder.detailArea.setVisibility(View.VISIBLE);
			holder.detailText.setText(item.getGroupName());
		} else {
			holder.detailArea.setVisibility(View.GONE);
		}
		
		if(editMode) {
			holder.checkLayout.setVisibility(View.GONE);
		} else {
			holder.checkLayout.setVisibility(View.VISIBLE);
			if(item.isSelected()) {
				holder.checkBox.setChecked(true);
			} else {
				holder.checkBox.setChecked(false);
			}
		}
		
		return convertView;
	}

	/**
	 * Caches a row's child views in the row's tag so findViewById runs once per inflated row.
	 */
	public static class ViewHolder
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

		public ViewHolder(OfflinePrjFileAdapter adapter)
		{
			this.adapter = adapter;
		}

	}
}
