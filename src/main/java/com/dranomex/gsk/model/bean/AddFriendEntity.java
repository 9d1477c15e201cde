/*
 * Pairs a recommended-friend record with the button to show for it, ADD or CHAT. Both fields are
 * plain mutable state with no checks. The no-argument constructor leaves both null until the
 * setters run.
 */
package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserRecommendFriend;

public class AddFriendEntity {

	public enum ButtonType {
		ADD, CHAT
	};

	private ButtonType buttonType;
	private PbGsk.PbUserRecommendFriend recommendFriend;

	public AddFriendEntity() {
		super();
	}

	public AddFriendEntity(ButtonType buttonType, PbUserRecommendFriend recommendFriend) {
		super();
		this.buttonType = buttonType;
		this.recommendFriend = recommendFriend;
	}

	public ButtonType getButtonType() {
		return buttonType;
	}

	public void setRecommendFriend(PbUserRecommendFriend recommendFriend) {
		this.recommendFriend = recommendFriend;

	}

	public void setButtonType(ButtonType buttonType) {
		this.buttonType = buttonType;
	}

	public PbUserRecommendFriend getRecommendFriend() {
		return recommendFriend;
	}
}
