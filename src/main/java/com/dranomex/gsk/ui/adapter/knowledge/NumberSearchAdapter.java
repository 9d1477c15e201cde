package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.ui.activity.knowledge.NormDetailListActivity;

import java.util.List;

/**
 * 按编号搜索的结果：规范名称和编号
 */
public class NumberSearchAdapter extends BaseAdapter {
	private List<PageInfo> items;
	private Context context;
	private LayoutInflater inflater;
	/** 搜索类型，0 普通，1 强条 */
	int searchType;

	public NumberSearchAdapter(Context context, List<PageInfo> items, int searchType) {
		this.items = items;
		this.searchType = searchType;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public List<PageInfo> getDataList() {
		return items;
	}

	public List<PageInfo> getItems() {
		return items;
	}

	public void setItems(List<PageInfo> items) {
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
			convertView = inflater.inflate(R.layout.item_knowledge_result, null);
		}
		final PageInfo item = items.get(position);
		((TextView) convertView.findViewById(R.id.knowledge_item_title)).setText(Html.fromHtml(String.valueOf(item.getTitle())));
		((TextView) convertView.findViewById(R.id.knowledge_item_subtitle)).setText(Html.fromHtml(String.valueOf(item.getCode())));
		convertView.findViewById(R.id.knowledge_item_detail).setVisibility(View.GONE);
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
