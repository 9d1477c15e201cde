/*
 * Binds a list of FriendProfile entries to the group-member cell layout, showing one avatar and
 * one short name per entry. The last position always shows the add-person icon in place of an
 * avatar, whatever profile sits there. ViewHolder keeps the looked-up avatar and name views in the
 * inflated cell's tag so recycled cells skip findViewById.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.FriendProfile;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter
{
	public List<FriendProfile> items = new ArrayList<FriendProfile>();
	private Context context;

	public GridViewAdapter(Context context, List<FriendProfile> items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are not stable, because every position reports 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final FriendProfile user = items.get(position);
		ViewHolder viewHolder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.gsk_group_member_item, parent,
			                                                   false);
			viewHolder = new ViewHolder();
			viewHolder.avatar = (ImageView) convertView.findViewById(R.id.gsk_group_member_item_avatar);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.gsk_group_member_item_name);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The bitmap is cleared before the background is set, so that a recycled cell's avatar
		// does not cover the add icon.
		if (position == items.size() - 1)
		{
			viewHolder.avatar.setImageBitmap(null);
			viewHolder.avatar.setBackgroundResource(R.drawable.gsk_icon_person_add_img);

		}
		else
		{
			// The avatar is keyed by the profile's phone field.
			IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, user.getPhone(), 0);
		}
		// The name falls back from email to the avatar field when email is empty, and either one
		// is cut by subStringForName with a limit of 4.
		if (StringUtil.isEmpty(user.getEmail()))
		{
			viewHolder.nameText.setText(StringUtil.subStringForName(user.getAvatar(), 4));
		}
		else
		{
			viewHolder.nameText.setText(StringUtil.subStringForName(user.getEmail(), 4));
		}
		return convertView;
	}

	class ViewHolder
	{
		private RelativeLayout container;
		ImageView avatar;
		TextView nameText;
	}
}
