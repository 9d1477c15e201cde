/*
 * Help screen that lists ways to raise liveness or earn points, with phrases in two tip texts
 * acting as links. Each phrase becomes a clickable span that jumps to an app tab through
 * AppJumpSpan, and the title depends on an int extra naming the caller's mode. onCreate registers
 * with AppManager, reads that extra, builds the tips and then sets the title; the back button and
 * back key release the AppManager entry and finish.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;

public class ImproveLivenessActivity extends BaseActivity implements
		View.OnClickListener, View.OnLongClickListener {
	/**
	 * Intent extra key for the caller's mode; the value MODE_ADD_POINTS switches the screen to the
	 * points title.
	 */
	public static final String FROM_WHICH_ACTIVITY_KEY = "from_which_activity";

	private TextView firstTipView;
	private TextView secondTipView;

	/**
	 * Stays 0 when no extras arrive, which keeps the liveness title.
	 */
	private int sourceType = 0;

	public static final int MODE_ADD_POINTS = 1;

	private AppManager appManager;

	/**
	 * The span covers the whole text, from 0 to its length, and is exclusive at both ends, so text
	 * appended later does not join the link.
	 */
	private SpannableString createLinkSpan(String text, int appTabIndex) {
		SpannableString singleSpan = new SpannableString(text);
		ClickableSpan linkSpan = new AppJumpSpan(this, appTabIndex);
		singleSpan.setSpan(linkSpan, 0, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return singleSpan;
	}

	/**
	 * Counterpart of createLinkSpan that launches the given activity class through
	 * ActivityLinkSpan rather than switching tabs.
	 */
	private SpannableString createActivityLinkSpan(String text,
			Class<?> activityCls) {
		SpannableString singleSpan = new SpannableString(text);
		ClickableSpan linkSpan = new ActivityLinkSpan(this, activityCls);
		singleSpan.setSpan(linkSpan, 0, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return singleSpan;
	}

	private void readExtras() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			// Bundle.getInt returns 0 for a missing key, so extras without it behave like no
			// extras.
			sourceType = getIntent().getExtras().getInt(
					FROM_WHICH_ACTIVITY_KEY);
		}
	}

	private void initTipViews() {

		firstTipView = (TextView) findViewById(R.id.first_tip);
		secondTipView = (TextView) findViewById(R.id.second_tip);

		firstTipView.setText("您可以通过");
		// All five project phrases jump to the same tab, tabIndex2; the second tip links to
		// tabIndex1 and tabIndex3.
		firstTipView.append(createLinkSpan("分享项目", AppManager.tabIndex2));
		firstTipView.append("、");
		firstTipView.append(createLinkSpan("加入项目", AppManager.tabIndex2));
		firstTipView.append("、");
		firstTipView.append(createLinkSpan("创建项目", AppManager.tabIndex2));
		firstTipView.append("、");
		firstTipView.append(createLinkSpan("上传文件", AppManager.tabIndex2));
		firstTipView.append("、");
		firstTipView.append(createLinkSpan("更新任务动态", AppManager.tabIndex2));
		firstTipView.append("等便捷的工作方式提升活跃度，还有利于获得积分!");
		// A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
		// the phrases would be inert text.
		firstTipView.setMovementMethod(LinkMovementMethod.getInstance());
		// onLongClick consumes long presses, so they do not start the TextView's own long-press
		// handling.
		firstTipView.setOnLongClickListener(this);

		secondTipView.setText("您可以通过");
		secondTipView.append(createLinkSpan("分享规范", AppManager.tabIndex1));
		secondTipView.append("、");
		secondTipView.append(createLinkSpan("查看资讯", AppManager.tabIndex3));
		secondTipView.append("给同事,和同事们一起聊天，更能快速提高活跃度，点亮更多星星!");
		secondTipView.setMovementMethod(LinkMovementMethod.getInstance());
		secondTipView.setOnLongClickListener(this);
	}

	private void popToNotifySetting() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ImproveLivenessActivity.class);
			appManager = null;
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			popToNotifySetting();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_improve_liveness);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		readExtras();
		initTipViews();
		// Must run after readExtras, so that sourceType already holds the caller's mode.
		setTitle(sourceType);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			popToNotifySetting();
			finish();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	@Override
	public void setTitle(int sourceType) {
		((LinearLayout) findViewById(R.id.btnBack))
				.setOnClickListener(this);
		TextView titleTv = ((TextView) findViewById(R.id.nav_bar_txt_title));
		titleTv.setText("提升个人活跃度");
		if (sourceType == MODE_ADD_POINTS) {
			titleTv.setText("如何增加积分");
		}

	}

	/**
	 * Returning true marks every long press as handled and does nothing else.
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
