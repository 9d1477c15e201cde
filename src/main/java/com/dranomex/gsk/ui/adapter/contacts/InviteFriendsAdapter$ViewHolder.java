package com.dranomex.gsk.ui.adapter.contacts;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one invite row, plus the adapter that owns it.
 */
class InviteFriendsAdapter$ViewHolder
{
  TextView phoneView;
  TextView inviteView;
  TextView nameView;
  TextView invitedView;
  ImageView avatarView;
  final InviteFriendsAdapter adapter;
  InviteFriendsAdapter$ViewHolder(InviteFriendsAdapter paramInviteFriendsAdapter)
  {
	  adapter = paramInviteFriendsAdapter;
  }
}
