package com.dranomex.gsk.ui.activity.conversion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

/**
 * Rows of the conversation search screens: friends, groups and news, with the keyword in red, and
 * a "more" row per kind on the first screen. A tap opens the chat or the news; "more" opens
 * ConversationSearchMoreActivity.
 */
public class ConversationSearchAdapterEx extends BaseAdapter {

	private final Context context;
	private final List<ConversationSearchBean> beans;
	private final String keyword;
	/** true on ConversationSearchMoreActivity, where no section titles or "more" rows show */
	private final boolean isMore;

	public ConversationSearchAdapterEx(Context context, List<ConversationSearchBean> beans,
			String keyword, boolean isMore) {
		this.context = context;
		this.beans = beans;
		this.keyword = keyword;
		this.isMore = isMore;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_ex_item, parent, false);
		}
		TextView header = (TextView) convertView.findViewById(R.id.search_item_header);
		View content = convertView.findViewById(R.id.search_item_content);
		ImageView avatar = (ImageView) convertView.findViewById(R.id.search_item_avatar);
		TextView name = (TextView) convertView.findViewById(R.id.search_item_name);
		TextView detail = (TextView) convertView.findViewById(R.id.search_item_detail);
		TextView more = (TextView) convertView.findViewById(R.id.search_item_more);

		ConversationSearchBean bean = beans.get(position);
		int kind = bean.getItemType();
		// A section title above the first row of each kind, on the first screen only.
		boolean first = position == 0 || beans.get(position - 1).getItemType() != kind;
		header.setVisibility(!isMore && first && bean.getRank() != 4 ? View.VISIBLE : View.GONE);
		header.setText(kind == 1 ? "联系人" : kind == 2 ? "群组" : "资讯");

		if (bean.getRank() == 4) {
			boolean hasMore = kind == 1 ? ConversationQueryUtil.hasMoreFriends
					: kind == 2 ? ConversationQueryUtil.hasMoreGroups
							: ConversationSearchBean.getTotalCountNews() > 3;
			content.setVisibility(View.GONE);
			more.setVisibility(!isMore && hasMore ? View.VISIBLE : View.GONE);
			more.setText(kind == 1 ? "更多联系人" : kind == 2 ? "更多群组" : "更多资讯");
			more.setTag(bean);
			if (context instanceof ConversationSearchExActivity) {
				more.setOnClickListener(new SearchSecondaryClickListener(
						(ConversationSearchExActivity) context));
			}
			return convertView;
		}
		more.setVisibility(View.GONE);
		content.setVisibility(View.VISIBLE);
		avatar.setVisibility(View.VISIBLE);
		if (kind == 1) {
			String shown = StringUtil.isEmpty(bean.getRemark()) ? bean.getName() : bean.getRemark();
			name.setText(CommonMethod.getHighlightString("#CC0000", shown, keyword));
			detail.setText(CommonMethod.getHighlightString("#CC0000", bean.getPhone(), keyword));
			IMUIHelper.setEntityImageViewAvatar(avatar, bean.getAvatarUrl(), 0);
		} else if (kind == 2) {
			name.setText(CommonMethod.getHighlightString("#CC0000", bean.getGroupName(), keyword));
			detail.setText(StringUtil.isEmpty(bean.getName()) ? ""
					: CommonMethod.getHighlightString("#CC0000", "包含：" + bean.getName(), keyword));
			Bitmap bitmap = GSKData.getInstance().groupAvatars.get(bean.getItemKey());
			if (bitmap != null) {
				avatar.setImageBitmap(bitmap);
			} else {
				avatar.setImageResource(R.drawable.session_group_holder);
			}
		} else {
			name.setText(CommonMethod.getHighlightString("#CC0000", bean.getTitle(), keyword));
			detail.setText(bean.getSummary());
			avatar.setVisibility(View.GONE);
		}
		content.setTag(bean);
		content.setOnClickListener(new SearchItemClickListener((Activity) context));
		return convertView;
	}
}
