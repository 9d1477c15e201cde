package com.dranomex.gsk.stubserver;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.stubserver.StubServer.Req;
import com.dranomex.gsk.stubserver.StubServer.Resp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stub server part: QR codes of users, groups and projects. qr/KEY.png is the image for the key
 * QRCodeInfoActivity builds (MD5 of id + "QRCode"); it encodes the URL qr/s/KEY, which answers
 * {"code":0,"scheme":"gsk://user?id=.."} for SchemeResponseHandler. qr/ alone is the download page.
 */
class QrCodes {

    final StubServer server;

    QrCodes(StubServer server) {
        this.server = server;
    }

    /** The scheme URI of the target whose key this is, or null. */
    String schemeOf(String key) {
        for (Store.User u : server.store.users.values()) {
            if (key.equals(StringUtil.MD5(u.uid + "QRCode"))) return "gsk://user?id=" + u.uid;
        }
        for (Store.Group g : server.store.groups.values()) {
            if (key.equals(StringUtil.MD5(g.id + "QRCode"))) return "gsk://group?id=" + g.id;
        }
        for (String prjId : ((ImCommands) server.im.commands).projects.keySet()) {
            if (key.equals(StringUtil.MD5(prjId + "QRCode"))) return "gsk://project?id=" + prjId;
        }
        return null;
    }

    Resp dispatch(Req r) throws IOException, WriterException {
        String rest = r.path.substring("qr/".length());
        if (rest.isEmpty()) {
            return Resp.bytes(png(server.baseUrl() + "download.html"), "image/png");
        }
        if (rest.startsWith("s/")) {
            String scheme = schemeOf(rest.substring(2));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", scheme == null ? 1 : 0);
            m.put("scheme", scheme == null ? "" : scheme);
            return Resp.json(m);
        }
        String key = rest.replace(".png", "");
        if (schemeOf(key) == null) {
            return Resp.status(404, "no qr code " + key);
        }
        return Resp.bytes(png(server.baseUrl() + "qr/s/" + key), "image/png");
    }

    static byte[] png(String text) throws IOException, WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
