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

/**
 * Lists records with their invite state. Tapping the invite view reports the row position.
 */
public class InviteFriendsAdapter extends BaseAdapter {

	Context context;
	InviteFriendsActivity activity;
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

	public Object getItem(int paramInt) {
		return this.friends.get(paramInt);
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View localView = paramView;

		if (getCount() == 0) {
			localView = null;
		} else {
			if (paramView == null) {
				localView = this.inflater.inflate(2130903066, null);
				ViewHolder localViewHolder2 = new ViewHolder(this);

				localViewHolder2.avatarView = ((ImageView) localView
						.findViewById(2131361839));
				localViewHolder2.nameView = ((TextView) localView
						.findViewById(2131361840));
				localViewHolder2.phoneView = ((TextView) localView
						.findViewById(2131361842));
				localViewHolder2.inviteView = ((TextView) localView
						.findViewById(2131361843));
				localViewHolder2.invitedView = ((TextView) localView
						.findViewById(2131361844));
				localView.setTag(localViewHolder2);
			}

			ViewHolder localViewHolder1 = (ViewHolder) localView.getTag();
			LegacyRecord localLegacyRecord = this.friends.get(paramInt);

			if (localLegacyRecord != null) {
				localViewHolder1.nameView.setText(localLegacyRecord
						.getName());
				localViewHolder1.phoneView.setText(localLegacyRecord
						.getPhone());
				// inviteState "01" shows the invite view and "02" shows the invited view. Any other
				// value leaves both visibilities unchanged.
				if ("01".equals(localLegacyRecord.getInviteState())) {
					localViewHolder1.inviteView.setVisibility(View.VISIBLE);
					localViewHolder1.invitedView.setVisibility(View.GONE);
				} else if ("02".equals(localLegacyRecord.getInviteState())) {
					localViewHolder1.inviteView.setVisibility(View.GONE);
					localViewHolder1.invitedView.setVisibility(View.VISIBLE);
				}
			}
			// Rebound on every bind, so a recycled row reports its current position.
			localViewHolder1.inviteView
					.setOnClickListener(new InviteFriendsClickListener(this ,paramInt));
		}
		return localView;
	}

	/**
	 * Cached views of one invite row, plus the adapter that owns it.
	 */
	static class ViewHolder
	{
		TextView phoneView;
		TextView inviteView;
		TextView nameView;
		TextView invitedView;
		ImageView avatarView;
		final InviteFriendsAdapter adapter;
		ViewHolder(InviteFriendsAdapter paramInviteFriendsAdapter)
		{
			adapter = paramInviteFriendsAdapter;
		}
	}
}
