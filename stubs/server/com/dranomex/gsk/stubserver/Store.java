package com.dranomex.gsk.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stub server part: the in-memory store shared by the HTTP API and the IM socket. */
public class Store {

    final SecureRandom random = new SecureRandom();
    final AtomicInteger nextUid = new AtomicInteger(10000);
    final AtomicInteger nextId = new AtomicInteger(1);

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, Sms> sms = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** uin → (friend uin → friend record). */
    final Map<Integer, Map<Integer, Friend>> friends = new ConcurrentHashMap<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();

    public static class User {
        public int uid;
        public String phone = "";
        public String password = "";
        public String name = "";
        public String openid = "";
        public String token = "";
        public String refreshToken = "";
        /** Profile fields set by the app (key → value), e.g. name, company, job. */
        public final Map<String, String> fields = new LinkedHashMap<>();
    }

    static class Sms {
        String phone;
        String code;
        String seqId;
        String type;
        boolean verified;
    }

    public static class Friend {
        public int uin;
        public String remark = "";
        public int groupId;
        public int flag;
    }

    /** News articles the news pages show (made at start). */
    public final List<News> news = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static class News {
        public String id;
        public String title;
        public String summary;
        public int time;
    }

    public Store() {
        String[][] seed = {
            {"施工现场安全管理要点", "高处作业、临时用电与机械设备的日常检查。"},
            {"混凝土冬期施工技术", "冬期施工的原材料加热、养护与测温要求。"},
            {"建筑工程质量验收规范更新", "新版验收规范的主要变化与实施日期。"},
        };
        int now = (int) (System.currentTimeMillis() / 1000);
        for (int i = 0; i < seed.length; i++) {
            News n = new News();
            n.id = String.valueOf(i + 1);
            n.title = seed[i][0];
            n.summary = seed[i][1];
            n.time = now - i * 86400;
            news.add(n);
        }
        // the new version's package behind the config's dl_url (a stand-in: a few bytes, not an APK)
        files.put("gsk.apk", "stand-in apk of version 1.0".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The newest release's version code, as the config announces it; null: the caller's own. */
    public volatile String version;

    /** The analytics reports (2.0/collect/push_static), in order: page and event. */
    public final List<String[]> analytics = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** uin → the address book it uploaded (phone → name). */
    final Map<Integer, Map<String, String>> addressBooks = new ConcurrentHashMap<>();

    static class FriendRequest {
        int from;
        int to;
        String text;
        int state; // 0 waiting, 1 accepted, 2 refused
    }

    public static class Group {
        public String id;
        public String name = "";
        public int owner;
        public int type;
        public String notice = "";
        public final Set<Integer> members = new LinkedHashSet<>();
        /** uin → remind (message notice) setting. */
        public final Map<Integer, Integer> remind = new ConcurrentHashMap<>();
        /** uin → is_screen (block the group's messages) setting. */
        public final Map<Integer, Integer> screen = new ConcurrentHashMap<>();
    }

    public String newId(String prefix) {
        return prefix + nextId.getAndIncrement();
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized User findByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User findByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid != null && openid.length() > 0 && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    public User findByToken(String token) {
        for (User u : users.values()) {
            if (token != null && token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User newUser(String phone, String password) {
        User u = new User();
        u.uid = nextUid.incrementAndGet();
        u.phone = phone == null ? "" : phone;
        u.password = password == null ? "" : password;
        u.name = u.phone.isEmpty() ? "user" + u.uid : u.phone;
        u.token = newToken();
        u.refreshToken = newToken();
        users.put(u.uid, u);
        return u;
    }

    /** Makes up a 6-digit code for phone and prints it to the log; returns the sequence id. */
    public Sms newSmsCode(String phone, String type) {
        Sms s = new Sms();
        s.phone = phone;
        s.type = type;
        s.code = String.format("%06d", random.nextInt(1000000));
        s.seqId = newToken().substring(0, 12);
        sms.put(phone, s);
        StubServer.log("SMS code for %s (%s): %s  seq_id=%s", phone, type, s.code, s.seqId);
        return s;
    }

    /** The code last made up for phone (tests read what the log shows). */
    public String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** True when code is the one last sent to phone; marks it verified. */
    public boolean checkSmsCode(String phone, String code) {
        Sms s = sms.get(phone);
        if (s != null && s.code.equals(code)) {
            s.verified = true;
            return true;
        }
        return false;
    }

    public boolean smsVerified(String phone) {
        Sms s = sms.get(phone);
        return s != null && s.verified;
    }

    public Map<Integer, Friend> friendsOf(int uin) {
        return friends.computeIfAbsent(uin, k -> new ConcurrentHashMap<>());
    }

    /** The single chat of a and b (id lower uin + "_" + higher uin, as the app parses it), made when create. */
    public synchronized Group singleGroup(int a, int b, boolean create) {
        String id = Math.min(a, b) + "_" + Math.max(a, b);
        Group g = groups.get(id);
        if (g == null && create) {
            g = new Group();
            g.id = id;
            g.type = 1;
            g.owner = a;
            g.members.add(a);
            g.members.add(b);
            groups.put(id, g);
        }
        return g;
    }

    /** Makes a and b friends of each other, with their single chat. */
    public void makeFriends(int a, int b) {
        singleGroup(a, b, true);
        Friend fa = new Friend();
        fa.uin = b;
        friendsOf(a).putIfAbsent(b, fa);
        Friend fb = new Friend();
        fb.uin = a;
        friendsOf(b).putIfAbsent(a, fb);
    }

    public String displayName(int uid) {
        User u = users.get(uid);
        if (u == null) {
            return String.valueOf(uid);
        }
        String n = u.fields.get("name");
        if (n == null) n = u.fields.get("fName");
        return n != null && !n.isEmpty() ? n : u.name;
    }
}
