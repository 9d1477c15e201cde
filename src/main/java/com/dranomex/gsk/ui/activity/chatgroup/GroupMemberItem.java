/*
 * Plain row data for a member list: user id, icon and display name.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.graphics.drawable.Drawable;

public class GroupMemberItem {
	public long userId;
	public Drawable icon;
	public String name;
}
