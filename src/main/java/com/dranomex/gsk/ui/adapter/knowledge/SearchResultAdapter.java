package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.PageInfo;

import java.util.List;

/**
 * 一个分类下的规范：名称和编号
 */
public class SearchResultAdapter extends KnowledgeListAdapter<PageInfo> {

	public SearchResultAdapter(Activity activity, List<PageInfo> items) {
		super(activity, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageInfo item = items.get(position);
		return resultRow(convertView, item.getTitle(), item.getCode());
	}
}
