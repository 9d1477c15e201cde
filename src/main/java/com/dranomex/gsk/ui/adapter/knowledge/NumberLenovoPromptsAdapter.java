package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.PageInfo;

import java.util.List;

/**
 * 编号联想提示：规范编号和名称（可带高亮标签）
 */
public class NumberLenovoPromptsAdapter extends BaseAdapter {
	private List<PageInfo> items;
	private LayoutInflater inflater;

	public NumberLenovoPromptsAdapter(Activity activity, List<PageInfo> items) {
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
		PageInfo item = items.get(position);
		TextView textView = (TextView) convertView.findViewById(R.id.knowledge_item_text);
		textView.setText(Html.fromHtml(item.getCode() + " " + item.getTitle()));
		return convertView;
	}
}
