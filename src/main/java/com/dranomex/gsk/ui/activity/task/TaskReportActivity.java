package com.dranomex.gsk.ui.activity.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.audio.AudioRecordHelper;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 任务汇报/回复：文字或语音内容，附件（相册、拍照、GSK云），提交后刷新任务详情
 */
public class TaskReportActivity extends BaseActivity implements View.OnClickListener {

	public static final String		EXTRA_TASK_ID			= "taskId";
	public static final String		EXTRA_PROJECT_ID		= "projectId";
	public static final String		EXTRA_REPLY_TO_ID		= "replyToId";
	public static final String		EXTRA_REPLY_TO_NAME		= "replyToName";
	public static final String		EXTRA_REPLY_TO_PHONE	= "replyToPhone";

	Logger							logger					= Logger.getLogger(TaskReportActivity.class);
	AppManager						appManager;

	String							taskId;
	String							projectId;
	String							reportId;																// 汇报唯一标识
	private int						replyToId;
	private String					replyToName;
	private String					replyToPhone;

	/** 1=文本,3=语音 */
	int								contentType				= 1;
	String							voiceFileId				= "";
	AttachedRequest					voiceInfo				= null;

	EditText						contentEditText;
	ImageView						recordButton;
	View							voiceContainer;
	TextView						voiceDurationView;
	private ListView				attachListView;

	List<FileUploadTask>			attachments;
	private TaskReportAttAdapter	attachAdapter;
	private TaskActionPopup			actionSheet;

	ProjectApi						taskController;
	MessageFileService				fileService;
	MessageFileService				voiceFileService;
	private Handler					handler;

