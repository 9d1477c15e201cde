/*
 * Wraps either a server friend record or a phone address book entry behind one contact type, so
 * list code can read phone, name, remark, initial and weight without checking the source. Factory
 * methods turn protobuf packets into friend contacts, while phone entries come from tag lists
 * whose first tag holds the number. The static set of registered phones is shared across calls:
 * building the friend list refills it, and a later phone list build with verification drops
 * entries whose number is already in it, so the friend list must be built first.
 */
package com.dranomex.gsk.core.bean;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.model.bean.TagList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 联系人JavaBean
 *
 */
public class ContactBean {
	/**
	 * Values of type; each getter branches on them to pick the backing object, and only the one
	 * matching the constructor used is non-null.
	 */
	public static final int TYPE_FRIEND = 1;
	public static final int TYPE_PHONE = 2;

    // gsk好友
	private PbUserFriend friendPacket;
	// 手机通讯录
	private TagList phoneBean;
	// uin
	private long uin;
	// 类型1 gsk好友 2：手机通讯录
	private int type;

	private String label;

	// 已注册好友的手机号，用于过滤通讯录
	private static HashSet<String> registeredPhones = new HashSet<>();

	public ContactBean(PbUserFriend friend) {
		type = TYPE_FRIEND;
		this.friendPacket = friend;

		uin = friendPacket.getUin();
	}

	public ContactBean(TagList phone) {
		type = TYPE_PHONE;
		this.phoneBean = phone;
		try {
			// The first tag is the phone number and is parsed as the uin, so "123" gives 123,
			// while a non-numeric, null or missing tag falls into the catch and leaves 0.
			uin = Long.valueOf(phone.getTags().get(0));
		} catch (Exception e) {
			uin = 0L;
		}
	}

    /**
     * pb工厂模式转化-解析
     * @param pbbean 包数据
     * @return ContactBean对象
     */
	public static ContactBean getContactBeanByPbCltGroupUser(PbCltGroupUser pbbean){
		// Copies only uin, name, remark, initial and weight; phone stays at the protobuf default,
		// so getPhone on the result returns an empty string.
		PbUserFriend packet = PbUserFriend.newBuilder()
				.setUin(pbbean.getUin())
				.setName(pbbean.getName())
				.setRemark(pbbean.getRemark())
				.setInitial(pbbean.getInitial())
				.setWeight(pbbean.getWeight())
				.build();
		return new ContactBean(packet);
	}

    /**
     * pb工厂模式转化-解析
     * @param bean 包数据
     * @return ContactBean对象
     */
	public static ContactBean getContactBeanByPbPrjUser(PbPrjUser bean, boolean needTag){
		 ContactBean con = null;
		 
		 // With needTag the project user becomes a phone-book contact titled with its name, and
		 // its uid is dropped: the uin is parsed from the phone instead.
		 if(needTag){
			 TagList tagList=new TagList();
			 tagList.setTitle(bean.getName());
			 List<String> tags=new ArrayList<String>();
			 tags.add(bean.getPhone());
			 tagList.setTags(tags);
			 con=new ContactBean(tagList);
		 }else{
			
		 // Friend branch keeps the uid as uin and carries the phone, so this contact also counts
		 // when its number is checked against phone entries.
		 PbUserFriend packet = PbUserFriend.newBuilder()
				 .setUin(bean.getUid())
				 .setName(bean.getName())
				 .setPhone(bean.getPhone())
				 .build();
		 con=new ContactBean(packet);
		 }
		 return con;
	}

    /**
     * pb工厂模式转化-解析
     * @param list 包数据列表
     * @return ContactBean列表
     */
	public static List<ContactBean> getContactBeanListByPbList(
			List<PbUserFriend> list) {
		List<ContactBean> result = new ArrayList<ContactBean>();
		
		// Cleared before refilling so the set holds only numbers from the latest friend list.
		registeredPhones.clear();
		
		for (PbUserFriend packet : list) {
			ContactBean bean = new ContactBean(packet);
			
			result.add(bean);
			
			registeredPhones.add(bean.getPhone());
		}
		return result;
	}
	
	
    /**
     * pb工厂模式转化-解析
     * @param list 包数据列表
     * @return ContactBean列表
     */
	public static List<ContactBean> getContactBeanListByPhoneList(
			List<TagList> list, boolean isVerify) {
		List<ContactBean> result = new ArrayList<ContactBean>();
		for (TagList packet : list) {
			ContactBean bean = new ContactBean(packet);
			
			// Skips entries whose number belongs to a registered friend; with isVerify false every
			// entry is kept, and repeats within the phone list itself are not removed.
			if(isVerify && registeredPhones.contains(bean.getPhone())) {
				continue;
			}
			
			result.add(bean);
		}
		return result;
	}

	public String getPhone() {
		String phone = "";
		if (type == TYPE_FRIEND) {
			phone = friendPacket.getPhone();
		} else if (type == TYPE_PHONE) {
			// Reads the first tag again; an empty tag list throws here, whereas the constructor
			// catches the same case.
			phone = String.valueOf(phoneBean.getTags().get(0));
		}
		return phone;
	}

    /**
     * 设置
     * @param uin uin
     */
	public void setUin2(long uin) {
		// Overrides whatever uin the constructor derived from the packet or the phone tag.
		this.uin = uin;
	}
    /**
     * 获取
     * @return long
     */
	public long getUin() {
		return uin;
	}
	
	public int getType() {
		return type;
	}
    /**
     * 获取
     * @return String
     */
	public String getInitial() {
		String initial = "";
		if (type == TYPE_FRIEND) {
			initial = friendPacket.getInitial();
		} else {
			// Every phone contact gets the same localized header text, so all of them share one
			// initial regardless of name.
			initial = IMApplication.appContext.getString(R.string.contacts_header_phone).toString();
		}
		return initial;
	}
    /**
     * 获取
     * @return String
     */
	public String getRemark() {
		String remark = "";
		if (type == TYPE_FRIEND) {
			remark = friendPacket.getRemark();
		} else if (type == TYPE_PHONE) {
			remark = "";
		}
		return remark;
	}
    /**
     * 获取
     * @return String
     */
	public String getName() {
		String name = "";
		if (type == TYPE_FRIEND) {
			name = friendPacket.getName();
		} else {
			name = phoneBean.getTitle();
		}
		return name;
	}
    /**
     * 获取
     * @return int
     */
	public int getWeight() {
		int weight = 0;
		if (type == TYPE_FRIEND) {
			weight = friendPacket.getWeight();
		} else if (type == TYPE_PHONE) {
			weight = 0;
		}
		return weight;
	}

}
