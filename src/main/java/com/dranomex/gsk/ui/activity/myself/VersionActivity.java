/*
 * Screen that shows the installed version and drives the update flow. On creation it registers
 * with AppManager, takes the cached version record from GSKData, and labels the update button
 * install, update or check. The label depends on hasUpdateInfo, on whether the configured version
 * differs from the installed version code, and on whether a valid downloaded APK exists. A button
 * click makes the same decision to install the APK, start UpdateService or reload the
 * configuration. Back, by key or title bar, refreshes MyActivity's header if that screen is open
 * and unregisters this one.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltVersion;
import com.dranomex.gsk.core.service.FileUtil;
import com.dranomex.gsk.core.service.UpdateService;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class VersionActivity extends BaseActivity implements OnClickListener{
	private String title;
	private AppManager appManager;
    /**
     * Static, so it holds the button of the most recently created instance and outlives the
     * activity.
     */
    static Button updateButton;
    private RelativeLayout versionInfoLayout;
    private RelativeLayout checkUpdateLayout;
    
    /**
     * This class only reads it; when false, the button offers a check and the dot stays hidden.
     */
    static boolean hasUpdateInfo = false;// 是否有更新的版本
    ImageView updateDot;
    
    public PbCltVersion cltVersion;

    /**
     * Resolved through onConfiguredHost once per instance, at field initialisation.
     */
    private String betaApkUrl = GlobalConfiguration.getInstance().onConfiguredHost("http://203.0.113.10:8888/ClientFiles/GSK/gsk_beta.apk");
	
	/**
	 * The back area and the hidden right icon both route clicks to onClick, and the centre text
	 * shows the title.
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
	    TextView currentVersion = (TextView) findViewById(R.id.current_version);
        TextView show = (TextView) findViewById(R.id.show);
        ImageView tips_btn = (ImageView) findViewById(R.id.tips_btn);
        
        ImageView dialog = (ImageView) findViewById(R.id.info_back);
        dialog.setOnClickListener(this);
	    
	    
	    // The label uses the version name, while the detail dialog shows the numeric version code.
	    currentVersion.setText("当前版本号:" + CommonUtils.getVersionName());
	    
	    updateDot = (ImageView) findViewById(R.id.update_dot);
	    
	    checkUpdateLayout = (RelativeLayout) findViewById(R.id.check_update_layout);
	    checkUpdateLayout.setOnClickListener(this);
	    
	    updateButton = (Button) findViewById(R.id.check_button);
        updateButton.setOnClickListener(this);
        
        versionInfoLayout = (RelativeLayout) findViewById(R.id.show_detail_layout);
        versionInfoLayout.setOnClickListener(this);
        
        // With update info and a configured version that differs from the installed code, the dot
        // shows and the text is install if a valid APK is on disk, otherwise update. Every other
        // case shows check and hides the dot. Example: configured "12" with installed code 11
        // gives install or update; "11" gives check.
        if (hasUpdateInfo) {
            if (!GlobalConfiguration.getInstance().getVersion().equals(
                    String.valueOf(CommonUtils.getVersionCode()))) {
                // 判断是否有本地APK
                boolean isLocalApk = hasLocalApk();
                if (isLocalApk) {
                    updateButton.setText("立即安装");
                    updateDot.setVisibility(View.VISIBLE);
                } else {
                    updateButton.setText("立即更新");
                    updateDot.setVisibility(View.VISIBLE);
                }

            } else {
                updateButton.setText("检查更新");
                updateDot.setVisibility(View.GONE);
            }
        } else {
            updateButton.setText("检查更新");
            updateDot.setVisibility(View.GONE);
        }
        
        show.setText("了解新版本更新内容");
        tips_btn.setVisibility(View.VISIBLE);
        
	    
    }
	
	/**
	 * True only when a new APK exists and passes isApkOk. An APK that fails the check is deleted,
	 * so the next call returns false and the button offers a download.
	 */
	private boolean hasLocalApk() {
        boolean isLocalApk = false;
        
        if (FileUtil.isNewApkExist(this)) {
            if (FileUtil.isApkOk(this)) {
                isLocalApk = true;
            } else {
                FileUtil.deleteDamageApk(this);
            }
        }
        
        return isLocalApk;
    }
	
	/**
	 * Acts at most once per instance: it refreshes MyActivity's header with the current name and
	 * avatar URL, asks AppManager to finish this class, then drops the reference so later calls
	 * skip everything.
	 */
	private void leaveActivity() {
		if (appManager != null) {
		    MyActivity myActivity = (MyActivity) appManager
                    .getActivity(MyActivity.class);
		    if (myActivity != null) {
		        String imageUrl = OSSHelper.getInstance().getAvatarUrl();
		        myActivity.updateUserHeader(GSKData.getInstance().getUser()
		                .getInfo().getName(), imageUrl);
		    }

			appManager.finishActivityOfClass(VersionActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.backlayout:
			leaveActivity();
			// finish runs even when appManager is already null, so the screen always closes.
			finish();
			break;
		case R.id.info_back:
		case R.id.show_detail_layout:
		    // The info icon and the detail row share one dialog that shows the version code and
		    // the CHANNEL meta-data value.
		    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_version_info, null);
            TextView versionText = (TextView) dialogView.findViewById(R.id.version_number);
            TextView channelText = (TextView) dialogView.findViewById(R.id.channel_number);
            
            versionText.setText("当前版本号:" + CommonUtils.getVersionCode());
            channelText.setText("当前渠道号:" + CommonUtils.readMetaDataIntStr(this, "CHANNEL"));
		    
		    DialogUtil.showDialog(this, dialogView, null);
		    
			break;
		case R.id.check_update_layout:
		    // Forces a configuration reload whose result goes to VersionActionCallbackInfo.
		    GlobalConfiguration.getInstance().loadConfigForce(this, new VersionActionCallbackInfo(this));
		    break;
        case R.id.check_button:

            // Same decision as in initViews, but acted on: a valid local APK is installed.
            // Otherwise UpdateService starts with the app name and configured download URL, unless
            // it is already running, in which case the click shows nothing.
            if (hasUpdateInfo) {
                if (!GlobalConfiguration.getInstance().getVersion().equals(
                        String.valueOf(CommonUtils.getVersionCode()))) {
                    // 判断是否有本地APK
                    boolean isLocalApk = hasLocalApk();
                    if (isLocalApk) {
                        VersionUpdateUtil.installApk(this,
                                VersionUpdateUtil.TYPE_INSTALL);
                    } else {
                        boolean running = CommonUtil.isServiceRunning(this,
                                "com.dranomex.gsk.core.service.UpdateService");
                        if (!running) {
                            Intent intent = new Intent(this,
                                    UpdateService.class);
                            intent.putExtra("Key_App_Name",
                                    getString(R.string.app_name));
                            intent.putExtra("Key_Down_Url", GlobalConfiguration
                                    .getInstance().getDownloadUrl());
                            startService(intent);
                            ToastUtil.showToast(this,
                                    "正在下载新版本，请稍后...");
                        }
                    }
                } else {
                    ToastUtil.showToast(this, "当前已是最新版本");
                }
            } else {
                // Without update info, matching versions give the latest-version toast; otherwise
                // a non-forced configuration load reports to VersionUpdateCallback.
                if (GlobalConfiguration.getInstance().getVersion()
                        .equals(String.valueOf(CommonUtils.getVersionCode()))) {
                    ToastUtil.showToast(this, "当前已是最新版本");
                } else {
                    GlobalConfiguration.getInstance().loadConfig(this, new VersionUpdateCallback(this));
                }
            }

            break;
        default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version);
		// appManager is null on every new instance, so registration happens here once.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		} 
		
		// title is only assigned here, so the resource string is always used.
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.mine_version_configuration);
		}
		
		cltVersion = GSKData.getInstance().version;
		
		// Both setups look views up by id, so they must follow setContentView.
		initTitleBar(this, title);
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		
		// The back key mirrors the title-bar back area and consumes the event; other keys get
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			leaveActivity();
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		
		return ret;
	}
}
