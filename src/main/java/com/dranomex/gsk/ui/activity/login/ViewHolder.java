/*
 * Caches one recommended-friend row's child views, so RecommendFriendAdapter.getView looks them up
 * only once per inflated row.
 */
package com.dranomex.gsk.ui.activity.login;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final RecommendFriendAdapter adapter;

	ViewHolder(RecommendFriendAdapter recommendFriendAdapter) {
		adapter = recommendFriendAdapter;
	}

	ImageView avatar;
	TextView nameView;
	TextView companyView;
	TextView otherInfoView;
	ImageView addIcon;
	TextView statusView;
}
