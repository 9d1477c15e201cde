package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.List;

/**
 * 二级分类：名称和规范数量
 */
public class TwoLevelCateAdapter extends KnowledgeListAdapter<NormContentBean> {

	public TwoLevelCateAdapter(Context context, List<NormContentBean> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NormContentBean item = items.get(position);
		// 名称和规范数量
		return textRow(convertView, item.getName() + "（" + item.getIndent() + "）");
	}
}
