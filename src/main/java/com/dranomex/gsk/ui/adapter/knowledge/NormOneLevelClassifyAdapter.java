package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * 按分部分项浏览的第一级：固定的分部名称
 */
public class NormOneLevelClassifyAdapter extends BaseAdapter {
	private String[] names;
	private LayoutInflater inflater;

	public NormOneLevelClassifyAdapter(Context context, String[] names) {
		this.names = names;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return names == null ? 0 : names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_text, null);
		}
		((TextView) convertView.findViewById(R.id.knowledge_item_text)).setText(names[position]);
		return convertView;
	}
}
