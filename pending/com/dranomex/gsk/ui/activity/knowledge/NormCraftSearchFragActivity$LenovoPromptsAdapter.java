package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.List;

/**
 * Shows suggestion strings, each rendered as HTML.
 */
class NormCraftSearchFragActivity$LenovoPromptsAdapter extends BaseAdapter {

	final NormCraftSearchFragActivity activity;
	/** 数据源 */
	private List<String> items;
	private LayoutInflater inflater;
	@SuppressWarnings("unused")
	Context context;

	public NormCraftSearchFragActivity$LenovoPromptsAdapter(NormCraftSearchFragActivity activity, Context context, List<String> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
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
		if (getCount() == 0) {
			return null;
		}
		NormCraftSearchFragActivity$LenovoPromptsAdapter$ViewHolder holder = null;
		// Rows are inflated once and recycled afterwards, and the holder is stored as the view's
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.search_promp_item,
					null);
			holder = new NormCraftSearchFragActivity$LenovoPromptsAdapter$ViewHolder(this);
			holder.promptText = (TextView) convertView
					.findViewById(R.id.promptText);
			convertView.setTag(holder);
		} else {
			holder = (NormCraftSearchFragActivity$LenovoPromptsAdapter$ViewHolder) convertView.getTag();
		}

		// Parsed as HTML, so markup in a suggestion is styled, not shown as raw tags.
		holder.promptText.setText(Html.fromHtml(items.get(position).toString()));
		return convertView;
	}
}
