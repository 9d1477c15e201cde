package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 好友资料（JSON 解析结果）；city 为按拼音排序用的首字母
 */
public class FriendProfile implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nickname;
	private String avatar;
	private String phone;
	private String mobile;
	private String email;
	private String remark;
	private String post;
	private String district;
	private String city;
	private String companyType;
	private String friendFlag;
	private int isFriend;
	private int allowAddFriend;
	private int rank;

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getCity() {
		return city;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setFriendFlag(String friendFlag) {
		this.friendFlag = friendFlag;
	}

	public void setIsFriend(int isFriend) {
		this.isFriend = isFriend;
	}

	public void setAllowAddFriend(int allowAddFriend) {
		this.allowAddFriend = allowAddFriend;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
