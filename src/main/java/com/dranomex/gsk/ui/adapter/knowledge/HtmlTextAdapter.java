package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.ChoiceItem;

import java.util.List;

/**
 * 工艺搜索结果：名称中带有高亮标签，按HTML显示
 */
public class HtmlTextAdapter extends KnowledgeListAdapter<ChoiceItem> {

	public HtmlTextAdapter(Context context, List<ChoiceItem> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String label = items.get(position).getLabel();
		return textRow(convertView, Html.fromHtml(label == null ? "" : label));
	}
}
