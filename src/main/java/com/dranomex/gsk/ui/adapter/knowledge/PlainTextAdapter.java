package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.ChoiceItem;

import java.util.List;

/**
 * 工艺列表：每行显示工艺名称
 */
public class PlainTextAdapter extends KnowledgeListAdapter<ChoiceItem> {

	public PlainTextAdapter(Activity activity, List<ChoiceItem> items) {
		super(activity, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return textRow(convertView, items.get(position).getLabel());
	}
}
