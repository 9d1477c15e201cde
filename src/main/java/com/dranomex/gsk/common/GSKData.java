/*
 * Holds the process-wide, in-memory client state built from PbGsk protocol buffers: the signed-in
 * user, friend, search, validation and recommended-friend sets, chat groups, projects, tasks and a
 * few single values. applyUserPacket is the entry point for each received PbCltUser. It routes
 * each present sub-list by its update type (0 none, 1 full replace, 2 append or overwrite, 3
 * remove) to the update methods, mirrors selected lists to files through FileUtil, and raises app
 * notifications through RegistrationService. loadLocalData refills empty maps from those files,
 * and clear() empties most session state. Getters and searches read the shared maps, and some
 * return shared Vector fields rather than new lists.
 */
package com.dranomex.gsk.common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ImMsgLogic;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.service.RegistrationService;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.ProductInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Several maps are keyed by Integer, so the lint hint to use SparseArray instead is silenced.
 */
@SuppressLint("UseSparseArrays")
public class GSKData {

  private static final String TAG = "GSKData";
  private Logger logger = Logger.getLogger(GSKData.class);
  private static GSKData instance = null;
  /**
   * Builder shared by applyUserPacket and clear(). applyUserPacket reseeds it from user on every
   * call, so each packet is layered on top of the previous user.
   */
  private PbGsk.PbCltUser.Builder userBuilder = PbGsk.PbCltUser.newBuilder();
  /**
   * Last PbCltUserCode seen in a packet; it keeps its old value when a packet carries none.
   */
  public int userCode = 0;
  /**
   * Snapshot rebuilt from userBuilder at the end of applyUserPacket; only the info field is copied
   * into it there, and clear() resets it to an empty message.
   */
  public PbGsk.PbCltUser user = userBuilder.build();
  /**
   * Set from the first packet that answers request command 0x0101 while this is still null; later
   * such packets do not replace it.
   */
  public PbGsk.PbCltUser loginUser = null;
  /**
   * Count reported by the server with the recommend-friend list, which can differ from
   * recommendFriendList.size().
   */
  public int recommendFriendCount = 0;
  /**
   * Current friends by uin. updateFriendMap never adds the current user's own uin, and most
   * lookups and searches in this class read this map.
   */
  public ConcurrentHashMap<Integer, PbGsk.PbUserFriend> friends =
      new ConcurrentHashMap<Integer, PbGsk.PbUserFriend>();
  /**
   * Result of the last friend-search packet. updateFriendMap patches it without touching the name
   * index or the recommend flags.
   */
  public ConcurrentHashMap<Integer, PbGsk.PbUserFriend> searchFriends =
      new ConcurrentHashMap<Integer, PbGsk.PbUserFriend>();
  /**
   * Pending validation requests by uin; validationFriendList holds the same entries in display
   * order, and every update method here changes both together.
   */
  public ConcurrentHashMap<Integer, PbGsk.PbUserFriend> validationFriendMap =
      new ConcurrentHashMap<Integer, PbGsk.PbUserFriend>();
  /**
   * Recommended friends by uin; recommendFriendList holds the same entries in server order, with
   * append updates replacing an entry in place.
   */
  public ConcurrentHashMap<Integer, PbGsk.PbUserRecommendFriend> recommendFriendMap =
      new ConcurrentHashMap<Integer, PbGsk.PbUserRecommendFriend>();
  public Vector<PbGsk.PbUserRecommendFriend> recommendFriendList =
      new Vector<PbGsk.PbUserRecommendFriend>();
  public Vector<PbGsk.PbUserFriend> validationFriendList =
      new Vector<PbGsk.PbUserFriend>();
  public HashMap<Integer, Integer> uinFlags = new HashMap<Integer, Integer>();
  public ConcurrentHashMap<String, PbGsk.PbCltGroupItem> imGroups =
      new ConcurrentHashMap<String, PbGsk.PbCltGroupItem>();
  public ConcurrentHashMap<Integer, PbGsk.PbUserInfo> friendInfos =
      new ConcurrentHashMap<Integer, PbGsk.PbUserInfo>();
  /**
   * Holds 1 for each uin whose recommendation type has bit 65536 set, written by
   * updateRecommendFriends. updateFriendMap drops the mark when that uin is added to or removed
   * from friends.
   */
  public ConcurrentHashMap<Integer, Integer> recommendFriendFlags =
      new ConcurrentHashMap<Integer, Integer>();
  public ConcurrentHashMap<String, PbGsk.PbCltGroupDetails> imGroupDetails =
      new ConcurrentHashMap<String, PbGsk.PbCltGroupDetails>();
  public ConcurrentHashMap<String, PbGsk.PbPrjInfo> projects =
      new ConcurrentHashMap<String, PbGsk.PbPrjInfo>();
  /**
   * A synchronized LinkedHashMap, so iteration follows insertion order. recommendProjectInfos
   * keeps the same entries as an indexable list.
   */
  public Map<String, PbGsk.PbPrjRecommendInfo> recommendProjects = Collections
      .synchronizedMap(new LinkedHashMap<String, PbGsk.PbPrjRecommendInfo>());
  /**
   * Scratch list that getProjectList refills and sorts on every call, so a list returned earlier
   * changes under its caller on the next call.
   */
  public Vector<PbGsk.PbPrjInfo> projectList =
      new Vector<PbGsk.PbPrjInfo>();
  /**
   * Scratch list shared by getRecommendProjects and getTopRecommendProjects; each call overwrites
   * what the other returned.
   */
  public Vector<PbGsk.PbPrjInfo> recommendProjectList =
      new Vector<PbGsk.PbPrjInfo>();
  public Vector<PbGsk.PbPrjRecommendInfo> recommendProjectInfos =
      new Vector<PbGsk.PbPrjRecommendInfo>();

  /**
   * Last raw recommended-project list received, kept alongside the parsed map and list.
   */
  public PbGsk.PbPrjRecommendPrj recommendPrj;

