package com.dranomex.gsk.ui.adapter.chatgroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;

import java.util.List;

/**
 * Group rows for the group list and the search screens: avatar (project groups a fixed icon,
 * discussion groups the members' composite avatar), name and description.
 */
public class SelectGroupAdapter extends BaseAdapter {

	private Context context;
	private List<PbCltGroupItem> groups;

	public SelectGroupAdapter(Context context, List<PbCltGroupItem> groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupItemViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_select_group, null);
			holder = new GroupItemViewHolder();
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.app_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (GroupItemViewHolder) convertView.getTag();
		}
		PbCltGroupItem group = groups.get(position);
		holder.nameView.setText(StringUtil.subStringForName(group.getGroupName(), 10));
		if (StringUtil.isEmpty(group.getGroupDesc())) {
			holder.subtitleView.setVisibility(View.GONE);
		} else {
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(group.getGroupDesc());
		}
		setGroupAvatar(context, holder.avatar, group);
		return convertView;
	}

	/** Project groups (type 3) get the project icon; others the cached composite of member avatars. */
	static void setGroupAvatar(Context context, ImageView view, PbCltGroupItem group) {
		if (group.getGroupType() == 3) {
			view.setImageResource(R.drawable.ic_session_project);
			return;
		}
		Bitmap bitmap = GSKData.getInstance().groupAvatars.get(group.getGroupId());
		if (bitmap == null && group.getAvatarCount() > 0) {
			bitmap = CommonUtil.createImg(context, group.getAvatarList());
			if (bitmap != null) {
				GSKData.getInstance().groupAvatars.put(group.getGroupId(), bitmap);
			}
		}
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else {
			view.setImageResource(R.drawable.default_group_avatar);
		}
	}
}
