package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.ui.activity.knowledge.NormDetailListActivity;

import java.util.List;

/**
 * 按编号搜索的结果：规范名称和编号
 */
public class NumberSearchAdapter extends KnowledgeListAdapter<PageInfo> {
	/** 搜索类型，0 普通，1 强条 */
	int searchType;

	public NumberSearchAdapter(Context context, List<PageInfo> items, int searchType) {
		super(context, items);
		this.searchType = searchType;
	}

	public List<PageInfo> getDataList() {
		return items;
	}

	public List<PageInfo> getItems() {
		return items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PageInfo item = items.get(position);
		convertView = resultRow(convertView, Html.fromHtml(String.valueOf(item.getTitle())),
				Html.fromHtml(String.valueOf(item.getCode())));
		// 点击打开该规范的目录
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, NormDetailListActivity.class);
				intent.putExtra("sid", item.getId() + "");
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
