/*
 * Shows one project file's details: upload info, icon, name and size, plus a download button, an
 * open button for a local copy, or an inline preview when an image file is already on disk. The
 * file record arrives through the static sharedFile field, which one of the three static start
 * methods sets before launch. The project id and the from-chat flag travel as intent extras.
 * onCreate binds views and renders from sharedFile, then builds one handler shared by the file
 * service and the project API, and requests the file's full info behind a progress dialog.
 */
package com.dranomex.gsk.ui.activity.project;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.io.File;

/**
 * 项目中查看文件详细信息界面
 */
public class ProjectFileDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Key under which the start methods store the project id and onCreate reads it back;
	 * sharedFile below is the record every render and action reads.
	 */
	public static String PROJECT_ID_EXTRA = "projectId";
	// 文件的基本信息
	public static PbPrjBaseFile sharedFile;

	// controller
	private MessageFileService fileService;
	/**
	 * Requests the file's full info at the end of onCreate and is built with the same handler as
	 * fileService.
	 */
	ProjectApi prjFileController;

	// 项目id
	String projectId;
	// 文件本地路径
	String localFilePath;
	// 缓存请求文件详细信息结果
	PbPrjBaseFile cachedFile;
	// 判断是否是从哪个界面跳到本界面的，针对判断关闭哪个界面
	private boolean isFromChatActivity = false;

	// handler
	private Handler handler = null;
	// 下载文件http请求
	private GSKAsyncHttpClient downloadClient;
	/**
	 * Set from AppManager.getAppManager() in onCreate, before the null-file check; the activity
	 * registers itself here only after that check passes.
	 */
	AppManager appManager;
	Dialog promptDialog;
	/**
	 * Both listeners hold this activity and become the cancel and confirm buttons of the delete
	 * confirmation dialog.
	 */
	private View.OnClickListener dismissListener = new DismissThirdDialogListener(
			this);
	private View.OnClickListener confirmListener = new ConfirmDeleteFileListener(
			this);
	/**
	 * Hold the dialogs returned by showDeleteConfirmDialog and showDeleteMenu.
	 */
	Dialog deleteConfirmDialog;
	Dialog moreDialog;
	// view
	private LinearLayout detailLayout;
	// 图片预览区
	LinearLayout imageLayout;
	ImageView imagePreview;
	LinearLayout docInfoLayout;
	private TextView uploadInfoText;
	private ImageView fileIconImage;
	private TextView fileNameText;
	/**
	 * Only one of the two buttons is visible at a time: download while no local copy exists, open
	 * once one does, and both hide while downloadingLayout shows.
	 */
	Button downloadButton, openButton;
	/**
	 * Reset to zero when a download is cancelled.
	 */
	ProgressBar progressBar;
	TextView progressText;
	LinearLayout downloadingLayout;
	private Button cancelButton;
	/**
	 * Hidden each time startDownload runs.
	 */
	Button retryButton;
	private LinearLayout actionLayout;
	private Button groupChatButton;
	private Button createTaskButton;

	// 更多菜单按钮
	private ImageView moreButton;
	// 空界面
	private LinearLayout emptyLayout;
	private ImageView emptyIcon;
	private TextView emptyText;
	Logger logger = Logger.getLogger(ProjectFileDetailActivity.class);

	/**
	 * Builds the handler that onCreate then passes to both controllers, so it must run before they
	 * are created.
	 */
	@SuppressLint("HandlerLeak")
	private void initHandler() {
		handler = new ProjectFileDetailHandler(this);
	}

	/**
	 * Shows the empty "deleted" state when either the shared record or the cached server result is
	 * null, hiding the detail, doc info and action areas and the gear button; otherwise it
	 * re-renders through showFileInfo.
	 */
	final void updateView() {
		if (sharedFile == null || cachedFile == null) {
			emptyLayout.setVisibility(View.VISIBLE);
			emptyText.setText(R.string.empty_project_deleted);
			moreButton.setVisibility(View.GONE);

			if (detailLayout != null) {
				detailLayout.setVisibility(View.GONE);
			}
			if (docInfoLayout != null) {
				docInfoLayout.setVisibility(View.GONE);
			}
			if (actionLayout != null) {
				actionLayout.setVisibility(View.GONE);
			}
			return;
		}
		sharedFile.getBaseinfo().toBuilder().setAttachPlaytime(cachedFile.getBaseinfo().getAttachPlaytime()).build();

		showFileInfo();
	}

	/**
	 * Fills the header from sharedFile, then checks whether a copy already exists at the project
	 * download path. With a copy, localFilePath is set: attach type 2 shows a decoded image
	 * preview and hides the document block, and any other type swaps the download button for the
	 * open button. Without a copy, only the download button shows.
	 */
	private void showFileInfo() {
		if (sharedFile == null) {
			return;
		}
		// 显示文件信息
		String fileInfo = ProjectConstant.getPrjFileUploadInfo(sharedFile);
		uploadInfoText.setText(fileInfo);
		fileIconImage.setBackgroundResource(FileItem.getFileIcon(sharedFile
				.getBaseinfo().getAttachName()));
		fileNameText.setText(sharedFile.getBaseinfo().getAttachName());
		String size = Util.convertFileSize(sharedFile.getBaseinfo()
				.getAttachSize());
		downloadButton.setText("下载并查看文档(" + size + ")");
		// The local download path is built from the attach URL together with the project id, not
		// from the attach name shown above.
		String fileName = sharedFile.getBaseinfo().getAttachUrl();

		// 根据本地判断是否已经下载过文件
		String downloadPath = Util.getPrjDownloadFilePath(projectId, fileName);
		File file = new File(downloadPath);
		if (file != null && file.exists()) {
			localFilePath = file.getAbsolutePath();
			// 图片文件
			if (sharedFile.getBaseinfo().getAttachType() == 2) {
				imageLayout.setVisibility(View.VISIBLE);
				Bitmap bgBitmap = ImageLoader.getInstance(this).decodeForView(
						downloadPath, imagePreview);
				imagePreview.setImageBitmap(bgBitmap);
				// 隐藏文件信息
				docInfoLayout.setVisibility(View.GONE);
			} else {
				downloadButton.setVisibility(View.GONE);
				openButton.setVisibility(View.VISIBLE);
				downloadingLayout.setVisibility(View.GONE);
			}
		} else {
			downloadButton.setVisibility(View.VISIBLE);
			openButton.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds every view and makes this activity the click listener for the six action buttons; it
	 * must run before showFileInfo, which writes into these views.
	 */
	private void initViews() {
		detailLayout = (LinearLayout) findViewById(R.id.prj_file_detail_layout);

		// 文件信息区
		uploadInfoText = (TextView) findViewById(R.id.file_upload_info_tv);
		fileIconImage = (ImageView) findViewById(R.id.file_type_img);
		fileNameText = (TextView) findViewById(R.id.file_name_txt);

		downloadButton = (Button) findViewById(R.id.download_file_btn);
		openButton = (Button) findViewById(R.id.open_file_btn);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressText = (TextView) findViewById(R.id.progress_txt);
		cancelButton = (Button) findViewById(R.id.cancel_btn);
		retryButton = (Button) findViewById(R.id.retry_btn);
		actionLayout = (LinearLayout) findViewById(R.id.action_layout);
		groupChatButton = (Button) findViewById(R.id.group_chat_btn);
		createTaskButton = (Button) findViewById(R.id.create_task_btn);

		downloadingLayout = (LinearLayout) findViewById(R.id.downloading_layout);
		docInfoLayout = (LinearLayout) findViewById(R.id.file_info_layout);
		imageLayout = (LinearLayout) findViewById(R.id.image_layout);
		imagePreview = (ImageView) findViewById(R.id.image_large);

		// 设置监听器
		downloadButton.setOnClickListener(this);
		// 打开本地文件设置监听器
		openButton.setOnClickListener(this);

		cancelButton.setOnClickListener(this);
		retryButton.setOnClickListener(this);
		groupChatButton.setOnClickListener(this);
		createTaskButton.setOnClickListener(this);
		// 空界面
		emptyLayout = (LinearLayout) findViewById(R.id.project_file_detail_empty_layout);
		emptyIcon = (ImageView) findViewById(R.id.project_file_detail_empty_img);
		emptyText = (TextView) findViewById(R.id.project_file_detail_empty_text);
	}

	/**
	 * Routes the close area and the gear button through onClick, and titles the screen with the
	 * attach name shortened by subStringRetainSuffix to a limit of 12.
	 */
	private void initTitleBar() {
		LinearLayout returnLayout = (LinearLayout) findViewById(R.id.file_title_close_layout);
		returnLayout.setOnClickListener(this);
		moreButton = (ImageView) findViewById(R.id.more_menu_btn);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setImageResource(R.drawable.chat_gear);
		moreButton.setOnClickListener(this);
		
		TextView titleText = (TextView) findViewById(R.id.file_detail_title_txt);
		titleText.setText(StringUtil.subStringRetainSuffix(sharedFile.getBaseinfo().getAttachName(), 12));
	}

	/**
	 * Used by both the download and retry buttons. It keeps the client returned by the file
	 * service so the cancel button can stop the request, and switches the view to the downloading
	 * row with retry hidden.
	 */
	private void startDownload() {
		if (sharedFile == null) {
			return;
		}
		// 下载文件 此时的文件信息为已有的
		downloadClient = fileService.downloadProjectFile(this, sharedFile,
				projectId);
		downloadButton.setVisibility(View.GONE);
		openButton.setVisibility(View.GONE);
		downloadingLayout.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);
	}

	/**
	 * Bad-network prompt whose dismiss listener holds this activity.
	 */
	final void showConfirmDialog() {
		promptDialog = DialogUtil.showDialog(this, 0,
				getString(R.string.hint_bad_network), 0,
				new DismissSecondDialogListener(this));
	}

	/**
	 * Two-button confirmation built from the shared dismiss and confirm listener fields.
	 */
	final void showDeleteConfirmDialog() {
		deleteConfirmDialog = DialogUtil.showChoiceDialog(this,
				"你确认要删除这份文件？", "取消", "确定", dismissListener, confirmListener);
	}

	// 删除菜单dialog
	private void showDeleteMenu(String item) {
		// Operation menu whose delete entry goes to FileOwnerActionListener and whose dismissal
		// goes to DismissFirstDialogListener.
		moreDialog = DialogUtil.showMoreOperationDialog(this, "操作", "删除",
				new FileOwnerActionListener(this),
				new DismissFirstDialogListener(this));
	}

	/**
	 * Removes from stack.
	 */
	final void removeFromStack() {
		// Asks the app manager to finish the tracked activities of this class; callers also call
		// finish() themselves.
		if (appManager != null) {
			appManager.finishActivityOfClass(ProjectFileDetailActivity.class);
		}
	}

	/**
	 * 如果是从聊天底部点击的文件才会点击返回按钮回到对应的聊天界面
	 */
	private void backToMessage() {
		// Only for screens opened from chat: it finishes any tracked MessageActivity, then starts
		// a fresh one for this project, so leaving returns to the project chat.
		if (isFromChatActivity) {
			MessageActivity msgActivity = (MessageActivity) AppManager
					.getAppManager()
					.getActivity(MessageActivity.class);
			if (msgActivity != null) {
				AppManager.getAppManager().finishActivityOfClass(
						MessageActivity.class);
				msgActivity.finish();
			}
			MessageActivity.startMessageActivity(this, projectId);
		}
	}

	/**
	 * 从项目搜索界面点击文件进入文件详细界面
	 * 
	 * @param context
	 * @param pbPrjBaseFile
	 * @param prjId
	 */
	public static void startFileDetailFromSearch(Context context, PbPrjBaseFile pbPrjBaseFile, String prjId) {
		// Returns without doing anything if any argument is null. It puts no from-chat extra, so
		// onCreate reads false.
		if (context == null || pbPrjBaseFile == null || prjId == null) {
			return;
		}
		Intent intent = new Intent(context, ProjectFileDetailActivity.class);
		// The record goes through the static field rather than the intent, so it must be assigned
		// before startActivity, and a later start overwrites it.
		ProjectFileDetailActivity.sharedFile = pbPrjBaseFile;
		// 项目ID
		intent.putExtra(PROJECT_ID_EXTRA, prjId);
		context.startActivity(intent);
	}

	/**
	 * 点击文件进入文件详细界面，返回时不回到聊天界面
	 */
	public static void startPrjFileDetailFromPbFileClick(Context context,
			PbPrjBaseFile pbPrjBaseFile, String prjId) {
		if (context == null || pbPrjBaseFile == null || prjId == null) {
			return;
		}
		Intent intent = new Intent(context, ProjectFileDetailActivity.class);
		ProjectFileDetailActivity.sharedFile = pbPrjBaseFile;
		// An explicit false means leaving this screen does not reopen chat.
		intent.putExtra("isFromChatActivity", false);
		// 项目ID
		intent.putExtra(PROJECT_ID_EXTRA, prjId);
		context.startActivity(intent);
	}

	/**
	 * 从聊天界面点击文件进入文件详细界面
	 */
	public static void startProjectFileDetailActivity(Context context,
			PbPrjBaseFile pbPrjBaseFile, String prjId) {
		if (context == null || pbPrjBaseFile == null || prjId == null) {
			return;
		}
		Intent intent = new Intent(context, ProjectFileDetailActivity.class);
		ProjectFileDetailActivity.sharedFile = pbPrjBaseFile;
		// Marks the launch as coming from chat, so backToMessage will reopen the chat on exit.
		intent.putExtra("isFromChatActivity", true);
		// 项目ID
		intent.putExtra(PROJECT_ID_EXTRA, prjId);
		context.startActivity(intent);
		// The open chat screen is closed right after launching; backToMessage starts a new one
		// when this screen exits.
		MessageActivity msgActivity = (MessageActivity) AppManager
				.getAppManager().getActivity(MessageActivity.class);
		if (msgActivity != null) {
			AppManager.getAppManager().finishActivityOfClass(
					MessageActivity.class);
			msgActivity.finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.file_title_close_layout:
			// Close follows the same order as the back key: reopen chat if needed, drop from the
			// app stack, then finish.
			backToMessage();
			removeFromStack();
			finish();
			break;
		case R.id.download_file_btn:
			// 点击“查看文档”时触发文件下载
			startDownload();
			break;
		case R.id.open_file_btn:
			// localFilePath is set only by showFileInfo when a local copy exists, so before that
			// this click does nothing.
			if (!StringUtil.isEmpty(localFilePath)) {
				FileUtil.openFile(this, new File(localFilePath));
			}
			break;
		case R.id.cancel_btn:
			// 取消下载
			if (downloadClient != null) {
				// Cancels the request tied to this context and clears the reference, so a second
				// cancel skips this block; the view then returns to the download button with
				// progress at zero.
				downloadClient.cancelRequests(this, true);
				downloadClient = null;
				logger.debug("msg=%s", "cancel_http_request");
			}
			downloadButton.setVisibility(View.VISIBLE);
			openButton.setVisibility(View.GONE);
			progressBar.setProgress(0);
			downloadingLayout.setVisibility(View.GONE);
			break;
		case R.id.retry_btn:
			startDownload();
			break;
		case R.id.group_chat_btn:
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			int memberCount = 0;
			String groupName = "";
			// Name and member count come from the cached IM group keyed by project id. Without an
			// entry the name stays empty and the count stays 0, so the title uses
			// message_name_format_3 with only the count; otherwise the name is cut by
			// subStringForName to 6.
			if (GSKData.getInstance().imGroups.containsKey(projectId)) {
				PbGsk.PbCltGroupItem groupItem = GSKData.getInstance().imGroups
						.get(projectId);
				groupName = groupItem.getGroupName();
				memberCount = groupItem.getMemberCount();
			}
			if (!StringUtil.isEmpty(groupName)) {
				bundle.putString("friendName",
						String.format(
								getString(R.string.message_name_format_2),
								StringUtil.subStringForName(groupName, 6),
								memberCount));
			} else {
				bundle.putString("friendName", String
						.format(getString(R.string.message_name_format_3),
								memberCount));
			}
			bundle.putString("groupId", projectId);
			bundle.putInt("sessionType", 3);
			intent.putExtras(bundle);
			intent.setClass(this, MessageActivity.class);
			startActivity(intent);
			// 关闭项目TAB
			ProjectTabActivity.destoryPrjTabActivity();
			// 关闭自己
			removeFromStack();
			finish();

			// By this point the chat screen has started and this one is finishing;
			// SendFileToChatRunnable runs 200 ms later through a new Handler and holds this
			// activity.
			Handler handler = new Handler();
			Runnable runnable = new SendFileToChatRunnable(
					ProjectFileDetailActivity.this);
			handler.postDelayed(runnable, 200);
			break;
		case R.id.create_task_btn:
			//创建任务并关联项目资料
			if (sharedFile != null && !StringUtil.isEmpty(projectId)) {
				CreateTaskActivity.startFromCloudFile(this, sharedFile, projectId);
			}
			break;
		case R.id.more_menu_btn:
			showDeleteMenu("删除");
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prj_file_detail);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		
		// A missing from-chat flag defaults to false; without extras the project id stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			projectId = extras.getString(PROJECT_ID_EXTRA);
			isFromChatActivity = extras.getBoolean("isFromChatActivity", false);
			logger.debug("isFromChatActivity=%s,pbPrjBaseFile=%s",
					isFromChatActivity, sharedFile);
		}
		// With no shared record there is nothing to render, so the screen closes before it
		// registers with the app manager or binds views.
		if (sharedFile == null) {
			finish();
			return;
		}
		appManager.addActivity(this);

		// showFileInfo renders from the shared record alone, before the handler and controllers
		// exist; the server request comes last.
		initViews();
		// 显示界面信息
		showFileInfo();
		initTitleBar();
		// 初始化handler
		initHandler();
		// 初始化文件具体信息的controler
		fileService = new MessageFileService(handler);
		// 初始化项目文件信息的controler
		prjFileController = new ProjectApi(handler);

		// 获取文件的具体信息
		ProgressUtil.showProgressDialog(this,
				getString(R.string.request_fetching));
		// Precondition: sharedFile must already be set by one of the static start methods. When it
		// is missing, onCreate finishes early before this line and initTitleBar.
		prjFileController.requestPrjFileInfo(sharedFile.getFid(), projectId);
	}

	/**
	 * The back key acts like the close area and reports the event handled; every other key falls
	 * through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToMessage();
			removeFromStack();
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, keyEvent);
		}
		return result;
	}

}
