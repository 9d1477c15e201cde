package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.ItemInfo;
import com.dranomex.gsk.model.bean.MediaInfo;
import com.dranomex.gsk.ui.activity.knowledge.NormContentDetailActivity;

import java.util.List;

/**
 * 规范条文搜索结果：规范名称和编号、所在章节、命中的条文。点击一行打开该条文。
 */
public class NormClassifyDetailAdapter extends KnowledgeListAdapter<ContactGroup> {
	/** 搜索类型，0 普通，1 强条 */
	int searchType;

	public NormClassifyDetailAdapter(Context context, List<ContactGroup> items, int searchType) {
		super(context, items);
		this.searchType = searchType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bindNorm(context, inflater, convertView, items.get(position));
	}

	/**
	 * 一条规范条文结果：members[0] 是规范（名称、编号、id），children[0] 是章节（章、节id、节名），name 是条文摘要
	 */
	static View bindNorm(final Context context, LayoutInflater inflater, View convertView, final ContactGroup norm) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_result, null);
		}
		TextView titleView = (TextView) convertView.findViewById(R.id.knowledge_item_title);
		TextView subtitleView = (TextView) convertView.findViewById(R.id.knowledge_item_subtitle);
		TextView detailView = (TextView) convertView.findViewById(R.id.knowledge_item_detail);
		detailView.setVisibility(View.VISIBLE);
		final MediaInfo book = norm.getMembers() == null || norm.getMembers().isEmpty() ? null : norm.getMembers().get(0);
		final ItemInfo catalog = norm.getChildren() == null || norm.getChildren().isEmpty() ? null : norm.getChildren().get(0);
		titleView.setText(Html.fromHtml(book == null ? "" : book.getTitle() + " " + book.getSubtitle()));
		subtitleView.setText(Html.fromHtml(catalog == null ? "" : catalogName(catalog)));
		detailView.setText(Html.fromHtml(norm.getName() == null ? "" : norm.getName()));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (book != null && catalog != null) {
					NormContentDetailActivity.startFromSearch(context, norm, book.getIndex(), catalog.getPosition(),
							catalogName(catalog));
				}
			}
		});
		return convertView;
	}

	/** 二级章节用节名，否则用章名 */
	static String catalogName(ItemInfo catalog) {
		return catalog.getValue() == null || catalog.getValue().length() == 0 ? catalog.getLabel() : catalog.getValue();
	}
}
