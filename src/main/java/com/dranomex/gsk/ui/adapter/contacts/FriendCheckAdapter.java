/*
 * Lists PbUserFriend entries for FriendCheckActivity in one of two modes. In MODE_VALIDATE, a row
 * hides its action button and shows stateView when the person is already a friend in GSKData or
 * has flag 1 in the map from FileUtil.getValidationFrdFlag. Otherwise the button is shown and
 * wired to FriendCheckHelloListener. In MODE_PROJECT, users already in the project show
 * projectView, and the rest get a button bound to FriendCheckActionListener. The overridden
 * notifyDataSetChanged reloads these lookup maps before redrawing, and projectUsers stays empty
 * until the first call.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.activity.contacts.FriendCheckActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class FriendCheckAdapter extends BaseAdapter
{
	public final static int MODE_VALIDATE = 1;// 0x1;
	public final static int MODE_PROJECT = 2;// 0x2;

	Context context;
	FriendCheckActivity activity;

	/**
	 * Chooses which lookup map getView consults and which map notifyDataSetChanged reloads. A
	 * value other than the two constants falls into the project branch of getView.
	 */
	private int mode = MODE_VALIDATE;
	private List<PbGsk.PbUserFriend> friends;
	private LayoutInflater inflater;
	/**
	 * Keyed by project user uid and rebuilt only by notifyDataSetChanged in MODE_PROJECT, so it is
	 * empty until that first call.
	 */
	private HashMap<Integer, PbGsk.PbPrjUser> projectUsers = new HashMap<Integer, PbGsk.PbPrjUser>();
	/**
	 * Keyed by uin. Only an entry of exactly 1 marks a row as done in validate mode; any other
	 * value, or no entry, does not.
	 */
	private HashMap<Integer, Integer> validationFlags = new HashMap<Integer, Integer>();

	public FriendCheckAdapter(Context context,
			List<PbGsk.PbUserFriend> friends,
			FriendCheckActivity activity,
			int mode) {
		this.context = context;
		this.friends = friends;
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.mode = mode;

		// Loaded here as well, so validate mode is correct before notifyDataSetChanged is ever
		// called.
		this.validationFlags = FileUtil.getValidationFrdFlag();
	}

	public int getCount()
	{
		return this.friends.size();
	}

	public Object getItem(int position)
	{
		return this.friends.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;

		// With an empty list the method returns null instead of a row.
		if (getCount() == 0)
			view = null;
		else
		{
			if (convertView == null)
			{
				view = this.inflater.inflate(2130903060, null);
				ViewHolder newHolder = new ViewHolder(this);

				newHolder.avatarView = ((ImageView)view.findViewById(2131361839));
				newHolder.nameView = ((TextView)view.findViewById(2131361840));
				newHolder.msgView = ((TextView)view.findViewById(2131361919));
				newHolder.actionButton = ((Button)view.findViewById(2131361843));
				newHolder.stateView = ((TextView)view.findViewById(2131361844));
				newHolder.projectView = ((TextView)view.findViewById(2131361920));

				view.setTag(newHolder);
			}

			// Covers both new and recycled rows, since a new row's holder was just stored as its
			// tag.
			ViewHolder holder = (ViewHolder)view.getTag();
			PbGsk.PbUserFriend friend = this.friends.get(position);

			// A null entry leaves the row's views as they were.
			if (friend != null)
			{
				holder.nameView.setText(friend.getName());
				holder.msgView.setText(friend.getMsg());

				String avatarUrl = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(friend.getUin()), ".png");
				IMUIHelper.setEntityImageViewAvatar(holder.avatarView, avatarUrl, 0);

				boolean bField = false;

				if (mode == MODE_VALIDATE)
				{
					// bField is true when the person is already a friend or has flag 1. Example:
					// not a friend with flag 0 shows the button; not a friend with flag 1 shows
					// stateView.
					if ((GSKData.getInstance().getFriend(friend.getUin()) == null)
							&& ((!this.validationFlags.containsKey(friend.getUin())) || 
									(this.validationFlags.get(friend.getUin()).intValue() != 1)))
					{
						bField = false;
					}
					else
					{
						bField = true;
					}

					if (bField)
					{
						holder.actionButton.setVisibility(View.GONE);
						holder.stateView.setVisibility(View.VISIBLE);
					}
					else
					{
						holder.actionButton.setVisibility(View.VISIBLE);
						holder.stateView.setVisibility(View.GONE);
					}

					// Attached whether or not the button is visible, bound to the current friend.
					holder.actionButton.setOnClickListener(new FriendCheckHelloListener(this, friend));
				}
				else
				{
					// Membership is matched by the friend's uin against project user uids.
					if (this.projectUsers.containsKey(Integer.valueOf(friend.getUin())))
					{
						bField = true;
					}
					else
					{
						bField = false;
					}

					if (bField)
					{
						holder.actionButton.setVisibility(View.GONE);
						holder.projectView.setVisibility(View.VISIBLE);
					}
					else
					{
						holder.actionButton.setVisibility(View.VISIBLE);
						holder.projectView.setVisibility(View.GONE);
						// Bound to the current friend so a recycled row does not act on the
						// previous entry.
						holder.actionButton.setOnClickListener(new FriendCheckActionListener(this, friend));
					}
				}

			}
		}

		return view;
	}

	public void notifyDataSetChanged()
	{
		// The maps are reloaded before super so the redraw it triggers reads fresh state.
		if (this.mode == MODE_PROJECT)
		{
			this.projectUsers.clear();
			// activity.projectId must have an entry in projectDetails; a missing one makes get
			// return null and this line throws NullPointerException.
			List<PbGsk.PbPrjUser> appUsers = GSKData.getInstance().projectDetails.get(this.activity.projectId).getAppUsersList();
			Iterator<PbGsk.PbPrjUser> iterator = appUsers.iterator();
			while (iterator.hasNext())
			{
				PbGsk.PbPrjUser projectUser = iterator.next();
				// A repeated uid keeps the last entry.
				this.projectUsers.put(projectUser.getUid(), projectUser);
			}
		}
		else if (this.mode == MODE_VALIDATE)
		{
			// Re-reads the flags so rows reflect flags saved after construction.
			this.validationFlags = FileUtil.getValidationFrdFlag();
		}

		super.notifyDataSetChanged();
	}

	/**
	 * Caches one row's views in its tag so recycled rows skip findViewById.
	 */
	static class ViewHolder
	{
		TextView projectView;
		TextView msgView;
		Button actionButton;
		TextView stateView;
		TextView nameView;
		ImageView avatarView;

		final FriendCheckAdapter adapter;
		ViewHolder(FriendCheckAdapter adapter) {
			this.adapter = adapter;
		}
	}
}