	/** 录音相关 */
	AudioRecordHelper				audioRecordHelper;
	BaseAudioPlayHelper				audioPlayer;
	private AnimationDrawable		voiceAnimation;
	private Dialog					voiceDialog;
	private ImageView				voiceDialogImage;
	private LinearLayout			voiceDialogLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_report);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			taskId = bundle.getString(EXTRA_TASK_ID);
			projectId = bundle.getString(EXTRA_PROJECT_ID);
			replyToId = bundle.getInt(EXTRA_REPLY_TO_ID);
			replyToName = bundle.getString(EXTRA_REPLY_TO_NAME);
			replyToPhone = bundle.getString(EXTRA_REPLY_TO_PHONE);
		}
		reportId = StringUtil.getUUID();

		initViews();

		handler = new TaskReportMessageHandler(this);
		taskController = new ProjectApi(handler);
		fileService = new MessageFileService(handler);
		voiceFileService = new MessageFileService(handler);
		audioRecordHelper = new AudioRecordHelper(this, new TaskReportHandler(this), voiceDialogImage, voiceDialog, voiceDialogLayout);
		audioPlayer = BaseAudioPlayHelper.getInstance().setAnimationDrawable(voiceAnimation);
	}

	private void initViews() {
		((LinearLayout) findViewById(R.id.title_left_layout)).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.title_center_text);
		if (!StringUtil.isEmpty(replyToName)) {
			title.setText(StringUtil.subStringForName("回复" + replyToName, 10));
		} else {
			title.setText("汇报");
		}
		Button submitButton = (Button) findViewById(R.id.title_right_text);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setText("提交");
		submitButton.setOnClickListener(this);

		contentEditText = (EditText) findViewById(R.id.report_content_edit);
		if (!StringUtil.isEmpty(replyToName)) {
			contentEditText.setHint("回复" + replyToName + ":");
		}
		recordButton = (ImageView) findViewById(R.id.report_record_button);
		recordButton.setOnTouchListener(new TaskReportRecordTouchListener(this));
		voiceContainer = findViewById(R.id.report_voice_container);
		voiceContainer.setOnClickListener(this);
		voiceContainer.setVisibility(View.GONE);
		voiceDurationView = (TextView) findViewById(R.id.report_voice_duration);
		findViewById(R.id.report_voice_delete).setOnClickListener(this);
		voiceAnimation = (AnimationDrawable) findViewById(R.id.report_voice_anim_view).getBackground();
		findViewById(R.id.report_att_layout).setOnClickListener(this);

		attachListView = (ListView) findViewById(R.id.report_att_list);
		attachments = new ArrayList<FileUploadTask>();
		attachAdapter = new TaskReportAttAdapter(this, this, attachments);
		attachListView.setAdapter(attachAdapter);
		attachListView.setVisibility(View.GONE);

		voiceDialog = new Dialog(this, R.style.MyDialog);
		voiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		voiceDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		voiceDialog.setContentView(R.layout.layout_show_voice_dialog);
		voiceDialog.setCanceledOnTouchOutside(false);
		voiceDialogImage = (ImageView) voiceDialog.findViewById(R.id.voice_image);
		voiceDialogLayout = (LinearLayout) voiceDialog.findViewById(R.id.voice_hint_layout);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_layout:
				exitAndClearManager();
				finish();
				break;
			case R.id.title_right_text:
				submitReport();
				break;
			case R.id.report_voice_container:
				try {
					audioPlayer.toggle(audioRecordHelper.getSavePath());
				} catch (Exception e) {
					logger.warn("error=%s", e);
				}
				break;
			case R.id.report_voice_delete:
				// 删除语音，回到文字输入
				audioPlayer.stop();
				voiceContainer.setVisibility(View.GONE);
				contentEditText.setVisibility(View.VISIBLE);
				recordButton.setVisibility(View.VISIBLE);
				contentType = 1;
				voiceInfo = null;
				audioRecordHelper.deleteSavedFile();
				break;
			case R.id.report_att_layout:
				showAttachMenu();
				break;
			default:
				break;
		}
	}

	private boolean validateInput() {
		if (contentType == 3) {
			if (voiceInfo == null) {
				ToastUtil.showToast(this, "语音上传失败，请重新上传");
				return false;
			}
		} else if (StringUtil.isEmpty(contentEditText.getText().toString().trim())) {
			ToastUtil.showToast(this, "请输入汇报内容");
			return false;
		}
		for (FileUploadTask att : attachments) {
			if (att.getStatus() == 1 || att.getStatus() == 0) {
				ToastUtil.showToast(this, "有文件正在上传中，请等上传成功后再提交");
				return false;
			}
			if (att.getStatus() == 3) {
				ToastUtil.showToast(this, "有文件上传失败，请重新上传或删除后再提交");
				return false;
			}
		}
		return true;
	}

	private void submitReport() {
		audioPlayer.stop();
		if (!validateInput()) {
			return;
		}
		PbGskReq.PbReqTaskReport.Builder report = PbGskReq.PbReqTaskReport.newBuilder();
		report.setReportId(reportId);
		PbGskReq.PbReqUser.Builder sponsor = PbGskReq.PbReqUser.newBuilder();
		sponsor.setUin(SysConstant.currentUid);
		PbGsk.PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
		if (userInfo != null) {
			sponsor.setName(userInfo.getName());
			sponsor.setPhone(userInfo.getPhone());
			sponsor.setJobType(userInfo.getJobType());
		}
		report.setSponsor(sponsor.build());
		if (replyToId != 0) {
			PbGskReq.PbReqUser.Builder replyTo = PbGskReq.PbReqUser.newBuilder();
			replyTo.setUin(replyToId);
			replyTo.setName(StringUtil.nullToEmpty(replyToName));
			replyTo.setPhone(StringUtil.nullToEmpty(replyToPhone));
			report.setReplyTo(replyTo.build());
		}
		report.setContentType(contentType);
		if (contentType == 3) {
			report.setContent(voiceInfo.getAttach().getAttachUrl());
			report.setPlaytime(voiceInfo.getAttach().getAttachPlaytime());
		} else {
			report.setContent(contentEditText.getText().toString().trim());
		}
		for (FileUploadTask att : attachments) {
			if (att.getStatus() == 2 && att.getRequest() != null) {
				report.addAttachList(att.getRequest());
			}
		}
		report.setReportTime((int) (System.currentTimeMillis() / 1000));
		ProgressUtil.showProgressDialog(this, getString(R.string.loading));
		logger.info("汇报请求: taskId=%s reportId=%s", taskId, reportId);
		taskController.sendTaskReport(taskId, report.build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null || data.getExtras() == null) {
			return;
		}
		Bundle extras = data.getExtras();
		switch (requestCode) {
			case 1103: {	// 相册选择的图片
				@SuppressWarnings("unchecked")
				List<ThumbnailInfo> imageList = (List<ThumbnailInfo>) extras.getSerializable(CreateTaskActivity.EXTRA_ALBUM_IMG_LIST);
				if (imageList != null) {
					for (ThumbnailInfo image : imageList) {
						FileUploadTask task = new FileUploadTask(image.getSource(), 2);
						attachments.add(task);
						TaskHandler uploadTask = fileService.uploadFileToOss(image.getSource(), task.getUuid(), 0);
						task.setStatus(1);
						task.setUploadTask(uploadTask);
					}
				}
				refreshAttachments();
				break;
			}
			case 1112: {	// GSK云文件
				@SuppressWarnings("unchecked")
				Map<String, PbGsk.PbPrjBaseFile> fileMap = (Map<String, PbGsk.PbPrjBaseFile>) extras.getSerializable("projectFileMap");
				if (fileMap != null) {
					for (PbGsk.PbPrjBaseFile file : fileMap.values()) {
						attachments.add(new FileUploadTask(file));
					}
				}
				refreshAttachments();
				break;
			}
			default:
				break;
		}
	}

	/**
	 * 显示添加附件菜单(相册/拍照/GSK云)
	 */
	private void showAttachMenu() {
		audioPlayer.stop();
		int imgCount = TaskUtils.getImgFileCount(attachments);
		View.OnClickListener[] listeners = { new TaskReportImageClickListener(this, imgCount), new TaskReportCameraClickListener(this, imgCount),
				new TaskReportFileSelectClickListener(this), new TaskReportCloseClickListener(this) };
		int[] titleIds = { R.string.album_pick, R.string.camera_pick, R.string.gsk_cloud_pick, R.string.cancel };
		String[] titles = new String[titleIds.length];
		for (int i = 0; i < titleIds.length; i++) {
			titles[i] = getString(titleIds[i]);
		}
		actionSheet = new TaskActionPopup(this, attachListView, titles, listeners);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(attachListView.getApplicationWindowToken(), 0);
		}
	}

	final void dismissAttachMenu() {
		if (actionSheet != null) {
			actionSheet.dismiss();
			actionSheet = null;
		}
	}

	final void refreshAttachments() {
		attachAdapter.notifyDataSetChanged();
		attachListView.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/**
	 * 拍照返回的图片：压缩后上传（AlbumItemActivity 调用）
	 */
	public void addImageAttachment(String srcPath) {
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(srcPath)) {
			bitmap = ImageTool.createImageThumbnail(srcPath);
		}
		if (bitmap != null) {
			String destPath = ImageUtil.getImageFilePath(StringUtil.getUUID());
			ImageUtil.saveImageToSD(this, destPath, bitmap, 60);
			FileUploadTask task = new FileUploadTask(destPath, 2);
			attachments.add(task);
			TaskHandler uploadTask = fileService.uploadFileToOss(destPath, task.getUuid(), 0);
			task.setStatus(1);
			task.setUploadTask(uploadTask);
			refreshAttachments();
		}
	}

	/**
	 * 停止录音和播放，并从 AppManager 中移除（只做一次）
	 */
	final void exitAndClearManager() {
		if (appManager != null) {
			if (audioRecordHelper.isRecording()) {
				audioRecordHelper.onRecordFinish();
			}
			BaseAudioPlayHelper.getInstance().stop();
			appManager.finishActivityOfClass(TaskReportActivity.class);
			appManager = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitAndClearManager();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
