/*
 * Holds a user's profile: name, nickname, phone, email, address, avatar, signature, gender,
 * birthday and remark, each with a plain getter and setter.
 */
package com.dranomex.gsk.model.bean;

public class UserProfile {
	private String name;

	private String nickname;
	private String phone;
	private String email;
	private String address;
	private String avatar;
	private String signature;
	/**
	 * gender is an int that reads 0 until set; birthday is kept as a string with no format check.
	 */
	private int gender;
	private String birthday;
	private String remark;

	public String getName() {
		return name;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public int getGender() {
		return gender;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}
}
