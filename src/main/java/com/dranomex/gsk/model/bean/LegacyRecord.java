/*
 * Marked deprecated. The class defines no constructor, equals or hashCode, so two records with
 * identical fields are still distinct to collections and comparisons.
 */
package com.dranomex.gsk.model.bean;

/**
 * A friend entry of the invite list: text fields and allowAddFriend, each with a plain getter and
 * setter. Nothing validates or links them; unset strings read back null and allowAddFriend reads
 * back 0.
 */
@Deprecated
public class LegacyRecord {
	private String name;
	private String phone;
	/**
	 * Free text; no set of allowed invite states is enforced here.
	 */
	private String inviteState;
	private String avatarUrl;
	/**
	 * Held as a String, unlike the int id kept by UserSession.
	 */
	private String userId;
	private String post;
	private String district;
	private String companyType;
	/**
	 * Not derived from the other fields; it changes only through setAllowAddFriend.
	 */
	private int allowAddFriend;
	private String friendDesc;
	/**
	 * text10, text11 and text12 carry no meaning inside this class; each is stored and returned
	 * unchanged.
	 */
	private String text10;
	private String text11;
	private String text12;
	/**
	 * Set only from outside; nothing here derives it from name.
	 */
	private String letterIndex;

	public String getLetterIndex() {
		return letterIndex;
	}

	/**
	 * Any int is accepted, including negatives; no range is checked.
	 */
	public void setAllowAddFriend(int allowAddFriend) {
		this.allowAddFriend = allowAddFriend;
	}

	public void setLetterIndex(String letterIndex) {
		this.letterIndex = letterIndex;
	}

	public int getAllowAddFriend() {
		return allowAddFriend;
	}

	public void setText12(String text12) {
		this.text12 = text12;
	}

	public String getText12() {
		return text12;
	}

	public void setText11(String text11) {
		this.text11 = text11;
	}

	public String getText11() {
		return text11;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDistrict() {
		return district;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setText10(String text10) {
		this.text10 = text10;
	}

	public String getText10() {
		return text10;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public String getPost() {
		return post;
	}

	public void setFriendDesc(String friendDesc) {
		this.friendDesc = friendDesc;
	}

	public String getFriendDesc() {
		return friendDesc;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setInviteState(String inviteState) {
		this.inviteState = inviteState;
	}

	public String getInviteState() {
		return inviteState;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}
}
