/*
 * Hosts three embedded activities (knowledge, answer, information) as pages of a ViewPager, under
 * a row of three text tabs and a sliding cursor image. onCreate registers the screen with
 * AppManager and creates the LocalActivityManager. It then centres the cursor, starts each child
 * activity, collects its decor view as a page, and writes the title into the MainTabActivity
 * header. onResume and onPause are forwarded to the LocalActivityManager so the embedded pages
 * follow this screen's lifecycle. The back key removes the screen from AppManager and finishes it.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.activity.MainTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 社区
 *
 */
public class CommunityActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Owns the embedded child activities; it must be created and given dispatchCreate before
	 * startTabActivity runs in setupTabs.
	 */
	private LocalActivityManager localActivityManager;
	private AppManager appManager;
	private String title;
	ViewPager viewPager;
	ImageView cursorImage;
	/**
	 * Set in initCursor from the move_bar bitmap's width.
	 */
	int cursorWidth;
	/**
	 * Left margin that centres the cursor inside one third of the screen; for a 1080 px screen and
	 * a 60 px bar it is (360 - 60) / 2 = 150.
	 */
	int cursorOffset;
	
    /**
     * Launches the child activity under the given tag and returns its window's decor view, which
     * the pager then shows as an ordinary page.
     */
    private View startTabActivity(String tag, Intent intent){
        return localActivityManager.startActivity(tag, intent).getDecorView();
    }
	
	/**
	 * 导航标签栏的添加
	 */
	private void setupTabs(int initialCurrentItem) {
		// Stored in a field because onCreate reads it after setupTabs returns, to fill the header.
		title = getString(R.string.KA013);
		
		// 创建标签，并将标签放入集合中
		final List<TextView> tabs = new ArrayList<TextView>(3);
		TextView knowledgeTextView = (TextView) findViewById(R.id.community_knowledge_text_view);
		tabs.add(knowledgeTextView);
		TextView answerTextView = (TextView) findViewById(R.id.community_answer_text_view);
		tabs.add(answerTextView);
		TextView informationTextView = (TextView) findViewById(R.id.community_information_text_view);
		tabs.add(informationTextView);
		
		// 初始化标签
		for (int i = 0, n = tabs.size(); i < n; i++) {
			tabs.get(i).setTextColor(getResources().getColor(R.color.text_black));
			if (i == initialCurrentItem) {
				tabs.get(initialCurrentItem).setTextColor(getResources().getColor(R.color.header_bkg_color));
			}
		}
		
		// 添加事件监听
		knowledgeTextView.setOnClickListener(new CommunityTabClickListener(this, 0));
		answerTextView.setOnClickListener(new CommunityTabClickListener(this, 1));
		informationTextView.setOnClickListener(new CommunityTabClickListener(this, 3));
		
		viewPager = (ViewPager)findViewById(R.id.community_view_pager);
		
		// Pages are added as knowledge, answer, information, the same order as the tabs list.
		final ArrayList<View> views = new ArrayList<View>();
		// 通过这种方式集合来嵌入activity
		Intent intent = new Intent(this, CommunityKnowledgeActivity.class);
		views.add(startTabActivity("knowledge", intent));
		intent = new Intent(this, CommunityAnswerActivity.class);
		views.add(startTabActivity("answer", intent));
		intent = new Intent(this, CommunityInformationActivity.class);
        views.add(startTabActivity("information", intent));

		CommunityPagerAdapter viewPagerAdapter = new CommunityPagerAdapter(this, views);
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setCurrentItem(0);
		
		// 添加页面切换监听
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this, tabs, 0));
	}
	
	/**
	 * 功能：游标的初始化，将游标居中于第一个标签
	 */
	private void initCursor() {
		cursorImage = (ImageView) findViewById(R.id.community_cursor);
		Bitmap cursorBitMap = BitmapFactory.decodeResource(getResources(), R.drawable.move_bar);
		cursorWidth = cursorBitMap.getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		cursorOffset = (dm.widthPixels / 3 - cursorWidth) / 2; // 初始化偏移量为(屏幕的宽度/3-游标点的宽度)/2,达到居中的目的
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0.0F); // 将游标居中至当前tab
		cursorImage.setImageMatrix(matrix);
	}
	
	/**
	 * Asks AppManager to finish activities of this class and drops the reference, so a second call
	 * does nothing.
	 */
	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(CommunityActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * Works on the given activity's views rather than this one's: it hides the back image, clears
	 * the right button's background and sets the title text.
	 */
	public void setTitleBar(Activity activity, String title) {
        ImageView mBackImageView = (ImageView) activity.findViewById(R.id.header_title_back_image);
        mBackImageView.setVisibility(View.GONE);

        ((ImageView) activity.findViewById(R.id.header_title_right_button_many)).setBackgroundDrawable(null);

        ((TextView) activity.findViewById(R.id.header_title_text)).setText(title);
    }

	@Override
	public void onClick(View v) {
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_layout);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);
		// Not single mode: every embedded page is resumed with this screen (the knowledge page loads
		// in its onResume).
		localActivityManager = new LocalActivityManager(this, false);
		// Hands the saved state to the child manager before any child activity is started in
		// setupTabs.
		localActivityManager.dispatchCreate(savedInstanceState);
		initCursor();
		setupTabs(0);
		
    	// The header lives in MainTabActivity's window, looked up through AppManager, so the title
    	// must already be set by setupTabs.
    	setTitleBar(appManager.getActivity(MainTabActivity.class), title);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the embedded pages too; the knowledge page reloads its data at this point.
		localActivityManager.dispatchResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing tells the manager whether the child activities are finishing along with this
		// screen.
		localActivityManager.dispatchPause(isFinishing());
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果返回键按下
            // Unregisters before finishing, so AppManager no longer holds this screen.
            releaseAppManager();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
}
