package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.common.StringUtil;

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
}
