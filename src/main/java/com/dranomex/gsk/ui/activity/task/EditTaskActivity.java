/*
 * Screen for editing an existing task. onCreate looks up the task in the GSKData taskDetails cache
 * by the taskId extra. If it is found, showTaskInfo copies it into fields and views. Each row
 * opens a picker screen, and onActivityResult writes the result back into shared fields such as
 * taskType, position, attachments and the views. Submitting runs verifyInput, then builds a
 * PbReqTask that carries mostly the fields that differ from the cached prjTask. The request is
 * sent through ProjectApi, after a confirmation dialog when some receivers had uid 0. The back
 * button and back key both go through confirmExit, which asks for confirmation when isTaskChanged
 * reports edits.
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
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.common.audio.AudioRecordHelper;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTask;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskDetails;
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

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 编辑任务
 */
public class EditTaskActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Extra keys shared between the intents launched in onClick and the bundles read back in
	 * onActivityResult. TASK_TYPE_KEY, TASK_PART_KEY, PROJECT_ID_KEY and TASK_ID_KEY go out to
	 * picker screens. TASK_TYPE_DESC_KEY, ALBUM_IMG_LIST_KEY and TASK_END_TIME_KEY are read from
	 * results.
	 */
	public static final String PROJECT_ID_KEY = "projectId";
	public static final String TASK_TYPE_KEY = "taskType";
	public static final String TASK_TYPE_DESC_KEY = "taskTypeDesc";
	public static final String TASK_PART_KEY = "taskPart";
	public static final String ALBUM_IMG_LIST_KEY = "albumImgList";
	public static final String TASK_END_TIME_KEY = "taskEndTime";
	public static final String RECEIVER_LIST_KEY = "receiverList";
	public static final String TASK_ID_KEY = "taskId";

	/**
	 * Minimum gap in milliseconds between two accepted clicks in acceptClick. For example, clicks
	 * at 1000 and 1700 ms differ by 700, so the second is rejected.
	 */
	private static final long CLICK_INTERVAL = 800L;
	private TextView typeText;
	EditText descEdit;
	private TextView partText;
	private TextView receiverText;
	TextView endTimeText;

	ImageView voiceIcon;
	private View partDivider;
	private View endTimeDivider;
	private TaskActionPopup attachMenu;
	/**
	 * Current receiver selection. showTaskInfo builds it from the task members, and setReceivers
	 * refills it in place, so it must be created before setReceivers is called.
	 */
	private List<TaskReceiverEntity> receivers;
	private ListView attachList;

	/**
	 * Attachment rows shown by attachAdapter. verifyInput blocks submit on status 0, 1 or 3, and
	 * the submit code sends only entries with status 2 and a non-null request.
	 */
	List<FileUploadTask> attachments;
	TaskAttAdapter attachAdapter;
	private Handler handler;
	ProjectApi taskController;
	MessageFileService fileService;
	/**
	 * The task as loaded from the cache. Every change check and the submit diff compare against
	 * it, and nothing here modifies it.
	 */
	PbGsk.PbPrjTask prjTask;
	String taskId;
	/**
	 * 截止时间pop
	 */
	DateTimePickerPopup sortPopup;

	/**
	 * 弹出对话框
	 */
	Dialog confirmDialog;

	private PbGsk.PbImMsgAttach attachMsg;

	// 录音相关控件
	AudioRecordHelper audioRecorder;
	ViewGroup audioPanel;
	private ViewGroup audioPlayArea;
	private View audioPlayView;
	TextView audioLenText;
	private ImageView audioDeleteButton;
	ImageView recordButton;
	AnimationDrawable playAnimation;
	BaseAudioPlayHelper audioPlayHelper;
	private Dialog recordDialog;
	private LinearLayout recordDialogLayout;
	private ImageView recordVolumeView;
	/**
	 * 退出提示框
	 */
	Dialog exitDialog;
	TextView voiceStatusText;

	/**
	 * 任务类型
	 */
	public int taskType;

	/**
	 * 任务截止时间
	 */
	public int taskEnd;

	/**
	 * 应用管理器
	 */
	AppManager appManager;

	/**
	 * 任务类型栏
	 */
	private RelativeLayout typeLayout;

	/**
	 * 任务描述栏
	 */
	private RelativeLayout descLayout;

	/**
	 * 任务地点栏
	 */
	private RelativeLayout partLayout;

	/**
	 * 任务接收人栏
	 */
	private RelativeLayout receiverLayout;

	/**
	 * 任务截止时间栏
	 */
	private RelativeLayout endTimeLayout;

	/**
	 * 任务附件栏
	 */
	private RelativeLayout attachLayout;

	/**
	 * 日志工具
	 */
	Logger logger = Logger.getLogger(EditTaskActivity.class);

	/**
	 * Description mode: 1 is a text description in descEdit and 3 is a voice description shown in
	 * audioPanel. Other values leave updateDescView without changes.
	 */
	int taskDescType = 1;

	/**
	 * Location text. It starts from prjTask, is replaced by the location picker result, and is
	 * reread from partText when the location row is clicked and on submit.
	 */
	private String position = "";

	/**
	 * 点击时间.
	 */
	private long lastClickTime = 0L;

	/**
	 * audioName is the upload name for a recording. voiceUploaded turns true as soon as a
	 * recording upload starts. audioAttachment stays null until set, and the delete button clears
	 * it.
	 */
	String audioName = "";
	AttachedRequest audioAttachment = null;
	boolean voiceUploaded = false;
	/**
	 * One shared listener instance, attached to voiceIcon and also handed to
	 * TaskUtils.setTaskVoiceStatus.
	 */
	View.OnTouchListener voiceTouchListener = new RecordTouchListener(this);

	/**
	 * Switches the description area by mode. In mode 1 the task description is parsed as HTML into
	 * the edit box. In mode 3 the audio panel shows the duration from getPlaytime.
	 */
	private void updateDescView(int descType) {
		if (descType == 1) {
			audioPanel.setVisibility(View.GONE);
			descEdit.setVisibility(View.VISIBLE);
			descEdit.setText(Html.fromHtml(prjTask.getTaskDesc()));

		} else if (descType == 3) {
			audioPanel.setVisibility(View.VISIBLE);
			descEdit.setVisibility(View.GONE);

			audioLenText.setText(Util.getAudioLenInStr(prjTask.getPlaytime()));
			// Replaces the play-bar click handler set in initViews, so in voice mode taps go to
			// AudioPlayClickListener instead of onClick.
			audioPlayArea.setOnClickListener(new AudioPlayClickListener(this));
		}
	}

	/**
	 * Defers submitting. The listener keeps the already built request and is expected to send it
	 * only after the user confirms, and tapping outside cannot dismiss the dialog.
	 */
	private void showConfirmDialog(String content, final PbGskReq.PbReqTask task) {
		confirmDialog = DialogUtil.showDialog(this, 0, content, 0,
				new EditTaskSubmitListener(this, task));
		confirmDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * endTime is in seconds and Date needs milliseconds. Multiplying by 1000L keeps the math in
	 * long; in int, any value above 2147483 would overflow. Values of 0 or less leave the text
	 * unchanged.
	 */
	private void showEndTime(int endTime) {
		if (endTime > 0) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			endTimeText.setText(format.format(new Date(endTime * 1000L)));
		}
	}

	/**
	 * Type 0 leaves the rows as they are. Types 1 and 2 show the location and deadline rows with
	 * their dividers. Any other type hides all four views.
	 */
	private void updatePartVisibility(int type) {
		switch (type) {
		case 0:
			break;
		case 1:
		case 2:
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
			break;
		}
	}

	private void initTitleBar() {
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.ll_action_back);
		backLayout.setOnClickListener(this);

		TextView titleText = (TextView) findViewById(R.id.tv_base_title);
		// The title string is passed through StringUtil.subStringForName with a limit of 10 before
		// display.
		titleText.setText(StringUtil.subStringForName(
				getString(R.string.title_edit_task), 10));

		Button sendButton = (Button) findViewById(R.id.bt_edit_task_send);
		sendButton.setVisibility(View.VISIBLE);
		sendButton.setText(R.string.submit);
		sendButton.setOnClickListener(this);
	}

	/**
	 * Copies prjTask into taskType, position, taskEnd, receivers and taskDescType, then fills the
	 * views. The adapter setup at the end runs even when prjTask is null.
	 */
	final void showTaskInfo() {
		if (prjTask != null) {
			taskType = prjTask.getTaskType();
			position = prjTask.getPosition();
			taskEnd = prjTask.getTaskEnd();
			receivers = new ArrayList<TaskReceiverEntity>();
			PbGsk.PbPrjUser user = null;
			for (int i = 0, j = prjTask.getMembersList().size(); i < j; i++) {
				user = prjTask.getMembersList().get(i);
				// Members with uid 0 get sort order 2, all others get 1. On submit, sort order 2
				// is what puts a name into the confirmation dialog.
				int sortOrder = user.getUid() == 0 ? 2 : 1;
				TaskReceiverEntity rec = new TaskReceiverEntity(true, user,
						sortOrder);
				receivers.add(rec);
			}

			typeText.setText(DictUtils.getTaskTypeStr(taskType));
			taskDescType = prjTask.getTaskDescType();
			updateDescView(taskDescType);

			partText.setText(prjTask.getPosition());
			updateRecvText();

			taskDescType = prjTask.getTaskDescType();
			if (prjTask.getTaskType() == 1 || prjTask.getTaskType() == 2) {
				partLayout.setVisibility(View.VISIBLE);
				partText.setText(prjTask.getPosition());
				endTimeLayout.setVisibility(View.VISIBLE);
				// A zero end time means no deadline, so the text is not set; otherwise seconds are
				// converted to milliseconds.
				if (prjTask.getTaskEnd() != 0) {
					endTimeText.setText(DateUtil.getChsShortYMDHm(new Date(prjTask
							.getTaskEnd() * 1000L)));
				}
			} else {
				partLayout.setVisibility(View.GONE);
				endTimeLayout.setVisibility(View.GONE);
			}

			// Existing entries are kept and the task's files are appended after them, each wrapped
			// in a FileUploadTask.
			if (attachments == null) {
				attachments = new ArrayList<FileUploadTask>();
			}
			List<PbGsk.PbPrjBaseFile> files = prjTask.getAttachListList();
			FileUploadTask att = null;
			if (files != null && !files.isEmpty()) {
				for (PbGsk.PbPrjBaseFile pbFile : files) {
					att = new FileUploadTask(pbFile);
					attachments.add(att);
				}
			}
		}

		// A new adapter is created on each call. setListViewHeight runs afterwards because it
		// reads the adapter from the list.
		attachAdapter = new TaskAttRetryAdapter(this, this, attachments);
		attachList.setAdapter(attachAdapter);
		attachList.setVisibility(View.VISIBLE);
		setListViewHeight(attachList);
	}

	/**
	 * Binds every view and listener, so it must run before showTaskInfo or any result handling
	 * writes to these views. initRecordDialog runs here so recordVolumeView and the dialog exist
	 * before onCreate builds AudioRecordHelper.
	 */
	private void initViews() {
		typeLayout = (RelativeLayout) findViewById(R.id.rl_task_type);
		descLayout = (RelativeLayout) findViewById(R.id.rl_task_desc);
		partLayout = (RelativeLayout) findViewById(R.id.rl_task_part);
		receiverLayout = (RelativeLayout) findViewById(R.id.rl_task_receiver);
		endTimeLayout = (RelativeLayout) findViewById(R.id.rl_task_end_time);
		attachLayout = (RelativeLayout) findViewById(R.id.rl_task_attachment);
		voiceIcon = (ImageView) findViewById(R.id.desc_layout_task_record);
		voiceIcon.setClickable(true);
		voiceIcon.setOnTouchListener(voiceTouchListener);

		audioPanel = (ViewGroup) findViewById(R.id.task_voice_panel);
		audioPlayArea = (ViewGroup) findViewById(R.id.task_voice_play_bar);
		// Play-bar taps first go to onClick; updateDescView may later swap this listener.
		audioPlayArea.setOnClickListener(this);
		audioPlayView = findViewById(R.id.view_task_play);
		audioLenText = (TextView) findViewById(R.id.task_audio_play_len);
		audioDeleteButton = (ImageView) findViewById(R.id.task_audio_delete_button);
		recordButton = (ImageView) findViewById(R.id.btn_task_ok);
		recordButton.setOnClickListener(this);
		// The audio panel stays hidden until updateDescView selects voice mode 3.
		audioPanel.setVisibility(View.GONE);
		audioDeleteButton.setOnClickListener(this);

		typeText = (TextView) findViewById(R.id.tv_task_type);
		descEdit = (EditText) findViewById(R.id.tv_task_desc);
		partText = (TextView) findViewById(R.id.tv_task_part);
		receiverText = (TextView) findViewById(R.id.tv_task_receiver);
		typeText = (TextView) findViewById(R.id.tv_task_type);
		endTimeText = (TextView) findViewById(R.id.tv_task_end_time);
		attachList = (ListView) findViewById(R.id.lv_task_attach);
		partDivider = findViewById(R.id.view_task_part_divider);
		endTimeDivider = findViewById(R.id.view_task_receiver_divider);
		typeLayout.setOnClickListener(this);
		partLayout.setOnClickListener(this);
		receiverLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		attachLayout.setOnClickListener(this);
		initRecordDialog();
		voiceStatusText = (TextView) findViewById(R.id.tv_task_voice_status);
		descEdit.setOnTouchListener(new TaskTouchListener(this));
		TaskUtils.setTaskVoiceStatus(descEdit, voiceIcon, voiceTouchListener, voiceStatusText);
		descEdit.addTextChangedListener(new TaskTextWatcher(this));
	}

	/**
	 * The handler must exist before onCreate constructs ProjectApi and MessageFileService, since
	 * both receive it.
	 */
	private void initHandler() {
		handler = new EditTaskHandler(this);
	}

	/**
	 * With three or more receivers it shows the first three names and the total. For example, five
	 * receivers A to E give "A、B、C等5人". Fewer are joined with "、". An empty or null list clears
	 * the text, which verifyInput then reports as no receiver.
	 */
	private void updateRecvText() {
		if (receivers != null && !receivers.isEmpty()) {
			int size = receivers.size();
			String recvText = "";
			if (size >= 3) {
				recvText = receivers.get(0).getUser().getName()
						+ "、"
						+ receivers.get(1).getUser().getName()
						+ "、"
						+ receivers.get(2).getUser().getName()
						+ "等" + size + "人";
			} else {
				for (int i = 0; i < size; i++) {
					recvText += receivers.get(i).getUser().getName();
					if (i != size - 1) {
						recvText += "、";
					}
				}
			}

			receiverText.setText(recvText);
		} else {
			receiverText.setText("");
		}
	}

	/**
	 * Runs the checks in order and shows a toast for the first failure. It returns true only when
	 * every check passes.
	 */
	private boolean verifyInput() {
		boolean verified = false;
		if (taskType == 0) {
			ToastUtil.showToast(this, "请选择任务类型");
		} else {
			if (taskDescType == 1) {
				if (StringUtil.isEmpty(descEdit.getText().toString())) {
					ToastUtil.showToast(this, "请输入任务描述");
					return verified;
				}
			} else if (taskDescType == 3) {
				// In voice mode it fails only when an upload was started but no attachment has
				// been recorded for it yet.
				if (voiceUploaded && audioAttachment == null) {
					ToastUtil.showToast(this, "语音描述上传失败，请重新上传");
					return verified;
				}
			}
			// Types 3 and 4 do not need a deadline; every other type needs the end time text to be
			// non-empty.
			if (StringUtil.isEmpty(receiverText.getText().toString())) {
				ToastUtil.showToast(this, "请选择接收人");
			} else if (taskType != 3 && taskType != 4
					&& StringUtil.isEmpty(endTimeText.getText().toString())) {
				ToastUtil.showToast(this, "请选择截止时间");
			} else {
				if (attachments != null && !attachments.isEmpty()) {
					FileUploadTask fileTask = null;
					// Stops at the first attachment that is not uploaded (0), still uploading (1)
					// or failed (3). Any other status passes.
					for (int i = 0; i < attachments.size(); i++) {
						fileTask = attachments.get(i);
						if (fileTask.getStatus() == 1) {
							ToastUtil.showToast(this, "有文件正在上传中，请等上传成功后再提交");
							return verified;
						} else if (fileTask.getStatus() == 0) {
							ToastUtil.showToast(this, "有文件正在未上传，请等上传成功后再提交");
							return verified;
						} else if (fileTask.getStatus() == 3) {
							ToastUtil.showToast(this, "有文件上传失败，请重新上传或删除后再提交");
							return verified;
						}
					}
				}
				verified = true;
			}
		}
		return verified;
	}

	/**
	 * Full-screen, title-less dialog that cannot be closed by tapping outside. Its volume view and
	 * layout are handed to AudioRecordHelper in onCreate.
	 */
	private void initRecordDialog() {
		recordDialog = new Dialog(this, R.style.audio_record_dialog);
		recordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		recordDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		recordDialog.setContentView(R.layout.audio_record_dialog);
		recordDialog.setCanceledOnTouchOutside(false);

		recordVolumeView = (ImageView) recordDialog.findViewById(R.id.audio_record_dialog_volume);
		recordDialogLayout = (LinearLayout) recordDialog.findViewById(R.id.audio_record_dialog_layout);
	}

	/**
	 * The current image count is passed to both the album and camera listeners. The menu texts are
	 * matched to listeners by index, so both arrays must keep the same order and length.
	 */
	private void showAttachMenu() {
		int imgCount = TaskUtils.getImgFileCount(attachments);

		View.OnClickListener[] listeners = {
				new EditTaskAddImageListener(this, imgCount),
				new EditTaskCameraListener(this, imgCount),
				new AddFilesClickListener(this),
				new BackClickListener(this) };

		int[] texts = { R.string.add_album_img, R.string.take_photo,
				R.string.send_file, R.string.cancel };
		String[] menuTexts = new String[texts.length];
		for (int i = 0; i < menuTexts.length; i++) {
			menuTexts[i] = getString(texts[i]);
		}

		attachMenu = new TaskActionPopup(this, attachList, menuTexts, listeners);
		hideKeyboard(attachList);
	}

	final void dismissAttachMenu() {
		if (attachMenu != null) {
			attachMenu.dismiss();
		}
	}

	/**
	 * Recomputes the height after the data changes, hides the list when there are no attachments,
	 * and shows it otherwise.
	 */
	final void refreshAttachList() {
		attachAdapter.notifyDataSetChanged();

		setListViewHeight(attachList);

		if (attachments == null || attachments.isEmpty()) {
			attachList.setVisibility(View.GONE);
		} else {
			if (attachList.getVisibility() != View.VISIBLE) {
				attachList.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Clearing appManager makes repeated calls do nothing. Only the first call finishes the
	 * activity through AppManager and stops shared playback.
	 */
	final void releaseActivity() {
		if (appManager != null) {
			appManager.finishActivity(EditTaskActivity.class);
			BaseAudioPlayHelper.getInstance().stop();
			appManager = null;
		}
	}

	/**
	 * Returns false when no task was loaded. Any started voice upload counts as a change. Text is
	 * compared untrimmed against the stored description.
	 */
	private boolean isTaskChanged() {
		if (prjTask == null) {
			return false;
		}
		if (taskType != prjTask.getTaskType()) {
			return true;
		}

		if (taskDescType != prjTask.getTaskDescType()) {
			return true;
		}

		if (voiceUploaded) {
			return true;
		}

		if (taskDescType == 1) {
			String desc = descEdit.getText().toString();
			String oldDesc = prjTask.getTaskDesc();
			if (!desc.equals(oldDesc)) {
				return true;
			}
		}

		if (isReceiversChanged()) {
			return true;
		}

		if (isPositionChanged()) {
			return true;
		}

		if (isEndTimeChanged()) {
			return true;
		}

		return false;
	}

	/**
	 * Only types 1 and 2 carry a deadline. For them the taskEnd field is compared with the stored
	 * end time.
	 */
	private boolean isEndTimeChanged() {
		if (taskType == 1 || taskType == 2) {
			long taskEndTime = prjTask.getTaskEnd();
			if (taskEndTime != taskEnd) {
				return true;
			}

		}

		return false;
	}

	/**
	 * Only types 1 and 2 carry a location. For them the shown location text is compared with the
	 * stored one.
	 */
	private boolean isPositionChanged() {
		if (taskType == 1 || taskType == 2) {
			String newPosition = partText.getText().toString();
			String oldPosition = prjTask.getPosition();
			if (!newPosition.equals(oldPosition)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Compares counts first, then takes the set difference. For example, current uids {1,2}
	 * against stored {2,3} leaves {1}, so a change is reported.
	 */
	private boolean isReceiversChanged() {
		if (receivers.size() != prjTask.getMembersCount()) {
			return true;
		} else {
			Set<Integer> userIds = new HashSet<Integer>();
			for (TaskReceiverEntity rec : receivers) {
				userIds.add(rec.getUser().getUid());
			}

			for (PbGsk.PbPrjUser member : prjTask.getMembersList()) {
				userIds.remove(member.getUid());
			}

			if (!userIds.isEmpty()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * With changes, exit waits for the dialog choice. Without changes it stops playback and closes
	 * at once, and releaseActivity then removes the activity from AppManager.
	 */
	private void confirmExit() {
		if (isTaskChanged()) {
			exitDialog = DialogUtil.showChoiceDialog(this, getString(R.string.edit_task_cancel_tips),
					"取消", "确定", new DismissDialogClickListener(this),
					new ExitClickListener(this));
		} else {
			audioPlayHelper.stop();
			finish();
			releaseActivity();

		}

	}

	/**
	 * Sums each row's measured height, measured with unspecified size, plus one divider between
	 * each pair of rows. For example, three rows of 50 px with a 2 px divider give 150 + 2×2 =
	 * 154.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// 计算子项View 的宽高
			listItem.measure(0, 0);
			// 统计所有子项的总高度
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度

		params.height = totalHeight + (listView.getDividerHeight())
				* (listAdapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/**
	 * Builds a thumbnail, saves it under a fresh UUID path and adds it as an image attachment. It
	 * then starts the upload with the attachment's uuid and marks it status 1 with the upload
	 * handle attached. Nothing is added when no thumbnail could be made.
	 */
	public void addImageAttach(String imagePath) {
		String uuid = StringUtil.getUUID();
		Bitmap imgBm = null;
		if (!TextUtils.isEmpty(imagePath)) {
			imgBm = ImageTool.createImageThumbnail(imagePath);
		}

		if (imgBm != null) {
			String filePath = ImageUtil.getImageFilePath(uuid);
			ImageUtil.saveImageToSD(EditTaskActivity.this, filePath, imgBm, 60);
			String realPath = filePath;
			FileUploadTask fileTask = null;
			try {
				fileTask = new FileUploadTask(realPath, 2);
			} catch (RuntimeException e) {
				e.printStackTrace();
				logger.warn("error=%s", e);
			}
			attachments.add(fileTask);
			TaskHandler ossTask = fileService.uploadFileToOss(realPath, fileTask.getUuid(), 0);
			fileTask.setStatus(1);
			fileTask.setUploadTask(ossTask);

			refreshAttachList();
		}
	}

	/**
	 * Refills the existing list instead of replacing it. A null or empty argument leaves the
	 * selection empty.
	 */
	public void setReceivers(List<TaskReceiverEntity> receivers) {
		this.receivers.clear();

		if (receivers != null && !receivers.isEmpty()) {
			this.receivers.addAll(receivers);
		}

		updateRecvText();
	}

	/**
	 * 是否允许当前点击.
	 * 
	 * @return 如果允许点击，返回true; 否则false
	 */
	public boolean acceptClick() {
		// Math.abs also lets a click through when the clock has moved backwards by more than the
		// interval.
		boolean accepted = false;
		long now = System.currentTimeMillis();
		if (Math.abs(now - lastClickTime) > CLICK_INTERVAL) {
			lastClickTime = now;
			accepted = true;
		}

		return accepted;
	}

	/**
	 * 隐藏软键盘.
	 * 
	 * @param paramView
	 *            输入框
	 */
	public void hideKeyboard(View paramView) {
		// Uses the view's context to get the input method service and hides the keyboard only
		// while input is active.
		InputMethodManager imManager = (InputMethodManager) paramView
				.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		if (imManager.isActive()) {
			imManager.hideSoftInputFromWindow(paramView.getApplicationWindowToken(), 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returns before any request code is handled when the picker sent back no data.
		if (data == null) return;		// 返回时未带数据（如相册直接返回）
		Bundle bundle;
		switch (requestCode) {
		// Task type result: stores the new type, updates which rows are shown for it, and shows
		// its description.
		case 1101:
			bundle = data.getExtras();
			if (bundle != null) {
				String typeDesc = bundle.getString(TASK_TYPE_DESC_KEY);
				String content = StringUtil.nullToEmpty(typeDesc);
				taskType = bundle.getInt(TASK_TYPE_KEY);
				updatePartVisibility(taskType);

				typeText.setText(content);
			}
			break;
		// Location result: the field and the shown text both come from the same key, and the text
		// shows empty for null.
		case 1102:
			bundle = data.getExtras();
			if (bundle != null) {
				position = bundle.getString(TASK_PART_KEY);
				partText.setText(StringUtil.nullToEmpty(bundle
						.getString(TASK_PART_KEY)));
			}
			break;
		// Album result: each image is added and its upload started with status 1. A failure on one
		// image is logged and the loop moves on to the rest.
		case 1103:
			bundle = data.getExtras();
			List<ThumbnailInfo> infoList = (List<ThumbnailInfo>) bundle
					.getSerializable(ALBUM_IMG_LIST_KEY);
			if (attachments == null) {
				attachments = new ArrayList<FileUploadTask>();
			}

			if (infoList != null && !infoList.isEmpty()) {

				FileUploadTask fileTask = null;
				for (ThumbnailInfo item : infoList) {
					try {

						fileTask = new FileUploadTask(item.getSource(), 2);
						attachments.add(fileTask);
						TaskHandler ossTask = fileService.uploadFileToOss(item.getSource(), fileTask.getUuid(), 0);
						fileTask.setStatus(1);
						fileTask.setUploadTask(ossTask);
					} catch (Exception e) {
						logger.warn("上传文件失败", e);
						e.printStackTrace();
					}
				}

			}
			// A new adapter replaces the old one, and the list is shown and resized for the added
			// rows.
			attachAdapter = new AttachRetryAdapter(EditTaskActivity.this, this, attachments);
			attachList.setAdapter(attachAdapter);
			attachList.setVisibility(View.VISIBLE);
			setListViewHeight(attachList);

			attachAdapter.notifyDataSetChanged();
			break;
		// Deadline result: only the shown text changes here, while the taskEnd field used by the
		// submit diff is left as it was.
		case 1104:
			bundle = data.getExtras();
			if (bundle != null && bundle.getString(TASK_END_TIME_KEY) != null) {
				endTimeText.setText(bundle.getString(TASK_END_TIME_KEY).trim());
			}
			break;

		// Project file result: each chosen file is added as a FileUploadTask built from its stored
		// file record, then the list is refreshed and resized.
		case 1112:
			bundle = data.getExtras();
			if (bundle != null
					&& bundle.getSerializable("projectFileMap") != null) {
				@SuppressWarnings("unchecked")
				Map<String, PbGsk.PbPrjBaseFile> result = (Map<String, PbGsk.PbPrjBaseFile>) bundle
						.getSerializable("projectFileMap");
				if (result != null) {

					Set<String> set = result.keySet();
					for (String s : set) {
						PbGsk.PbPrjBaseFile file = result.get(s);
						attachments.add(new FileUploadTask(file));

					}

				}
				attachAdapter.notifyDataSetChanged();

				setListViewHeight(attachList);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_action_back:
			confirmExit();
			break;
		case R.id.rl_task_type:
			BaseAudioPlayHelper.getInstance().stop();
			// Every row opens its picker with a request code that onActivityResult switches on,
			// for example 1101 for the type.
			Intent intent = new Intent(this, SetTaskTypeActivity.class);
			intent.putExtra(TASK_TYPE_KEY, taskType);
			startActivityForResult(intent, 1101);

			break;
		case R.id.rl_task_part:

			BaseAudioPlayHelper.getInstance().stop();
			Intent locaIntent = new Intent(this, SetTaskPartActivity.class);
			position = partText.getText().toString();
			locaIntent.putExtra(TASK_PART_KEY, position);

			if (prjTask != null) {
				locaIntent.putExtra(TASK_ID_KEY, prjTask.getTaskId());
				locaIntent.putExtra(PROJECT_ID_KEY, prjTask.getPrjId());
			}

			startActivityForResult(locaIntent, 1102);
			break;
		case R.id.rl_task_receiver:

			BaseAudioPlayHelper.getInstance().stop();
			Intent receiverIntent = new Intent(this,
					TaskReceiverActivity.class);

			// The receiver picker gets the project id, an activityFrom value of 2 and the uids
			// already selected, as a serializable set.
			Bundle bundle = new Bundle();
			bundle.putString(PROJECT_ID_KEY, prjTask.getPrjId());
			bundle.putInt("activityFrom", 2);

			Set<Integer> selectedReceiverId = new HashSet<Integer>();
			if (receivers != null) {
				for (TaskReceiverEntity receiver : receivers) {
					selectedReceiverId.add(receiver.getUser().getUid());
				}
			}
			bundle.putSerializable("selectedReceiverId",
					(Serializable) selectedReceiverId);

			receiverIntent.putExtras(bundle);

			startActivityForResult(receiverIntent, 1105);
			break;
		case R.id.rl_task_end_time:
			BaseAudioPlayHelper.getInstance().stop();
			hideKeyboard(attachList);
			// Builds the deadline picker popup anchored on the attachment list.
			sortPopup = new DeadlinePickerListener(this, this, attachList);
			break;
		case R.id.rl_task_attachment:
			hideKeyboard(attachList);
			BaseAudioPlayHelper.getInstance().stop();
			showAttachMenu();
			break;
		case R.id.task_voice_play_bar:
		case R.id.view_task_play:
			// After a new recording it plays the local file. Otherwise the task description holds
			// the audio URL: a cached copy under the user file path is played when it exists, and
			// is downloaded otherwise.
			try {
				if (voiceUploaded) {
					audioPlayHelper.play(audioRecorder.getSavePath());
				} else {
					String attachUrl = prjTask.getTaskDesc();
					String attachName = Util.getAudioAttachSaveName(attachUrl);
					String savePath = FileUtil.getUserGskFilePath()
							+ attachName;
					File audioFile = new File(savePath);
					if (audioFile.exists()) {
						try {
							audioPlayHelper.play(savePath);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						fileService.downloadFile(attachUrl, attachName);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("error=%s", e);
			}

			break;
		// Deleting the recording returns to text mode, clears the attachment and removes the saved
		// file.
		case R.id.task_audio_delete_button:
			audioPlayHelper.stop();
			audioPanel.setVisibility(View.GONE);
			descEdit.setVisibility(View.VISIBLE);
			taskDescType = 1;
			audioAttachment = null;
			audioRecorder.deleteSavedFile();
			break;
		// Starts uploading the recording with its length in seconds and sets voiceUploaded right
		// away, before the upload finishes.
		case R.id.btn_task_ok:
			BaseAudioPlayHelper.getInstance().stop();
			int second = audioRecorder.getRecordSeconds();
			ProgressUtil.showProgressDialog(this,
					getString(R.string.posting_audio));
			fileService.uploadFileToOss(audioRecorder.getSavePath(), audioName, second);
			voiceUploaded = true;
			break;
		// Submission runs only when the click is accepted and verifyInput passes. The request
		// always carries project id, task id and sponsor.
		case R.id.bt_edit_task_send:
			BaseAudioPlayHelper.getInstance().stop();
			if (acceptClick()) {
				if (verifyInput()) {
					PbGskReq.PbReqTask.Builder builder = PbGskReq.PbReqTask
							.newBuilder();
					builder.setPrjId(prjTask.getPrjId());

					builder.setTaskId(taskId);

					// 设置创建者信息
					PbGsk.PbUserInfo user = GSKData
							.getInstance().getUser().getInfo();

					PbGskReq.PbReqUser.Builder sponsor = PbGskReq.PbReqUser
							.newBuilder();
					// The sponsor takes SysConstant.currentUid as uin, and the name and phone of
					// the logged-in user.
					sponsor.setUin(SysConstant.currentUid);
					sponsor.setName(user.getName());
					sponsor.setPhone(user.getPhone());

					builder.setSponsor(sponsor.build());

					// A changed type is always sent. For types 1 and 2, position and end time are
					// added only where they differ from the stored task.
					if (taskType != prjTask.getTaskType()) {
						builder.setTaskType(taskType);

						if (taskType == 1 || taskType == 2) {
							if (!position.equals(prjTask.getPosition())) {
								builder.setPosition(position);
							}

							// 截止时间
							if (taskEnd != prjTask.getTaskEnd()) {
								builder.setTaskEnd(taskEnd);

							}
						}
					} else if (taskType == 1 || taskType == 2) {
						// With the type unchanged, the position is reread from partText, so the
						// shown text is what gets compared and sent.
						position = partText.getText().toString();
						if (!position.equals(prjTask.getPosition())) {
							builder.setPosition(position);
						}

						// 截止时间
						if (taskEnd != prjTask.getTaskEnd()) {

							builder.setTaskEnd(taskEnd);
						}
					}

					// With the same mode, text is sent only when the trimmed text differs, and
					// voice only after a new upload. A changed mode sends the mode with the
					// matching description and play time, and text mode resets play time to 0.
					if (taskDescType == prjTask.getTaskDescType()) {
						if (taskDescType == 1) {
							String desc = descEdit.getText().toString().trim();
							String prjTaskDesc = prjTask.getTaskDesc();
							if (!desc.equals(prjTaskDesc)) {
								builder.setTaskDesc(desc);
							}
						} else if (taskDescType == 3) {
							if (voiceUploaded) {
								builder.setTaskDesc(audioAttachment.getAttach().getAttachUrl());
								builder.setPlaytime(audioAttachment.getAttach().getAttachPlaytime());
							}
						}
					} else {
						builder.setTaskDescType(taskDescType);

						if (taskDescType == 1) {
							builder.setTaskDesc(descEdit.getText().toString().trim());
							builder.setPlaytime(0);
						} else if (taskDescType == 3) {
							builder.setTaskDesc(audioAttachment.getAttach().getAttachUrl());
							builder.setPlaytime(audioAttachment.getAttach().getAttachPlaytime());
						}
					}

					// A different attachment count sends every uploaded attachment. With equal
					// counts, URLs are compared as sets. For example, stored {a,b} and current
					// {a,c} leave {c}, so the full uploaded list is sent.
					if (attachments.size() != prjTask.getAttachListList().size()) {
						for (FileUploadTask attach : attachments) {
							if (attach.getStatus() == 2
									&& attach.getRequest() != null) {
								builder.addAttachList(attach.getRequest());
							}
						}

					} else {
						Set<String> atturls = new HashSet<String>();
						for (FileUploadTask file : attachments) {
							atturls.add(file.getUrl());
						}

						for (PbGsk.PbPrjBaseFile attach : prjTask.getAttachListList()) {

							atturls.remove(attach.getBaseinfo().getAttachUrl());
						}

						if (!atturls.isEmpty()) {
							for (FileUploadTask attach : attachments) {
								if (attach.getStatus() == 2
										&& attach.getRequest() != null) {
									builder.addAttachList(attach.getRequest());
								}
							}
						}
					}

					// 接收人
					List<String> notJoinReceiverNameList = new ArrayList<String>();
					// Uses the same rule as attachments. A different receiver count or any uid
					// missing from the stored members sends the whole receiver list; otherwise no
					// members are added.
					if (receivers.size() != prjTask.getMembersCount()) {
						PbGsk.PbPrjUser member = null;
						for (TaskReceiverEntity rec : receivers) {
							member = rec.getUser();
							if (member != null) {
								PbGskReq.PbReqUser.Builder taskMember = PbGskReq.PbReqUser
										.newBuilder();
								taskMember.setUin(member.getUid());
								taskMember.setName(member.getName());
								taskMember.setPhone(member.getPhone());
								builder.addMembers(taskMember.build());
							}
						}
					} else {
						Set<Integer> userIds = new HashSet<Integer>();
						for (TaskReceiverEntity rec : receivers) {
							PbGsk.PbPrjUser member = rec.getUser();
							userIds.add(member.getUid());
						}
						for (PbGsk.PbPrjUser member : prjTask.getMembersList()) {
							userIds.remove(member.getUid());
						}

						if (!userIds.isEmpty()) {
							for (TaskReceiverEntity rec : receivers) {
								PbGsk.PbPrjUser mem = rec.getUser();
								if (mem != null) {
									PbGskReq.PbReqUser.Builder taskMember = PbGskReq.PbReqUser
											.newBuilder();
									taskMember.setUin(mem.getUid());
									taskMember.setName(mem.getName());
									taskMember.setPhone(mem.getPhone());
									builder.addMembers(taskMember.build());
								}
							}
						}

					}

					// 任务id
					builder.setTaskId(taskId);
					PbGskReq.PbReqTask req = builder.build();
					// Receivers with sort order 2, which come from members with uid 0 at load, are
					// collected for the confirmation text.
					if (receivers != null && !receivers.isEmpty()) {
						for (TaskReceiverEntity item : receivers) {
							PbGsk.PbPrjUser user1 = item.getUser();
							if (user1 != null
									&& item.getSortOrder() == 2) {
								notJoinReceiverNameList.add(user1.getName());
							}
						}
					}

					// With such names, the built request waits in the confirm dialog. Otherwise a
					// progress dialog is shown and the update is sent at once.
					if (notJoinReceiverNameList != null
							&& !notJoinReceiverNameList.isEmpty()) {
						String dialogTips = "";
						for (int i = 0; i < notJoinReceiverNameList.size(); i++) {
							dialogTips += notJoinReceiverNameList.get(i);
							if (i < notJoinReceiverNameList.size() - 1) {
								dialogTips += "、";
							}
						}
						dialogTips += "\u8fd8\u6ca1\u6709\u52a0\u5165\u7b51\u53cb\uff0c\u6211\u4eec\u4f1a\u901a\u8fc7\u77ed\u4fe1\u901a\u77e5\u4ed6\u4eec\u76f8\u5173\u4efb\u52a1\u60c5\u51b5";
						showConfirmDialog(dialogTips, req);
					} else {
						ProgressUtil.showProgressDialog(EditTaskActivity.this,
								getString(R.string.prompt_edit_task));
						logger.info("编辑任务请求:PbReqTask=%s", req);
						taskController.updateTask(req);
					}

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
		setContentView(2130903119);
		// Registers the activity with AppManager once; releaseActivity later clears the reference.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		initViews();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			taskId = extras.getString(TASK_ID_KEY);
			ConcurrentHashMap<String, PbGsk.PbPrjTaskDetails> detailsMap = GSKData
					.getInstance().taskDetails;
			// The task comes only from the in-memory details cache; on a cache miss prjTask stays
			// null.
			if (detailsMap.containsKey(taskId)) {
				prjTask = detailsMap.get(taskId).getTask();
			}
		}
		initTitleBar();
		initHandler();
		taskController = new ProjectApi(handler);
		fileService = new MessageFileService(handler);
		// 本地没有任务详情时向服务器请求
		if (prjTask == null) {
			// Without a cached task, showTaskInfo is not run here, so the fields and views keep
			// their initial values.
			taskController.deleteTaskReport(SysConstant.currentUid, taskId);
		} else {
			showTaskInfo();
		}
		// The recorder is built after initViews, because it needs the record dialog views created
		// there.
		EditTaskMessageHandler recordListener = new EditTaskMessageHandler(this);
		audioRecorder = new AudioRecordHelper(this, recordListener,
				recordVolumeView, recordDialog, recordDialogLayout);
		// The play button's background animation is handed to the shared BaseAudioPlayHelper
		// instance, which is then used for playback on this screen.
		playAnimation = (AnimationDrawable) findViewById(R.id.view_task_play)
				.getBackground();
		audioPlayHelper = BaseAudioPlayHelper.getInstance().setAnimationDrawable(
				playAnimation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key runs confirmExit instead of the default handling, and super is not called
		// for it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
