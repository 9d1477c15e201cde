package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.ChoiceItem;

import java.util.List;

/**
 * 工艺列表：每行显示工艺名称
 */
public class PlainTextAdapter extends BaseAdapter {
	private List<ChoiceItem> items;
	private LayoutInflater inflater;

	public PlainTextAdapter(Activity activity, List<ChoiceItem> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_text, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.knowledge_item_text);
		textView.setText(items.get(position).getLabel());
		return convertView;
	}
}
