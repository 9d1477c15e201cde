package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;
import com.dranomex.gsk.ui.utils.TeaUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server part: the knowledge content (category tree, standards with their catalogues,
 * technologies) with search, in the forms JsonParse reads. Item contents are TEA-encrypted with
 * the caller's uid, as the app decrypts them (ui.utils.TeaUtil, SysConstant.currentUid).
 */
class KnowledgeApi {

    static class Category {
        int id;
        int pid;
        int level;
        String name;
        final List<Category> children = new ArrayList<>();
    }

    static class Catalog {
        int id;
        int pid;
        int level;
        String name;
        String content;
        boolean important;
        final List<Catalog> children = new ArrayList<>();
    }

    static class Standard {
        int id;
        int categoryId;
        String name;
        String number;
        String publisher;
        String tag;
        String level;
        String property;
        String status;
        String replaced;
        // dates as yyyyMMdd numbers, the form DateUtil.getDateStr(int) reads
        int publishTime;
        int executeTime;
        int replacedTime;
        final List<Catalog> directory = new ArrayList<>();
    }

    static class Technology {
        int id;
        int categoryId;
        String name;
        String content;
    }

    final StubServer server;
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final List<Category> roots = new ArrayList<>();
    final Map<Integer, Standard> standards = new LinkedHashMap<>();
    final Map<Integer, Technology> technologies = new LinkedHashMap<>();

    KnowledgeApi(StubServer server) {
        this.server = server;
        category(1, 0, "建筑工程");
        category(11, 1, "混凝土结构");
        category(12, 1, "地基基础");
        category(2, 0, "安全生产");
        category(21, 2, "施工安全");
        // more top-level categories, so the knowledge grid fills three rows as in the real catalogue
        String[] more = {"市政工程", "公路工程", "铁路工程", "水利工程", "电力工程", "装饰装修", "给水排水"};
        for (int i = 0; i < more.length; i++) category(3 + i, 0, more[i]);
        standard(101, 11, "混凝土结构工程施工规范", "GB 50666-2011", "规范",
                new String[] {"国家标准", "强制", "现行", "20110729", "20120801", "GB 50204-2002", "20120801"},
                new String[][] {{"总则", "为在混凝土结构工程施工中贯彻国家技术经济政策，制定本规范。"},
                        {"模板工程", "模板及支架应根据施工过程中的各种工况进行设计。"}});
        standard(102, 12, "建筑地基基础工程施工规范", "GB 51004-2015", "规范",
                new String[] {"国家标准", "强制", "现行", "20150311", "20151101", "GB 50202-2002", "20151101"},
                new String[][] {{"总则", "本规范适用于建筑工程的地基基础工程施工。"},
                        {"基坑支护", "基坑支护施工应按设计要求进行，并进行监测。"}});
        standard(103, 21, "建筑施工安全检查标准", "JGJ 59-2011", "标准",
                new String[] {"行业标准", "强制", "现行", "20111207", "20120701", "JGJ 59-99", "20120701"},
                new String[][] {{"总则", "为科学评价建筑施工现场安全生产，制定本标准。"}});
        technology(201, 11, "大体积混凝土施工工艺", "<h1>大体积混凝土施工工艺</h1><p>分层浇筑，控制内外温差不大于25℃。</p>");
        technology(202, 12, "钻孔灌注桩施工工艺", "<h1>钻孔灌注桩施工工艺</h1><p>成孔、清孔、下钢筋笼、灌注混凝土。</p>");
    }

    void category(int id, int pid, String name) {
        Category c = new Category();
        c.id = id;
        c.pid = pid;
        c.name = name;
        Category parent = categories.get(pid);
        c.level = parent == null ? 1 : parent.level + 1;
        categories.put(id, c);
        (parent == null ? roots : parent.children).add(c);
    }

    /** record: level, property, status, publish date, execute date, the standard it replaces, that one's end date. */
    void standard(int id, int categoryId, String name, String number, String tag, String[] record, String[][] chapters) {
        Standard s = new Standard();
        s.id = id;
        s.categoryId = categoryId;
        s.name = name;
        s.number = number;
        s.tag = tag;
        s.publisher = "中华人民共和国住房和城乡建设部";
        s.level = record[0];
        s.property = record[1];
        s.status = record[2];
        s.publishTime = Integer.parseInt(record[3]);
        s.executeTime = Integer.parseInt(record[4]);
        s.replaced = record[5];
        s.replacedTime = Integer.parseInt(record[6]);
        for (int i = 0; i < chapters.length; i++) {
            Catalog c = new Catalog();
            c.id = id * 100 + i + 1;
            c.level = 1;
            c.name = (i + 1) + " " + chapters[i][0];
            c.content = "<h2>" + c.name + "</h2><p>" + chapters[i][1] + "</p>";
            c.important = i == 0;
            s.directory.add(c);
        }
        standards.put(id, s);
    }

