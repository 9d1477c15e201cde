/*
 * Shows one knowledge-center content item in a WebView, with a title-bar menu for collecting and
 * sharing, a font-size dialog and a first-visit guide overlay. Each static launcher stores the
 * item in the shared static detailEntity and passes section id, category id and catalog name as
 * string extras. onCreate reads those extras, closes other instances of this class while keeping
 * the entity, builds the title bar and WebView, and creates the handler before handing it to
 * NormContentApi to load the catalog. applyTextSize and saveToLocal both depend on contentEntity
 * having been set.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.ItemInfo;
import com.dranomex.gsk.model.bean.MediaInfo;
import com.dranomex.gsk.model.bean.TreeGroup;
import com.dranomex.gsk.model.bean.VersionInfo;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.widget.GSKWebView;
import com.dranomex.gsk.widget.GuideView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>知识中心二级分类的内容详情</p>
 */
public class NormContentDetailActivity extends BaseActivity implements OnClickListener
{
	/**
	 * <p>试图组件</p>
	 */
	GSKWebView webView;

	/**
	 * <p>标题栏文本</p>
	 */
	TextView titleView;

	WebSettings webSettings;

	/**
	 * <p>首次引导的布局</p>
	 */
	RelativeLayout guideLayout;

	/**
	 * Taken from AppManager in onCreate and cleared in finish.
	 */
	public AppManager appManager;
	/**
	 * SCRIPT_PATTERN and STYLE_PATTERN remove whole blocks, body included, and TAG_PATTERN then
	 * removes any remaining tag; stripHtml applies them in that order.
	 */
	private static final String SCRIPT_PATTERN = "<script[^>]*?>[\\s\\S]*?<\\/script>";
	private static final String STYLE_PATTERN = "<style[^>]*?>[\\s\\S]*?<\\/style>";
	private static final String TAG_PATTERN = "<[^>]+>";
	/**
	 * The first alternative, \s*, already matches tabs, CR and LF, so this pattern removes every
	 * whitespace character, including the spaces between words.
	 */
	private static final String WHITESPACE_PATTERN = "\\s*|\t|\r|\n";

	/**
	 * 16 is the size that applyTextSize maps to WebSettings.TextSize.LARGER.
	 */
	public static final int LARGE_TEXT_SIZE = 16;

	/**
	 * Read from the "parentCatalogId" extra with a default of 0; saveToLocal treats 0 as an item
	 * with no parent catalog.
	 */
	int parentCatalogId;
	String catalogName;
	String categoryId;
	String sectionId;
	String parentCatalogName;
	/**
	 * applyTextSize loads its file name as HTML and saveToLocal reads it, so it must be non-null
	 * before either of them runs.
	 */
	VersionInfo contentEntity;
	String contentJson;
	Logger logger = Logger.getLogger(NormContentDetailActivity.class);
	/**
	 * <p>页面跳转过来的获取的详情 </p>
	 */
	static ContactGroup detailEntity = null;

	/**
	 * Only startFromSearch sets this extra; every other launch leaves it at 0.
	 */
	public int fromActivity = 0;

	Dialog copyDialog;
	Dialog fontDialog;
	private NormContentApi contentApi;
	private Handler handler;

	String unusedText;
	String title;

	/**
	 * <p>跳转来源</p>
	 */
	int sourceActivity;

	/**
	 * <p>初始化界面的内容</p>
	 */
	private void initWebView()
	{
		// View lookups must follow setContentView in onCreate, or findViewById returns null.
		titleView = (TextView) findViewById(R.id.knowledge_detail_title);
		webView = (GSKWebView) findViewById(R.id.concent_detail_WebView);
		// Zoom is turned off in both settings; text size is controlled through applyTextSize
		// instead.
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// JavaScript, database and DOM storage are enabled so the loaded HTML content can use
		// them.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// The WebView app cache (setAppCacheMaxSize/Path/Enabled) was removed in API 33.
		// 不使用缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Both listeners receive the activity so they can reach its fields and methods.
		webView.setOnLongClickListener(new ContentDetailLongClickListener(this));

		titleView.setOnClickListener(new ContentDetailOpenListListener(this));
	}

