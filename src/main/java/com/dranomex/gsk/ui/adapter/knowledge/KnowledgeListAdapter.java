package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * 知识页各列表适配器的共用部分：持有列表（可为null，此时为空列表）、上下文和布局填充器，
 * 以及两种行布局（单行文字 item_knowledge_text，标题/副标题/详情 item_knowledge_result）的复用
 */
public abstract class KnowledgeListAdapter<T> extends BaseAdapter {
	public List<T> items;
	protected Context context;
	protected LayoutInflater inflater;

	protected KnowledgeListAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItems(List<T> items) {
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

	/** 复用或填充一行给定布局 */
	protected View row(View convertView, int layout) {
		return convertView == null ? inflater.inflate(layout, null) : convertView;
	}

	/** 单行文字的一行 */
	protected View textRow(View convertView, CharSequence text) {
		View view = row(convertView, R.layout.item_knowledge_text);
		((TextView) view.findViewById(R.id.knowledge_item_text)).setText(text);
		return view;
	}

	/** 只有标题和副标题的结果行（详情隐藏） */
	protected View resultRow(View convertView, CharSequence title, CharSequence subtitle) {
		View view = row(convertView, R.layout.item_knowledge_result);
		((TextView) view.findViewById(R.id.knowledge_item_title)).setText(title);
		((TextView) view.findViewById(R.id.knowledge_item_subtitle)).setText(subtitle);
		view.findViewById(R.id.knowledge_item_detail).setVisibility(View.GONE);
		return view;
	}
}
