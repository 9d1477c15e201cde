package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.List;

/**
 * 二级分类：名称和规范数量
 */
public class TwoLevelCateAdapter extends BaseAdapter {
	private List<NormContentBean> items;
	private LayoutInflater inflater;

	public TwoLevelCateAdapter(Activity context, List<NormContentBean> items) {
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
		NormContentBean item = items.get(position);
		TextView textView = (TextView) convertView.findViewById(R.id.knowledge_item_text);
		// 名称和规范数量
		textView.setText(item.getName() + "（" + item.getIndent() + "）");
		return convertView;
	}
}
