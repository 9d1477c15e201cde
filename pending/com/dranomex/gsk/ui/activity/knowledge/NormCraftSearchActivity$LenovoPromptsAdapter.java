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
 * Lists prompt strings as HTML-rendered rows. A null list counts as empty.
 */
class NormCraftSearchActivity$LenovoPromptsAdapter extends BaseAdapter {
	private List<String> items;
	private LayoutInflater inflater;
	Context context;

	final NormCraftSearchActivity activity;

	public NormCraftSearchActivity$LenovoPromptsAdapter(NormCraftSearchActivity activity, Context context,
			List<String> items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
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
		// With no items, getView returns null instead of a row.
		if (getCount() == 0) {
			convertView = null;
		} else {
			NormCraftSearchActivity$LenovoPromptsAdapter$ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.number_leaning_item, null);
				holder = new NormCraftSearchActivity$LenovoPromptsAdapter$ViewHolder(this);
				holder.textView = ((TextView) convertView.findViewById(R.id.textview));
				convertView.setTag(holder);
			} else {
				holder = (NormCraftSearchActivity$LenovoPromptsAdapter$ViewHolder) convertView.getTag();
			}

			// Html.fromHtml renders any markup in the prompt, such as a highlighted part of the
			// keyword, instead of showing raw tags.
			holder.textView.setText(Html.fromHtml(items.get(position).toString()));
		}
		return convertView;
	}
}
