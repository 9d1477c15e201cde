/*
 * Plain data holder for one event, as produced by parseActiveList for the event-list reply, with
 * getters and setters and no logic of its own. It implements Serializable; its instance fields are
 * all Strings and ints, and the static cache is not part of any serialized instance.
 */
package com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ActiveInfo implements Serializable {

	/**
	 * Static, so a single String-keyed map is shared by all instances for the life of the process.
	 */
	public static Map<String,ActiveInfo> infoCache = new HashMap<String,ActiveInfo>();
	/**
	 * 活动名称
	 */
	private String name;
	/**
	 * 活动描述
	 */
	private String description;
	/**
	 * 活动图片地址
	 */
	private String imageUrl;
	/**
	 * 活动状态
	 */
	private int status;
	/**
	 * 活动参与总人数
	 */
	private int totalNum;
	/**
	 * 活动参与人数
	 */
	private int joinNum;
	/**
	 * 活动起始时间
	 */
	private String startTime;
	/**
	 * 活动截止时间
	 */
	private int endTime;
	/**
	 * Stored and returned as given; nothing in this class sorts by it. The end time above is an
	 * int while the start time is a String, so comparing them needs a conversion.
	 */
	private int order;
	/**
	 * 地点
	 */
	private String location;
	/**
	 * 分享地址
	 */
	private String shareUrl;
 
	public String getName() {
		return name;
	}

	public void setJoinNum(int joinNum) {
		this.joinNum = joinNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getJoinNum() {
		return joinNum;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getStatus() {
		return status;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public String getLocation() {
		return location;
	}

	public int getOrder() {
		return order;
	}

	public String getShareUrl() {
		return shareUrl;
	}
	 
	
}
