/*
 * Runs a general settings screen with a clear-cache row and a toggle backed by the stored ear
 * preference. onCreate registers with AppManager, sets the title and gets the audio service before
 * initViews wires the views. The clear-cache row opens a two-button choice dialog whose buttons
 * use listener objects created with the activity, and the toggle's listener is also given this
 * activity.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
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
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class CommonSettingActivity extends BaseActivity implements View.OnClickListener{
	private AppManager appManager;
	
	private String title;
	
	private RelativeLayout clearCacheLayout;
	
	private IMDbHelper dbHelper;

	private ToggleButton earToggle;
	boolean earMode;
	private AudioManager audioManager;
	
	private void setupTitleBar(Activity activity,String title){
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.title_back_layout);
		backButton.setOnClickListener(this);
		
		ImageView titleCloseView = (ImageView) activity.findViewById(R.id.title_button_close);
		titleCloseView.setOnClickListener(this);
		titleCloseView.setVisibility(View.INVISIBLE);
		
		TextView titleNameText = (TextView) activity.findViewById(R.id.title_name_text);
		titleNameText.setText(title);
	}
	/**
	 * Both button listeners are built when the activity object is created, so they exist before
	 * any dialog is shown.
	 */
	View.OnClickListener positiveListener = new CommonSettingDismissListener(this);
	View.OnClickListener negativeListener = new CommonSettingCloseListener(this);
	Dialog choiceDialog;
	/**
	 * The returned dialog is kept in choiceDialog rather than in a local.
	 */
	private void showClearCacheDialog(String message){
		choiceDialog = DialogUtil.showChoiceDialog(this, message, getString(R.string.alert_dialog_ok), getString(R.string.alert_dialog_cancel), positiveListener, negativeListener);

	}
	private void logout(){
	}
	private void initViews(){
		clearCacheLayout = (RelativeLayout) this.findViewById(R.id.cache_child);
		clearCacheLayout.setOnClickListener(this);
		
		earToggle = (ToggleButton) findViewById(R.id.switch_ear);
		// The toggle is set from the stored preference before its listener is attached, so this
		// first setChecked does not reach EarSwitchListener.
		refreshEarState();
		earToggle.setOnCheckedChangeListener(new EarSwitchListener(this));
	}
	
	private void refreshEarState(){
		// earMode holds the value read from PreferenceUtil.getEar alongside the toggle state.
		earMode = PreferenceUtil.getEar();
		earToggle.setChecked(earMode);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// The default applies whenever title is null or empty, which is the case on every create
		// since nothing else here sets it.
		if (title == null || title.equalsIgnoreCase("")) {
			title = "通用设置";
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		setupTitleBar(this, title);
		logout();
		initViews();
	}
	
	
	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(CommonSettingActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		case R.id.cache_child:
			// Tapping the cache row only opens the confirm dialog; what follows is left to the
			// chosen button's listener.
			showClearCacheDialog("清理缓存并不会删除您的聊天记录");
			break;

		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

}
