package com.dranomex.gsk.ui.activity.conversion;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the conversation search: a friend (kind 1), a group (kind 2) or a news item (kind 4).
 * Rank orders the match quality (1 best, 3 weakest); rank 4 is the "more" row of its kind.
 */
public class ConversationSearchBean {

	/** Total number of news hits the last parsed answer reported. */
	private static int totalCountNews = 0;

	private final int rank;
	private final int kind;

	private PbUserFriend friend;
	private int type;
	private int uin;
	private String name = "";
	private String remark = "";
	private String avatarUrl = "";
	private String groupId = "";
	private String phone = "";
	private List<String> avatarList = new ArrayList<String>();
	private int memberCount;
	private String groupName = "";
	private PbCltGroupItem groupItem;

	// news
	private String title = "";
	private String summary = "";
	private String url = "";

	public ConversationSearchBean(int rank, int kind) {
		this.rank = rank;
		this.kind = kind;
	}

	/**
	 * Reads the news list of a search/news answer
	 * ({success, data:{count, newsList:[{id,title,summary,url,time}]}}) and keeps its count.
	 */
	public static List<ConversationSearchBean> parseNewsData(String json) {
		List<ConversationSearchBean> list = new ArrayList<ConversationSearchBean>();
		try {
			JSONObject data = new JSONObject(json).getJSONObject("data");
			totalCountNews = data.optInt("count", 0);
			JSONArray news = data.optJSONArray("newsList");
			for (int i = 0; news != null && i < news.length(); i++) {
				JSONObject item = news.getJSONObject(i);
				ConversationSearchBean bean = new ConversationSearchBean(1, 4);
				bean.title = item.optString("title");
				bean.summary = item.optString("summary");
				bean.url = item.optString("url");
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static int getTotalCountNews() {
		return totalCountNews;
	}

	public int getRank() {
		return rank;
	}

	/** 1 friend, 2 group, 4 news */
	public int getItemType() {
		return kind;
	}

	/** Key of the group's composite avatar in GSKData.groupAvatars. */
	public String getItemKey() {
		return groupId;
	}

	/** Member avatars the composite group avatar is built from. */
	public List<String> getAvatarSource() {
		return avatarList;
	}

	public PbUserFriend getFriend() {
		return friend;
	}

	public void setFriend(PbUserFriend friend) {
		this.friend = friend;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getUin() {
		return uin;
	}

	public void setUin(int uin) {
		this.uin = uin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAvatarList(List<String> avatarList) {
		this.avatarList = avatarList;
	}

	public int getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(int memberCount) {
		this.memberCount = memberCount;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public PbCltGroupItem getGroupItem() {
		return groupItem;
	}

	public void setGroupItem(PbCltGroupItem groupItem) {
		this.groupItem = groupItem;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getUrl() {
		return url;
	}
}
