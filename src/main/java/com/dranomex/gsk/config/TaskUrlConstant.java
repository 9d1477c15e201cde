/*
 * Builds the server endpoint URLs as static strings when the class loads, most of them as
 * templates for String.format. Base addresses come from GlobalConfiguration.getInstance() through
 * getApi, getApi2 and getWxApi, read once during class initialisation. The final URLs are
 * concatenated then and do not change afterwards. Callers fill the numbered %n$s placeholders by
 * position, and most templates begin with versioncode and os. If getInstance or a getter throws,
 * initialisation fails with ExceptionInInitializerError and the class cannot be used afterwards.
 */
package com.dranomex.gsk.config;

import com.dranomex.gsk.common.GlobalConfiguration;

/**
 * 
 * @ClassName: TaskUrlConstant
 * @Description: 定义常用的接口地址
 *
 */
public class TaskUrlConstant {

	// 测试阶段api
	public static final String testBaseUrl = "http://192.168.164.199/op/r.php";
	/**
	 * Here %1s, %2s and %3s are width specifiers, not indexes, so String.format fills them from
	 * the arguments in order: appid, then secret, then code.
	 */
	public static final String wxAccessTokenUrl = GlobalConfiguration.getInstance().getWxApi() + "sns/oauth2/access_token?appid=%1s&secret=%2s&code=%3s&grant_type=authorization_code";

	/**
	 * baseUrl and baseUrlAlt are non-final but are read only while the fields below initialise.
	 * Assigning a new value later affects only code that reads the field directly, not the URLs
	 * already built.
	 */
	public static String baseUrl = GlobalConfiguration.getInstance().getApi();
	public static String baseUrlAlt = GlobalConfiguration.getInstance().getApi();
	/* 获取注册验证码 */
	public static final String sendSignupCodeUrl = baseUrl
			+ "sendCode.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&mobile=%4$s&type=signup&checkFlag=1";
	/* 获取找回密码验证码 */
	public static final String sendResetCodeUrl = baseUrl + "sendCode.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&mobile=%4$s&type=reset";
	/* 获取绑定验证码 */
	public static final String sendBindCodeUrl = baseUrl + "sendCode.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&mobile=%4$s&type=bind";
	/* 调用接口获取用户名是否被注册 */
	public static final String checkNameUrl = baseUrl + "checkName.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&loginname=%4$s";
	/**
	 * These three take versioncode, os and phone in that order; for example,
	 * String.format(signupUrl, a, b, c) puts a after versioncode=, b after os= and c after phone=.
	 */
	public static final String signupUrl = baseUrl + "signup.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app";
	public static final String loginUrl = baseUrl + "login.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app";
	public static final String resetPasswordUrl = baseUrl + "resetPassword.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app";
	/**
	 * The path is spelled modfiy, and that exact text is what gets requested; these endpoints take
	 * only versioncode and os.
	 */
	public static final String modifyAvatarUrl = baseUrl + "modfiyAvatar.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String modifyWorkPostUrl = baseUrl + "modfiyWorkPost.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String modifyCompanyUrl = baseUrl + "modfiyCompany.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String modifyNicknameUrl = baseUrl + "modfiyNickname.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	/**
	 * Takes five arguments: versioncode, os, phone, mobile, then the code to check. type is fixed
	 * to signup here and to reset on the next line.
	 */
	public static final String checkSignupCodeUrl = baseUrl + "checkCode.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&mobile=%4$s&type=signup&code=%5$s";
	public static final String checkResetCodeUrl = baseUrl + "checkCode.do?versioncode=%1$s&os=%2$s&phone=%3$s&ch=test&cid=gsk_app&mobile=%4$s&type=reset&code=%5$s";
	public static final String setWorkAgeUrl = baseUrl + "setWorkAge.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String setWorkTitleUrl = baseUrl + "setWorkTitle.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String setDistrictUrl = baseUrl + "setDistrict.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	/**
	 * From here to groupUserInfoUrl the URLs carry no query string and no placeholders, so any
	 * parameters must be added by the caller.
	 */
	public static final String friendFindUrl = baseUrl + "friend/find.do";
	public static final String friendSearchUrl = baseUrl + "friend/search.do";
	public static final String friendAddUrl = baseUrl + "friend/add.do";
	public static final String friendUpdateUrl = baseUrl + "friend/update.do";
	public static final String addressListAddUrl = baseUrl + "addressList/add.do";
	public static final String addressListRecommendUrl = baseUrl + "addressList/recommend.do";
	public static final String friendInviteUrl = baseUrl + "friend/invite.do";
	public static final String recommendUserUrl = baseUrl + "friend/recommendUser.do";
	public static final String groupAddUrl = baseUrl + "group/addGroup.do";
	public static final String userGroupsUrl = baseUrl + "group/getUserGroups.do";
	public static final String groupGetUrl = baseUrl + "group/getGroup.do";
	public static final String groupAddMembersUrl = baseUrl + "group/addGroupMembers.do";
	public static final String groupChangeMemberUrl = baseUrl + "group/changeGroupMember.do";
	public static final String groupDelMemberUrl = baseUrl + "group/delGroupMember.do";
	public static final String groupChangeInfoUrl = baseUrl + "group/changeGroupInfo.do";
	public static final String groupDelUrl = baseUrl + "group/delGroup.do";
	public static final String groupUserInfoUrl = baseUrl + "getGroupUserInfo.do";

