package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.PageInfo;

import java.util.List;

/**
 * 编号联想提示：规范编号和名称（可带高亮标签）
 */
public class NumberLenovoPromptsAdapter extends KnowledgeListAdapter<PageInfo> {

	public NumberLenovoPromptsAdapter(Activity activity, List<PageInfo> items) {
		super(activity, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageInfo item = items.get(position);
		return textRow(convertView, Html.fromHtml(item.getCode() + " " + item.getTitle()));
	}
}
