/*
 * Helpers that start the sharing of app content. Each share method packs its arguments into a map
 * under the key "data" and opens a ForwordPopupWindow with bottom gravity at the given view. News
 * uses kind 4, and the three book-style shares use kind 1, differing only in the bookType set on
 * the message. Static methods copy text to the clipboard and turn a news id into its URL, while
 * the share methods are reached through the eagerly built singleton.
 */
package com.dranomex.gsk.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.widget.ForwordPopupWindow;

import java.util.HashMap;
import java.util.Map;

public class ForwordUtils {

    public static final String BOOK_INFO = "bookInfo";
    public static final String HOT_SPOT = "hotSpot";

    public static boolean copy(String text, Context context) {
        // Returns true only when the clip was set; any exception is logged and yields false.
        boolean result = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Plain-text clip with no label.
            ClipData clip = ClipData
                    .newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("error", e.getMessage());
        }
        return result;

    }

    /**
     * 获取热点url
     *
     * @param id 热点id
     * @return 热点url
     */
    public static String getHotSpotUrl(String id) {
        // An id that StringUtil.isEmpty accepts returns an empty string without a lookup.
        if (StringUtil.isEmpty(id)) {
            return "";
        }
        String hotSpot_url = TopNewsUtils.getNewsUrl(id);
        LogUtil.d("[getHotSpotUrl]", "hotSpot_url=" + hotSpot_url + ",id=" + id);
        return hotSpot_url;
    }

    private ForwordUtils() {
    }

    /**
     * Eagerly created singleton; the private constructor keeps others from building more.
     */
    private static ForwordUtils instance = new ForwordUtils();
    public static ForwordUtils getInstance() {
        return instance;
    }

    private Logger logger = Logger.getLogger(ForwordUtils.class);


    /**
     * 分享热点
     *
     * @param activity
     * @param id               热点的ID
     * @param title            热点标题
     * @param imageUrl         图片url
     * @param release_date     发布日期
     * @param anchor           弹窗的锚点
     */
    public void shareNews(Activity activity, String id, String title, String imageUrl, String release_date, View anchor) {

        // Null arguments become empty strings before they are stored. The release date goes into
        // the sourceSite field, so code reading the entry finds it there.
        ImageEntry data = new ImageEntry();
        data.id = StringUtil.nullToEmpty(id);
        data.title = StringUtil.nullToEmpty(title);
        data.imageUrl = StringUtil.nullToEmpty(imageUrl);
        data.sourceSite = StringUtil.nullToEmpty(release_date);
        Map<String, Object> nData = new HashMap<String, Object>();
        nData.put("data", data);
        // Kind 4 is the popup type for news; the entry is the only value in the map.
        new ForwordPopupWindow(activity, 4, nData).showAtLocation(
                anchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 图书转发
     *
     * @param activity        界面
     * @param bookId          图书ID
     * @param bookName        名称
     * @param view            showAtLocation 锚点
     */
    public void shareBook(Activity activity, String bookId, String bookName,  View view) {
        logger.debug("standardId=%s,standardName=%s",
                bookId, bookName);
        // Type 1 marks a whole book. The id and name are set as given, without the null-to-empty
        // step that shareBookCategory uses.
        PbImMsgBook.Builder book = PbImMsgBook.newBuilder();
        book.setBookId(bookId);
        book.setBookName(bookName);
        book.setBookType(1);
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("data", book.build());
        // All three book-style shares use popup kind 1 and pass the built message under "data".
        new ForwordPopupWindow(activity, 1, data).showAtLocation(
                view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 行业目录转发
     *
     * @param activity    转发activity
     * @param bookId      图书ID
     * @param bookName    书名
     * @param cataId      目录ID
     * @param cataName    目录名
     * @param subCataId   子目录ID
     * @param subCataName 子目录名
     */
    public void shareBookCategory(Activity activity, String bookId, String bookName, String cataId, String cataName,
                                  String subCataId, String subCataName, View view) {
        logger.debug("standardId=%s,standardName=%s,cataId=%s,cataName=%s,subCataId=%s,subCataName=%s",
                bookId, bookName, cataId, cataName, subCataId, subCataName);
        // Every field goes through nullToEmpty first. Type 2 marks a category share, which carries
        // the book, catalogue and sub-catalogue ids and names.
        PbImMsgBook.Builder book = PbImMsgBook.newBuilder();
        book.setBookId(StringUtil.nullToEmpty(bookId));
        book.setBookName(StringUtil.nullToEmpty(bookName));
        book.setBookCataId(StringUtil.nullToEmpty(cataId));
        book.setBookCataInfo(StringUtil.nullToEmpty(cataName));
        book.setBookSubcataId(StringUtil.nullToEmpty(subCataId));
        book.setBookSubcataInfo(StringUtil.nullToEmpty(subCataName));
        book.setBookType(2);

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("data", book.build());
        new ForwordPopupWindow(activity, 1, data).showAtLocation(
                view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 知识点（图书转发）
     *
     * @param activity        界面
     * @param techId         知识点ID
     * @param techName        知识点名称
     * @param view            showAtLocation 锚点
     */
    public void shareTech(Activity activity, String techId, String techName, View view) {
        logger.debug("techId=%s,techName=%s", techId, techName);
        // A knowledge point reuses the book message: its id and name go in the book fields, type 3
        // tells it apart, and the values are set as given.
        PbImMsgBook.Builder book = PbImMsgBook.newBuilder();
        book.setBookId(techId);
        book.setBookName(techName);
        book.setBookType(3);
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("data", book.build());
        new ForwordPopupWindow(activity, 1, data).showAtLocation(
                view, Gravity.BOTTOM, 0, 0);

    }
}
