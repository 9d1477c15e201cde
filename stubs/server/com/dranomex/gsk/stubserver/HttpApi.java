package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stub server part: the HTTP API of the app's servers (config, account, SMS, files, pages). */
class HttpApi {

    final StubServer server;
    final Store store;
    final RelationApi relation;
    final ContentApi content;
    final KnowledgeApi knowledge;
    final QrCodes qrCodes;

    HttpApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.relation = new RelationApi(server);
        this.content = new ContentApi(server);
        this.knowledge = new KnowledgeApi(server);
        this.qrCodes = new QrCodes(server);
    }

    Resp dispatch(Req r) throws Exception {
        String p = r.path;
        String[] seg = p.split("/");
        if (p.equals("util/info.php")) {
            return config(r);
        }
        if (p.equals("api/sms/send_smscode.php")) {
            return sendSms(r);
        }
        if (p.equals("api/sms/verify_smscode.php")) {
            return verifySms(r);
        }
        if (p.startsWith("friend/") || p.startsWith("addressList/") || p.startsWith("group/")
                || p.equals("getGroupUserInfo.do")) {
            return relation.dispatch(r);
        }
        if (p.equals("modfiyWorkPost.do") || p.equals("modfiyCompany.do")) {
            return modifyProfile(r, p.equals("modfiyWorkPost.do"));
        }
        if (p.startsWith("account/")) {
            return account(r, seg);
        }
        if (p.startsWith("qr/") || p.equals("qr")) {
            r.path = "qr/" + (p.length() > 3 ? p.substring(3) : "");
            return qrCodes.dispatch(r);
        }
        if (p.equals("mobsms/send") || p.equals("mobsms/verify")) {
            return mobSms(r, p.endsWith("send"));
        }
        if (p.equals("op/r.php")) {
            // the client log report (GSKNetApi.uploadClientLog): printed to the server's log
            StubServer.log("client log: %s", r.p("report"));
            return Resp.json(ok());
        }
        if (p.equals("sns/oauth2/access_token")) {
            return wxAccessToken(r);
        }
        if (p.startsWith("files/") || p.startsWith("oss/") || p.startsWith("api/upload/") || p.startsWith("api/file/")
                || p.startsWith("api/head/") || p.startsWith("api/image/")) {
            return files(r);
        }
        if (p.endsWith(".html") || p.startsWith("news/")) {
            return Pages.page(server, r);
        }
        Resp answer = knowledge.dispatch(r, relation.caller(r));
        if (answer == null) {
            answer = content.dispatch(r);
        }
        return answer != null ? answer : Resp.status(404, "not found: " + p);
    }

    // ---- remote config ----

    Resp config(Req r) {
        String base = server.baseUrl();
        Map<String, Object> host = new LinkedHashMap<>();
        host.put("ip", server.host);
        host.put("port", server.getImPort());
        List<Object> hosts = new ArrayList<>();
        hosts.add(host);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hosts", hosts);
        m.put("api", base);
        m.put("api2", base);
        m.put("cdn", base + "oss/");
        m.put("news", base + "news/index.html");
        m.put("qrcode", base + "qr/");
        m.put("wx_api", base);
        m.put("dl_page", base + "download.html");
        m.put("dl_url", base + "files/gsk.apk");
        m.put("feedback", base + "feedback.html");
        m.put("smscode", 1);
        m.put("debug", 1);
        m.put("version", store.version != null ? store.version : r.p("v"));
        m.put("update", 0);
        m.put("tips", "");
        m.put("img_style", 0);
        m.put("flag", 0);
        m.put("h5", base + "h5/");
        m.put("web", base + "h5/");
        return Resp.json(m);
    }

    // ---- SMS codes ----

    Resp sendSms(Req r) {
        String phone = r.p("phone_num", "mobile", "phone", "tel");
        Map<String, Object> m = new LinkedHashMap<>();
        if (!phone.matches("1\\d{10}")) {
            m.put("error", 1);
            m.put("message", "手机号码格式不正确");
            m.put("success", false);
            m.put("code", 1);
            m.put("msg", "手机号码格式不正确");
            return Resp.json(m);
        }
        Store.Sms s = store.newSmsCode(phone, r.p("type"));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("seq_id", s.seqId);
        m.put("error", 0);
        m.put("message", "");
        m.put("content", content);
        m.put("success", true);
        m.put("code", 0);
        m.put("msg", "");
        return Resp.json(m);
    }

    Resp verifySms(Req r) {
        String phone = r.p("phone_num", "mobile", "phone", "tel");
        if (!r.p("code", "smscode", "sms_code").isEmpty() && smsPassed(r, phone)) {
            Map<String, Object> m = ok();
            m.put("error", 0);
            m.put("message", "");
            return Resp.json(m);
        }
        return Resp.json(fail(3, "验证码错误"));
    }

    /** The Mob SMS stand-in's endpoints: {"status":200} or an error status. */
    Resp mobSms(Req r, boolean send) {
        String phone = r.p("phone");
        Map<String, Object> m = new LinkedHashMap<>();
        if (!phone.matches("1\\d{10}")) {
            m.put("status", 518);
        } else if (send) {
            store.newSmsCode(phone, "mob");
            m.put("status", 200);
        } else {
            m.put("status", store.checkSmsCode(phone, r.p("code")) ? 200 : 520);
        }
        return Resp.json(m);
    }

    /** WeChat's code-for-token exchange, for the WeChat stand-in's made-up codes. */
    Resp wxAccessToken(Req r) {
        String code = r.p("code");
        Map<String, Object> m = new LinkedHashMap<>();
        if (!code.startsWith("stubwx-code-")) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return Resp.json(m);
        }
        String openid = code.substring("stubwx-code-".length());
        m.put("openid", openid);
        m.put("access_token", "stubwx-" + openid);
        m.put("expires_in", 7200);
        m.put("refresh_token", store.newToken());
        m.put("scope", "snsapi_userinfo");
        return Resp.json(m);
    }

    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("code", 0);
        m.put("msg", "");
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("code", code);
        m.put("msg", msg);
        m.put("error", code);
        m.put("message", msg);
        return m;
    }

    // ---- accounts ----

    Map<String, Object> loginResult(Store.User u) {
        Map<String, Object> m = ok();
        m.put("uid", String.valueOf(u.uid));
        m.put("phone", u.phone);
        m.put("hasPwd", u.password.isEmpty() ? 0 : 1);
        m.put("token", u.token);
        m.put("refresh_token", u.refreshToken);
        return m;
    }

    /** A login's answer, with a session cookie naming the token (read by RelationApi.caller). */
    Resp session(Store.User u) {
        Resp resp = Resp.json(loginResult(u));
        resp.cookie = "sid=" + u.token + "; Path=/";
        return resp;
    }

    static final int TOKEN_EXPIRED = -3333;

    /** The SMS code check of a call: code (+ seq_id) given, or a seq_id whose code was verified. */
    boolean smsPassed(Req r, String phone) {
        String code = r.p("code", "smscode", "sms_code");
        String seqId = r.p("seq_id", "seqId");
        Store.Sms sms = store.sms.get(phone);
        if (sms == null || (!seqId.isEmpty() && !seqId.equals(sms.seqId))) {
            return false;
        }
        return code.isEmpty() ? sms.verified : store.checkSmsCode(phone, code);
    }

    /**
     * modfiyWorkPost.do and modfiyCompany.do, the old profile flow's UploadTask 18 and 19: form
     * fields loginname, password, seqId and workPost or companyType; answered in the fields that
     * JsonParse 18 (pmNum) and 19 (projectNum) read.
     */
    Resp modifyProfile(Req r, boolean workPost) {
        Store.User u = store.findByPhone(r.p("loginname"));
        String value = r.p(workPost ? "workPost" : "companyType");
        Map<String, Object> m;
        if (u == null || u.password.isEmpty() || !u.password.equals(r.p("password"))) {
            m = fail(-1001, "用户名或密码错误");
        } else if (value.isEmpty()) {
            m = fail(-1002, "参数错误");
        } else {
            u.fields.put(workPost ? "jobType" : "companyType", value);
            m = ok();
            m.put("seqId", r.p("seqId"));
            m.put("username", u.phone);
            m.put("mobile", u.phone);
            m.put("email", "");
            m.put("nickname", store.displayName(u.uid));
            m.put("avatar", "");
            m.put("workingPost", u.fields.getOrDefault("jobType", ""));
            m.put("workingAge", u.fields.getOrDefault("yearsOfWorking", ""));
            m.put("companyType", u.fields.getOrDefault("companyType", ""));
        }
        m.put(workPost ? "pmNum" : "projectNum", 0);
        m.put("id", u == null ? 0 : u.uid);
        m.put("createTime", (int) (System.currentTimeMillis() / 1000));
        return Resp.json(m);
    }

    /** The user of uid whose token matches, else null. */
    Store.User withToken(String uid, String token) {
        Store.User u = store.users.get(parseInt(uid));
        return u != null && !u.token.isEmpty() && u.token.equals(token) ? u : null;
    }

    Resp account(Req r, String[] seg) {
        String op = seg[0].equals("account") && seg.length > 1 ? seg[1] : seg[0];
        op = op.replace(".do", "");
        String s2 = seg.length > 2 ? seg[2] : "";
        String s3 = seg.length > 3 ? seg[3] : "";
        String s4 = seg.length > 4 ? seg[4] : "";
        String s5 = seg.length > 5 ? seg[5] : "";
        switch (op) {
            case "signup": {
                String phone = r.p("loginname", "phone", "mobile", "phone_num");
                String password = r.p("password", "pwd");
                if (!phone.matches("1\\d{10}")) {
                    return Resp.json(fail(-2003, "手机号码格式不正确"));
                }
                if (store.findByPhone(phone) != null) {
                    return Resp.json(fail(-2001, "该手机号已注册"));
                }
                if (!smsPassed(r, phone)) {
                    return Resp.json(fail(-2002, "验证码错误"));
                }
                if (password.length() < 6) {
                    return Resp.json(fail(-2004, "密码至少6位"));
                }
                Store.User u = store.newUser(phone, password);
                StubServer.log("signup uid=%d phone=%s", u.uid, phone);
                return session(u);
            }
            case "login": {
                String openid = r.p("openid", "openId");
                String type = r.p("type");
                Store.User u;
                if (type.equals("2") || type.equals("3")) {
                    // third-party sign-in: the stand-in SDKs make up openid and token; the app
                    // (AutoLoginTask) sends only openid and type, so an empty token is accepted
                    String accessToken = r.p("accessToken", "access_token");
                    String expected = (type.equals("3") ? "stubqq-" : "stubwx-") + openid;
                    if (openid.isEmpty() || (!accessToken.isEmpty() && !accessToken.equals(expected))) {
                        return Resp.json(fail(-1030, "授权失败"));
                    }
                    u = store.findByOpenid(openid);
                    if (u == null) {
                        u = store.newUser("", "");
                        u.openid = openid;
                    }
                } else {
                    u = store.findByPhone(r.p("loginname", "loginName", "phone", "mobile"));
                    if (u == null) {
                        return Resp.json(fail(-1010, "用户不存在"));
                    }
                    if (u.password.isEmpty() || !u.password.equals(r.p("password", "pwd"))) {
                        return Resp.json(fail(-1001, "用户名或密码错误"));
                    }
                }
                u.token = store.newToken();
                u.refreshToken = store.newToken();
                return session(u);
            }
            case "setUpPassword": {
                String phone = r.p("loginname", "phone", "mobile");
                String password = r.p("password", "pwd");
                Store.User u;
                // a reset before any login sends uid 0 and an empty token: then the SMS code counts
                if (!r.p("uid").isEmpty() && !r.p("uid").equals("0")) {
                    u = withToken(r.p("uid"), r.p("token"));
                    if (u == null) {
                        return Resp.json(fail(TOKEN_EXPIRED, "token已过期"));
                    }
                } else if (smsPassed(r, phone)) {
                    u = store.findByPhone(phone);
                } else {
                    return Resp.json(fail(-3002, "验证码错误"));
                }
                if (u == null) {
                    return Resp.json(fail(-3001, "用户不存在"));
                }
                if (password.length() < 6) {
                    return Resp.json(fail(-3003, "密码至少6位"));
                }
                u.password = password;
                return session(u);
            }
            case "modifyPassword": {
                Store.User u = withToken(r.p("uid"), r.p("token"));
                if (u == null) {
                    return Resp.json(fail(TOKEN_EXPIRED, "token已过期"));
                }
                if (!u.password.isEmpty() && !u.password.equals(r.p("oldPassword", "oldpassword"))) {
                    return Resp.json(fail(-1001, "原密码错误"));
                }
                u.password = r.p("password", "newPassword");
                return session(u);
            }
            case "bindPhone": {
                // account/bindPhone/{uid}/{phone}/{token}/{seq_id}/ after the code was verified
                Store.User u = withToken(s2, s4);
                if (u == null) {
                    return Resp.json(fail(TOKEN_EXPIRED, "token已过期"));
                }
                Store.Sms sms = store.sms.get(s3);
                // the Mob SMS path has no seq_id (empty), as in smsPassed
                if (sms == null || !sms.verified || (!s5.isEmpty() && !sms.seqId.equals(s5))) {
                    return Resp.json(fail(-3002, "验证码错误"));
                }
                Store.User other = store.findByPhone(s3);
                if (other != null && other != u) {
                    return Resp.json(fail(-2001, "该手机号已绑定"));
                }
                u.phone = s3;
                return session(u);
            }
            case "checkPhone": {
                if (s2.isEmpty()) {
                    return Resp.json(fail(-4001, "手机号为空"));
                }
                if (!r.p("uid").isEmpty() && withToken(r.p("uid"), r.p("token")) == null) {
                    return Resp.json(fail(TOKEN_EXPIRED, "token已过期"));
                }
                return Resp.json(store.findByPhone(s2) != null ? ok() : fail(-4002, "该手机号未注册"));
            }
            case "logout": {
                Store.User u = withToken(s2, s3);
                if (u == null) {
                    return Resp.json(fail(TOKEN_EXPIRED, "token已过期"));
                }
                u.token = "";
                return Resp.json(ok());
            }
            case "refreshToken": {
                // account/refreshToken/{uid}/{token}/{refreshToken}
                Store.User u = store.users.get(parseInt(s2));
                if (u == null || !u.refreshToken.equals(s4)) {
                    return Resp.json(fail(-1040, "请重新登录"));
                }
                u.token = store.newToken();
                u.refreshToken = store.newToken();
                return session(u);
            }
            default:
                return Resp.status(404, "unknown account call " + op);
        }
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- file store ----

    Resp files(Req r) {
        String key = fileKey(r.path);
        if (r.method.equals("PUT") || r.method.equals("POST")) {
            byte[] data = r.file != null ? r.file : r.body;
            store.files.put(key, data);
            StubServer.log("file stored %s (%d bytes)", key, data.length);
            Map<String, Object> m = ok();
            m.put("url", server.baseUrl() + "files/" + key);
            m.put("id", key);
            return Resp.json(m);
        }
        byte[] data = store.files.get(key);
        if (data == null) {
            return Resp.status(404, "no file " + key);
        }
        return Resp.bytes(data, "application/octet-stream");
    }

    /**
     * Store key of a file URL: files/KEY as given; oss/BUCKET/KEY (the app's one bucket) as KEY;
     * api/upload/A/B and api/file/A/B/NAME name the same file A/B; api/head/SIZE/ID and
     * api/image/SIZE/ID name head/ID and image/ID.
     */
    static String fileKey(String path) {
        String[] s = path.split("/");
        if (path.startsWith("files/") || path.startsWith("oss/")) {
            return path.substring(path.indexOf('/', path.startsWith("oss/") ? 4 : 0) + 1);
        }
        if (s[1].equals("upload") || s[1].equals("file")) {
            return s.length > 3 ? s[2] + "/" + s[3] : s[2];
        }
        // api/head/SIZE/ID, api/image/SIZE/ID: the file uploaded as api/upload/head/ID (image/ID)
        return s[1] + "/" + (s.length > 3 ? s[3] : s[s.length - 1]);
    }
}
