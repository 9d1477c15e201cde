package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stub server part: the IM socket's commands (the cmd numbers GSKNetApi and ProjectApi send),
 * answered with the PbCltUser sections their handlers read, over the shared in-memory store.
 */
public class ImCommands implements ImServer.Commands {

    static final int OK = 0;
    static final int FAIL = 1;
    static final int NOT_ALLOWED = 2;
    static final int ALL = 1;
    static final int APPEND = 2;
    static final int REMOVE = 3;
    static final int TYPE_SINGLE = 1;
    static final int TYPE_GROUP = 2;
    static final int TYPE_PROJECT = 3;

    final StubServer server;
    final Store store;

    final Map<String, List<PbGsk.PbImMsgItem>> messages = new ConcurrentHashMap<>();
    final Map<Integer, Map<String, Integer>> readSeq = new ConcurrentHashMap<>();
    final Map<String, Project> projects = new ConcurrentHashMap<>();
    final Map<String, Task> tasks = new ConcurrentHashMap<>();
    final Map<Integer, Map<String, PbGsk.PbUserCollection>> collections = new ConcurrentHashMap<>();
    final Map<String, List<PbGsk.PbPrjBaseFile>> prjFiles = new ConcurrentHashMap<>();
    final List<String[]> feedback = Collections.synchronizedList(new ArrayList<>());
    final List<String[]> events = Collections.synchronizedList(new ArrayList<>());
    final Map<String, List<String[]>> comments = new ConcurrentHashMap<>();

    static class Project {
        PbGsk.PbPrjInfo info;
        final Map<Integer, PbGsk.PbPrjUser> users = new LinkedHashMap<>();
        final Map<Integer, PbGsk.PbPrjUser> applicants = new LinkedHashMap<>();
        final List<PbGsk.PbPrjLog> logs = new ArrayList<>();
    }

    static class Task {
        PbGsk.PbPrjTask task;
        final List<PbGsk.PbPrjTaskReport> reports = new ArrayList<>();
        final Map<Integer, PbGsk.PbPrjTaskView> views = new LinkedHashMap<>();
    }

