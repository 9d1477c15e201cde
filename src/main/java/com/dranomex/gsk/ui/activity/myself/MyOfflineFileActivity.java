/*
 * Shows the user's offline material in two swipeable tabs, knowledge items at index 0 and project
 * files at index 1, under a title bar with a back button and an edit toggle. onCreate registers
 * with the app manager, builds the pager and the tab labels, positions the underline indicator and
 * then sets up the title bar. The title button flips editMode, and refreshEditState pushes the new
 * state into whichever fragment is showing. Fragments call setActionState back to change the
 * button label and to hide it when their list is empty.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseFragmentActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOfflineFileActivity extends BaseFragmentActivity implements View.OnClickListener {
	private AppManager appManager;
	ViewPager viewPager;
	private TextView tabKnowledge, tabProject;
	ImageView indicator;
	private Logger logger = Logger.getLogger(MyOfflineFileActivity.class);
	/**
	 * Order matches the tab views and pager positions: index 0 is knowledge, index 1 is project
	 * files.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private List<TextView> tabViews = new ArrayList<TextView>();
	int indicatorWidth, indicatorOffset;
	/**
	 * When true the button shows the action_edmode label and OfflineKnowledgeFrag hides its
	 * checkboxes; when false the button shows task_complete.
	 */
	boolean editMode = true;
	private Button actionButton;

	private void initTabs(final int selectedIndex) {
		// ! init datas
		final Fragment fragOne = new OfflineKnowledgeFrag();
		final Fragment fragTwo = new OfflinePrjFileFrag();
		this.fragments.add(fragOne);
		this.fragments.add(fragTwo);
		// ! get the views
		this.tabKnowledge = (TextView) this.findViewById(R.id.tasktab_knowledge);
		this.tabProject = (TextView) this.findViewById(R.id.tasktab_project);
		this.indicator = (ImageView) this.findViewById(R.id.tasktab_img_indicator);
		this.viewPager = (ViewPager) this.findViewById(R.id.task_viewpagers);
		// ! add the views
		this.tabViews.add(this.tabKnowledge);
		this.tabKnowledge.setOnClickListener(new OfflineTabClickListener(this, 0));
		this.tabViews.add(this.tabProject);
		this.tabProject.setOnClickListener(new OfflineTabClickListener(this, 1));
		// ! create pager adapter and reset data
		final OfflinePagerAdapter pgAdapter = new OfflinePagerAdapter(this.getSupportFragmentManager(), this.fragments);
		this.viewPager.setAdapter(pgAdapter);

		// ! init current item
		int currentItem = selectedIndex;
		// The index falls back to the first tab only when it is greater than the tab count.
		if (currentItem > this.tabViews.size()) {
			currentItem = 0;
		}
		// Every tab is painted RGB_189 first and then the selected one RGB_187, so only the
		// selected tab is highlighted.
		for (int i = 0, size = this.tabViews.size(); i < size; i++) {
			this.tabViews.get(i).setTextColor(this.getResources().getColor(R.color.RGB_189));
			if (i == currentItem) {
				this.tabViews.get(i).setTextColor(this.getResources().getColor(R.color.RGB_187));
			}
		}
		this.viewPager.setCurrentItem(currentItem);
		this.viewPager.setOnPageChangeListener(new OfflinePageChangeListener(this, this.tabViews, currentItem));
	}

	private void initIndicator() {

		// Uses indicator, which initTabs assigns, so this must run after initTabs.
		this.indicatorWidth = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_holding_view_indicator)
				.getWidth();
		final DisplayMetrics dMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

		// Centers the indicator under the first of two equal-width tabs. Each half is W/2 wide,
		// which leaves (W/2 - w)/2 = (W - 2w)/4 on each side; for W = 1080 and w = 100 the offset
		// is 220 px.
		this.indicatorOffset = (dMetrics.widthPixels - this.indicatorWidth * 2) / 4;

		final Matrix matrix = new Matrix();
		matrix.postTranslate(this.indicatorOffset, 0);
		this.indicator.setImageMatrix(matrix);
	}

	/**
	 * init title bar
	 */
	private void initTitleBar() {
		// ! the view for back button
		final LinearLayout backButton = (LinearLayout) this.findViewById(R.id.task_detail_back_layout);
		backButton.setOnClickListener(this);

		// setActionState and refreshEditState dereference actionButton, so they depend on this
		// having run.
		this.actionButton = (Button) this.findViewById(R.id.title_right);
		this.actionButton.setText(R.string.action_edmode);
		this.actionButton.setVisibility(View.VISIBLE);
		this.actionButton.setOnClickListener(this);
		final TextView titleView = (TextView) this.findViewById(R.id.title_text);
		titleView.setText(StringUtil.subStringForName(this.getString(R.string.my_offline_file), 12));
	}

	/**
	 * refresh edit state
	 */
	final void refreshEditState() {
		if (this.editMode) {
			this.actionButton.setText(R.string.action_edmode);
		} else {
			this.actionButton.setText(R.string.task_complete);
		}
		// Only the fragment currently shown is updated; the other tab is not touched.
		final int currentItem = this.viewPager.getCurrentItem();
		this.logger.debug("currentItem = %s", currentItem);
		if (currentItem >= 0 && currentItem < this.fragments.size()) {
			final Fragment fragment = this.fragments.get(currentItem);
			if (fragment instanceof OfflineKnowledgeFrag) {
				final OfflineKnowledgeFrag kfrag = (OfflineKnowledgeFrag) fragment;
				kfrag.setEditMode(this.editMode);
				// The button stays visible only while the knowledge list has items.
				this.setActionState(this.editMode, !kfrag.isListEmpty());
			} else if (fragment instanceof OfflinePrjFileFrag) {
				final OfflinePrjFileFrag qFrg = (OfflinePrjFileFrag) fragment;
				// The project tab receives the flag through setSelectAll rather than setEditMode.
				qFrg.setSelectAll(this.editMode);
				this.setActionState(this.editMode, !qFrg.isFileListEmpty());
			}
		}
	}

	/**
	 * close current activity
	 */
	private void closeActivity() {
		if (this.appManager != null) {
			// Clearing appManager stops a second finishActivity call; finish() runs either way.
			this.appManager.finishActivity(MyOfflineFileActivity.class);
			this.appManager = null;
		}
		this.finish();
	}

	/**
	 * 更改编辑按钮
	 * 
	 * @param isEditable
	 *            编辑状态
	 * @param isVisible
	 *            是否可见
	 */
	public void setActionState(final boolean isEditable, final boolean isVisible) {
		this.editMode = isEditable;
		if (this.editMode) {
			this.actionButton.setText(R.string.action_edmode);
		} else {
			this.actionButton.setText(R.string.task_complete);
		}
		if (isVisible) {
			this.actionButton.setVisibility(View.VISIBLE);
		} else {
			this.actionButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(final View item) {
		switch (item.getId()) {
			case R.id.task_detail_back_layout : {
				this.closeActivity();
			}
				break;

			case R.id.title_right : {
				this.editMode = !this.editMode;
				this.refreshEditState();
			}
				break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_my_offline_file);
		this.appManager = AppManager.getAppManager();
		this.appManager.addActivity(this);
		// !init tabs
		this.initTabs(0);
		// ! init indicator
		this.initIndicator();
		// ! init title bar
		this.initTitleBar();
	}
}
