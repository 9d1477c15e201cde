/*
 * Turns numeric server result codes from login, SMS sending, SMS verification and phone binding
 * into user-facing messages, checks whether a user profile still needs completing, and copies
 * login or token-refresh results into PreferenceUtil. All members are static and share one logger.
 * Result maps are read as strings, except hasPwd, which must be an Integer.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.res.Resources;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.Map;

public class LoginUtils {

	public static final String TYPE_0 = "0";
	public static final String TYPE_1 = "1";
	public static final String TYPE_2 = "2";	
	public static final String TYPE_3 = "3";
	
	private static Logger LOG = Logger.getLogger(LoginUtils.class);

	/**
	 * -1020 and -1010 have fixed text, while -1001 and every other code use string resources.
	 */
	public static String getLoginFailMsg(int res) {
		Resources resources = IMApplication.getInstance().getResources();
		String msg;
		switch (res) {
		case -1020:
			msg = "用户未激活";
			break;
		case -1010:
			msg = "用户不存在";
			break;
		case -1001:
			msg = resources.getString(R.string.user_pwd_error);
			break;
		default:
			msg = resources.getString(R.string.login_error); 
		}
		
		return msg;
	}
	
	
	/**
	 * Unlisted codes keep the initial failure text, the same as code 1; 102 and 104 share one
	 * message.
	 */
	public static String getSendSmsErrorMsg(int res) {
		String msg = "发送验证码失败";
		switch (res) {
		case 1:
			msg = "发送验证码失败";
			break;
		case 101:
			msg = "你的手机今天已超过验证次数，请明天再试";
			break;
		case 102:
			msg = "好像有什么地方出错了，请稍后再试";
			break;
		case 104:
			msg = "好像有什么地方出错了，请稍后再试";
			break;
		}
		return msg;
	}
	
	
	/**
	 * Never returns null, since the default branch covers every unlisted code.
	 */
	public static String getVerifySmsCodeErrorMsg(int res){
		String msg=null;
		switch (res) {
		case 1:
			msg = "验证码错误";
			break;
		case 103:
			msg = "缺少部分参数或为空";
			break;
		default:
			msg="好像有什么地方出错了，请稍后再尝试";
		}
		return msg;
	}
	
	
	/**
	 * Codes -5001 to -5005 have their own text; any other code keeps the generic retry text.
	 */
	public static String getBindPhoneErrorMsg(int res){
		String msg="好像有什么地方出错了，请稍后再尝试绑定";
		switch (res) {
		case -5001:
			msg="用户id不正确";
			break;
		case -5002:
			msg="手机号为空";
			break;
		case -5003:
			msg="该用户不存在";
			break;
		case -5004:
			msg="该手机号已绑定，你可以尝试直接登录";
			break;
		case -5005:
			msg="绑定手机号失败";
			break;
		}
		return msg;
	}
	
	
	/**
	 * null counts as incomplete; when the skip flag is set, any non-null user counts as complete.
	 * Otherwise name, the display name of the company type and job type must all be non-empty, so
	 * a company type that maps to an empty name makes the profile incomplete.
	 */
	public static boolean isUserInfoComplete(PbUserInfo userInfo){
		boolean flag = true;
		if(userInfo==null){
			flag = false;
		}else if(!PreferenceUtil.getIsSkipCompleteInfo()){
			String name = userInfo.getName();
			String companyType = PbInfoUtil.getShowCompanyTypeName(userInfo.getCompanyType());
			String jobType = userInfo.getJobType();
			if(StringUtil.isEmpty(name)  
					|| StringUtil.isEmpty(companyType) 
					||StringUtil.isEmpty(jobType)){
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}
	
	/**
	 * 保存登录后返回的账户信息
	 * @param dataMap
	 */
	public static void saveLoginAccountInfo(Map<String, Object> dataMap) {
		// Every read, cast and the uid parse happen before the first write, so a missing hasPwd or
		// a uid such as "12a" throws, is logged and stores nothing.
		if (dataMap != null) {
			try {
				String uid = (String) dataMap.get("uid");
				String phone = (String) dataMap.get("phone");
				int hasPwd = (Integer) dataMap.get("hasPwd");
				String token = (String) dataMap.get("token");
				String refreshToken = (String) dataMap.get("refreshToken");

				PreferenceUtil.setUid(Integer.parseInt(uid));
				PreferenceUtil.setToken(token);
				PreferenceUtil.setRefreshToken(refreshToken);//刷新token
				PreferenceUtil.setHasPwd(hasPwd);
				
				// A phone that is empty or fails Util.isMobileNO clears the stored number, so the
				// login form is not prefilled with it.
				if(!StringUtil.isEmpty(phone)
						&&Util.isMobileNO(phone)){
					 PreferenceUtil.setFphone(phone);
				}else{
					 PreferenceUtil.setFphone("");
				}
			} catch (Exception e) {
				LOG.error(e);
				e.printStackTrace();
			}
		}
	}
	/**
	 * 保存refreshToken
	 * @param dataMap
	 */
	public static void saveRefreshToken(Map<String, Object> dataMap){
		// Each key is optional and written on its own; a non-string value throws after any earlier
		// write, so token may be stored while refreshToken is not.
		if (dataMap != null) {
			try {
				if(dataMap.containsKey("token")){
					String token = (String) dataMap.get("token");
					PreferenceUtil.setToken(token);
				}
				
				if(dataMap.containsKey("refreshToken")){
					String refreshToken = (String) dataMap.get("refreshToken");
					PreferenceUtil.setRefreshToken(refreshToken);//刷新token
				}
			} catch (Exception e) {
				LOG.error(e);
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * True only when the configured SMS code is 0; a failure while reading it leaves the result
	 * false.
	 */
	public static boolean useZhuYouSmsApi(){
		boolean bln = false;
		try{
			int smsCode = GlobalConfiguration.getInstance().getSmsCode();
			if(smsCode ==  0){
				bln = true;
			}		
		}catch(Exception e){	
			e.printStackTrace();
		}
		LOG.debug("useZhuYouSmsApi=%s",bln);
		return bln;
	}
}
