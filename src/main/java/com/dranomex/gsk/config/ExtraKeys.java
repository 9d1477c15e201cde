/*
 * Shared String keys for extras, so the code that puts a value and the code that reads it use
 * identical spelling.
 */
package com.dranomex.gsk.config;

/**
 * 
 * @ClassName: ExtraKeys
 * @Description: 一些统一的Extra对应的key定义
 *
 */
public class ExtraKeys {

	// 定义一些统一的Extra对应的key
	public static final String messageKey = "message";
	public static final String albumKey = "album";
	public static final String iidKey = "iid";
	public static final String pageKey = "page";

}
