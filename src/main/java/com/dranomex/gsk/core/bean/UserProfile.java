package com.dranomex.gsk.core.bean;

/**
 * 用户简介JavaBean
 * 
 * 
 */
public class UserProfile {

	/**
	 * index has package access, unlike the other fields, so classes in this package can read it
	 * directly.
	 */
	int index;
	private String name;
	private String nickname;
	private String email;
	private String phone;
	private String address;
	private String department;
	/**
	 * gender is a plain int and reads 0 until setGender is called. No values are checked.
	 */
	private int gender;
	private String avatarUrl;
	/**
	 * latitude and longitude default to 0.0. An unset location therefore reads the same as
	 * coordinates 0,0.
	 */
	private double latitude;
	private double longitude;
	/**
	 * city and district are separate from address. Setting one does not fill the others.
	 */
	private String city;
	private String district;

    /**
     * 获取
     * @return String
     */
	public String getName() {
		return name;
	}
    /**
     * 设置
     * @param latitude double
     */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
    /**
     * 设置
     * @param gender int
     */
	public void setGender(int gender) {
		this.gender = gender;
	}
    /**
     * 设置
     * @param name String
     */
	public void setName(String name) {
		// The setters store values as given, with no validation. Every String field stays null
		// until set.
		this.name = name;
	}
    /**
     * 获取
     * @return String
     */
	public String getNickname() {
		return nickname;
	}
    /**
     * 设置
     * @param longitude double
     */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
    /**
     * 设置
     * @param index int
     */
	public void setIndex(int index) {
		this.index = index;
	}
    /**
     * 设置
     * @param nickname String
     */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
    /**
     * 获取
     * @return String
     */
	public String getEmail() {
		return email;
	}
    /**
     * 设置
     * @param email String
     */
	public void setEmail(String email) {
		this.email = email;
	}
    /**
     * 获取
     * @return String
     */
	public String getPhone() {
		return phone;
	}
    /**
     * 设置
     * @param phone String
     */
	public void setPhone(String phone) {
		this.phone = phone;
	}
    /**
     * 获取
     * @return String
     */
	public String getAddress() {
		return address;
	}
    /**
     * 设置
     * @param address String
     */
	public void setAddress(String address) {
		this.address = address;
	}
    /**
     * 获取
     * @return String
     */
	public String getDepartment() {
		return department;
	}
    /**
     * 设置
     * @param department String
     */
	public void setDepartment(String department) {
		this.department = department;
	}
    /**
     * 获取
     * @return int
     */
	public int getGender() {
		return gender;
	}
    /**
     * 设置
     * @param avatarUrl String
     */
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
    /**
     * 获取
     * @return String
     */
	public String getAvatarUrl() {
		return avatarUrl;
	}
    /**
     * 设置
     * @param city String
     */
	public void setCity(String city) {
		this.city = city;
	}
    /**
     * 获取
     * @return int
     */
	public int getIndex() {
		return index;
	}
    /**
     * 设置
     * @param district String
     */
	public void setDistrict(String district) {
		this.district = district;
	}
    /**
     * 获取
     * @return double
     */
	public double getLatitude() {
		return latitude;
	}
    /**
     * 获取
     * @return double
     */
	public double getLongitude() {
		return longitude;
	}
    /**
     * 获取
     * @return String
     */
	public String getCity() {
		return city;
	}
    /**
     * 获取
     * @return String
     */
	public String getDistrict() {
		return district;
	}

}
