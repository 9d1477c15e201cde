/*
 * Offers general settings: an earpiece switch saved through PreferenceUtil that also turns the
 * speakerphone off when checked and on when unchecked, and a clear-cache row that opens a yes/no
 * dialog. onCreate registers with AppManager, gets the IM database helper and the AudioManager,
 * then builds the title bar and views. The AudioManager is fetched before initViews, so it is
 * already set when the switch listener first runs.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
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
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * 通用设置页面
 */
public class CommonSettingActivity extends BaseActivity implements View.OnClickListener {
	private AppManager appManager;
	private String title;
	private AudioManager audioManager;
	private ToggleButton earToggle;
	
    boolean earEnabled;
    private RelativeLayout clearCacheLayout;
    private IMDbHelper dbHelper;
    /**
     * Assigned by showClearCacheDialog; both dialog listeners dismiss this field, so it holds the
     * dialog shown by the last tap.
     */
    Dialog dialog; //清理缓存的对话框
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

	private void initData() {
	}

	private void initViews() {
	    clearCacheLayout = (RelativeLayout) findViewById(R.id.clear_cache_lay);
	    clearCacheLayout.setOnClickListener(this);
        earToggle = (ToggleButton) findViewById(R.id.ear_listener_setting);
        // The saved state is applied before the listener is attached, so loading it neither writes
        // the preference back nor changes the speakerphone.
        loadEarSetting();
        earToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.setEar(isChecked);
                if (audioManager != null) {
                    // Earpiece mode and speakerphone are opposites: checked turns the speaker off,
                    // unchecked turns it on. The null check skips routing if the audio service was
                    // not obtained.
                    audioManager.setSpeakerphoneOn(!isChecked);
                }
            }
        });
    }
    
    /**
     * Both the yes and the no button only dismiss the dialog.
     */
    View.OnClickListener positiveListener = new View.OnClickListener() {
    	
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	};

	View.OnClickListener negativeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	};

	private void showClearCacheDialog(String str) {
		// Each call replaces dialog with the newly shown one, passing the yes and no strings and
		// the two listeners.
		dialog = DialogUtil.showChoiceDialog(this, str,
				getString(R.string.yes), getString(R.string.no),
				positiveListener, negativeListener);
	}

    private void loadEarSetting() {
        // Reads the stored flag into earEnabled and mirrors it on the switch.
        earEnabled = PreferenceUtil.getEar();
        earToggle.setChecked(earEnabled);
    }
	// 移出栈中的(设定页)
	private void removeActivity() {
		// Guarded and nulled so a repeated exit does not ask AppManager to remove the class twice.
		if (appManager != null) {
			appManager.removeActivity(CommonSettingActivity.class);
			appManager = null;
		}
	}

	// 监听事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_lay: // 返回
			removeActivity();
			finish();
			break;
		case R.id.clear_cache_lay:
		    showClearCacheDialog("清理缓存并不会删除您的聊天记录");
            break;
		default:
			break;
		}
	}

	// 设定页面的初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = "通用设置";
		}
		
		if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }
		// Fetched before initViews so the earpiece listener can route audio.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		initTitleBar(this, title);
		initData();
		initViews();
	}

	// 监听物理键，点击返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back is consumed after cleanup; other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
}
