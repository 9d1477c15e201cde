/*
 * List adapter for recommended friends. Each row shows the avatar, name, a company line, other
 * info, and either an add icon or a status label depending on the item's checked flag. Rows are
 * inflated once and then reused through a ViewHolder stored in the view's tag.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.FriendRecommend;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

public class RecommendFriendAdapter extends BaseAdapter {
	/**
	 * The caller's list is kept by reference, and a null list makes getCount report 0.
	 */
	private List<FriendRecommend> friends;
	private Context context;

	public RecommendFriendAdapter(Context context, List<FriendRecommend> friends) {
		this.context = context;
		this.friends = friends;
	}

	@Override
	public int getCount() {
		return friends == null ? 0 : friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row exists, so the layout is inflated and its child
		// views are cached once; later calls only read the tag.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.recommend_friend_item_layout, null);
			holder = new ViewHolder(this);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.listview_item_image);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.listview_item_name);
			holder.companyView = (TextView) convertView
					.findViewById(R.id.company);
			holder.otherInfoView = (TextView) convertView
					.findViewById(R.id.other_info);
			holder.addIcon = (ImageView) convertView.findViewById(R.id.add);
			holder.statusView = (TextView) convertView.findViewById(R.id.status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FriendRecommend friendR = friends.get(position);
		PbGsk.PbUserRecommendFriend recommendFriend = friendR.getRecommendFriend();
		IMUIHelper.displayImage(holder.avatar,
				StringUtil.getHeadAvatarUrl(recommendFriend.getUin()),
				R.drawable.default_user_portrait);
		holder.nameView.setText(recommendFriend.getName());
		// For example, company type A and company B produce the text "A | B".
		String companyStr = recommendFriend.getCompanyType() + " | "
				+ recommendFriend.getCompany();
		holder.companyView.setText(companyStr);
		holder.otherInfoView.setText(recommendFriend.getOtherInfo());
		// For checked items, the status reads as already added when the uin is found in the friend
		// data, and as awaiting verification otherwise.
		if (friendR.getChecked()) {
			holder.addIcon.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			if (GSKData.getInstance().getFriend(
					recommendFriend.getUin()) != null) {
				holder.statusView.setText("已添加");
			} else {
				holder.statusView.setText("等待验证");
			}
		} else {
			// Both branches set both views because a recycled row may still carry the other state.
			holder.addIcon.setVisibility(View.VISIBLE);
			holder.statusView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