    public ImCommands(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** sArgs given as key,value pairs. */
    static Map<String, String> pairs(PbGskReq.PbReqReq req) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < req.getSArgsCount(); i += 2) {
            m.put(req.getSArgs(i), req.getSArgs(i + 1));
        }
        return m;
    }

    static String s(PbGskReq.PbReqReq req, int i) {
        return i < req.getSArgsCount() ? req.getSArgs(i) : "";
    }

    static ImServer.Result reply(int code, PbGsk.PbCltUser.Builder b) {
        return new ImServer.Result(code, b.build().toByteArray());
    }

    static ImServer.Result fail(int code) {
        return new ImServer.Result(code, PbGsk.PbCltUser.getDefaultInstance().toByteArray());
    }

    @Override
    public synchronized ImServer.Result handle(int uid, int cmd, byte[] body) throws Exception {
        PbGskReq.PbReqReq req = PbGskReq.PbReqReq.parseFrom(body);
        Store.User me = store.users.get(uid);
        StubServer.log("im: uid=%d cmd=%d s=%s i=%s", uid, cmd, req.getSArgsList(), req.getIArgsList());
        if (me == null) {
            return fail(NOT_ALLOWED);
        }
        PbGsk.PbCltUser.Builder out = PbGsk.PbCltUser.newBuilder();
        switch (cmd) {
            case 257: return userState(me, req, out);
            case 518: out.setInfo(info(me)); return reply(OK, out);
            case 258: return modifyUser(me, req, out);
            case 259: return phoneContacts(me, req, out);
            case 260: return friendPage(me, req, out);
            case 261: {
                Store.User f = store.users.get(toInt(pairs(req).get("fUin") == null ? "" : pairs(req).get("fUin")));
                if (f == null) return fail(FAIL);
                out.setFriendInfo(info(f));
                return reply(OK, out);
            }
            case 336: return friendRequest(me, req, out);
            case 337: {
                // moveFriendToGroup, which the friend card's "more" uses to delete a friend (187)
                int fid = toInt(pairs(req).get("friendId"));
                if (store.friendsOf(me.uid).remove(fid) == null) return fail(FAIL);
                store.friendsOf(fid).remove(me.uid);
                out.setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(REMOVE)
                        .addFriends(PbGsk.PbUserFriend.newBuilder().setUin(fid)));
                return reply(OK, out);
            }
            case 338: return setFriendFlag(me, req, out);
            case 339: {
                String kw = pairs(req).get("phone");
                Store.User f = store.findByPhone(kw);
                PbGsk.PbCltFriend.Builder list = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
                if (f != null) {
                    list.addFriends(friend(me.uid, f.uid));
                    out.setFriendInfo(info(f));
                } else if (kw != null && !kw.trim().isEmpty()) {
                    // ContactsSearchActivity sends a name through the same call when it is no phone
                    for (Store.User u : store.users.values()) {
                        if (u.uid != me.uid && store.displayName(u.uid).contains(kw.trim())) list.addFriends(friend(me.uid, u.uid));
                    }
                }
                out.setSearchFriendList(list);
                return reply(OK, out);
            }
            case 340: {
                Map<String, String> p = pairs(req);
                Store.Friend f = store.friendsOf(me.uid).get(toInt(p.get("friendId")));
                if (f == null) return fail(FAIL);
                f.remark = p.get("remark") == null ? "" : p.get("remark");
                out.setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(APPEND)
                        .addFriends(friend(me.uid, f.uin)));
                return reply(OK, out);
            }
            case 341: {
                // add-friend precheck (ContactsUtil -> GSKNetApi.deleteFriend, 283): PbCltUserCode says how the
                // target takes requests, 1000 a plain hello, 1001 a verification text (the target's
                // setting bit 0x01, the first privacy switch)
                Store.User f = store.users.get(toInt(pairs(req).get("friendId")));
                if (f == null) return fail(FAIL);
                out.setPbCltUserCode((info(f).getSetting() & 0x01) != 0 ? 1001 : 1000);
                return reply(OK, out);
            }
            case 513: return sendMessage(me, req, out);
            case 514: return history(me, req, out);
            case 515: return createGroup(me, req, out);
            case 516: return renameGroup(me, req, out);
            case 517: return quitGroup(me, req, out);
            case 519: return addMembers(me, req, out);
            case 520: return removeMembers(me, req, out);
            case 521: return modifyGroup(me, req, out);
            case 528: {
                Map<String, Integer> mine = readSeq.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>());
                for (int i = 1; i < req.getSArgsCount(); i++) {
                    String[] gs = req.getSArgs(i).split(":");
                    if (gs.length == 2) mine.merge(gs[0], toInt(gs[1]), Math::max);
                }
                return reply(OK, out);
            }
            case 263: return addCollection(me, req, out);
            case 264: return collectionPage(me, req, out);
            case 265: {
                Map<String, PbGsk.PbUserCollection> mine = collectionsOf(me.uid);
                List<PbGsk.PbUserCollection> removed = new ArrayList<>();
                for (String v : req.getSArgsList()) {
                    PbGsk.PbUserCollection c = mine.remove(v);
                    if (c != null) removed.add(c);
                }
                if (removed.isEmpty()) return fail(FAIL);
                out.setCollection(PbGsk.PbUserCollectionList.newBuilder().setUpdateType(REMOVE)
                        .addAllCollections(removed).setCollectionsCnt(mine.size()));
                return reply(OK, out);
            }
            case 788:
                if (projects.containsKey(s(req, 0))) return leaveProject(me, req, out);
                // fall through: any other 788 is an app event
            case 857:
            case 860:
                (cmd == 860 ? feedback : events).add(req.getSArgsList().toArray(new String[0]));
                return cmd == 857 ? taskRowDone(me, req, out) : reply(OK, out);
            case 801: {
                // (projectId, fileId) from ConfirmDeleteFileListener deletes that project file;
                // anything else is a comment/greeting kept for its target
                List<PbGsk.PbPrjBaseFile> files = prjFiles.get(s(req, 0));
                if (files != null) {
                    if (!isProjectMember(s(req, 0), me.uid)) return fail(NOT_ALLOWED);
                    for (PbGsk.PbPrjBaseFile f : files) {
                        if (f.getFid().equals(s(req, 1))) {
                            files.remove(f);
                            out.setPrjFiles(PbGsk.PbPrjFile.newBuilder().setPrjId(s(req, 0))
                                    .setUpdateType(REMOVE).addFiles(f).setFilesCnt(files.size()));
                            return reply(OK, out);
                        }
                    }
                    return fail(FAIL);
                }
                comments.computeIfAbsent(s(req, 0), k -> new ArrayList<>())
                        .add(new String[] {String.valueOf(me.uid), s(req, 1)});
                return reply(OK, out);
            }
            case 769: return createProject(me, req, out);
            case 793: return projectNote(me, req, out);
            case 773: return queryProject(me, req, out);
            case 262: return projectPage(me, req, out);
            case 777: return addProjectUsers(me, req, out, 0);
            case 785: return removeProjectUsers(me, req, out);
            case 800: return addProjectUsers(me, req, out, 1);
            case 784: return addProjectUsers(me, req, out, 2);
            case 771: return applyJoin(me, req, out);
            case 787: {
                Project p = projects.get(s(req, 0));
                if (p == null) return fail(FAIL);
                out.addAllPrjUser(p.users.values()).addAllPrjJoinUser(p.applicants.values());
                out.setPrjDetails(details(p));
                return reply(OK, out);
            }
            case 794: case 795: case 796: case 797: return projectExtras(me, req, out, cmd);
            case 849: return createTask(me, req, out);
            case 850: return updateTask(me, req, out);
            case 858: {
                // the app sends (its uid, taskId) to delete a task (TaskDeleteConfirmListener)
                Task t = tasks.get(s(req, 1));
                if (t == null) return fail(FAIL);
                if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
                tasks.remove(t.task.getTaskId());
                out.setTaskDetails(taskDetails(t));
                return reply(OK, out);
            }
            case 790: case 854: case 851: return taskList(me, req, out, cmd);
            case 856: {
                Task t = tasks.get(req.hasTask() ? req.getTask().getTaskId() : s(req, 0));
                if (t == null) return fail(FAIL);
                if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
                out.setTaskDetails(taskDetails(t));
                return reply(OK, out);
            }
            case 853: return addReport(me, req, out);
            case 852: {
                // the app sends (its uid, taskId) to fetch a task's details (TaskDetailActivity);
                // the project's details come along (EditTaskHandler reads both)
                Task t = tasks.get(s(req, 1));
                if (t == null) return fail(FAIL);
                if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
                // the member's view of the task (TaskDetailActivity's "查看记录", TaskViewRecordActivity)
                t.views.put(me.uid, PbGsk.PbPrjTaskView.newBuilder().setUin(me.uid).setName(store.displayName(me.uid)).setTime(now()).build());
                out.setPrjDetails(details(projects.get(t.task.getPrjId())));
                out.setTaskDetails(taskDetails(t));
                return reply(OK, out);
            }
            case 861: {
                // the app sends (its uid, projectId) to load the project's task parts (SetTaskPartActivity)
                java.util.LinkedHashSet<String> parts = new java.util.LinkedHashSet<>();
                for (Task t : tasks.values()) {
                    if (t.task.getPrjId().equals(s(req, 1)) && !t.task.getPosition().isEmpty()) parts.add(t.task.getPosition());
                }
                out.setTaskDetails(PbGsk.PbPrjTaskDetails.newBuilder().addAllPositionList(parts));
                return reply(OK, out);
            }
            case 791: return fileMessage(me, req, out);
            case 792: {
                // ProjectTabFileActivity sends (projectId, page, size)
                List<PbGsk.PbPrjBaseFile> files = prjFiles.getOrDefault(s(req, 0), new ArrayList<>());
                out.setPrjFiles(PbGsk.PbPrjFile.newBuilder().setPrjId(s(req, 0)).setUpdateType(toInt(s(req, 1)) > 1 ? APPEND : ALL)
                        .addAllFiles(page(files, toInt(s(req, 1)), toInt(s(req, 2))))
                        .setFilesCnt(files.size()));
                return reply(OK, out);
            }
            case 802: {
                for (PbGsk.PbPrjBaseFile f : prjFiles.getOrDefault(s(req, 1), new ArrayList<>())) {
                    if (f.getFid().equals(s(req, 0))) {
                        out.setPrjFiles(PbGsk.PbPrjFile.newBuilder().setPrjId(s(req, 1))
                                .setUpdateType(APPEND).addFiles(f).setFilesCnt(1));
                        return reply(OK, out);
                    }
                }
                return fail(FAIL);
            }
            default:
                StubServer.log("im: unknown cmd %d", cmd);
                return fail(FAIL);
        }
    }

    static <T> List<T> page(List<T> all, int pageNum, int size) {
        if (size <= 0) return new ArrayList<>(all);
        int from = Math.max(0, (pageNum <= 0 ? 0 : pageNum - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- users and friends ----

    PbGsk.PbUserInfo info(Store.User u) {
        PbGsk.PbUserInfo.Builder b = PbGsk.PbUserInfo.newBuilder().setUin(u.uid)
                .setName(store.displayName(u.uid)).setPhone(u.phone);
        // the account's own invite code (CodeId, shown by the invite pages): its uin in base 36
        b.setCodeId(String.format("%6s", Integer.toString(u.uid, 36)).replace(' ', '0').toUpperCase());
        for (Map.Entry<String, String> e : u.fields.entrySet()) {
            setField(b, e.getKey(), e.getValue());
        }
        return b.setUin(u.uid).build();
    }

    PbGsk.PbUserFriend friend(int viewer, int uin) {
        Store.User u = store.users.get(uin);
        PbGsk.PbUserFriend.Builder b = PbGsk.PbUserFriend.newBuilder().setUin(uin)
                .setName(store.displayName(uin));
        if (u != null) {
            b.setPhone(u.phone);
            for (Map.Entry<String, String> e : u.fields.entrySet()) {
                if (!e.getKey().equals("uin")) setField(b, e.getKey(), e.getValue());
            }
        }
        b.setInitial(initial(store.displayName(uin)));
        Store.Friend f = store.friendsOf(viewer).get(uin);
        if (f != null) {
            b.setRemark(f.remark).setFlag(f.flag);
            Store.Group g = singleGroup(viewer, uin, false);
            if (g != null) b.setGroupId(g.id);
        }
        return b.build();
    }

    /** The section letter the app sorts contacts by (PbUserFriend.Initial): the name's pinyin initial (the app's HanziToPinyin), A-Z, else "#". */
    static String initial(String name) {
        List<com.dranomex.gsk.ui.utils.PinYinToken> tokens = com.dranomex.gsk.ui.utils.HanziToPinyin.getInstance().get(name);
        char c = tokens.isEmpty() || tokens.get(0).target.isEmpty() ? '#' : Character.toUpperCase(tokens.get(0).target.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Sets the field of b whose name matches key (any case), parsing value to its type. */
    static void setField(Message.Builder b, String key, String value) {
        // the app names the profile columns with an "f" prefix (fName, fCompanyType, fSetting)
        String k = key.replace("_", "");
        if (k.length() > 1 && k.charAt(0) == 'f' && Character.isUpperCase(k.charAt(1))) k = k.substring(1);
        for (Descriptors.FieldDescriptor fd : b.getDescriptorForType().getFields()) {
            if (fd.isRepeated() || !fd.getName().replace("_", "").equalsIgnoreCase(k)) {
                continue;
            }
            try {
                switch (fd.getJavaType()) {
                    case INT: b.setField(fd, Integer.parseInt(value.trim())); break;
                    case LONG: b.setField(fd, Long.parseLong(value.trim())); break;
                    case FLOAT: b.setField(fd, Float.parseFloat(value.trim())); break;
                    case DOUBLE: b.setField(fd, Double.parseDouble(value.trim())); break;
                    case BOOLEAN: b.setField(fd, Boolean.parseBoolean(value.trim()) || "1".equals(value.trim())); break;
                    case STRING: b.setField(fd, value); break;
                    default: break;
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    ImServer.Result userState(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        String phone = p.get("fPhone");
        out.setInfo(info(me));
        if (phone != null) {
            PbGsk.PbCltFriend.Builder list = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
            Store.User f = store.findByPhone(phone);
            if (f != null) list.addFriends(friend(me.uid, f.uid));
            out.setSearchFriendList(list.setFriendCnt(list.getFriendsCount()));
            return reply(OK, out);
        }
        PbGsk.PbCltFriend.Builder friends = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
        for (Integer f : store.friendsOf(me.uid).keySet()) friends.addFriends(friend(me.uid, f));
        out.setFriendList(friends.setFriendCnt(friends.getFriendsCount()));
        PbGsk.PbCltFriend.Builder validation = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
        synchronized (store.friendRequests) {
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.to == me.uid && r.state == 0) {
                    validation.addFriends(friend(me.uid, r.from).toBuilder().setMsg(r.text));
                }
            }
        }
        out.setValidationFriendList(validation.setFriendCnt(validation.getFriendsCount()));
        // page 1 of the recommended people: AddFriendActivity shows it and asks for page 2 on
        out.setNRecommendFriendList(recommendedPeople(me, 1, 20));
        PbGsk.PbCltGroup.Builder groups = PbGsk.PbCltGroup.newBuilder().setUpdateType(ALL);
        for (Store.Group g : store.groups.values()) {
            if (g.members.contains(me.uid)) groups.addImGroup(groupItem(g, me.uid));
        }
        out.setImGroup(groups);
        out.setPrjList(myProjects(me.uid, ALL));
        // the project tab (ProjectActivity, flag 64) shows recommendations when I have no project
        out.setRecommendPrjList(recommended(me, 1, 20));
        return reply(OK, out);
    }

    ImServer.Result modifyUser(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        for (Map.Entry<String, String> e : pairs(req).entrySet()) {
            if (e.getKey().equals("uin") || e.getKey().equals("phone")) continue;
            me.fields.put(e.getKey(), e.getValue());
        }
        out.setInfo(info(me));
        return reply(OK, out);
    }

    ImServer.Result phoneContacts(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        PbGsk.PbCltFriend.Builder found = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
        for (int i = 0; i + 1 < req.getSArgsCount(); i += 2) {
            Store.User u = store.findByPhone(req.getSArgs(i));
            if (u != null && u.uid != me.uid) {
                found.addFriends(friend(me.uid, u.uid).toBuilder().setRemark(req.getSArgs(i + 1)));
            }
        }
        out.setSearchFriendList(found.setFriendCnt(found.getFriendsCount()));
        return reply(OK, out);
    }

    ImServer.Result friendPage(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        // the recommended people of AddFriendActivity (286 reads GSKData.getRecommendFriends()):
        // the users who are not yet friends, a page at a time, page 1 replacing the list
        Map<String, String> p = pairs(req);
        out.setNRecommendFriendList(recommendedPeople(me, toInt(p.get("pageNum") + ""), toInt(p.get("pageSize") + "")));
        return reply(OK, out);
    }

    PbGsk.PbCltRecommendFriend.Builder recommendedPeople(Store.User me, int pageNum, int pageSize) {
        List<Integer> all = new ArrayList<>();
        for (int u : store.users.keySet()) {
            if (u != me.uid && !store.friendsOf(me.uid).containsKey(u)) all.add(u);
        }
        java.util.Collections.sort(all);
        PbGsk.PbCltRecommendFriend.Builder list = PbGsk.PbCltRecommendFriend.newBuilder()
                .setUpdateType(pageNum <= 1 ? ALL : APPEND).setRecommendFriendCnt(all.size());
        for (Integer u : page(all, pageNum, pageSize)) {
            Store.User x = store.users.get(u);
            list.addRecommendFriends(PbGsk.PbUserRecommendFriend.newBuilder().setUin(u).setName(store.displayName(u))
                    .setCompany(x.fields.getOrDefault("company", "")).setType(3));
        }
        return list;
    }

    ImServer.Result friendRequest(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        int to = toInt(p.get("friendId") + "");
        if (store.users.get(to) == null || to == me.uid) return fail(FAIL);
        if (store.friendsOf(me.uid).containsKey(to)) return reply(OK, out);
        Store.FriendRequest r = new Store.FriendRequest();
        r.from = me.uid;
        r.to = to;
        r.text = p.get("message") == null ? "" : p.get("message");
        synchronized (store.friendRequests) {
            store.friendRequests.add(r);
        }
        PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder().setValidationFriendList(
                PbGsk.PbCltFriend.newBuilder().setUpdateType(APPEND)
                        .addFriends(friend(to, me.uid).toBuilder().setMsg(r.text).setValidationAddTime(now())));
        server.im.push(to, 336, push.build().toByteArray());
        return reply(OK, out);
    }

    /** Flag 0 on a waiting request from friendId accepts it (both become friends), 1 refuses it
     *  (LookNonFriendActivity and FriendCheckActivity.requestDetailFor accept with 0; fetchFriendDetail drops with 1). */
    ImServer.Result setFriendFlag(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        int fid = toInt(p.get("friendId") + "");
        int flag = toInt(p.get("flag") + "");
        Store.FriendRequest waiting = null;
        synchronized (store.friendRequests) {
            for (Store.FriendRequest r : store.friendRequests) {
                if (r.from == fid && r.to == me.uid && r.state == 0) waiting = r;
            }
        }
        if (waiting != null) {
            waiting.state = flag == 0 ? 1 : 2;
            if (flag == 0) befriend(me.uid, fid);
        } else {
            Store.Friend f = store.friendsOf(me.uid).get(fid);
            if (f == null) return fail(FAIL);
            f.flag = flag;
        }
        if (store.friendsOf(me.uid).containsKey(fid)) {
            out.setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(APPEND).addFriends(friend(me.uid, fid)));
        }
        return reply(OK, out);
    }

    /** Makes a and b friends with their single chat, and tells b. */
    void befriend(int a, int b) {
        store.makeFriends(a, b);
        Store.Group g = singleGroup(a, b, false);
        PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder()
                .setFriendList(PbGsk.PbCltFriend.newBuilder().setUpdateType(APPEND).addFriends(friend(b, a)))
                .setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, b)));
        server.im.push(b, 338, push.build().toByteArray());
    }

    Store.Group singleGroup(int a, int b, boolean create) {
        return store.singleGroup(a, b, create);
    }

    // ---- groups and messages ----

    PbGsk.PbCltGroupItem groupItem(Store.Group g, int viewer) {
        List<PbGsk.PbImMsgItem> msgs = messages.getOrDefault(g.id, Collections.emptyList());
        String name = g.name;
        if (g.type == TYPE_SINGLE) {
            for (int m : g.members) if (m != viewer) name = store.displayName(m);
        }
        PbGsk.PbCltGroupItem.Builder b = PbGsk.PbCltGroupItem.newBuilder().setGroupId(g.id)
                .setGroupName(name).setGroupDesc(g.notice).setGroupType(g.type)
                .setMemberCount(g.members.size()).setCreatorUid(g.owner)
                .setIsRemind(g.remind.getOrDefault(viewer, 1))
                .setIsScreen(g.screen.getOrDefault(viewer, 0))
                .setReadSeqid(readSeq.getOrDefault(viewer, Collections.emptyMap()).getOrDefault(g.id, 0));
        if (!msgs.isEmpty()) {
            PbGsk.PbImMsgItem last = msgs.get(msgs.size() - 1);
            b.setSeq(last.getMsgSeqId()).setLastMsg(last.getMsgBody()).setLastMsgTime(last.getSendTime())
                    .setLastMsgType(last.getMsgType()).setLastSenderId(last.getSenderId())
                    .setLastSenderName(last.getSenderName());
            // the chat's first message: MessageActivity never pages below it
            b.setInitSeqid(msgs.get(0).getMsgSeqId());
        }
        for (int m : g.members) {
            b.addBaseUsers(PbGsk.PbCltGroupBaseUser.newBuilder().setUin(m).setName(store.displayName(m)));
        }
        return b.build();
    }

    PbGsk.PbCltGroupDetails groupDetails(Store.Group g, int viewer) {
        PbGsk.PbCltGroupDetails.Builder b = PbGsk.PbCltGroupDetails.newBuilder().setGroupInfo(groupItem(g, viewer));
        for (int m : g.members) {
            Message.Builder u = PbGsk.PbCltGroupUser.newBuilder();
            setField(u, "uin", String.valueOf(m));
            setField(u, "name", store.displayName(m));
            setField(u, "initial", initial(store.displayName(m)));
            // GroupSettingActivity takes the member with Title 1 as the creator
            if (m == g.owner) setField(u, "title", "1");
            Store.User user = store.users.get(m);
            if (user != null) setField(u, "phone", user.phone);
            b.addMembers((PbGsk.PbCltGroupUser) u.build());
        }
        return b.build();
    }

    /** Tells the other members of g that the group changed (or, with REMOVE, is gone for them). */
    void pushGroup(Store.Group g, int except, int cmd, int updateType, Iterable<Integer> to) {
        for (int m : to) {
            if (m == except) continue;
            PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder().setImGroup(
                    PbGsk.PbCltGroup.newBuilder().setUpdateType(updateType).addImGroup(groupItem(g, m)));
            if (updateType != REMOVE) push.setImGroupDetails(groupDetails(g, m));
            server.im.push(m, cmd, push.build().toByteArray());
        }
    }

    ImServer.Result sendMessage(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) throws Exception {
        // iArgs type, chatType; sArgs groupId, body, msgId, remark (SendMessageService's order)
        String groupId = s(req, 0);
        Store.Group g = store.groups.get(groupId);
        if (g == null) {
            // a user id as receiver: the single chat with that user
            int other = toInt(groupId);
            if (other > 0 && store.users.containsKey(other)) g = singleGroup(me.uid, other, true);
        }
        if (g == null) return fail(FAIL);
        if (!g.members.contains(me.uid)) return fail(NOT_ALLOWED);
        List<PbGsk.PbImMsgItem> list = messages.computeIfAbsent(g.id, k -> Collections.synchronizedList(new ArrayList<>()));
        int type = req.getIArgsCount() > 0 ? req.getIArgs(0) : 1;
        PbGsk.PbImMsgItem.Builder item = PbGsk.PbImMsgItem.newBuilder().setGroupId(g.id)
                .setGroupType(g.type).setGroupName(g.name).setMsgType(type).setMsgBody(s(req, 1))
                .setMsgId(s(req, 2).isEmpty() ? store.newToken() : s(req, 2)).setSenderRemark(s(req, 3))
                .setMsgSeqId(list.size() + 1).setSendTime(now()).setSenderId(me.uid)
                .setSenderName(store.displayName(me.uid));
        for (PbGskReq.PbReqAttach a : req.getAttchList()) {
            item.addAttch(PbGsk.PbImMsgAttach.newBuilder().setAttachId(a.getAttachId())
                    .setAttachName(a.getAttachName()).setAttachUrl(a.getAttachUrl())
                    .setAttachPlaytime(a.getAttachPlaytime()).setAttachSize(a.getAttachSize())
                    .setAttachType(a.getAttachType()).setAttachUploadtime(a.getAttachUploadtime()));
        }
        // a forwarded book (wire 11) or hotspot (13) travels in the same fields as the app sends them
        if (req.hasMsgBook()) item.setMsgBook(PbGsk.PbImMsgBook.parseFrom(req.getMsgBook().toByteString()));
        if (req.hasMsgHotspot()) item.setMsgHotspot(PbGsk.PbImMsgHotspot.parseFrom(req.getMsgHotspot().toByteString()));
        PbGsk.PbImMsgItem stored = item.build();
        list.add(stored);
        for (int m : g.members) {
            if (m == me.uid) continue;
            PbGsk.PbImMsgItem forM = g.type == TYPE_SINGLE ? stored.toBuilder().setGroupName(store.displayName(me.uid)).build() : stored;
            PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder()
                    .setImMsg(PbGsk.PbImMsg.newBuilder().setGroupId(g.id).setUpdateType(APPEND).addMsg(forM))
                    .setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, m)));
            server.im.push(m, 514, push.build().toByteArray());
        }
        out.setImMsg(PbGsk.PbImMsg.newBuilder().setGroupId(g.id).setUpdateType(APPEND).addMsg(stored));
        return reply(OK, out);
    }

    /**
     * cmd 514 (iArgs fromSeq, count; sArgs groupId): fromSeq 0 gives the newest count messages;
     * else the first count after fromSeq (the chat asks from seq - page, and one page lower on a pull),
     * from the first message when fromSeq is at or below the InitSeqid that groupItem answers.
     */
    ImServer.Result history(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Store.Group g = store.groups.get(s(req, 0));
        if (g == null) return fail(FAIL);
        if (!g.members.contains(me.uid)) return fail(NOT_ALLOWED);
        int from = req.getIArgsCount() > 0 ? req.getIArgs(0) : 0;
        int count = req.getIArgsCount() > 1 && req.getIArgs(1) > 0 ? req.getIArgs(1) : 10;
        List<PbGsk.PbImMsgItem> stored = messages.getOrDefault(g.id, Collections.emptyList());
        int after = stored.isEmpty() || from > stored.get(0).getMsgSeqId() ? from : stored.get(0).getMsgSeqId() - 1;
        List<PbGsk.PbImMsgItem> before = new ArrayList<>();
        for (PbGsk.PbImMsgItem m : stored) {
            if (from <= 0 || m.getMsgSeqId() > after) before.add(m);
        }
        out.setImMsg(PbGsk.PbImMsg.newBuilder().setGroupId(g.id).setUpdateType(APPEND)
                .addAllMsg(from <= 0 ? before.subList(Math.max(0, before.size() - count), before.size())
                        : before.subList(0, Math.min(count, before.size()))));
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        return reply(OK, out);
    }

    ImServer.Result createGroup(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Store.Group g = new Store.Group();
        g.id = store.newId("g");
        g.type = TYPE_GROUP;
        g.owner = me.uid;
        g.members.add(me.uid);
        for (int i = 1; i < req.getIArgsCount(); i++) {
            if (store.users.containsKey(req.getIArgs(i))) g.members.add(req.getIArgs(i));
        }
        List<String> names = new ArrayList<>();
        for (int m : g.members) names.add(store.displayName(m));
        g.name = String.join("、", names);
        store.groups.put(g.id, g);
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).setLastUpdateGid(g.id)
                .addImGroup(groupItem(g, me.uid)));
        out.setImGroupDetails(groupDetails(g, me.uid));
        pushGroup(g, me.uid, 515, APPEND, g.members);
        return reply(OK, out);
    }

    Store.Group memberGroup(Store.User me, String id) {
        Store.Group g = store.groups.get(id);
        return g != null && g.members.contains(me.uid) ? g : null;
    }

    ImServer.Result renameGroup(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        Store.Group g = memberGroup(me, p.get("groupId"));
        if (g == null) return fail(NOT_ALLOWED);
        g.name = p.get("groupName") == null ? g.name : p.get("groupName");
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        out.setImGroupDetails(groupDetails(g, me.uid));
        pushGroup(g, me.uid, 516, APPEND, g.members);
        return reply(OK, out);
    }

    /** cmd 517 (GSKNetApi.quitGroup, 128): the group's details, which GroupSettingActivity loads on
     *  open and GroupJoinActivity shows to a user not in the group yet. Leaving is 520 with oneself. */
    ImServer.Result quitGroup(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Store.Group g = store.groups.get(s(req, 1));
        if (g == null) return fail(FAIL);
        out.setImGroupDetails(groupDetails(g, me.uid));
        return reply(OK, out);
    }

    ImServer.Result addMembers(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Store.Group g = store.groups.get(s(req, 1));
        if (g == null) return fail(FAIL);
        boolean join = "0".equals(s(req, 0));
        if (!join && !g.members.contains(me.uid)) return fail(NOT_ALLOWED);
        List<Integer> added = new ArrayList<>();
        for (int i = 2; i < req.getSArgsCount(); i++) {
            int u = toInt(req.getSArgs(i));
            if (store.users.containsKey(u) && g.members.add(u)) added.add(u);
        }
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        out.setImGroupDetails(groupDetails(g, me.uid));
        pushGroup(g, me.uid, 519, APPEND, g.members);
        return reply(OK, out);
    }

    ImServer.Result removeMembers(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Store.Group g = memberGroup(me, s(req, 1));
        if (g == null) return fail(NOT_ALLOWED);
        if (req.getSArgsCount() == 3 && toInt(s(req, 2)) == me.uid) {
            // a member removing himself leaves the group (GroupSettingConfirmListener, GroupSelectConfirmListener)
            g.members.remove(me.uid);
            if (g.owner == me.uid && !g.members.isEmpty()) g.owner = g.members.iterator().next();
            out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(REMOVE).setLastUpdateGid(g.id)
                    .addImGroup(groupItem(g, me.uid)));
            if (g.members.isEmpty()) store.groups.remove(g.id);
            else pushGroup(g, me.uid, 520, APPEND, g.members);
            return reply(OK, out);
        }
        if (g.owner != me.uid) return fail(NOT_ALLOWED);
        List<Integer> removed = new ArrayList<>();
        for (int i = 2; i < req.getSArgsCount(); i++) {
            int u = toInt(req.getSArgs(i));
            if (u != me.uid && g.members.remove(u)) removed.add(u);
        }
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        out.setImGroupDetails(groupDetails(g, me.uid));
        pushGroup(g, me.uid, 520, REMOVE, removed);
        pushGroup(g, me.uid, 520, APPEND, g.members);
        return reply(OK, out);
    }

    ImServer.Result modifyGroup(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        Store.Group g = memberGroup(me, p.get("groupId"));
        if (g == null) return fail(NOT_ALLOWED);
        for (Map.Entry<String, String> e : p.entrySet()) {
            switch (e.getKey()) {
                case "groupName": g.name = e.getValue(); break;
                case "groupDesc": case "notice": g.notice = e.getValue(); break;
                // GroupRemindSwitchListener sends is_remind
                case "isRemind": case "remind": case "is_remind": g.remind.put(me.uid, toInt(e.getValue())); break;
                case "is_screen": g.screen.put(me.uid, toInt(e.getValue())); break;
                default: break;
            }
        }
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        out.setImGroupDetails(groupDetails(g, me.uid));
        return reply(OK, out);
    }

    // ---- collections ----

    Map<String, PbGsk.PbUserCollection> collectionsOf(int uid) {
        return collections.computeIfAbsent(uid, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    ImServer.Result addCollection(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        PbGsk.PbImMsgItem.Builder msg = PbGsk.PbImMsgItem.newBuilder().setMsgBody(s(req, 0))
                .setSenderId(me.uid).setSendTime(now());
        collectedItem(msg, toInt(s(req, 1)), s(req, 0));
        if (toInt(s(req, 1)) == 1) {
            // a chat message (collected by its id): the stored message, else a text of that body
            msg.setMsgType(1);
            for (List<PbGsk.PbImMsgItem> list : messages.values()) {
                synchronized (list) {
                    for (PbGsk.PbImMsgItem m : list) if (m.getMsgId().equals(s(req, 0))) msg = m.toBuilder();
                }
            }
        }
        PbGsk.PbUserCollection c = PbGsk.PbUserCollection.newBuilder().setCollectionId(store.newId("c"))
                .setType(toInt(s(req, 1))).setTime(now()).setMsg(msg).build();
        Map<String, PbGsk.PbUserCollection> mine = collectionsOf(me.uid);
        mine.put(c.getCollectionId(), c);
        out.setCollection(PbGsk.PbUserCollectionList.newBuilder().setUpdateType(APPEND).addCollections(c)
                .setCollectionsCnt(mine.size()));
        return reply(OK, out);
    }

    /**
     * The app sends only the id: the item that MyCollectionActivity shows and opens is filled here,
     * 2 a standard, 3 a craft (their book), 4 a clause (its standard's book, its catalogue and the
     * clause as subcatalogue), 5 a news item (its hotspot).
     */
    void collectedItem(PbGsk.PbImMsgItem.Builder msg, int type, String id) {
        KnowledgeApi k = server.api.knowledge;
        int n = toInt(id);
        if (type == 2 && k.standards.containsKey(n)) {
            KnowledgeApi.Standard st = k.standards.get(n);
            msg.setMsgBook(PbGsk.PbImMsgBook.newBuilder().setBookType(1).setBookId(id).setBookName(st.name));
        } else if (type == 3 && k.technologies.containsKey(n)) {
            msg.setMsgBook(PbGsk.PbImMsgBook.newBuilder().setBookType(3).setBookId(id)
                    .setBookName(k.technologies.get(n).name));
        } else if (type == 4) {
            for (KnowledgeApi.Standard st : k.standards.values()) {
                KnowledgeApi.Catalog c = k.findCatalog(st.directory, n);
                if (c == null) continue;
                KnowledgeApi.Catalog cata = c.pid == 0 ? c : k.findCatalog(st.directory, c.pid);
                msg.setMsgBook(PbGsk.PbImMsgBook.newBuilder().setBookType(2).setBookId(String.valueOf(st.id))
                        .setBookName(st.name).setBookCataId(String.valueOf(cata.id)).setBookCataInfo(cata.name)
                        .setBookSubcataId(id).setBookSubcataInfo(c.name));
                break;
            }
        } else if (type == 5) {
            PbGsk.PbImMsgHotspot.Builder h = PbGsk.PbImMsgHotspot.newBuilder().setHotspotId(id);
            for (Store.News news : store.news) if (news.id.equals(id)) h.setHotspotTitle(news.title);
            msg.setMsgHotspot(h);
        }
    }

    ImServer.Result collectionPage(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Map<String, String> p = pairs(req);
        List<PbGsk.PbUserCollection> all = new ArrayList<>(collectionsOf(me.uid).values());
        Collections.reverse(all);
        // pos is the number of items the app already has: past 0 the page is appended
        int pos = Math.min(toInt(p.get("pos") + ""), all.size());
        out.setCollection(PbGsk.PbUserCollectionList.newBuilder().setUpdateType(pos > 0 ? APPEND : ALL)
                .addAllCollections(page(all.subList(pos, all.size()), 1, toInt(p.get("size") + "")))
                .setCollectionsCnt(all.size()));
        return reply(OK, out);
    }

    // ---- projects and tasks ----

    PbGsk.PbPrjUser prjUser(int uid) {
        Store.User u = store.users.get(uid);
        return PbGsk.PbPrjUser.newBuilder().setUid(uid).setName(store.displayName(uid))
                .setPhone(u == null ? "" : u.phone).setAddTime(now()).build();
    }

    boolean isProjectMember(String prjId, int uid) {
        Project p = projects.get(prjId);
        return p != null && p.users.containsKey(uid);
    }

    /** The project as uid sees it: the info carries uid's job in it (ProjectDetailAdapter's my-job row). */
    PbGsk.PbPrjDetails details(Project p, int uid) {
        PbGsk.PbPrjDetails d = details(p);
        PbGsk.PbPrjUser u = p.users.get(uid);
        return u == null ? d : d.toBuilder().setInfo(d.getInfo().toBuilder().setJobType(u.getJobType())).build();
    }

    PbGsk.PbPrjDetails details(Project p) {
        Store.Group g = store.groups.get(p.info.getGroupId());
        int total = 0, unfinished = 0;
        for (Task t : tasks.values()) {
            if (t.task.getPrjId().equals(p.info.getPrjId())) {
                total++;
                if (t.task.getTaskStatus() == 0) unfinished++;
            }
        }
        PbGsk.PbPrjDetails.Builder b = PbGsk.PbPrjDetails.newBuilder()
                .setInfo(p.info.toBuilder().setMemberCount(p.users.size()))
                // members on the app go under AppUsers (the app decides membership from them);
                // Users holds members not yet on the app, which this server never has
                .addAllAppUsers(p.users.values()).addAllPrjLog(p.logs)
                .setTaskTotalCount(total).setTaskUnfinishedCount(unfinished);
        // the join requests as FriendCheckActivity (checkType 1) and ProjectMemberActivity read them
        PbGsk.PbCltFriend.Builder frd = PbGsk.PbCltFriend.newBuilder().setUpdateType(ALL);
        for (PbGsk.PbPrjUser a : p.applicants.values()) {
            frd.addFriends(friend(p.info.getCreaterUin(), a.getUid()).toBuilder().setMsg(a.getJoinContent()));
        }
        b.setFrd(frd.setFriendCnt(frd.getFriendsCount()));
        if (g != null) {
            b.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, p.info.getCreaterUin())));
        }
        return b.build();
    }

    PbGsk.PbPrjPrj myProjects(int uid, int updateType) {
        PbGsk.PbPrjPrj.Builder b = PbGsk.PbPrjPrj.newBuilder().setUpdateType(updateType);
        for (Project p : projects.values()) {
            if (!p.users.containsKey(uid)) continue;
            // the card lists the project's tasks given to me (the first five) and their count
            PbGsk.PbPrjInfo.Builder info = withWeather(p.info).setMemberCount(p.users.size());
            for (Task t : tasks.values()) {
                boolean mine = false;
                for (PbGsk.PbPrjUser m : t.task.getMembersList()) mine |= m.getUid() == uid;
                if (!mine || !t.task.getPrjId().equals(p.info.getPrjId())) continue;
                if (info.getOwnerTasksCount() < 5) info.addOwnerTasks(t.task);
                info.setOwnerTasksCnt(info.getOwnerTasksCnt() + 1);
            }
            b.addPrjs(info);
        }
        return b.build();
    }

    ImServer.Result createProject(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        PbGskReq.PbReqProject r = req.getProject();
        if (r.getPrjName().isEmpty()) return fail(FAIL);
        Project p = new Project();
        Store.Group g = new Store.Group();
        g.id = store.newId("prj");
        g.type = TYPE_PROJECT;
        g.owner = me.uid;
        g.name = r.getPrjName();
        g.members.add(me.uid);
        store.groups.put(g.id, g);
        PbGsk.PbPrjInfo.Builder info = PbGsk.PbPrjInfo.newBuilder().setPrjId(g.id)
                .setGroupId(g.id).setCreaterUin(me.uid).setAddTime(now()).setOwnerAddTime(now());
        // a new project is not certified (auth status 1; SelectUnCertificateProjectActivity lists 1 and 4)
        setField(info, "authStatus", "1");
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : r.getAllFields().entrySet()) {
            Descriptors.FieldDescriptor target = info.getDescriptorForType().findFieldByName(e.getKey().getName());
            if (target != null && target.getJavaType() == e.getKey().getJavaType() && !target.isRepeated()) {
                info.setField(target, e.getValue());
            }
        }
        p.info = info.build();
        p.users.put(me.uid, prjUser(me.uid));
        p.logs.add(PbGsk.PbPrjLog.newBuilder().setAddTime(now()).setLogContent(store.displayName(me.uid) + "创建了项目").build());
        projects.put(p.info.getPrjId(), p);
        out.setPrjDetails(details(p));
        out.setPrjList(PbGsk.PbPrjPrj.newBuilder().setUpdateType(APPEND).addPrjs(withWeather(p.info)));
        out.setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, me.uid)));
        return reply(OK, out);
    }

    /**
     * 788 with a project id: I leave the project (ProjectDeleteClickListener); with a uid in iArgs
     * the creator first hands the project to that member (ProjectTransferCreatorActivity).
     */
    ImServer.Result leaveProject(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Project p = projects.get(s(req, 0));
        if (!p.users.containsKey(me.uid)) return fail(NOT_ALLOWED);
        if (p.info.getCreaterUin() == me.uid) {
            if (req.getIArgsCount() == 0 || !p.users.containsKey(req.getIArgs(0)) || req.getIArgs(0) == me.uid) {
                return fail(NOT_ALLOWED);
            }
            p.info = p.info.toBuilder().setCreaterUin(req.getIArgs(0)).build();
        }
        p.users.remove(me.uid);
        Store.Group g = store.groups.get(p.info.getGroupId());
        if (g != null) g.members.remove(me.uid);
        out.setPrjDetails(details(p));
        return reply(OK, out);
    }

    ImServer.Result projectNote(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Project edited = projects.get(s(req, 0));
        if (edited != null) {
            // ProjectCreateActivity in edit mode: sendProjectNote(fields, projectId), creator only
            if (edited.info.getCreaterUin() != me.uid) return fail(NOT_ALLOWED);
            PbGsk.PbPrjInfo.Builder info = edited.info.toBuilder();
            for (Map.Entry<Descriptors.FieldDescriptor, Object> e : req.getProject().getAllFields().entrySet()) {
                Descriptors.FieldDescriptor target = info.getDescriptorForType().findFieldByName(e.getKey().getName());
                if (target != null && target.getJavaType() == e.getKey().getJavaType() && !target.isRepeated()) {
                    info.setField(target, e.getValue());
                }
            }
            edited.info = info.build();
            out.setPrjDetails(details(edited));
            return reply(OK, out);
        }
        Project p = null;
        for (Project x : projects.values()) {
            if (x.info.getPrjName().equals(req.getProject().getPrjName()) && x.users.containsKey(me.uid)) p = x;
        }
        if (p == null) return fail(FAIL);
        p.info = p.info.toBuilder().setOtherInfo(s(req, 0)).build();
        p.logs.add(PbGsk.PbPrjLog.newBuilder().setAddTime(now()).setLogContent(s(req, 0)).build());
        out.setPrjDetails(details(p));
        return reply(OK, out);
    }

    ImServer.Result queryProject(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Project p = projects.get(s(req, 0));
        if (p == null) return fail(FAIL);
        out.setPrjDetails(details(p, me.uid));
        out.setTaskList(tasksOf(p.info.getPrjId(), ALL));
        return reply(OK, out);
    }

    ImServer.Result projectPage(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        out.setPrjList(myProjects(me.uid, ALL));
        // ProjectJoinActivity pages the projects I am not in ("pageNum", n, "pageSize", m)
        Map<String, String> args = pairs(req);
        out.setRecommendPrjList(recommended(me, toInt(args.getOrDefault("pageNum", "1")),
                toInt(args.getOrDefault("pageSize", "0"))));
        return reply(OK, out);
    }

    /** The projects uid is not in, as recommendations (a page of them; size 0: all). */
    PbGsk.PbPrjRecommendPrj.Builder recommended(Store.User me, int pageNum, int size) {
        PbGsk.PbPrjRecommendPrj.Builder rec = PbGsk.PbPrjRecommendPrj.newBuilder();
        setField(rec, "updateType", String.valueOf(ALL));
        List<PbGsk.PbPrjRecommendInfo> others = new ArrayList<>();
        for (Project p : projects.values()) {
            if (!p.users.containsKey(me.uid)) others.add(PbGsk.PbPrjRecommendInfo.newBuilder()
                    .setInfo(p.info.toBuilder().setMemberCount(p.users.size())).build());
        }
        // newest first (project ids count up; the map itself has no order), so pages stay stable
        others.sort((a, b) -> Long.compare(idNumber(b.getInfo().getPrjId()), idNumber(a.getInfo().getPrjId())));
        return rec.addAllPrjs(page(others, pageNum, size)).setPrjsCnt(others.size());
    }

    static long idNumber(String id) {
        String digits = id.replaceAll("\\D", "");
        return digits.isEmpty() || digits.length() > 18 ? 0 : Long.parseLong(digits);
    }

    /** ProjectMemberManagerActivity removes the prjMember uins (785); the creator stays. */
    ImServer.Result removeProjectUsers(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Project p = projects.get(s(req, 0));
        if (p == null) return fail(FAIL);
        if (p.info.getCreaterUin() != me.uid) return fail(NOT_ALLOWED);
        Store.Group g = store.groups.get(p.info.getGroupId());
        for (PbGskReq.PbReqUser u : req.getPrjMemberList()) {
            if (u.getUin() == me.uid) continue;
            p.users.remove(u.getUin());
            if (g != null) g.members.remove(u.getUin());
        }
        out.setPrjDetails(details(p));
        return reply(OK, out);
    }

    /**
     * mode 0: prjMember list (777); 1: the job in the project (800, either argument order), of the
     * prjMembers (their JobType, the job change) or else mine (sArgs 1, SetJobTypeActivity); 2: the
     * creator answers an applicant (784, FriendCheckActivity: prjMember uin = applicant, iArgs 0
     * accept, 1 refuse). A member keeps the job given with the prjMember when added.
     */
    ImServer.Result addProjectUsers(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out, int mode) {
        Project p = projects.get(s(req, 0));
        String job = s(req, 1);
        if (p == null && mode == 1) {
            p = projects.get(s(req, 1));
            job = s(req, 0);
        }
        if (p == null) return fail(FAIL);
        if (!p.users.containsKey(me.uid)) return fail(NOT_ALLOWED);
        List<Integer> add = new ArrayList<>();
        Map<Integer, String> jobs = new java.util.HashMap<>();
        if (mode == 2) {
            for (PbGskReq.PbReqUser u : req.getPrjMemberList()) {
                if (req.getIArgsCount() > 0 && req.getIArgs(0) == 1) p.applicants.remove(u.getUin());
                else add.add(u.getUin());
            }
        } else {
            for (PbGskReq.PbReqUser u : req.getPrjMemberList()) {
                Store.User user = u.getUin() > 0 ? store.users.get(u.getUin()) : store.findByPhone(u.getPhone());
                if (user != null) {
                    add.add(user.uid);
                    jobs.put(user.uid, u.getJobType());
                }
            }
            if (mode == 1 && req.getPrjMemberCount() == 0) {
                add.add(me.uid);
                jobs.put(me.uid, job);
            }
        }
        Store.Group g = store.groups.get(p.info.getGroupId());
        for (int u : add) {
            if (!store.users.containsKey(u)) continue;
            PbGsk.PbPrjUser.Builder member = (p.users.containsKey(u) ? p.users.get(u) : prjUser(u)).toBuilder();
            if (!jobs.getOrDefault(u, "").isEmpty()) member.setJobType(jobs.get(u));
            p.users.put(u, member.build());
            p.applicants.remove(u);
            if (g != null) g.members.add(u);
        }
        if (g != null) pushGroup(g, me.uid, 777, APPEND, add);
        out.setPrjDetails(details(p, me.uid));
        return reply(OK, out);
    }

    /**
     * ProjectController's calls: 794 certification info (details), 795 the certificate images,
     * 796 submit certificate images, 797 delete departments (members stay in the project).
     */
    ImServer.Result projectExtras(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out, int cmd) {
        Project p = projects.get(s(req, 0));
        if (p == null) return fail(FAIL);
        if (!p.users.containsKey(me.uid)) return fail(NOT_ALLOWED);
        String authKey = "auth:" + p.info.getPrjId();
        List<PbGsk.PbPrjBaseFile> auth = prjFiles.computeIfAbsent(authKey, k -> Collections.synchronizedList(new ArrayList<>()));
        switch (cmd) {
            case 796:
                if (req.getAttchCount() == 0) return fail(FAIL);
                for (PbGskReq.PbReqAttach a : req.getAttchList()) {
                    auth.add(PbGsk.PbPrjBaseFile.newBuilder().setFid(store.newId("f")).setTag("auth")
                            .setCreUin(me.uid).setCreName(store.displayName(me.uid))
                            .setBaseinfo(PbGsk.PbImMsgAttach.newBuilder().setAttachId(a.getAttachId())
                                    .setAttachName(a.getAttachName()).setAttachUrl(a.getAttachUrl())
                                    .setAttachType(a.getAttachType()).setAttachSize(a.getAttachSize())
                                    .setAttachUploadtime(now())).build());
                }
                // fall through: answer with the certificate images
            case 795:
                out.setPrjFiles(PbGsk.PbPrjFile.newBuilder().setPrjId(p.info.getPrjId()).setUpdateType(ALL)
                        .addAllFiles(auth).setFilesCnt(auth.size()));
                out.setPrjDetails(details(p));
                return reply(OK, out);
            default:
                out.setPrjDetails(details(p));
                return reply(OK, out);
        }
    }

    ImServer.Result applyJoin(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Project p = projects.get(s(req, 0));
        if (p == null) return fail(FAIL);
        PbGsk.PbPrjUser.Builder u = prjUser(me.uid).toBuilder();
        if (req.getPrjMemberCount() > 0) u.setJoinContent(req.getPrjMember(0).getJoinContent());
        p.applicants.put(me.uid, u.build());
        PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder().addPrjJoinUser(u).setPrjDetails(details(p));
        server.im.push(p.info.getCreaterUin(), 771, push.build().toByteArray());
        return reply(OK, out);
    }

    PbGsk.PbPrjTaskList tasksOf(String prjId, int updateType) {
        PbGsk.PbPrjTaskList.Builder b = PbGsk.PbPrjTaskList.newBuilder().setPrjId(prjId).setUpdateType(updateType);
        for (Task t : tasks.values()) {
            if (t.task.getPrjId().equals(prjId)) b.addTasks(t.task);
        }
        return b.setCount(b.getTasksCount()).build();
    }

    PbGsk.PbPrjTaskDetails taskDetails(Task t) {
        return PbGsk.PbPrjTaskDetails.newBuilder().setTask(t.task).addAllReportList(t.reports)
                .setReportCount(t.reports.size()).addAllViewList(t.views.values()).build();
    }

    PbGsk.PbPrjBaseFile baseFile(PbGskReq.PbReqBaseFile f, int uid) {
        PbGsk.PbPrjBaseFile.Builder b = PbGsk.PbPrjBaseFile.newBuilder().setCreUin(uid)
                .setCreName(store.displayName(uid));
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : f.getAllFields().entrySet()) {
            if (e.getKey().getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                setField(b, e.getKey().getName(), String.valueOf(e.getValue()));
            }
        }
        if (f.hasBaseinfo()) {
            // the attachment itself (name, type, url, ...) travels in Baseinfo
            PbGsk.PbImMsgAttach.Builder a = PbGsk.PbImMsgAttach.newBuilder();
            for (Map.Entry<Descriptors.FieldDescriptor, Object> e : f.getBaseinfo().getAllFields().entrySet()) {
                setField(a, e.getKey().getName(), String.valueOf(e.getValue()));
            }
            b.setBaseinfo(a);
        }
        if (b.getFid().isEmpty()) b.setFid(store.newId("f"));
        return b.build();
    }

    PbGsk.PbPrjTask.Builder taskFrom(PbGskReq.PbReqTask r, PbGsk.PbPrjTask.Builder b, int uid) {
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : r.getAllFields().entrySet()) {
            if (e.getKey().getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE
                    && !e.getKey().getName().equals("taskId")) {
                setField(b, e.getKey().getName(), String.valueOf(e.getValue()));
            }
        }
        if (r.getMembersCount() > 0) {
            b.clearMembers();
            for (PbGskReq.PbReqUser u : r.getMembersList()) b.addMembers(prjUser(u.getUin()));
        }
        if (r.getAttachListCount() > 0) {
            b.clearAttachList();
            for (PbGskReq.PbReqBaseFile f : r.getAttachListList()) b.addAttachList(baseFile(f, uid));
        }
        return b;
    }

    ImServer.Result createTask(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        PbGskReq.PbReqTask r = req.getTask();
        if (!isProjectMember(r.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
        Task t = new Task();
        PbGsk.PbPrjTask.Builder b = PbGsk.PbPrjTask.newBuilder().setTaskId(r.getTaskId().isEmpty() ? store.newId("t") : r.getTaskId())
                .setSponsor(prjUser(me.uid)).setTaskBegin(now());
        t.task = taskFrom(r, b, me.uid).build();
        tasks.put(t.task.getTaskId(), t);
        out.setTaskDetails(taskDetails(t));
        out.setTaskList(tasksOf(r.getPrjId(), APPEND));
        // the task message the receivers' project chat shows (wire type 6, row with its buttons)
        Store.Group g = store.groups.get(projects.get(r.getPrjId()).info.getGroupId());
        PbGsk.PbImMsgTask.Builder mt = PbGsk.PbImMsgTask.newBuilder().setTaskId(t.task.getTaskId())
                .setPrjId(t.task.getPrjId()).setTaskType(t.task.getTaskType()).setTaskDesc(t.task.getTaskDesc())
                .setTaskDescType(t.task.getTaskDescType()).setPosition(t.task.getPosition()).setOperateType(2)
                .setAssignDesc(store.displayName(me.uid)).setTaskEnd(t.task.getTaskEnd())
                .setTaskStatus(t.task.getTaskStatus()).setAttachCount(t.task.getAttachListCount());
        for (PbGsk.PbPrjUser m : t.task.getMembersList()) if (m.getUid() != me.uid) mt.addReceiverUin(m.getUid());
        PbGsk.PbImMsgItem msg = null;
        if (g != null) {
            List<PbGsk.PbImMsgItem> list = messages.computeIfAbsent(g.id, k -> Collections.synchronizedList(new ArrayList<>()));
            msg = PbGsk.PbImMsgItem.newBuilder().setGroupId(g.id).setGroupType(g.type).setGroupName(g.name).setMsgType(6)
                    .setMsgBody(t.task.getTaskDesc()).setMsgId(store.newToken()).setMsgSeqId(list.size() + 1)
                    .setSendTime(now()).setSenderId(me.uid).setSenderName(store.displayName(me.uid)).setMsgTask(mt).build();
            list.add(msg);
        }
        for (PbGsk.PbPrjUser m : t.task.getMembersList()) {
            if (m.getUid() != me.uid) {
                PbGsk.PbCltUser.Builder push = PbGsk.PbCltUser.newBuilder().setTaskDetails(taskDetails(t));
                if (msg != null && g.members.contains(m.getUid())) {
                    push.setImMsg(PbGsk.PbImMsg.newBuilder().setGroupId(g.id).setUpdateType(APPEND).addMsg(msg))
                            .setImGroup(PbGsk.PbCltGroup.newBuilder().setUpdateType(APPEND).addImGroup(groupItem(g, m.getUid())));
                }
                server.im.push(m.getUid(), 849, push.build().toByteArray());
            }
        }
        return reply(OK, out);
    }

    ImServer.Result updateTask(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Task t = tasks.get(req.getTask().getTaskId());
        if (t == null) return fail(FAIL);
        if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
        t.task = taskFrom(req.getTask(), t.task.toBuilder(), me.uid).build();
        out.setTaskDetails(taskDetails(t));
        return reply(OK, out);
    }

    ImServer.Result taskList(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out, int cmd) {
        if (cmd == 851) {
            // requestTaskPage(page, taskId, uid, count, role): the task with its reports
            Task t = tasks.get(s(req, 1));
            if (t != null) {
                out.setTaskDetails(taskDetails(t));
                out.setTaskList(tasksOf(t.task.getPrjId(), ALL));
                return reply(OK, out);
            }
            PbGsk.PbPrjTaskList.Builder mine = PbGsk.PbPrjTaskList.newBuilder().setUpdateType(ALL);
            for (Task x : tasks.values()) {
                boolean member = x.task.getSponsor().getUid() == me.uid;
                for (PbGsk.PbPrjUser u : x.task.getMembersList()) member |= u.getUid() == me.uid;
                if (member) mine.addTasks(x.task);
            }
            out.setTaskList(mine.setCount(mine.getTasksCount()));
            return reply(OK, out);
        }
        if (cmd == 854) {
            // the app sends (its uid, taskId, page, count) for a task's reports (TaskDetailLoadMoreListener)
            Task t = tasks.get(s(req, 1));
            if (t == null) return fail(FAIL);
            if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
            out.setTaskDetails(taskDetails(t));
            return reply(OK, out);
        }
        String prjId = s(req, 0);
        if (!projects.containsKey(prjId)) return fail(FAIL);
        if (!isProjectMember(prjId, me.uid)) return fail(NOT_ALLOWED);
        out.setTaskList(tasksOf(prjId, ALL));
        // 790 is the weather load (WeatherDetail, EditFragment): the site's five days (yesterday first) with reminders
        if (cmd == 790) out.setPrjWeather(fiveDays(projects.get(prjId).info));
        Task t = cmd == 854 ? tasks.get(s(req, 1)) : null;
        if (t != null) out.setTaskDetails(taskDetails(t));
        return reply(OK, out);
    }

    /** The site's weather for WeatherDetail: five days from yesterday, at the project's place. */
    static PbGsk.PbPrjPrjWeather fiveDays(PbGsk.PbPrjInfo info) {
        PbGsk.PbPrjPrjWeather.Builder w = PbGsk.PbPrjPrjWeather.newBuilder().setPrjId(info.getPrjId());
        for (int i = 0; i < 5; i++) {
            w.addWeatherInfo(weatherOn(info.getProvince(), info.getCity(), java.time.LocalDate.now().plusDays(i - 1)));
        }
        return w.build();
    }

    /**
     * A place's weather on a day, the same on every ask: the sky turns through five kinds day by day
     * from a start drawn from the place, temperatures follow the month, the rest is drawn from place
     * and date; rainy days carry the site reminders.
     */
    static PbGsk.PbPrjWeatherDetails weatherOn(String province, String city, java.time.LocalDate day) {
        String[] kinds = {"晴", "多云", "小雨", "阴", "中雨"};
        int[] types = {1, 2, 4, 3, 4};
        int[] highs = {3, 6, 12, 19, 25, 29, 31, 30, 26, 19, 12, 5};
        int place = (province + city).hashCode();
        java.util.Random r = new java.util.Random(place * 31L + day.toEpochDay());
        int kind = Math.floorMod(place + (int) day.toEpochDay(), kinds.length);
        int high = highs[day.getMonthValue() - 1] + r.nextInt(5) - (types[kind] == 4 ? 4 : 1);
        int low = high - 7 - r.nextInt(4);
        int aqi = 30 + r.nextInt(120);
        PbGsk.PbPrjWeatherDetails.Builder d = PbGsk.PbPrjWeatherDetails.newBuilder()
                .setWeatherInfo(kinds[kind]).setWeatherType(types[kind])
                .setHightTem(high + "℃").setLowTem(low + "℃").setCurrentTem((low + high + 1) / 2 + "℃")
                .setWindDirection(new String[] {"东风", "南风", "西风", "北风", "东南风", "西北风"}[r.nextInt(6)])
                .setWindPower((1 + r.nextInt(4)) + "级").setDate(day.toString())
                .setAirQuality(aqi <= 50 ? "优" : aqi <= 100 ? "良" : "轻度污染").setAirQualityDate(aqi);
        if (types[kind] == 4) {
            d.addReminders(PbGsk.PbPrjReminder.newBuilder().setReminderTitle("雨天施工提醒")
                    .addReminderInfos("停止室外焊接作业").addReminderInfos("做好基坑排水"));
        }
        return d.build();
    }

    /** A project as the project list shows it: with today's weather at its place (PbPrjInfo.Weather). */
    static PbGsk.PbPrjInfo.Builder withWeather(PbGsk.PbPrjInfo info) {
        PbGsk.PbPrjWeatherDetails today = weatherOn(info.getProvince(), info.getCity(), java.time.LocalDate.now());
        PbGsk.PbPrjWeatherBase.Builder b = PbGsk.PbPrjWeatherBase.newBuilder().setProvince(info.getProvince())
                .setCity(info.getCity()).setCurrentTem(today.getCurrentTem()).setWeatherInfo(today.getWeatherInfo())
                .setDate(today.getDate()).setWeatherType(today.getWeatherType()).setAirQuality(today.getAirQuality())
                .setAirQualityDate(today.getAirQualityDate());
        if (today.getRemindersCount() > 0) b.setReminder(today.getReminders(0).getReminderTitle());
        return info.toBuilder().setWeather(b);
    }

    ImServer.Result addReport(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        Task t = tasks.get(req.getTask().getTaskId());
        if (t == null) return fail(FAIL);
        if (!isProjectMember(t.task.getPrjId(), me.uid)) return fail(NOT_ALLOWED);
        for (PbGskReq.PbReqTaskReport r : req.getTask().getReportListList()) {
            PbGsk.PbPrjTaskReport.Builder b = PbGsk.PbPrjTaskReport.newBuilder().setReportId(store.newId("r"))
                    .setSponsor(prjUser(me.uid)).setReportTime(now()).setContent(r.getContent())
                    .setTitle(r.getTitle()).setContentType(r.getContentType()).setPlaytime(r.getPlaytime()).setReportType(1);
            if (r.hasReplyTo()) b.setReplyTo(prjUser(r.getReplyTo().getUin()));
            for (PbGskReq.PbReqBaseFile f : r.getAttachListList()) b.addAttachList(baseFile(f, me.uid));
            t.reports.add(b.build());
        }
        out.setTaskDetails(taskDetails(t));
        return reply(OK, out);
    }

    /**
     * "我知道了" on a task row in a chat (cmd 857: uid, taskId, operate type, msgId): the user joins
     * the task message's OperateUin, which MessageAdapter reads; the message comes back.
     */
    ImServer.Result taskRowDone(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        for (List<PbGsk.PbImMsgItem> list : messages.values()) {
            synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    PbGsk.PbImMsgItem m = list.get(i);
                    if (!m.getMsgId().equals(s(req, 3)) || !m.getMsgTask().getTaskId().equals(s(req, 1))) continue;
                    if (!m.getMsgTask().getOperateUinList().contains(me.uid)) {
                        m = m.toBuilder().setMsgTask(m.getMsgTask().toBuilder().addOperateUin(me.uid)).build();
                        list.set(i, m);
                    }
                    out.setImMsg(PbGsk.PbImMsg.newBuilder().setGroupId(m.getGroupId()).setUpdateType(APPEND).addMsg(m));
                    return reply(OK, out);
                }
            }
        }
        return fail(FAIL);
    }

    /**
     * cmd 791 as ProjectFileHandler sends it after an upload: prjId, attachName, attachType,
     * attachUrl, attachSize, attachPlaytime, pageNum. The file joins the project's files.
     */
    ImServer.Result fileMessage(Store.User me, PbGskReq.PbReqReq req, PbGsk.PbCltUser.Builder out) {
        String prjId = s(req, 0);
        if (!projects.containsKey(prjId)) return fail(FAIL);
        if (!isProjectMember(prjId, me.uid)) return fail(NOT_ALLOWED);
        PbGsk.PbImMsgAttach attach = PbGsk.PbImMsgAttach.newBuilder().setAttachName(s(req, 1))
                .setAttachType(toInt(s(req, 2))).setAttachUrl(s(req, 3)).setAttachSize(toInt(s(req, 4)))
                .setAttachPlaytime(toInt(s(req, 5))).setAttachUploadtime(now()).build();
        PbGsk.PbPrjBaseFile f = PbGsk.PbPrjBaseFile.newBuilder().setFid(store.newId("f"))
                .setBaseinfo(attach).setCreUin(me.uid).setCreName(store.displayName(me.uid)).build();
        prjFiles.computeIfAbsent(prjId, k -> Collections.synchronizedList(new ArrayList<>())).add(f);
        out.setPrjFiles(PbGsk.PbPrjFile.newBuilder().setPrjId(prjId).setUpdateType(APPEND).addFiles(f).setFilesCnt(1));
        return reply(OK, out);
    }
}
