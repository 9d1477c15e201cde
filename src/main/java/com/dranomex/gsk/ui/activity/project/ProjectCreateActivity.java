/*
 * Shows one project form in three modes chosen by the launching intent's displayType extra:
 * create, read-only detail and edit. In create and edit mode each row opens a child screen with
 * startActivityForResult. onActivityResult copies the returned values into the labels and into the
 * floorArea, projectType, date, province, city and address fields. The submit branch of onClick
 * validates those fields and packs them into a PbReqProject sent through ProjectApi. In detail and
 * edit mode loadProjectInfo first fills the same fields from GSKData, and leaving goes through
 * handleBack and the return methods, which use AppManager's activity registry.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjInfo;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqProject;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupSettingActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.myself.SetProfessionalActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Serves as the click listener for the clickable rows, the header back layout and the submit
 * button; onClick dispatches on the view id.
 */
public class ProjectCreateActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Values of the displayType extra. Create starts empty; detail loads a project and hides every
	 * row arrow; edit loads a project, keeps rows clickable and sends updates with projectId.
	 */
	public static final int MODE_CREATE = 1;
	public static final int MODE_DETAIL = 2;
	public static final int MODE_EDIT = 3;

	private RelativeLayout nameRow;
	private RelativeLayout typeRow;
	private RelativeLayout areaRow;
	private RelativeLayout addressRow;
	private RelativeLayout memberRow;
	private RelativeLayout placeholderRow;
	private RelativeLayout dateRow;
	private RelativeLayout designUnitRow;
	private RelativeLayout constructionUnitRow;
	private RelativeLayout supervisionUnitRow;
	private RelativeLayout subcontractUnitRow;
	private RelativeLayout exitRow;

	TextView nameText;
	private TextView areaText;
	TextView addressText;
	private TextView typeText;
	private TextView dateText;
	private TextView designUnitText;
	private TextView constructionUnitText;
	private TextView supervisionUnitText;
	private TextView subcontractUnitText;

	private ImageView nameArrow;
	private ImageView typeArrow;
	private ImageView areaArrow;
	private ImageView addressArrow;
	private ImageView dateArrow;
	private ImageView designUnitArrow;
	private ImageView constructionUnitArrow;
	private ImageView supervisionUnitArrow;
	private ImageView subcontractUnitArrow;

	private Button submitButton;

	Dialog discardDialog;
	Dialog exitDialog;

	ProjectApi projectController;
	/**
	 * activityManager and appManager both come from AppManager.getAppManager(). onCreate fills
	 * activityManager, which the return methods read; initManagers fills appManager, which
	 * backToMainTab and removeFromStack read.
	 */
	AppManager activityManager;
	IMDbHelper imDbHelper;
	Context activityContext;
	private AppManager appManager;
	DataBaseManager dataBaseManager;
	private String headerTitle;

	int whereFrom;

	// 当前窗口显示方式
	private int displayType = MODE_CREATE; // 默认是创建窗口

	/**
	 * Key into GSKData's projects and projectDetails maps, read from the intent in onCreate and
	 * sent with edit requests.
	 */
	String projectId = "";

	Logger logger = Logger.getLogger(ProjectCreateActivity.class);

	// 相关数据
	private float floorArea = 0.0F; // 建筑面积
	/**
	 * Zero means no type chosen, and submit refuses the form while it is zero.
	 */
	private int projectType = 0; // 项目类型
	/**
	 * Months here run 1 to 12, unlike Calendar.MONTH. A zero in any part of a start or end date
	 * makes submit send 0 for that bound.
	 */
	private int startYear = 0; // 开始时间
	private int startMonth = 0;
	private int startDay = 0;
	private int endYear = 0; // 结束时间
	private int endMonth = 0;
	private int endDay = 0;
	/**
	 * Submit needs at least one of province and city to be non-empty.
	 */
	private String province = ""; // 省份
	private String city = ""; // 市区
	private String address = ""; // 具体地址

	/**
	 * Taken from GSKData.projectDetails in onCreate outside create mode; openAddContact and
	 * request code 3 read its project id, and loadProjectInfo falls back to its info.
	 */
	PbGsk.PbPrjDetails projectDetails = null;

	// 处理api请求的handler
	private Handler handler = new ProjectCreateHandler(this);

	// 启动一个内容编辑页面（设置项目名称、各单位等）
	private void launchTextEditor(int requestCode, TextView textBox) {
		// One editor screen serves the name row and the four unit rows. The request code travels
		// in the bundle and comes back as onActivityResult's requestCode, where codes 0 and 11 to
		// 14 read the edited text from the projectInfo key.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("requestCode", requestCode);
		bundle.putString("projectInfo", textBox.getText().toString());
		intent.putExtras(bundle);
		intent.setClass(ProjectCreateActivity.this, ProjectSetNameActivity.class);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Shared cancel action of the transfer dialog and the exit dialog.
	 */
	View.OnClickListener cancelListener = new DismissOtherDialogClickListener(this);

	/*
	 * 显示转移创建者身份对话框
	 */
	private void showTransferDialog(String title) {
		// exitDialog is shared with showExitDialog, so a later call replaces the stored reference.
		exitDialog = DialogUtil.showChoiceDialog(this, title,
				this.getString(R.string.quit_cancel_str),
				"转移并退出", cancelListener, transferExitListener);
	}

	View.OnClickListener transferExitListener = new TransferCreatorClickListener(this);

	/*
	 * 显示日期时间段
	 */
	private void showDateRange(Calendar when, Calendar startTime) {
		// Both ends use the yyyy.MM.dd pattern, with two-digit month and day, joined by a dash;
		// the first argument is the start and the second the end.
		SimpleDateFormat formator = new SimpleDateFormat("yyyy.MM.dd");
		String str_from = formator.format(when.getTimeInMillis());
		String str_to = formator.format(startTime.getTimeInMillis());

		dateText.setText(str_from + "-" + str_to);
	}

	/*
	 * 显示退出对话框
	 */
	private void showExitDialog(String title) {
		exitDialog = DialogUtil.showChoiceDialog(this, title,
				this.getString(R.string.quit_cancel_str),
				this.getString(R.string.quit_confirm_str), cancelListener,
				exitConfirmListener);
	}

	/*
	 * 退出对话框中“确定”按钮处理
	 */
	View.OnClickListener exitConfirmListener = new ProjectDeleteClickListener(this);

	/*
	 * 对管理器进行初始化。 它们所指的都是单例
	 */
	private void initManagers() {
		// Each manager is fetched only while its field is still null, so repeated calls neither
		// register the activity again nor replace the helpers.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (imDbHelper == null) {
			imDbHelper = IMDbHelper.instance(this);
		}

		if (dataBaseManager == null) {
			dataBaseManager = DataBaseManager.getInstance();
		}
	}

	/*
	 * 显示指定的项目信息。 优先从GSKData.projects中读取
	 */
	private void loadProjectInfo() {
		// Nothing happens in create mode. Otherwise the cached GSKData.projects entry wins;
		// without one, projectDetails must be non-null or the fallback throws.
		if (displayType != MODE_CREATE) {
			PbPrjInfo projectInfo;

			if (GSKData.getInstance().projects.containsKey(projectId)) {
				projectInfo = GSKData.getInstance().projects.get(projectId);
			} else {
				projectInfo = this.projectDetails.getInfo();
			}

			this.province = projectInfo.getProvince();
			this.floorArea = projectInfo.getFloatFloorArea();
			this.city = projectInfo.getCity();
			this.projectType = projectInfo.getPrjType();

			// Begin and end are seconds since the epoch. The range is shown only when both are
			// positive, so a project with one bound shows no dates and keeps all six date fields
			// at zero. A begin of 1,000,000 becomes 1,000,000,000 ms.
			if (projectInfo.getPrjBegin() > 0 && projectInfo.getPrjEnd() > 0) {
				Calendar startTime = Calendar.getInstance();
				startTime.setTimeInMillis(1000L * projectInfo.getPrjBegin());
				this.startYear = startTime.get(Calendar.YEAR);
				// Calendar.MONTH counts from 0, so adding 1 stores January as 1, the form the date
				// screen and submit expect.
				this.startMonth = startTime.get(Calendar.MONTH) + 1;
				this.startDay = startTime.get(Calendar.DAY_OF_MONTH);

				Calendar endTime = Calendar.getInstance();
				endTime.setTimeInMillis(1000L * projectInfo.getPrjEnd());
				this.endYear = endTime.get(Calendar.YEAR);
				this.endMonth = endTime.get(Calendar.MONTH) + 1;
				this.endDay = endTime.get(Calendar.DAY_OF_MONTH);

				showDateRange(startTime, endTime);
			}

			nameText.setText(projectInfo.getPrjName());
			// Shown with the same unit suffix onActivityResult uses for request code 1.
			areaText.setText(projectInfo.getFloatFloorArea() + " 万平米");
			// The label joins province, city and street with no separator, while address keeps
			// only the street part so submit can send the three separately.
			addressText.setText(projectInfo.getProvince()
					+ projectInfo.getCity() + projectInfo.getPrjAddress());
			this.address = projectInfo.getPrjAddress();
			// Pre-draw listeners run before the next draw, once the new text has been measured.
			nameText.getViewTreeObserver().addOnPreDrawListener(
					new CreateTitleGravityListener(this));
			addressText.getViewTreeObserver().addOnPreDrawListener(
					new DescriptionGravityListener(this));

			typeText.setText(ProjectConstant
					.getStrTypeNameByType(this.projectType));

			designUnitText.setText(projectInfo.getJianzhuDanwei());
			constructionUnitText.setText(projectInfo.getShigongDanwei());
			supervisionUnitText.setText(projectInfo.getJianliDanwei());
			subcontractUnitText.setText(projectInfo.getFenbaoDanwei());
		}
	}

	/*
	 * 切换主页面的标签
	 */
	final void backToMainTab() {
		// Tab index 2 is the one the return methods also select. This reads appManager, so it must
		// run before removeFromStack, which clears that field.
		MainTabActivity aMainTabActivity = (MainTabActivity) appManager.getActivity(MainTabActivity.class);
		if (aMainTabActivity != null) {
			aMainTabActivity.selectTab(2);
		}
	}

	/*
	 * 从Activity管理器中删除自身。
	 */
	final void removeFromStack() {
		// Clearing appManager makes a second call do nothing.
		if (appManager != null) {
			appManager.finishActivityOfClass(ProjectCreateActivity.class);
			appManager = null;
		}
	}

	/*
	 * 回到“项目”列表页面并刷新项目列表
	 */
	final void returnToProjectList() {
		// projectTabActivity holds the ProjectActivity instance and projectActivity the
		// ProjectTabActivity instance; each lookup returns null when that screen is not
		// registered.
		MainTabActivity mainTabActivity = (MainTabActivity) activityManager
				.getActivity(MainTabActivity.class);
		ProjectActivity projectTabActivity = (ProjectActivity) activityManager
				.getActivity(ProjectActivity.class);
		ProjectTabActivity projectActivity = (ProjectTabActivity) activityManager
				.getActivity(ProjectTabActivity.class);

		if (projectActivity != null) {
			// The ProjectTabActivity is both removed from the registry and finished.
			activityManager.finishActivityOfClass(ProjectTabActivity.class);
			projectActivity.finish();
		}

		if (mainTabActivity != null) {
			mainTabActivity.selectTab(2);
		}

		ConversationActivity conversationActivity = (ConversationActivity) activityManager
				.getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.reloadSessions();
		}

		// The project list is refreshed last, after the tab switch and the conversation reload.
		if (projectTabActivity != null) {
			projectTabActivity.requestMyProjects();
		}

	}

	/*
	 * 返回到“项目”
	 */
	final void returnToProjectHome() {
		// Finishes the project and chat screens found in the registry, then either starts
		// ProjectActivity when none was registered at entry or switches the main tab to index 2.
		ProjectActivity projectTabActivity = (ProjectActivity) activityManager
				.getActivity(ProjectActivity.class);
		ProjectTabActivity projectActivity = (ProjectTabActivity) activityManager
				.getActivity(ProjectTabActivity.class);

		if (projectActivity != null) {
			activityManager.finishActivityOfClass(ProjectTabActivity.class);
			projectActivity.finish();
		}

		ConversationActivity conversationActivity = (ConversationActivity) activityManager
				.getActivity(ConversationActivity.class);
		if (conversationActivity != null) {
			conversationActivity.reloadSessions();
		}

		ProjectCreateActivity projectCreateActivity = (ProjectCreateActivity) activityManager
				.getActivity(ProjectCreateActivity.class);
		ProjectDetailMy projectDetailMy = (ProjectDetailMy) activityManager
				.getActivity(ProjectDetailMy.class);
		ProjectTabFileActivity projectTabFileActivity = (ProjectTabFileActivity) activityManager
				.getActivity(ProjectTabFileActivity.class);
		ProjectTabTaskActivity projectTabTaskActivity = (ProjectTabTaskActivity) activityManager
				.getActivity(ProjectTabTaskActivity.class);

		// This lookup can return the current activity, in which case this branch closes the
		// current screen as well.
		if (projectCreateActivity != null) {
			activityManager.finishActivityOfClass(ProjectCreateActivity.class);
			projectCreateActivity.finish();
		}
		if (projectDetailMy != null) {
			activityManager.finishActivityOfClass(ProjectDetailMy.class);
			projectDetailMy.finish();
		}
		if (projectTabFileActivity != null) {
			activityManager.finishActivityOfClass(ProjectTabFileActivity.class);
			projectTabFileActivity.finish();
		}
		if (projectTabTaskActivity != null) {
			activityManager.finishActivityOfClass(ProjectTabTaskActivity.class);
			projectTabTaskActivity.finish();
		}

		GroupSettingActivity groupSettingActivity = (GroupSettingActivity) activityManager
				.getActivity(GroupSettingActivity.class);
		if (groupSettingActivity != null) {
			activityManager.finishActivityOfClass(GroupSettingActivity.class);
			groupSettingActivity.finish();
		}

		MessageActivity messageActivity = (MessageActivity) activityManager
				.getActivity(MessageActivity.class);
		if (messageActivity != null) {
			activityManager.finishActivityOfClass(MessageActivity.class);
			messageActivity.finish();
		}

		MainTabActivity mainTabActivity = (MainTabActivity) activityManager
				.getActivity(MainTabActivity.class);
		// projectTabActivity was looked up before any screen was finished, so this choice reflects
		// the registry at entry.
		if (projectTabActivity == null) {
			Intent mIntent = new Intent();
			mIntent.setClass(ProjectCreateActivity.this,
					ProjectActivity.class);
			startActivity(mIntent);
		} else if (mainTabActivity != null) {
			mainTabActivity.selectTab(2);
		}
	}

	public void initTitleBar() {
		headerTitle = this.getString(R.string.logout);

		// The header back layout goes through onClick into handleBack, the same path the hardware
		// back key takes.
		final LinearLayout headerBackLayout = (LinearLayout) this
				.findViewById(R.id.hearderview_back_layout);
		headerBackLayout.setOnClickListener(this);
	}

	/*
	 * 打开添加联系人页面
	 */
	public void openAddContact() {
		// Requires projectDetails, so this works only outside create mode. Request code 3 ties the
		// result to the branch of onActivityResult that hands the project id back and closes this
		// screen.
		String projectId = projectDetails.getInfo().getPrjId();
		logger.debug("[skipToAddContactActivity projectId:%s]", projectId);

		Intent mIntent = new Intent();
		Bundle mBundle = new Bundle();
		mBundle.putBoolean("addContact", true);
		mBundle.putInt("addContactType", 2);
		mBundle.putString("projectId", projectId);
		mIntent.putExtras(mBundle);
		mIntent.setClass(ProjectCreateActivity.this, CreateGroupActivity.class);
		startActivityForResult(mIntent, 3);
	}

	/*
	 * 处理点击返回事件
	 * 
	 */
	public void handleBack() {
		// In create mode nothing has been sent yet, so leaving asks for confirmation with two
		// listeners. In other modes the screen leaves at once; the tab switch runs first because
		// removeFromStack clears the appManager that backToMainTab reads.
		if (displayType == MODE_CREATE) { // 如果是创建页面，显示对话框。确认放弃
			this.discardDialog = DialogUtil.showChoiceDialog(
					this,
					"是否放弃创建项目？",
					getString(R.string.quit_cancel_str),
					getString(R.string.quit_confirm_str),
					new DismissDialogClickListener(this), new DismissAndExitClickListener(this));
		} else {
			backToMainTab();
			removeFromStack();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data is null when a child screen returns without a result; each field-updating case
		// checks the bundle, so a null bundle leaves that field unchanged.
		Bundle bundle = null;
		if (data != null) {
			bundle = data.getExtras();
		}
		switch (requestCode) {
		case 0:
			if (bundle != null) {
				String projectName = bundle.getString("projectInfo");
				nameText.setText(projectName);
				nameText.getViewTreeObserver().addOnPreDrawListener(
						new SecondTitleGravityListener(this));
			}
			break;
		case 1:
			if (bundle != null) {
				floorArea = bundle.getFloat("projectArea");
				areaText.setText(String.valueOf(floorArea) + " 万平米");
			}
			break;
		case 2:
			if (bundle != null) {
				this.province = bundle.getString("provinceName");
				this.city = bundle.getString("cityName");
				this.address = bundle.getString("address");

				addressText.setText(this.province + this.city + this.address);

				// A one-line address is right-aligned and a wrapped one left-aligned.
				if (addressText.getLineCount() == 1) {
					addressText.setGravity(Gravity.RIGHT);
				} else {
					addressText.setGravity(Gravity.LEFT);
				}

			}
			break;

		case 3:
			// Neither resultCode nor the bundle is checked: any return from the add-contact screen
			// hands the project id back with result code 1 and closes this screen.
			Intent Intent2 = new Intent();
			Bundle bundle3 = new Bundle();
			bundle3.putString("projectId", this.projectDetails.getInfo()
					.getPrjId());
			Intent2.putExtras(bundle3);
			this.setResult(1, Intent2);
			this.removeFromStack();
			this.finish();
			break;

		case 5:
			// 获得新设置的项目类型。 类型名和类型索引
			if (bundle != null) {
				String type = bundle.getString("projectType");
				typeText.setText(type);
				// The name fills the label and the index becomes projectType, which submit checks
				// against zero.
				projectType = bundle.getInt("projectTypeIndex");
			}
			break;

		case 7:
			if (bundle != null) {
				this.startYear = bundle.getInt("startYear");
				this.startMonth = bundle.getInt("startMonth");
				this.startDay = bundle.getInt("startDay");
				this.endYear = bundle.getInt("endYear");
				this.endMonth = bundle.getInt("endMonth");
				this.endDay = bundle.getInt("endDay");

				// Only year, month and day are set; the time of day stays at the current clock,
				// which the date-only format does not show.
				Calendar startTime = Calendar.getInstance();
				startTime.set(Calendar.YEAR, this.startYear);
				startTime.set(Calendar.MONTH, this.startMonth - 1);
				startTime.set(Calendar.DAY_OF_MONTH, this.startDay);

				Calendar endTime = Calendar.getInstance();
				endTime.set(Calendar.YEAR, this.endYear);
				endTime.set(Calendar.MONTH, this.endMonth - 1);
				endTime.set(Calendar.DAY_OF_MONTH, this.endDay);
				showDateRange(startTime, endTime);
			}
			break;

		case 11:
			if (bundle != null) {
				String designUnit = bundle.getString("projectInfo");
				designUnitText.setText(designUnit);
			}
			break;

		case 12:
			if (bundle != null) {
				String constructionUnit = bundle.getString("projectInfo");
				constructionUnitText.setText(constructionUnit);
			}
			break;

		case 13:
			if (bundle != null) {
				String supervisionUnit = bundle.getString("projectInfo");
				supervisionUnitText.setText(supervisionUnit);
			}
			break;

		case 14:
			if (bundle != null) {
				String subcontractUnit = bundle.getString("projectInfo");
				subcontractUnitText.setText(subcontractUnit);
			}
			break;

		case 17:
			// Closes the progress dialog that submit opens.
			ProgressUtil.dismissProgressDialog();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.project_create_exit: // 退出当前项目
			// Only non-create modes attach this listener. Edit mode asks for a creator transfer
			// before leaving; any other non-create mode asks for a plain exit confirmation.
			if (displayType == MODE_EDIT) {
				this.showTransferDialog("由于你是项目创建者，请转移项目创建者身份再退出");
			} else {
				this.showExitDialog("确定退出该项目？");
			}
			break;
		case R.id.hearderview_back_layout: // 点击返回
			handleBack();
			break;
		case R.id.submitBtn: // 提交编辑后的项目信息
			String projectName = nameText.getText().toString();
			String prjDesign = designUnitText.getText().toString();
			String prjBuild = constructionUnitText.getText().toString();
			String prjMonitor = supervisionUnitText.getText().toString();
			String prjCooperation = subcontractUnitText.getText().toString();

			// Checks run in order and stop at the first failure with a toast: a blank or
			// whitespace-only name, projectType zero, then province and city both empty. A
			// province alone or a city alone passes.
			if (projectName.trim().length() == 0) {
				ToastUtil.showToast(this, "请设置项目名称!");
				return;
			}

			if (this.projectType == 0) {
				ToastUtil.showToast(this, "请设置项目类型!");
				return;
			}

			if (province.length() == 0 && city.length() == 0) {

				ToastUtil.showToast(this, "请设置所在地!");

				return;
			}

			// The calendars start from now and get only the date fields, so the sent seconds
			// include the current time of day. Milliseconds divided by 1000 are cast to int;
			// 1,600,000,000,000 ms becomes 1,600,000,000.
			Calendar startTime = Calendar.getInstance();
			startTime.set(Calendar.YEAR, this.startYear);
			startTime.set(Calendar.MONTH, this.startMonth - 1);
			startTime.set(Calendar.DAY_OF_MONTH, this.startDay);

			Calendar endTime = Calendar.getInstance();
			endTime.set(Calendar.YEAR, this.endYear);
			endTime.set(Calendar.MONTH, this.endMonth - 1);
			endTime.set(Calendar.DAY_OF_MONTH, this.endDay);

			PbReqProject.Builder projectBuilder = PbReqProject.newBuilder();
			projectBuilder.setPrjName(projectName);
			projectBuilder.setFloatFloorArea(floorArea);
			projectBuilder.setPrjType(this.projectType);
			projectBuilder.setPrjAddress(this.address);

			// Any zero part sends 0, which loadProjectInfo reads back as no date.
			if (this.startYear == 0 || this.startMonth == 0
					|| this.startDay == 0) {
				projectBuilder.setPrjBegin(0);
			} else {
				projectBuilder
						.setPrjBegin((int) (startTime.getTimeInMillis() / 1000L));
			}

			if (this.endYear == 0 || this.endMonth == 0 || this.endDay == 0) {
				projectBuilder.setPrjEnd(0);
			} else {
				projectBuilder.setPrjEnd((int) (endTime.getTimeInMillis() / 1000L));
			}

			projectBuilder.setJianzhuDanwei(prjDesign);
			projectBuilder.setShigongDanwei(prjBuild);
			projectBuilder.setJianliDanwei(prjMonitor);
			projectBuilder.setFenbaoDanwei(prjCooperation);
			projectBuilder.setProvince(province);
			projectBuilder.setCity(city);

			PbReqProject request = projectBuilder.build();

			// The progress dialog stays up until something dismisses it, such as request code 17
			// in onActivityResult.
			ProgressUtil.showProgressDialog(this, this.getString(R.string.waiting_str));

			// Edit mode updates the project named by projectId; every other mode sends a
			// new-project request.
			if (displayType == MODE_EDIT) {
				projectController.sendProjectNote(request, projectId);
			} else {
				projectController.sendProset(request);
			}
			break;
		case R.id.projectname_layout: // 设置项目名称
			launchTextEditor(0, nameText);
			break;
		case R.id.projectarea_layout: // 设置项目面积
			Intent intent = new Intent();
			intent.setClass(ProjectCreateActivity.this,
					ProjectSetAreaAcitivity.class);
			Bundle areaBundle = new Bundle();
			// The area goes out as a string and comes back as a float under projectArea on request
			// code 1.
			areaBundle.putString("projectInfo", String.valueOf(this.floorArea));
			intent.putExtras(areaBundle);
			startActivityForResult(intent, 1);
			break;
		case R.id.projecttype_layout: // 设置项目类型
			Intent nextIntent = new Intent();
			Bundle bundle2 = new Bundle();
			bundle2.putInt("openFrom", 1);
			// selectedItem is empty when no type is set, else the type name from ProjectConstant;
			// the answer comes back on request code 5.
			if (this.projectType == 0) {
				bundle2.putString("selectedItem", "");

			} else {
				bundle2.putString("selectedItem",
						ProjectConstant.getStrTypeNameByType(this.projectType));
			}

			nextIntent.putExtras(bundle2);
			nextIntent.setClass(ProjectCreateActivity.this,
					SetProfessionalActivity.class);
			startActivityForResult(nextIntent, 5);
			break;
		case R.id.projectaddress_layout: // 设置所在地
			Intent location_intent = new Intent();
			location_intent.setClass(ProjectCreateActivity.this,
					ProjectSetAddressActivity.class);
			Bundle location_bundle = new Bundle();
			
			// Current values go out so the address screen can start from them; they come back on
			// request code 2 under provinceName, cityName and address.
			location_bundle.putString("province", this.province);
			location_bundle.putString("city", this.city);
			location_bundle.putString("address", this.address);
			
			location_intent.putExtras(location_bundle);
			startActivityForResult(location_intent, 2);
			break;
		case R.id.add_member: // 隐藏添加成员入口
			// Hides the member row, shows the placeholder and detaches the listener, the same
			// state onCreate sets outside create mode.
			memberRow.setVisibility(View.GONE);
			placeholderRow.setVisibility(View.VISIBLE);
			memberRow.setOnClickListener(null);
			break;
		case R.id.project_designunitLayout:  // 设置设计单位
			launchTextEditor(11, designUnitText);
			break;
		case R.id.project_constructionunitLayout: // 设置施工单位
			launchTextEditor(12, constructionUnitText);
			break;
		case R.id.project_supervisionunitLayout: // 设置监理单位
			launchTextEditor(13, supervisionUnitText);
			break;
		case R.id.project_subcontractunitLayout: // 设置分包单位
			launchTextEditor(14, subcontractUnitText);
			break;
		case R.id.project_datetimeLayout: // 设置起始日期
			Intent dateIntent = new Intent();
			dateIntent.setClass(ProjectCreateActivity.this,
					ProjectSetDateActivity.class);
			Bundle dateBundle = new Bundle();

			// Zeros go out when no date is set; the six values come back under the same keys on
			// request code 7.
			dateBundle.putInt("startYear", this.startYear);
			dateBundle.putInt("startMonth", this.startMonth);
			dateBundle.putInt("startDay", this.startDay);
			dateBundle.putInt("endYear", this.endYear);
			dateBundle.putInt("endMonth", this.endMonth);
			dateBundle.putInt("endDay", this.endDay);

			dateIntent.putExtras(dateBundle);
			startActivityForResult(dateIntent, 7);
			break;
		}
	}

	/**
	 * Order matters: the layout is inflated before any findViewById, the extras are read before
	 * the mode blocks, and those blocks set projectDetails before loadProjectInfo reads it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.project_create);

		if (activityManager == null) {
			activityManager = AppManager.getAppManager();
			activityManager.addActivity(this);
		}

		activityContext = this;
		// The api gets this activity's handler, so its replies go to ProjectCreateHandler.
		projectController = new ProjectApi(this.handler);

		// 获得UI元素
		exitRow = (RelativeLayout) this.findViewById(R.id.project_create_exit);

		nameRow = (RelativeLayout) this.findViewById(R.id.projectname_layout);
		typeRow = (RelativeLayout) this.findViewById(R.id.projecttype_layout);
		areaRow = (RelativeLayout) this.findViewById(R.id.projectarea_layout);
		addressRow = (RelativeLayout) this
				.findViewById(R.id.projectaddress_layout);
		memberRow = (RelativeLayout) this.findViewById(R.id.add_member);
		placeholderRow = (RelativeLayout) this
				.findViewById(R.id.project_member_layout);
		dateRow = (RelativeLayout) this
				.findViewById(R.id.project_datetimeLayout);
		designUnitRow = (RelativeLayout) this
				.findViewById(R.id.project_designunitLayout);
		constructionUnitRow = (RelativeLayout) this
				.findViewById(R.id.project_constructionunitLayout);
		supervisionUnitRow = (RelativeLayout) this
				.findViewById(R.id.project_supervisionunitLayout);
		subcontractUnitRow = (RelativeLayout) this
				.findViewById(R.id.project_subcontractunitLayout);

		nameText = (TextView) this.findViewById(R.id.projectname_text);
		areaText = (TextView) this.findViewById(R.id.projectarea_text);
		addressText = (TextView) this.findViewById(R.id.projectaddress_text);
		typeText = (TextView) this.findViewById(R.id.projecttype_text);
		dateText = (TextView) this.findViewById(R.id.project_datetime);
		designUnitText = (TextView) this
				.findViewById(R.id.project_designunittextinput);
		constructionUnitText = (TextView) this
				.findViewById(R.id.project_constructionunittextinput);
		supervisionUnitText = (TextView) this
				.findViewById(R.id.project_supervisionunittextinput);
		subcontractUnitText = (TextView) this
				.findViewById(R.id.project_subcontractunittextinput);

		nameArrow = (ImageView) this
				.findViewById(R.id.project_textname_arrow_right);
		typeArrow = (ImageView) this
				.findViewById(R.id.project_texttype_arrow_right);
		addressArrow = (ImageView) this
				.findViewById(R.id.project_addresstext_arrow_right);
		dateArrow = (ImageView) this
				.findViewById(R.id.project_datetext_arrow_right);
		areaArrow = (ImageView) this
				.findViewById(R.id.project_areatext_arrow_right);
		designUnitArrow = (ImageView) this
				.findViewById(R.id.project_designunittext_arrow_right);
		constructionUnitArrow = (ImageView) this
				.findViewById(R.id.project_constructionunittext_arrow_right);
		supervisionUnitArrow = (ImageView) this
				.findViewById(R.id.project_supervisionunittext_arrow_right);
		subcontractUnitArrow = (ImageView) this
				.findViewById(R.id.project_subcontractunittext_arrow_right);

		submitButton = (Button) this.findViewById(R.id.submitBtn);

		// 判断显示方式
		displayType = this.getIntent().getExtras().getInt("displayType");
		projectId = this.getIntent().getExtras().getString("projectId");
		whereFrom = this.getIntent().getExtras()
				.getInt("whereFrom", 0);

		TextView title = (TextView) this.findViewById(R.id.hearderview_title);
		title.setText("创建项目");

		// Row and submit listeners are attached only here, so only create and edit mode can change
		// the form.
		if (displayType == MODE_CREATE || displayType == MODE_EDIT) {
			nameRow.setOnClickListener(this);
			typeRow.setOnClickListener(this);
			areaRow.setOnClickListener(this);
			addressRow.setOnClickListener(this);
			memberRow.setOnClickListener(this);
			dateRow.setOnClickListener(this);
			designUnitRow.setOnClickListener(this);
			constructionUnitRow.setOnClickListener(this);
			supervisionUnitRow.setOnClickListener(this);
			subcontractUnitRow.setOnClickListener(this);

			memberRow.setVisibility(View.VISIBLE);
			placeholderRow.setVisibility(View.GONE);
			submitButton.setOnClickListener(this);
			submitButton.setVisibility(View.VISIBLE);

			if (displayType == MODE_EDIT) {
				submitButton.setText("保存");
			} else {
				submitButton.setText("确定");
			}

			exitRow.setVisibility(View.GONE);
		}

		// Runs after the block above, so edit mode ends with the member row hidden and the exit
		// row visible and clickable.
		if (displayType != MODE_CREATE) { // 不是“创建”模式的处理
			title.setText("项目详情");
			memberRow.setVisibility(View.GONE);
			placeholderRow.setVisibility(View.VISIBLE);
			memberRow.setOnClickListener(null);
			projectDetails = GSKData.getInstance().projectDetails.get(projectId);
			exitRow.setVisibility(View.VISIBLE);
			exitRow.setOnClickListener(this);
		}

		// Detail mode only hides the arrows; the row listeners were never attached in it, which
		// keeps it read-only.
		if (displayType == MODE_DETAIL) {
			nameArrow.setVisibility(View.GONE);
			typeArrow.setVisibility(View.GONE);
			addressArrow.setVisibility(View.GONE);
			dateArrow.setVisibility(View.GONE);
			areaArrow.setVisibility(View.GONE);
			designUnitArrow.setVisibility(View.GONE);
			constructionUnitArrow.setVisibility(View.GONE);
			supervisionUnitArrow.setVisibility(View.GONE);
			subcontractUnitArrow.setVisibility(View.GONE);
		}

		// Views, displayType and projectDetails must all be set before loadProjectInfo runs;
		// initTitleBar wires the header back button.
		initManagers();
		initTitleBar();
		loadProjectInfo();
	}

	/**
	 * The hardware back key goes through the same handleBack path as the header back button, and
	 * the event is consumed there; other keys are passed on to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
	}
}
