/*
 * Searches the friends and IM groups held in GSKData for a keyword, matching case-insensitive
 * substrings, and turns the hits into ConversationSearchBean rows. A match on each field sets one
 * TYPE_ bit in a mask, and the mask picks the first constructor argument of the bean. search
 * combines up to 2 friends, a bean built as (4, 1), and up to 3 groups. It asks each finder for
 * one extra result so it can set the static hasMoreFriends and hasMoreGroups flags. searchNews
 * sends the keyword to the server's search/news endpoint and keeps its client in a static field so
 * the next call can cancel it.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.os.Handler;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupBaseUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Conversation Query
 */
public class ConversationQueryUtil {

    /**
     * Both flags are reset at the start of each search call and set to true only when that call
     * dropped an extra match.
     */
    public static boolean hasMoreFriends = false;
    public static boolean hasMoreGroups = false;

    /** 类型-名称 */
    public static final int TYPE_NAME = 1;
    /** 类型-备注 */
    public static final int TYPE_REMARK = 2;
    /**
     * Its value equals TYPE_NAME | TYPE_REMARK; it is not a separate bit like the others.
     */
    public static final int TYPE_FRIEND = 3;
    /** 类型-手机 */
    public static final int TYPE_PHONE = 4;
    /** 类型-拼音 */
    public static final int TYPE_PINYIN = 8;
    /** 类型-群组 */
    public static final int TYPE_GROUP = 16;
    public static final int MATCH_REMARK_FLAG = 2;

    private static final String SEARCH_NEWS_PATH = "search/news";

    public static List<ConversationSearchBean> search(String keyword) {
        hasMoreFriends = false;
        hasMoreGroups = false;
        List<ConversationSearchBean> beans = new ArrayList<ConversationSearchBean>();
        // Asks for 3 friends but keeps 2, so a third match only sets the flag. For example, with 5
        // matching friends the finder stops at 3, one is removed, and hasMoreFriends becomes true.
        searchFrdList(keyword, beans, 3);
        if (beans.size() > 2) {
            beans.remove(beans.size() - 1);
            hasMoreFriends = true;
        }
        // This bean is added after the friends even when no friend matched.
        beans.add(new ConversationSearchBean(4, 1));

        int groupStart = beans.size();
        searchGroup(keyword, beans, 4);
        // The count is taken from groupStart, so only group rows are counted. For example, with 2
        // friends and the extra bean, groupStart is 3; if 4 groups match, the size is 7, 7 - 3 = 4
        // > 3, so the last one is dropped.
        if (beans.size() - groupStart > 3) {
            beans.remove(beans.size() - 1);
            hasMoreGroups = true;
        }
        return beans;
    }

    public static void searchFrdList(String keyword,
            List<ConversationSearchBean> ret, int limit) {
        // The values are copied into a list in the map's iteration order, which decides which
        // friends fall within limit.
        List<PbUserFriend> l = new ArrayList<PbUserFriend>();
        for (Map.Entry<?, PbUserFriend> entry : GSKData.getInstance()
                .friends.entrySet()) {
            l.add(entry.getValue());
        }
        keyword = keyword.toLowerCase();

        int resultCount = 0;
        for (PbUserFriend f : l) {
            String name = f.getName().toLowerCase();
            String remark = f.getRemark().toLowerCase();
            String phone = f.getPhone().toLowerCase();
            String pinyin = f.getNamePinyin().toLowerCase();
            int m = 0;

            if (name.indexOf(keyword) >= 0) {
                m |= TYPE_NAME;
            }
            if (remark.indexOf(keyword) >= 0) {
                m |= TYPE_REMARK;
            }
            if (phone.indexOf(keyword) >= 0) {
                m |= TYPE_PHONE;
            }
            if (pinyin.indexOf(keyword) >= 0) {
                m |= TYPE_PINYIN;
            }
            if (m > 0) {
                // Type 1 means the match was only on the name or only on the remark, either with
                // or without pinyin, or only on pinyin. Type 3 means name, remark and phone all
                // matched, with or without pinyin. Anything else is type 2; for example, name plus
                // phone gives m = 5 and type 2.
                int type = 2;
                if (m == TYPE_NAME || m == (TYPE_NAME | TYPE_PINYIN)
                        || m == TYPE_PINYIN || m == TYPE_REMARK
                        || m == (TYPE_REMARK | TYPE_PINYIN)) {
                    type = 1;
                } else if (m == ((TYPE_NAME | TYPE_REMARK | TYPE_PHONE))
                        || m == ((TYPE_NAME | TYPE_REMARK | TYPE_PINYIN | TYPE_PHONE))) {
                    type = 3;
                }

                ConversationSearchBean bean = new ConversationSearchBean(type,
                        TYPE_NAME);
                bean.setFriend(f);
                bean.setType(1);
                bean.setUin(f.getUin());
                bean.setName(f.getName());
                bean.setRemark(f.getRemark());
                bean.setAvatarUrl(StringUtil.getHeadAvatarUrl(f.getUin()));
                bean.setGroupId(f.getGroupId());
                bean.setPhone(f.getPhone());
                ret.add(bean);

                // A limit of 0 or less means no limit. Only beans added by this call are counted,
                // not entries already in ret.
                if (limit > 0 && ++resultCount == limit)
                    return;
            }
        }
    }

