package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server part: friends, address book and groups over HTTP (UserGroupRelationApi's URLs).
 * Answers {"code":1,"msg":"","data":...}, code 0 on failure (getGroupUserInfo.do: 1000 ok).
 * The caller is named by param/header uid, the u= of the app's Zhuyou-Extension header, token, or
 * the session cookie a login set.
 */
class RelationApi {

    final StubServer server;
    final Store store;

    RelationApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static Map<String, Object> result(int code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", code == 0 ? "操作失败" : "");
        m.put("data", data);
        return m;
    }

    Store.User caller(Req r) {
        String uid = r.p("uid", "userId", "uin");
        String token = r.p("token", "tokenId");
        if (uid.isEmpty() && r.ex != null) {
            String h = r.ex.getRequestHeaders().getFirst("uid");
            uid = h == null ? "" : h;
            // the app's client header (CommonUtil.getHttpHeaderParam): c=..&v=..&u=UID&...
            String ext = r.ex.getRequestHeaders().getFirst("Zhuyou-Extension");
            if (uid.isEmpty() && ext != null) {
                Map<String, String> p = new LinkedHashMap<>();
                StubServer.parseForm(ext, p);
                uid = p.getOrDefault("u", "");
            }
        }
        if (token.isEmpty() && r.ex != null) {
            String h = r.ex.getRequestHeaders().getFirst("token");
            token = h == null ? "" : h;
        }
        Store.User u = store.users.get(HttpApi.parseInt(uid));
        if (u == null && !token.isEmpty()) {
            u = store.findByToken(token);
        }
        // else the session cookie a login set (HttpApi.session): sid=TOKEN
        String cookie = r.ex == null ? null : r.ex.getRequestHeaders().getFirst("Cookie");
        if (u == null && cookie != null) {
            for (String c : cookie.split(";")) {
                if (c.trim().startsWith("sid=") && c.trim().length() > 4) {
                    u = store.findByToken(c.trim().substring(4));
                }
            }
        }
        return u;
    }

    Map<String, Object> user(int viewer, int uin) {
        Store.User u = store.users.get(uin);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uin", uin);
        m.put("userId", uin);
        m.put("name", store.displayName(uin));
        m.put("phone", u == null ? "" : u.phone);
        Store.Friend f = store.friendsOf(viewer).get(uin);
        m.put("remark", f == null ? "" : f.remark);
        m.put("isFriend", f == null ? 0 : 1);
        Store.Group g = store.singleGroup(viewer, uin, false);
        m.put("groupId", g == null ? "" : g.id);
        return m;
    }

    Map<String, Object> group(Store.Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.id);
        m.put("groupName", g.name);
        m.put("groupDesc", g.notice);
        m.put("groupType", g.type);
        m.put("creatorUid", g.owner);
        List<Object> members = new ArrayList<>();
        for (int uin : g.members) {
            members.add(user(g.owner, uin));
        }
        m.put("members", members);
        return m;
    }

    static List<Integer> ids(String json) {
        List<Integer> out = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.isJsonObject() && x.getAsJsonObject().has("userId")
                            ? x.getAsJsonObject().get("userId").getAsInt() : HttpApi.parseInt(x.getAsString()));
                }
                return out;
            }
        } catch (RuntimeException ignored) {
        }
        for (String s : json.split(",")) {
            if (HttpApi.parseInt(s) > 0) out.add(HttpApi.parseInt(s));
        }
        return out;
    }

    Resp dispatch(Req r) {
        Store.User me = caller(r);
        String op = r.path.replace(".do", "");
        if (me == null) {
            return Resp.json(result(0, null));
        }
        switch (op) {
            case "friend/find": {
                // read by JsonParse.parseFriendPhoneList (InviteFriendsHandler, 108):
                // data.count and data.friendList[{id, userId, friendName, phoneNum}]
                List<Object> list = new ArrayList<>();
                for (int f : store.friendsOf(me.uid).keySet()) {
                    Map<String, Object> u = user(me.uid, f);
                    u.put("id", f);
                    u.put("friendName", u.get("name"));
                    u.put("phoneNum", u.get("phone"));
                    list.add(u);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("count", list.size());
                data.put("friendList", list);
                return Resp.json(result(1, data));
            }
            case "friend/invite": {
                List<Object> list = new ArrayList<>();
                synchronized (store.friendRequests) {
                    for (Store.FriendRequest q : store.friendRequests) {
                        if (q.to == me.uid && q.state == 0) {
                            Map<String, Object> u = user(me.uid, q.from);
                            u.put("verifyInfo", q.text);
                            list.add(u);
                        }
                    }
                }
                return Resp.json(result(1, list));
            }
            case "friend/search": {
                String kw = r.p("keyWord", "keyword");
                List<Object> list = new ArrayList<>();
                for (Store.User u : store.users.values()) {
                    if (u.uid != me.uid && !kw.isEmpty()
                            && (u.phone.contains(kw) || store.displayName(u.uid).contains(kw))) {
                        list.add(user(me.uid, u.uid));
                    }
                }
                return Resp.json(result(1, list));
            }
            case "friend/recommendUser": {
                List<Object> list = new ArrayList<>();
                for (Store.User u : store.users.values()) {
                    if (u.uid != me.uid && !store.friendsOf(me.uid).containsKey(u.uid) && list.size() < 20) {
                        list.add(user(me.uid, u.uid));
                    }
                }
                return Resp.json(result(1, list));
            }
            case "friend/add": {
                int to = HttpApi.parseInt(r.p("friendId"));
                if (!store.users.containsKey(to) || to == me.uid) return Resp.json(result(0, null));
                Store.FriendRequest q = new Store.FriendRequest();
                q.from = me.uid;
                q.to = to;
                q.text = r.p("verifyInfo");
                synchronized (store.friendRequests) {
                    store.friendRequests.add(q);
                }
                return Resp.json(result(1, user(me.uid, to)));
            }
            case "friend/update": {
                // actionType 1002: CheckFriendMoreDialog's "delete friend" (its only caller); both apps are told
                int from = HttpApi.parseInt(r.p("friendId"));
                String action = r.p("actionType", "type");
                if ("1002".equals(action)) {
                    if (store.friendsOf(me.uid).remove(from) == null) return Resp.json(result(0, null));
                    store.friendsOf(from).remove(me.uid);
                    for (int[] p : new int[][] {{me.uid, from}, {from, me.uid}}) {
                        server.im.push(p[0], 337, com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser.newBuilder()
                                .setFriendList(com.dranomex.gsk.core.packet.base.PbGsk.PbCltFriend.newBuilder().setUpdateType(3)
                                        .addFriends(com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend.newBuilder().setUin(p[1])))
                                .build().toByteArray());
                    }
                    return Resp.json(result(1, user(me.uid, from)));
                }
                // other actionTypes refuse a waiting request
                Store.FriendRequest waiting = null;
                synchronized (store.friendRequests) {
                    for (Store.FriendRequest q : store.friendRequests) {
                        if (q.from == from && q.to == me.uid && q.state == 0) waiting = q;
                    }
                }
                if (waiting == null) return Resp.json(result(0, null));
                waiting.state = "1002".equals(action) ? 1 : 2;
                if (waiting.state == 1) {
                    store.makeFriends(me.uid, from);
                    Store.Friend f = store.friendsOf(me.uid).get(from);
                    if (!r.p("remark").isEmpty()) f.remark = r.p("remark");
                }
                return Resp.json(result(1, user(me.uid, from)));
            }
            case "addressList/add": {
                Map<String, String> book = new LinkedHashMap<>();
                try {
                    JsonArray a = JsonParser.parseString(r.p("addressBook")).getAsJsonArray();
                    for (JsonElement e : a) {
                        String name = e.getAsJsonObject().has("title") ? e.getAsJsonObject().get("title").getAsString() : "";
                        for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tags")) book.put(t.getAsString(), name);
                    }
                } catch (RuntimeException e) {
                    return Resp.json(result(0, null));
                }
                store.addressBooks.put(me.uid, book);
                return Resp.json(result(1, book.size()));
            }
            case "addressList/recommend": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, String> e : store.addressBooks.getOrDefault(me.uid, new LinkedHashMap<>()).entrySet()) {
                    Store.User u = store.findByPhone(e.getKey());
                    if (u != null && u.uid != me.uid) {
                        Map<String, Object> m = user(me.uid, u.uid);
                        m.put("contactName", e.getValue());
                        list.add(m);
                    }
                }
                return Resp.json(result(1, list));
            }
            case "group/addGroup": {
                Store.Group g = new Store.Group();
                g.id = store.newId("g");
                g.type = 2;
                g.owner = me.uid;
                g.name = r.p("groupName");
                g.notice = r.p("groupDesc");
                g.members.add(me.uid);
                for (int u : ids(r.p("addUserIds"))) if (store.users.containsKey(u)) g.members.add(u);
                store.groups.put(g.id, g);
                return Resp.json(result(1, group(g)));
            }
            case "group/getGroup": {
                Store.Group g = store.groups.get(r.p("groupId"));
                return Resp.json(g == null ? result(0, null) : result(1, group(g)));
            }
            case "group/getUserGroups": {
                List<Object> list = new ArrayList<>();
                for (Store.Group g : store.groups.values()) {
                    if (g.members.contains(me.uid) && g.type != 1) {
                        Map<String, Object> m = group(g);
                        m.put("isRemind", g.remind.getOrDefault(me.uid, 1));
                        list.add(m);
                    }
                }
                return Resp.json(result(1, list));
            }
            case "group/addGroupMembers": {
                Store.Group g = store.groups.get(r.p("groupId"));
                if (g == null || !g.members.contains(me.uid)) return Resp.json(result(0, null));
                for (int u : ids(r.p("addUserIds"))) if (store.users.containsKey(u)) g.members.add(u);
                return Resp.json(result(1, group(g)));
            }
            case "group/delGroupMember": {
                Store.Group g = store.groups.get(r.p("groupId"));
                if (g == null || g.owner != me.uid) return Resp.json(result(0, null));
                g.members.remove(HttpApi.parseInt(r.p("delUserId")));
                return Resp.json(result(1, group(g)));
            }
            case "group/delGroup": {
                // the owner dissolves the group; a member of a project group leaves it and its project
                // (the app calls it only for groups the user did not create)
                Store.Group g = store.groups.get(r.p("groupId"));
                if (g == null || !g.members.contains(me.uid)) return Resp.json(result(0, null));
                if (g.owner == me.uid) {
                    store.groups.remove(g.id);
                    return Resp.json(result(1, null));
                }
                g.members.remove(me.uid);
                for (ImCommands.Project p : ((ImCommands) server.im.commands).projects.values()) {
                    if (g.id.equals(p.info.getGroupId())) p.users.remove(me.uid);
                }
                return Resp.json(result(1, null));
            }
            case "group/changeGroupInfo":
            case "group/changeGroupMember": {
                Store.Group g = store.groups.get(r.p("groupId"));
                if (g == null || !g.members.contains(me.uid)) return Resp.json(result(0, null));
                String type = r.p("type");
                String value = r.p("value");
                if (type.equals("groupName") || type.equals("name")) g.name = value;
                else if (type.equals("groupDesc") || type.equals("notice")) g.notice = value;
                else g.remind.put(me.uid, HttpApi.parseInt(value));
                return Resp.json(result(1, group(g)));
            }
            case "getGroupUserInfo": {
                // quitGroup(groupUserId): leaves the group; code 1000 is success here
                Store.Group g = store.groups.get(r.p("groupUserId", "groupId"));
                if (g == null || !g.members.remove(me.uid)) return Resp.json(result(0, null));
                return Resp.json(result(1000, null));
            }
            default:
                return Resp.status(404, "unknown " + r.path);
        }
    }
}
