/*
 * Fills a list view from the league activity's members list, one row per member with an avatar and
 * a display name. Rows are recycled through a holder kept as the view tag. Each name comes from
 * the current user's own profile, a friend's remark or friend name, or else the member's own name.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.IMUIHelper;

class LeagueMemberAdapter extends BaseAdapter {

	final ProjectDetailLeagueActivity activity;
	LeagueMemberAdapter(ProjectDetailLeagueActivity contextLeagueActivity) {
		this.activity = contextLeagueActivity;
	}

	@Override
	public int getCount() {
		return activity.members.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeagueViewHolder holder = null;
		if (convertView == null) {
			holder = new LeagueViewHolder(activity);
			// Only a freshly inflated row gets its holder bound; a recycled row reuses the tag
			// instead of searching the view tree again.
			convertView = LayoutInflater.from(activity.context).inflate(
					2130903184, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.projet_member_img);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (LeagueViewHolder) convertView.getTag();
		}
		PbGsk.PbPrjUser user = (PbGsk.PbPrjUser) getItem(position);
		String memberName = user.getName();
		//如果uid是当前登录用户设置显示昵称
		if (user.getUid() == SysConstant.currentUid) {
			memberName = GSKData.getInstance().getUser().getInfo().getName();
		} else if (GSKData.getInstance().friends.containsKey(user.getUid())){
			PbGsk.PbUserFriend friend = GSKData.getInstance().friends.get(user.getUid());
			// A remark counts only if something remains after trimming, so "  Ann " shows "Ann"
			// while a blank remark falls back to the friend's name.
			if (friend.getRemark().trim().length() > 0) {
				memberName = friend.getRemark().trim();
			} else {
				memberName = friend.getName();
			}
		}
		holder.titleView.setText(memberName);				
		String avatarUrl = StringUtil.getHeadAvatarUrl(user.getUid());
		IMUIHelper.setEntityImageViewAvatar(holder.iconView, avatarUrl, 0);
		return convertView;
	}
}
