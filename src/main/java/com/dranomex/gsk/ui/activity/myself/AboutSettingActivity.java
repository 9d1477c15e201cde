/*
 * Shows an about screen with the app version, a privacy policy link, a QR code dialog and exit
 * controls, and sends every tap to one onClick switch keyed by view id. onCreate registers the
 * activity with the shared AppManager, fills the title bar, then wires the views in initViews. The
 * back row, the exit row, the title-bar back button and the hardware back key all leave through
 * removeFromAppManager followed by finish, so each path unregisters before closing.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.activity.login.InformationBrowser;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class AboutSettingActivity extends BaseActivity implements View.OnClickListener {
	
	private ImageView avatarView;
	private TextView privacyPolicyView;
	
	private TextView versionText;
	
	private RelativeLayout backLayout;
	private RelativeLayout cacheLayout;
	private RelativeLayout exitLayout;
	
	private AppManager appManager;
	
	private String title;
	/**
	 * Hooks the title-bar back button and close icon to this activity's onClick and sets the title
	 * text; the close icon is made INVISIBLE, which hides it but keeps its space in the layout.
	 */
	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.title_back_layout);
		backButton.setOnClickListener(this);
		
		ImageView titleCloseView = (ImageView) activity.findViewById(R.id.title_button_close);
		titleCloseView.setOnClickListener(this);
		titleCloseView.setVisibility(View.INVISIBLE);
		
		TextView titleNameText = (TextView) activity.findViewById(R.id.title_name_text);
		titleNameText.setText(title);
	}
	
	private void initViews(){
		privacyPolicyView = (TextView) this.findViewById(R.id.personal_about_and_thanks_textview);
		backLayout = (RelativeLayout) this.findViewById(R.id.personal_about_back_child);
		cacheLayout = (RelativeLayout) this.findViewById(R.id.qrcode_child);
		versionText = (TextView)this.findViewById(R.id.service_general_tx);
		exitLayout = (RelativeLayout) this.findViewById(R.id.nav_exit);
		
		backLayout.setOnClickListener(this);
		cacheLayout.setOnClickListener(this);
		privacyPolicyView.setOnClickListener(this);
		exitLayout.setOnClickListener(this);
		versionText.setText("当前版本号:"+CommonUtils.getVersionName());
		
		avatarView = (ImageView) this.findViewById(R.id.issue_logo_iv);
		
		// The logo gets its own listener object, built with this activity, instead of going
		// through onClick.
		avatarView.setOnClickListener(new AboutDebugClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_seting_layout);
		
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// title is not assigned anywhere else here, so this fixed default is what the title bar
		// shows.
		if (title == null || title.equalsIgnoreCase("")) {
			title = "关于筑友";
		}
		setupTitleBar(this, title);
		initViews();
	}
	
	/**
	 * Asks AppManager to finish activities of this class, then nulls the field so a second call
	 * from another exit path does nothing.
	 */
	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(AboutSettingActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.personal_about_back_child:
			removeFromAppManager();
			this.finish();
			break;
		case R.id.qrcode_child:
			LayoutInflater inflater = LayoutInflater.from(AboutSettingActivity.this);
			View dialogQRView = inflater.inflate(R.layout.dialog_qrcode, null);
			ImageView qrIV = (ImageView) dialogQRView.findViewById(R.id.qr_image);
			// The QR image is looked up by the key from GlobalConfiguration; dropping that key
			// from both the memory and disk caches of the image loader forces a fresh load, so an
			// image changed under the same key is not shown from an old cached copy.
			String persistentKey = GlobalConfiguration.getInstance().getQrCode();
			
			MemoryCacheUtils.removeFromCache(persistentKey, ImageLoader.getInstance().getMemoryCache());
			DiskCacheUtils.removeFromCache(persistentKey, ImageLoader.getInstance().getDiscCache());
			IMUIHelper.setEntityImageViewAvatar(qrIV, persistentKey, -2);
			DialogUtil.showDialog(AboutSettingActivity.this, dialogQRView, null);
			break;
			
		case R.id.nav_exit:
			removeFromAppManager();
			this.finish();
			break;
		case R.id.personal_about_and_thanks_textview:
			// Opens the bundled privacy policy HTML from the app assets in InformationBrowser,
			// passing the page URL and a localized title as extras.
			Intent intent = new Intent(AboutSettingActivity.this, InformationBrowser.class);
			intent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
			intent.putExtra("title", getString(R.string.privacy_policy));
			this.startActivity(intent);
			break;
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so the default back handling does not run after
		// finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			this.finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
