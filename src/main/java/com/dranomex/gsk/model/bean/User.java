/*
 * Serializable profile record holding account and token, contact details, location, profile images
 * and numeric counters. Each field is independent and changes only through its own setter.
 */
package com.dranomex.gsk.model.bean;

import java.io.Serializable;

public class User implements Serializable {

	private static final long serialVersionUid = 1L;

	private String avatar;// 头像
	private String coverImage;// 封面
	private String background;// 背景
	private String nickname;
	/**
	 * Plain int; no gender codes are defined in this class.
	 */
	private int gender; // 用户性别
	private String country;// 国家
	private String province;// 省份
	private String city;// 城市
	private String signature;
	private String hometown;
	private String job;
	private int level; // 用户级别
	private int age;
	/**
	 * Kept as text; nothing parses it or keeps age consistent with it.
	 */
	private String birthday;
	private String description;
	/**
	 * company, department, remark, email, phone and address start as empty strings, while the
	 * other strings start null. A fresh User therefore reads "" for these fields but null for
	 * nickname, city and the like.
	 */
	private String company = "";
	private String department = "";
	private int score;
  private int loginCount;

	/**
	 * Plain int with no named values here; setStatus accepts any int.
	 */
	private int status;
	private String token;
	/**
	 * Null until the one-argument constructor or setAccount fills it.
	 */
	private String account = null;// 账号
	private String remark = ""; // 备注
	private String email = ""; // 用户邮箱
	private String phone = ""; // 用户手机号码
	private String address = ""; // 地址

	public User() {
	}

	/**
	 * Sets only the account; every other field keeps its declared default.
	 */
	public User(String account){
		this.account = account;
	}

	/**
	 * Returns the class's constant value 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUid;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getToken() {
		return token;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public String getBackground() {
		return background;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getDescription() {
		return description;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCountry() {
		return country;
	}

	public void setLoginCount(int loginCount) {
		this.loginCount = loginCount;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}


	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public int getGender() {
		return gender;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public int getStatus() {
		return status;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getSignature() {
		return signature;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public int getLevel() {
		return level;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHometown() {
		return hometown;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAccount() {
		return account;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRemark() {
		return remark;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getAge() {
		return age;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	public int getScore() {
		return score;
	}

  public int getLoginCount() {
    return loginCount;
  }

}