  public ConcurrentHashMap<String, PbGsk.PbPrjDetails> projectDetails =
      new ConcurrentHashMap<String, PbGsk.PbPrjDetails>();
  public ConcurrentHashMap<String, PbGsk.PbPrjTaskDetails> taskDetails =
      new ConcurrentHashMap<String, PbGsk.PbPrjTaskDetails>();
  /**
   * Group avatar bitmaps by group id; updateImGroups drops a group's bitmap when the group is
   * removed.
   */
  public ConcurrentHashMap<String, Bitmap> groupAvatars =
      new ConcurrentHashMap<String, Bitmap>();
  public PbGsk.PbCltVersion version;
  public PbGsk.PbPrjPrjWeather projectWeather;
  public PbGsk.PbPrjTaskList taskList;

  /**
   * Name index over friends, filled only when updateFriendMap runs with synSearch true. Friends
   * that share a name overwrite each other here, so the last one applied wins.
   */
  public ConcurrentHashMap<String, PbGsk.PbUserFriend> friendsByName =
      new ConcurrentHashMap<String, PbGsk.PbUserFriend>();

  /** How the user last asked for a friend request to be handled (1000 hello, 1001 verify). */
  public int validationType = 0;

  /** Feature switches by name (e.g. "showActivity"); nothing sets them yet. */
  public ConcurrentHashMap<String, SwitchItem> switchMap =
      new ConcurrentHashMap<String, SwitchItem>();

  /** One feature switch; getSwitchDate() is its value (1 on). */
  public static class SwitchItem {
    public int switchDate;

    public int getSwitchDate() {
      return switchDate;
    }
  }

  /**
   * Private so that getInstance is the only way to obtain the object.
   */
  private GSKData() {
  }

  /**
   * Creates the instance on first use. The method is synchronized so two threads calling it first
   * at the same time cannot create two instances.
   */
  public static synchronized GSKData getInstance() {
    if (instance == null) {
      instance = new GSKData();
    }

    return instance;
  }

  // Returns the stored friend with name and pinyin taken from the given user info
  public PbGsk.PbUserFriend mergeUserInfo(PbGsk.PbUserInfo info) {
    // Expects info.getUin() to be present in friends. All other fields of the stored friend are
    // kept, and the map itself is not updated: only the merged copy is returned.
    PbGsk.PbUserFriend.Builder builder = friends.get(info.getUin()).toBuilder();
    builder.setName(info.getName());
    builder.setNamePinyin(info.getNamePinyin());
    builder.setNamePinyinJ(info.getNamePinyinJ());
    return builder.build();
  }

  /**
   * Removes duplicates in place, as judged by ChatMessage equals and hashCode, keeping the first
   * occurrence and its order, then sorts with BeanPriorityComparator. Example: [m1, m2, m1]
   * becomes [m1, m2] before sorting. A list with fewer than two items is not sorted.
   */
  public void dedupeAndSort(List<ChatMessage> chatMsgs) {
    if (chatMsgs.size() > 0) {
      Set<ChatMessage> set = new LinkedHashSet<ChatMessage>();
      set.addAll(chatMsgs);
      chatMsgs.clear();
      chatMsgs.addAll(set);
    }
    if (chatMsgs.size() >= 2) {
      Collections.sort(chatMsgs, new BeanPriorityComparator(this));
    }
  }

  /**
   * Refills friends, imGroups and recommendFriendMap from their files, each only while that map is
   * empty, so data already received from the server is not overwritten. A null read leaves the map
   * empty. recommendFriendList is not refilled here.
   */
  public void loadLocalData() {
    // friends
    if (friends.size() == 0) {
      // This file holds either a whole received packet or a rebuilt packet carrying only the
      // friend list; both are read through getFriendList().
      PbGsk.PbCltUser localUser = FileUtil.readToPb("friendList.txt");
      if (localUser != null) {
        for (PbGsk.PbUserFriend friend : localUser.getFriendList()
            .getFriendsList()) {
          friends.put(friend.getUin(), friend);
        }
      }
    }

    if (imGroups.size() == 0) {
      // im group
      PbGsk.PbCltUser localUser = FileUtil.readToPb("imGroupList.txt");
      if (localUser != null) {
        for (PbGsk.PbCltGroupItem groupItem : localUser.getImGroup()
            .getImGroupList()) {
          imGroups.put(groupItem.getGroupId(), groupItem);
        }
      }
    }

    if (recommendFriendMap.size() == 0) {
      // recommend friends
      PbGsk.PbCltUser localUser = FileUtil.readToPb("recommendFriendList.txt");
      if (localUser != null) {
        for (PbGsk.PbUserRecommendFriend friend : localUser
            .getNRecommendFriendList().getRecommendFriendsList()) {
          recommendFriendMap.put(friend.getUin(), friend);
        }
      }

    }
  }

  /**
   * Resets the session data listed below; the size checks only skip clearing maps that are already
   * empty. Fields not named here, such as loginUser, userCode, friendsByName, recommendFriendList
   * and taskDetails, keep their values.
   */
  public void clear() {
    // Clearing the builder and rebuilding makes user an empty message, so the next applyUserPacket
    // starts from nothing.
    userBuilder.clear();
    user = userBuilder.build();
    if (friends.size() > 0) {
      friends.clear();
    }

    if (searchFriends.size() > 0) {
      searchFriends.clear();
    }

    if (validationFriendMap.size() > 0) {
      validationFriendMap.clear();
    }

    validationFriendList.clear();

    if (recommendFriendMap.size() > 0) {
      recommendFriendMap.clear();
    }

    if (imGroups.size() > 0) {
      imGroups.clear();
    }

    if (friendInfos.size() > 0) {
      friendInfos.clear();
    }

    if (recommendFriendFlags.size() > 0) {
      recommendFriendFlags.clear();
    }

    if (imGroupDetails.size() > 0) {
      imGroupDetails.clear();
    }

    if (recommendProjects.size() > 0) {
      recommendProjects.clear();
    }

    if (projects.size() > 0) {
      projects.clear();
    }

    projectDetails.clear();
  }

