package com.dranomex.gsk.controller;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.google.gson.Gson;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgBook;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgHotspot;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqReq;
import com.dranomex.gsk.model.bean.TagList;
import com.dranomex.gsk.ui.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Builds PbReqReq requests keyed by numeric command ids and sends them through GSKNetUtil. Each
 * request carries a success code and a failure code, which go to GskNetCallback along with this
 * instance.
 */
public class GSKNetApi {


	/**
	 * Bit flags meant to be OR-ed together. Passing 0 to queryFriendFlag or searchFriendByPhone
	 * selects 1|2|4|8|16|128 = 159, which leaves out FLAG_32 and FLAG_64.
	 */
	public static final int FLAG_1 = 1;
	
	public static final int FLAG_2 = 2;
	
	public static final int FLAG_4 = 4;
	
	public static final int FLAG_8 = 8;
	
	public static final int FLAG_16 = 16;
	
	public static final int FLAG_32 = 32;
	
	public static final int FLAG_64 = 64;
	
	public static final int FLAG_128 = 128;
	
	
	
	
	protected Logger logger = Logger.getLogger(GSKNetApi.class);
	
	/**
	 * Passed as the retry count on every GSKNetUtil request.
	 */
	protected int retryCount = 3;
	
	protected Handler handler;
	
	
	/**
	 * Set from SysConstant.currentUid in the constructor and again in doRequest, so any other value
	 * is overwritten at the next request.
	 */
	protected int uid = 0;

	
	public GSKNetApi(Handler handler) {
		this.handler = handler;
		//读取uid
		uid = SysConstant.currentUid;;
	}

	
	/**
	 * 拉取用户资料
	 */
	public void requestUserProfile()
	{
		
		// Reads the uid field before doRequest resets it. Results arrive as code 126 on success
		// and 127 on failure.
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(518);
		builder.addIArgs(uid);
		
		doRequest(518, builder.build(), 126, 127, null);
		
	}	
	
	public void queryFriendFlag(int flag)
	{
		
		// Zero means no flag was chosen, so the default set 159 is sent.
		if(flag==0){
			flag=FLAG_1|FLAG_2|FLAG_4|FLAG_8|FLAG_16|FLAG_128;
		}
		
		// String arguments are laid out as alternating key and value, for example "flag", "159".
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(257);
		builder.addSArgs("flag");
		builder.addSArgs(String.valueOf(flag));
		
		doRequest(257, builder.build(), 197, 198, null);
		
	}
	public void setFriendFlag(int flag,int friendId){
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(338);
		builder.addSArgs("flag");
		builder.addSArgs(String.valueOf(flag));
		builder.addSArgs("friendId");
		builder.addSArgs(String.valueOf(friendId));
		doRequest(338, builder.build(), 189, 190, null);
	}
	
	
	/**
	 * 设置群会话项
	 */
	public void setGroupItem(int uid, int item, String groupId)
	{
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(514);
		builder.addIArgs(uid);
		builder.addIArgs(item);
		builder.addSArgs(groupId);
		doRequest(514, builder.build(), 221, 222, null);
		
	}	
	
	
	/**
	 * 发送带附件的消息（类型 3、2、8 时附带附件）
	 * @param type
	 * @param chatType
	 * @param receiver
	 * @param IdStr
	 * @param tip
	 * @param obj
	 * @param attach
	 */
	public void sendMessageWithAttach(int type,int chatType,String receiver,String IdStr,String tip,String obj,PbReqAttach attach)
	{
		
		// All three sendMessageWith* methods share cmd 513 and the codes 158/159. The ints go in
		// the order type, chatType; the strings go in the order receiver, IdStr, tip, obj.
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(513);
		builder.addIArgs(type);
		builder.addIArgs(chatType);
		builder.addSArgs(receiver);
		builder.addSArgs(IdStr);
		builder.addSArgs(tip);
		builder.addSArgs(obj);

		// The attachment is added only for types 3, 2 and 8. For any other type, attach is never
		// read.
		if(type==3||type==2||type==8)
			builder.addAttch(attach);
			
		doRequest(513, builder.build(), 158, 159, null);
		
	}
	
