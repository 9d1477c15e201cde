package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.BaseMode;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.ui.activity.knowledge.CraftContentDetailActivity;

import java.util.List;

/**
 * “全部”搜索结果：规范条文（mode 0，ContactGroup）和工艺（ChoiceItem）混排。点击打开条文或工艺。
 */
public class AllClassifyDetailAdapter extends KnowledgeListAdapter<BaseMode> {
	/** 搜索类型，0 普通，1 强条 */
	int searchType;

	public AllClassifyDetailAdapter(Context context, List<BaseMode> items, int searchType) {
		super(context, items);
		this.searchType = searchType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseMode item = items.get(position);
		if (item instanceof ContactGroup) {
			return NormClassifyDetailAdapter.bindNorm(context, inflater, convertView, (ContactGroup) item);
		}
		final ChoiceItem craft = (ChoiceItem) item;
		convertView = resultRow(convertView, Html.fromHtml(String.valueOf(craft.getLabel())),
				context.getString(R.string.craft));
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
