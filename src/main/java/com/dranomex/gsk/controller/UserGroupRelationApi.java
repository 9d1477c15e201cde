/*
 * Posts the friend, group and address-book requests to the server and gives each reply to a
 * response handler object built with this instance. Every request carries tokenId and cid from
 * SysConstant plus its own fields. An exception thrown while starting a request is only printed,
 * so the caller gets no signal for it. loadAllGroups, loadGroupInfoList and loadGroupDetail take
 * their client from GSKAsyncHttpClientGenerator, and the other requests create a new client on
 * each call.
 */
package com.dranomex.gsk.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.google.gson.Gson;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.model.bean.TagList;
import com.dranomex.gsk.ui.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGroupRelationApi {
	Logger logger = Logger.getLogger(UserGroupRelationApi.class);
	/**
	 * The handler is supplied at construction, and this class never posts to it itself; replies
	 * reach code elsewhere only through the objects passed to client.post.
	 */
	Handler handler;

	public UserGroupRelationApi(Handler handler) {
		super();
		this.handler = handler;
	}
	
	/**
	 * Posts to friendFindUrl with only the two common fields; the reply goes to FriendListHandler.
	 */
	public void loadAllGroups() {
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		try {
			client.post(TaskUrlConstant.friendFindUrl, params,
					new FriendListHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Posts to friendInviteUrl with only the two common fields; the reply goes to
	 * VerifyFriendListHandler.
	 */
	public void loadRecommendGroups() {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		try {
			client.post(TaskUrlConstant.friendInviteUrl, params,
					new VerifyFriendListHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 搜索用户
	 * 
	 * @param keyword
	 * 
	 */
	public void searchUsers(String keyword) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		// The parameter name keyWord has a capital W, and the keyword is sent as given with no
		// trimming.
		params.put("keyWord", keyword);
		try {
			client.post(TaskUrlConstant.friendSearchUrl, params,
					new SearchFriendCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Posts to recommendUserUrl with only the two common fields and routes the reply to
	 * RecommendFriendListHandler.
	 */
	public void loadGroupInfoList() {
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		
		try {
			client.post(TaskUrlConstant.recommendUserUrl, params,
					new RecommendFriendListHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	/**
	 * 查询组成员
	 */
	public void loadGroupMembers(String groupId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		// groupId is sent unchanged, and GroupInfoHandler is built with this object only, not with
		// the group id.
		params.put("groupId", groupId);
		try {
			client.post(TaskUrlConstant.groupGetUrl, params,
					new GroupInfoHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	/**
	 * 发送好友验证
	 */
	public void sendFriendVerify(String friendId, String verifyInfo, String flag) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("friendId", friendId);
		params.put("verifyInfo", verifyInfo);
		// flag is passed through as a string, and friendId is also handed to AddFriendCallback
		// along with this object.
		params.put("flag", flag);
		try {
			client.post(TaskUrlConstant.friendAddUrl, params,
					new AddFriendCallback(this, friendId));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 上传通讯录
	 */
	public void uploadAddressBook(Context context) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		
		// The JSON sent as addressBook is the same string handed to AddressBookUploadHandler.
		final String address = getPhoneContactsJson(context);
		params.put("addressBook", address);
		logger.debug("uploadAddressBookList address=%s", getPhoneContactsJson(context));
		try {
			client.post(TaskUrlConstant.addressListAddUrl, params,
					new AddressBookUploadHandler(this, address));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 获取phoneList
	 * @return
	 */
	public List<TagList> getPhoneContacts(Context context) {  
		// Builds one TagList per phone row that passes Util.isMobileNO, titled with the contact's
		// display name and holding a single tag for the number. Rows are sorted by display name
		// with localized collation, and since the phone table has one row per number, a contact
		// with two mobile numbers yields two entries.
		List<TagList> phoneList = new ArrayList<TagList>();
		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String[] projection= {Phone.DISPLAY_NAME, Phone.NUMBER};
		
		ContentResolver resolver =  context.getContentResolver();
		String sortOrder = Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC"; 

    	// Only the name and number columns are read; querying this table needs the READ_CONTACTS
    	// permission.
    	Cursor cursor = resolver.query(uri, projection, null, null, sortOrder); 
    	// Spaces are stripped from each number before the mobile check, so "+86 100 200" is tested
    	// as "+86100200"; rows that fail are skipped.
    	while(cursor.moveToNext()) {  
            // 取得联系人姓名 
    		String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)); 
    		// 取得电话号码 
    		String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER)).replace(" ", "");  
    		
    		// 判断是否为手机号
    		if(!Util.isMobileNO(number)) { 
    			continue;
    		}
            
            TagList tagList = new TagList();
    		tagList.setTitle(name);
    		List<String> tags = new ArrayList<String>();
    		// The tag also drops plus signs, so "+86100200" becomes "86100200"; the empty check
    		// after it keeps an entry out when nothing is left.
    		String tag = String.valueOf(number.trim().replace(" ", "").replace("+", ""));
    		tags.add(tag);
    		if(!StringUtil.isEmpty(tag)) {
    			tagList.setTags(tags);
        		phoneList.add(tagList);
    		}
    		
    	}  
		cursor.close();
		
		return phoneList;
	} 
	
	/**
	 * 获取phoneList的json
	 * @return
	 */
	public String getPhoneContactsJson(Context context) {  
		List<TagList> allPhoneFriendList = getPhoneContacts(context);
		// The TypeToken from FriendListTypeToken gives Gson the list's element type; an empty
		// contact list produces "[]".
		return new Gson().toJson(allPhoneFriendList, new FriendListTypeToken(this).getType());
	}
	
	/**
	 * Posts to addressListRecommendUrl using the generator's client; the reply goes to
	 * RecommendAddressListHandler.
	 */
	public void loadGroupDetail() {
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		
		try {
			client.post(TaskUrlConstant.addressListRecommendUrl, params,
					new RecommendAddressListHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 创建组
	 */
	public void createGroup(String groupName, List<String> lsUserId, String groupDesc) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		// lsUserId must not be null, because toUserIdJson runs before the try and its exception
		// reaches the caller; an empty list sends "[]".
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("groupName", groupName);
		params.put("groupDesc", groupDesc);
		// 处理好友列表
		params.put("addUserIds", toUserIdJson(lsUserId));
		
		try {
			client.post(TaskUrlConstant.groupAddUrl, params,
					new CreateGroupHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 解散群组
	 * @param groupId
	 */
	public void deleteGroup(String groupId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("groupId", groupId);
		try {
			client.post(TaskUrlConstant.groupDelUrl, params,
					new DelGroupHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 添加组成员
	 */
	public void addGroupUsers(String groupId, List<String> lsUserId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("groupId", groupId);
		// Uses the same addUserIds JSON as createGroup, sent to groupAddMembersUrl for an existing
		// group.
		params.put("addUserIds", toUserIdJson(lsUserId));
		try {
			client.post(TaskUrlConstant.groupAddMembersUrl, params,
					new AddGroupMemberHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}
	
	/**
	 * 转换user信息成json的userId
	 * 
	 */
	public String toUserIdJson(List<String> lsUserId) {
		// Wraps each id in a one-entry map under the key userId, keeping list order and
		// duplicates, so ["a","b"] becomes [{"userId":"a"},{"userId":"b"}].
		List<Map<String, String>> userListToMap = new ArrayList<Map<String, String>>();
		for (int i = 0; i < lsUserId.size(); i++) {
			String userId = lsUserId.get(i); 
			Map<String, String> userIdToMap = new HashMap<String, String>();
			userIdToMap.put("userId", userId);
			userListToMap.add(userIdToMap);
		}
		return new Gson().toJson(userListToMap, new GroupMapListType(this).getType());
	}
	
	/**
	 * 删除组成员
	 */
	public void removeGroupUser(String groupId, String delUserId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("groupId", groupId);
		// Removes one member per call; delUserId is a single id, not the JSON list used for
		// additions.
		params.put("delUserId", delUserId);
		try {
			client.post(TaskUrlConstant.groupDelMemberUrl, params,
					new DelGroupMemberHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 退出组
	 */
	public void quitGroup(String groupUserId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		// Sends groupUserId to groupUserInfoUrl, and the reply is handled by GroupInfoV2Handler.
		params.put("groupUserId", groupUserId);
		try {
			client.post(TaskUrlConstant.groupUserInfoUrl, params,
					new GroupInfoV2Handler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 提交对好友的操作及备注
	 */
	public void respondFriendRequest(String friendId, String actionType, String remark) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		params.put("friendId", friendId);
		params.put("actionType", actionType);
		params.put("remark", remark);
		try { 
			// actionType, friendId and remark are also handed to UpdateFriendCallback along with
			// this object.
			client.post(TaskUrlConstant.friendUpdateUrl, params,
					new UpdateFriendCallback(this, actionType, friendId, remark));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Posts to userGroupsUrl with only the two common fields; the reply goes to UserGroupsHandler.
	 */
	public void loadGroupSettings() {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		try {
			client.post(TaskUrlConstant.userGroupsUrl, params,
					new UserGroupsHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 按type更新群组的设置值
	 */
	public void updateGroupSetting(String groupId, String type, String value) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		// type and value are passed through as strings with no checking here.
		params.put("groupId", groupId);
		params.put("type", type);
		params.put("value", value);
		try {
			client.post(TaskUrlConstant.groupChangeInfoUrl, params,
					new ChangeGroupInfoHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 按type更新群组成员的设置值
	 */
	public void updateGroupMemberSetting(String groupId, String type, String value) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("tokenId", SysConstant.seqId);
		params.put("cid", SysConstant.appTag);
		// Sends the same fields as updateGroupSetting, but to groupChangeMemberUrl, with the reply
		// handled by ChangeGroupMemberHandler.
		params.put("groupId", groupId);
		params.put("type", type);
		params.put("value", value);
		try {
			client.post(TaskUrlConstant.groupChangeMemberUrl, params,
					new ChangeGroupMemberHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
