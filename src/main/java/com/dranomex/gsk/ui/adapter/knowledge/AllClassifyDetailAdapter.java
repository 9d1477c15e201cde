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
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.ui.activity.knowledge.CraftContentDetailActivity;

import java.util.List;

/**
 * “全部”搜索结果：规范条文（mode 0，ContactGroup）和工艺（ChoiceItem）混排。点击打开条文或工艺。
 */
public class AllClassifyDetailAdapter extends BaseAdapter {
	private List<BaseMode> items;
	private Context context;
	private LayoutInflater inflater;
	/** 搜索类型，0 普通，1 强条 */
	int searchType;

	public AllClassifyDetailAdapter(Context context, List<BaseMode> items, int searchType) {
		this.context = context;
		this.items = items;
		this.searchType = searchType;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItems(List<BaseMode> items) {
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
		BaseMode item = items.get(position);
		if (item instanceof ContactGroup) {
			return NormClassifyDetailAdapter.bindNorm(context, inflater, convertView, (ContactGroup) item);
		}
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_result, null);
		}
		final ChoiceItem craft = (ChoiceItem) item;
		((TextView) convertView.findViewById(R.id.knowledge_item_title)).setText(Html.fromHtml(String.valueOf(craft.getLabel())));
		((TextView) convertView.findViewById(R.id.knowledge_item_subtitle)).setText(R.string.craft);
		convertView.findViewById(R.id.knowledge_item_detail).setVisibility(View.GONE);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, CraftContentDetailActivity.class);
				intent.putExtra("technologyId", craft.getValue());
				intent.putExtra("name", craft.getLabel());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
