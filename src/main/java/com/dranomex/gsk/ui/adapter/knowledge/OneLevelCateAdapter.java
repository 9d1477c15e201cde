package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.List;

/**
 * 一级专业分类，选中的一项（expanded）高亮
 */
public class OneLevelCateAdapter extends KnowledgeListAdapter<NormContentBean> {

	public OneLevelCateAdapter(Activity context, List<NormContentBean> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NormContentBean item = items.get(position);
		convertView = textRow(convertView, item.getName());
		// 当前选中的一级分类高亮
		convertView.setBackgroundColor(item.isExpanded() ? 0xFFFFFFFF : 0xFFF0F0F0);
		return convertView;
	}
}
