package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.NormUpdateItem;

import java.util.List;

/**
 * 最近更新的规范：名称和编号
 */
public class RecentUpdateAdapter extends KnowledgeListAdapter<NormUpdateItem> {

	public RecentUpdateAdapter(Context context, List<NormUpdateItem> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NormUpdateItem item = items.get(position);
		return textRow(convertView, item.getName() + "\n" + item.getNumber());
	}
}