	/**
	 * The content endpoints share the content/ path and have no placeholders.
	 */
	public static final String contentCatListUrl = baseUrl + "content/catList.do";
	public static final String contentStdInfoUrl = baseUrl + "content/stdInfo.do";
	public static final String contentInfoUrl = baseUrl + "content/contentInfo.do";
	// 关键词搜索地址
	public static final String keywordSearchUrl = baseUrlAlt + "search/keyword/index/search";
	// 图书搜索地址
	public static final String bookSearchUrl = baseUrlAlt + "search/book/index/search";
	// 获取标准详情
	public static final String standardDetailUrl = baseUrl + "content/standardDetail.do";
	// 标准搜索
	public static final String standardSearchUrl = baseUrlAlt + "search/standard/index/search?keyword=%1$s";
	/**
	 * Two-argument templates again: versioncode and os.
	 */
	public static final String allowSearchUrl = baseUrl + "allowSearch.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";
	public static final String allowAddFriendUrl = baseUrl + "allowAddFriend.do?versioncode=%1$s&os=%2$s&ch=test&cid=gsk_app";

	/**
	 * 登录地址
	 */
	public static final String accountLoginUrl = baseUrl + "account/login.do?versioncode=%1$s&os=%2$s&ch=%3$s&cid=%4$s";
	/**
	 * 注册地址
	 */
	public static final String accountSignupUrl = baseUrl + "account/signup.do?versioncode=%1$s&os=%2$s&ch=%3$s&cid=%4$s";
	/**
	 * 修改密码地址
	 */
	public static final String modifyPasswordUrl = baseUrl + "account/modifyPassword.do?versioncode=%1$s&os=%2$s&ch=%3$s&cid=%4$s";
	/**
	 * 设置密码地址
	 */
	public static final String setUpPasswordUrl = baseUrl + "account/setUpPassword";
	/**
	 * 绑定手机地址
	 */
	public static final String bindPhoneUrl = baseUrl + "account/bindPhone/%1$s/%2$s/%3$s/%4$s/";
	/**
	 * 判断手机是否绑定地址
	 */
	public static final String checkPhoneUrl = baseUrl + "account/checkPhone/%1$s";
	/**
	 * 注销地址
	 */
	public static final String logoutUrl = baseUrl + "account/logout/%1$s/%2$s";
	/**
	 * 验证标识地址
	 */
	public static final String verifyTokenUrl = baseUrl + "account/verifyToken/%1$s/%2$s/%3$s";
	/**
	 * 刷新标识地址
	 */
	public static final String refreshTokenUrl = baseUrl + "account/refreshToken/%1$s/%2$s/%3$s";

	// 三方接口
	public static String baseUrlThird = GlobalConfiguration.getInstance().getApi2();

	/**
	 * 三方接口之：短信验证
	 */
	public static final String verifySmsCodeUrl = baseUrlThird + "api/sms/verify_smscode.php";

	/**
	 * 三方接口之：短信验证备选地址
	 */
	public static final String verifySmsCodeAltUrl = baseUrlThird + "api/sms/verify_smscode.php";

	/**
	 * 获取专业信息的地址(带参数)
	 */
	public static final String technologyInfoUrl = baseUrl + "content/TechnologyInfo.do?versioncode=%1$s&os=%2$s&ch=%3$s&cid=%4$s";
	/**
	 * Same path as technologyInfoUrl but without the .do suffix or query; it has no placeholders,
	 * so it needs no String.format.
	 */
	public static final String technologyInfoPathUrl = baseUrl + "content/TechnologyInfo";

	// 文件搜索地址
	public static final String fileSearchUrl = baseUrlAlt + "search/file";

}
