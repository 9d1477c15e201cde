package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 新闻/热点条目：id、标题、图片、来源
 */
public class ImageEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String title;
	public String imageUrl;
	public String firstImage;
	public String sourceSite;
}
