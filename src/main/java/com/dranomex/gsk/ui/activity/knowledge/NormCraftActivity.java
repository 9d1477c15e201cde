/*
 * Hosts two child activities, the norm list and the craft list, as pages of a ViewPager, using a
 * LocalActivityManager to start each one and take its decor view as the page. onCreate registers
 * with AppManager, creates the local manager, reads the category id and name from the extras, then
 * sets up the title, indicator and tabs. Tab clicks and page changes are handled by
 * NormCraftTabClickListener and NormCraftTabPageListener. The resume, pause and destroy overrides
 * forward to the local manager so the embedded activities follow the host's lifecycle.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>规范和工艺界面</p>
 */
@SuppressWarnings("deprecation")
public class NormCraftActivity extends BaseActivity implements OnClickListener
{
	/**
	 * These keys are used to read the incoming extras, and CATEGORY_ID_KEY is also used to forward
	 * the id to both child activities.
	 */
	public static final String CATEGORY_NAME_KEY = "categoryName";
	public static final String CATEGORY_ID_KEY = "categoryId";

	private LocalActivityManager localActivityManager;
	private AppManager appManager;

	private int categoryId;

	private String categoryName;
	ImageView indicatorImage;
	/**
	 * Set in setupIndicator from the line bitmap's width and the screen width.
	 */
	int indicatorWidth;
	int indicatorOffset;
	ViewPager viewPager;

	private android.view.View startTabActivity(String id, Intent intent)
	{
		// The id tells the two embedded activities apart inside the local manager. Its window's
		// decor view becomes the page.
		return localActivityManager.startActivity(id, intent).getDecorView();
	}

	private void setupTabs(int defaultTabIndex)
	{
		// List order matches page order: the catalog tab is page 0 and the analysis tab is page 1.
		List<TextView> items = new ArrayList<TextView>();
		TextView catalogTabView = (TextView) findViewById(R.id.catalog_board_text_view);
		items.add(catalogTabView);
		TextView analyTabView = (TextView) findViewById(R.id.analysis_board_text_view);
		items.add(analyTabView);

		int tabCount = items.size();
		// Every tab is first set to the normal color, and only the default tab gets the highlight
		// color.
		for (int index = 0; index < tabCount; index++)
		{
			items.get(index).setTextColor(getResources().getColor(R.color.item_text_color));
			if (index == defaultTabIndex)
			{
				items.get(defaultTabIndex).setTextColor(getResources().getColor(R.color.item_tag_text_color));
			}
		}
		catalogTabView.setOnClickListener(new NormCraftTabClickListener(this, 0));
		analyTabView.setOnClickListener(new NormCraftTabClickListener(this, 1));

		viewPager = (ViewPager) findViewById(R.id.norm_craft_ViewPage);
		ArrayList<View> views = new ArrayList<View>();

		Intent normIntent = new Intent(this, NormListActivity.class);
		// The id goes out as an int; it is 0 when the incoming extras were missing.
		normIntent.putExtra(CATEGORY_ID_KEY, categoryId);
		views.add(startTabActivity("norm", normIntent));

		Intent craftIntent = new Intent(this, CraftListActivity.class);
		craftIntent.putExtra(CATEGORY_ID_KEY, categoryId);
		views.add(startTabActivity("craft", craftIntent));

		viewPager.setAdapter(new NormCraftPagerAdapter(this, views));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new NormCraftTabPageListener(this, items, 0));
	}

	private void initTitleBar()
	{
		LinearLayout leftLayout = (LinearLayout) findViewById(R.id.title_left_layout);
		leftLayout.setOnClickListener(this);
		LinearLayout rightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		ImageView rightImageView = (ImageView) findViewById(R.id.title_right_image_view);
		rightImageView.setImageResource(R.drawable.title_knowledge_home_btn_selector);
		rightLayout.setOnClickListener(this);

		// set title
		TextView titleView = (TextView) findViewById(R.id.title_text_view);
		// categoryName is null if the activity was started without extras.
		titleView.setText(StringUtil.subStringForName(categoryName, 12));
	}

	private void setupIndicator()
	{
		indicatorImage = (ImageView) findViewById(R.id.indicator_image_view);
		Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.title_navigation_line_bg);
		indicatorWidth = indicatorBitmap.getWidth();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The offset centres the indicator under the first of two equal tabs. A 720 px screen with
		// a 200 px line gives (720 - 400) / 4 = 80, so the line spans 80 to 280, centred at 180 in
		// the 360 px tab.
		indicatorOffset = (metrics.widthPixels - indicatorWidth * 2) / 4;

		Matrix matrix = new Matrix();
		matrix.postTranslate(indicatorOffset, 0);
		indicatorImage.setImageMatrix(matrix);
	}

	/**
	 * <p>释放AppManager管理的比较重要的资源 </p>
	 */
	private void releaseAppManager()
	{
		if (appManager != null)
		{
			// Nulling the reference makes a second call do nothing.
			appManager.finishActivityOfClass(NormCraftActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.title_left_layout:
			releaseAppManager();
			finish();
			break;
		case R.id.title_right_layout:
			KnowledgeUtils.backToNormHomePage(this.getClass());
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_craft_norm_detail);

		// The field is null on a fresh instance, so the manager is fetched here.
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);

		// true selects single-activity mode. dispatchCreate must run before setupTabs starts the
		// child activities.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		Bundle arguments = getIntent().getExtras();
		if (arguments != null)
		{
			categoryId = arguments.getInt(CATEGORY_ID_KEY);
			categoryName = arguments.getString(CATEGORY_NAME_KEY);
		}

		initTitleBar();

		setupIndicator();
		setupTabs(0);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		localActivityManager.dispatchResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Tells the embedded activities whether the host is finishing, not just pausing.
		localActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		localActivityManager.dispatchDestroy(isFinishing());
	}

}
