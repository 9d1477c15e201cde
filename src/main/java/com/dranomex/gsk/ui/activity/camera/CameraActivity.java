/*
 * Runs the custom camera screen, whose layout hosts a CameraContainer that switches cameras,
 * toggles a date overlay and captures photos. Launch extras are stored and forwarded unchanged to
 * the next screen. A shutter press disables the button and registers this activity as the
 * container's capture listener. onImageCaptured re-enables the button and, depending on the type
 * extra, opens AlbumItemActivity for review or DisposePhotoActivity. The activity registers itself
 * with AppManager so that AlbumItemActivity can finish it later.
 */
package com.dranomex.gsk.ui.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.activity.login.DisposePhotoActivity;
import com.dranomex.gsk.widget.camera.CameraContainer;
import com.dranomex.gsk.widget.camera.MainTopRightDialog;
import com.dranomex.gsk.widget.camera.CameraCaptureListener;

/**
 * 自定义相机Activity
 * 
 */
public class CameraActivity extends BaseActivity implements OnClickListener, CameraCaptureListener {

	public static final String TAG = "CameraActivity";
	public static final String EXTRA_FROM_ACTIVITY = "fromActivity";
	public static final String EXTRA_IMG_MAX_SIZE = "imgMaxSize";
	public static final String EXTRA_IMG_BEYOND_MAX = "imgBeyondMax";

	/**
	 * Static, so the container and the menu button can be reached without an instance; each
	 * onCreate overwrites both references.
	 */
	public static CameraContainer cameraContainer;
	public static ImageView menuButton;

	private ImageButton shutterButton;
	private ImageView switchButton;
	private ImageView optionButton;

	private AppManager appManager;
	private String type;
	private String editType;
	private String loginName;
	private String password;
	private String seqId;
	private int fromActivity;
	/**
	 * Only passed on to AlbumItemActivity, which enforces the byte limit on confirm.
	 */
	private int imgMaxSize;
	private String imgBeyondMaxStr = "";

	/**
	 * Asks the registry to finish CameraActivity instances and clears the reference, so a second
	 * call does nothing.
	 */
	private void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(CameraActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_camera);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			type = bundle.getString("type");
			editType = bundle.getString("editType");
			loginName = bundle.getString("loginName");
			password = bundle.getString("password");
			seqId = bundle.getString("seqId");
			fromActivity = bundle.getInt(EXTRA_FROM_ACTIVITY, 0);
			imgMaxSize = bundle.getInt(EXTRA_IMG_MAX_SIZE, 0);
			// This key matches what AlbumItemActivity sends on retake; the text is forwarded again
			// under that screen's own key.
			this.imgBeyondMaxStr = bundle.getString(EXTRA_IMG_BEYOND_MAX);
		}
		
		if (StringUtil.isEmpty(imgBeyondMaxStr)) {
			imgBeyondMaxStr = this
					.getString(R.string.comment_view_img_beyond_max);
		}

		cameraContainer = (CameraContainer) findViewById(R.id.camera_container);
		this.shutterButton = (ImageButton) findViewById(R.id.photo_shutter_btn);
		this.switchButton = (ImageView) findViewById(R.id.photo_switch_btn);
		menuButton = (ImageView) findViewById(R.id.main_top_right_menu);
		this.optionButton = (ImageView) findViewById(R.id.photo_option_btn);

		this.shutterButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		this.switchButton.setOnClickListener(this);
		this.optionButton.setOnClickListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishSelf();
			finish();
			result = true;
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While the date overlay is visible, its text is rewritten from getDateTimeText on every
		// resume.
		if(cameraContainer.dateText.getVisibility() == View.VISIBLE){
			CharSequence d = cameraContainer.getDateTimeText();
			cameraContainer.dateText.setText(d);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_shutter_btn:
			// The shutter stays unclickable until onImageCaptured re-enables it, which blocks
			// repeated presses during a capture.
			this.shutterButton.setClickable(false);
			cameraContainer.setPhotoListener(this);
			break;
		case R.id.main_top_right_menu:
			Intent dialog = new Intent(this, MainTopRightDialog.class);
			this.startActivity(dialog);
			break;
		case R.id.photo_switch_btn:
			cameraContainer.switchCamera();
			break;
		case R.id.photo_option_btn:
			cameraContainer.toggleDate(optionButton);
			break;
		default:
			break;
		}

	}

	@Override
	public void onBitmapReady(Bitmap bitmap, boolean isFront) {

	}

	@Override
	public void onImageCaptured(String imagePath, String thumbnailPath) {
		this.shutterButton.setClickable(true);
		// "camera" opens the review screen in camera view, so its bottom bar stays visible;
		// "photo" opens DisposePhotoActivity with both paths; any other type only re-enables the
		// shutter.
		if (type.equals("camera")) {
			Intent i = new Intent(CameraActivity.this, AlbumItemActivity.class);
			i.putExtra("path", imagePath);
			i.putExtra("photoView", "cameraView");
			i.putExtra("fromActivity", fromActivity);
			i.putExtra("type", type);
			i.putExtra("editType", this.editType);
			i.putExtra("loginName", loginName);
			i.putExtra("password", password);
			i.putExtra("seqId", seqId);
			i.putExtra("imgMaxSize", imgMaxSize);
			i.putExtra("imgBeyondMaxStr", imgBeyondMaxStr);

			startActivity(i);
		} else if (type.equals("photo")) {
			Intent i = new Intent();
			i.setClass(CameraActivity.this, DisposePhotoActivity.class);
			Bundle b = new Bundle();
			b.putString("thumbnailPath", thumbnailPath);
			b.putString("imagePath", imagePath);
			b.putString("editType", this.editType);
			b.putString("loginName", loginName);
			b.putString("password", password);
			b.putString("seqId", seqId);
			i.putExtras(b);
			startActivity(i);
		}
	}

}
