package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.NormUpdateItem;

import java.util.List;

/**
 * 最近更新的规范：名称和编号
 */
public class RecentUpdateAdapter extends BaseAdapter {
	private List<NormUpdateItem> items;
	private LayoutInflater inflater;

	public RecentUpdateAdapter(Context context, List<NormUpdateItem> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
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
		NormUpdateItem item = items.get(position);
		TextView textView = (TextView) convertView.findViewById(R.id.knowledge_item_text);
		textView.setText(item.getName() + "\n" + item.getNumber());
		return convertView;
	}
}
