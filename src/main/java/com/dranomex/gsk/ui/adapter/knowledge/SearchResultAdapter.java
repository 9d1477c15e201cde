package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.PageInfo;

import java.util.List;

/**
 * 一个分类下的规范：名称和编号
 */
public class SearchResultAdapter extends BaseAdapter {
	private List<PageInfo> items;
	private LayoutInflater inflater;

	public SearchResultAdapter(Activity activity, List<PageInfo> items) {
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
			convertView = inflater.inflate(R.layout.item_knowledge_result, null);
		}
		PageInfo item = items.get(position);
		((TextView) convertView.findViewById(R.id.knowledge_item_title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.knowledge_item_subtitle)).setText(item.getCode());
		convertView.findViewById(R.id.knowledge_item_detail).setVisibility(View.GONE);
		return convertView;
	}
}