  /**
   * Merges one received user packet into this state. type 1 raises the pushFriend,
   * validationFriend and deleteProjectMember notifications and changes how messages are forwarded.
   * reqCmd is the request the packet answers. Sections run in a fixed order, and the group-details
   * step depends on the imGroup section having been applied before it.
   */
  public void applyUserPacket(PbGsk.PbCltUser cltUser, int type, int reqCmd) {
    logger.debug("[GSKDATA] requestCmd:%x SIZE:%d", reqCmd, cltUser.getSerializedSize());
    if (reqCmd == 0x0101 && loginUser == null) {
      loginUser = cltUser;
    }
    for (PbGsk.PbUserFriend friend : cltUser.getFriendList().getFriendsList()) {
      logger.debug("[frd] uin:%d", friend.getUin());
    }
    // Starting from the current user keeps fields this packet does not carry at their previous
    // values.
    userBuilder = user.toBuilder();
    if (cltUser.hasPbCltUserCode()) {
      userCode = cltUser.getPbCltUserCode();
      // The add-friend precheck (cmd 341) answers with the code ContactsUtilHandler reads.
      validationType = userCode;
    }
    // Info with a uin of 0 or less is ignored. A valid one is merged into user, and the whole
    // packet is written to pbCltUser.txt.
    if (cltUser.hasInfo() && cltUser.getInfo().getUin() > 0) {
      userBuilder.setInfo(cltUser.getInfo());
      FileUtil.writeToPb(cltUser, "pbCltUser.txt", false);
    }

    // A full update writes the received packet as is. An append or remove rewrites the file from
    // the merged friends map, so the file always holds the complete list that loadLocalData reads
    // back.
    if (cltUser.hasFriendList()
        && cltUser.getFriendList().getUpdateType() != UPDATE_TYPE_NONE) {
      updateFriendMap(friends, cltUser.getFriendList(), true);
      if (cltUser.getFriendList().getUpdateType() == UPDATE_TYPE_ALL) {
        FileUtil.writeToPb(cltUser, "friendList.txt", false);
      } else {
        PbGsk.PbCltUser.Builder friendBuilder = PbGsk.PbCltUser.newBuilder();
        PbGsk.PbCltFriend.Builder friendCltBuilder = PbGsk.PbCltFriend
            .newBuilder();

        List<PbGsk.PbUserFriend> allFriendList = new ArrayList<PbGsk.PbUserFriend>();
        if (friends != null) {
          allFriendList.addAll(friends.values());
        }

        friendCltBuilder.addAllFriends(allFriendList);
        friendBuilder.setFriendList(friendCltBuilder);
        FileUtil.writeToPb(friendBuilder.build(), "friendList.txt", false);

      }
      if (type == 1) {
        RegistrationService.notifyAppMessage("", "", cltUser, "pushFriend");
      }
    }

    // Search results are neither persisted nor announced.
    if (cltUser.hasSearchFriendList()
        && cltUser.getSearchFriendList().getUpdateType() != UPDATE_TYPE_NONE) {
      updateFriendMap(searchFriends, cltUser.getSearchFriendList(), false);
    }

    // updateValidationFriends reads and rewrites its own file, so this section writes nothing
    // itself.
    if (cltUser.hasValidationFriendList()
        && cltUser.getValidationFriendList().getUpdateType() != UPDATE_TYPE_NONE) {
      updateValidationFriends(cltUser.getValidationFriendList());
      if (type == 1) {
        RegistrationService.notifyAppMessage("", "", cltUser,
            "validationFriend");
      }
    }

    if (cltUser.hasNRecommendFriendList()
        && cltUser.getNRecommendFriendList().getUpdateType() != UPDATE_TYPE_NONE) {
      updateRecommendFriends(recommendFriendMap,
          cltUser.getNRecommendFriendList());
      // A full update overwrites recommendFriendList.txt, and an append writes with the flag true.
      // A remove update is not written.
      if (cltUser.getNRecommendFriendList().getUpdateType() == UPDATE_TYPE_ALL) {
        FileUtil.writeToPb(cltUser, "recommendFriendList.txt", false);
      } else if (cltUser.getNRecommendFriendList().getUpdateType() == updateTypeAppend) {
        FileUtil.writeToPb(cltUser, "recommendFriendList.txt", true);
      }
    }

    if (cltUser.hasImGroup()
        && cltUser.getImGroup().getUpdateType() != UPDATE_TYPE_NONE) {
      updateImGroups(imGroups, cltUser.getImGroup());
      if (cltUser.getImGroup().getUpdateType() == UPDATE_TYPE_ALL) {
        FileUtil.writeToPb(cltUser, "imGroupList.txt", false);
      } else if (cltUser.getImGroup().getUpdateType() == updateTypeAppend) {
        FileUtil.writeToPb(cltUser, "imGroupList.txt", true);
      }
      // deleteProjectMember is raised only for a type 1 packet whose group update is a removal.
      if (type == 1
          && cltUser.getImGroup().getUpdateType() == updateTypeRemove) {
        RegistrationService.notifyAppMessage("", "", cltUser,
            "deleteProjectMember");
      }
    }

    // Each group's details go to a file named by its group id followed by imGroupDetails.txt; for
    // example, group g42 is stored as g42imGroupDetails.txt.
    if (cltUser.hasImGroupDetails()) {
      updateImGroupDetails(cltUser);
      FileUtil
          .writeToPb(cltUser,
              cltUser.getImGroupDetails().getGroupInfo().getGroupId()
                  + "imGroupDetails.txt", false);
    }

    if (cltUser.hasImMsg()
        && cltUser.getImMsg().getUpdateType() != UPDATE_TYPE_NONE) {
      logger.debug("[GSKDATA] hasImMsg %s ",cltUser.hasImMsg());
      logger.debug("[GSKDATA] hasImMsg %d ",type);
      // For type 0 with at least one message, reqCmd 0x202 always gives imMsgFromServer. Otherwise
      // the first message decides: msgType 5 gives imMsgFromServer and any other type gives
      // imMsgResponse. For example, another reqCmd whose first message has msgType 1 gives
      // imMsgResponse. An empty list raises nothing.
      if (type == 0) {
        if (cltUser.getImMsg().getMsgList().size() > 0) {
          if (reqCmd == 0x202) {
            RegistrationService.notifyAppMessage("", "", cltUser,
                "imMsgFromServer");
          } else {
            if (cltUser.getImMsg()
                .getMsgList()
                .get(0)
                .getMsgType() == 5) {
              RegistrationService.notifyAppMessage("", "", cltUser,
                  "imMsgFromServer");
            } else {
              RegistrationService.notifyAppMessage("", "", cltUser,
                  "imMsgResponse");
            }
          }
        }
      } else if (type == 1 && cltUser.getImGroup().getUpdateType()!= updateTypeRemove) {
        RegistrationService.notifyAppMessage("", "", cltUser,
            "imMsgFromServer");

      }
    }

    // Friend details are kept by uin, and a uin of 0 or less is ignored.
    if (cltUser.hasFriendInfo() && cltUser.getFriendInfo().getUin() > 0) {
      friendInfos.put(cltUser.getFriendInfo().getUin(), cltUser.getFriendInfo());
    }

    if (cltUser.hasPrjList()) {
      updateProjects(projects, cltUser.getPrjList());
    }

    if (cltUser.hasRecommendPrjList()) {
      logger.debug("[GSKDATA] recomm prj num %d ",cltUser.getRecommendPrjList().getPrjsCount());
      recommendPrj = cltUser.getRecommendPrjList();
      updateRecommendProjects(recommendProjects, cltUser.getRecommendPrjList());
    }

    // Details are keyed by the project id inside their info, so newer details for the same project
    // replace older ones.
    if (cltUser.hasPrjDetails()) {
      projectDetails.put(cltUser.getPrjDetails().getInfo().getPrjId(),
          cltUser.getPrjDetails());
    }
    if (cltUser.hasTaskDetails()) {
      PbGsk.PbPrjTaskDetails details = cltUser.getTaskDetails();
      taskDetails.put(details.getTask().getTaskId(), details);
    }
    // These single values are replaced whenever present; a packet without them leaves the old
    // values in place.
    if (cltUser.hasVersion()) {
      version = cltUser.getVersion();

    }
    if (cltUser.hasPrjWeather()){
      projectWeather = cltUser.getPrjWeather();
    }
    if (cltUser.hasTaskList()){
      taskList = cltUser.getTaskList();
    }
    // Built last so that every change made to userBuilder during this call reaches user.
    user = userBuilder.build();
    logger.debug("[GSKDATA]  %s ",user.toString());
  }

