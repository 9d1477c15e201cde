/*
 * Lists LegacyRecord entries for InviteFriendsActivity. Each row shows a name and phone, plus
 * either an invite view or an invited view chosen by the record's invite state. Rows are recycled
 * through the nested ViewHolder kept in each view's tag. Clicks on the invite view go to an
 * InviteFriendsClickListener built with this adapter and the row's position.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.model.bean.LegacyRecord;
import com.dranomex.gsk.ui.activity.contacts.InviteFriendsActivity;

import java.util.List;

public class InviteFriendsAdapter extends BaseAdapter {

	Context context;
	InviteFriendsActivity activity;
	/**
	 * The caller's list, used as is; getCount, getItem and getView all read it directly.
	 */
	private List<LegacyRecord> friends;
	private LayoutInflater inflater;

	public InviteFriendsAdapter(Context context,
			 List<LegacyRecord> friends,
			 InviteFriendsActivity activity) {

		this.context = context;
		this.friends = friends;
		this.inflater = LayoutInflater.from(context);
		this.activity = activity;

	}

	public int getCount() {
		return this.friends.size();
	}

	public Object getItem(int position) {
		return this.friends.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,
			ViewGroup parent) {
		View view = convertView;

		// With an empty list the method returns null instead of a row.
		if (getCount() == 0) {
			view = null;
		} else {
			if (convertView == null) {
				// Inflated without a parent, so the root's layout params from XML are not applied.
				view = this.inflater.inflate(2130903066, null);
				ViewHolder newHolder = new ViewHolder(this);

				newHolder.avatarView = ((ImageView) view
						.findViewById(2131361839));
				newHolder.nameView = ((TextView) view
						.findViewById(2131361840));
				newHolder.phoneView = ((TextView) view
						.findViewById(2131361842));
				newHolder.inviteView = ((TextView) view
						.findViewById(2131361843));
				newHolder.invitedView = ((TextView) view
						.findViewById(2131361844));
				view.setTag(newHolder);
			}

			// Covers both new and recycled rows, since a new row's holder was just stored as its
			// tag.
			ViewHolder holder = (ViewHolder) view.getTag();
			LegacyRecord record = this.friends.get(position);

			// A null record leaves the recycled row's name, phone and views as they were.
			if (record != null) {
				holder.nameView.setText(record
						.getName());
				holder.phoneView.setText(record
						.getPhone());
				// inviteState "01" shows the invite view and "02" shows the invited view. Any other
				// value leaves both visibilities unchanged.
				if ("01".equals(record.getInviteState())) {
					holder.inviteView.setVisibility(View.VISIBLE);
					holder.invitedView.setVisibility(View.GONE);
				} else if ("02".equals(record.getInviteState())) {
					holder.inviteView.setVisibility(View.GONE);
					holder.invitedView.setVisibility(View.VISIBLE);
				}
			}
			// Set even when the record is null, and rebuilt on every call so a recycled row's
			// listener carries the current position.
			holder.inviteView
					.setOnClickListener(new InviteFriendsClickListener(this ,position));
		}
		return view;
	}

	/**
	 * Caches one row's views; avatarView is looked up in getView but not updated there.
	 */
	static class ViewHolder
	{
		TextView phoneView;
		TextView inviteView;
		TextView nameView;
		TextView invitedView;
		ImageView avatarView;
		final InviteFriendsAdapter adapter;
		ViewHolder(InviteFriendsAdapter adapter)
		{
			this.adapter = adapter;
		}
	}
}
