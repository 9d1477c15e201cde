/*
 * Runs the screen for composing and submitting a project task: its type, a text or recorded voice
 * description, a part, receivers, a deadline and file attachments. onCreate reads the launching
 * extras, builds the views, the attachment list and the title bar, then creates one
 * CreateTaskMessageHandler that the task API and both upload services share, so their results come
 * back through that handler. Pickers are opened with startActivityForResult, and their results
 * come back through onActivityResult keyed by request code. Submit runs acceptClick, then
 * validateInput, then builds a PbReqTask from the form. Leaving goes through handleExit, which
 * asks for confirmation when the form holds content.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGsk;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqTask;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqTask.Builder;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqUser;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.bean.TaskReceiverEntity;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.ui.adapter.task.TaskAttAdapter;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 创建项目任务activity
 */
public class CreateTaskActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Intent extra keys, used both for this screen's launch extras and for the bundles exchanged
	 * with the picker screens it opens.
	 */
	public static final String			EXTRA_PROJECT_ID				= "projectId";
	public static final String			EXTRA_TASK_DESC					= "taskDesc";
	public static final String			EXTRA_TASK_TYPE					= "taskType";
	public static final String			EXTRA_TASK_TYPE_DESC			= "taskTypeDesc";
	public static final String			EXTRA_TASK_PART					= "taskPart";
	public static final String			EXTRA_ALBUM_IMG_LIST			= "albumImgList";			// 相册选择的图片
	public static final String			EXTRA_TASK_END_TIME				= "taskEndTime";
	public static final String			EXTRA_RECEIVER_LIST				= "receiverList";
	public static final String			EXTRA_TASK_ATT					= "taskAtt";				// GSK云相关联的文件
	/** 防止重复点击的时间间隔,单位ms */
	public static final long			DOUBLE_CLICK_INTERVAL			= 800;

	private TextView					typeText;
	EditText							descEdit;
	private TextView					partText;
	private TextView					receiverText;
	TextView							endTimeText;
	private RelativeLayout				typeLayout;
	private RelativeLayout				descLayout;
	private RelativeLayout				partLayout;
	private RelativeLayout				receiverLayout;
	private RelativeLayout				endTimeLayout;
	private RelativeLayout				attachLayout;

	ImageView							voiceButton;
	private View						partDivider;
	private View						endTimeDivider;

	/**
	 * Chosen receivers. It is created empty in initAttachList, and setReceivers refills it in
	 * place. An entry whose sort order is 2 is treated at submit time as a user who has not
	 * joined.
	 */
	private List<TaskReceiverEntity>	receivers;
	ListView							attachList;
	private TaskAttAdapter				attachAdapter;

	ProjectApi							taskController;																				// 发送任务请求
	/**
	 * Uploads image attachments. Recordings go through the separate voiceUploadService, but both
	 * post to the same handler.
	 */
	MessageFileService					uploadService;
	MessageFileService					voiceUploadService;																			// 上传录音文件

	Logger								log								= Logger.getLogger(CreateTaskActivity.class);
	String								projectId;
	/**
	 * Generated once in initViews and sent as the task id, so every submit attempt from this
	 * screen instance carries the same id.
	 */
	String								taskUuid;																					// 新任务唯一标识;
	String								voiceFilePath					= "";															// 语音留言上传时使用的标识
	private String						initialDesc;																				// 初始任务描述
	private Handler						handler;

	/** 录音相关 */
	AudioRecordHelper					audioRecorder;
	BaseAudioPlayHelper					audioPlayer;
	private ImageView					voiceDialogImage;
	TextView							voiceHintText;
	ImageView							sendVoiceButton;
	private Dialog						voiceDialog;
	private LinearLayout				voiceDialogLayout;

	/**
	 * Created at field initialisation with this activity, and attached to voiceButton in
	 * initViews.
	 */
	View.OnTouchListener				voiceTouchListener				= new CreateTaskRecordTouchListener(this);
	private AnimationDrawable			voiceAnimation;
	private View						voiceAnimView;

	ViewGroup							voiceLayout;
	private ViewGroup					voiceContainer;
	TextView							voiceTimeText;
	private ImageView					cancelVoiceButton;

	/** 任务类型 */
	public int							taskType;

	/**
	 * Sent with the request only when it is positive and the type is neither 3 nor 4.
	 */
	public int							taskEndTime;

	private PbGsk.PbPrjInfo				projectInfo;																				// 项目信息
	/** 任务附件文件 */
	List<FileUploadTask>				attachments;
	/**
	 * Set by showAttachMenu and cleared by dismissAttachMenu.
	 */
	private TaskActionPopup				actionSheet;																				// 添加任务附件
	private PbGsk.PbPrjBaseFile			cloudFile;																					// 关联GSK云的文件
	/** 语音描述 */
	AttachedRequest						voiceDescription				= null;
	/**
	 * Holds the deadline picker opened from the end-time row.
	 */
	DateTimePickerPopup					attachPopup;																				// 截止日期选择器

	Dialog								confirmDialog;
	Dialog								choiceDialog;

	/**
	 * Also sent as the request's taskDescType. It is reset to 1 when the recording is cancelled.
	 */
	int									inputMode						= 1;															// 1=文本,3=语音

	/**
	 * Time of the last accepted click, read and updated only by acceptClick.
	 */
	private long						lastClickTime					= 0L;

	/**
	 * Non-null while this activity is registered with AppManager. releaseResources sets it to
	 * null, so its cleanup runs only once.
	 */
	AppManager							appManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_create_task);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			taskType = bundle.getInt(EXTRA_TASK_TYPE);
			initialDesc = bundle.getString(EXTRA_TASK_DESC);
			cloudFile = (PbGsk.PbPrjBaseFile) bundle.getSerializable(EXTRA_TASK_ATT);
		}
		initViews();
		// A task type of 0 means no type has been chosen, so the type label and the row visibility
		// keep their layout defaults.
		if (taskType != 0) {
			typeText.setText(DictUtils.getTaskTypeStr(taskType));
			updateFieldVisibility(taskType);
		}
		if (!StringUtil.isEmpty(initialDesc)) {
			// The incoming description is treated as HTML markup and rendered as styled text.
			descEdit.setText(Html.fromHtml(initialDesc));
		}
		initAttachList();
		initTitleBar();
		initHandler();
		// All three services post their results to the same handler, which tells the send result
		// apart from the upload results.
		taskController = new ProjectApi(handler);
		voiceUploadService = new MessageFileService(handler);
		uploadService = new MessageFileService(handler);
		CreateTaskVoiceHandler voiceHandler = new CreateTaskVoiceHandler(this);
		audioRecorder = new AudioRecordHelper(this, voiceHandler, voiceDialogImage, voiceDialog, voiceDialogLayout);
		audioPlayer = BaseAudioPlayHelper.getInstance().setAnimationDrawable(voiceAnimation);
	}

	/**
	 * 根据任务类型更新字段可见性和布局
	 * @param taskType 任务类型
	 */
	private void updateFieldVisibility(int taskType) {
		// Case 0 changes nothing. Case 1 falls through into case 2, so types 1 and 2 show the part
		// and deadline rows with their dividers. Every other value hides all four views; for
		// example, type 3 hides them.
		switch (taskType) {
			case 0: {
			}
				break;
			case 1: {
			}
			case 2: {
			}
				partLayout.setVisibility(View.VISIBLE);
				endTimeLayout.setVisibility(View.VISIBLE);
				partDivider.setVisibility(View.VISIBLE);
				endTimeDivider.setVisibility(View.VISIBLE);
				break;
			default:
				partLayout.setVisibility(View.GONE);
				endTimeLayout.setVisibility(View.GONE);
				partDivider.setVisibility(View.GONE);
				endTimeDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * The built request goes to the confirm listener, which acts on it if the user agrees.
	 * Touching outside the dialog does not dismiss it.
	 */
	private void showConfirmSendDialog(String content, final PbGskReq.PbReqTask request) {
		confirmDialog = DialogUtil.showDialog(this, 0, content, 0,
				new CreateTaskConfirmClickListener(this, request));
		confirmDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		// 返回按钮 LeftButton
		((LinearLayout) findViewById(R.id.title_left_layout)).setOnClickListener(this);

		// 标题
		((TextView) findViewById(R.id.title_center_text)).setText(StringUtil.subStringForName(getString(R.string.create_task), 10));

		// The right-hand title button is the submit action that onClick handles.
		Button submitButton = (Button) findViewById(R.id.title_right_text);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setText(R.string.string_create);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 初始化附件列表
	 */
	private void initAttachList() {
		// Reads the launch extras a second time to get the project id and look up that project's
		// info in the shared GSKData project map.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			projectId = bundle.getString(EXTRA_PROJECT_ID);
			projectInfo = GSKData.getInstance().projects.get(projectId);
		}
		// Starts a fresh list. A cloud file passed at launch becomes its first entry.
		attachments = new ArrayList<FileUploadTask>();
		// GSK云过来的附件
		if (cloudFile != null) {
			FileUploadTask task = new FileUploadTask(cloudFile);
			attachments.add(task);
		}
		// The adapter is given this same list, so later changes to attachments show up only after
		// notifyDataSetChanged, for example through refreshAttachList.
		attachAdapter = new CreateTaskAttAdapter(this, this, attachments);
		attachList.setAdapter(attachAdapter);
		// listview点击
		attachList.setOnItemClickListener(new CreateTaskItemClickListener(this));
		receivers = new ArrayList<TaskReceiverEntity>();
	}

	private void initViews() {
		// A new UUID is generated for each screen instance and later used as the task id.
		taskUuid = StringUtil.getUUID();

		typeLayout = (RelativeLayout) findViewById(R.id.type_layout);
		descLayout = (RelativeLayout) findViewById(R.id.desc_layout);
		partLayout = (RelativeLayout) findViewById(R.id.part_layout);
		receiverLayout = (RelativeLayout) findViewById(R.id.receiver_layout);
		endTimeLayout = (RelativeLayout) findViewById(R.id.endtime_layout);
		attachLayout = (RelativeLayout) findViewById(R.id.att_layout);
		voiceButton = (ImageView) findViewById(R.id.voice_button);
		voiceButton.setClickable(true);
		// Recording is driven by touch events on this button rather than by a click.
		voiceButton.setOnTouchListener(voiceTouchListener);
		voiceLayout = (ViewGroup) findViewById(R.id.voice_Layout);
		voiceContainer = (ViewGroup) findViewById(R.id.voice_container);
		voiceContainer.setOnClickListener(this);
		voiceAnimView = findViewById(R.id.voice_anim_view);
		voiceHintText = (TextView) findViewById(R.id.voice_hint_text);
		cancelVoiceButton = (ImageView) findViewById(R.id.cancel_voice_button);
		cancelVoiceButton.setOnClickListener(this);
		sendVoiceButton = (ImageView) findViewById(R.id.send_voice_button);
		sendVoiceButton.setOnClickListener(this);
		voiceLayout.setVisibility(View.GONE);

		typeText = (TextView) findViewById(R.id.type_text);
		descEdit = (EditText) findViewById(R.id.desc_edit);
		partText = (TextView) findViewById(R.id.part_text);
		receiverText = (TextView) findViewById(R.id.receiver_text);
		typeText = (TextView) findViewById(R.id.type_text);
		endTimeText = (TextView) findViewById(R.id.endtime_text);
		attachList = (ListView) findViewById(R.id.att_list);

		typeLayout.setOnClickListener(this);
		partLayout.setOnClickListener(this);
		receiverLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		attachLayout.setOnClickListener(this);
		partDivider = findViewById(R.id.part_divider);
		endTimeDivider = findViewById(R.id.endtime_divider);

		// Must run here, because onCreate passes the dialog's views to AudioRecordHelper after
		// initViews returns.
		initVoiceDialog();

		// 任务描述
		descEdit.setVisibility(View.VISIBLE);
		voiceLayout.setVisibility(View.GONE);
		voiceTimeText = (TextView) findViewById(R.id.voice_time_text);
		descEdit.setOnTouchListener(new CreateTaskTouchListener(this));

		TaskUtils.setTaskVoiceStatus(descEdit, voiceButton, voiceTouchListener, voiceTimeText);
		descEdit.addTextChangedListener(new TaskDescTextWatcher(this));
		// The voice view's background must be an AnimationDrawable, because it is handed to the
		// audio player to animate playback.
		voiceAnimation = (AnimationDrawable) findViewById(R.id.voice_anim_view).getBackground();
	}

	private void initHandler() {
		// Runs before the services are created, because they take this handler in their
		// constructors.
		handler = new CreateTaskMessageHandler(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch below reads the returned extras, so a result without data is ignored
		// whatever its request code.
		if (data == null) return;		// 返回时未带数据（如相册直接返回）
		switch (requestCode) {
			// The returned type always updates row visibility, even when it is 0. The label
			// changes only for a non-zero type.
			case 1101:		// 选择类型
				Bundle taskExtras = data.getExtras();
				if (taskExtras != null) {
					taskType = taskExtras.getInt(EXTRA_TASK_TYPE);
					updateFieldVisibility(taskType);
					if (taskType != 0) {
						typeText.setText(DictUtils.getTaskTypeStr(taskType));
					}
				}
				break;

			case 1102:		// 选择部位
				Bundle partExtras = data.getExtras();
				if (partExtras != null) {
					// A missing part is stored as an empty string, which counts as no part in
					// hasUnsavedContent.
					String taskPart = StringUtil.nullToEmpty(partExtras.getString(EXTRA_TASK_PART));
					partText.setText(taskPart);
				}
				break;

			case 1103:		// 任务添加图片
				Bundle extras = data.getExtras();
				// Each picked image becomes an attachment marked status 1 (uploading) and keeps
				// its upload handle. If one image throws, the error is logged and the loop moves
				// on to the next image.
				List<ThumbnailInfo> imageList = (List<ThumbnailInfo>) extras.getSerializable(EXTRA_ALBUM_IMG_LIST);
				if (attachments == null) {
					attachments = new ArrayList<FileUploadTask>();
				}
				if (imageList != null && !imageList.isEmpty()) {
					for (ThumbnailInfo image : imageList) {
						try {
							FileUploadTask task = new FileUploadTask(image.getSource(), 2);
							attachments.add(task);
							TaskHandler uploadTask = uploadService.uploadFileToOss(image.getSource(), task.getUuid(), 0);
							task.setStatus(1);
							task.setUploadTask(uploadTask);
						} catch (Exception e) {
							log.error("上传文件失败", e);
							e.printStackTrace();
						}
					}
				}
				refreshAttachList();
				break;

			case 1104:															// 修改任务截止时间
				Bundle bundle = data.getExtras();
				// Only a non-null end-time string replaces the label, and surrounding whitespace
				// is trimmed.
				if (bundle != null && bundle.getString(EXTRA_TASK_END_TIME) != null) {
					endTimeText.setText(bundle.getString(EXTRA_TASK_END_TIME).trim());
				}
				break;

			case 1112:									// 选择云文件回调
				// 获取bundle中的数据
				Bundle fileBundle = data.getExtras();
				// Each cloud file in the returned map is appended as an attachment built from the
				// file object. The list and its height are then refreshed in place.
				if (fileBundle != null && fileBundle.getSerializable("projectFileMap") != null) {
					@SuppressWarnings("unchecked")
					Map<String, PbGsk.PbPrjBaseFile> fileMap = (Map<String, PbGsk.PbPrjBaseFile>) fileBundle.getSerializable("projectFileMap");
					if (fileMap != null) {
						for (String key : fileMap.keySet()) {
							PbGsk.PbPrjBaseFile filtCloudFile = fileMap.get(key);		// 文件对象
							/** 附件信息 */
							FileUploadTask task = new FileUploadTask(filtCloudFile);
							attachments.add(task);
						}
					}
					attachAdapter.notifyDataSetChanged();
					setListViewHeight(attachList);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_layout: {
				handleExit();
			}
				break;

			case R.id.title_right_text: {
				// 防止多次点击
				if (acceptClick() && validateInput()) {
					// 以上校验成功之后执行
					PbGskReq.PbReqTask.Builder request = PbGskReq.PbReqTask.newBuilder();
					// 任务描述
					request.setTaskDescType(inputMode);
					if (inputMode == 1) {
						request.setTaskDesc(descEdit.getText().toString().trim());
					} else if (inputMode == 3) {						// 语音描述
						// This is safe to read because validateInput has already rejected voice
						// mode when voiceDescription is null.
						request.setTaskDesc(voiceDescription.getAttach().getAttachUrl());
						request.setPlaytime(voiceDescription.getAttach().getAttachPlaytime());
					}
					request.setTaskType(taskType);
					request.setPrjId(projectId);
					if (attachments != null && !attachments.isEmpty()) {
						for (FileUploadTask att : attachments) {
							// Only attachments with status 2 and a built request are included.
							// Validation has already blocked statuses 0, 1 and 3.
							if (att.getStatus() == 2 && att.getRequest() != null) {
								request.addAttachList(att.getRequest());
							}
						}
					}

					// The sponsor is always the current user id. Name, phone and job type are
					// added only when local user info exists.
					PbGskReq.PbReqUser.Builder user = PbGskReq.PbReqUser.newBuilder();
					user.setUin(SysConstant.currentUid);
					PbGsk.PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
					if (userInfo != null) {
						user.setName(userInfo.getName());
						user.setPhone(userInfo.getPhone());
						user.setJobType(userInfo.getJobType());
					}
					request.setSponsor(user.build());
					request.setTaskId(taskUuid);
					// Collects the names of receivers with sort order 2, for the SMS notice shown
					// before sending.
					List<String> unJoiners = new ArrayList<String>();
					// 任务接收人
					if (receivers != null && !receivers.isEmpty()) {
						for (TaskReceiverEntity receiver : receivers) {
							PbGsk.PbPrjUser info = receiver.getUser();
							if (info != null) {
								PbGskReq.PbReqUser.Builder uset = PbGskReq.PbReqUser.newBuilder();
								uset.setUin(info.getUid());
								uset.setName(info.getName());
								uset.setPhone(info.getPhone());
								request.addMembers(uset.build());
								if (receiver.getSortOrder() == 2) {
									unJoiners.add(info.getName());
								}
							}
						}
					}
					// 类型3、4不需要部位和截止时间
					if (taskType != 3 && taskType != 4) {
						request.setPosition(partText.getText().toString());
						if (taskEndTime > 0)
							request.setTaskEnd(taskEndTime);
					}
					PbGskReq.PbReqTask sendData = request.build();
					// 若选择未加入者放发短信提醒
					if (unJoiners != null && !unJoiners.isEmpty()) {
						String smsMemStr = "";
						for (int i = 0; i < unJoiners.size(); i++) {
							smsMemStr = smsMemStr + unJoiners.get(i);
							if (i < unJoiners.size() - 1) {
								smsMemStr = smsMemStr + "、";
							}
						}
						showConfirmSendDialog(smsMemStr + "还没有加入筑友，我们会通过短信通知他们相关任务情况", sendData);
					} else {
						ProgressUtil.showProgressDialog(CreateTaskActivity.this, getString(R.string.string_waiting_submit_task));
						log.info("创建任务请求:PbReqTask=%s", sendData);
						taskController.sendTask(sendData);
					}
				}
				break;
			}

			// 发送语音
			case R.id.send_voice_button: {
				// Playback is stopped, then the recording is uploaded with its length in seconds.
				// The result arrives through the shared handler.
				BaseAudioPlayHelper.getInstance().stop();
				int voiceTime = audioRecorder.getRecordSeconds();
				ProgressUtil.showProgressDialog(CreateTaskActivity.this, getString(R.string.string_upload_revoke_file));
				voiceUploadService.uploadFileToOss(audioRecorder.getSavePath(), voiceFilePath, voiceTime);
				break;
			}
			// 任务类型
			case R.id.type_layout: {
				BaseAudioPlayHelper.getInstance().stop();
				// The current type is passed along so the picker can show it. The result returns
				// under request code 1101.
				Intent intent = new Intent(this, SetTaskTypeActivity.class);
				intent.putExtra(EXTRA_TASK_TYPE, taskType);
				startActivityForResult(intent, 1101);
				break;
			}

			// 设置任务部位
			case R.id.part_layout: {
				BaseAudioPlayHelper.getInstance().stop();
				Intent intent = new Intent(this, SetTaskPartActivity.class);
				intent.putExtra(EXTRA_TASK_PART, partText.getText().toString());
				intent.putExtra(EXTRA_PROJECT_ID, projectId);
				startActivityForResult(intent, 1102);
				break;
			}

			// 设置任务接收人
			case R.id.receiver_layout: {
				BaseAudioPlayHelper.getInstance().stop();
				Intent intent = new Intent(this, TaskReceiverActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("projectId", projectId);
				bundle.putInt("activityFrom", 1); // 1 从创建任务进去的
				// A set of the chosen user ids is passed so the receiver screen can mark them;
				// duplicates collapse. The request code is 1105.
				Set<Integer> all = new HashSet<Integer>();
				if (receivers != null) {
					for (TaskReceiverEntity each : receivers) {
						all.add(each.getUser().getUid());
					}
				}
				bundle.putSerializable("selectedReceiverId", (Serializable) all);
				intent.putExtras(bundle);
				startActivityForResult(intent, 1105);
				break;
			}

			// 设置截止时间
			case R.id.endtime_layout: {
				BaseAudioPlayHelper.getInstance().stop();
				// The keyboard is hidden first, and the deadline picker is anchored to the
				// attachment list.
				hideKeyboard(attachList);
				attachPopup = new DeadlinePickerCallback(CreateTaskActivity.this, CreateTaskActivity.this, attachList);
				break;
			}

			// 播放语音描述
			case R.id.voice_container: {
				try {
					// Toggles playback of the saved recording. Any failure is logged and does not
					// leave the screen.
					audioPlayer.toggle(audioRecorder.getSavePath());
				} catch (Exception ex) {
					ex.printStackTrace();
					log.warn("error=%s", ex);
				}

				break;
			}
			// 取消录音
			case R.id.cancel_voice_button: {
				// Cancelling stops playback, hides the voice row, returns to text mode and deletes
				// the recorded file.
				audioPlayer.stop();
				voiceLayout.setVisibility(View.GONE);
				descEdit.setVisibility(View.VISIBLE);
				inputMode = 1;
				audioRecorder.deleteSavedFile();
				break;
			}

			// 添加附件
			case R.id.att_layout: {
				showAttachMenu();
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleExit();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * 显示菜单(拍照片/选本地图片.etc)
	 */
	private void showAttachMenu() {
		// The current image count is passed to the album and camera listeners. Titles and
		// listeners are paired by index, so both arrays must stay in the same order.
		BaseAudioPlayHelper.getInstance().stop();
		int imgCount = TaskUtils.getImgFileCount(attachments);
		View.OnClickListener[] listeners = { new CreateTaskAddImageListener(this, imgCount), new CreateTaskCameraListener(this, imgCount),
				new CreateTaskFileSelectClickListener(this), new CreateTaskCloseClickListener(this) };
		int[] titleIds = { R.string.album_pick, R.string.camera_pick, R.string.gsk_cloud_pick, R.string.cancel };
		String[] titles = new String[titleIds.length];
		for (int i = 0; i < titleIds.length; i++) {
			titles[i] = getString(titleIds[i]);
		}
		actionSheet = new TaskActionPopup(this, attachList, titles, listeners);
		hideKeyboard(attachList);
	}

	/**
	 * Setting the field to null after dismissing makes a repeated call do nothing.
	 */
	final void dismissAttachMenu() {
		if (actionSheet != null) {
			actionSheet.dismiss();
			actionSheet = null;
		}
	}

	/**
	 * 刷新已选的接收人显示
	 */
	private void refreshReceiverText() {
		// Up to two receivers are listed in full, such as "A、B". Three or more show the first
		// three plus the total; four receivers A to D give "A、B、C等4人". An empty list clears the
		// label, which validateInput then reads as no receiver.
		if (receivers == null || receivers.isEmpty()) {
			receiverText.setText("");
		} else {
			int receiverReceiver = receivers.size();
			String receiverStr = "";
			if (receiverReceiver >= 3) {
				receiverStr = receivers.get(0).getUser().getName() + "、" + receivers.get(1).getUser().getName() + "、" + receivers.get(2).getUser().getName()
						+ "等" + receiverReceiver + "人";
			} else {
				for (int i = 0; i < receiverReceiver; i++) {
					receiverStr = receiverStr + receivers.get(i).getUser().getName();
					if (i != receiverReceiver - 1) {
						receiverStr += "、";
					}
				}
			}
			receiverText.setText(receiverStr);
		}
	}

	private boolean validateInput() {
		// 任务类型不能为空
		if (taskType == 0) {
			ToastUtil.showToast(this, "请选择任务类型");
			return false;
		}
		// 任务描述不能为空
		if (inputMode == 1) {
			if (StringUtil.isEmpty(descEdit.getText().toString())) {
				ToastUtil.showToast(this, "请输入任务描述");
				return false;
			}
		} else if (inputMode == 3) {
			if (voiceDescription == null) {
				ToastUtil.showToast(this, "语音描述上传失败，请重新上传");
				return false;
			}
		}
		// 接收人不能为空
		if (StringUtil.isEmpty(receiverText.getText().toString())) {
			ToastUtil.showToast(this, "请选择接收人");
			return false;
		}
		// 类型3、4没有截止时间
		if (taskType != 3 && taskType != 4 && StringUtil.isEmpty(endTimeText.getText().toString())) {
			ToastUtil.showToast(this, "请选择截止时间");
			return false;
		}

		// Stops at the first attachment that is uploading (1), not yet uploaded (0) or failed (3),
		// so only status 2 passes.
		if (attachments != null && !attachments.isEmpty()) {
			for (int i = 0; i < attachments.size(); i++) {
				if (attachments.get(i).getStatus() == 1) {
					ToastUtil.showToast(this, "有文件正在上传中，请等上传成功后再提交");
					return false;
				}
				if (attachments.get(i).getStatus() == 0) {
					ToastUtil.showToast(this, "有文件正在未上传，请等上传成功后再提交");
					return false;
				}
				if (attachments.get(i).getStatus() == 3) {
					ToastUtil.showToast(this, "有文件上传失败，请重新上传或删除后再提交");
					return false;
				}
			}
		}
		return true;
	}

	private void initVoiceDialog() {
		// A fullscreen dialog without a title. Its image and hint layout are fetched here for the
		// recorder to update while recording.
		voiceDialog = new Dialog(this, R.style.MyDialog);
		voiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		voiceDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		voiceDialog.setContentView(R.layout.layout_show_voice_dialog);
		voiceDialog.setCanceledOnTouchOutside(false);

		voiceDialogImage = (ImageView) voiceDialog.findViewById(R.id.voice_image);
		voiceDialogLayout = (LinearLayout) voiceDialog.findViewById(R.id.voice_hint_layout);
	}

	/**
	 * Refreshes the adapter and resizes the list to fit its rows. The list is shown only while it
	 * has entries.
	 */
	final void refreshAttachList() {
		attachAdapter.notifyDataSetChanged();
		setListViewHeight(attachList);
		if (attachments != null && !attachments.isEmpty()) {
			if (attachList.getVisibility() != View.VISIBLE) {
				attachList.setVisibility(View.VISIBLE);
			}
		} else {
			attachList.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the first call does work, because appManager is cleared at the end. It finishes any
	 * in-progress recording, stops playback and closes activities of this class through
	 * AppManager.
	 */
	final void releaseResources() {
		if (appManager != null) {
			if (audioRecorder.isRecording()) audioRecorder.onRecordFinish();
			BaseAudioPlayHelper.getInstance().stop();
			appManager.finishActivityOfClass(CreateTaskActivity.class);
			appManager = null;
		}
	}

	/**
	 * Part, receiver and deadline count as content only while their rows are visible. Any chosen
	 * type, typed text or visible voice row also counts.
	 */
	private boolean hasUnsavedContent() {
	    return taskType != 0
	            || !StringUtil.isEmpty(descEdit.getText().toString())
	            || voiceLayout.getVisibility() == View.VISIBLE
	            || (partLayout.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(partText.getText().toString()))
	            || (receiverLayout.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(receiverText.getText().toString()))
	            || (endTimeLayout.getVisibility() == View.VISIBLE && !StringUtil.isEmpty(endTimeText.getText().toString()));
	}

	/**
	 * With an empty form, it stops playback, finishes and releases right away. Otherwise it shows
	 * a cancel/confirm dialog, and the confirm listener handles leaving.
	 */
	private void handleExit() {
		if (!hasUnsavedContent()) {
		    audioPlayer.stop();
			finish();
			releaseResources();
		} else{
		    choiceDialog = DialogUtil.showChoiceDialog(this, getString(R.string.remind_exit_tip), "取消", "确定", new CreateTaskDismissClickListener(this),
	                new CreateTaskExitClickListener(this));
		}
	}

	/**
	 * 由GSK云选择的文件跳转进入创建任务界面
	 * 
	 * @param context
	 * @param cloudFile
	 * @param projectId
	 */
	public static void startFromCloudFile(Context context, PbGsk.PbPrjBaseFile cloudFile, String projectId) {
		// The bundle is attached only when cloudFile is non-null, so without a file the project id
		// is not passed either.
		if (context != null) {
			Intent intent = new Intent(context, CreateTaskActivity.class);
			if (cloudFile != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable(EXTRA_TASK_ATT, cloudFile);
				bundle.putString(EXTRA_PROJECT_ID, projectId);
				intent.putExtras(bundle);
			}
			context.startActivity(intent);
		}
	}

	/**
	 * Sums each row's height, measured with unconstrained specs, then adds the divider height
	 * times count minus 1. For example, three rows of 100px with a 2px divider give 304.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// params.height最后得到整个ListView 完整显示需要的高度
		listView.setLayoutParams(params);
	}

	/**
	 * 添加任务附件
	 * 
	 * @param srcPath 图片原路径
	 */
	public void addImageAttachment(String srcPath) {
		// The image is reduced to a thumbnail and saved at quality 60 under a UUID-named path. It
		// is added as an attachment, its upload starts, and it is marked status 1. An empty path
		// or a failed thumbnail adds nothing.
		String uuid = StringUtil.getUUID();; // 缩略图文件名
		Bitmap bitmap = null;
		// 获取缩略图（压缩过的图片）
		if (!TextUtils.isEmpty(srcPath)) {
			bitmap = ImageTool.createImageThumbnail(srcPath);
		}
		if (bitmap != null) {
			String destPath = ImageUtil.getImageFilePath(uuid); // 缩略图存储的路径，用uuid命名的
			int quality = 60;

			ImageUtil.saveImageToSD(this, destPath, bitmap, quality); // 将缩略图保存到sd卡
			FileUploadTask task = null;
			try {
				task = new FileUploadTask(destPath, 2); // 附件对象,传送路径以及消息类型
			} catch (RuntimeException e) {
				e.printStackTrace();
				log.error("error=%s", e);
			}
			attachments.add(task);
			// 传到oss上面
			TaskHandler uploadTask = uploadService.uploadFileToOss(destPath, task.getUuid(), 0);
			task.setStatus(1);
			task.setUploadTask(uploadTask);
			refreshAttachList();
		}
	}

	/**
	 * 更新任务接收者数据
	 * 
	 * @param list 选择的数据
	 */
	public void setReceivers(List<TaskReceiverEntity> list) {
		// Clears and refills the same list instead of replacing it. A null or empty input leaves
		// no receivers.
		receivers.clear();
		if (list != null && !list.isEmpty()) {
			receivers.addAll(list);
		}
		refreshReceiverText();
	}

	/**
	 * 防止重复点击
	 * @return boolean 是否是在0.8s以外点击的
	 */
	public boolean acceptClick() {
		// For example, with the last click at 1000 ms, a click at 1500 is rejected (500 is not
		// above 800) and leaves the time unchanged. A click at 1900 passes and becomes the new
		// last click. Math.abs also lets a click through when the clock has moved back far enough.
		long clickTime = System.currentTimeMillis(); // 当前时间
		boolean outOfClick = Math.abs(clickTime - lastClickTime) > DOUBLE_CLICK_INTERVAL;

		if (outOfClick) {
			lastClickTime = clickTime;
		}

		return outOfClick;
	}

	public void hideKeyboard(View view) {
		// The keyboard is hidden only when the input method manager reports itself active.
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	@Override
	public void setFinishOnTouchOutside(boolean finish) {
		super.setFinishOnTouchOutside(finish);
	}
}
