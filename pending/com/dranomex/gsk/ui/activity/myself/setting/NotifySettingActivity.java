/*
 * Presents notification settings: sound and vibration switches stored through PreferenceUtil, a
 * new-message switch read from bit 0x10 of the user's setting word, the current do-not-disturb
 * time text, and entries to group message settings and a time picker popup. onCreate registers
 * with AppManager, creates the Handler before the GSKNetApi that receives it, then sets up the
 * title bar and views. initViews calls loadSettings before attaching the sound and vibration
 * listeners, so putting the saved states on the switches does not write them back.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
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
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.myself.GroupMessageSettingActivity;
import com.dranomex.gsk.widget.SelectTimePopupWindow;

/**
 * 通知设置页面
 */
public class NotifySettingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Set in onCreate and nulled by removeActivity, so the AppManager removal is requested at most
	 * once.
	 */
	private AppManager appManager;
	private String title;
	private ToggleButton voiceToggle;
	boolean voiceEnabled;
	private ToggleButton vibrateToggle;
	boolean vibrateEnabled;
	private RelativeLayout noDisturbLayout;
	private RelativeLayout groupMessageLayout;
	// 新消息通知开关
	private ToggleButton messageNotifyToggle;
	GSKNetApi netApi;
	private Handler handler;

	// 代码设置开关状态时置为false，避免触发 OnCheckedChangeListener
	boolean suppressListener = true;
    
    /**
     * Sets or clears the bits of flag in settingFlag and returns the new value. Example:
     * settingFlag 5 (0b00101), flag 0x10, newFlag true gives 21; with 21 and newFlag false it
     * gives 5 again. Clearing a bit that is already clear leaves the value unchanged.
     */
    final int applyFlag(int settingFlag, boolean newFlag, int flag) {
        if (newFlag) {
            settingFlag |= flag;
        } else {
            settingFlag &= ~flag;
        }
        return settingFlag;
    }

	// 单击事件的初始化
	private void initTitleBar(Activity activity, String title) {
		LinearLayout backLayout = (LinearLayout) activity.findViewById(R.id.back_lay);
		backLayout.setOnClickListener(this);
		ImageView header = (ImageView) activity.findViewById(R.id.header);
		header.setOnClickListener(this);
		header.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) activity.findViewById(R.id.public_title);
		titleText.setText(title);
	}

	// 视图初始化
	private TextView noDisturbTimeText;
    private TextView noDisturbLabel;
	
	private void initViews() {
        noDisturbLabel = (TextView) findViewById(R.id.no_disturb_label);
	    noDisturbLayout = (RelativeLayout) findViewById(R.id.no_disturb_layout);
	    noDisturbLayout.setOnClickListener(this);
	    noDisturbTimeText = (TextView) findViewById(R.id.no_disturb_time);
	    groupMessageLayout = (RelativeLayout) findViewById(R.id.group_message_layout);
	    groupMessageLayout.setOnClickListener(this);
		vibrateToggle = (ToggleButton) findViewById(R.id.vibrate_setting);
		voiceToggle = (ToggleButton) findViewById(R.id.voice_setting);
		messageNotifyToggle = (ToggleButton) findViewById(R.id.new_msg_notify_setting);
		// A non-empty stored string is expected to have at least three colon-separated fields. A
		// third field of 24 shows all day, 0 shows no quiet time, otherwise the first two fields
		// become hours, e.g. 22:7:9 shows 每日22:00-次日7:00. Null or empty keeps the layout's own
		// text.
		String s = PreferenceUtil.getNoDisturbTimeStr();
		if (s != null && !"".equals(s)) {
			String parts[] = s.split(":");
			if (parts[2].equals("24")) {
				noDisturbTimeText.setText("全天");
			} else if (parts[2].equals("0")) {
				noDisturbTimeText.setText("无免打扰时间");
			} else {
				noDisturbTimeText.setText("每日" + parts[0] + ":00-次日" + parts[1] + ":00");
			}
		}

		// Must run before the listeners are set; otherwise the initial setChecked calls would fire
		// them and store the same values again.
		loadSettings();
		messageNotifyToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			}
		});
		vibrateToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				PreferenceUtil.setVibrate(isChecked);
			}
		});
		voiceToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				PreferenceUtil.setVoice(isChecked);
			}
		});

	}

	/**
	 * Copies the saved sound and vibration flags into the fields and switches, then reads user
	 * info from GSKData; getUser() is called without a null check, so a user object must exist.
	 * Bit 0x10 decides the new-message switch: setting 0x13 masks to 0x10 and turns it on, 0x03
	 * masks to 0 and turns it off. With no user info the switch keeps its layout state.
	 */
	final void loadSettings() {
		voiceEnabled = PreferenceUtil.getVoice();
		vibrateEnabled = PreferenceUtil.getVibrate();
		voiceToggle.setChecked(voiceEnabled);
		vibrateToggle.setChecked(vibrateEnabled);
		PbGsk.PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
		suppressListener = false;
		if (userInfo != null) {
			boolean messageNotifyEnable = (userInfo.getSetting() & 0x10) == 16;
			messageNotifyToggle.setChecked(messageNotifyEnable);
		}
		suppressListener = true;
	}

	// 移出栈中的(设定页)
	private void removeActivity() {
		// Guarded and nulled so repeated exit calls ask AppManager to remove the class only once.
		if (appManager != null) {
			appManager.removeActivity(NotifySettingActivity.class);
			appManager = null;
		}
	}

	public void initHandler() {
		// Created on the calling thread's looper, the main thread when called from onCreate;
		// handleMessage ignores every message.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
			}
		};
	}

	// 监听事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_lay: // 返回
			removeActivity();
			finish();
			break;
		case R.id.group_message_layout: { // 群消息设置
			Intent intent = new Intent();
			intent.setClass(this, GroupMessageSettingActivity.class);
			startActivity(intent);
			break; }
			case R.id.no_disturb_layout:
			    // The popup gets the time text view and is shown at the bottom of the view with id
			    // content.
			    new SelectTimePopupWindow(NotifySettingActivity.this, noDisturbTimeText, new SelectTimePopupWindow.SelectTimeListener() {
                    @Override
                    public void onSelectTime(String time) {
                        
                    }
                }).showAtLocation(findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
			    break;
			default:
				break;
		}
	}

	// Activity的初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kashier_layout_msg_notify);
		// 加入Activity栈
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = "通知设置";
		}
		// Runs before netApi is built, so GSKNetApi receives a live Handler rather than null.
		initHandler();
		if (netApi == null) {
			netApi = new GSKNetApi(handler);
		}
		initTitleBar(this, title);
		initViews();
	}

	// 物理键的Back的捕获
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back is consumed after the same cleanup as the title-bar back area; other keys go to the
		// base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
}
