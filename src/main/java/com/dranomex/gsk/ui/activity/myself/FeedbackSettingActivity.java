/*
 * Shows chat notification settings as three toggles read from bit flags in the shared user's
 * setting value, plus a row that asks before clearing chat history. onCreate registers with
 * AppManager and sets the title. initViews then loads the toggles from the bits before attaching a
 * listener object to each, and finally a FeedbackHandler is created and handed to a GSKNetApi. The
 * toggle listeners and the dialog button listeners are separate classes built with this activity.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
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
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class FeedbackSettingActivity extends BaseActivity implements View.OnClickListener {
	
	GSKNetApi netApi;
	private Handler handler;
	
	private RelativeLayout clearChatLayout;
	
	private AppManager appManager;
	private IMDbHelper dbHelper;
	
	private ToggleButton receiveToggle;
	private ToggleButton soundToggle;
	private ToggleButton previewToggle;
	
	private String title;
	
	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.title_back_layout);
		backButton.setOnClickListener(this);
		
		ImageView titleCloseView = (ImageView) activity.findViewById(R.id.title_button_close);
		titleCloseView.setOnClickListener(this);
		titleCloseView.setVisibility(View.INVISIBLE);
		
		TextView titleNameText = (TextView) activity.findViewById(R.id.title_name_text);
		titleNameText.setText(title);
	}

	/**
	 * Sets or clears the mask bits in source and leaves the others: with source 5 and mask 2, on
	 * gives 7; with source 5 and mask 4, off gives 1.
	 */
	final int applyBit(int source, boolean isOn, int mask) {
		if (isOn) {
			return source | mask;
		}else {
			return source & ~mask;
		}
	}
	
	
	/**
	 * Starts true; loadSettings is the only shown code that changes it, and it sets it back to
	 * true when done.
	 */
	boolean suppressListeners = true;
	Dialog choiceDialog;
	View.OnClickListener confirmListener = new FeedbackCancelClickListener(this);
	View.OnClickListener cancelListener = new FeedbackCloseClickListener(this);
	

	private void showClearChatDialog(String message) {
		choiceDialog = DialogUtil.showChoiceDialog(this, message, getString(R.string.alert_dialog_ok), getString(R.string.alert_dialog_cancel), confirmListener, cancelListener);
	}
	
	private void setupDefaults() {}

	private void initViews() {
		clearChatLayout = (RelativeLayout) findViewById(R.id.clear_chat_child);
		clearChatLayout.setOnClickListener(this);
		
		receiveToggle = (ToggleButton) findViewById(R.id.receive_msg_toggle);
		soundToggle = (ToggleButton) findViewById(R.id.msg_sound_toggle);
		previewToggle = (ToggleButton) findViewById(R.id.show_text_toggle);
		// Loading happens before the three listeners are attached, so the initial setChecked calls
		// reach no listener.
		loadSettings();
		receiveToggle.setOnCheckedChangeListener(new ReceiveToggleListener(this));
		soundToggle.setOnCheckedChangeListener(new SoundToggleListener(this));
		previewToggle.setOnCheckedChangeListener(new PreviewToggleListener(this));
	}
	
	// The flag is false while the toggles are set from the stored bits
	final void loadSettings() {
		PbUserInfo info = GSKData.getInstance().getUser().getInfo();
		suppressListeners = false;
		if (info != null) {
			// Value 1 is receive, 2 sound and 4 preview; a setting of 5 checks receive and preview
			// and leaves sound off.
			boolean receiveOn = (info.getSetting() & 1) == 1;
			boolean soundOn = (info.getSetting() & 2) == 2;
			boolean previewOn = (info.getSetting() & 4) == 4;
			
			receiveToggle.setChecked(receiveOn);
			soundToggle.setChecked(soundOn);
			previewToggle.setChecked(previewOn);
		}
		suppressListeners = true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.mine_chat_str);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		setupTitleBar(this, title);
		setupDefaults();
		initViews();
		// initHandler creates the handler, so it must come before the GSKNetApi built from it.
		initHandler();
		if (netApi == null) {
			netApi = new GSKNetApi(handler);
		}
	}
	
	
	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(FeedbackSettingActivity.class);
			appManager = null;
		}
	}
	
	public void initHandler(){
		handler = new FeedbackHandler(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		case R.id.clear_chat_child:
			// The row only opens the confirm dialog; what happens next is left to the button
			// listeners.
			showClearChatDialog("确定要清空聊天记录?");
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters through removeFromAppManager, finishes and consumes the key by
		// returning true.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	
}
