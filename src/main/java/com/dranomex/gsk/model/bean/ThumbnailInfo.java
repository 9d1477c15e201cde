package com.dranomex.gsk.model.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 相册图片：source 原图路径，subtitle 缩略图路径，title 图片标识，url 选中时的键
 */
public class ThumbnailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String subtitle;
	private String source;
	private String url;
	private boolean selected;
	private String editedPath;
	private String date;
	private String time;
	private int state;
	private int savedState;
	/** 已解码的预览图（不随 Intent 传递） */
	private transient Bitmap bitmap;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getEditedPath() {
		return editedPath;
	}

	public void setEditedPath(String editedPath) {
		this.editedPath = editedPath;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getSavedState() {
		return savedState;
	}

	public void setSavedState(int savedState) {
		this.savedState = savedState;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