	private void initGuide()
	{
		guideLayout = (RelativeLayout) findViewById(R.id.knowledge_detail_guide_layout);

		GuideView actionGuideView = (GuideView) findViewById(R.id.knowledge_detail_guide_view);
		actionGuideView.setHighlightType(4);
		// Mode 0 is Context.MODE_PRIVATE. The flag is stored per user: uid 42 gives the key
		// "42_knowledge_back".
		SharedPreferences preferences = getSharedPreferences("guide", 0);
		String guideKey = SysConstant.currentUid + "_knowledge_back";
		boolean hasGuide = preferences.getBoolean(guideKey, false);

		// The overlay appears while the flag is false. The dismiss listener receives the key so it
		// can act on that same entry.
		if (!hasGuide)
		{
			guideLayout.setVisibility(View.VISIBLE);
			guideLayout.setOnClickListener(new GuideDismissListener(this, guideKey));
			// The highlight is positioned only once the layout is visible, so it can measure its
			// target.
			actionGuideView.updateHighlightPosition();
		}
		else
		{
			guideLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * <p>把消息中的书籍信息转换成详情实体</p>
	 */
	public static ContactGroup parsePb2DetailEntity(PbGsk.PbImMsgBook book)
	{
		// result is never assigned, so the method returns null when book is null or when any step
		// throws.
		ContactGroup result = null;
		try
		{
			ContactGroup bean = null;
			if (book != null)
			{
				MediaInfo info = new MediaInfo();
				info.setLink("0");
				info.setDetail("0");
				info.setIconUrl("");
				info.setSummary("0");
				// parseInt throws NumberFormatException for a non-numeric book id, catalog id or
				// subcatalog id, and the item is then dropped (null).
				info.setIndex(Integer.parseInt(book.getBookId()));
				info.setTitle(book.getBookName());
				info.setSubtitle("");
				List<MediaInfo> members = new ArrayList<MediaInfo>();
				members.add(info);

				ItemInfo itemInfo = new ItemInfo();
				itemInfo.setCode(Integer.parseInt(book.getBookCataId()));
				itemInfo.setLabel(book.getBookCataInfo());
				itemInfo.setWeight(0);
				itemInfo.setPosition(Integer.parseInt(book.getBookSubcataId()));

				// 如果是二级目录
				if (!book.getBookCataId().equals(book.getBookSubcataId()))
				{
					itemInfo.setValue(book.getBookSubcataInfo());
				}
				else
				{
					itemInfo.setValue("");
				}

				List<ItemInfo> childen = new ArrayList<ItemInfo>();
				childen.add(itemInfo);

				bean = new ContactGroup();
				bean.setChildren(childen);
				bean.setMembers(members);
				bean.setSortIndex(0);
				bean.setType(0);
				bean.setCreateTime("");
				bean.setMemberCount(0);
				bean.setAvatar("");
				bean.setName("");
				bean.setDescription("");
			}
			return bean;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * <p>从我的收藏list中跳转过来</p>
	 */
	public static void startFromCollection(Context context, PbGsk.PbImMsgBook book, int sectionId, int categoryId,
			String catalogName)
	{
		// The entity is set before the launch so onCreate can pick it up. It is null if the book
		// failed to parse.
		NormContentDetailActivity.detailEntity = parsePb2DetailEntity(book);
		Intent intent = new Intent(context, NormContentDetailActivity.class);
		// The int ids are converted to strings because onCreate reads them with getStringExtra.
		intent.putExtra("sid", String.valueOf(sectionId));
		intent.putExtra("catId", String.valueOf(categoryId));
		intent.putExtra("catalogName", catalogName);
		intent.putExtra("sourceActivity", 3);
		context.startActivity(intent);
	}

	/**
	 * <p>从消息悬浮框中跳转过来</p>
	 */
	public static void startFromMessage(Context context, PbGsk.PbImMsgBook book)
	{
		// Nothing is launched and detailEntity stays unchanged when either argument is null.
		if (context != null && book != null)
		{
			Intent intent = new Intent(context, NormContentDetailActivity.class);

			NormContentDetailActivity.detailEntity = parsePb2DetailEntity(book);
			// The message already carries the ids as strings. The subcatalog id and name act as
			// the category for this page.
			intent.putExtra("sid", book.getBookId());
			intent.putExtra("catId", book.getBookSubcataId());
			intent.putExtra("catalogName", book.getBookSubcataInfo());
			intent.putExtra("sourceActivity", 4);
			context.startActivity(intent);
		}
	}

	/**
	 * <p>从搜索结果跳转过来，传递详细内容</p>
	 */
	public static void startFromSearch(Context context, ContactGroup detail, int sctionId, int categroyId,
			String catalogName)
	{
		Intent intent = new Intent(context, NormContentDetailActivity.class);
		intent.putExtra("sid", String.valueOf(sctionId));
		intent.putExtra("catId", String.valueOf(categroyId));
		intent.putExtra("catalogName", catalogName);
		intent.putExtra("sourceActivity", KnowledgeUtils.SOURCE_SEARCH);
		// The search source value goes into both sourceActivity and fromActivity.
		intent.putExtra("fromActivity", KnowledgeUtils.SOURCE_SEARCH);

		// The caller's object is stored directly; no copy is made.
		NormContentDetailActivity.detailEntity = detail;
		context.startActivity(intent);
	}

	/**
	 * <p>去掉所有的HTML标签</p>
	 * 
	 * @return
	 */
	public String stripHtml(String input)
	{
		// Script and style blocks go first so their code or CSS does not survive as text once the
		// tags are removed. For "<p>Hi <b>all</b></p><script>x()</script>", the result is "Hiall".
		// The patterns are compiled again on every call.
		Pattern scriptPattern = Pattern.compile(SCRIPT_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher scriptMatcher = scriptPattern.matcher(input);
		input = scriptMatcher.replaceAll("");
		Pattern stylePattern = Pattern.compile(STYLE_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher styleMatcher = stylePattern.matcher(input);
		input = styleMatcher.replaceAll("");
		Pattern tagPattern = Pattern.compile(TAG_PATTERN, Pattern.CASE_INSENSITIVE);
		Matcher matcher = tagPattern.matcher(input);
		input = matcher.replaceAll("");
		// 去空格
		Pattern pattern = Pattern.compile(WHITESPACE_PATTERN, Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(input);
		input = matcher.replaceAll("");
		input = input.trim();
		// The cleaned text is passed to StringUtil.subStringForName with a limit of 60 before it
		// is returned.
		return StringUtil.subStringForName(input, 60);
	}

	/**
	 * <p>调整字体大小</p>
	 * 
	 * @param textSize
	 */
	public void applyTextSize(int textSize)
	{
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// Any size other than 12, 14, 16 or 18 falls through to NORMAL; for example, 15 gives
		// NORMAL.
		WebSettings.TextSize currentTextSize = WebSettings.TextSize.NORMAL;
		switch (textSize)
		{
		case 12:
			currentTextSize = WebSettings.TextSize.SMALLER;
			break;
		case 14:
			currentTextSize = WebSettings.TextSize.NORMAL;
			break;
		case 16:
			currentTextSize = WebSettings.TextSize.LARGER;
			break;
		case 18:
			currentTextSize = WebSettings.TextSize.LARGEST;
			break;

		default:
			break;
		}
		webView.getSettings().setTextSize(currentTextSize);
		// The content is reloaded so the new text size takes effect. The HTML comes from
		// contentEntity's file name, with an empty base URL.
		webView.loadDataWithBaseURL("", contentEntity.getFileName().toString(), "text/html", "UTF-8", "");
	}

	public void initHandler()
	{
		// Must run before NormContentApi is built in onCreate, because the API receives this
		// handler.
		handler = new ContentDetailHandler(this);
	}

	/**
	 * <p>把收藏的文件存到本地sqlite中</p>
	 */
	public void saveToLocal()
	{
		// The cover weight is 1 when a download URL exists and 0 otherwise.
		boolean isNewCover = StringUtil.isEmpty(contentEntity.getDownloadUrl()) ? false : true;
		int coverWeight = isNewCover ? 1 : 0;
		// Nothing is saved unless AppManager still tracks a NormDetailListActivity, whose root
		// group supplies the member fields.
		NormDetailListActivity normDetailListActivity = (NormDetailListActivity) appManager
				.getActivity(NormDetailListActivity.class);
		if (normDetailListActivity != null)
		{
			ContactGroup norm = new ContactGroup();
			List<MediaInfo> members = new ArrayList<MediaInfo>();
			TreeGroup detail = normDetailListActivity.getRootGroup();
			MediaInfo info = new MediaInfo();
			info.setSubtitle(detail.getTitle());
			info.setTitle(detail.getSubtitle());
			info.setIndex(detail.getCount());
			info.setLink("0");
			info.setDetail(detail.getPosition() + "");
			info.setIconUrl("");
			info.setSummary(detail.getType() + "");
			members.add(info);
			norm.setMembers(members);
			List<ItemInfo> childen = new ArrayList<ItemInfo>();
			ItemInfo item = new ItemInfo();
			// With no parent, the category id is both code and position. categoryId "7" with
			// catalog "Pipes" gives code 7, position 7, label "Pipes" and an empty value. parseInt
			// throws if categoryId is null or not numeric.
			if (parentCatalogId == 0)
			{
				int code = Integer.parseInt(categoryId);
				item.setCode(code);
				item.setLabel(catalogName);
				item.setPosition(code);
				item.setValue("");
				item.setWeight(coverWeight);
			}
			else
			{
				item.setCode(parentCatalogId);
				item.setLabel(StringUtil.nullToEmpty(parentCatalogName));
				item.setPosition(Integer.parseInt(categoryId));
				item.setValue(StringUtil.nullToEmpty(catalogName));
				item.setWeight(coverWeight);
			}
			childen.add(item);
			norm.setDescription(String.valueOf(contentEntity.getVersionCode()));
			norm.setChildren(childen);
			// The name is the stripped HTML text, limited as in stripHtml.
			norm.setName(stripHtml(contentEntity.getFileName()));
			norm.setDescription("");
			norm.setCreateTime("");
			norm.setAvatar(contentEntity.getDownloadUrl());
			DataBaseManager dbm = DataBaseManager.getInstance();

			if (contentEntity != null)
			{
				// The description is assigned several times; this assignment runs last, so the
				// stored description is the version code.
				norm.setDescription(String.valueOf(contentEntity.getVersionCode()));
			}
			dbm.updateNorm(norm.getSortIndex() + "", 0);
			dbm.saveNorm(norm);
			dbm.clearNorms();
		}
	}

	public void initTitleBar()
	{
		// The title text is passed through StringUtil.subStringForName with a limit of 10 before
		// display.
		title = getString(R.string.content_detail);
		LinearLayout leftLayout = (LinearLayout) findViewById(R.id.title_left_layout);
		leftLayout.setOnClickListener(this);
		LinearLayout rightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		ImageView rightImageView = (ImageView) findViewById(R.id.title_right_image_view);
		rightImageView.setVisibility(View.VISIBLE);
		rightLayout.setVisibility(View.VISIBLE);
		rightImageView.setImageResource(R.drawable.title_settings_btn);
		rightLayout.setOnClickListener(this);

		LinearLayout thirdLayout = (LinearLayout) findViewById(R.id.title_third_layout);
		ImageView thirdImageView = (ImageView) findViewById(R.id.title_third_image_view);
		thirdImageView.setImageResource(R.drawable.title_knowledge_home_btn_selector);
		thirdLayout.setOnClickListener(this);
		thirdImageView.setVisibility(View.VISIBLE);
		thirdLayout.setVisibility(View.VISIBLE);
		// Publishes the home-button image into a static field of CommonUtil, where other code can
		// reach it.
		CommonUtil.thirdImageView = thirdImageView;

		((TextView) findViewById(R.id.title_text_view)).setText(StringUtil.subStringForName(title, 10));
	}

	/**
	 * Field initialisers run before onCreate; the listeners only store the activity reference
	 * here.
	 */
	OnClickListener copyListener = new ContentDetailCollectListener(this);

	OnClickListener shareListener = new ShareClickListener(this);

	OnClickListener actionListener = new ContentDetailDismissListener(this);

	/**
	 * <p>显示字体大小Dialog</p>
	 */
	public void showFontDialog()
	{
		// The dialog gets four listeners, named for the sizes 12, 14, 16 and 18 that applyTextSize
		// handles.
		fontDialog = DialogUtil.showFontDialog(this, new ContentDetailMenu12Listener(this),
				new ContentDetailMenu14Listener(this), new ContentDetailMenu16Listener(this),
				new ContentDetailMenu18Listener(this));
	}

	@Override
	public void finish()
	{
		super.finish();
		// Clearing the static entity after finishing keeps a later launch from seeing this page's
		// item.
		NormContentDetailActivity.detailEntity = null;
		this.appManager = null;
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.title_left_layout:
			finish();
			break;
		case R.id.title_right_layout:
			// Labels and listeners are paired by index: the collect entry uses copyListener and
			// the share entry uses shareListener.
			copyDialog = DialogUtil.showDialog(this, new String[]
			{ getString(R.string.collect_to_edition), getString(R.string.share) }, new android.view.View.OnClickListener[]
			{ copyListener, shareListener });
			break;
		case R.id.title_third_layout:
			AppManager.getAppManager().switchTab(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_contnet_detail);

		Intent intent = getIntent();
		if (intent != null)
		{
			// Missing string extras come back null and missing ints come back 0.
			sectionId = this.getIntent().getStringExtra("sid");
			categoryId = this.getIntent().getStringExtra("catId");
			catalogName = this.getIntent().getStringExtra("catalogName");
			parentCatalogName = this.getIntent().getStringExtra("parentCatalogName");
			parentCatalogId = this.getIntent().getIntExtra("parentCatalogId", 0);
			sourceActivity = intent.getIntExtra(KnowledgeUtils.SOURCE_ACTIVITY_KEY, 0);
			fromActivity = intent.getIntExtra("fromActivity", 0);
		}

		appManager = AppManager.getAppManager();
		// Finishing other instances can run their finish, which nulls detailEntity, so the entity
		// is saved first and put back afterwards.
		ContactGroup entity = NormContentDetailActivity.detailEntity;
		// 关闭已打开的同类页面
		appManager.finishActivityOfClass(NormContentDetailActivity.class);
		NormContentDetailActivity.detailEntity = entity;
		appManager.addActivity(this);

		initTitleBar();

		// 在这里要加载网页控件
		initWebView();

		// 初始化Handler
		initHandler();

		// 网络加载
		contentApi = new NormContentApi(handler);
		logger.debug("time0=%s", System.currentTimeMillis());
		// String.valueOf turns a missing id into the text "null" rather than throwing.
		contentApi.loadStandardCatalog(String.valueOf(sectionId), String.valueOf(categoryId));

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// The guide check runs on every focus gain, after layout, so the highlight can find its
		// position.
		if (hasFocus)
		{
			initGuide();
		}
	}

}