	/**
	 * 发送图文消息
	 * @param type
	 * @param chatType
	 * @param receiver
	 * @param IdStr
	 * @param tip
	 * @param obj
	 * @param msgBook
	 */
	public void sendMessageWithMsgBook(int type,int chatType,String receiver,String IdStr,String tip,String obj,PbReqMsgBook msgBook)
	{
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(513);
		builder.addIArgs(type);
		builder.addIArgs(chatType);
		builder.addSArgs(receiver);
		builder.addSArgs(IdStr);
		builder.addSArgs(tip);
		builder.addSArgs(obj);
		builder.setMsgBook(msgBook);
		doRequest(513, builder.build(), 158, 159, null);
		
	}
	
	/**
	 * 发送带热点的消息
	 * @param type
	 * @param chatType
	 * @param reciver
	 * @param IdStr
	 * @param tip
	 * @param obj
	 * @param msgHotspot
	 */
	public void sendMessageWithHotspot(int type,int chatType,String reciver,String IdStr,String tip,String obj,PbReqMsgHotspot msgHotspot)
	{
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(513);
		builder.addIArgs(type);
		builder.addIArgs(chatType);
		builder.addSArgs(reciver);
		builder.addSArgs(IdStr);
		builder.addSArgs(tip);
		builder.addSArgs(obj);
			
		builder.setMsgHotspot(msgHotspot);
		
		doRequest(513, builder.build(), 158, 159, null);
		
	}
	
    /**
     * 发送请求
     * @param cmd
     * @param request
     * @param succCode
     * @param failCode
     * @param customObj
     */
	protected void doRequest(int cmd,PbReqReq request,int succCode,int failCode,Object customObj)
	{	
		// request.toString() is built on every call, even when debug output is off.
		logger.debug("doRequest cmd=%d req:%s succ:%d fail:%d", cmd,request.toString(),succCode,failCode);
		// Any uid already written into the request arguments was read before this reset. Only the
		// uid passed to GSKNetUtil reflects it.
		uid = SysConstant.currentUid;

		// customObj travels unchanged with the callback, so a result handler can recover context
		// that was never sent, such as a group id.
		GSKNetUtil.GSKNetRequest(uid, cmd, retryCount, request, new GskNetCallback(this,succCode,customObj,failCode));
	}

	
	/**
	 * 按手机号查询好友
	 * 
	 */
	public void searchFriendByPhone(int flag, String fPhone)
	{	
		if(flag==0){
			flag=FLAG_1|FLAG_2|FLAG_4|FLAG_8|FLAG_16|FLAG_128;
		}
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(257);
		builder.addSArgs("flag");
		builder.addSArgs(String.valueOf(flag));
		
		// The phone filter is added only when the number is non-empty and passes Util.isMobileNO.
		// Otherwise this sends the same request as queryFriendFlag(flag).
		if (!StringUtil.isEmpty(fPhone)) {
			if(Util.isMobileNO(fPhone)){
				builder.addSArgs("fPhone");
				builder.addSArgs(fPhone);
			}
	    }
	    
		doRequest(257, builder.build(), 197, 198, null);
		
	}
	

	
	/**
	 * 移动好友到组
	 * 
	 * @param fUid - 好友id
	 * @param groupId-组ID
	 * @param fName
	 */
	
	public void moveFriendToGroup(int fUid, String groupId,String fName)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(337);
		builder.addSArgs("friendId");
		builder.addSArgs(String.valueOf(fUid));
		builder.addSArgs("fName");
		// String.valueOf turns a null fName into the text "null".
		builder.addSArgs(String.valueOf(fName));
		// groupId is not sent to the server. It reaches the callback only through customObj.
		Map<String,Object> customObj = new HashMap<String,Object>();
		customObj.put("groupId", groupId);
		
