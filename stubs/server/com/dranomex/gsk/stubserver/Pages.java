package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;

/** Stub server part: the small news and H5 pages that the app's web screens load. */
class Pages {

    static Resp page(StubServer server, Req r) {
        String title = r.path.replaceAll(".*/", "").replace(".html", "");
        String body = "";
        String item = "";
        if (r.path.startsWith("news/")) {
            StringBuilder list = new StringBuilder();
            // an item opened by id is <news page>#newsDetail/<id> (TopNewsUtils.getNewsUrl): the browser
            // keeps the fragment, so the page holds each item as the element of that name and shows the
            // one the address names (:target) in place of the list
            StringBuilder items = new StringBuilder();
            for (Store.News n : server.store.news) {
                String section = "<section id=\"newsDetail/" + n.id + "\" data-title=\"" + n.title + "\"><h2>" + n.title
                        + "</h2><p class=\"summary\">" + n.summary + "</p></section>";
                if (n.id.equals(title)) {
                    title = n.title;
                    item = n.id;
                    body = section;
                }
                list.append("<li><a href=\"").append(n.id).append(".html\">").append(n.title).append("</a></li>");
                items.append(section);
            }
            if (body.isEmpty()) {
                body = "<style>section{display:none}section:target{display:block}body:has(section:target) ul{display:none}</style>"
                        + "<ul>" + list + "</ul>" + items;
            }
        }
        StringBuilder b = new StringBuilder();
        b.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1>")
                .append(body).append("<pre id=\"data\"></pre><p id=\"path\">").append(r.path).append("</p>")
                .append("<script>function connect(cb){if(window.WebViewJavascriptBridge){cb(WebViewJavascriptBridge);}"
                        + "else{document.addEventListener('WebViewJavascriptBridgeReady',function(){cb(WebViewJavascriptBridge);},false);}}"
                        + "connect(function(bridge){bridge.init(function(message,responseCallback){responseCallback({page:'")
                .append(title).append("',message:message});});"
                        + "bridge.registerHandler('nativeToJs',function(data,responseCallback){responseCallback({page:'")
                .append(title).append("',data:data});});")
                // collect and forward ask the page for the item it shows (TopNewsActivity.parseNewsItem)
                .append("bridge.registerHandler('jsonJsBr',function(data,cb){var m=location.hash.match(/^#newsDetail\\/(.+)$/),"
                        + "s=document.getElementById('newsDetail/'+(m?m[1]:'").append(item).append("'));"
                        + "cb(s?JSON.stringify({title:encodeURIComponent(s.dataset.title),detailId:s.id.substring(11),imgUrl:''}):'');});")
                .append(r.path.startsWith("h5/") ? "bridge.callHandler('ajaxJsBridge',JSON.stringify({ajaxUrl:'"
                        + server.baseUrl() + "h5/ajax/" + title + "'}),function(resp){"
                        + "document.getElementById('data').textContent=resp;});" : "")
                .append("});</script>")
                .append("</body></html>");
        return Resp.html(b.toString());
    }
}
