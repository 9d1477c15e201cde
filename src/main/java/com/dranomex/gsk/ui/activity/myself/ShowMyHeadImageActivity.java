/*
 * Shows the user's own avatar full screen from the "path" extra, with buttons to edit it or close.
 * Before loading, the path is evicted from the image loader's memory and disk caches so the
 * current file is read. Edit forwards the stored username, password and the current seqId to
 * ShowPhotoActivity; close and back also finish any CameraActivity through AppManager.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.activity.login.ShowPhotoActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class ShowMyHeadImageActivity extends BaseActivity implements OnClickListener {	
	
	public static final String TAG = "AlbumItemActivity";
	
	private AppManager appManager;
	
	private Button editButton;
	private Button closeButton;
	private ImageView avatarView;
	
	private String imagePath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must be called before setContentView; the fullscreen flag hides the
		// status bar for this screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
				
		setContentView(R.layout.activity_show_my_head_image);
		
		// 初始化当前页面的屏幕管理者
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
	
		editButton = (Button)findViewById(R.id.btn_edit_my_user_head_image);
		closeButton = (Button)findViewById(R.id.btn_close_show_my_user_head_image);
		avatarView = (ImageView)findViewById(R.id.imgview_my_user_head_image);
		
		editButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	
		if (this.getIntent().getExtras() != null) {
			imagePath = this.getIntent().getExtras().getString("path");
		}
		
		if (imagePath != null) {
			
			// Evicting the path from the memory and disk caches forces a fresh load, so an avatar
			// replaced under the same path is not shown stale.
			MemoryCacheUtils.removeFromCache(imagePath, ImageLoader.getInstance().getMemoryCache());
			DiskCacheUtils.removeFromCache(imagePath, ImageLoader.getInstance().getDiscCache());
			
			IMUIHelper.setEntityImageViewAvatar(avatarView, imagePath, 0);
		}
		else {
			// Without a "path" extra nothing is loaded; only a toast is shown and the screen stays
			// open.
			ToastUtil.showToast(ShowMyHeadImageActivity.this, "显示图片失败");
		}
	}
	
	// reads a string value from shared preferences
	private String readPreference(String field) {
		String usernameStr = null;
		
		usernameStr = (String)SharedPrefUtil.getState(ShowMyHeadImageActivity.this, 
				String.class, null, field);
		
		return usernameStr;
	}
	
	/**
	 * Finishes CameraActivity instances through AppManager, then drops the reference so later
	 * calls do nothing; this activity itself is closed by the caller's finish().
	 */
	private void finishCameraActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(CameraActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onBackPressed() {
		
		// super.onBackPressed runs first; finishCameraActivity then also closes any CameraActivity.
		super.onBackPressed();
		
		finishCameraActivity();
		this.finish();
	}
	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		// 点击编辑按钮, 进入修改头像界面
		case R.id.btn_edit_my_user_head_image:
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			
			// ShowPhotoActivity receives the saved username and password plus the current seqId
			// from SysConstant.
			bundle.putString("editType", "my");    // 改变自己的头像
			bundle.putString("loginName", readPreference("username"));   //设置账号
			bundle.putString("password", readPreference("password"));  // 设置密码
			bundle.putString("seqId", SysConstant.seqId);
			
			intent.putExtras(bundle);
			intent.setClass(ShowMyHeadImageActivity.this, ShowPhotoActivity.class);
			startActivity(intent);		
			
			break;
			
		// 点击关闭按钮, 关闭当前页面
		case R.id.btn_close_show_my_user_head_image:
			
			finishCameraActivity();
			finish();
			
			break;
			
		}
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	}

}
