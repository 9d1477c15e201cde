/*
 * Screen announcing a new version. It shows the configured tips, labels its button with the
 * configured version and starts UpdateService to download it. The AppManager registration made in
 * onCreate is undone by removeFromManager when leaving through the back area or back key.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.core.service.UpdateService;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class VersionNewActivity extends BaseActivity implements OnClickListener{
	private String title;
	private AppManager appManager;
    private Button updateButton;
	
	/**
	 * The right icon is hidden, and its clicks fall to the default case of onClick.
	 */
	private void initTitleBar(Activity activity, String strtitle) {
		LinearLayout backlayout = (LinearLayout) activity
				.findViewById(R.id.backlayout);
		backlayout.setOnClickListener(this);
		ImageView img_visible = (ImageView) activity.findViewById(R.id.right_visible);
		img_visible.setOnClickListener(this);
		img_visible.setVisibility(View.INVISIBLE);
		TextView tv = (TextView) activity.findViewById(R.id.center_tv);
		tv.setText(strtitle);
	}
	
	private void initViews() {
	    updateButton = (Button) findViewById(R.id.new_button);
        updateButton.setOnClickListener(this);
	    
	    TextView infoTv = (TextView) findViewById(R.id.info_tv);
	    
	    // Null tips leave the layout's default text in place.
	    if (null != GlobalConfiguration.getInstance().getTips()) {
	    	infoTv.setText(GlobalConfiguration.getInstance().getTips());
	    }
	    
	    // The button text is a fixed prefix followed directly by the configured version string,
	    // with no separator.
	    updateButton.setText("更新到筑友"+GlobalConfiguration.getInstance().getVersion());
    }
	
	/**
	 * Acts only once; later calls see a null appManager.
	 */
	private void removeFromManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(VersionNewActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.backlayout:
			removeFromManager();
			finish();
			break;
        case R.id.new_button:
            // The service is found by its fully qualified class name as a string literal, so
            // renaming UpdateService means changing this text too.
            boolean running = CommonUtil.isServiceRunning(this,
                    "com.dranomex.gsk.core.service.UpdateService");

            if (!running) {
                // The extra keys match those VersionActivity uses when it starts the same service.
                Intent intent = new Intent(this, UpdateService.class);
                intent.putExtra("Key_App_Name", getString(R.string.app_name));
                intent.putExtra("Key_Down_Url",
                        GlobalConfiguration.getInstance().getDownloadUrl());
                startService(intent);
            }
            // The toast shows even when the service is already running, so repeated taps give
            // feedback without starting a second download.
            ToastUtil.showToast(this, "正在下载新版本，请稍后...");
            
            break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_new);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		} 
		
		// title starts null, so the version-settings title resource is always used.
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.mine_version_configuration);
		}
		
		initTitleBar(this, title);
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		
		// The back key is consumed and unregisters the screen just like the back area.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromManager();
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		
		return ret;
	}
}
