/*
 * Splits backend company-type and job values of the form first:second into display text, an image
 * key or a type flag. A value without a colon passes through unchanged, and empty input is
 * returned as is.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.common.StringUtil;

import java.util.List;

public class PbInfoUtil {
	
	/**
	 * @Description:根据公司类型的后台返回值 获取要显示的公司类型文本
	 * @param obj
	 * @return
	 */
	public static String getShowCompanyTypeName(String obj){
		if(StringUtil.isEmpty(obj)){
			return obj;
		}
		
		if(obj.contains(":")){
			String[] objs = obj.split(":");
			try{
				// Joins the first two parts without the colon, so a:b:c becomes ab. A value like
				// abc: splits into one part, so objs[1] throws and the fallback text is used.
				obj = objs[0]+objs[1];
			} catch(Exception e){
				obj = "其他";
			}
		}
		
		return obj;
	}
	
	/**
	 * @Description:根据公司类型的后台返回值 获取公司类型图标的key
	 * @param obj
	 * @return
	 */
	public static String getCompanyTypeImageKey(String obj){
		if(StringUtil.isEmpty(obj)){
			return obj;
		}
		
		if(obj.contains(":")){
			String[] objs = obj.split(":");
			try{
				//key由第二个值决定
				obj = objs[1];
			} catch(Exception e){
				obj = "其他";
			}
		}
		
		return obj;
	}
	
	/**
	 * @Description:根据职位的后台返回值获取要显示的职位文本
	 * @param obj
	 * @return
	 */
	public static String getShowJobTitle(String obj){
		if(StringUtil.isEmpty(obj)){
			return obj;
		}
		
		if(obj.contains(":")){
			String[] objs = obj.split(":");
			try{
				if(objs[0].equals("其他")){
					obj = "其他";
				}else{
					obj = objs[0]+objs[1];
				}
			} catch(Exception e){
				obj = "其他";
			}
		}
		
		return obj;
	}

	/**
	 * 公司类型的分类标识：专业分包的子类（"土石方:专业分包" 中的 "土石方"），其他为类型本身；空值为 ""
	 */
	public static String getCompanyTypeFlag(String obj){
		if(StringUtil.isEmpty(obj)){
			return "";
		}
		// A value made only of colons splits into an empty array, so [0] throws here and there is
		// no fallback.
		return obj.contains(":") ? obj.split(":")[0] : obj;
	}

	/**
	 * 该公司类型可选的职位列表；未知类型为 null
	 */
	public static List<String> getJobTitleList(String obj){
		return DictUtils.getCompanyTypeList(getCompanyTypeFlag(obj));
	}
}