  public PbGsk.PbCltUser getUser() {
    return user;
  }

  /**
   * Returns a new list holding the values of friends (TYPE_FRIEND), searchFriends
   * (TYPE_SEARCH_FRIEND) or validationFriendMap (TYPE_VALIDATION_FRIEND), in map iteration order.
   * Any other type, including TYPE_IM_GROUP, gives an empty list.
   */
  public List<PbGsk.PbUserFriend> getFriendsByType(int type) {
    List<PbGsk.PbUserFriend> friends = new ArrayList<PbGsk.PbUserFriend>();
    ConcurrentHashMap<Integer, PbGsk.PbUserFriend> chMaps = null;
    switch (type) {
    case TYPE_FRIEND:
      chMaps = this.friends;
      break;
    case TYPE_SEARCH_FRIEND:
      chMaps = this.searchFriends;
      break;
    case TYPE_VALIDATION_FRIEND:
      chMaps = this.validationFriendMap;
      break;
    default:
      break;
    }
    if (chMaps != null) {
      Iterator<Entry<Integer, PbGsk.PbUserFriend>> iterator = chMaps
          .entrySet().iterator();
      while (iterator.hasNext()) {
        Entry<Integer, PbGsk.PbUserFriend> entry = iterator.next();
        friends.add(entry.getValue());
      }
    }
    return friends;
  }

  /**
   * Only the in-memory map changes; imGroupList.txt and groupAvatars are left as they are.
   */
  public void removeImGroup(String groupId) {
    if (imGroups.containsKey(groupId)) {
      imGroups.remove(groupId);
    }
  }

  /**
   * Builds a group-member view from the stored friend, copying uin, name, remark, initial, weight
   * and both pinyin fields. Returns null when uin is not a friend.
   */
  public PbGsk.PbCltGroupUser getGroupUser(int uin) {
    PbGsk.PbCltGroupUser groupUser = null;
    PbGsk.PbUserFriend friend = null;
    if (friends.containsKey(uin)) {
      friend = friends.get(uin);
    }
    if (friend != null) {
      PbGsk.PbCltGroupUser.Builder builder = PbGsk.PbCltGroupUser.newBuilder();
      builder.setUin(friend.getUin());
      builder.setName(friend.getName());
      builder.setRemark(friend.getRemark());
      builder.setInitial(friend.getInitial());
      builder.setWeight(friend.getWeight());
      builder.setNamePinyin(friend.getNamePinyin());
      builder.setNamePinyinJ(friend.getNamePinyinJ());
      groupUser = builder.build();
    }

    return groupUser;
  }

  /**
   * isRemind 0 means muted. isRemind 1, any other value and an unknown group all give false.
   */
  public boolean isGroupMuted(String groupId) {
    boolean muted = false;
    if (imGroups.containsKey(groupId)) {
      PbGsk.PbCltGroupItem item = imGroups.get(groupId);
      if (item.getIsRemind() == 0) {
        muted = true;
      } else if (item.getIsRemind() == 1) {
        muted = false;
      }
    }
    return muted;
  }

  /**
   * Looks up the projects map, whose keys are prjId values; returns null when no entry exists.
   */
  public PbGsk.PbPrjInfo getProject(String groupId) {
    PbGsk.PbPrjInfo project = null;
    if (projects.containsKey(groupId)) {
      project = projects.get(groupId);
    }
    return project;
  }

  /**
   * Returns the live shared vector, not a copy.
   */
  public Vector<PbGsk.PbUserRecommendFriend> getRecommendFriends() {
    return recommendFriendList;
  }

  public int getRecommendFriendCount() {
    return recommendFriendCount;
  }

  /**
   * Counts recommended users who are not yet friends and whose type has both low bits set.
   * Example: type 7 (binary 111) counts, type 2 (binary 010) does not, and a uin already in
   * friends never counts.
   */
  public int countRecommendFriendsNotAdded() {
    int count = 0;
    for (int i = 0; i < recommendFriendList.size(); i++) {
      PbGsk.PbUserRecommendFriend recommendFriend = recommendFriendList.get(i);
      if (!friends.containsKey(recommendFriend.getUin())
          && (recommendFriend.getType() & 3) == 3) {
        count++;
      }
    }
    return count;
  }

