/*
 * Shows a captured or received photo full screen in a pager and lets the user confirm it, retake
 * it, or pass it to a project dialog. Launch extras set the view mode, the image path and the data
 * forwarded between screens. In message view the bottom bar is hidden and a tap closes the screen.
 * On confirm, the image goes to whichever screen the source type selects, found through the shared
 * AppManager registry, and then any tracked CameraActivity is finished along with this one. The
 * project dialog's result either starts a QR scan, whose outcome ParseResultHandler receives, or
 * queues a save through SaveImageRunnable.
 */
package com.dranomex.gsk.ui.activity.camera;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.SingleThreadService;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.project.ProjectCertificateRightNowActivity;
import com.dranomex.gsk.ui.activity.project.ProjectCreateDialog;
import com.dranomex.gsk.ui.activity.project.ProjectTabFileActivity;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.activity.task.EditTaskActivity;
import com.dranomex.gsk.ui.activity.task.TaskReportActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.camera.AlbumViewPager;
import com.dranomex.gsk.widget.camera.AlbumActionListener;
import com.dranomex.gsk.widget.camera.AlbumViewListener;

import java.io.File;

/**
 * 图片的展示
 */
public class AlbumItemActivity extends BaseActivity implements
        OnClickListener, AlbumActionListener, AlbumViewListener {

	public static final String TAG = "AlbumItemActivity";
	/**
	 * Request code for ProjectCreateDialog; onActivityResult acts only on results that carry this
	 * code.
	 */
	public static final int REQUEST_CREATE_PROJECT = 1;
	/**
	 * onCreate reads this key into both sourceType and fromActivity, so the two fields hold the
	 * same value; CameraActivity sends it back under the same key.
	 */
	public static final String EXTRA_FROM_ACTIVITY = "fromActivity";
	/**
	 * Byte limit on the confirmed file; a value of 0 or less turns off the check in onClick.
	 */
	public static final String EXTRA_IMG_MAX_SIZE = "imgMaxSize";
	public static final String EXTRA_IMG_BEYOND_MAX_STR = "imgBeyondMaxStr";

	private ImageView cameraButton;
	/**
	 * Package-private because PageChangeListener writes the "n/total" label into it.
	 */
	TextView pageIndexText;
	/**
	 * Holds the photoView extra: "msgView" hides the bottom bar and makes an image tap close the
	 * screen, while any other value, such as "cameraView", keeps the bar.
	 */
	private String viewMode;
	private String imagePath;
	private String loginName;
	private String password;
	private String type;
	private String editType;
	private String imgBeyondMaxStr = "";
	private String seqId;
	/**
	 * Created only when a QR scan starts; ParseResultHandler dismisses it when the result arrives,
	 * so the dialog must exist before the parse is started.
	 */
	ProgressDialog progressDialog;
	/**
	 * Looked up once in onCreate and may be null; it is the confirm target only when sourceType
	 * matches none of 1 to 5.
	 */
	MessageActivity chatActivity;
	AlbumViewPager viewPager;
	private Button confirmButton;
	private View bottomBar;
	/**
	 * Selects the confirm target: 1 create task, 2 edit task, 3 task report, 4 project files, 5
	 * project certificate; 0, the default, falls through to the chat screen.
	 */
	public int sourceType;
	private int imgMaxSize = 0;// 图片最大限制
	/**
	 * Shared activity registry; closeCameraActivity sets it to null, so after that call the
	 * confirm lookups and any further close do nothing.
	 */
	private AppManager appManager;
	private int fromActivity;
	/**
	 * Bound to this activity at construction and passed to the QR parser, which posts its outcome
	 * here.
	 */
	private Handler handler = new ParseResultHandler(this);

	private OnPageChangeListener pageChangeListener = new PageChangeListener(this);

	/**
	 * Finishes any CameraActivity the registry tracks, then drops the registry reference so that
	 * later calls do nothing.
	 */
	private void closeCameraActivity() {
		if (appManager != null) {
            appManager.finishActivityOfClass(CameraActivity.class);
            appManager = null;
        }
	}

	/**
	 * Entry point for viewing an image from a message: it does nothing when the context is null or
	 * the path is empty, and it opens this screen in "msgView" mode without the forwarding extras,
	 * so sourceType stays 0.
	 */
	public static void showImage(Context context, String imagePath) {
		if (context == null || StringUtil.isEmpty(imagePath)) {
			return;
		}
		Intent intent = new Intent(context, AlbumItemActivity.class);
		intent.putExtra("path", imagePath);
		intent.putExtra("photoView", "msgView");
		context.startActivity(intent);
	}

	@Override
    public void onImageTap() {
        // Only message view closes on a tap; in camera view a tap is ignored and the bottom bar's
        // buttons are the way out.
        if ((viewMode != null) && (viewMode.equals("msgView"))) {
            closeCameraActivity();
            finish();
        }
    }

	@Override
	public void onCreateProjectRequested() {
		// The dialog gets displayType 5 and the image path; its result code comes back through
		// onActivityResult.
		Intent dialog = new Intent(this, ProjectCreateDialog.class);
		Bundle bundle = new Bundle();
		bundle.putInt("displayType", 5);
		bundle.putString("imgPath", imagePath);
		dialog.putExtras(bundle);
		this.startActivityForResult(dialog, REQUEST_CREATE_PROJECT);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CREATE_PROJECT) {
			// Result code 2 asks to read a QR code from the photo and 1 asks to save it; any other
			// code is ignored.
			if (resultCode == 2) {
				// 捕获照片上的二维码信息
				// 弹出进度对话框,扫描结束关闭
				progressDialog = new ProgressDialog(this);
				progressDialog.setMessage("正在扫描...");
				progressDialog.setCancelable(false);
				progressDialog.show();
				CommonUtil.parseOrCodeFromPath(this, imagePath, handler);
			} else if (resultCode == 1) {
				// 将照片保存到本地
				String imageName = StringUtil.MD5(imagePath);
				Bitmap bitmap = CommonUtil.getBitmapFullSize(this, imagePath);
				String destFile = FileUtil.getUserGskPath() + imageName + ".png";
				// The bitmap is decoded here on the UI thread and only the write runs on the
				// single-thread service; the toast below appears as soon as the write is queued.
				SingleThreadService.execute(new SaveImageRunnable(this, destFile, bitmap));
				ToastUtil.showToast(this, "保存成功");
			}
		}
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the camera screen underneath is also finished, so back
		// leaves both screens.
		super.onBackPressed();
		closeCameraActivity();
        finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Retake forwards all launch data to a new CameraActivity under the keys it reads, then
		// closes the old camera and this screen.
		case R.id.photo_camera:
			Intent i = new Intent(this, CameraActivity.class);
			i.putExtra("type", type);
			i.putExtra("editType", editType);
			i.putExtra("loginName", loginName);
			i.putExtra("password", password);
			i.putExtra("seqId", seqId);
			i.putExtra("imgMaxSize", imgMaxSize);
			i.putExtra("fromActivity", fromActivity);
			i.putExtra("imgBeyondMax", imgBeyondMaxStr);
			startActivity(i);
			closeCameraActivity();
			finish();
			break;

		case R.id.album_ok:
			// With imgMaxSize 1048576 and a file of 2000000 bytes, the warning toast shows and the
			// break leaves the screen open; a file that does not exist passes this gate.
			if (imgMaxSize > 0) {
				File file = new File(imagePath);
				if (file != null && file.exists()
						&& file.length() > imgMaxSize) {
					ToastUtil.showToast(this, imgBeyondMaxStr);
					break;
				}
			}

			// Each target is fetched from the registry by class and skipped if it is not
			// registered, so the image reaches only a screen that is still open.
			if (sourceType == 1) {
				if (appManager != null) {
					CreateTaskActivity activity = (CreateTaskActivity) appManager
							.getActivity(CreateTaskActivity.class);
					if (activity != null) {
						activity.addImageAttachment(imagePath);
					}
				}
			} else if (sourceType == 2) {
				if (appManager != null) {
					EditTaskActivity activity = (EditTaskActivity) appManager
							.getActivity(EditTaskActivity.class);
					if (activity != null) {
						activity.addImageAttach(imagePath);
					}
				}
			} else if (sourceType == 3) {// 实时报告
				if (appManager != null) {
					TaskReportActivity activity = (TaskReportActivity) appManager
							.getActivity(TaskReportActivity.class);
					if (activity != null) {
						activity.addImageAttachment(imagePath);
					}
				}
			} else if (sourceType == 4) {// 项目拍照上传
				if (appManager != null) {
					ProjectTabFileActivity activity = (ProjectTabFileActivity) appManager
							.getActivity(ProjectTabFileActivity.class);
					if (activity != null) {
						activity.addImageFromPath(imagePath);
					}
				}
			} else if (sourceType == 5) {// 项目认证拍照
				if (appManager != null) {
					ProjectCertificateRightNowActivity activity = (ProjectCertificateRightNowActivity) appManager
							.getActivity(ProjectCertificateRightNowActivity.class);
					if (activity != null) {
						activity.addImageFromPath(imagePath);
					}
				}
			} else if (chatActivity != null) {
				chatActivity.sendImageMessage(imagePath);
			}

			closeCameraActivity();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_album_item);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// Looked up before the extras are read, so the chat fallback is whatever MessageActivity
		// was registered when this screen was created.
		this.chatActivity = (MessageActivity) this.appManager
				.getActivity(MessageActivity.class);
		this.viewPager = (AlbumViewPager) findViewById(R.id.pager);
		this.cameraButton = (ImageView) findViewById(R.id.photo_camera);
		this.confirmButton = (Button) findViewById(R.id.album_ok);
		this.pageIndexText = (TextView) findViewById(R.id.page_index);
		this.bottomBar = findViewById(R.id.bottom_bar);

		this.cameraButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
		// Clicks on the page label reach onClick but fall into the default case.
		this.pageIndexText.setOnClickListener(this);
		this.viewPager.setOnPageChangeListener(this.pageChangeListener);
		this.viewPager.setAlbumViewListener(this);
		this.viewPager.setAlbumActionListener(this);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			imagePath = bundle.getString("path");
			viewMode = bundle.getString("photoView");
			sourceType = bundle.getInt(EXTRA_FROM_ACTIVITY, 0);
			imgMaxSize = bundle.getInt(EXTRA_IMG_MAX_SIZE, 0);
			type = bundle.getString("type");
			editType = bundle.getString("editType");
			loginName = bundle.getString("loginName");
			password = bundle.getString("password");
			seqId = bundle.getString("seqId");
			fromActivity = bundle.getInt("fromActivity", 0);
			this.imgBeyondMaxStr = bundle.getString(EXTRA_IMG_BEYOND_MAX_STR);
		}

		// A missing or empty message extra falls back to the string resource, so the size toast
		// always has text.
		if (StringUtil.isEmpty(imgBeyondMaxStr)) {
			imgBeyondMaxStr = this
					.getString(R.string.comment_view_img_beyond_max);
		}

		if ((this.viewMode != null) && (this.viewMode.equals("msgView"))) {
			this.bottomBar.setVisibility(View.GONE);
		} else {
			this.bottomBar.setVisibility(View.VISIBLE);
		}
		// Loading runs last, after the listeners are attached and the bottom bar's visibility is
		// set.
		viewPager.showImages(imagePath, pageIndexText);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
