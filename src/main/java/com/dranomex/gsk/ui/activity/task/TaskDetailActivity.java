/*
 * Shows one task's detail screen: a header with sponsor, description (text or audio), type,
 * location, members, deadline and attachments, then a list of work reports, then a footer naming
 * who viewed the task. onCreate wires the views and a TaskDetailHandler, reads the task id and
 * source from the intent extras, and sends a ProjectApi request on that handler. updateView, also
 * reached through reloadDetail from the GSKData cache, fills the header through bindTaskInfo and
 * installs the report adapter. The refreshing flag decides whether updateView rebuilds the header
 * and replaces the reports or appends another page. onClick stops the shared audio player before
 * it opens the report, view-record and management screens and dialogs.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTask;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskReport;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskView;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.adapter.task.FileListAdapter;
import com.dranomex.gsk.ui.adapter.task.TaskDetailAttAdapter;
import com.dranomex.gsk.ui.adapter.task.WorkflowAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskDetailActivity extends BaseActivity implements OnClickListener {

	/**
	 * Intent extra keys. The task id is passed on unchanged to the report and view-record screens.
	 */
	public static final String EXTRA_TASK_ID = "taskId";
	/**
	 * Read with getInt, so a missing extra gives 0. A value of 1 makes updateView hide the bottom
	 * action bar.
	 */
	public static final String EXTRA_SOURCE_ACTIVITY = "sourceActivity";

	Logger logger = Logger.getLogger(TaskDetailActivity.class);
	private TextView sponsorName;
	private TextView sponsorJobType;
	private ImageView sponsorAvatar;
	private TextView beginTime;
	private TextView descText;
	private TextView taskTypeText;
	private ImageView positionIcon;
	private TextView positionText;
	private TextView membersText;
	private TextView endTimeText;
	private GridView imageGrid;
	private ListView attachList;
	private LinearLayout workflowContainer;
	private Button reportButton;
	/** 管理按钮 */
	private Button manageButton;
	private LinearLayout bottomBar;
	SingleLayoutListView taskListView;
	private RelativeLayout viewRecordLayout;
	private TextView viewersText;
	private RelativeLayout positionLayout;
	private View endTimeRow;
	private View attachSectionView;
	private ViewGroup audioContainer;
	private ImageView audioPlayIcon;
	private TextView audioLengthText;
	ViewGroup loadingView;
	TextView emptyText;
	private View headerView;
	private View footerView;
	private View audioLayout;
	private View attachListSection;

	/**
	 * Kept so the management dialog stays reachable after DialogUtil.showManageDialog returns it.
	 */
	Dialog manageDialog;

	/** 列表--"附件"区域*/
	private TaskDetailAttAdapter attachAdapter;

	private FileListAdapter imageAdapter;

	/**
	 * Stays null until a response or the cache fills it. updateView and onClick both check it
	 * before reading the task.
	 */
	PbGsk.PbPrjTaskDetails taskDetails;
	String taskId;

	/**
	 * Built at field initialisation with this activity. onClick places them in parallel with the
	 * item labels of the management dialog.
	 */
	public View.OnClickListener editListener = new TaskDetailEditListener(this);
	public View.OnClickListener deleteListener = new TaskDetailDeleteListener(this);

	private PopupWindow popupWindow;

	/** 列表-- "工作流"  */
	private WorkflowAdapter workflowAdapter;

	/** 当前页 */
	int pageIndex = 1;
	int pageSize = 20;

	AppManager appManager;

	/**
	 * One list shared with every WorkflowAdapter built in updateView. It is cleared only on a full
	 * rebind, so loaded pages accumulate in it.
	 */
	private List<PbGsk.PbPrjTaskReport> reports;
	ProjectApi taskController;
	 MessageFileService fileService;
	private Handler handler;

	/**  正在刷新  */
	 boolean refreshing = false;

	/**
	 * Total number of reports as reported by the server, not the number loaded so far.
	 */
	private int reportCount;

	/**
	 * Rebuilt on every bindTaskInfo. Attachments of type 2 go to imageFiles for the grid and all
	 * others go to attachFiles for the list.
	 */
	List<PbGsk.PbPrjBaseFile> imageFiles;
	List<PbGsk.PbPrjBaseFile> attachFiles;

	AnimationDrawable audioAnimation;
	BaseAudioPlayHelper audioPlayer;

	/**
	 * Used both as the "completed" task status and as the "text" description type.
	 */
	public static final int FLAG_ONE = 1;


	/**
	 * Passed to each WorkflowAdapter. updateView sets it false for type 1 or 2 tasks with status
	 * 1, and nothing shown here sets it back to true.
	 */
	public boolean showActions = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews must run before the audio setup below, because audioLayout and audioPlayIcon
		// are only assigned there.
		setContentView(R.layout.layout_task_detail);

		initViews();
		initTitleBar();

		Bundle bundle = getIntent().getExtras();
		// The handler is created before the extras are used and before ProjectApi and
		// MessageFileService, since both receive it in their constructors.
		initHandler();

		if (bundle != null) {
			taskId = bundle.getString(EXTRA_TASK_ID);
			sourceActivity = bundle.getInt(EXTRA_SOURCE_ACTIVITY);

		}
		// The audio layout's background must be an AnimationDrawable. It is handed to the
		// singleton player helper so playback can animate it.
		audioAnimation = (AnimationDrawable) audioLayout.getBackground();
		audioPlayIcon.setVisibility(View.GONE);
		audioPlayer = BaseAudioPlayHelper.getInstance().setAnimationDrawable(audioAnimation);

		reports = new ArrayList<PbGsk.PbPrjTaskReport>();

		// When no details are held yet, a progress dialog is shown and a request keyed by the
		// current uid and task id goes out. Its reply is delivered to the handler rather than
		// returned here.
		if (taskDetails == null) {
			taskController = new ProjectApi(handler);
			ProgressUtil.showProgressDialog(this, getResources().getString(R.string.loading));
			taskController.deleteTaskReport(SysConstant.currentUid, taskId);
		} else {
			logger.info("缓存任务详情=%s", taskDetails);
			updateView();
		}

		 fileService = new MessageFileService(handler);

	}

	private void initHandler(){
		handler = new TaskDetailHandler(this);
	}

	public OnClickListener attachClickListener = new TaskDetailDismissListener(this);
	public OnClickListener workflowClickListener = new TaskDeleteConfirmListener(this);

	private void initViews(){
		// The activity registers with AppManager only once. releaseAndExit relies on this non-null
		// appManager to run its cleanup a single time.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// Header and footer are inflated without a parent, then attached to the list below, so
		// they scroll together with the reports.
		headerView = LayoutInflater.from(this).inflate(R.layout.layout_task_detail_header, null);
		footerView = LayoutInflater.from(this).inflate(R.layout.layout_task_detail_footer, null);
		headerView.findViewById(R.id.task_sponser_avatar);
		sponsorAvatar = (ImageView) headerView.findViewById(R.id.task_sponser_avatar);
		sponsorName = (TextView) headerView.findViewById(R.id.task_sponser_nameField);
		sponsorJobType = (TextView) headerView.findViewById(R.id.sponsor_jobType);
		beginTime = (TextView) headerView.findViewById(R.id.tv_task_ts);
		descText = (TextView) headerView.findViewById(R.id.task_desc);
		taskTypeText = (TextView) headerView.findViewById(R.id.task_type);
		positionText = (TextView) headerView.findViewById(R.id.position_name);
		membersText = (TextView) headerView.findViewById(R.id.members_name);
		endTimeText = (TextView) headerView.findViewById(R.id.tv_task_deadline);
		imageGrid = (GridView) headerView.findViewById(R.id.attach_photo_grid);
		attachList = (ListView) headerView.findViewById(R.id.attach_file_list);
		positionIcon = (ImageView) headerView.findViewById(R.id.position_icon);
		positionLayout = (RelativeLayout) headerView.findViewById(R.id.position_layout);
		endTimeRow = headerView.findViewById(R.id.ly_task_deadline);
		attachSectionView = headerView.findViewById(R.id.attachment);
		attachListSection = headerView.findViewById(R.id.attach_file_list_ly);
		audioContainer = (ViewGroup) headerView.findViewById(R.id.layout_audio);
		audioLayout = headerView.findViewById(R.id.audioLayout);
		audioLengthText = (TextView) headerView.findViewById(R.id.task_audio_LenField);
		audioPlayIcon = (ImageView) headerView.findViewById(R.id.task_audio_icon);
		workflowContainer = (LinearLayout) headerView.findViewById(R.id.workflow_layout);

		taskListView = (SingleLayoutListView) findViewById(R.id.task_detail_listView);
		viewRecordLayout = (RelativeLayout) footerView.findViewById(R.id.view_record_layout);
		viewersText = (TextView) footerView.findViewById(R.id.viewers);

		taskListView.addHeaderView(headerView);
		taskListView.addFooterView(footerView);

		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);

		reportButton = (Button) findViewById(R.id.report_btn);
		manageButton = (Button) findViewById(R.id.manage_btn);

		reportButton.setOnClickListener(this);
		manageButton.setOnClickListener(this);

		// Loading more and refreshing start switched off. updateView turns load-more on only when
		// further report pages may exist.
		taskListView.setCanLoadMore(false);
		taskListView.setCanRefresh(false);
		taskListView.setAutoLoadMore(false);
		taskListView.setScrollToTopAfterRefresh(false);
		taskListView.setRefreshOnLayoutChange(false);

		// 加载更多
		taskListView.setOnLoadListener(new TaskDetailLoadMoreListener(this));

		loadingView = (ViewGroup) findViewById(R.id.loadingView);
		emptyText = (TextView) findViewById(R.id.empty_view);

	}

	/**
	 * Turns on manual and automatic load-more together, leaving refresh and scroll-to-top off.
	 */
	private void setLoadMoreEnabled() {
		taskListView.setCanLoadMore(true);
		taskListView.setCanRefresh(false);
		taskListView.setAutoLoadMore(true);
		taskListView.setScrollToTopAfterRefresh(false);
		taskListView.setRefreshOnLayoutChange(false);
	}

	/**
	 * Used for audio-described tasks of type 1 or 2. Status 1 shows a "completed" badge and hides
	 * the bottom bar, status 2 shows a "postponed" badge, and status 0 hides the description line.
	 * The audio player row is shown in every case.
	 */
	private void showTaskStatus(PbGsk.PbPrjTask task, int status){
		if(status == FLAG_ONE){
			SpannableString sp = new SpannableString(" 已完成 ");
			// The span covers exactly the padded label of five characters, drawing it as a rounded
			// badge with white text.
			sp.setSpan(new RoundBackgroundSpan(getResources().getColor(R.color.color_task_completed_bcg), Color.WHITE), 0, " 已完成 ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			bottomBar.setVisibility(View.GONE);
			descText.setText(sp);
		}else if( status == 2){
			SpannableString sp = new SpannableString(" 已延期 ");
			sp.setSpan(new RoundBackgroundSpan(getResources().getColor(R.color.color_task_postponed_bcg), Color.WHITE), 0, " 已延期 ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			descText.setText(sp);
		}else if (status == 0) {
			descText.setVisibility(View.GONE);
		}
		showAudioDesc(task);
	}

	/**
	 * Three or more members become the first three names plus the total, so 5 members A to E give
	 * "A、B、C等5人". Fewer are joined with "、", so 2 give "A、B". A null or empty list clears the
	 * field.
	 */
	private void showMembers(List<PbGsk.PbPrjUser> members) {
		if(members == null || members.isEmpty()) {
			membersText.setText("");
			return ;
		}
		int size = members.size();
		String memberNames = "";
		if (size >= 3) {
			memberNames = members.get(0).getName() + "、" + members.get(1).getName() + "、" +
					members.get(2).getName() + "等" + size + "人";
		} else {
			for (int i = 0; i < size; i++) {
				memberNames += members.get(i).getName();
				if (!(i == size - 1)) {
					memberNames += "、";
				}
			}
		}
		membersText.setText(memberNames);
	}

	/**
	 * Up to three viewers are all listed and followed by the suffix. For more, the first three
	 * names are shown with viewListCount, the server total, rather than the list size. For
	 * example, 4 loaded viewers with a count of 9 read "A、B、C等9人看了这个任务". The caller passes only
	 * non-empty lists.
	 */
	private void showViewers(List<PbGsk.PbPrjTaskView> viewListList, int viewListCount) {
		String viewerNames = "";
		int size = viewListList.size();
		if (size <= 3) {
			for(int i = 0; i < size; i++){
				viewerNames += viewListList.get(i).getName();
				if (!(i==size-1)) {
					viewerNames += "、";
				}
			}
			viewerNames += "看了这个任务";
		} else {
			viewerNames = viewListList.get(0).getName() + "、" + viewListList.get(1).getName() + "、" +
					viewListList.get(2).getName() + "等" + viewListCount + "人看了这个任务";
		}
		viewersText.setText(viewerNames);
	}

	/**
	 * The description text is treated as a stored object key. OSSHelper turns it into a URL, and a
	 * local save name is derived from that URL for the download-and-play listener. The play icon
	 * stays hidden and the length label shows the formatted play time.
	 */
	private void showAudioDesc(PbGsk.PbPrjTask task) {
		String url = OSSHelper.getInstance().getUrl(task.getTaskDesc());
		String fileName = Util.getAudioAttachSaveName(url);
		audioContainer.setOnClickListener(new TaskFileDownloadListener(this,fileName,url));
		audioContainer.setVisibility(View.VISIBLE);
		audioPlayIcon.setVisibility(View.GONE);
		String audioLen = Util.getAudioLenInStr(task.getPlaytime());
		audioLengthText.setText(audioLen);
	}

	/**
	 * Used for text-described tasks of type 1 or 2. The badge span again covers only the first
	 * five characters, so the extra spaces and the HTML-rendered description after it keep plain
	 * styling. Status 0 shows the description alone. Any other status leaves sp null, which is
	 * then set as the text.
	 */
	private void showDescWithStatus(PbGsk.PbPrjTask task, int status){
		audioContainer.setVisibility(View.GONE);
		SpannableString sp = null;
		if(status == FLAG_ONE){
			sp = new SpannableString(" 已完成   " + Html.fromHtml(task.getTaskDesc()));
			sp.setSpan(new RoundBackgroundSpan(getResources().getColor(R.color.color_task_completed_bcg), Color.WHITE), 0, " 已完成 ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			bottomBar.setVisibility(View.GONE);
		}else if(status == 2){
			sp = new SpannableString(" 已延期   " + Html.fromHtml(task.getTaskDesc()));
			sp.setSpan(new RoundBackgroundSpan(getResources().getColor(R.color.color_task_postponed_bcg), Color.WHITE), 0, " 已延期 ".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}else if (status == 0){
			sp = new SpannableString(Html.fromHtml(task.getTaskDesc()));
		}
		descText.setText(sp);
	}

	/**
	 * Shows the list in place of the loading view, then installs a fresh WorkflowAdapter over the
	 * shared reports list. It decides on paging and on the viewer footer, and applies the
	 * source-based bottom-bar rule last so that rule wins.
	 */
	final void updateView() {
		loadingView.setVisibility(View.GONE);
		taskListView.setVisibility(View.VISIBLE);

		if (taskDetails != null && taskDetails.getTask() != null) {
			if ((taskDetails.getTask().getTaskType() == 1 || taskDetails.getTask().getTaskType() == 2) &&
					taskDetails.getTask().getTaskStatus() == 1) {
				 showActions = false;
			}

			// On a full load the header is rebound and reports are emptied first, so the page
			// appended next replaces any stale entries.
			if (!refreshing) {
				bindTaskInfo();

				reports.clear();
			}

			if (taskDetails.getReportListList() != null && !taskDetails.getReportListList().isEmpty()) {
				reports.addAll(taskDetails.getReportListList());
				workflowAdapter = new WorkflowAdapter(this, reports, taskId, taskDetails.getTask().getPrjId(), showActions);
				taskListView.setListAdapter(workflowAdapter);
				workflowContainer.setVisibility(View.VISIBLE);

				reportCount = taskDetails.getReportCount();
				// Load-more stays on only while fewer reports are held than the total and the
				// latest page was full. With a total of 45, two pages of 20 leave it on (40 < 45).
				// A last page of 5 reaches 45 and turns it off.
				if (reports.size() < reportCount && taskDetails.getReportListList().size() >= pageSize) {
					taskListView.setCanLoadMore(true);
					setLoadMoreEnabled();
				} else {
					// The load-more footer is removed whenever no further page is expected,
					// including when the task has no reports.
					taskListView.removeFooterView(taskListView.loadMoreFooter);
					taskListView.setCanLoadMore(false);
				}
			} else {
				workflowAdapter = new WorkflowAdapter(this, reports, taskId, taskDetails.getTask().getPrjId(), showActions);
				taskListView.setListAdapter(workflowAdapter);
				taskListView.setCanLoadMore(false);
				taskListView.removeFooterView(taskListView.loadMoreFooter);
			}
			List<PbGsk.PbPrjTaskView> viewListList = taskDetails.getViewListList();
			if (viewListList != null && !viewListList.isEmpty()) {
				viewRecordLayout.setVisibility(View.VISIBLE);
				showViewers(viewListList, taskDetails.getViewListCount());
				viewRecordLayout.setOnClickListener(this);
			} else if (!refreshing) {
				viewRecordLayout.setVisibility(View.GONE);
			}

		}
		if (sourceActivity == 1) {
			if(bottomBar != null) {
				bottomBar.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Fills every header field from taskDetails.getTask(), so taskDetails must be non-null. Its
	 * branches differ for task types 1 and 2 versus the rest, for text versus audio descriptions,
	 * and for images versus other attachments.
	 */
	private void bindTaskInfo() {
		PbGsk.PbPrjTask task = taskDetails.getTask();
		PbGsk.PbPrjUser sponser = task.getSponsor();

		sponsorName.setText(sponser.getName());
		sponsorJobType.setText(sponser.getJobType());

		// When the sponsor uid equals SysConstant.currentUid, the title-bar manage button is shown.
		if (sponser.getUid() == SysConstant.currentUid) {
			showManageButton();
		}

		String avatar = StringUtil.getHeadAvatarUrl(sponser.getUid());
		IMUIHelper.displayImage(sponsorAvatar , avatar, R.drawable.default_avatar);

		// Begin time is in seconds. The cast to long happens before multiplying by 1000, which
		// keeps a value such as 1,700,000,000 from overflowing int.
		beginTime.setText(DateUtil.getTimeDisplay(new Date((long) task.getTaskBegin() * 1000)));

		int taskDescType = task.getTaskDescType();//1是文字 3 是语音
		int taskStatus = task.getTaskStatus();//0 进行中 1已完成 2已延期
		int taskType = task.getTaskType();

		if (taskType == 1 || taskType == 2){
			if(taskDescType == FLAG_ONE){
				showDescWithStatus(task, taskStatus);
			} else if (taskDescType  == 3){
				showTaskStatus(task, taskStatus);
			}
		}else if(taskDescType == 1){
			audioContainer.setVisibility(View.GONE);
			descText.setText(Html.fromHtml(task.getTaskDesc()));//文字
		} else if (taskDescType == 3) {
			descText.setVisibility(View.GONE);
			showAudioDesc(task);
		}

		taskTypeText.setText(DictUtils.getTaskTypeStr(task.getTaskType()));

		// Only types 1 and 2 show location, deadline and the manage button. The button is shown to
		// the sponsor and members per isManager.
		if (task.getTaskType() == 1 || task.getTaskType() == 2) {
			if(!StringUtil.isEmpty(task.getPosition())) {
				positionIcon.setVisibility(View.VISIBLE);
				positionText.setVisibility(View.VISIBLE);
				positionText.setText(task.getPosition());
			}else{
				positionIcon.setVisibility(View.GONE);
				positionText.setVisibility(View.GONE);
			}
			positionLayout.setVisibility(View.VISIBLE);
			if (isManager(task)) {
				manageButton.setVisibility(View.VISIBLE);
			} else {
				manageButton.setVisibility(View.GONE);
			}

			// A deadline of 0 means none is set, so the field is left blank instead of showing the
			// epoch.
			if (task.getTaskEnd() == 0) {
				endTimeText.setText("");
			}else{
				endTimeText.setText(DateUtil.getTimeDisplay(new Date((long) task.getTaskEnd() * 1000)));
			}
			endTimeRow.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
		}else{
			endTimeRow.setVisibility(View.GONE);
			manageButton.setVisibility(View.GONE);
			positionIcon.setVisibility(View.GONE);
			positionText.setVisibility(View.GONE);
			positionLayout.setVisibility(View.GONE);
		}
		// This runs after the type branch, so the final bottom-bar visibility depends only on the
		// status: hidden for completed, shown otherwise.
		if(task.getTaskStatus() == 1){
			bottomBar.setVisibility(View.GONE);
		}else{
			bottomBar.setVisibility(View.VISIBLE);
		}

		showMembers(task.getMembersList());

		List<PbGsk.PbPrjBaseFile> attachFileList = task.getAttachListList();

		imageFiles = new ArrayList<PbGsk.PbPrjBaseFile>();
		attachFiles = new ArrayList<PbGsk.PbPrjBaseFile>();

		if (attachFileList != null && !attachFileList.isEmpty()) {
			for (PbGsk.PbPrjBaseFile afile : attachFileList) {
				// 类型 2 为图片，其余为普通附件
				if (2 == afile.getBaseinfo().getAttachType()) {
					imageFiles.add(afile);
				} else {
					attachFiles.add(afile);
				}
			}
			attachSectionView.setVisibility(View.VISIBLE);
		}else{
			attachSectionView.setVisibility(View.GONE);
		}

		if(imageFiles.isEmpty()){
			imageGrid.setVisibility(View.GONE);
		}else{
			imageGrid.setVisibility(View.VISIBLE);
			imageAdapter = new FileListAdapter(this, imageFiles);
			imageGrid.setAdapter(imageAdapter);
			imageGrid.setOnItemClickListener(new TaskDetailPhotoClickListener(this));
		}



		if(attachFiles.isEmpty()){
			attachListSection.setVisibility(View.GONE);
		}else{
			attachListSection.setVisibility(View.VISIBLE);
		}

		// The attachment adapter is set even when the list is empty. The list is then resized to
		// its content, because it sits inside the scrolling header.
		attachAdapter = new TaskDetailAttAdapter(this, attachFiles);
		attachList.setAdapter(attachAdapter);

		attachList.setOnItemClickListener(new TaskDetailFileClickListener(this));
		setListViewHeight(attachList);

	};

	private void initTitleBar() {

		LinearLayout back_to_menu = (LinearLayout) findViewById(R.id.button_back);
		back_to_menu.setOnClickListener(this);

		TextView tv_title = (TextView) findViewById(R.id.header_title);
		String titleString = getString(R.string.task_detail);
		tv_title.setText(StringUtil.subStringForName(titleString, 10));
	}

	private void showManageButton() {
		Button manage_task = (Button) findViewById(R.id.manage_confirm);
		manage_task.setVisibility(View.VISIBLE);
		manage_task.setText(R.string.manage_task);
		manage_task.setOnClickListener(this);
	}

	Dialog dialog;

	/**
	 * Stops this instance's player, finishes every TaskDetailActivity through AppManager and stops
	 * the shared player. Nulling appManager makes any later call do nothing.
	 */
	final void releaseAndExit() {
		if(appManager != null) {
			audioPlayer.stop();
			appManager.finishActivityOfClass(TaskDetailActivity.class);
			BaseAudioPlayHelper.getInstance().stop();
			appManager = null;
		}
	}

	/**
	 * Gives the ListView the full height of its rows, so it does not scroll inside the outer list.
	 * Each row is built and measured with unspecified specs, and the gaps are added on top. Three
	 * rows of 60px with a 2px divider give 180 + 2×2 = 184.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {
			int totalHeight = 0; // 总高度
			// 获取listAdapter的总条数
			int count = listAdapter.getCount();
			logger.debug(" listAdapter.getCount() = %s",count);
			for (int i = 0; i < count; i++) {
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0); // 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
			// params.height最后得到整个ListView完整显示需要的高度
			listView.setLayoutParams(params);
		}
	}
	/**
	 * Set from the intent extras in onCreate. A value of 1 hides the bottom bar at the end of
	 * updateView.
	 */
	private int sourceActivity = 0;

	/**
	 * 是否是任务发起人或成员
	 */
	public boolean isManager(PbGsk.PbPrjTask task) {
		if(task == null) {
			return false;
		}

		else if(task.getSponsor().getUid() == SysConstant.currentUid) {
			return true;
		}

		if(task.getMembersList() != null) {
			for(PbGsk.PbPrjUser user : task.getMembersList()) {
				if(user.getUid() == SysConstant.currentUid) {
					return true;
				}
			}
		}

		return false;
	}

	/** 从缓存重新加载任务详情并刷新界面 **/
	public void reloadDetail() {
		taskDetails = GSKData.getInstance().taskDetails.get(taskId);
		refreshing = false;
		updateView();
	}

	/**
	 * Restores window alpha to 1, undoing the dimming behind the popup, then dismisses and drops
	 * the popup. It does nothing when no popup is showing.
	 */
	public void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) { //恢复背景亮度
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1f;
			getWindow().setAttributes(lp);
			if (popupWindow != null) {
				popupWindow.dismiss();
				popupWindow = null;
			}
			return;
		}
	}

	Dialog choiceDialog;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// 标题栏，返回
		case R.id.button_back:
			releaseAndExit();
			finish();
			break;
			// 点击观察记录
		case R.id.view_record_layout:
			BaseAudioPlayHelper.getInstance().stop();
			Intent intent = new Intent(this, TaskViewRecordActivity.class);
			intent.putExtra(EXTRA_TASK_ID, taskId);
			startActivity(intent);
			break;
			// 点击工作报告
		case R.id.report_btn:
			BaseAudioPlayHelper.getInstance().stop();
			intent = new Intent(this, TaskReportActivity.class);
			intent.putExtra(EXTRA_TASK_ID, taskId);

			// Reads the project id from taskDetails without a null check, so the report button
			// relies on the details having loaded.
			intent.putExtra("projectId", taskDetails.getTask().getPrjId());
			startActivity(intent);

			break;
			// 点击管理
		case R.id.manage_confirm:
			if(taskDetails != null && taskDetails.hasTask()) {
				String[] items;
				OnClickListener[] listeners;
				// For a completed task only "删除" is offered. Otherwise "编辑" and "删除" are offered.
				// Labels and listeners are matched by index.
				boolean isCompleteTask = taskDetails.getTask().getTaskStatus() == 1;
				if(isCompleteTask) {
					items = new String[] {"删除"};
					listeners = new OnClickListener[] {
							deleteListener
					};
				} else {
					items = new String[] {"编辑", "删除"};
					listeners = new OnClickListener[] {
							editListener, deleteListener
					};
				}
				String title = getString(R.string.manage_task);
				BaseAudioPlayHelper.getInstance().stop();
				manageDialog = DialogUtil.showManageDialog(this, title, items, listeners);
			}

			break;
			// 点击管理
		case R.id.manage_btn:
			String title = getString(R.string.change_task_tips);
			String completeTips = getString(R.string.complete_task_tips);
			BaseAudioPlayHelper.getInstance().stop();
			// Offers a change of location, with completion as the second choice.
			// TaskDetailMenuDismissListener and TaskCompleteListener handle the two responses.
			choiceDialog = DialogUtil.showChoiceDialog(this, getString(R.string.change_task_position), title,
					completeTips, new TaskDetailMenuDismissListener(this),
					new TaskCompleteListener(this));
			break;

		}
	}

}