    void technology(int id, int categoryId, String name, String content) {
        Technology t = new Technology();
        t.id = id;
        t.categoryId = categoryId;
        t.name = name;
        t.content = content;
        technologies.put(id, t);
    }

    static Map<String, Object> answer(int code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", code == 0 ? "没有找到" : "");
        m.put("data", data);
        return m;
    }

    /** The app's own TEA encryption keyed by the caller's uid. */
    static String encrypt(String text, int uid) {
        return TeaUtil.encryptByTea(text, uid);
    }

    boolean inCategory(int categoryId, int wanted) {
        for (Category c = categories.get(categoryId); c != null; c = categories.get(c.pid)) {
            if (c.id == wanted) return true;
        }
        return false;
    }

    int standardCount(Category c) {
        int n = 0;
        for (Standard s : standards.values()) if (inCategory(s.categoryId, c.id)) n++;
        return n;
    }

    int technologyCount(Category c) {
        int n = 0;
        for (Technology t : technologies.values()) if (inCategory(t.categoryId, c.id)) n++;
        return n;
    }

    Map<String, Object> tree(Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("pid", c.pid);
        m.put("level", c.level);
        m.put("imgUrl", "");
        m.put("standardCount", standardCount(c));
        m.put("knowledgeCount", standardCount(c));
        m.put("technologyInfoCount", technologyCount(c));
        m.put("technologyKnowledgeCount", technologyCount(c));
        m.put("sort", c.id);
        List<Object> sub = new ArrayList<>();
        for (Category x : c.children) sub.add(tree(x));
        m.put("subCategoyList", sub);
        return m;
    }

    Map<String, Object> brief(Standard s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("standardId", s.id);
        m.put("standardName", s.name);
        m.put("standardNumber", s.number);
        return m;
    }

    Map<String, Object> catalog(Catalog c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("pid", c.pid);
        m.put("level", c.level);
        List<Object> sub = new ArrayList<>();
        for (Catalog x : c.children) sub.add(catalog(x));
        m.put("subCatalogList", sub);
        return m;
    }

    Catalog findCatalog(List<Catalog> list, int id) {
        for (Catalog c : list) {
            if (c.id == id) return c;
            Catalog in = findCatalog(c.children, id);
            if (in != null) return in;
        }
        return null;
    }

    static boolean matches(String kw, String... fields) {
        return ContentApi.matches(kw, fields);
    }

