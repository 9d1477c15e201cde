/*
 * Module numbers kept as String text written in hex notation and not as ints, so compare them with
 * equals. The nine values differ only in their last digit, 1 through 9.
 */
package com.dranomex.gsk.config;

/**
 * 
 * @ClassName: ModuleIds
 * @Description: 模块编号定义
 *
 */
public class ModuleIds {

	// 业务模块常量编号
	public static final String moduleId1 = "0x1e000001";
	public static final String moduleId2 = "0x1e000002";
	public static final String moduleId3 = "0x1e000003";
	public static final String moduleId4 = "0x1e000004";
	public static final String moduleId5 = "0x1e000005";
	public static final String moduleId6 = "0x1e000006";
	public static final String moduleId7 = "0x1e000007";
	public static final String moduleId8 = "0x1e000008";
	public static final String moduleId9 = "0x1e000009";

}
