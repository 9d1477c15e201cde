package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册分组：名称、图片数、图片列表
 */
public class ItemGroup {

	public String name;
	public int count;
	public List<ThumbnailInfo> items = new ArrayList<ThumbnailInfo>();
}
