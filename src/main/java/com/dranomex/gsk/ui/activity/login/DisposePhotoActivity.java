/*
 * Shows the image named by the "imagePath" extra in a ClipImageLayout so the user can crop it.
 * When the right title-bar button is pressed, it saves the cropped bitmap and passes the saved
 * path to MessageFileService.uploadImage. The activity registers itself with AppManager in
 * onCreate and removes itself when the left title area or the back key closes it. Taps on the
 * upload button are throttled through lastClickTime. If no network is available, an error dialog
 * is shown instead of uploading.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.BitmapUtil;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.ClipImageLayout;

/**
 * 图片处理Activity,把上传的图片通过触摸进行裁剪
 */

public class DisposePhotoActivity extends BaseActivity implements View.OnClickListener, Listener {
	
	private String title;
	AppManager appManager;
	String message;
	Dialog messageDialog;
	boolean pending;
	private ClipImageLayout clipLayout;
	private String thumbnailPath;
	private String loginName;
	private String password;
	private String seqId;
	private String editType;
	private Handler handler;
	private String imagePath;
	private String savedPath;
	private IMDbHelper dbHelper;
	private MessageFileService messageFileService;
	Logger logger = Logger.getLogger(DisposePhotoActivity.class);
	/**
	 * Updated only when Util.isCanClick accepts a tap, so rejected rapid taps do not move the
	 * throttle window forward.
	 */
	private long lastClickTime = 0;// 上一次点击的时间

	// 显示dialog
	private void showDialog(String message) {
		this.message = message;
		messageDialog = DialogUtil.showDialog(this, 0, this.message, 0, new DisposePhotoDialogClickListener(this));
	}
	/**
	 * 头像上传处理
	 */
	private void initHandler() {
		// 解决异步回调后接受消息问题
		this.handler = new AvatarUploadHandler(this);
	}

	/**
	 * 加载待裁剪的图片
	 */
	private void loadImage() {
		clipLayout = (ClipImageLayout) findViewById(R.id.disposePhotoLay);
		// imagePath is read from the intent extras in onCreate, so this must run after those
		// extras are read; with no extras it receives null.
		Bitmap bitmap = BitmapUtil.getScaleDraw(imagePath, this);
		clipLayout.setImage(bitmap);
	}
	
	final void removeFromManager() {
		// Setting the field to null after removal turns later calls into no-ops.
		if (appManager != null) {
			appManager.removeActivity(DisposePhotoActivity.class);
			appManager = null;
		}
	}

	public void initTitleBar(Activity mainActivityUI, String title) {
		LinearLayout leftBalayout = (LinearLayout) mainActivityUI.findViewById(R.id.titlebar_left_ll);
		leftBalayout.setOnClickListener(this);
		ImageView leftImv = (ImageView) mainActivityUI.findViewById(R.id.titlebar_left_imv);
		leftImv.setOnClickListener(this);
		// The arrow image is hidden, but its enclosing layout keeps its click listener, so the
		// left title area still closes the screen.
		leftImv.setVisibility(View.GONE);
		Button rightBtn = (Button) mainActivityUI.findViewById(R.id.titlebar_right_button);
		rightBtn.setClickable(true);
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setText(getString(R.string.disposePhotoTitleButton));
		rightBtn.setOnClickListener(this);
		TextView titleBar = (TextView) mainActivityUI.findViewById(R.id.titlebar_middle_tv);
		titleBar.setText(title);
	}

	/**
	 * Upload results are not handled here; the upload service was built with the handler from
	 * initHandler().
	 */
	@Override
	public void onTaskFinished(Object result, int taskId) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_left_ll:
			removeFromManager();
			finish();
			break;
		case R.id.titlebar_right_button:
			long currentTime = System.currentTimeMillis();
			if (Util.isCanClick(lastClickTime, currentTime)) {
				lastClickTime = currentTime;
				// The network check happens before anything is cropped or saved, so an offline tap
				// only shows the error dialog.
				if (CommonUtil.isNetAvailable(this)) {
					ProgressUtil.showProgressDialog(this, getString(R.string.loadingContent));
					// The cropped bitmap from clip() is written by ImageUtil.save, and the
					// returned path is kept in savedPath and used as the upload source.
					savedPath = ImageUtil.save(this, clipLayout.clip());

					// The upload token is derived from the globally held current user id.
					String tokenID = StringUtil.getTokenIdForUploadAvatar(SysConstant.currentUid);
					messageFileService.uploadImage(savedPath, tokenID, "1", 0);
				} else {
					showDialog(getString(R.string.neterror));
				}
			}
			break;
		}
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disposephoto);
		// A new instance always starts with a null field, so the shared manager is fetched here
		// before registering.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);
		// title has no other assignment in this class, so the default string resource is always
		// used.
		if(title==null){
			title=getString(R.string.disposePhotoTitle);
		}
		// Every value is taken from the extras bundle; when there are no extras, all these paths
		// stay null.
		if(getIntent().getExtras()!=null){
			thumbnailPath=getIntent().getExtras().getString("thumbnailPath");
			imagePath=getIntent().getExtras().getString("imagePath");
			editType=getIntent().getExtras().getString("editType");
			loginName=getIntent().getExtras().getString("loginName");
			password=getIntent().getExtras().getString("password");
			seqId=getIntent().getExtras().getString("seqId");
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		initTitleBar(this, title);
		loadImage();
		// initHandler() must run before the upload service is created, because the service receives
		// this.handler; otherwise it would get null.
		initHandler();
		messageFileService = new MessageFileService(this.handler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back behaves like the left title area and consumes the event; other keys return false
		 // without calling super.onKeyDown.
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 removeFromManager();
	         finish();
			return true;
		}
		return false;
	}
}
