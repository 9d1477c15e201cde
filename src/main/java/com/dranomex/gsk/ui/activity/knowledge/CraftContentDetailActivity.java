/*
 * Shows one craft (technology) entry, identified by an int id from the launching intent, in a
 * BridgeWebView and records the visit in the local database. onCreate reads the extras, registers
 * with AppManager and wires the title bar. It then configures the web view, creates a
 * CraftDetailHandler and builds a NormContentApi on it to request the content related to the id.
 * The back button finishes the activity, the more button opens a two-entry action dialog, and the
 * third button switches AppManager to its home tab. Whenever the window gains focus, a first-use
 * guide overlay is shown unless its preference flag is already true.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.AppStart;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.model.bean.Catalog;
import com.dranomex.gsk.model.bean.CatalogList;
import com.dranomex.gsk.model.bean.ChoiceItem;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.widget.GuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工艺内容详情
 */
public class CraftContentDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Copies the "sourceActivity" string from KnowledgeUtils when this class initialises, so the
     * extra written by startActivity here and by KnowledgeUtils.startActivity is the one onCreate
     * reads into sourceType and originSource.
     */
    public static final String SOURCE_ACTIVITY_KEY = KnowledgeUtils.SOURCE_ACTIVITY_KEY;

    /**
     * Regexes for whole script and style elements (non-greedy, with [\s\S] so an element body may
     * span several lines), for any single tag, and for whitespace.
     */
    private static final String SCRIPT_PATTERN = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    private static final String STYLE_PATTERN = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private static final String TAG_PATTERN = "<[^>]+>";
    private static final String WHITESPACE_PATTERN = "\\s*|\t|\r|\n";

    int technologyId;
    int sourceType;
    BridgeWebView webView;
    private WebView textWebView;

    private ListView sideListView;
    private ListView optionListView;
    private ImageView iconView;
    private TextView titleView;
    private Handler handler;
    String name;
    String title;
    String subtitle;
    private DataBaseManager dataBaseManager;
    CatalogList contentBean;
    private NormContentApi contentApi;
    private String[] menuItems;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView drawerList;
    /**
     * Rebuilt by buildSections with one CraftCategory per top-level catalog; each category id is
     * the index of that chapter's first row in the list buildSections returns.
     */
    private List<CraftCategory> chapterList = new ArrayList<CraftCategory>();
    private List<CraftShareInfo> sectionList = new ArrayList<CraftShareInfo>();
    public static final int TEXT_SIZE_LARGER = 16;
    private int originSource = 0;
    /** 全局 */
    public AppManager appManager;
    private Logger logger = Logger.getLogger(AppStart.class);
    RelativeLayout guideLayout;
    @SuppressWarnings("unused")
    private void emptyInit() {
    }
    /**
     * The overlay is made visible only while the boolean under guidekey in the "guide" preferences
     * is false, which is also the default when the key is absent. The same key is handed to the
     * overlay's click listener. In every other case the overlay is set to GONE.
     */
    private void showGuide() {
        guideLayout = (RelativeLayout) findViewById(R.id.ll_content_detail_cover);
        GuideView mCoverView = (GuideView) findViewById(R.id.coverview);
        mCoverView.setHighlightType(4);

        SharedPreferences sp = getSharedPreferences("guide", Context.MODE_PRIVATE);
        // The key is prefixed with SysConstant.currentUid, so each value of that prefix has its own
        // flag in the "guide" preferences.
        String guidekey = SysConstant.currentUid + "_knowledge_back";
        boolean showGuide = sp.getBoolean(guidekey, false);
        if (!showGuide) {
            guideLayout.setVisibility(View.VISIBLE);
            guideLayout.setOnClickListener(new CraftGuideDismissListener(this, guidekey));
            mCoverView.updateHighlightPosition();
        } else {
            guideLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Does nothing when activity is null. Only technologyId and the source key are put, so
     * onCreate reads name as null when the activity is started this way.
     */
    public static void startActivity(Activity activity, int id, int sourceType) {
        if (activity != null) {
            Intent intent = new Intent(activity, CraftContentDetailActivity.class);
            intent.putExtra("technologyId", id);
            intent.putExtra(SOURCE_ACTIVITY_KEY, sourceType);
            activity.startActivity(intent);
        }
    }
    /**
     * Flattens chapters and their children into rows and, as a side effect, clears and refills
     * chapterList. Example: catalogs A (no children) and B (children b1, b2) give the rows
     * [A/null/A.info, B/b1/b1.info, null/b2/b2.info] and the chapters A=0 and B=1, with chapterId
     * ending at 3. An empty input gives an empty result and an empty chapterList. Each catalog's
     * getChildren() must be non-null, because its size() is read unconditionally.
     */
    List<CraftShareInfo> buildSections(List<Catalog> catalogs) {
        List<CraftShareInfo> result = new ArrayList<CraftShareInfo>();
        int size = catalogs.size();
        chapterList.clear();
        int chapterId = 0;
        for (int i = 0; i < size; i++) {
            CraftShareInfo bean = new CraftShareInfo();
            bean.setShareContent(catalogs.get(i).getName());
            int cnt = catalogs.get(i).getChildren().size();
            // 设置章节id及名称
            CraftCategory craftCategory = new CraftCategory();
            craftCategory.setCategoryName(catalogs.get(i).getName());
            craftCategory.setCategoryId(chapterId);
            chapterList.add(craftCategory);

            // A chapter with no children becomes a single row with a null subtitle and the
            // chapter's own info. chapterId still advances by one because one row was added.
            if (cnt == 0) {
                bean.setSubtitle(null);
                bean.setRemark(catalogs.get(i).getInfo());
                result.add(bean);

                chapterId ++;
                continue;
            }
            for (int j = 0; j < cnt; j++) {
                // The first child reuses the bean that already holds the chapter name, so the
                // chapter title appears on the same row as its first subsection.
                if (j == 0) {
                    bean.setSubtitle(catalogs.get(i).getChildren().get(j)
                            .getName());
                    bean.setRemark(catalogs.get(i).getChildren().get(j)
                            .getInfo());
                    result.add(bean);

                } else {
                    // Later children get a fresh bean with null share content, so only the first
                    // row of a chapter carries the chapter name.
                    bean = new CraftShareInfo();
                    bean.setShareContent(null);
                    bean.setSubtitle(catalogs.get(i).getChildren().get(j)
                            .getName());
                    bean.setRemark(catalogs.get(i).getChildren().get(j)
                            .getInfo());
                    result.add(bean);
                }
                // Advances once per added row, which keeps chapterId equal to result.size() after
                // each step and so gives the next chapter the index of its first row.
                chapterId++;
            }
        }

        return result;
    }
    /**
     * Maps the four sizes 12, 14, 16 and 18 to SMALLER, NORMAL, LARGER and LARGEST; any other
     * value falls through to NORMAL. It acts on textWebView, not on webView, and sets UTF-8 as the
     * default encoding on every call.
     */
    public void applyTextSize(int textSize) {
		textWebView.getSettings().setDefaultTextEncodingName("UTF-8"); 

    	WebSettings.TextSize size = WebSettings.TextSize.NORMAL;
    	switch (textSize) {
		case 12:
			size = WebSettings.TextSize.SMALLER;
			break;
		case 14:
			size = WebSettings.TextSize.NORMAL;
			break;
		case 16:
			size = WebSettings.TextSize.LARGER;
			break;
		case 18:
			size = WebSettings.TextSize.LARGEST;
			break;
		default:
			break;
		}

    	textWebView.getSettings().setTextSize(size);
    	
    }
    /**
     * Must run before onCreate builds NormContentApi, which is constructed with this handler.
     */
    public void initHandler() {
        handler = new CraftDetailHandler(this);
    }
    /**
     * The title is the fixed knowledge_craft_title string, passed through
     * StringUtil.subStringForName with a limit of 10 before it is displayed.
     */
    public void setupViews() {
        title = getString(R.string.knowledge_craft_title);
        LinearLayout backView = (LinearLayout) findViewById(R.id.layout_left);
        backView.setOnClickListener(this);
        
        ImageView iconView1 = (ImageView) findViewById(R.id.imgRightBtn);
        LinearLayout moreView = (LinearLayout) findViewById(R.id.layout_second_right);
        iconView1.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.VISIBLE);
        iconView1.setImageResource(R.drawable.public_navbar_more_n2);
        moreView.setOnClickListener(this);
        
        LinearLayout homeView = (LinearLayout) findViewById(R.id.layout_third_right);
        ImageView iconView2 = (ImageView) findViewById(R.id.imgThirdBtn);
        iconView2.setImageResource(R.drawable.public_home_search_n2);
        homeView.setOnClickListener(this);
        
        homeView.setVisibility(View.VISIBLE);
        iconView2.setVisibility(View.VISIBLE);
        
        // Stores this activity's search icon view in a static field of CommonUtil, which keeps the
        // reference until something else assigns that field.
        CommonUtil.homeImageView = iconView2;
        
        ((TextView) findViewById(R.id.txtTitle)).setText(StringUtil.subStringForName(title, 10));    	
    }

    Dialog fontDialog;

    @SuppressWarnings("deprecation")
	public void showFontSizeDialog() {
    	fontDialog = DialogUtil.showFontDialog(this, new TextSize12Listener(this),
    			new TextSize14Listener(this),new TextSize16Listener(this),new TextSize18Listener(this));
    }

    Dialog actionDialog;
    /**
     * These listeners are created during field initialisation, before onCreate runs, so they can
     * hold only the activity itself and none of its views.
     */
    View.OnClickListener firstDialogClickListener = new ReloadContentListener(this);
    View.OnClickListener secondDialogClickListener = new ShareContentListener(this);
    View.OnClickListener fontSizeClickListener = new ReloadContentListener(this);

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
        case R.id.layout_left:
        	finish();
            break;
        case R.id.layout_second_right:
            // Labels and listeners are paired by index: entry 0 is the text-size label with
            // firstDialogClickListener, and entry 1 is the share label with
            // secondDialogClickListener.
            String[] values = new String [] {getString(R.string.knowledge_tab_text_size),getString(R.string.knowledge_tab_share_doc)};
            View.OnClickListener[] buttonListeners = new View.OnClickListener[] {
                    firstDialogClickListener, secondDialogClickListener
            };
            actionDialog = DialogUtil.showDialog(this, values, buttonListeners);

            break;
        case R.id.layout_third_right:
        	// 返回首页界面
        	KnowledgeUtils.backToNormHomePage(getClass());
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_craft_content_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // Both int extras default to 0 when missing. name stays null when the activity is
            // launched through either shown startActivity helper, since neither puts a "name"
            // extra; saveNorm then receives that null name.
            technologyId = intent.getIntExtra("technologyId", 0);
            name = intent.getStringExtra("name");
            sourceType = intent.getIntExtra(SOURCE_ACTIVITY_KEY, 0);
            
            // Reads the same source key a second time through getExtras(), so originSource ends up
            // equal to sourceType.
            originSource = this.getIntent().getExtras().getInt(KnowledgeUtils.SOURCE_ACTIVITY_KEY);
        }
        /** 全局 */
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }
        setupViews();
        webView = (BridgeWebView) findViewById(R.id.webview);
        initHandler();
        webView.setOnLongClickListener(new CraftDetailLongClickListener(this));
        final WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true); //启用java script功能
		webView.getSettings().setBuiltInZoomControls(false); //设置不具有缩放功能
        webView.getSettings().setSupportZoom(false);		//设置不能缩放
        
        // Default cache policy, DOM storage enabled, high render priority, and file access allowed
        // for the bridge web view.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The WebView app cache (setAppCacheMaxSize/Path/Enabled) was removed in API 33.
        webSettings.setAllowFileAccess(true);

        contentApi = new NormContentApi(handler);
        // The id is sent as its decimal string through the api that was built on the handler
        // created above.
        contentApi.loadTechnologyRelated(String.valueOf(technologyId));
        // 更新点击标记
        dataBaseManager.updateNorm(String.valueOf(technologyId), 1);
        dataBaseManager.saveNorm(new ChoiceItem(technologyId, name));
        dataBaseManager.clearNorms();
        
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);

    	if (hasFocus) {
    		showGuide();
    	}
    }
}
