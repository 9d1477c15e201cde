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
 * Shows suggestion strings as HTML. The list passed in is kept by reference, so later changes to
 * it appear after notifyDataSetChanged.
 */
class NormSearchActivity$LenovoPromptsAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		Context context;
		private List<String> prompts;

		final NormSearchActivity activity;


		public NormSearchActivity$LenovoPromptsAdapter(NormSearchActivity activity, Context context, List<String> data) {
            super();
            this.activity = activity;
			this.context = context;
			this.prompts = data;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return prompts.size();
		};

		@Override
		public Object getItem(int position) {
			return prompts.get(position);
		};

		@Override
		public long getItemId(int position) {
			return position;
		};

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (getCount() == 0)
				return null;
			NormSearchActivity$LenovoPromptsAdapter$ViewHolder holder = null;
			if (convertView == null) {
				// Inflated without a parent. The holder is stored as the tag so that recycled rows
				// skip findViewById.
				convertView = inflater.inflate(R.layout.number_promt_item, null);
				holder = new NormSearchActivity$LenovoPromptsAdapter$ViewHolder(this);
				holder.textView = (TextView) convertView.findViewById(R.id.search_suggest_item_detial);
				convertView.setTag(holder);
			} else {
				holder = (NormSearchActivity$LenovoPromptsAdapter$ViewHolder) convertView.getTag();
			}
			// Html.fromHtml renders markup in the prompt, such as highlight tags, instead of
			// showing it literally.
			holder.textView.setText(Html.fromHtml(prompts.get(position).toString()));
			return convertView;
		}

		
	}
