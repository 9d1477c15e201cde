/*
 * Holds shared constants and navigation helpers for the knowledge screens. The static block fills
 * ACTIVITY_CLASSES with twelve activity classes when the class loads. The source constants tag
 * which screen opened a detail view, and backToNormHomePage switches AppManager to tabIndex1.
 * startActivity opens a message book on the screen that matches its book type.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.content.Intent;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeUtils {

    /**
     * Public and mutable: the static block below fills it once, but any caller can change it
     * afterwards.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends BaseActivity>> ACTIVITY_CLASSES = new ArrayList<Class<? extends BaseActivity>>();

    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    /**
     * These fields are static but not final, so SOURCE_SEARCH copies SOURCE_CONTENT's value, 2, at
     * class load and does not follow later changes to it.
     */
    public static String SOURCE_ACTIVITY_KEY = "sourceActivity";
    public static int SOURCE_CATALOG = 1;
    public static int SOURCE_CONTENT = 2;
    /** 从搜索结果打开条文：与 SOURCE_CONTENT 一样带着 detailEntity，加载后更新浏览记录 */
    public static int SOURCE_SEARCH = SOURCE_CONTENT;
    /** 工艺搜索类型的 extra 名 */
    public static final String EXTRA_SEARCH_TYPE = "searchType";

    static {
        ACTIVITY_CLASSES.add(NormContentDetailActivity.class);
        ACTIVITY_CLASSES.add(NormStandardDetailActivity.class);
        ACTIVITY_CLASSES.add(NormDetailListActivity.class);
        ACTIVITY_CLASSES.add(NormCraftActivity.class);
        ACTIVITY_CLASSES.add(NormListActivity.class);
        ACTIVITY_CLASSES.add(NormClassifyListActivity.class);
        ACTIVITY_CLASSES.add(NormSearchActivity.class);
        ACTIVITY_CLASSES.add(NormCraftSearchActivity.class);
        ACTIVITY_CLASSES.add(SearchCraftListActivity.class);
        ACTIVITY_CLASSES.add(SearchAllListActivity.class);
        ACTIVITY_CLASSES.add(SearchNormListActivity.class);
        ACTIVITY_CLASSES.add(CraftContentDetailActivity.class);
    }

    /**
     * The clazz parameter is not read; every call switches AppManager to tabIndex1 no matter which
     * screen calls it.
     */
    public static void backToNormHomePage(Class<? extends BaseActivity> clazz) {
        AppManager.getAppManager().switchTab(AppManager.tabIndex1);
    }

    /**
     * 打开一本规范的目录（链接里的知识 id）
     */
    public static void startNormListActivity(Activity activity, int sid, int sourceType) {
        // The int id is passed on as its decimal string, so 42 becomes "42".
        NormDetailListActivity.startActivity(activity, String.valueOf(sid), sourceType);
    }

    /**
     * Does nothing when activity or book is null, or when the book type is not 1, 2 or 3. Type 1
     * opens the norm list by sid with NormDetailListActivity.EXTRA_SOURCE. Type 2 hands the book
     * to NormContentDetailActivity.startFromMessage. Type 3 opens the craft detail.
     */
    public static void startActivity(Activity activity,PbImMsgBook book, int sourceType) {
        if (activity == null || book == null) {
            return;
        }

        if (book.getBookType() == 1) {
            Intent normListIntent = new Intent(activity, NormDetailListActivity.class);
            normListIntent.putExtra("sid", book.getBookId());
            normListIntent.putExtra(NormDetailListActivity.EXTRA_SOURCE, sourceType);
            activity.startActivity(normListIntent);
        } else if (book.getBookType() == 2) {
            Intent normIntent = new Intent(activity, NormContentDetailActivity.class);
            normIntent.putExtra("sid", book.getBookId());
            normIntent.putExtra("catId", book.getBookSubcataId());
            normIntent.putExtra("subCatalogName", book.getBookSubcataInfo());
            normIntent.putExtra("sourceActivity", sourceType);
            NormContentDetailActivity.startFromMessage(activity, book);
        } else if (book.getBookType() == 3) {
            Intent craftIntent = new Intent(activity, CraftContentDetailActivity.class);
            // Integer.parseInt throws NumberFormatException when the book id is not a plain
            // decimal integer, such as "12a".
            craftIntent.putExtra("technologyId", Integer.parseInt(book.getBookId()));
            craftIntent.putExtra(CraftContentDetailActivity.SOURCE_ACTIVITY_KEY, sourceType);
            activity.startActivity(craftIntent);
        }
    }
}