  /**
   * Same test as countRecommendFriendsNotAdded, but it stops at the first match.
   */
  public boolean hasRecommendFriendsNotAdded() {
    boolean hasNew = false;
    for (int i = 0; i < recommendFriendList.size(); i++) {
      PbGsk.PbUserRecommendFriend recommendFriend = recommendFriendList.get(i);
      if (!friends.containsKey(recommendFriend.getUin())
          && (recommendFriend.getType() & 3) == 3) {
        hasNew = true;
        break;
      }
    }
    return hasNew;
  }

  public PbGsk.PbUserFriend getFriend(int uin) {
    return friends.containsKey(uin) ? friends.get(uin) : null;
  }

  /**
   * Refills the shared projectList from projects and sorts it with ProjectOwnerTimeComparator.
   */
  public Vector<PbGsk.PbPrjInfo> getProjectList() {
    projectList.clear();
    for (Map.Entry<String, PbGsk.PbPrjInfo> entries : projects.entrySet()) {
      projectList.add(entries.getValue());
    }
    Collections.sort(projectList, new ProjectOwnerTimeComparator(this));
    return projectList;
  }

  /**
   * Refills the shared recommendProjectList with the info of every entry, in recommendProjectInfos
   * order.
   */
  public Vector<PbGsk.PbPrjInfo> getRecommendProjects() {
    recommendProjectList.clear();
    for (PbGsk.PbPrjRecommendInfo ri : recommendProjectInfos) {
      recommendProjectList.add(ri.getInfo());
    }
    return recommendProjectList;
  }

  /**
   * Like getRecommendProjects but stops after three entries. Example: five infos give the first
   * three, and two infos give both.
   */
  public List<PbGsk.PbPrjInfo> getTopRecommendProjects() {
    recommendProjectList.clear();
    int i = 0;
    for (PbGsk.PbPrjRecommendInfo ri : recommendProjectInfos) {
      recommendProjectList.add(ri.getInfo());
      i++;
      if (i == 3) {
        break;
      }
    }
    return recommendProjectList;
  }

  /**
   * Uses the group's own name when it is non-empty. Otherwise it joins member names with 、 and
   * puts the creator last when the current user is the creator, or first when not. The result is
   * passed to StringUtil.subStringForName with 16. An unknown group gives an empty string.
   */
  public String getGroupName(String groupId) {
    String name = "";
    if (imGroups.containsKey(groupId)) {
      PbGsk.PbCltGroupItem item = imGroups.get(groupId);
      if (item.getGroupName().length() > 0) {
        name = item.getGroupName();
      } else {
        StringBuffer sb = new StringBuffer();
        int count = 0;
        String creatName = "";
        for (PbGsk.PbCltGroupBaseUser user : item.getBaseUsersList()) {
          // The creator is held back for placement after the loop; count still advances so the
          // size check below stays aligned. Example with members A (creator), B, C: A is skipped
          // with count 1, B is appended with a separator and count 2, C is appended and the loop
          // breaks at count 2, giving B、C.
          if (user.getUin() == item.getCreatorUid()) {
            creatName = user.getName();
            count++;
            continue;
          }
          sb.append(user.getName());
          if (count == 999998) {
            break;
          }
          if (count == item.getBaseUsersList().size() - 1) {
            break;
          }
          sb.append("、");
          count++;
        }
        String displayName = sb.toString();
        if (SysConstant.currentUid == item.getCreatorUid()) {
          displayName = displayName + "、" + creatName;
        } else {
          displayName = creatName + "、" + displayName;
        }
        name = StringUtil.subStringForName(displayName, 16);
      }
    }
    return name;
  }

  /**
   * Prefers the remark and falls back to the name when the remark is empty. Expects uin to be
   * present in friends.
   */
  public String getFriendDisplayName(int uin) {
    String displayName = "";
    PbGsk.PbUserFriend friend = friends.get(uin);
    if (StringUtil.isEmpty(friend.getRemark())) {
      displayName = friend.getName();
    } else {
      displayName = friend.getRemark();
    }
    return displayName;
  }

  /**
   * Matches friends whose name, remark or phone contains the keywords, ignoring case. tempMap keys
   * by uin so a friend matching several fields appears once. Each hit is packed into a
   * ProductInfo: quantity holds the uin, code the name, brand the remark, name the avatar URL,
   * color the group id, and stock is always 1. The result is in map iteration order and is not
   * sorted.
   */
  public List<ProductInfo> searchFriends(String keyWords) {
    ConcurrentHashMap<Integer, PbGsk.PbUserFriend> tempMap = new ConcurrentHashMap<Integer, PbGsk.PbUserFriend>();
    keyWords = keyWords.toLowerCase();
    for (Map.Entry<Integer, PbGsk.PbUserFriend> entry : friends.entrySet()) {
      PbGsk.PbUserFriend friend = entry.getValue();
      String names = friend.getName().toLowerCase();
      String remarks = friend.getRemark().toLowerCase();
      String phones = friend.getPhone().toLowerCase();
      if (names.indexOf(keyWords) >= 0) {
        tempMap.put(entry.getKey(), entry.getValue());
      }
      if (remarks.indexOf(keyWords) >= 0) {
        tempMap.put(entry.getKey(), entry.getValue());
      }
      if (phones.indexOf(keyWords) >= 0) {
        tempMap.put(entry.getKey(), entry.getValue());
      }
    }

    List<ProductInfo> groups = new ArrayList<ProductInfo>();
    for (Map.Entry<Integer, PbGsk.PbUserFriend> entry : tempMap.entrySet()) {
      PbGsk.PbUserFriend friend = entry.getValue();
      ProductInfo group = new ProductInfo();
      group.setQuantity(friend.getUin());
      group.setCode(friend.getName());
      group.setBrand(friend.getRemark());
      group.setName(StringUtil.getHeadAvatarUrl(friend.getUin()));
      group.setColor(friend.getGroupId());
      group.setStock(1);
      groups.add(group);
    }

    return groups;
  }