		doRequest(337, builder.build(), 187, 188, customObj);
	}
	

	
	/**
	 * 上传通讯录
	 * @param ctx
	 */
	public void uploadPhoneContacts(Context ctx)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(259);
		
		List<TagList> tagList = new ArrayList<TagList>();
		// If the contact query throws, nothing is sent and no callback fires.
		int ret = getPhoneContacts(ctx,tagList);
		if(ret==0)
		{
			for(int i=0;i<tagList.size();i++)
			{
				TagList t = tagList.get(i);
				// Each contact adds two strings: the cleaned number, then the display name. Every
				// entry built by getPhoneContacts has exactly one tag, so get(0) is present.
				builder.addSArgs(t.getTags().get(0));
				builder.addSArgs(t.getTitle());
			}
			
			doRequest(259, builder.build(), 110, 111, null);
		}
	}	
	
	/**
	 * 获取通讯录
	 * 
	 * @param ctx
	 * @param tagList
	 * @return 0 查询成功，-1 查询失败
	 */
	public static int getPhoneContacts(Context ctx, List<TagList> tagList) 
	{
		// 获取手机联系人
		Cursor phoneCursor=null;
		// Stays -1 only when the query throws. A query that finds no contacts still returns 0 and
		// leaves tagList empty.
		int ret = -1;
		// 得到手机号码
		Uri uri = Phone.CONTENT_URI;
		// 得到手机通讯录联系人信息
		String[] projection = 
		{ 
		    Phone.DISPLAY_NAME, Phone.NUMBER 
		};
		
		try
		{
		    phoneCursor = ctx.getContentResolver().query(uri, projection, null, null,"display_name COLLATE LOCALIZED ASC");
			ret = 0;
		}
		catch(Exception e)
		{
			// 查询失败时返回 -1
		}
		
		HashSet<String> phoneSet = new HashSet<String>();
		if(ret==0)
		{
			while (phoneCursor.moveToNext()) 
			{
	
				// 得到联系人名称
				String tagName = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME));
	
				// 得到联系人手机号码
				String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER)).replace(" ","");
				// Numbers are deduplicated after removing spaces, and the check runs before mobile
				// validation. The first contact in display-name order keeps the number; later
				// contacts with it are dropped.
				if(phoneSet.contains(phoneNumber)){
					continue;
				}else{
					phoneSet.add(phoneNumber);
				}
					if(CommonUtil.isMobiPhoneNum(CommonUtil.getPhone(phoneNumber))){
						TagList t = new TagList();
						t.setTitle(tagName);
						List<String> tags = new ArrayList<String>();
						// Spaces and plus signs are stripped, e.g. "+12 345 678" becomes
						// "12345678".
						String tagString = String.valueOf(phoneNumber.trim().replace(" ","").replace("+",""));
			              tags.add(tagString);
			              // Entries whose cleaned number is empty are not added.
			              if(!StringUtil.isEmpty(tagString)){
			            	  t.setTags(tags);
				              tagList.add(t);
			              }
				}
			}	
			
			phoneCursor.close();
		}
		
		return ret;
	}	
	
	/**
	 * 通过uin查询玩家信息
	 * @param fUid
	 */
	public void queryUserByUin(int fUid)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(261);
		builder.addSArgs("fUin");
		builder.addSArgs(String.valueOf(fUid));
		doRequest(261, builder.build(), 195, 196, null);
	}	

	
	/**
	 * 查询好友列表
	 * 
	 * @param pageNum
	 *            页数
	 * @param pageSize
	 *            每页记录数
	 */
	public void getFriendPage(int pageNum, int pageSize) {
		// Page values are sent as decimal strings with no range check.
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(260);
		builder
				.addSArgs("pageNum")// 页码
				.addSArgs(pageNum + "")
				.addSArgs("pageSize")// 页大小
				.addSArgs(pageSize + "");

		doRequest(260, builder.build(), 286, 287, null);
	}
	

	
	/**
	 * 查询手机号所属用户
	 * 
	 * @param phone
	 */
	public void queryPhoneUser(String phone) {
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(339);
		builder.addSArgs("phone");
		builder.addSArgs(phone);
		doRequest(339, builder.build(), 122, 123, null);
	}
	
	public void sendFriendRequest(int fid, String message) {
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(336);
		builder.addSArgs("friendId");
		builder.addSArgs(String.valueOf(fid));
		builder.addSArgs("message");
		builder.addSArgs(message);
		Map<String, Object> customObj = new HashMap<String, Object>();
		customObj.put("friendId", fid);
		doRequest(336, builder.build(), 120, 121, customObj);
	}

	
	//删除好友
	public void deleteFriend(int friendId){
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(341);
		builder.addSArgs("friendId");
		builder.addSArgs(String.valueOf(friendId));
		doRequest(341, builder.build(), 283, 284, null);
	}

	
	/**
	 * 发表聊天内容
	 * @param contentId
	 * @param contents
	 */
	public void sendChatMessage(String contentId,String contents) 
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(801);
		builder.addSArgs(contentId);
		builder.addSArgs(contents);
		
		// The message text is also handed to the callback as customObj.
		doRequest(801, builder.build(), 281, 282, contents);
	}	
	
	/** 新建会话
	 * 
	 * @param list
	 */
	public void createGroupWithIds(List<Long> list) {

		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(515);
		// The first int argument is the uid field, followed by the member ids in list order.
		builder.addIArgs(uid);
		for (Long id : list) {
			// Each id is narrowed to int, so ids beyond the int range wrap; for example,
			// 4294967297 becomes 1.
			builder.addIArgs((int) id.longValue());
			
		}
		
		doRequest(515, builder.build(), 124, 125, null);
		
	}

	public void createGroup(int...params) {

		// 序列化
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(515);
		builder.addIArgs(uid);
		for (int i=0;i<params.length;i++) {
			builder.addIArgs(params[i]);
			logger.debug("createGroup %s=%s",params[i],params[i]);
		}
		
		doRequest(515, builder.build(), 124, 125, null);
		
	}

	/**
	 * 修改个人资料
	 * 
	 * @param params
	 *           key, value , 偶数个参数
	 */
	public void modifyUserInfoFields(String... params) {
		// Requires a non-empty, even number of arguments; otherwise nothing is sent and no
		// callback fires. Values are trimmed but keys are not, and a null value throws
		// NullPointerException.
		if(params.length>0&&params.length%2==0){
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(258);
			for(int i=0;i<params.length;i+=2){
				builder.addSArgs(params[i]);
				builder.addSArgs(params[i+1].trim());
				logger.debug("modifyUserInfo %s=%s",params[i],params[i+1]);
			}
			
			doRequest(258, builder.build(), 175, 176, null);
		}
	}
	
	/**
	 * Same rules as modifyUserInfoFields, except target is passed to the callback.
	 */
	public void modifyUserInfoWithTarget(Object target, String... params) {
		if(params.length>0&&params.length%2==0){
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(258);
			for(int i=0;i<params.length;i+=2){
				builder.addSArgs(params[i]);
				builder.addSArgs(params[i+1].trim());
				logger.debug("modifyUserInfo %s=%s",params[i],params[i+1]);
			}
			
			doRequest(258, builder.build(), 175, 176, target);
		}
	}

	/**
	 * 添加群会话用户
	 * @param groupId
	 * @param params
	 */
	public void addGroupMember(String groupId, String... params) {
		// 序列化
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(519);
		// The uid goes first as a decimal string, then groupId, then the member ids exactly as
		// given.
		builder.addSArgs(uid+"");
		builder.addSArgs(groupId);
		for (int i=0;i<params.length;i++) {
			builder.addSArgs(params[i]);
			logger.debug("addGroupMember %s=%s",params[i],params[i]);
		}
		
		doRequest(519, builder.build(), 130, 131, null);
		
	}	
	
	/**
	 * 添加群会话用户（id 列表）
	 * @param groupId
	 * @param ids
	 */
	public void addGroupMemberIds(String groupId,List<Long> ids){
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(519);
		// 序列化
		builder.addSArgs(uid+"");
		builder.addSArgs(groupId);
		
		for(Long id:ids)
		builder.addSArgs(String.valueOf(id.longValue()));
		
		
		doRequest(519, builder.build(), 130, 131, null);
		
		
	}

	

	
	/**
	 * 移除群成员
	 * @param groupId
	 * @param params
	 */
	public void removeGroupMember( String groupId, String... params) {
		// 序列化
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(520);
		builder.addSArgs(uid+"");
		builder.addSArgs(groupId);
				
		for (int i = 0; i < params.length; i++) {
				builder.addSArgs(params[i]);
				logger.debug("delGroupMember %s=%s",params[i],params[i]);
		}
		doRequest(520, builder.build(), 134, 135, null);
		
	}

	
	/**
	 * 退出群会话
	 * 
	 * @param groupId
	 */
	public void quitGroup(String groupId) {
		// 序列化
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(517);
		builder.addSArgs(uid+"");
		builder.addSArgs(groupId);
		doRequest(517, builder.build(), 128, 129, null);
	}

	
	/**
	 * 加入群会话
	 * 
	 * @param groupId
	 */
	public void joinGroup(String groupId) {
		// 序列化
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(519);
		// Reuses cmd 519 and codes 130/131 from addGroupMember, with "0" in the uid slot and
		// SysConstant.currentUid as the single member.
		builder.addSArgs("0");
		builder.addSArgs(groupId);
		builder.addSArgs(SysConstant.currentUid+"");

		doRequest(519, builder.build(), 130, 131, null);
		
	}

	
	/**
	 * 修改群资料
	 * 
	 * @param params
	 *            key ,value; 偶数个参数
	 */
	public void modifyGroupInfo(String... params) {
		// Same pairing rule as modifyUserInfoFields: an odd or zero count sends nothing, and
		// values are trimmed.
		if(params.length>0&&params.length%2==0){
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(521);
			
			for (int i = 0; i < params.length; i+=2) {
				builder.addSArgs(params[i]);
				builder.addSArgs(params[i+1].trim());
				logger.debug("modifyGroupInfo %s=%s",params[i],params[i+1]);
			} 
			
			doRequest(521, builder.build(), 136, 137, null);
		}
	}

	
	/**
	 * 修改群名称
	 * 
	 * @param groupId
	 * @param name
	 */
	public void updateGroupName(String groupId, String name) {
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(516);
			
			builder.addSArgs("uid");
			builder.addSArgs("" + uid);
			builder.addSArgs("groupId");
			builder.addSArgs(groupId);
			builder.addSArgs("groupName");
			builder.addSArgs(name);
			doRequest(516, builder.build(), 193, 194, null);
		
	}


	/**
	 * 上传已读图文id
	 * 
	 * @param params
	 *            已读的id
	 */
	public void uploadReadSeqIds(String... params) {
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(528);
			builder.addSArgs("" + uid);
			for (int i = 0; i < params.length; i++) {
				
					builder.addSArgs(params[i]);
					logger.debug("uploadReadSeqid %s=%s", params[i], params[i]);
			
			} 
			doRequest(528, builder.build(), 314, 315, null);
		
	}

	/**
	 * 添加收藏
	 * 
	 * @param params
	 *            收藏id
	 * @param type
	 */
	public void addCollection(String params,int type) {
		
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(263);
		
		builder.addSArgs(params);
		builder.addSArgs(""+type);
		logger.debug("collectionId=%s,type=%s", params,type);
		
		doRequest(263, builder.build(), 290, 291, null);
		
	}
	
	/**
	 * 删除收藏
	 * 
	 * @param params
	 *            id,type，偶数个参数
	 */
	public void deleteCollections(String... params) {
		// Arguments come as id, type pairs. A null, empty or odd-length list sends nothing.
		if (params != null && params.length > 0 && params.length%2==0) {

			// 序列化
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(265);

			for (int i = 0; i < params.length; i+=2) {
				builder.addSArgs(params[i]);
				builder.addSArgs(params[i+1].trim());
				logger.debug("delCollection id=%s,type=%s",params[i], params[i+1]);
			}
			
			doRequest(265, builder.build(), 292, 293, null);
		}
	}
	

	public void getCollectionPage(int pageNum, int pageSize) {
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(264);
			// The keys here are "pos" and "size", not the pageNum/pageSize keys used by
			// getFriendPage.
			builder.addSArgs("pos")// 页码
					.addSArgs(pageNum + "").addSArgs("size").addSArgs(pageSize + "");// 页大小

			doRequest(264, builder.build(), 294, 295, null);
	}
	
	
	/**
	 * 设置好友备注
	 */
	
	public void setFriendRemark(int fUid,String remark)
	{
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(340);
			builder.addSArgs("friendId");
			builder.addSArgs(String.valueOf(fUid));
			builder.addSArgs("remark");
			builder.addSArgs(remark);
			doRequest(340, builder.build(), 191, 192, null);

		
	}
	
	/**
	 * 上传应用事件
	 * @param eventCode
	 */
	
	public void sendAppEventCode(String eventCode)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(788);
		builder.addSArgs(eventCode);
		// Shares codes 134/135 with removeGroupMember and sendAppEvent.
		doRequest(788, builder.build(), 134, 135, null);
	}

	/**
	 * 上传应用事件，带事件值
	 * @param eventCode
	 * @param eventValue
	 */
	
	public void sendAppEvent(String eventCode,int eventValue)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(788);
		// eventValue goes into the int arguments and eventCode into the string arguments, so their
		// call order does not matter.
		builder.addIArgs(eventValue);
		builder.addSArgs(eventCode);
		doRequest(788, builder.build(), 134, 135, null);
	}
	
	
	// 上传带时间范围的应用事件
	public void sendAppEventRange(String eventCode,int fromDate,int endDate)
	{
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(792);
		builder.addSArgs(eventCode);
		builder.addSArgs(""+fromDate);
		builder.addSArgs(""+endDate);
		doRequest(792, builder.build(), 269, 270, null);
	}

	
	/***
	 * 上传文件消息
	 * @param filename
	 * @param path
	 * @param fid
	 * @param md5
	 * @param duration
	 * @param size
	 * @param pageNum
	 * @param groupId
	 */
	public void sendFileMessage(String filename, String path, int fid,
			String md5, int duration, int size , int pageNum,String groupId) {
			PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(791);
			builder.addSArgs(filename);// 文件名
			builder.addSArgs(path);// 路径
			builder.addSArgs(fid + "");
			builder.addSArgs(md5);
			builder.addSArgs(duration + "");// 持续时间
			builder.addSArgs(size + "");// 文件大小
			builder.addSArgs(pageNum+"");
		
			// groupId is not serialized; it only reaches the callback.
			doRequest(791, builder.build(), 273, 274, groupId);
		
	}



	
	/****
	 * 意见反馈
	 * @param phone
	 * @param email
	 * @param qq
	 * @param descri
	 * @param clientinfo
	 */
	public void submitFeedback(String phone, String email, String qq,String descri, String clientinfo) {
		PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(860);
		builder.addSArgs(phone);
		builder.addSArgs(email);
		builder.addSArgs(qq);
		builder.addSArgs(descri);
		builder.addSArgs(clientinfo);
		doRequest(860, builder.build(), 265, 266, null);
	}
	
	
	
	/******
	 * 审核
	 * @param type
	 * @param obj
	 * @param descri
	 * @param msgid
	 */
	public void submitVerification(String type, String obj, String descri,String msgid) {
		    PbReqReq.Builder builder = PbReqReq.newBuilder().setCmd(857);
			builder.addSArgs(type);
			builder.addSArgs(obj);
			builder.addSArgs(descri);
			builder.addSArgs(msgid);
			doRequest(857, builder.build(), 263, 264, null);
		
	}
	
	
	/**
	 * 上传客户端日志
	 * 
	 * @param action
	 * @param result
	 * @param time
	 */
	public void uploadClientLog(String action, int result, String time)
	{
		
		// Bypasses GSKNetUtil and retryCount. It sends a single HTTP POST whose form field
		// "report" holds a JSON object of strings, e.g. result 1 becomes "1".
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		// "" + action turns a null action into "null".
		map.put("action", "" + action);
		map.put("result", "" + result);
		map.put("time", "" + time);

		Gson gson = new Gson();
		String pString = gson.toJson(map, new StringMapTypeToken(this)
				.getType());
		params.put("report", pString);
		logger.debug("uploadClientLog report=%s",pString);	          
		// A failed post is only printed. There is no retry and no failure code.
		try
		{
			
			client.post(GlobalConfiguration.getInstance().onConfiguredHost("http://203.0.113.199/op/r.php"), params, new UploadLogCallback(this));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
