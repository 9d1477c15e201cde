/*
 * Binds a list of FileItem uploads to rows of pr_file_item, reusing each row's looked-up views
 * through a holder kept in the row's tag. Each bind picks one of three layouts from the item's
 * state. State 5 shows a finished row with info and size text, states 3 and 4 show a red failure
 * line with both buttons, and any other state shows a progress bar and percentage. The list passed
 * in is held, not copied, so callers must call notifyDataSetChanged after changing it.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.FileItem;

import java.util.List;

public class FileItemAdapter extends BaseAdapter {
	Logger logger = Logger.getLogger(FileItemAdapter.class);
	Context context;
	List<FileItem> items;
	private LayoutInflater inflater;
	Dialog dialog;

	public FileItemAdapter(Context context, List<FileItem> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FileUploadViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated without
		// attaching, as ListView requires, and the holder is built once and stored in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pr_file_item, parent, false);
			holder = new FileUploadViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.file_name);
			holder.sizeText = (TextView) convertView.findViewById(R.id.file_size_text);
			holder.infoText = (TextView) convertView.findViewById(R.id.file_info_text);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
			holder.reUploadButton = (Button) convertView.findViewById(R.id.reupload_btn);
			holder.progressLayout = (LinearLayout) convertView.findViewById(R.id.progress_layout);
			holder.cancelButton = (Button) convertView.findViewById(R.id.cancel_btn);
			convertView.setTag(holder);
		} else {
			holder = (FileUploadViewHolder) convertView.getTag();
		}
		
		FileItem item = items.get(position);
		holder.icon.setImageResource(item.icon);
		if(item.state == 5) {
			holder.progressBar.setVisibility(View.GONE);
			holder.progressLayout.setVisibility(View.GONE);
			holder.infoText.setVisibility(View.VISIBLE);
			holder.sizeText.setText(item.getInfo());
			holder.sizeText.setTextColor(context.getResources().getColor(R.color.gray_bb));
			holder.infoText.setText(Util.convertFileSize(item.getSize()));
		}else {
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressLayout.setVisibility(View.VISIBLE);
			holder.reUploadButton.setVisibility(View.VISIBLE);
			// Listeners are created anew on every bind so that a recycled row acts on the item it
			// now shows.
			holder.reUploadButton.setOnClickListener(new UploadCancelClickListener(this, item));
			holder.infoText.setVisibility(View.GONE);
			if(item.state == 3  || item.state == 4) {
				holder.sizeText.setText("上传失败！");
				holder.sizeText.setTextColor(context.getResources().getColor(R.color.red_ff));
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.GONE);
				holder.cancelButton.setOnClickListener(new ReUploadClickListener(this, item));
			}else {
				// Multiplying by 1.0 makes the division floating-point. Example: 512 of 2048 bytes
				// gives 0.25 times 100, so 25. A size of 0 gives Infinity, which casts to
				// Integer.MAX_VALUE and is clamped to 100, or NaN when nothing is uploaded, which
				// casts to 0.
				int progress = (int)((item.getUploadedBytes()*1.0 / item.size)* 100);
				if(progress >= 100) progress = 100;
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar.setProgress(progress);
				String size = StringUtil.getFileSizeStr(item.getSize()) + ",已上传"+ progress + "%";
				holder.sizeText.setText(size);
				holder.sizeText.setTextColor(context.getResources().getColor(R.color.gray_bb));
				holder.cancelButton.setVisibility(View.GONE);
			}
		}
		holder.nameText.setText(item.name);
		return convertView;
	}
}
