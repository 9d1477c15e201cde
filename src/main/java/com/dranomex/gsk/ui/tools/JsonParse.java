/*
 * Turns server JSON text into the app's model beans, lists and maps, with one parse method per
 * response shape. Each method builds an org.json tree from the string, walks a fixed set of keys
 * and copies the values into bean setters whose names often differ from the JSON keys, so the
 * key-to-setter mapping inside each method is the real contract. Most methods catch the parse
 * exception, print the trace and return whatever was built up to that point. parseFileList,
 * parseResponse, parseNormContentTree, parseStandardPage, parseTagGroups and parseTechnologyList
 * instead let JSONException reach the caller. The class keeps no instance fields; a few methods
 * reach shared app state such as SysConstant.currentUid for decryption, ImageLoader's disc cache
 * and Util.setGroupIcon.
 */
package com.dranomex.gsk.ui.tools;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.LogUtil;
import com.dranomex.gsk.model.bean.ArticleInfo;
import com.dranomex.gsk.model.bean.CatalogList;
import com.dranomex.gsk.model.bean.KnowledgePackage;
import com.dranomex.gsk.model.bean.SubCatalogContent;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.ContactInfo;
import com.dranomex.gsk.model.bean.EmployeeDetail;
import com.dranomex.gsk.model.bean.ItemInfo;
import com.dranomex.gsk.model.bean.LegacyRecord;
import com.dranomex.gsk.model.bean.MediaInfo;
import com.dranomex.gsk.model.bean.BookInfo;
import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.model.bean.MessageRecord;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.model.bean.PageResult;
import com.dranomex.gsk.model.bean.Province;
import com.dranomex.gsk.model.bean.TreeGroup;
import com.dranomex.gsk.model.bean.TreeNode;
import com.dranomex.gsk.model.bean.UserProfile;
import com.dranomex.gsk.model.bean.FriendProfile;
import com.dranomex.gsk.model.bean.VersionInfo;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.NormContentComparator;
import com.dranomex.gsk.ui.utils.TeaUtil;
import com.dranomex.gsk.ui.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonParse {
	
	/**
	 * Shared instance handed out by getJsonParse; it is created on the first call and reused
	 * afterwards. The public constructor still allows separate instances, which behave the same
	 * because the class has no instance fields.
	 */
	private static JsonParse jsonParse;
	/**
	 * Class-wide logger; in this class only parseKnowledgeItem writes to it, recording the content
	 * before and after decryption.
	 */
	private static Logger logger = Logger.getLogger(JsonParse.class);

	public JsonParse() {
	}

	/**
	 * Returns the shared instance, creating it only while the field is still null; every later
	 * call gets the same object.
	 */
	public static JsonParse getJsonParse() {
		if (jsonParse == null) {
			jsonParse = new JsonParse();
		}
		return jsonParse;
	}

	/**
	 * 解析文件列表
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public MessageList parseFileList(String json) throws JSONException {
		// Parses data.fileList into MessageRecords and pairs them with data.count, which comes
		// from the server and need not equal the list size. Every key read below is required: a
		// missing one throws JSONException out of this method and the records parsed so far are
		// discarded.
		List<MessageRecord> list = new ArrayList<MessageRecord>();
		// 最外层解析
		JSONObject object = new JSONObject(json);
		JSONObject data = object.getJSONObject("data");
		int count = data.getInt("count");
		JSONArray array = data.getJSONArray("fileList");
		int length = array.length();
		// Scratch variables are declared once and overwritten for each file entry; nothing carries
		// over between entries because each one is reassigned before it is used.
		String id = null;
		String prjId = null;
		String name = null;
		int type = 0;
		String downUrl = null;
		int size = 0;
		int playtime = 0;
		int uploadtime = 0;
		int uin = 0;
		String username = null;
		String jobname = null;
		String tag = null;
		int pid = 0;
		int level = 0;
		int status = 0;
		int usedType = 0;
		String otherInfo = null;
		for (int i = 0; i < length; i++) {
			JSONObject file = array.getJSONObject(i);
			id = file.getString("id");
			prjId = file.getString("prjId");
			name = file.getString("name");
			type = file.getInt("type");
			downUrl = file.getString("downUrl");
			size = file.getInt("size");
			playtime = file.getInt("playtime");
			uploadtime = file.getInt("uploadtime");
			uin = file.getInt("uin");
			username = file.getString("username");
			jobname = file.getString("jobname");
			tag = file.getString("tag");
			pid = file.getInt("pid");
			level = file.getInt("level");
			status = file.getInt("status");
			usedType = file.getInt("usedType");
			otherInfo = file.getString("otherInfo");
			// The constructor takes id, name, username, uploadtime, size, downUrl, uin and
			// jobname; the remaining JSON fields go through the with-chain below.
			MessageRecord bean = new MessageRecord(id, name, username,
					uploadtime, size, downUrl, uin, jobname);
			// Key-to-builder mapping, which does not follow the names: level→withLevel,
			// otherInfo→withTag, pid→withPriority, playtime→withSequence, prjId→withDisplayText,
			// status→withRank, tag→withExtra, type→withReadCount, usedType→withScore.
			bean.withLevel(level).withTag(otherInfo).withPriority(pid)
					.withSequence(playtime).withDisplayText(prjId)
					.withRank(status).withExtra(tag).withReadCount(type)
					.withScore(usedType);
			list.add(bean);
		}
		return new MessageList(count, list);

	}

	/**
	 * Builds ActiveInfo objects from data.eventList. On a JSONException it prints the trace and
	 * returns the events parsed before the failing one, so one bad entry truncates the list rather
	 * than emptying it.
	 */
	public List<ActiveInfo> parseActiveList(String json) {
		List<ActiveInfo> actList = new ArrayList<ActiveInfo>();
		ActiveInfo aci = null;
		// 最外层解析
		try {
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");

			JSONArray array = data.getJSONArray("eventList");

			int length = array.length();
			// 数组：单条数据信息
			for (int i = 0; i < length; i++) {
				JSONObject event = array.getJSONObject(i);
				aci = new ActiveInfo();
				// The mapping differs from the setter names: actionId→name, desc→description,
				// endTime→endTime, startTime→order, eventId→imageUrl, flag→status, icon→startTime,
				// msgBox→totalNum, tagImg→location, tagType→joinNum, url→shareUrl. The endTime,
				// startTime, flag, msgBox and tagType values go through getInt, so each must be a
				// number or a numeric string.
				aci.setName(event.getString("actionId"));
				aci.setDescription(event.getString("desc"));
				aci.setEndTime(event.getInt("endTime"));
				aci.setOrder(event.getInt("startTime"));
				aci.setImageUrl(event.getString("eventId"));
				aci.setStatus(event.getInt("flag"));
				aci.setStartTime(event.getString("icon"));
				aci.setTotalNum(event.getInt("msgBox"));
				aci.setLocation(event.getString("tagImg"));
				aci.setJoinNum(event.getInt("tagType"));
				aci.setShareUrl(event.getString("url"));
				actList.add(aci);
			}
			return actList;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return actList;
	}

	/**
	 * Collects the five share strings from the top-level content object into a map keyed as in the
	 * JSON. Any exception is caught, so a missing key leaves only the keys put before it. A
	 * missing content object gives an empty map, because getJSONObject throws instead of returning
	 * null.
	 */
	public Map<String, Object> parseShareContent(String json) {

		Map<String, Object> strMap = new HashMap<String, Object>();
		try {
			JSONObject object = new JSONObject(json);
			JSONObject content = object.getJSONObject("content");
			if (null != content) {
				strMap.put("title", content.getString("title"));
				strMap.put("info", content.getString("info"));
				strMap.put("img", content.getString("img"));
				strMap.put("share_title", content.getString("share_title"));
				strMap.put("share_info", content.getString("share_info"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strMap;

	}

	/**
	 * 异步请求在此解析，根据id区分请求返回类型
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public synchronized Object parseResponse(String json, int id)
			throws JSONException {
		// The request id selects which top-level keys are read; each value is boxed into the map
		// as an Integer, Boolean or String. An id without a case returns an empty map without
		// parsing the text. A missing key or a wrong type throws JSONException to the caller, and
		// a top-level array makes the cast throw ClassCastException. The method is synchronized on
		// this instance, so callers sharing getJsonParse run it one at a time.
		JSONTokener jsonParser = new JSONTokener(json);
		// 最外层解析
		JSONObject object = new JSONObject();
		JSONArray array = new JSONArray();
		int code = 0;
		String msg = null;
		// 存放解析结果到Map
		Map<String, Object> strMap = new HashMap<String, Object>();
		switch (id) {
		// Id -1 reads id, createTime, success, code and msg, whatever the value of success.
		case -1:
			object = (JSONObject) jsonParser.nextValue();
			strMap.put("id", object.getInt("id"));
			strMap.put("createTime", object.getInt("createTime"));
			Boolean res = object.getBoolean("success");
			strMap.put("success", res);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		// Id 2 always reads success, code and msg first; the keys read after that depend on
		// success.
		case 2:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res2 = object.getBoolean("success");
			strMap.put("success", res2);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			// On success the full profile is copied, including pmNum, district, workTitle,
			// allowSearch and allowAddFriend, which the other profile cases do not read. On
			// failure only id and createTime are added.
			if (res2) {
				int pmNum = object.getInt("pmNum");
				strMap.put("pmNum", pmNum);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				String email = object.getString("email");
				strMap.put("email", email);
				String nickname = object.getString("nickname");
				strMap.put("nickname", nickname);
				String avatar = object.getString("avatar");
				strMap.put("avatar", avatar);
				String workingPost = object.getString("workingPost");
				strMap.put("workingPost", workingPost);
				String workingAge = object.getString("workingAge");
				strMap.put("workingAge", workingAge);
				String companyType = object.getString("companyType");
				strMap.put("companyType", companyType);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				String district = object.getString("district");
				strMap.put("district", district);
				String workTitle = object.getString("workTitle");
				strMap.put("workTitle", workTitle);
				int allowSearch = object.getInt("allowSearch");
				strMap.put("allowSearch", allowSearch);
				int allowAddFriend = object.getInt("allowAddFriend");
				strMap.put("allowAddFriend", allowAddFriend);
			} else {
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
			}
			break;
		// Ids 11, 12, 14, 15 and 20 to 23 share one shape of only success, code and msg. For
		// example {"success":true,"code":0,"msg":"ok"} returns a three-entry map with
		// success=true, code=0 and msg="ok".
		case 11:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res11 = object.getBoolean("success");
			strMap.put("success", res11);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		// Ids 16 and 17 read the same keys. On success they read the profile fields from id
		// through createTime, and on failure only id and createTime. In both branches code and msg
		// are read last, so a missing profile field throws before they are reached.
		case 16:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res16 = object.getBoolean("success");
			strMap.put("success", res16);

			if (res16) {
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				String email = object.getString("email");
				strMap.put("email", email);
				String nickname = object.getString("nickname");
				strMap.put("nickname", nickname);
				String avatar = object.getString("avatar");
				strMap.put("avatar", avatar);
				String workingPost = object.getString("workingPost");
				strMap.put("workingPost", workingPost);
				String workingAge = object.getString("workingAge");
				strMap.put("workingAge", workingAge);
				String companyType = object.getString("companyType");
				strMap.put("companyType", companyType);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 基本信息返回;
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			} else {
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);

				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			}
			break;
		case 17:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res17 = object.getBoolean("success");
			strMap.put("success", res17);

			if (res17) {
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				String email = object.getString("email");
				strMap.put("email", email);
				String nickname = object.getString("nickname");
				strMap.put("nickname", nickname);
				String avatar = object.getString("avatar");
				strMap.put("avatar", avatar);
				String workingPost = object.getString("workingPost");
				strMap.put("workingPost", workingPost);
				String workingAge = object.getString("workingAge");
				strMap.put("workingAge", workingAge);
				String companyType = object.getString("companyType");
				strMap.put("companyType", companyType);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 基本信息返回;
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			} else {
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);

				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			}
			break;
		// Id 18 follows the shape of ids 16 and 17 but also reads pmNum, in both branches.
		case 18:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res18 = object.getBoolean("success");
			strMap.put("success", res18);
			if (res18) {
				int pmNum = object.getInt("pmNum");
				strMap.put("pmNum", pmNum);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				String email = object.getString("email");
				strMap.put("email", email);
				String nickname = object.getString("nickname");
				strMap.put("nickname", nickname);
				String avatar = object.getString("avatar");
				strMap.put("avatar", avatar);
				String workingPost = object.getString("workingPost");
				strMap.put("workingPost", workingPost);
				String workingAge = object.getString("workingAge");
				strMap.put("workingAge", workingAge);
				String companyType = object.getString("companyType");
				strMap.put("companyType", companyType);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 返回基本信息
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			} else {
				int pmNum = object.getInt("pmNum");
				strMap.put("pmNum", pmNum);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 返回基本信息
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			}
			break;
		// Id 19 matches id 18, except that the extra count comes from projectNum and is stored
		// under that key.
		case 19:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res19 = object.getBoolean("success");
			strMap.put("success", res19);
			if (res19) {
				int pmNum = object.getInt("projectNum");
				strMap.put("projectNum", pmNum);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				String email = object.getString("email");
				strMap.put("email", email);
				String nickname = object.getString("nickname");
				strMap.put("nickname", nickname);
				String avatar = object.getString("avatar");
				strMap.put("avatar", avatar);
				String workingPost = object.getString("workingPost");
				strMap.put("workingPost", workingPost);
				String workingAge = object.getString("workingAge");
				strMap.put("workingAge", workingAge);
				String companyType = object.getString("companyType");
				strMap.put("companyType", companyType);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 返回基本信息
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			} else {
				int pmNum = object.getInt("projectNum");
				strMap.put("projectNum", pmNum);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
				// 返回基本信息
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			}
			break;
		case 12:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res12 = object.getBoolean("success");
			strMap.put("success", res12);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		// Id 13 reads code and msg in both branches. On success it also adds id, seqId, username,
		// mobile and createTime, a shorter set than the profile cases.
		case 13:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res13 = object.getBoolean("success");
			strMap.put("success", res13);
			if (res13) {
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
				int out_id = object.getInt("id");
				strMap.put("id", out_id);
				String seqId = object.getString("seqId");
				strMap.put("seqId", seqId);
				String username = object.getString("username");
				strMap.put("username", username);
				String mobile = object.getString("mobile");
				strMap.put("mobile", mobile);
				int createTime = object.getInt("createTime");
				strMap.put("createTime", createTime);
			} else {
				code = object.getInt("code");
				strMap.put("code", code);
				msg = object.getString("msg");
				strMap.put("msg", msg);
			}
			break;
		case 14:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res14 = object.getBoolean("success");
			strMap.put("success", res14);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		case 15:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res15 = object.getBoolean("success");
			strMap.put("success", res15);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		case 20:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res20 = object.getBoolean("success");
			strMap.put("success", res20);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		case 21:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res21 = object.getBoolean("success");
			strMap.put("success", res21);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		case 22:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res22 = object.getBoolean("success");
			strMap.put("success", res22);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		case 23:
			object = (JSONObject) jsonParser.nextValue();
			Boolean res23 = object.getBoolean("success");
			strMap.put("success", res23);
			code = object.getInt("code");
			strMap.put("code", code);
			msg = object.getString("msg");
			strMap.put("msg", msg);
			break;
		default:
			break;
		}
		return strMap;

	}

	/**
	 * 解析群组列表
	 * 
	 * @param context
	 * @param json
	 * @return
	 */
	public List<ArticleInfo> parseGroupList(Context context, String json) {

		// Builds ArticleInfo beans from data.groups. The numeric screen, id and remind values are
		// stored as decimal strings, so screen 1 becomes "1". data.imgUrl is read before the loop,
		// so a response without it is caught there and returns an empty list.
		List<ArticleInfo> list = new ArrayList<ArticleInfo>();
		try {
			// 最外层解析
			JSONObject object = (JSONObject) new JSONTokener(json).nextValue();
			JSONObject data = object.getJSONObject("data");
			String prefixUrl = data.getString("imgUrl");
			// 第二层解析(将JsonArray转化为JSONObject)
			JSONArray array = data.getJSONArray("groups");

			// 循环取出元素
			for (int i = 0; i < array.length(); i++) {
				ArticleInfo bean = new ArticleInfo();
				JSONObject group = array.getJSONObject(i);
				bean.setName(group.getString("name"));
				bean.setCreater(group.getString("creater"));
				bean.setScreen(String.valueOf(group.getInt("screen")));
				bean.setId(String.valueOf(group.getInt("id")));
				bean.setDesc(group.getString("desc"));
				bean.setRemind(String.valueOf(group.getInt("remind")));
				// Each '|' in the avatar becomes ',' before the value is stored and passed to
				// Util.setGroupIcon with the context; "a|b" becomes "a,b". setGroupIcon runs once
				// per group.
				bean.setAvatar(group.getString("avatar").replace("|", ","));
				bean.setCount(group.getInt("count"));
				Util.setGroupIcon(context, bean.getAvatar());
				list.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;

	}

	/**
	 * 解析好友列表
	 * 
	 * @param json
	 * @return
	 */
	public List<FriendProfile> parseFriendList(String json) {
		// Maps data.friendList entries to FriendProfile. friendId, friendName, avatar and
		// friendDesc are required; an entry missing one ends the loop through the catch, and the
		// list then holds only the earlier friends.
		List<FriendProfile> list = new ArrayList<FriendProfile>();

		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			int count = data.getInt("count");
			// 第二层解析(将JsonArray转化为JSONObject)
			JSONArray array = data.getJSONArray("friendList");
			int len = array.length();

			// 循环取出元素
			for (int i = 0; i < len; i++) {
				JSONObject obj = array.getJSONObject(i);
				FriendProfile up = new FriendProfile();
				// Optional text fields default to "" and optional flags to -1. isNull is true both
				// for an absent key and for JSON null, so either case keeps the default.
				String post = "";
				String district = "";
				String companyType = "";
				String remark = "";
				String phone = "";
				int allowAddFriend = -1;
				int isFriend = -1;
				String friendDesc = "";
				
				String friendId = obj.getString("friendId");
				String friendName = obj.getString("friendName");
				if (!obj.isNull("post")) {
					post = obj.getString("post");
				}
				if (!obj.isNull("district")) {
					district = obj.getString("district");
				}
				if (!obj.isNull("companyType")) {
					companyType = obj.getString("companyType");
				}
				if (!obj.isNull("remark")) {
					remark = obj.getString("remark");
				}
				if (!obj.isNull("phone")) {
					phone = obj.getString("phone");
				}
				String avatar = obj.getString("avatar");
				friendDesc = obj.getString("friendDesc");
				if (!obj.isNull("isFriend")) {
					isFriend = obj.getInt("isFriend");
				}
				if (!obj.isNull("allowAddFriend")) {
					allowAddFriend = obj.getInt("allowAddFriend");
				}
				// The setters receive other fields than their names suggest: friendId goes to
				// nickname, friendName to avatar, the avatar text to phone and phone to mobile.
				up.setNickname(friendId);
				up.setAvatar(friendName);
				up.setMobile(phone);
				up.setPost(post);
				up.setDistrict(district);
				up.setCompanyType(companyType);
				up.setIsFriend(isFriend);
				// An avatar holding several comma-separated parts keeps only the second: "a,b,c"
				// stores "b". A string without a comma is stored unchanged.
				String[] s = avatar.split(",");
				if (s.length > 1) {
					avatar = s[1];
				}
				up.setPhone(avatar);
				up.setRemark(remark);
				// Every profile from this list is tagged with friendFlag "01".
				up.setFriendFlag("01");
				up.setAllowAddFriend(allowAddFriend);
				list.add(up);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Returns one level of the category tree under data.categoryTree, chosen by nodeLevel; any
	 * other nodeLevel returns an empty list. Every result is sorted with NormContentComparator
	 * before it is returned, and a missing key throws JSONException to the caller.
	 */
	public List<NormContentBean> parseNormContentTree(String json, int code,
			int nodeLevel) throws JSONException {
		int lengthData = 0;
		ArrayList<NormContentBean> data = new ArrayList<NormContentBean>();
		NormContentComparator comparator = new NormContentComparator();
		// 最外层解析
		JSONObject object = new JSONObject(json);
		JSONObject dataObject = object.getJSONObject("data");
		JSONArray array = dataObject.getJSONArray("categoryTree");

		lengthData = array.length();
		// 数组：单条数据信息
		for (int i = 0; i < lengthData; i++) {
			JSONObject category = array.getJSONObject(i);
			// Level 1 returns every top category with its direct children attached and sorted.
			// imgUrl, standardCount, knowledgeCount and sort are kept on both the parent and the
			// child beans.
			if (1 == nodeLevel) {
				NormContentBean normcontent = new NormContentBean();
				int id = category.getInt("id");
				String name = category.getString("name");
				int pid = category.getInt("pid");
				int level = category.getInt("level");
				String imgUrl = category.getString("imgUrl");
				int standardCount = category.getInt("standardCount");
				int knowledgeCount = category.getInt("knowledgeCount");
				int sort = category.getInt("sort");
				JSONArray childArray = category.getJSONArray("subCategoyList");

				Log.v("========parseNormContentData====",
						"=====parseNormContentData====" + 1 + "===="
								+ name);
				Log.v("========parseNormContentData====",
						"=====parseNormContentData====" + 1 + "===="
								+ childArray.length());
				normcontent.setType(id);
				normcontent.setMinValue(pid);
				normcontent.setName(name);
				normcontent.setMaxValue(level);
				normcontent.setText(imgUrl);

				normcontent.setIndent(standardCount);
				normcontent.setDepth(knowledgeCount);
				normcontent.setFlags(sort);

				List<NormContentBean> childData = new ArrayList<NormContentBean>();
				// selected records whether the category has children. An empty subCategoyList
				// gives selected false and an empty, non-null child list.
				if (childArray.length() > 0) {
					normcontent.setSelected(true);

					for (int j = 0; j < childArray.length(); j++) {
						JSONObject child = childArray.getJSONObject(j);
						int itemId = child.getInt("id");
						String itemName = child.getString("name");
						int itemPid = child.getInt("pid");
						int itemLevel = child.getInt("level");
						int itemStandardCount = child
								.getInt("standardCount");
						int itemKnowledgeCount = child
								.getInt("knowledgeCount");
						int itemSort = child.getInt("sort");
						String itemImgUrl = child.getString("imgUrl");
						int technologyInfoCount = child
								.getInt("technologyInfoCount");
						int technologyKnowledgeCount = child
								.getInt("technologyKnowledgeCount");

						NormContentBean itemArticle = new NormContentBean();

						itemArticle.setType(itemId);
						itemArticle.setMinValue(itemPid);
						itemArticle.setName(itemName);
						itemArticle.setMaxValue(itemLevel);
						itemArticle.setText(itemImgUrl);
						itemArticle.setIndent(itemStandardCount);
						itemArticle.setDepth(itemKnowledgeCount);
						itemArticle.setFlags(itemSort);
						// Only child beans at this level carry technologyInfoCount, stored as
						// position, and technologyKnowledgeCount, stored as index.
						itemArticle.setPosition(technologyInfoCount);
						itemArticle.setIndex(technologyKnowledgeCount);
						childData.add(itemArticle);
					}
					Collections.sort(childData, comparator);
				} else {
					normcontent.setSelected(false);
				}
				normcontent.setChildren(childData);
				data.add(normcontent);

			} else if (2 == nodeLevel) {
				// Level 2 returns the direct children of the top category whose id equals code.
				// For example, code 5 returns the beans under {"id":5,...}, and no match gives an
				// empty list. These beans get no imgUrl, sort or technology counts, and selected
				// records whether each child has subcategories of its own.
				if (code == category.getInt("id")) {
					JSONArray childArray = category
							.getJSONArray("subCategoyList");
					int length = childArray.length();

					for (int j = 0; j < length; j++) {
						JSONObject child = childArray.getJSONObject(j);
						NormContentBean itemArticle = new NormContentBean();
						int itemId = child.getInt("id");
						String itemName = child.getString("name");
						int itemPid = child.getInt("pid");
						int itemLevel = child.getInt("level");

						int itemStandardCount = child
								.getInt("standardCount");
						int itemKnowledgeCount = child
								.getInt("knowledgeCount");
						JSONArray childArray1 = child
								.getJSONArray("subCategoyList");
						Log.v("========parseNormContentData====",
								"=====parseNormContentData====" + 2 + "===="
										+ itemName);
						Log.v("========parseNormContentData====",
								"=====parseNormContentData====" + 2 + "===="
										+ childArray1.length());

						itemArticle.setType(itemId);
						itemArticle.setMinValue(itemPid);
						itemArticle.setName(itemName);
						itemArticle.setMaxValue(itemLevel);
						itemArticle.setIndent(itemStandardCount);
						itemArticle.setDepth(itemKnowledgeCount);
						if (childArray1.length() > 0) {
							itemArticle.setSelected(true);
						} else {
							itemArticle.setSelected(false);
						}

						data.add(itemArticle);
					}
				}
			} else if (3 == nodeLevel) {
				// Level 3 searches the children of every top category for an id equal to code and
				// returns that child's children. Matches under several parents would all be
				// appended.
				JSONArray childArray = category.getJSONArray("subCategoyList");
				int length = childArray.length();

				for (int j = 0; j < length; j++) {
					JSONObject child = childArray.getJSONObject(j);
					if (code == child.getInt("id")) {
						JSONArray childArray2 = child
								.getJSONArray("subCategoyList");
						int tempLength = childArray2.length();

						for (int k = 0; k < tempLength; k++) {
							JSONObject grandchild = childArray2
									.getJSONObject(k);
							NormContentBean itemArticle = new NormContentBean();
							int itemId = grandchild.getInt("id");
							String itemName = grandchild.getString("name");
							int itemPid = grandchild.getInt("pid");
							int itemLevel = grandchild.getInt("level");

							int itemStandardCount = grandchild
									.getInt("standardCount");
							int itemKnowledgeCount = grandchild
									.getInt("knowledgeCount");
							
							JSONArray childArray1 = grandchild
									.getJSONArray("subCategoyList");
							Log.v("========parseNormContentData====",
									"=====parseNormContentData=====" + 3
											+ "===" + itemName);
							Log.v("========parseNormContentData====",
									"=====parseNormContentData======" + 3
											+ "==" + childArray1.length());

							itemArticle.setType(itemId);
							itemArticle.setMinValue(itemPid);
							itemArticle.setName(itemName);
							itemArticle.setMaxValue(itemLevel);
							itemArticle.setIndent(itemStandardCount);
							itemArticle.setDepth(itemKnowledgeCount);
							if (childArray1.length() > 0) {
								itemArticle.setSelected(true);
							} else {
								itemArticle.setSelected(false);
							}

							data.add(itemArticle);
						}
					}
				}
			}
		}
		// The final sort applies at every level, so the returned order comes from the comparator
		// and not from the JSON order.
		Collections.sort(data, comparator);

		return data;

	}

	
	/**
	 * 解析聊天记录message对象
	 * 
	 * @param context
	 * @param json
	 * @return
	 */
	public ChatMessage parseChatMessage(Context context, String json) {

		// Builds a ChatMessage for a one-to-one message. Every JSON key, including extra and
		// attachment_one, is read before the first setter runs, so any missing key is caught and
		// an unfilled ChatMessage is returned.
		ChatMessage imMessage = new ChatMessage();
		try {
			// 最外层解析
			ImageView img = new ImageView(context);
			JSONObject root = new JSONObject(json);
			String extra = root.getString("extra").toString();

			// 参数
			String sessionIconUrl = root.getString("user_avater_url")
					.toString();
			String currentMsg = root.getString("msg_body").toString();
			String next_id = root.getString("msg_id").toString();
			// The names cross over here: receiver_id is read into fromuin, sender_name is stored
			// as the group id, and sender_id is stored as both senderName and localPath.
			String fromuin = root.getString("receiver_id").toString();
			String init_touin = root.getString("sender_name").toString();// 会话名称
			String touin = root.getString("sender_id").toString();// 会话对象
			String contentType = root.getString("imType").toString();
			String send_date = root.getString("send_date").toString();

			// 语音或图片
			JSONObject attachment = root.getJSONObject("attachment_one");
			String attachment_pic = attachment.getString("small_url")
					.toString();
			String attachment_src = attachment.getString("file_url").toString();

			// The attachment's play_time is stored as the unread count.
			int unReadCount = attachment.getInt("play_time");

			imMessage.setSessionId(sessionIconUrl);
			// The avatar is fetched only when ImageLoader's disc cache has no entry for
			// sessionIconUrl, so a cached image is not loaded again.
			if (ImageLoader.getInstance().getDiscCache().get(sessionIconUrl) == null) {
				IMUIHelper.setEntityImageViewAvatar(img, sessionIconUrl, 0);
			}
			// imType is compared as a string. "0" gives status 3 with the message body; "2" gives
			// status 4 with a placeholder label and small_url as the media; "1" gives status 5
			// with a label and file_url. Any other value leaves status, content and media unset.
			if ("0".equals(contentType)) {
				imMessage.setStatus(3);
				imMessage.setContent(currentMsg);
			} else if ("2".equals(contentType)) {
				imMessage.setStatus(4);
				imMessage.setContent("[ 图片 ]");
				imMessage.setMediaUrl(attachment_pic);
			} else if ("1".equals(contentType)) {
				imMessage.setStatus(5);
				imMessage.setContent("[ 语音 ]");
				imMessage.setMediaUrl(attachment_src);
			}
			imMessage.setGroupId(init_touin);
			// A send_date of "0" is replaced by the current time in milliseconds, as a string; any
			// other value is kept verbatim.
			if (send_date.equals("0")) {
				imMessage.setTimestamp(String.valueOf(System
						.currentTimeMillis()));
			} else {
				imMessage.setTimestamp(send_date);
			}
			imMessage.setFileUrl(attachment_src);
			imMessage.setCoverPath(attachment_pic);
			imMessage.setUnread(unReadCount);
			imMessage.setSenderName(touin);
			imMessage.setMsgId(next_id);
			imMessage.setLocalPath(touin);
			// msgSeq is 0 here and 1 in parseGroupChatMessage, which separates personal from group
			// messages. picHeight is always set to 1.
			imMessage.setMsgSeq(0);// 个人消息
			imMessage.setPicHeight(1); // 图片尺寸;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return imMessage;

	}

	/**
	 * 解析好友简表列表
	 * 
	 * @param json
	 * @return
	 */
	public List<LegacyRecord> parseFriendSimpleList(String json) {
		// Produces LegacyRecords from data.friendList. friendName, post, district and companyType
		// are optional and default to "". phone, allowAddFriend, avatar and friendDesc are
		// required, so an entry lacking one stops the loop and returns only the earlier records.
		List<LegacyRecord> list = new ArrayList<LegacyRecord>();

		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			int count = data.getInt("count");
			// 第二层解析(将JsonArray转化为JSONObject)
			JSONArray array = data.getJSONArray("friendList");
			int len = array.length();

			// 循环取出元素
			for (int i = 0; i < len; i++) {
				JSONObject obj = array.getJSONObject(i);
				LegacyRecord record = new LegacyRecord();

				String id = obj.getString("friendId");
				String friendName = "";
				String friendPhone = "";
				int allowAddFriend = 0;
				String friendAvatarUrl = "";
				String post = "";
				String district = "";
				String companyType = "";
				String friendDesc = "";

				if (!obj.isNull("friendName")) {
					friendName = obj.getString("friendName");
				}
				
				if (!obj.isNull("post")) {
					post = obj.getString("post");
				}
				
				if (!obj.isNull("district")) {
					district = obj.getString("district");
				}
				
				if (!obj.isNull("companyType")) {
					companyType = obj.getString("companyType");
				}
				
				friendPhone = obj.getString("phone");
				allowAddFriend = obj.getInt("allowAddFriend");
				friendAvatarUrl = obj.getString("avatar");
				friendDesc = obj.getString("friendDesc");

				// The friend's id is stored as userId.
				record.setUserId(id);
				record.setName(friendName);
				record.setPhone(friendPhone);
				record.setPost(post);
				record.setDistrict(district);
				record.setCompanyType(companyType);
				record.setAllowAddFriend(allowAddFriend);
				record.setFriendDesc(friendDesc);
				// The avatar keeps only its second comma-separated part, as in parseFriendList:
				// "a,b" stores "b".
				String[] s = friendAvatarUrl.split(",");
				if (s.length > 1) {
					friendAvatarUrl = s[1];
				}
				record.setAvatarUrl(friendAvatarUrl);
				// inviteState "01" marks entries from this list.
				record.setInviteState("01");
				list.add(record);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 解析群聊记录message对象
	 * 
	 * @param context
	 * @param json
	 * @return
	 */
	public ChatMessage parseGroupChatMessage(Context context, String json) {
		// Group counterpart of parseChatMessage. imType is read with getInt, so numeric strings
		// also pass; localPath holds group_id, and no avatar download is started. Status and
		// content are set before attachment_one is read, so a missing attachment returns a message
		// with only those two fields.
		ChatMessage imMessage = new ChatMessage();
		try {
			// 最外层解析
			JSONObject root = new JSONObject(json);
			String extra = root.getString("extra").toString();
			String sessionIconUrl = root.getString("user_avater_url")
					.toString();
			String currentMsg = root.getString("msg_body").toString();
			String next_id = root.getString("msg_id").toString();
			String init_touin = root.getString("sender_name").toString();// 会话名称
			String touin = root.getString("sender_id").toString();// 会话对象
			String group_id = root.getString("group_id").toString();
			int contentType = root.getInt("imType");
			String send_date = root.getString("send_date").toString();
			String group_name = root.getString("group_name").toString();

			// A comma-separated avatar keeps its second part: "x,y,z" becomes "y".
			if (sessionIconUrl.contains(",")) {
				String prefixUrl[] = sessionIconUrl.split(",");
				sessionIconUrl = prefixUrl[1];
			}

			if (contentType == 0) {
				imMessage.setStatus(3);
				imMessage.setContent(currentMsg);
			} else if (2 == contentType) {
				imMessage.setStatus(4);
				imMessage.setContent("[ 图片 ]");
			} else if (1 == contentType) {
				imMessage.setStatus(5);
				imMessage.setContent("[ 语音 ]");
			}

			// 语音或图片
			JSONObject attachment = root.getJSONObject("attachment_one");
			String attachment_pic = attachment.getString("small_url")
					.toString();
			String attachment_src = attachment.getString("file_url").toString();
			int unReadCount = attachment.getInt("play_time");

			imMessage.setSessionId(sessionIconUrl);
			imMessage.setGroupId(init_touin);
			if (send_date.equals("0")) {
				imMessage.setTimestamp(String.valueOf(System
						.currentTimeMillis()));
			} else {
				imMessage.setTimestamp(send_date);
			}
			imMessage.setSenderName(touin);
			imMessage.setFileUrl(attachment_src);
			imMessage.setCoverPath(attachment_pic);
			imMessage.setUnread(unReadCount);
			// mediaUrl is always the full file_url here, image messages included, whereas the
			// private parser uses small_url for images.
			imMessage.setMediaUrl(attachment_src);
			imMessage.setMsgId(next_id);
			imMessage.setLocalPath(group_id);
			imMessage.setMsgSeq(1);
			imMessage.setPicHeight(1); // 图片尺寸;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return imMessage;
	}

	/**
	 * 解析好友详细列表
	 * 
	 * @param json
	 * @return
	 */
	public List<ContactInfo> parseFriendDetailList(String json) {
		// Maps data.friendList into ContactInfo records. All eleven keys are read with plain
		// getters, so a missing one ends parsing at that entry and keeps the earlier records.
		List<ContactInfo> list = new ArrayList<ContactInfo>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			int count = data.getInt("count");
			// 第二层解析(将JsonArray转化为JSONObject)
			JSONArray array = data.getJSONArray("friendList");
			int len = array.length();
			// 循环取出元素
			for (int i = 0; i < len; i++) {
				JSONObject obj = array.getJSONObject(i);
				ContactInfo cinfo = new ContactInfo();

				String friendId = obj.getString("friendId");
				String friendName = obj.getString("friendName");
				String post = obj.getString("post");
				String phone = obj.getString("phone");
				String remark = obj.getString("remark");
				String avatar = obj.getString("avatar");
				String friendDesc = obj.getString("friendDesc");
				String workingAge = obj.getString("workingAge");
				String companyType = obj.getString("companyType");
				String district = obj.getString("district");
				String workTitle = obj.getString("workTitle");

				/* 转化为目标数据 */
				cinfo.setCompanyAddress(friendId);
				// The mapping is friendId→companyAddress, friendName→contactName,
				// phone→companyWebsite, post→companyPhone, friendDesc→companyFax,
				// remark→contactPhone, workingAge→taxNumber, companyType→bankAccount,
				// district→bankName and workTitle→createdBy. contactEmail holds the constant "01".
				cinfo.setContactName(friendName);
				cinfo.setCompanyWebsite(phone);
				cinfo.setCompanyPhone(post);
				cinfo.setCompanyFax(friendDesc);
				cinfo.setContactPhone(remark);
				cinfo.setTaxNumber(workingAge);
				cinfo.setBankAccount(companyType);
				cinfo.setBankName(district);
				cinfo.setCreatedBy(workTitle);
				cinfo.setContactEmail("01");
				// The avatar's second comma-separated part, or the whole string when there is no
				// comma, is stored as companyName.
				String[] s = avatar.split(",");
				if (s.length > 1) {
					avatar = s[1];
				}
				cinfo.setCompanyName(avatar);
				list.add(cinfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * 解析通讯录中好友信息
	 * 
	 * @param json
	 * @return
	 */
	public List<LegacyRecord> parseFriendPhoneList(String json) {
		// Reads address-book matches from data.friendList. id, userId, friendName and phoneNum
		// must all be present; a missing one stops the loop at that entry.
		List<LegacyRecord> list = new ArrayList<LegacyRecord>();

		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			int count = data.getInt("count");
			// 第二层解析(将JsonArray转化为JSONObject)
			JSONArray array = data.getJSONArray("friendList");
			int len = array.length();
			// 循环取出元素
			for (int i = 0; i < len; i++) {
				JSONObject obj = array.getJSONObject(i);
				LegacyRecord record = new LegacyRecord();

				String id = obj.getString("id");
				String userId = obj.getString("userId");
				String friendName = obj.getString("friendName");
				String friendPhone = obj.getString("phoneNum");

				// 转化为目标数据
				record.setUserId(userId);
				// userId, not "id", is stored as userId, so these records match the simple friend
				// list on userId.
				record.setName(friendName);
				record.setPhone(friendPhone);
				record.setInviteState("01");
				list.add(record);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

	/*
	 * 对应创建者信息
	 */
	public Map<Object, Object> parseGroupInfoMap(Context context, String json) {
		// Copies group and sender fields from a top-level message object into a map keyed as in
		// the JSON. Any exception is caught, so the map keeps only the keys put before the
		// failure. The first six keys are read before any put, so a missing early key gives an
		// empty map, and Util.setGroupIcon runs only when every key was found.
		Map<Object, Object> mapList = new HashMap<Object, Object>();
		String group_image;
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);

			// Each '|' in group_image is turned into ',' before the value is stored and before
			// Util.setGroupIcon sees it.
			group_image = object.getString("group_image").replace("|", ",");
			String group_id = object.getString("group_id");
			String receiver_name = object.getString("receiver_name");
			String sender_name = object.getString("sender_name");
			String sender_id = object.getString("sender_id");
			String msg_id = object.getString("msg_id");

			mapList.put("group_image", group_image);
			mapList.put("group_id", group_id);
			mapList.put("receiver_name", receiver_name);
			mapList.put("sender_name", sender_name);
			mapList.put("sender_id", sender_id);
			mapList.put("msg_id", msg_id);
			mapList.put("group_name", object.getString("group_name"));
			mapList.put("group_desc", object.getString("group_desc"));
			Util.setGroupIcon(context, group_image);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapList;
	}

	/*
	 * 对应消息中详细的信息的map对象
	 */
	public Map<Object, Object> parseGroupDetailMap(Context context, String json) {
		// Same flow as parseGroupInfoMap, without receiver_name among the early keys but with
		// content, extra, send_date and receiver_id added. Util.setGroupIcon again runs only when
		// every key was found.
		Map<Object, Object> mapList = new HashMap<Object, Object>();
		String group_image;
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);

			group_image = object.getString("group_image").replace("|", ",");
			String group_id = object.getString("group_id");
			String sender_name = object.getString("sender_name");
			String sender_id = object.getString("sender_id");
			String msg_id = object.getString("msg_id");

			mapList.put("group_image", group_image);
			mapList.put("group_id", group_id);
			mapList.put("sender_name", sender_name);
			mapList.put("sender_id", sender_id);
			mapList.put("msg_id", msg_id);
			mapList.put("group_name", object.getString("group_name"));
			mapList.put("group_desc", object.getString("group_desc"));
			mapList.put("content", object.getString("content"));
			mapList.put("extra", object.getString("extra"));
			mapList.put("send_date", object.getString("send_date"));
			mapList.put("receiver_id", object.getString("receiver_id"));

			Util.setGroupIcon(context, group_image);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapList;
	}

	/*
	 * 群组信息
	 */
	public Map<Object, Object> parseGroupMembers(String json) {
		// Reads only the first entry of data.groups. Its name, creater, screen, id, desc and
		// remind go into the map, and its Members array becomes a FriendProfile list stored under
		// "Members". An empty groups array throws on index 0 and returns an empty map.
		String name;
		String creater;
		int screen;
		int groupId;// 群组id
		String desc;// 群描述
		int remind; // 提醒
		String nickname;
		Map<Object, Object> cinfo = new HashMap<Object, Object>();
		List<FriendProfile> list = new ArrayList<FriendProfile>();
		try {
			// 最外层解析
			JSONObject object = (JSONObject) new JSONTokener(json).nextValue();
			JSONObject data = object.getJSONObject("data");
			// 第二层解析(JSONArray转化为JSONObject)
			JSONArray array = data.getJSONArray("groups");
			JSONObject group = array.getJSONObject(0);
			name = group.getString("name");
			creater = group.getString("creater");
			screen = group.getInt("screen");
			groupId = group.getInt("id");
			desc = group.getString("desc");
			remind = group.getInt("remind");
			cinfo.put("name", name);
			cinfo.put("creater", creater);
			cinfo.put("screen", screen);
			cinfo.put("id", groupId);
			cinfo.put("desc", desc);
			cinfo.put("remind", remind);
			// 群成员信息
			JSONArray arrayGroup = group.getJSONArray("Members");

			for (int i = 0; i < arrayGroup.length(); i++) {
				JSONObject objectGroup = arrayGroup.getJSONObject(i);
				FriendProfile up = new FriendProfile();
				nickname = objectGroup.getString("nickname");
				String memberId = objectGroup.getString("id");
				int sort = objectGroup.getInt("sort");
				// Member mapping: nickname→email, id→nickname, sort→rank, username→avatar, and the
				// avatar's middle part→phone.
				up.setEmail(nickname);
				up.setNickname(memberId);
				up.setRank(sort);
				String device = objectGroup.getString("avatar");

				// 取头像字段中第一个和第二个逗号之间的部分
				String newAvatar = device.substring(device.indexOf(",") + 1);
				up.setAvatar(objectGroup.getString("username"));
				up.setPhone(newAvatar.substring(0, newAvatar.indexOf(",")));
				list.add(up);
			}
			cinfo.put("Members", list);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cinfo;
	}

	/**
	 * @param json
	 * @return
	 */
	public String parseGroupId(String json) {
		// Returns data.groupId as decimal text, so 42 becomes "42". It returns null when parsing
		// or the key lookup raises JSONException.
		String groupId = null;
		try {
			// 最外层解析
			JSONObject object = (JSONObject) new JSONTokener(json).nextValue();

			JSONObject data = object.getJSONObject("data");

			groupId = String.valueOf(data.getInt("groupId"));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return groupId;

	}

	/**
	 * 解析标准目录/技术信息目录列表
	 * 
	 * @param json
	 * @return
	 */
	public List<NormContentBean> parseNormContentList(String json) {
		// Flat category parse: the top-level data is an array, and each entry becomes one
		// NormContentBean with id, pid, name and level. selected is true when the entry's
		// subCategoyList is non-empty, but the children themselves are not added. A JSONException
		// returns the entries parsed so far.
		List<NormContentBean> evtList = new ArrayList<NormContentBean>();
		NormContentBean nct = null;
		int id = 0;
		String name = null;
		int pid = 0;
		int level = 0;
		try {
			// 最外层解析
			JSONArray array = new JSONObject(json).getJSONArray("data");

			int length = array.length();
			// 数组：单条数据信息
			for (int i = 0; i < length; i++) {
				JSONObject category = array.getJSONObject(i);
				nct = new NormContentBean();
				id = category.getInt("id");
				name = category.getString("name");
				pid = category.getInt("pid");
				level = category.getInt("level");
				JSONArray childArray = category.getJSONArray("subCategoyList");

				nct.setType(id);
				nct.setMinValue(pid);
				nct.setName(name);
				nct.setMaxValue(level);

				if (childArray.length() > 0) {
					nct.setSelected(true);
				} else {
					nct.setSelected(false);
				}
				evtList.add(nct);

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return evtList;
	}

	/**
	 * @param json
	 * @return
	 */
	public List<ContactGroup> parseBookList(String json) {

		// 最外层解析
		List<ContactGroup> BookList = new ArrayList<ContactGroup>();
		// Each bookList entry becomes one ContactGroup holding a one-element MediaInfo list built
		// from standardInfo and a one-element ItemInfo list built from catalog. Both lists are
		// recreated for every book, so groups never share them; the lists created here are
		// replaced before use.
		List<MediaInfo> mediaList = new ArrayList<MediaInfo>();
		List<ItemInfo> itemList = new ArrayList<ItemInfo>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			int count = data.getInt("count");
			// 第二层解析
			JSONArray array = data.getJSONArray("bookList");
			int length = array.length();
			// An empty bookList skips the loop and returns an empty list.
			if (length > 0) {
				for (int i = 0; i < length; i++) {
					// 参数
					JSONObject book = array.getJSONObject(i);
					ContactGroup cg = new ContactGroup();
					int id = book.getInt("id");
					String important = book.getString("important");
					String info = book.getString("info");
					String keyWord = book.getString("keyWord");
					String categorys = book.getString("categorys");
					JSONObject standardInfo = book
							.getJSONObject("standardInfo");
					MediaInfo art = new MediaInfo();
					mediaList = new ArrayList<MediaInfo>();
					// standardInfo mapping: abolishTime→link, executeTime→detail, keyWord→iconUrl,
					// publishTime→summary, standardId→index, standardName→title,
					// standardNumber→subtitle.
					String abolishTime = standardInfo.getString("abolishTime");
					String executeTime = standardInfo.getString("executeTime");
					String important2 = standardInfo.getString("keyWord");
					String publishTime = standardInfo.getString("publishTime");
					int standardId = standardInfo.getInt("standardId");
					String standardName = standardInfo.getString("standardName");
					String standardNumber = standardInfo.getString("standardNumber");

					art.setLink(abolishTime);
					art.setDetail(executeTime);
					art.setIconUrl(important2);
					art.setSummary(publishTime);
					art.setIndex(standardId);
					art.setTitle(standardName);
					art.setSubtitle(standardNumber);
					mediaList.add(art);

					// Bean对象栏目栏
					JSONObject catalog = book.getJSONObject("catalog");
					ItemInfo itemInfo = new ItemInfo();
					itemList = new ArrayList<ItemInfo>();
					int catalogId = catalog.getInt("catalogId");
					String catalogName = catalog.getString("catalogName");
					int isImportant = catalog.getInt("isImportant");
					int subCatalogId = catalog.getInt("subCatalogId");
					String subCatalogName = catalog.getString("subCatalogName");
					// catalog mapping: catalogId→code, catalogName→label, isImportant→weight,
					// subCatalogId→position, subCatalogName→value.
					itemInfo.setCode(catalogId);
					itemInfo.setLabel(catalogName);
					itemInfo.setWeight(isImportant);
					itemInfo.setPosition(subCatalogId);
					itemInfo.setValue(subCatalogName);
					itemList.add(itemInfo);
					cg.setSortIndex(id);
					cg.setAvatar(important);
					cg.setName(info);
					cg.setDescription(keyWord);
					cg.setCreateTime(categorys);
					cg.setMembers(mediaList);
					cg.setChildren(itemList);
					// memberCount receives data.count, the server total, on every group. For
					// example, a page of 10 books out of 57 gives each of the ten groups 57.
					cg.setMemberCount(count);
					BookList.add(cg);
				}
			}
			return BookList;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return BookList;
	}

	/**
	 * Builds a PageResult from data.bookList and data.count, mapping standardId, standardName and
	 * standardNumber to id, title and code. JSONException goes to the caller. count is read after
	 * the loop, so a response without count fails even when every book parsed.
	 */
	public PageResult parseStandardPage(String json) throws JSONException {
		// 最外层解析
		JSONObject object = new JSONObject(json);
		JSONObject data = object.getJSONObject("data");
		// 第二层解析
		JSONArray array = data.getJSONArray("bookList");
		List<PageInfo> standardPageList = new ArrayList<PageInfo>();
		// 数组：单条数据信息
		for (int i = 0; i < array.length(); i++) {
			JSONObject book = array.getJSONObject(i);
			PageInfo pg = new PageInfo();
			int standardId = book.getInt("standardId");
			String standardName = book.getString("standardName");
			String standardNumber = book.getString("standardNumber");
			pg.setId(standardId);
			pg.setTitle(standardName);
			pg.setCode(standardNumber);
			standardPageList.add(pg);
		}
		int count = data.getInt("count");
		return new PageResult(count, standardPageList);
	}

	/**
	 * 遍历查询
	 * 
	 * @param json
	 * @return
	 */
	public List<TreeGroup> parseStandardDetailList(String json) {
		// 最外层解析
		List<TreeGroup> BookList = new ArrayList<TreeGroup>();
		// Returns at most one TreeGroup, built from the standard's header fields in data and its
		// directory as a two-level TreeNode tree. The group is added only when the first directory
		// entry is reached, so an empty directory yields an empty list. A JSONException is caught
		// and whatever was added before it is returned.
		List<TreeNode> evtList = new ArrayList<TreeNode>();
		try {
			List<TreeNode> treeNodes;
			TreeGroup cg = new TreeGroup();
			JSONObject root = new JSONObject(json);
			JSONObject data = root.getJSONObject("data");
			String number = data.getString("number");
			int publishTime = data.getInt("publishTime");
			String name = data.getString("name");
			String publisher = data.getString("publisher");
			int standardId = data.getInt("standardId");

			int executeTime = data.getInt("executeTime");
			// Header mapping: number→title, publishTime→type, name→subtitle, publisher→iconUrl,
			// standardId→count, executeTime→position.
			cg.setTitle(number);
			cg.setType(publishTime);
			cg.setSubtitle(name);
			cg.setIconUrl(publisher);
			cg.setCount(standardId);
			cg.setPosition(executeTime);
			// 数组：多条数据信息
			JSONArray array = data.getJSONArray("directory");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject entry = array.getJSONObject(i);
				TreeNode cit = new TreeNode();
				int id = entry.getInt("id");
				String name2 = entry.getString("name");
				int pid = entry.getInt("pid");
				int level = entry.getInt("level");
				JSONArray childArray = entry
						.getJSONArray("subCatalogList");
				// Node mapping, used at both levels: id→nodeId, pid→level, name→nodeName,
				// level→sortOrder. selected is true when the node has subCatalogList entries of
				// its own.
				cit.setNodeId(id);
				cit.setLevel(pid);
				cit.setNodeName(name2);
				cit.setSortOrder(level);

				if (childArray.length() > 0) {
					cit.setSelected(true);
				} else {
					cit.setSelected(false);

				}
				// Each entry gets a fresh child list. setChildren is called inside the child loop,
				// so it is never called for an entry with no children.
				treeNodes = new ArrayList<TreeNode>();
				int length1 = childArray.length();
				for (int j = 0; j < length1; j++) {
					JSONObject subEntry = childArray.getJSONObject(j);
					TreeNode itemcit = new TreeNode();
					int id2 = subEntry.getInt("id");
					String name22 = subEntry.getString("name");
					int pid2 = subEntry.getInt("pid");
					int level2 = subEntry.getInt("level");
					JSONArray childArray2 = subEntry
							.getJSONArray("subCatalogList");
					itemcit.setNodeId(id2);
					itemcit.setLevel(pid2);
					itemcit.setNodeName(name22);
					itemcit.setSortOrder(level2);
					if (childArray2.length() > 0) {
						itemcit.setSelected(true);
					} else {
						itemcit.setSelected(false);
					}

					treeNodes.add(itemcit);
					cit.setChildren(treeNodes);
				}

				evtList.add(cit);
				cg.setItems(evtList);
				// The single group is added once, on the first entry; later iterations only pass
				// the growing evtList to setItems again.
				if (i == 0) {
					BookList.add(cg);
				}

			}

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		return BookList;

	}

	/**
	 * @param json
	 * @return
	 */
	public BookInfo parseBookBean(String json) {
		// Only data.book is kept, as the title. name, editEntity, press and technologyId are read
		// before setTitle runs, so a missing one leaves the BookInfo without a title.
		BookInfo message = new BookInfo();
		// 最外层解析
		JSONObject object;
		try {
			object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			String book = data.getString("book");

			String name = data.getString("name");
			String editEntity = data.getString("editEntity");
			String press = data.getString("press");
			int technologyId = data.getInt("technologyId");
			message.setTitle(book);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;

	}

	/**
	 * @param json
	 * @return
	 */
	public List<EmployeeDetail> parseStandardRecordList(String json) {
		// 最外层解析
		List<EmployeeDetail> employeeList = new ArrayList<EmployeeDetail>();
		// Returns a list holding one EmployeeDetail built from data. All eleven keys are read
		// before add, so any missing key gives an empty list.
		try {
			EmployeeDetail ed = new EmployeeDetail();
			JSONObject root = new JSONObject(json);
			JSONObject data = root.getJSONObject("data");
			// 内容：单条详细信息
			String number = data.getString("number");
			int publishTime = data.getInt("publishTime");
			String approveOrg = data.getString("approveOrg");
			String level = data.getString("level");
			String name = data.getString("name");
			String property = data.getString("property");
			String abolishStd = data.getString("abolishStd");
			int abolishStdTime = data.getInt("abolishStdTime");
			String editOrg = data.getString("editOrg");

			String status = data.getString("status");
			int executeTime = data.getInt("executeTime");
			// Mapping: number→name, publishTime→type, approveOrg→address, level→phone, name→email,
			// property→company, abolishStd→department, abolishStdTime→level, editOrg→title,
			// status→remark, executeTime→status.
			ed.setName(number);
			ed.setType(publishTime);
			ed.setAddress(approveOrg);
			ed.setPhone(level);
			ed.setEmail(name);
			ed.setCompany(property);
			ed.setDepartment(abolishStd);
			ed.setLevel(abolishStdTime);
			ed.setTitle(editOrg);
			ed.setRemark(status);
			ed.setStatus(executeTime);
			employeeList.add(ed);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		return employeeList;

	}

	/**
	 * 
	 * @param json
	 * @return
	 */
	public List<String> parseWordStringList(String json) {
		// 最外层解析
		List<String> stringList = new ArrayList<String>();
		// Returns the elements of data.wordlist as strings, in array order; a JSONException keeps
		// the words read so far.
		JSONObject object7;
		try {
			object7 = new JSONObject(json);
			JSONObject object72 = object7.getJSONObject("data");
			// 内容：单条详细信息
			JSONArray groups = object72.getJSONArray("wordlist");
			int lengthEs = groups.length();
			// 数组：单条数据信息
			for (int i = 0; i < lengthEs; i++) {
				String wordstr = groups.getString(i);
				stringList.add(wordstr);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return stringList;
	}

	/**
	 * @param json
	 * @return
	 */
	public List<PageInfo> parseWordStandardList(String json) {
		// 最外层解析
		List<PageInfo> pageList = new ArrayList<PageInfo>();
		// Reads the same data.wordlist key as parseWordStringList but expects objects. Their
		// standardId, standardName and standardNumber go to id, title and code, as in
		// parseStandardPage.
		JSONObject object7;
		try {
			object7 = new JSONObject(json);
			JSONObject object72 = object7.getJSONObject("data");
			// 内容：单条详细信息
			JSONArray wordlist = object72.getJSONArray("wordlist");

			int lengthEs = wordlist.length();
			// 数组：单条数据信息
			for (int i = 0; i < lengthEs; i++) {
				JSONObject object62 = wordlist.getJSONObject(i);
				PageInfo ug = new PageInfo();
				int standardId = object62.getInt("standardId");
				String standardName = object62.getString("standardName");
				String standardNumber = object62.getString("standardNumber");
				ug.setId(standardId);
				ug.setTitle(standardName);
				ug.setCode(standardNumber);
				pageList.add(ug);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return pageList;
	}

	public VersionInfo parseKnowledgeItem(String json) {
		// Fills a VersionInfo from a knowledge item: id→versionCode, the decrypted
		// content→fileName, the imporant flag as "1" or "0"→downloadUrl, and
		// catalogName→description.
		VersionInfo version = new VersionInfo();
		// 最外层解析
		JSONObject object;
		try {
			object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");

			version.setVersionCode(data.getInt("id"));
			logger.debug("content_before_encrypt=%s",
					data.getString("content"));
			long startTimeDecode = System.currentTimeMillis();
			// content is decrypted with TeaUtil using SysConstant.currentUid. The log line records
			// both texts and the time taken in milliseconds.
			String decodeString = TeaUtil.decryptByTea(
					data.getString("content"), SysConstant.currentUid);
			long endTimeDecode = System.currentTimeMillis();
			logger.debug("content_after_encrypt=%s,process_time=%s", decodeString,
					(endTimeDecode - startTimeDecode));
			version.setFileName(decodeString);
			boolean is_imporant = false;
			// imporant is optional. If it is absent or not a boolean, the inner catch keeps false
			// and "0" is stored, instead of the whole parse failing.
			try {
				is_imporant=data.getBoolean("imporant");
			} catch (Exception e) {
				e.printStackTrace();
			}
			String imporant="0";
			if(is_imporant){
				imporant="1";
			}else{
				imporant="0";
			}
			version.setDownloadUrl(imporant);
			version.setDescription(data.getString("catalogName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return version;
	}

	/**
	 * @param json
	 * @return
	 */
	public List<String> parseFileUrlList(String json) {
		// Returns data.fileUrl as a list of strings in array order; a JSONException keeps the URLs
		// read so far.
		List<String> urlList = new ArrayList<String>();
		JSONObject object;
		try {
			object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			JSONArray fileUrl = data.getJSONArray("fileUrl");
			int lenth = fileUrl.length();
			String url;
			for (int i = 0; i < lenth; i++) {
				url = fileUrl.getString(i);
				urlList.add(url);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return urlList;
	}

	/**
	 * @param json
	 * @return
	 */
	public Map<Object, Object> parseValidateInfo(String json) {
		// Reads validate_type and the middle part of the sender avatar; "p,q,r" stores
		// sender_avatar "q". validate_type is put first, so when the avatar has fewer than two
		// commas the substring throws, the exception is caught and the map holds only
		// validate_type.
		Map<Object, Object> validateMap = new HashMap<Object, Object>();
		try {
			// 最外层解析

			JSONObject root = new JSONObject(json);
			// 参数
			validateMap.put("validate_type",
					root.getString("validate_type"));

			String sender_avatar = root.getString("sender_avatar");
			String newAvatar = sender_avatar.substring(sender_avatar
					.indexOf(",") + 1);
			sender_avatar = newAvatar.substring(0, newAvatar.indexOf(","));
			validateMap.put("sender_avatar", sender_avatar);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return validateMap;
	}

	/**
	 * 获取群组信息
	 * 
	 * @param json
	 * @return
	 */
	public Map<Object, Object> parseGroupMessageInfo(String json) {

		// group_name and group_id are put more than once; a HashMap keeps one entry per key, so
		// the result has seven keys. group_image is stored as received, without the '|' to ','
		// replacement done in parseGroupImageMap.
		Map<Object, Object> groupMap = new HashMap<Object, Object>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			groupMap.put("group_name", object.getString("group_name"));
			groupMap.put("group_id", object.getString("group_id"));
			groupMap.put("msg_id", object.getString("msg_id"));
			groupMap.put("sender_name", object.getString("sender_name"));
			groupMap.put("group_name", object.getString("group_name"));
			groupMap.put("group_id", object.getString("group_id"));
			groupMap.put("sender_id", object.getString("sender_id"));
			groupMap.put("group_name", object.getString("group_name"));
			groupMap.put("group_desc", object.getString("group_desc"));
			groupMap.put("group_image", object.getString("group_image"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupMap;
	}

	/**
	 * 获取群组id
	 * 
	 * @param json
	 * @return
	 */
	public Map<Object, Object> parseGroupIdMap(String json) {

		// Returns a single-key map with group_id, or an empty map when the text cannot be parsed
		// or lacks the key.
		Map<Object, Object> groupMap = new HashMap<Object, Object>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			groupMap.put("group_id", object.getString("group_id"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupMap;
	}

	/**
	 * 获取群组头像
	 * 
	 * @param json
	 * @return
	 */
	public Map<Object, Object> parseGroupImageMap(String json) {

		// group_image has each '|' turned into ','. sender_id is read last, so when it is missing
		// the map still holds group_image and group_id.
		Map<Object, Object> groupMap = new HashMap<Object, Object>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			String group_image = object.getString("group_image").replace("|",
					",");
			String group_id = object.getString("group_id");
			groupMap.put("group_image", group_image);
			groupMap.put("group_id", group_id);
			groupMap.put("sender_id", object.getString("sender_id"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupMap;
	}

	/**
	 * 获取发送者id
	 * 
	 * @param json
	 * @return
	 */
	public Map<Object, Object> parseSenderIdMap(String json) {

		// Returns a single-key map with sender_id, or an empty map on any failure.
		Map<Object, Object> groupMap = new HashMap<Object, Object>();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);
			groupMap.put("sender_id", object.getString("sender_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return groupMap;
	}

	public UserProfile parseUserProfile(String json) {

		// Copies data's profile fields into UserProfile under other setter names:
		// workingPost→name, companyType→nickname, workingAge→phone, district→email,
		// workTitle→address, nickname→avatar, mobile→signature, allowAddFriend→gender,
		// avatar→birthday, desc→remark. Fields set before a missing key stay set.
		UserProfile up = new UserProfile();
		try {
			// 最外层解析
			JSONObject object = new JSONObject(json);

			JSONObject data = object.getJSONObject("data");
			up.setName(data.getString("workingPost"));
			up.setNickname(data.getString("companyType"));
			up.setPhone(data.getString("workingAge"));
			up.setEmail(data.getString("district"));

			up.setAddress(data.getString("workTitle"));
			up.setAvatar(data.getString("nickname"));
			up.setSignature(data.getString("mobile"));
			up.setGender(data.getInt("allowAddFriend"));
			up.setBirthday(data.getString("avatar"));
			up.setRemark(data.getString("desc"));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return up;

	}

	/**
	 * 解析tag
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public List<Province> parseTagGroups(String json) throws JSONException {
		// Groups books by the keys of data.bookList, one Province per key, ordered by
		// data.tagWeight. A null json returns an empty list, and malformed text throws
		// JSONException.
		List<Province> provinces = new ArrayList<Province>();
		if (null != json) {
			JSONObject object = new JSONObject(json);
			JSONObject datas = object.getJSONObject("data");
			JSONObject bookList = datas.getJSONObject("bookList");
			JSONObject tagWeight = datas.getJSONObject("tagWeight");
			Map<String, Integer> weightMap = new HashMap<String, Integer>();
			Iterator<?> tagWeightKeys = tagWeight.keys();
			while (tagWeightKeys.hasNext()) {
				String key = tagWeightKeys.next().toString();
				weightMap.put(key, tagWeight.getInt(key));
			}
			Iterator<?> bookListKeys = bookList.keys();
			while (bookListKeys.hasNext()) {
				List<PageInfo> pageInfos = new ArrayList<PageInfo>();
				String key = bookListKeys.next().toString();
				JSONArray arrays = bookList.getJSONArray(key);
				for (int j = 0; j < arrays.length(); j++) {
					JSONObject book = arrays.getJSONObject(j);
					PageInfo pg = new PageInfo();
					int standardId = book.getInt("standardId");
					String standardName = book.getString("standardName");
					String standardNumber = book.getString("standardNumber");
					pg.setId(standardId);
					pg.setTitle(standardName);
					pg.setCode(standardNumber);
					pageInfos.add(pg);
				}
				int weight = Integer.MAX_VALUE;// 如果没权重就默认最大,排在最后面
				if (weightMap.containsKey(key)) {
					weight = weightMap.get(key);
				}
				provinces.add(new Province(key, weight, pageInfos));
			}
			// Sorts ascending by weight. For example, tagWeight {"A":2,"B":1} with book keys A, B
			// and C gives B (1), A (2), then C, which has no weight and carries Integer.MAX_VALUE.
			// Collections.sort is stable, so equal weights keep the order in which keys() returned
			// them.
			Collections.sort(provinces, new Comparator<Province>() {
				@Override
				public int compare(Province lhs, Province rhs) {
					return lhs.getWeight() - rhs.getWeight();
				}
			});
		}
		return provinces;
	}

	/**
	 * 解析科研目录列表
	 * 
	 * @param json
	 * @return
	 * @throws JSONException
	 */
	public List<ChoiceItem> parseTechnologyList(String json) throws JSONException {
		// A null json returns an empty list. Otherwise each data.technologyList entry becomes a
		// ChoiceItem of id and name, and JSONException goes to the caller.
		List<ChoiceItem> secondArticles = new ArrayList<ChoiceItem>();
		if (null != json) {
			JSONObject root = new JSONObject(json);
			JSONObject data = root.getJSONObject("data");
			JSONArray array = data.getJSONArray("technologyList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject technology = array.getJSONObject(i);
				ChoiceItem secondArticle = new ChoiceItem(technology.getInt("id"), technology.getString("name"));
				secondArticles.add(secondArticle);
			}
		}
		return secondArticles;
	}

	/**
	 * 解析科研目录列表
	 * 
	 */
	public List<ChoiceItem> parseTechnologyListWithCount(String json) {
		// 第二层解析
		List<ChoiceItem> evtList = new ArrayList<ChoiceItem>();
		try {
			JSONObject root = new JSONObject(json);
			JSONObject data = root.getJSONObject("data");
			JSONArray array = data.getJSONArray("technologyList");
			int length = array.length();

			for (int i = 0; i < length; i++) {
				JSONObject technology = array.getJSONObject(i);
				int id = technology.getInt("id");
				String name = technology.getString("name");
				ChoiceItem secondArticle = new ChoiceItem(id, name);
				// Every item gets the total list length as its rank, so three technologies each
				// get rank 3.
				secondArticle.setRank(length);
				evtList.add(secondArticle);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return evtList;
	}

	/**
	 * 解析技术信息详情
	 * 
	 * @param json
	 * @return
	 */
	public CatalogList parseTechnologyDetail(String json) {
		// Decrypts data.content with TeaUtil and SysConstant.currentUid and stores the result as
		// the description, with name as rootName and technologyId as rootId. Before decryption the
		// raw response and the content go to LogUtil, and the content also goes to standard
		// output.
		CatalogList catList = new CatalogList();
		try {
			LogUtil.d("return_json_data", json);
			JSONObject object = new JSONObject(json);
			JSONObject data = object.getJSONObject("data");
			String responseString = data.getString("content");
			LogUtil.d("content_before_encrypt", data.getString("content"));
			System.out.print(data.getString("content"));
			String decodeString = TeaUtil.decryptByTea(responseString,
					SysConstant.currentUid);
			LogUtil.d("content_after_encrypt", decodeString);
			catList.setDescription(decodeString);
			catList.setRootName(data.getString("name"));
			catList.setRootId(data.getInt("technologyId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return catList;
	}


	/**
	 * 离线知识包描述：{"subCatalogs":[{"filePath":"..."}]}；格式错误时返回 null
	 */
	public KnowledgePackage parseKnowledgePackage(String json) {
		try {
			KnowledgePackage knowledgePackage = new KnowledgePackage();
			// optJSONArray returns null when subCatalogs is absent or not an array. The loop
			// condition then stops at once, so the package comes back with no entries rather than
			// null.
			JSONArray array = new JSONObject(json).optJSONArray("subCatalogs");
			for (int i = 0; array != null && i < array.length(); i++) {
				// Each entry must have a filePath. A missing one takes the JSONException path, and
				// the whole call returns null, dropping the entries already added.
				knowledgePackage.getSubCatalogContents().add(
						new SubCatalogContent(array.getJSONObject(i).getString("filePath")));
			}
			return knowledgePackage;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