  /**
   * Matches group name or description against the keywords with case kept, skips groups of type 4,
   * removes duplicates by group id, and sorts the result with GroupTypeComparator.
   */
  public List<PbGsk.PbCltGroupItem> searchGroups(String keyWords) {
    List<PbGsk.PbCltGroupItem> groups = new ArrayList<PbGsk.PbCltGroupItem>();
    ConcurrentHashMap<String, PbGsk.PbCltGroupItem> tempMap = new ConcurrentHashMap<String, PbGsk.PbCltGroupItem>();
    for (Map.Entry<String, PbGsk.PbCltGroupItem> entry : imGroups.entrySet()) {
      PbGsk.PbCltGroupItem group = entry.getValue();
      if (4 == group.getGroupType()) {
        continue;
      }

      String name = group.getGroupName();
      String desc = group.getGroupDesc();

      if (name.indexOf(keyWords) >= 0) {
        tempMap.put(entry.getKey(), entry.getValue());
      }
      if (desc.indexOf(keyWords) >= 0) {
        tempMap.put(entry.getKey(), entry.getValue());
      }
    }

    for (Map.Entry<String, PbGsk.PbCltGroupItem> entry : tempMap.entrySet()) {
      groups.add(entry.getValue());
    }
    Collections.sort(groups, new GroupTypeComparator(this));
    return groups;
  }

  public String getGroupLastMsg(String groupId) {
    // An unknown group gives an empty string.
    return imGroups.containsKey(groupId) ? imGroups.get(groupId).getLastMsg() : "";
    }

