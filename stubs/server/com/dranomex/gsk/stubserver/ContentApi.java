package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server part: searches over the store (projects, companies, project files, news), the
 * activity list and share text, the analytics reports, and the JS-bridge ajax answers of the H5
 * pages.
 */
class ContentApi {

    final StubServer server;
    final Store store;

    ContentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    ImCommands im() {
        return (ImCommands) server.im.commands;
    }

    static boolean matches(String kw, String... fields) {
        if (kw == null || kw.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (f != null && f.contains(kw)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> all, Req r) {
        return ImCommands.page(all, HttpApi.parseInt(r.p("pageNum")), HttpApi.parseInt(r.p("maxNum")));
    }

    static Map<String, Object> answer(boolean success, String listName, List<?> page, int count) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put(listName, page);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("code", 1);
        m.put("msg", "");
        m.put("data", data);
        return m;
    }

    Resp dispatch(Req r) {
        String kw = r.p("keyword", "keyWord");
        switch (r.path) {
            case "search/project": {
                List<Object> all = new ArrayList<>();
                for (ImCommands.Project p : im().projects.values()) {
                    PbGsk.PbPrjInfo i = p.info;
                    if (!matches(kw, i.getPrjName(), i.getPrjAddress(), i.getCity())) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("fPrjId", i.getPrjId());
                    m.put("fPrjName", i.getPrjName());
                    m.put("fPrjImage", i.getPrjImage());
                    m.put("fCity", i.getCity());
                    m.put("fProvince", i.getProvince());
                    m.put("fPrjAddress", i.getPrjAddress());
                    m.put("fPrjTypeId", i.getPrjType());
                    m.put("fMemberCount", p.users.size());
                    m.put("score", i.getPrjName().equals(kw) ? 1.0 : 0.5);
                    all.add(m);
                }
                return Resp.json(answer(true, "projectList", page(all, r), all.size()));
            }
            case "search/project/company": {
                Map<String, Object> byName = new LinkedHashMap<>();
                for (ImCommands.Project p : im().projects.values()) {
                    PbGsk.PbPrjInfo i = p.info;
                    for (String c : new String[] {i.getShigongDanwei(), i.getJianzhuDanwei(),
                            i.getJianliDanwei(), i.getFenbaoDanwei()}) {
                        if (!c.isEmpty() && matches(kw, c) && !byName.containsKey(c)) {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("id", "c" + (byName.size() + 1));
                            m.put("companyName", c);
                            byName.put(c, m);
                        }
                    }
                }
                List<Object> all = new ArrayList<>(byName.values());
                return Resp.json(answer(true, "companyList", page(all, r), all.size()));
            }
            case "search/file": {
                String prjId = r.p("prjId");
                List<Object> all = new ArrayList<>();
                for (Map.Entry<String, List<PbGsk.PbPrjBaseFile>> e : im().prjFiles.entrySet()) {
                    if (e.getKey().startsWith("auth:") || (!prjId.isEmpty() && !prjId.equals(e.getKey()))) continue;
                    for (PbGsk.PbPrjBaseFile f : e.getValue()) {
                        PbGsk.PbImMsgAttach a = f.getBaseinfo();
                        if (!matches(kw, a.getAttachName(), f.getTag())) continue;
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", f.getFid());
                        m.put("prjId", e.getKey());
                        m.put("name", a.getAttachName());
                        m.put("type", a.getAttachType());
                        m.put("downUrl", a.getAttachUrl());
                        m.put("size", a.getAttachSize());
                        m.put("playtime", a.getAttachPlaytime());
                        m.put("uploadtime", a.getAttachUploadtime());
                        m.put("uin", f.getCreUin());
                        m.put("username", f.getCreName());
                        m.put("jobname", f.getJobType());
                        m.put("tag", f.getTag());
                        m.put("pid", HttpApi.parseInt(f.getFpid()));
                        m.put("level", 0);
                        m.put("status", 0);
                        m.put("usedType", 0);
                        m.put("otherInfo", "");
                        all.add(m);
                    }
                }
                return Resp.json(answer(true, "fileList", page(all, r), all.size()));
            }
            case "search/news": {
                List<Object> all = new ArrayList<>();
                for (Store.News n : store.news) {
                    if (!matches(kw, n.title, n.summary)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", n.id);
                    m.put("title", n.title);
                    m.put("summary", n.summary);
                    m.put("url", server.baseUrl() + "news/" + n.id + ".html");
                    m.put("time", n.time);
                    all.add(m);
                }
                return Resp.json(answer(true, "newsList", page(all, r), all.size()));
            }
            case "event/getList": {
                // code 0 is success for this list
                List<Object> events = new ArrayList<>();
                for (Store.News n : store.news) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("eventId", n.id);
                    m.put("actionId", n.id);
                    m.put("desc", n.title);
                    m.put("startTime", n.time);
                    m.put("endTime", n.time + 30 * 86400);
                    m.put("flag", 1);
                    m.put("icon", "");
                    m.put("msgBox", 0);
                    m.put("tagImg", "");
                    m.put("tagType", 0);
                    m.put("url", server.baseUrl() + "news/" + n.id + ".html");
                    events.add(m);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("eventList", events);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", 0);
                m.put("data", data);
                return Resp.json(m);
            }
            case "api/huodong/share_page.php": {
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("title", "邀请好友");
                content.put("info", "一起来用工程助手");
                content.put("img", "");
                content.put("share_title", "工程助手");
                content.put("share_info", server.baseUrl() + "download.html?type=" + r.p("type"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("error", 0);
                m.put("content", content);
                return Resp.json(m);
            }
            case "2.0/collect/push_static": {
                store.analytics.add(new String[] {r.p("page"), r.p("event")});
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", 0);
                return Resp.json(m);
            }
            default:
                break;
        }
        if (r.path.startsWith("h5/ajax/")) {
            // the H5 pages' ajax calls through the JS bridge: echo what was asked with the caller
            Map<String, Object> data = new LinkedHashMap<>(r.params);
            data.put("path", r.path);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 1);
            m.put("success", true);
            m.put("data", data);
            return Resp.json(m);
        }
        return null;
    }
}
