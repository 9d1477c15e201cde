package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;

/** Stub server part: the small news and H5 pages that the app's web screens load. */
class Pages {

    static Resp page(StubServer server, Req r) {
        String title = r.path.replaceAll(".*/", "").replace(".html", "");
        String body = "";
        if (r.path.startsWith("news/")) {
            StringBuilder list = new StringBuilder();
            for (Store.News n : server.store.news) {
                if (n.id.equals(title)) {
                    title = n.title;
                    body = "<p class=\"summary\">" + n.summary + "</p>";
                }
                list.append("<li><a href=\"").append(n.id).append(".html\">").append(n.title).append("</a></li>");
            }
            if (body.isEmpty()) {
                body = "<ul>" + list + "</ul>";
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
                .append(r.path.startsWith("h5/") ? "bridge.callHandler('ajaxJsBridge',JSON.stringify({ajaxUrl:'"
                        + server.baseUrl() + "h5/ajax/" + title + "'}),function(resp){"
                        + "document.getElementById('data').textContent=resp;});" : "")
                .append("});</script>")
                .append("</body></html>");
        return Resp.html(b.toString());
    }
}
