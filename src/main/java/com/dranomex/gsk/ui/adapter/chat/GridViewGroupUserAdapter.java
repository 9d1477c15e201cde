/*
 * Fills the group-member grid from a list of PbCltGroupUser entries for one group. Unless
 * membersOnly is set, the grid starts with action cells: add-member at position 0 and, when the
 * current user created the group, delete-member at position 1, with the members placed after them.
 * Names come from the shared GSKData friends map, and the creator badge and delete button depend
 * on the group record in GSKData.imGroups. isCreator reads that shared state on every call, so
 * getCount, getItem and getView must see the same state within one layout pass, or positions
 * shift.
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
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

public class GridViewGroupUserAdapter extends BaseAdapter
{
	private Context context;
	private List<PbGsk.PbCltGroupUser> users;
	// 群ID
	private String groupId;
	/**
	 * When true, members other than the creator show their delete button (see bindUser).
	 */
	private boolean canManage = false;

	// 是否只显示成员，不显示添加成员
	private boolean membersOnly = false;

	public GridViewGroupUserAdapter(Context context, List<PbCltGroupUser> users, String groupId,
			boolean canManage, boolean membersOnly)
	{
		this.context = context;
		this.users = users;
		this.groupId = groupId;
		this.canManage = canManage;
		this.membersOnly = membersOnly;
	}

	/**
	 * Sets one member cell's name and its badge and button state. A uin found in the friends map
	 * shows the friend's remark, or the friend's name when the remark is empty; anyone else shows
	 * their own member name. Each name is cut by subStringForName with a limit of 4.
	 */
	private void bindUser(ViewHolder holder, PbGsk.PbCltGroupUser user)
	{
		if (GSKData.getInstance().friends.containsKey(user.getUin()))
		{
			PbUserFriend friend = GSKData.getInstance().friends.get(user.getUin());
			if (StringUtil.isEmpty(friend.getRemark()))
			{
				holder.nameText.setText(StringUtil.subStringForName(friend.getName(), 4));
			}
			else
			{
				holder.nameText.setText(StringUtil.subStringForName(friend.getRemark(), 4));
			}

		}
		else
		{
			holder.nameText.setText(StringUtil.subStringForName(user.getName(), 4));
		}
		// 区分群主
		if (GSKData.getInstance().imGroups.containsKey(groupId))
		{
			// If the group is not in imGroups, neither the badge nor the button visibility is
			// touched, so a recycled cell keeps the previous member's state.
			PbCltGroupItem g = GSKData.getInstance().imGroups.get(groupId);
			if (StringUtil.isEmpty(String.valueOf(g.getCreatorUid())))
			{
				holder.creatorBadge.setVisibility(View.GONE);
				if (canManage)
				{
					holder.deleteButton.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.deleteButton.setVisibility(View.GONE);
				}
			}
			else
			{
				// The creator gets the badge and never a delete button, even with canManage. Every
				// other member shows the button only when canManage is true.
				if (g.getCreatorUid() == user.getUin())
				{
					holder.creatorBadge.setVisibility(View.VISIBLE);
					holder.deleteButton.setVisibility(View.GONE);
				}
				else
				{
					holder.creatorBadge.setVisibility(View.GONE);
					if (canManage)
					{
						holder.deleteButton.setVisibility(View.VISIBLE);
					}
					else
					{
						holder.deleteButton.setVisibility(View.GONE);
					}

				}
			}
		}
	}

	/**
	 * These setters only replace fields, so the grid redraws only after the caller invokes
	 * notifyDataSetChanged.
	 */
	public void setUsers(List<PbCltGroupUser> users)
	{
		this.users = users;
	}

	public void setCanManage(boolean canManage)
	{
		this.canManage = canManage;
	}

	// 判断是不是群主
	public boolean isCreator()
	{
		// True only when the group is in imGroups and its creator uid equals
		// SysConstant.currentUid. A group that is not found counts as not created by the current
		// user.
		if (GSKData.getInstance().imGroups.containsKey(groupId))
		{
			PbGsk.PbCltGroupItem g = GSKData.getInstance().imGroups.get(groupId);
			if (StringUtil.isEmpty(String.valueOf(g.getCreatorUid())))
			{
				return false;
			}
			else
			{
				if (g.getCreatorUid() == SysConstant.currentUid)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public int getCount()
	{
		// With 5 users the count is 5 in members-only mode, 7 for the creator (add and delete
		// cells) and 6 otherwise (add cell only).
		return (membersOnly) ? users.size() : (isCreator() ? users.size() + 2 : users.size() + 1);
	}

	@Override
	public Object getItem(int position)
	{
		if (membersOnly)
		{
			return users.get(position);
		}
		else
		{
			if (isCreator())
			{
				// For the creator, position 2 maps to users.get(0). Otherwise position 1 maps to
				// users.get(0). Action positions fall through to null.
				if (position != 0 && position != 1)
				{
					return users.get(position - 2);
				}
			}
			else
			{
				if (position != 0)
				{
					return users.get(position - 1);
				}
			}
		}
		return null;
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
		ViewHolder viewHolder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.gsk_group_member_item, parent,
			                                                   false);
			viewHolder = new ViewHolder();
			viewHolder.avatar = (ImageView) convertView.findViewById(R.id.gsk_group_member_item_avatar);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.gsk_group_member_item_name);
			viewHolder.creatorBadge = (TextView) convertView
			        .findViewById(R.id.gsk_group_member_item_creatorBudge);
			viewHolder.deleteButton = (TextView) convertView
			        .findViewById(R.id.gsk_group_member_item_delete);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 群成员显示
		if (membersOnly)
		{
			// In members-only mode, positions map straight onto users, and the delete button is
			// hidden after bindUser, overriding canManage.
			PbGsk.PbCltGroupUser user = (PbGsk.PbCltGroupUser) getItem(position);
			// OSSHelper builds the avatar URL from a token derived from the member uin, with a
			// ".png" suffix.
			String avatar = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(user.getUin()),
			                                                   ".png");
			IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatar, 0);

			bindUser(viewHolder, user);
			viewHolder.deleteButton.setVisibility(View.GONE);
		}
		else
		{
			if (isCreator())
			{
				if (position == 0)
				{
					// The bitmap and name are cleared so that a recycled member cell's avatar and
					// name do not show on the action cell.
					viewHolder.avatar.setImageBitmap(null);
					viewHolder.avatar.setBackgroundResource(R.drawable.gsk_icon_add_member_dynamic);
					viewHolder.nameText.setText("");
					viewHolder.deleteButton.setVisibility(View.GONE);

				}
				else if (position == 1)
				{
					viewHolder.avatar.setImageBitmap(null);
					viewHolder.avatar.setBackgroundResource(R.drawable.gsk_icon_delete_member_dynamic);
					viewHolder.nameText.setText("");
					viewHolder.deleteButton.setVisibility(View.GONE);
				}
				else
				{
					PbGsk.PbCltGroupUser user = (PbCltGroupUser) getItem(position);
					String avatar = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(user.getUin()),
					                                                   ".png");
					IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatar, 0);

					bindUser(viewHolder, user);
				}
			}
			else
			{
				if (position == 0)
				{
					viewHolder.avatar.setImageBitmap(null);
					viewHolder.avatar.setBackgroundResource(R.drawable.gsk_icon_add_member_dynamic);
					viewHolder.nameText.setText("");
				}
				else
				{
					PbGsk.PbCltGroupUser user = (PbCltGroupUser) getItem(position);
					String avatar = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(user.getUin()),
					                                                   ".png");
					IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatar, 0);

					bindUser(viewHolder, user);
				}
				// This runs after bindUser, so non-creators never see delete buttons, whatever
				// canManage is.
				viewHolder.deleteButton.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	// gridview里面item
	class ViewHolder
	{
		private RelativeLayout container;
		ImageView avatar;
		TextView nameText;
		TextView creatorBadge;
		TextView deleteButton;
	}

}