    /** Answers the knowledge paths, or null for another path. */
    Resp dispatch(Req r, Store.User caller) {
        String p = r.path.replace(".do", "");
        String kw = r.p("keyword", "keyWord");
        int uid = caller == null ? 0 : caller.uid;
        switch (p) {
            case "content/catList": {
                List<Object> list = new ArrayList<>();
                for (Category c : roots) list.add(tree(c));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("categoryTree", list);
                return Resp.json(answer(1000, data));
            }
            case "content/stdInfo": {
                Standard s = standards.get(HttpApi.parseInt(r.p("standardId", "sid", "id")));
                if (s == null) return Resp.json(answer(0, null));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("standardId", s.id);
                data.put("name", s.name);
                data.put("number", s.number);
                data.put("publisher", s.publisher);
                data.put("publishTime", s.publishTime);
                data.put("executeTime", s.executeTime);
                List<Object> dir = new ArrayList<>();
                for (Catalog c : s.directory) dir.add(catalog(c));
                data.put("directory", dir);
                return Resp.json(answer(1000, data));
            }
            case "content/contentInfo": {
                // loadStandardCatalog(standard id, catalogue id): params id, categoryId
                Standard s = standards.get(HttpApi.parseInt(r.p("standardId", "sid", "id")));
                Catalog c = s == null ? null : findCatalog(s.directory, HttpApi.parseInt(r.p("catalogId", "catId", "categoryId")));
                if (c == null) return Resp.json(answer(0, null));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", c.id);
                data.put("content", encrypt(c.content, uid));
                data.put("imporant", c.important);
                data.put("catalogName", c.name);
                return Resp.json(answer(1000, data));
            }
            case "content/standardDetail": {
                Standard s = standards.get(HttpApi.parseInt(r.p("standardId", "sid", "id")));
                if (s == null) return Resp.json(answer(0, null));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("number", s.number);
                data.put("publishTime", s.publishTime);
                data.put("approveOrg", s.publisher);
                data.put("level", s.level);
                data.put("name", s.name);
                data.put("property", s.property);
                data.put("abolishStd", s.replaced);
                data.put("abolishStdTime", s.replacedTime);
                data.put("editOrg", s.publisher);
                data.put("status", s.status);
                data.put("executeTime", s.executeTime);
                return Resp.json(answer(1000, data));
            }
            case "search/standard/index/search": {
                // prompts while typing: a keyword with digits prompts standards by number
                // (objectType 2), else names (objectType 1)
                boolean byNumber = kw.matches(".*\\d.*");
                List<Object> words = new ArrayList<>();
                int max = HttpApi.parseInt(r.p("maxNum"));
                for (Standard st : standards.values()) {
                    if (max > 0 && words.size() >= max) break;
                    if (byNumber && matches(kw, st.number)) words.add(brief(st));
                    if (!byNumber && matches(kw, st.name)) words.add(st.name);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("objectType", byNumber ? 2 : 1);
                data.put("wordlist", words);
                return Resp.json(answer(1, data));
            }
            case "search/keyword/index/search": {
                int cat = HttpApi.parseInt(r.p("categoryId"));
                if ("3".equals(r.p("type"))) {
                    return technologyList(kw, cat, 1);
                }
                if (kw.matches(".*\\d.*")) {
                    // a standard number: the page of standards (parseStandardPage)
                    List<Object> found = new ArrayList<>();
                    for (Standard st : standards.values()) {
                        if (matches(kw, st.number)) {
                            Map<String, Object> m = brief(st);
                            m.put("count", st.directory.size());
                            found.add(m);
                        }
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("objectType", 2);
                    data.put("count", found.size());
                    data.put("bookList", ContentApi.page(found, r));
                    return Resp.json(answer(1, data));
                }
                List<Object> all = new ArrayList<>();
                for (Standard s : standards.values()) {
                    if (cat != 0 && !inCategory(s.categoryId, cat)) continue;
                    for (Catalog c : s.directory) {
                        if (!matches(kw, s.name, s.number, c.name, c.content)) continue;
                        // type 1 (强条): only the clauses marked important
                        if ("1".equals(r.p("type")) && !c.important) continue;
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("standardId", s.id);
                        info.put("standardName", s.name);
                        info.put("standardNumber", s.number);
                        info.put("publishTime", String.valueOf(s.publishTime));
                        info.put("executeTime", String.valueOf(s.executeTime));
                        info.put("abolishTime", "");
                        info.put("keyWord", kw);
                        Map<String, Object> catalogInfo = new LinkedHashMap<>();
                        catalogInfo.put("catalogId", c.id);
                        catalogInfo.put("catalogName", c.name);
                        catalogInfo.put("isImportant", c.important ? 1 : 0);
                        // the app opens the hit by subCatalogId: a top-level chapter is its own clause
                        catalogInfo.put("subCatalogId", c.id);
                        catalogInfo.put("subCatalogName", "");
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", c.id);
                        m.put("important", c.important ? "1" : "0");
                        m.put("info", c.content.replaceAll("<[^>]*>", ""));
                        m.put("keyWord", kw);
                        m.put("categorys", categories.get(s.categoryId).name);
                        m.put("standardInfo", info);
                        m.put("catalog", catalogInfo);
                        all.add(m);
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("objectType", 1);
                data.put("count", all.size());
                data.put("bookList", ContentApi.page(all, r));
                // the same answer carries the matching crafts (parseTechnologyListWithCount)
                List<Object> crafts = new ArrayList<>();
                for (Technology t : technologies.values()) {
                    if ((cat == 0 || inCategory(t.categoryId, cat)) && matches(kw, t.name, t.content)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", t.id);
                        m.put("name", t.name);
                        crafts.add(m);
                    }
                }
                data.put("technologyList", crafts);
                return Resp.json(answer(1, data));
            }
            case "search/book/index/search": {
                // standards of a category, grouped by tag with tag weights
                int cat = HttpApi.parseInt(r.p("categoryId", "type", "cateId"));
                Map<String, List<Object>> byTag = new LinkedHashMap<>();
                Map<String, Integer> weight = new LinkedHashMap<>();
                for (Standard s : standards.values()) {
                    if (cat != 0 && !inCategory(s.categoryId, cat)) continue;
                    byTag.computeIfAbsent(s.tag, k -> new ArrayList<>()).add(brief(s));
                    weight.putIfAbsent(s.tag, weight.size() + 1);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("bookList", byTag);
                data.put("tagWeight", weight);
                return Resp.json(answer(1, data));
            }
            case "content/TechnologyInfo": {
                // loadTechnologyRelated(id): the craft's content; loadTechnologyDetail(keyword): crafts by name
                if (!r.p("id").isEmpty()) {
                    return technologyDetail(technologies.get(HttpApi.parseInt(r.p("id"))), uid);
                }
                return technologyList(kw, HttpApi.parseInt(r.p("categoryId")), 1000);
            }
            default:
                break;
        }
        return null;
    }

    Resp technologyDetail(Technology t, int uid) {
        if (t == null) return Resp.json(answer(0, null));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("technologyId", t.id);
        data.put("name", t.name);
        data.put("content", encrypt(t.content, uid));
        return Resp.json(answer(1000, data));
    }

    Resp technologyList(String kw, int cat, int code) {
        List<Object> list = new ArrayList<>();
        for (Technology t : technologies.values()) {
            if ((cat == 0 || inCategory(t.categoryId, cat)) && matches(kw, t.name)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("name", t.name);
                list.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("technologyList", list);
        return Resp.json(answer(code, data));
    }
}
