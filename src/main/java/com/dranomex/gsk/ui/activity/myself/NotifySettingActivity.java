/*
 * Shows the notification settings screen: vibration, sound and do-not-disturb toggles, a
 * do-not-disturb time row and a link to group message settings. onCreate registers the activity
 * with AppManager, builds a handler and hands it to a GSKNetApi, then fills the title bar and the
 * views. Vibration and sound come from PreferenceUtil, while the do-not-disturb toggle reflects
 * bit 0x10 of the current user's setting mask. Toggle listeners are attached only after
 * loadSettings has set the initial states, and applyFlag sets or clears one bit of such a mask.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.widget.SelectTimePopupWindow;

public class NotifySettingActivity extends BaseActivity implements View.OnClickListener {
	private String title;
	GSKNetApi netApi;
	private TextView noDisturbTimeText;
	private AppManager appManager;
	private RelativeLayout noDisturbLayout;
	private RelativeLayout groupMessageLayout;
	private TextView noDisturbLabel;
	private Handler handler;
	private ToggleButton vibrateToggle;
	private ToggleButton noDisturbToggle;

	private ToggleButton voiceToggle;
	boolean listenerEnabled = true;

	/**
	 * Sets bit when value is true and clears it otherwise, leaving every other bit as it was; for
	 * example flag 0x05 with bit 0x10 gives 0x15 when true, and flag 0x15 with bit 0x04 gives 0x11
	 * when false.
	 */
	final int applyFlag(int flag, boolean value, int bit) {
		return ((value) ? (flag | bit) : (flag & ~bit));
	}

	private void initTitleBar(Activity activity, String title) {
		LinearLayout backLayout = (LinearLayout) activity
				.findViewById(R.id.title_back_layout);
		backLayout.setOnClickListener(this);
		ImageView icoImageView = (ImageView) activity
				.findViewById(R.id.title_icon);
		icoImageView.setOnClickListener(this);
		icoImageView.setVisibility(View.INVISIBLE);
		TextView titleTextView = (TextView) activity
				.findViewById(R.id.title_text);
		titleTextView.setText(title);
	}

	private void initViews() {
		noDisturbLabel = (TextView) this
				.findViewById(R.id.notify_setting_no_disturb_label);
		noDisturbLayout = (RelativeLayout) findViewById(R.id.notify_setting_no_disturb_layout);
		noDisturbLayout.setOnClickListener(this);
		noDisturbTimeText = (TextView) this
				.findViewById(R.id.notify_setting_silence_time);
		groupMessageLayout = (RelativeLayout) this
				.findViewById(R.id.notify_setting_group_message_layout);
		groupMessageLayout.setOnClickListener(this);
		vibrateToggle = (ToggleButton) findViewById(R.id.notify_setting_vibration_switch);
		voiceToggle = (ToggleButton) findViewById(R.id.notify_setting_voice_switch);
		noDisturbToggle = (ToggleButton) findViewById(R.id.notify_setting_silence_switch);

		// The stored string is split on colons and needs at least three parts. The third part
		// picks the label: "24" means all day, "0" means no quiet time, and anything else builds a
		// range from the first two parts, so "22:7:9" becomes 每日22:00-次日7:00.
		String silenceTimeStr = PreferenceUtil.getNoDisturbTimeStr();
		if (silenceTimeStr != null && !"".equals(silenceTimeStr)) {
			String[] silenceTimes = silenceTimeStr.split(":");
			if (silenceTimes[2].equals("24")) { // 全天免打扰
				noDisturbTimeText.setText("全天");
			} else if (silenceTimes[2].equals("0")) {
				noDisturbTimeText.setText("无免打扰时间");
			} else
				noDisturbTimeText.setText("每日" + silenceTimes[0] + ":00-次日"
						+ silenceTimes[1] + ":00");
		}

		// loadSettings runs before the listeners below are attached, so the initial setChecked
		// calls cannot trigger them.
		loadSettings();

		noDisturbToggle
				.setOnCheckedChangeListener(new NotifySettingSwitchListener(
						this));
		vibrateToggle
				.setOnCheckedChangeListener(new NotifySettingVibrateListener(
						this));
		voiceToggle
				.setOnCheckedChangeListener(new NotifySettingVoiceListener(this));
	}

	/**
	 * May be called again once the views exist. listenerEnabled is false only while the
	 * do-not-disturb toggle is set from bit 0x10, so a setting of 0x13 turns it on and 0x03 turns
	 * it off. With null user info that toggle keeps its current state.
	 */
	final void loadSettings() {
		vibrateEnabled = PreferenceUtil.getVibrate();
		voiceEnabled = PreferenceUtil.getVoice();
		voiceToggle.setChecked(voiceEnabled);
		vibrateToggle.setChecked(vibrateEnabled);
		PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
		listenerEnabled = false;
		if (userInfo != null) {
			noDisturbToggle
					.setChecked((userInfo.getSetting() & 0x10) == 0x10);
		}
		listenerEnabled = true;
	}

	/**
	 * Copies of the preference values, refreshed by loadSettings and package-visible so objects
	 * holding this activity can read them.
	 */
	boolean vibrateEnabled, voiceEnabled;

	/**
	 * Finishes instances of this class through AppManager and drops the reference, so a later back
	 * press or click does not repeat the call.
	 */
	private void unregisterActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(NotifySettingActivity.class);
			appManager = null;
		}
	}

	public void initHandler() {
		handler = new NotifySettingHandler(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.title_back_layout:
			unregisterActivity();
			finish();
			break;
		case R.id.notify_setting_no_disturb_layout:
			// The popup writes into noDisturbTimeText and reports the chosen time to a listener
			// given this activity; it is shown at the bottom of the view found by id.
			SelectTimePopupWindow menuWindow = new SelectTimePopupWindow(this,
					noDisturbTimeText, new NotifySettingSilenceTimeListener(
							this));
			menuWindow.showAtLocation(
					(View) findViewById(2131362918),
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.notify_setting_group_message_layout:
			intent = new Intent();
			intent.setClass(this, GroupMessageSettingActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_notify_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (title == null || title.equalsIgnoreCase("")) {
			title = "通知设置";
		}
		// The handler must exist before GSKNetApi is built, because the API is constructed with
		// it.
		initHandler();
		if (netApi == null) {
			netApi = new GSKNetApi(handler);
		}

		initTitleBar(this, title);
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed after finishing the activity; every other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			unregisterActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
