/*
 * Screen showing the release notes held in the global configuration's tips, under a title bar. It
 * registers with AppManager in onCreate. Both the back area and the back key unregister it through
 * removeFromManager before calling finish.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;

public class VersionInfoActivity extends BaseActivity implements OnClickListener{
	private String title;
	private AppManager appManager;
	
	/**
	 * The right icon is hidden but still routes clicks here, where they fall to the default case.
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
	    TextView infoTv = (TextView) findViewById(R.id.version_info);
	    
	    // When tips are null, the layout's own text stays.
	    if (null != GlobalConfiguration.getInstance().getTips()) {
	        infoTv.setText(GlobalConfiguration.getInstance().getTips());
	    }
    }
	
	/**
	 * Only the first call acts; clearing appManager makes later calls no-ops.
	 */
	private void removeFromManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(VersionInfoActivity.class);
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
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_info);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		} 
		
		// title is only set here, so the resource title is always used.
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.version_info_title);
		}
		
		initTitleBar(this, title);
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		
		// The back key is consumed and behaves like the back area; other keys fall through.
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