  /**
   * Applies a full, append or remove update to the given map. With synSearch true (the main friend
   * list), it also keeps friendsByName in step and drops recommendFriendFlags for those uins.
   * Entries with uin SysConstant.currentUid are skipped on add. An unknown update type changes
   * nothing.
   */
  public void updateFriendMap(
      ConcurrentHashMap<Integer, PbGsk.PbUserFriend> updateFriendMap,
      PbGsk.PbCltFriend friendCtl, boolean synSearch) {
    switch (friendCtl.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      // A full update replaces the map's contents, so entries absent from the packet are dropped.
      updateFriendMap.clear();
      if (synSearch) {
        friendsByName.clear();
      }
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          updateFriendMap.put(friend.getUin(), friend);
          // Each added friend's avatar is requested through loadAvatar.
          loadAvatar(friend.getUin());
          if (synSearch) {
            recommendFriendFlags.remove(friend.getUin());
            friendsByName.put(friend.getName(), friend);
          }
        }
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          updateFriendMap.put(friend.getUin(), friend);
          loadAvatar(friend.getUin());
          if (synSearch) {
            recommendFriendFlags.remove(friend.getUin());
            friendsByName.put(friend.getName(), friend);
          }
        }
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        // Removal skips the self-uin check, and the name index loses the entry under this friend's
        // name.
        if (updateFriendMap.containsKey(friend.getUin())) {
          updateFriendMap.remove(friend.getUin());
        }
        if (synSearch) {
          recommendFriendFlags.remove(friend.getUin());
          friendsByName.remove(friend.getName());
        }
      }
      break;
    }
    }
  }

  /**
   * Resets the FileUtil validation flag for uin to 0, removes the uin from the map and its first
   * match from the list, then rewrites validationFrdList.txt.
   */
  public void removeValidationFriend(int uin) {
    FileUtil.setValidationFrdFlag(uin, 0);
    if (validationFriendMap.containsKey(uin)) {
      validationFriendMap.remove(uin);
    }
    for (int i = 0; i < validationFriendList.size(); i++) {
      if (validationFriendList.get(i).getUin() == uin) {
        validationFriendList.remove(i);
        break;
      }
    }
    saveValidationFriends();
  }

  /**
   * Applies an update to validation requests in memory only; unlike updateValidationFriends it
   * neither reloads the file, sorts nor saves. A full update rebuilds both structures. Append puts
   * each friend at the front after removing its old list position. Remove drops the uin from both.
   */
  public void applyValidationFriends(PbGsk.PbCltFriend friendCtl) {
    switch (friendCtl.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      validationFriendMap.clear();
      validationFriendList.clear();
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          validationFriendMap.put(friend.getUin(), friend);
          loadAvatar(friend.getUin());
          validationFriendList.add(friend);
        }
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          validationFriendMap.put(friend.getUin(), friend);
          loadAvatar(friend.getUin());
        }
        for (int i = 0; i < validationFriendList.size(); i++) {
          if (validationFriendList.get(i).getUin() == friend.getUin()) {
            validationFriendList.remove(i);
            break;
          }
        }
        // The list entry is moved to the front even when its uin is the current user, although the
        // map skipped it.
        validationFriendList.add(0, friend);
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (validationFriendMap.containsKey(friend.getUin())) {
          validationFriendMap.remove(friend.getUin());
        }
        for (int i = 0; i < validationFriendList.size(); i++) {
          if (validationFriendList.get(i).getUin() == friend.getUin()) {
            validationFriendList.remove(i);
            break;
          }
        }
      }
      break;
    }
    }
  }

  /**
   * Reloads validation requests from validationFrdList.txt first, replacing memory when the file
   * reads, then applies the update, sorts with FriendValidationTimeComparator and saves. Here a
   * full update merges into the reloaded data instead of clearing it. Example: file [A, B] with
   * full update [B', C] gives the map {A, B', C} before sorting.
   */
  public void updateValidationFriends(PbGsk.PbCltFriend friendCtl) {
    PbGsk.PbCltUser localUser = FileUtil.readToPb("validationFrdList.txt");
    if (localUser != null) {
      validationFriendMap.clear();
      validationFriendList.clear();
      for (PbGsk.PbUserFriend friend : localUser.getValidationFriendList()
          .getFriendsList()) {
        validationFriendMap.put(friend.getUin(), friend);
        loadAvatar(friend.getUin());
        validationFriendList.add(friend);
      }
    }

    switch (friendCtl.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          validationFriendMap.put(friend.getUin(), friend);
          loadAvatar(friend.getUin());
          for (int i = 0; i < validationFriendList.size(); i++) {
            if (validationFriendList.get(i).getUin() == friend.getUin()) {
              validationFriendList.remove(i);
              break;
            }
          }
          validationFriendList.add(friend);
        }
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (friend.getUin() != SysConstant.currentUid) {
          validationFriendMap.put(friend.getUin(), friend);
          loadAvatar(friend.getUin());
        }
        for (int i = 0; i < validationFriendList.size(); i++) {
          if (validationFriendList.get(i).getUin() == friend.getUin()) {
            validationFriendList.remove(i);
            break;
          }
        }
        // New requests go to the front and have their FileUtil flag reset to 0. The stable sort
        // below still decides the final order, with this position breaking ties.
        validationFriendList.add(0, friend);
        FileUtil.setValidationFrdFlag(friend.getUin(), 0);
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbUserFriend friend : friendCtl.getFriendsList()) {
        if (validationFriendMap.containsKey(friend.getUin())) {
          validationFriendMap.remove(friend.getUin());
        }
        for (int i = 0; i < validationFriendList.size(); i++) {
          if (validationFriendList.get(i).getUin() == friend.getUin()) {
            validationFriendList.remove(i);
            break;
          }
        }
      }
      break;
    }
    }
    // Sorted and saved after every update so the file and the list always share the same order.
    Collections.sort(validationFriendList, new FriendValidationTimeComparator(
        this));
    saveValidationFriends();
  }

  /**
   * Full and append updates store each group by id and pass it to ImMsgLogic.syncGroupItem. A full
   * update also drops groups missing from the packet. Remove deletes the group and its cached
   * avatar bitmap.
   */
  public void updateImGroups(
      ConcurrentHashMap<String, PbGsk.PbCltGroupItem> updateImGroups,
      PbGsk.PbCltGroup imGroup) {
    switch (imGroup.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      updateImGroups.clear();
      for (PbGsk.PbCltGroupItem imGroupItem : imGroup.getImGroupList()) {
        updateImGroups.put(imGroupItem.getGroupId(), imGroupItem);
        ImMsgLogic.getInstance().syncGroupItem(imGroupItem);
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbCltGroupItem imGroupItem : imGroup.getImGroupList()) {
        updateImGroups.put(imGroupItem.getGroupId(), imGroupItem);
        ImMsgLogic.getInstance().syncGroupItem(imGroupItem);
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbCltGroupItem imGroupItem : imGroup.getImGroupList()) {
        if (updateImGroups.containsKey(imGroupItem.getGroupId())) {
          updateImGroups.remove(imGroupItem.getGroupId());
          groupAvatars.remove(imGroupItem.getGroupId());
        }
      }
      break;
    }
    }
  }

  /**
   * recommendFriendCount is taken from the packet for every update type. After the update, every
   * remaining entry with bit 65536 set in its type is marked in recommendFriendFlags. Marks for
   * other entries are not cleared here.
   */
  public void updateRecommendFriends(
      ConcurrentHashMap<Integer, PbGsk.PbUserRecommendFriend> updateRecommendFriends,
      PbGsk.PbCltRecommendFriend recommendFriend) {
    int updateType = recommendFriend.getUpdateType();

    recommendFriendCount = recommendFriend.getRecommendFriendCnt();
    switch (updateType) {
    case UPDATE_TYPE_ALL: {
      updateRecommendFriends.clear();
      recommendFriendList.clear();
      for (PbGsk.PbUserRecommendFriend rf : recommendFriend
          .getRecommendFriendsList()) {
        if (rf.getUin() != SysConstant.currentUid) {
          updateRecommendFriends.put(rf.getUin(), rf);
          loadAvatar(rf.getUin());
          recommendFriendList.add(rf);
        }
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbUserRecommendFriend rf : recommendFriend
          .getRecommendFriendsList()) {
        // In append, the avatar is requested and the list entry is replaced in place or appended
        // even for the current user's uin; only the map skips it.
        loadAvatar(rf.getUin());
        if (rf.getUin() != SysConstant.currentUid) {
          updateRecommendFriends.put(rf.getUin(), rf);
        }
        boolean newExist = false;
        for (int i = 0; i < recommendFriendList.size(); i++) {
          if (recommendFriendList.get(i).getUin() == rf.getUin()) {
            recommendFriendList.set(i, rf);
            newExist = true;
            break;
          }
        }
        if (!newExist) {
          recommendFriendList.add(rf);
        }
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbUserRecommendFriend rf : recommendFriend
          .getRecommendFriendsList()) {
        if (updateRecommendFriends.containsKey(rf.getUin())) {
          updateRecommendFriends.remove(rf.getUin());
        }
        for (int i = 0; i < recommendFriendList.size(); i++) {
          if (recommendFriendList.get(i).getUin() == rf.getUin()) {
            recommendFriendList.remove(i);
            break;
          }
        }
      }
      break;
    }
    }

    for (Map.Entry<Integer, PbGsk.PbUserRecommendFriend> entry : updateRecommendFriends
        .entrySet()) {
      PbGsk.PbUserRecommendFriend rf = entry.getValue();
      if ((rf.getType() & 65536) == 65536) {
        recommendFriendFlags.put(rf.getUin(), 1);
      }
    }
  }

  /**
   * A packet without imGroup registers the details' group info in imGroups and syncs it. With
   * imGroup present, the list section of applyUserPacket has already handled imGroups. The details
   * are always stored by group id.
   */
  public void updateImGroupDetails(PbGsk.PbCltUser cltUser) {
    if (!cltUser.hasImGroup()) {
      imGroups.put(cltUser.getImGroupDetails().getGroupInfo().getGroupId(),
          cltUser.getImGroupDetails().getGroupInfo());
      ImMsgLogic
          .getInstance()
          .syncGroupItem(cltUser.getImGroupDetails().getGroupInfo());
    }
    imGroupDetails.put(cltUser.getImGroupDetails().getGroupInfo().getGroupId(),
        cltUser.getImGroupDetails());
  }

  /**
   * Keeps messages per group, keyed by msgSeqId. A full update clears the whole outer map, not
   * only this group. A new inner map is registered only after its first message, under that
   * message's group id. A remove on an unregistered group works on a throwaway map and changes
   * nothing.
   */
  public void updateImMsgs(
      ConcurrentHashMap<String, ConcurrentHashMap<Integer, PbGsk.PbImMsgItem>> updateImMsgs,
      PbGsk.PbImMsg imMsg) {
    ConcurrentHashMap<Integer, PbGsk.PbImMsgItem> msgItems = null;
    if (updateImMsgs.containsKey(imMsg.getGroupId())) {
      msgItems = updateImMsgs.get(imMsg.getGroupId());
    } else {
      msgItems = new ConcurrentHashMap<Integer, PbGsk.PbImMsgItem>();
    }
    switch (imMsg.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      msgItems.clear();
      updateImMsgs.clear();
      for (PbGsk.PbImMsgItem msgItem : imMsg.getMsgList()) {
        msgItems.put(msgItem.getMsgSeqId(), msgItem);
        if (!updateImMsgs.containsKey(imMsg.getGroupId())) {
          updateImMsgs.put(msgItem.getGroupId(), msgItems);
        }
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbImMsgItem msgItem : imMsg.getMsgList()) {
        msgItems.put(msgItem.getMsgSeqId(), msgItem);
        if (!updateImMsgs.containsKey(imMsg.getGroupId())) {
          updateImMsgs.put(msgItem.getGroupId(), msgItems);
        }
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbImMsgItem msgItem : imMsg.getMsgList()) {
        if (msgItems.containsKey(msgItem.getMsgSeqId())) {
          msgItems.remove(msgItem.getMsgSeqId());
        }
      }
      break;
    }
    }
  }

  /**
   * Applies a full, append or remove update to the given map, keyed by prjId. A full update drops
   * projects missing from the packet.
   */
  public void updateProjects(
      ConcurrentHashMap<String, PbGsk.PbPrjInfo> projects,
      PbGsk.PbPrjPrj prj) {
    switch (prj.getUpdateType()) {
    case UPDATE_TYPE_ALL: {
      projects.clear();
      for (PbGsk.PbPrjInfo project : prj.getPrjsList()) {
        projects.put(project.getPrjId(), project);
      }
      break;
    }
    case updateTypeAppend: {
      for (PbGsk.PbPrjInfo project : prj.getPrjsList()) {
        projects.put(project.getPrjId(), project);
      }
      break;
    }
    case updateTypeRemove: {
      for (PbGsk.PbPrjInfo project : prj.getPrjsList()) {
        projects.remove(project.getPrjId());
      }
      break;
    }
    }
  }

  /**
   * Keeps the map and recommendProjectInfos in step. Full rebuilds both in packet order. Append
   * overwrites a matching prjId in place, keeping its list position, or adds it at the end. Remove
   * deletes the first list entry with that prjId.
   */
  private void updateRecommendProjects(Map<String, PbGsk.PbPrjRecommendInfo> updateProjects,
      PbGsk.PbPrjRecommendPrj prj) {
    switch (prj.getUpdateType()) {
      case UPDATE_TYPE_ALL: {
        updateProjects.clear();
        recommendProjectInfos.clear();
        for (PbGsk.PbPrjRecommendInfo ri : prj.getPrjsList()) {
          updateProjects.put(ri.getInfo().getPrjId(), ri);
          recommendProjectInfos.add(ri);
        }
        break;
      }
      case updateTypeAppend: {
        for (PbGsk.PbPrjRecommendInfo ri : prj.getPrjsList()) {
          updateProjects.put(ri.getInfo().getPrjId(), ri);
          boolean newExist = false;
          for (int i = 0; i < recommendProjectInfos.size(); i++) {
            if (recommendProjectInfos.get(i).getInfo().getPrjId()
                    .equals(ri.getInfo().getPrjId())) {
              recommendProjectInfos.set(i, ri);
              newExist = true;
              break;
            }
          }
          if (!newExist) {
            recommendProjectInfos.add(ri);
          }
        }
        break;
      }
      case updateTypeRemove: {
        for (PbGsk.PbPrjRecommendInfo ri : prj.getPrjsList()) {
          updateProjects.remove(ri.getInfo().getPrjId());
          for (int i = 0; i < recommendProjectInfos.size(); i++) {
            if (recommendProjectInfos.get(i).getInfo().getPrjId().equals(ri.getInfo().getPrjId())) {
              recommendProjectInfos.remove(i);
              break;
            }
          }
        }
        break;
      }
    }
  }

  /**
   * Passes the avatar URL and a throwaway ImageView to IMUIHelper.setEntityImageViewAvatar, but
   * only when ImageLoader's disk cache has no file for that URL. Cached avatars cost only the
   * lookup.
   */
  public void loadAvatar(int uin) {
    String avatarUrl = StringUtil.getHeadAvatarUrl(uin);
    ImageView view = new ImageView(IMApplication.appContext);
    if (ImageLoader.getInstance().getDiskCache().get(avatarUrl) == null) {
      IMUIHelper.setEntityImageViewAvatar(view, avatarUrl, 0);
    }
  }

  /**
   * Writes validationFriendList, in its current order, to validationFrdList.txt as a packet
   * carrying only the validation list. updateValidationFriends reads this file back.
   */
  public void saveValidationFriends() {
    PbGsk.PbCltFriend.Builder builder = PbGsk.PbCltFriend.newBuilder();
    for (int i = 0; i < validationFriendList.size(); i++) {
      builder.addFriends(validationFriendList.get(i));
    }
    PbGsk.PbCltUser user = PbGsk.PbCltUser.newBuilder()
        .setValidationFriendList(builder).build();
    FileUtil.writeToPb(user, "validationFrdList.txt", false);
  }

  /**
   * Selectors for getFriendsByType; only the first three have a matching case there.
   */
  public static final int TYPE_FRIEND = 1;
  public static final int TYPE_SEARCH_FRIEND = 2;
  public static final int TYPE_VALIDATION_FRIEND = 3;
  public static final int TYPE_IM_GROUP = 4;

  /**
   * Update-type codes used as switch labels by the update methods: 1 full replace, 2 append or
   * overwrite, 3 remove. UPDATE_TYPE_ALL has the same value as updateTypeFull. UPDATE_TYPE_NONE
   * (0) makes applyUserPacket skip a section.
   */
  private final int updateTypeFull = 1;
  private final int updateTypeAppend = 2;
  private final int updateTypeRemove = 3;
  public static final int UPDATE_TYPE_NONE = 0;
  public static final int UPDATE_TYPE_ALL = 1;
}
