package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk;

/**
 * 推荐好友及其勾选状态
 */
public class FriendRecommend {

	private PbGsk.PbUserRecommendFriend recommendFriend;
	private boolean checked;

	public FriendRecommend(PbGsk.PbUserRecommendFriend recommendFriend, boolean checked) {
		this.recommendFriend = recommendFriend;
		this.checked = checked;
	}

	public PbGsk.PbUserRecommendFriend getRecommendFriend() {
		return recommendFriend;
	}

	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
