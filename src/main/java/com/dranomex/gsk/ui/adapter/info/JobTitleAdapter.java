package com.dranomex.gsk.ui.adapter.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * Job titles of the chosen company type; the current job title carries the check mark.
 */
public class JobTitleAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> jobTitles;
	private final String selectedTitle;

	public JobTitleAdapter(Context context, List<String> jobTitles, String selectedTitle) {
		this.context = context;
		this.jobTitles = jobTitles;
		this.selectedTitle = selectedTitle;
	}

	@Override
	public int getCount() {
		return jobTitles == null ? 0 : jobTitles.size();
	}

	@Override
	public Object getItem(int position) {
		return jobTitles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_single_select, parent, false);
		}
		String title = jobTitles.get(position);
		((TextView) convertView.findViewById(R.id.tv_item_list_text)).setText(title);
		convertView.findViewById(R.id.icon_item_list_check).setVisibility(
				title.equals(selectedTitle) ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
