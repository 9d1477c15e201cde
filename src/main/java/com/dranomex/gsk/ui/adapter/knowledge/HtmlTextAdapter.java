package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.ChoiceItem;

import java.util.List;

/**
 * 工艺搜索结果：名称中带有高亮标签，按HTML显示
 */
public class HtmlTextAdapter extends BaseAdapter {
	private List<ChoiceItem> items;
	private LayoutInflater inflater;

	public HtmlTextAdapter(Context context, List<ChoiceItem> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItems(List<ChoiceItem> items) {
		this.items = items;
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
		String label = items.get(position).getLabel();
		textView.setText(Html.fromHtml(label == null ? "" : label));
		return convertView;
	}
}