    public static void searchGroup(String keyword,
            List<ConversationSearchBean> ret, int limit) {
        List<PbCltGroupItem> l = new ArrayList<PbCltGroupItem>();
        for (Map.Entry<String, PbCltGroupItem> entry : GSKData.getInstance()
                .imGroups.entrySet()) {
            l.add(entry.getValue());
        }
        keyword = keyword.toLowerCase();
        // Groups are sorted with LastMsgTimeComparator before matching, so limit keeps the first
        // matches in that order.
        Collections.sort(l, new LastMsgTimeComparator());

        int resultCount = 0;
        for (PbCltGroupItem g : l) {
            // Groups whose type is 4 or 1 are never offered as results.
            if (4 == g.getGroupType() || 1 == g.getGroupType())
                continue;
            List<PbCltGroupBaseUser> users = g.getBaseUsersList();
            String groupName = CommonUtil.getGroupName(g).toLowerCase();
            int m = 0;

            // 群名
            if (groupName.indexOf(keyword) >= 0)
                m |= TYPE_GROUP;

            // These hold the details of the last member looked at, so when only the group name
            // matches they may belong to a member that did not match. The else branch clears
            // remark but leaves phone as it was.
            String name = "", remark = "", phone = "";
            // The member scan stops at the first member with a hit. A member found in
            // friendsByName is checked on their friend record; anyone else is checked on their
            // group name only.
            for (PbCltGroupBaseUser u : users) {
                boolean hasKey = false;
                if (GSKData.getInstance().friendsByName.containsKey(u.getName())) {
                    PbUserFriend f = GSKData.getInstance().friendsByName
                            .get(u.getName());
                    name = f.getName();
                    remark = f.getRemark();
                    phone = f.getPhone();
                    String pinyin = f.getNamePinyin().toLowerCase();
                    if (name.toLowerCase().indexOf(keyword) >= 0) {
                        m |= TYPE_NAME;
                        hasKey = true;
                    }
                    if (remark.toLowerCase().indexOf(keyword) >= 0) {
                        m |= TYPE_REMARK;
                        hasKey = true;
                    }
                    if (phone.toLowerCase().indexOf(keyword) >= 0) {
                        m |= TYPE_PHONE;
                        hasKey = true;
                    }
                    if (pinyin.toLowerCase().indexOf(keyword.toLowerCase()) >= 0) {
                        m |= TYPE_PINYIN;
                        hasKey = true;
                    }
                } else if (u.getName().toLowerCase().indexOf(keyword) >= 0) {
                    name = u.getName();
                    m |= TYPE_NAME;
                    hasKey = true;
                    remark = "";
                }
                if (hasKey)
                    break;
            }

            if (m > 0) {
                int type = 2;
                // Type 1 is a match on the group name alone, and type 3 is a match on a member's
                // name and remark with nothing else. Everything else is type 2; for example, group
                // name plus member name gives m = 17 and type 2.
                if (m == TYPE_GROUP) {
                    type = 1;
                } else if (m == (TYPE_NAME | TYPE_REMARK)) {
                    type = 3;
                }

                ConversationSearchBean b = new ConversationSearchBean(type, 2);
                b.setType(g.getGroupType());
                b.setGroupId(g.getGroupId());
                b.setName(name);
                b.setRemark(remark);
                b.setAvatarList(g.getAvatarList());
                b.setMemberCount(g.getMemberCount());
                b.setGroupName(CommonUtil.getGroupName(g));
                b.setPhone(phone);
                b.setGroupItem(g);
                ret.add(b);
                if (limit > 0 && ++resultCount == limit)
                    return;
            }
        }
    }

    /** Client of the last news search. */
    private static GSKAsyncHttpClient newsClient;

    /**
     * Asynchronous; the outcome reaches handler through SearchNewsResponseHandler. If request
     * throws, only the stack trace is printed. The answer of the search before (an older keyword
     * or page) is dropped, whether still under way or already posted.
     */
    public static void searchNews(String keyword, int pageNum, int maxNum,
            Handler handler) {
        if (newsClient != null) {
            newsClient.cancelRequests(null, true);
        }
        handler.removeMessages(319);
        // The new client is stored before the request is sent so that the next call can cancel it.
        GSKAsyncHttpClient hc = newsClient = new GSKAsyncHttpClientImpl();
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("maxNum", String.valueOf(maxNum));
        try {
            // The URL is the configured API base followed by search/news. pageNum and maxNum are
            // sent as strings.
            hc.request(GlobalConfiguration.getInstance().getApi()
                    + SEARCH_NEWS_PATH, params,
                    new SearchNewsResponseHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
