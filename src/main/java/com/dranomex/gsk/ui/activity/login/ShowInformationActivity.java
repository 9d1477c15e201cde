/*
 * Collects a newly signed-in user's profile in three slots: 0 for name and avatar, 1 for company
 * type and 2 for job type. initInfoItems fills the slot maps infoFilled and infoTexts from the
 * GSKData user, then initViews binds the grid adapter and picks the step to show from those maps.
 * Tapping a grid item opens a child screen for one slot, and only once the earlier slots are
 * filled. onActivityResult updates the maps from the code the child returns, refreshes the grid
 * and calls showStep. Skip and confirm both open MainTabActivity and finish, and the back key is
 * swallowed.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.myself.SetCompanyActivityNew;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.widget.CircleProgress;
import com.dranomex.gsk.widget.camera.FileOperateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 填写详细资料界面 （头像 昵称 公司 工种）
 */
public class ShowInformationActivity extends BaseActivity implements View.OnClickListener {

	public static String nameExtraKey;
	public static String jobTypeExtraKey;
	public static String avatarExtraKey;
	private AppManager appManager;
	/** 标题 */
	private String titleText;
	private Button confirmButton; // 确定
	private ImageView backIcon;
	private GridView infoGrid; // 选择项Grid
	private TextView mainText; // 主文本
	private TextView subText; // 二级文本
	private TextView headerText;
	private TextView descText;
	private TextView extraText;
	CircleProgress avatarProgress; // 进度圈
	CircleProgress positionProgress; // 进度圈
	CircleProgress workYearsProgress; // 进度圈
	private FrameLayout contentLayout;
	private TextView skipText;
	private String avatarPath;
	private int jobTypeIndex; // 工种类型
	private int companyTypeIndex; // 公司类型
	/**
	 * Both maps are keyed by slot index 0, 1 or 2. initInfoItems puts all three keys, so the
	 * Boolean unboxing in initViews and onClick always finds a value.
	 */
	public Map<Integer, String> infoTexts;
	public Map<Integer, Boolean> infoFilled;
	private boolean isFirstRun = true;
	private boolean isActive = true;
	int currentStep = 0;
	boolean hasAvatarPath;
	/**
	 * Set from StringUtil.getHeadAvatarUrl(SysConstant.currentUid) whenever slot 0 becomes filled,
	 * both at start-up and after the name/avatar screen returns.
	 */
	String avatarUrl;
	private int pendingIndex;
	boolean loadingFlag;
	private String cachedPath;
	private FileInputStream avatarFileStream;
	private int pendingCount;
	InfoItemAdapter gridAdapter;
	String findOtherText;
	Dialog findOtherDialog;
	boolean isReady;
	boolean avatarReady;
	Logger logger = Logger.getLogger(ShowInformationActivity.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because Android rejects window
		// features once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_show_information);
		// A fresh instance always has a null appManager here, so it registers itself with the
		// AppManager singleton once.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(ShowInformationActivity.this);
		}
		if (titleText == null || titleText.equalsIgnoreCase("")) {
			titleText = getString(R.string.show_information_activity_title_complete_information); // 标题
		}

		// 标题栏
		setupTopBar(ShowInformationActivity.this, titleText);
		// initInfoItems must run before initViews, because initViews reads infoFilled.get(0..2)
		// and unboxes the results.
		initInfoItems();
		initViews();

		if (appManager != null) {
			// Closes the login screen once this screen exists, so the user cannot go back to it.
			appManager.finishActivityOfClass(LoginActivity.class);
		}
	}

	/**
	 * Hides the left icon and leaves the delete button invisible. The delete button still gets
	 * this listener, but onClick has no case for it. The skip label is shown in green.
	 */
	private void setupTopBar(Activity activity, String title) {
		LinearLayout returnButton = (LinearLayout) activity.findViewById(R.id.topbar_layout_left);
		ImageView icon = (ImageView) activity.findViewById(R.id.img_topbar_left);
		icon.setVisibility(View.GONE);

		ImageView clearButton = (ImageView) activity.findViewById(R.id.btn_top_delete);
		clearButton.setOnClickListener(this);
		clearButton.setVisibility(View.INVISIBLE);

		skipText = (TextView) activity.findViewById(R.id.btn_top_skip);
		skipText.setText("点击跳过");
		skipText.setVisibility(View.VISIBLE);
		skipText.setTextColor(getResources().getColor(R.color.green_text_color));
		skipText.setOnClickListener(this);

		TextView titleTextView = (TextView) activity.findViewById(R.id.title_text);
		titleTextView.setText(title);
	}

	/**
	 * A single handler bound to this activity, and sendHandlerMessage posts each what/text pair to
	 * it.
	 */
	Handler messageHandler = new RefreshHandler(ShowInformationActivity.this);

	/** 发送消息 */
	private void sendHandlerMessage(int what, String text) {
		Message message = new Message();
		message.what = what;
		message.obj = text;
		messageHandler.sendMessage(message);
	}

	/**
	 * A missing file gets the placeholder background. Otherwise the bytes are read, decoded and
	 * rounded with radius 110, and the background is cleared so the placeholder does not show
	 * behind the image. A null byte array from a failed read leaves the view untouched.
	 */
	private void loadAvatarImage(ImageView imageView, String path) {
		File file = new File(path);
		if (imageView != null) {
			if (!file.exists()) {
				imageView.setBackgroundResource(R.drawable.head_bg);
			} else {
				byte[] logoBytes = readFileBytes(path);
				if (logoBytes != null) {
					Bitmap originBitmap = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length);
					imageView.setImageBitmap(ImageUtil.getRoundedCornerBitmap(originBitmap,
							110.0f));
					imageView.setBackgroundDrawable(null);
				}
			}
		}
	}

	/**
	 * "heardImg", "workYears" and "position" each show one of the three progress circles. Any
	 * other name only shows the content layout, hides the back icon, refreshes the buttons and
	 * starts the thread.
	 */
	private void showStep(String stepName) {
		contentLayout.setVisibility(View.VISIBLE);
		backIcon.setVisibility(View.GONE);

		if ("heardImg".equals(stepName)) {
			avatarProgress.setVisibility(View.VISIBLE);
			positionProgress.setVisibility(View.GONE);
			workYearsProgress.setVisibility(View.GONE);
			headerText.setText("");
			descText.setVisibility(View.GONE);
			extraText.setVisibility(View.GONE);
			confirmButton.setVisibility(View.GONE);

			mainText.setVisibility(View.VISIBLE);
			subText.setVisibility(View.GONE);
		} else if ("workYears".equals(stepName)) {
			avatarProgress.setVisibility(View.GONE);
			positionProgress.setVisibility(View.GONE);
			workYearsProgress.setVisibility(View.VISIBLE);
			descText.setVisibility(View.GONE);
			extraText.setVisibility(View.GONE);

			mainText.setText(getString(R.string.show_information_activity_your_company));
			subText.setText(getString(R.string.show_information_activity_make_more_friends));
			confirmButton.setVisibility(View.GONE);
			subText.setVisibility(View.VISIBLE);
		} else if ("position".equals(stepName)) {
			avatarProgress.setVisibility(View.GONE);
			positionProgress.setVisibility(View.VISIBLE);
			workYearsProgress.setVisibility(View.GONE);
			descText.setVisibility(View.GONE);
			extraText.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
		}
		// This runs after the branch above, so it has the final say on confirmButton. For
		// "position", for example, the button is set visible but is hidden again if name, company
		// type or job type is still empty in GSKData.
		updateButtons();
		// Each call starts a separate thread with the step name, so repeated calls start several
		// threads.
		new Thread(new InfoProgressRunnable(this, stepName)).start();
	}

	private void showFindOtherDialog(String title) {
		findOtherText = title;
		findOtherDialog = DialogUtil.showFindOtherDialog(ShowInformationActivity.this, title,
				new FindOtherDialogDismissListener(this));
	}

	/**
	 * 读文件以字节数组形式返回
	 */
	private byte[] readFileBytes(String path) {
		// Reads 1024 bytes at a time into a ByteArrayOutputStream. A 2500-byte file, for example,
		// takes reads of 1024, 1024 and 452 bytes before read returns -1. It returns null if the
		// file is missing or a read throws.
		byte[] fileContent = null;
		File configFile = new File(path);
		int byteread = 0;
		if (configFile.exists()) {
			try {
				avatarFileStream = new FileInputStream(configFile);
				byte[] buffer = new byte[1024];
				ByteArrayOutputStream writer = new ByteArrayOutputStream();
				while ((byteread = avatarFileStream.read(buffer)) != -1) {
					writer.write(buffer, 0, byteread);
				}
				writer.flush();
				writer.close();
				fileContent = writer.toByteArray();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return fileContent;
	}

	/**
	 * 根据登陆后返回的个人信息初始化变量
	 */
	private void initInfoItems() {
		// The default avatar location, built from folder 2 and a generated ".jpg" name.
		// updateInfoItem replaces it when a result carries an avatarPath.
		avatarPath = FileOperateUtil.getFolderPath(this, 2)
				+ File.separator + FileOperateUtil.createHeadName(".jpg");
		infoFilled = new HashMap<Integer, Boolean>();
		infoTexts = new HashMap<Integer, String>();
		PbGsk.PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				// Slot 0 has three cases. An empty name leaves it unfilled with a placeholder
				// prompt. A name plus the uploaded-avatar preference marks it filled and records
				// the avatar URL. A name without an uploaded avatar leaves it unfilled but still
				// shows the name, cut by subStringForName to 4.
				if (StringUtil.isEmpty(userInfo.getName())) {
					infoFilled.put(i, false);
					infoTexts.put(i, "我是谁");
				} else if (!StringUtil.isEmpty(userInfo.getName()) && PreferenceUtil.getIsAvatarUploaded()) {
					infoFilled.put(i, true);
					infoTexts.put(i, StringUtil.subStringForName(userInfo.getName(), 4));
					avatarUrl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
					hasAvatarPath = true;
				} else {
					infoFilled.put(i, false);
					infoTexts.put(i, StringUtil.subStringForName(userInfo.getName(), 4));
				}
			} else if (i == 1) {
				userInfo.getCompany();
				// Slot 1 depends only on the display name of the company type. When that name is
				// empty, the slot stays unfilled and shows the placeholder prompt.
				String companyType = PbInfoUtil.getShowCompanyTypeName(userInfo.getCompanyType());
				if (!StringUtil.isEmpty(companyType)) {
					infoFilled.put(i, true);
					infoTexts.put(i, companyType);
				} else {
					infoFilled.put(i, false);
					if(!StringUtil.isEmpty(companyType))
						infoTexts.put(i, companyType);
					else
						infoTexts.put(i, "我在哪儿工作");
				}
			} else {
				String jobType = userInfo.getJobType();
				if (!StringUtil.isEmpty(jobType)) {
					infoFilled.put(i, true);
					infoTexts.put(i, jobType);
					// A filled job type also records its index for the nine known names.
					setJobTypeIndex(jobType);
				} else {
					infoFilled.put(i, false);
					infoTexts.put(i, "我在做什么");
				}
			}
		}
	}
	
	/**
	 * Maps each of nine job-type names to an index from 0 to 8. A null or unrecognised value
	 * leaves jobTypeIndex unchanged, which is 0 by default.
	 */
	private void setJobTypeIndex(String value) {
		if (value != null) {
			if(value.equals("项目经理"))
				jobTypeIndex = 0;
			else if(value.equals("施工员"))
				jobTypeIndex = 1;
			else if(value.equals("质检员"))
				jobTypeIndex = 2;
			else if(value.equals("劳务员"))
				jobTypeIndex = 3;
			else if(value.equals("材料员"))
				jobTypeIndex = 4;
			else if(value.equals("物流运输"))
				jobTypeIndex = 5;
			else if(value.equals("建筑设计师"))
				jobTypeIndex = 6;
			else if(value.equals("土木工程师"))
				jobTypeIndex = 7;
			else if(value.equals("其他"))
				jobTypeIndex = 8;
		}
	}

	/** ----------------------------------------初始化 -------------------------------------- */
	private void initViews() {
		infoGrid = (GridView) this.findViewById(R.id.show_information_grid_view);
		avatarProgress = (CircleProgress) this.findViewById(R.id.progress_info);
		positionProgress = (CircleProgress) this.findViewById(R.id.progress_info2);
		workYearsProgress = (CircleProgress) this.findViewById(R.id.progress_info3);
		headerText = (TextView) this.findViewById(R.id.info_header_text);
		descText = (TextView) this.findViewById(R.id.info_desc_text);
		extraText = (TextView) this.findViewById(R.id.info_extra_text);
		contentLayout = (FrameLayout) this.findViewById(R.id.info_progress_content_layout);

		// The adapter is given this activity as both context and click listener, so grid item
		// clicks arrive in onClick.
		gridAdapter = new InfoItemAdapter(this, this);
		infoGrid.setAdapter(gridAdapter);

		backIcon = (ImageView) this.findViewById(R.id.info_img_topbar_left);
		mainText = (TextView) this.findViewById(R.id.info_main_text);
		subText = (TextView) this.findViewById(R.id.info_sub_text);
		confirmButton = (Button) findViewById(R.id.info_bottom_confirm_button);
		confirmButton.setOnClickListener(this);

		// If only slot 0 is filled, the avatar step is shown and updateNameText then sets
		// mainText, which showStep("heardImg") leaves alone. If slots 0 and 1 are filled but not
		// 2, the company step is shown. Any other combination leaves the content layout in its
		// layout-defined state.
		if (infoFilled.get(0) && !infoFilled.get(1) && !infoFilled.get(2)) { // 只完成了名字头像
			showStep("heardImg");
			updateNameText();
		} else if (infoFilled.get(0) && infoFilled.get(1) && !infoFilled.get(2)) { // 还没填写工种
			showStep("workYears");
		}
	}

	/**
	 * Maps company type names to indices 0 to 4, 6, 7 and 8. A null or unrecognised value leaves
	 * companyTypeIndex unchanged.
	 */
	private void setCompanyTypeIndex(String value) {
		if (value != null) {
			if(value.equals("建设单位"))
				companyTypeIndex = 0;
			else if(value.equals("监理单位"))
				companyTypeIndex = 1;
			else if(value.equals("设计单位"))
				companyTypeIndex = 2;
			else if(value.equals("施工总承包单位"))
				companyTypeIndex = 3;
			else if(value.equals("专业分包单位"))
				companyTypeIndex = 4;
			else if(value.equals("劳务分包单位"))
				companyTypeIndex = 6;
			else if(value.equals("咨询单位"))
				companyTypeIndex = 7;
			else if(value.equals("其他"))
				companyTypeIndex = 8;
		}
	}

	/**
	 * Asks AppManager to finish this class and drops the reference, so a second call does nothing.
	 */
	private void removeFromManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ShowInformationActivity.class);
			appManager = null;
		}
	}

	/** 更新名字的ui */
	private void updateNameText() {
		String myName = GSKData.getInstance().getUser().getInfo().getName();
		mainText.setText(String.format(getString(R.string.sign_up_info_input_name_tip), myName));
	}

	/** 更新工种相关的ui */
	private void updateWorkYearsText() {
		String jobType = GSKData.getInstance().getUser().getInfo().getJobType();
		// The catch-all job type is replaced by a generic phrase for people in the same position
		// before being formatted.
		if (jobType != null && jobType.trim().equals("其他")) {
			jobType = "同岗位人员";
		}
		int number = PreferenceUtil.getJobTypeNum();
		// The count from preferences is wrapped in a green, doubly enlarged font tag. For 12, the
		// first format argument is <font color="#4caf50"><big><big>12</big></big></font>.
		Spanned str = Html.fromHtml(String.format(
				getString(R.string.sign_up_info_input_complete_tip),
				"<font color=\"#4caf50\"><big><big>" + String.valueOf(number) + "</big></big></font>",
				jobType));
		mainText.setText(str);
		subText.setVisibility(View.GONE);
	}

	/** -----------------------------------------UI刷新------------------------------------ */
	public void updateInfoItem(Map<String, String> info, int stepCount) {
		infoFilled.put(stepCount, true);
		String nameValue = "";
		if (info.get("name") == null || info.get("name").equals("")) {
			nameValue = "我是谁";
			infoTexts.put(stepCount, nameValue);
		} else {
			infoTexts.put(stepCount, StringUtil.subStringForName(info.get("name"), 4));
		}
		mainText.setText(String.format(getString(R.string.sign_up_info_input_name_tip),
				info.get("name")));
		if (info.get("avatarPath") != null) {
			avatarPath = info.get("avatarPath");
			hasAvatarPath = true;
		}
		gridAdapter.notifyDataSetChanged();
		showStep("heardImg");
	}

	/** 根据资料是否填写完整切换跳过与确定按钮 */
	public void updateButtons() {
		// Reads GSKData directly rather than the slot maps. Skip stays visible until name, company
		// type name and job type are all non-empty, and only then is confirm shown instead.
		PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
		if (StringUtil.isEmpty(userInfo.getName()) ||
				StringUtil.isEmpty(PbInfoUtil.getShowCompanyTypeName(userInfo.getCompanyType())) ||
				StringUtil.isEmpty(userInfo.getJobType())) {
			skipText.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
		} else {
			skipText.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
		}
	}

	/** ---------------------------------------接收返回--------------------------------- */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Branches on the result code the child screen sets: 1106 for name/avatar, 1108 for job
		// type, and 1107 or 1110 for company.
		switch (resultCode) {
		case 1106:
			Bundle buddle = data.getExtras();
			if (buddle != null) {
				boolean updateFlag = buddle.getBoolean("hasDataChanged", false);
				String _myName = GSKData.getInstance().getUser().getInfo().getName();
				// When the name/avatar screen reports a change, slot 0 becomes filled and the
				// avatar URL is rebuilt for currentUid.
				if (updateFlag) {
					infoTexts.put(0, _myName);
					infoFilled.put(0, true);
					hasAvatarPath = true;
					avatarUrl = StringUtil.getHeadAvatarUrl(SysConstant.currentUid);
					mainText.setText(String.format(getString(R.string.sign_up_info_input_name_tip),
							_myName));
					gridAdapter.notifyDataSetChanged();
					showStep("heardImg");
				}
			}
			break;
		case 1108:
			Bundle bun = data.getExtras();
			if (bun != null) {
				// The job type screen reports success with "isSetJobType", not "hasDataChanged".
				boolean hasDataChanged = bun.getBoolean("isSetJobType");
				if (hasDataChanged) {
					infoFilled.put(2, true);
					infoTexts.put(2, GSKData.getInstance().getUser().getInfo().getJobType());
					confirmButton.setVisibility(View.VISIBLE);
					subText.setVisibility(View.GONE);
					gridAdapter.notifyDataSetChanged();
					// showStep runs before updateWorkYearsText so that mainText ends up holding
					// the count sentence and subText ends up hidden.
					showStep("position");
					updateWorkYearsText();
				}
			}
			break;
		case 1107:
		case 1110:
			// Slot 1 is rebuilt from GSKData whatever the child returned, and slot 2 is reset if
			// the job type is now empty. The step advances to "workYears" only when a company type
			// exists and the child reported hasDataChanged.
			PbUserInfo info = GSKData.getInstance().getUser().getInfo();
			boolean infoFilledBool = !StringUtil.isEmpty(PbInfoUtil.getShowCompanyTypeName(info.getCompanyType()))?true:false;
			infoFilled.put(1, infoFilledBool);
			if (!StringUtil.isEmpty(PbInfoUtil.getShowCompanyTypeName(info.getCompanyType())))
				infoTexts.put(1, PbInfoUtil.getShowCompanyTypeName(info.getCompanyType()));
			else
				infoTexts.put(1, "我在哪儿工作");
			if (StringUtil.isEmpty(info.getJobType())) {
				infoFilled.put(2, false);
				infoTexts.put(2, "我在做什么");
			}

			if (infoFilledBool && data != null) {
				boolean hasDataChanged = data.getBooleanExtra("hasDataChanged", false);
				if (hasDataChanged) {
					gridAdapter.notifyDataSetChanged();
					showStep("workYears");
				}

			}
			break;
		default:
			break;
		}
	}

	/** 设置点击事件 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_top_skip: // 点击跳过
			// Skip sets both the IM login flag and the skip flag, while confirm below sets only
			// the IM login flag. Both then clear the stack above MainTabActivity and finish this
			// screen.
			PreferenceUtil.setIMLogin(true); // 设置imFlag为已登陆
			PreferenceUtil.setIsSkipCompleteInfo(true); // 设置为按下点击跳过
			intent = new Intent(ShowInformationActivity.this, MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			removeFromManager();
			ShowInformationActivity.this.finish();
			break;
		case R.id.info_bottom_confirm_button: // 确定
			PreferenceUtil.setIMLogin(true); // 设置imFlag为已登陆
			intent = new Intent(ShowInformationActivity.this, MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			removeFromManager();
			ShowInformationActivity.this.finish();
			break;
		case R.id.info_item_avatar_view: // 进入某一步骤
		case R.id.info_item_name_view:
			// Grid item views carry their slot index as a tag, and a tag that is not a number
			// makes parseInt throw.
			int tagId = Integer.parseInt(v.getTag().toString());
			if (tagId == 0) { // 名字头像
				Intent sigInfoIntent = new Intent(this, SetNameAvatarActivity.class);
				sigInfoIntent.putExtra("isSetAvatar", infoFilled.get(0));
				startActivityForResult(sigInfoIntent, 1106);

			} else if (tagId == 1) { // 公司类型
				// The company screen opens only after slot 0 is filled. Otherwise the tap is
				// ignored.
				if (infoFilled.get(0)) {
					Intent companyTypeIntent = new Intent(ShowInformationActivity.this, SetCompanyActivityNew.class);
					companyTypeIntent.putExtra("selectedItem", GSKData.getInstance().getUser().getInfo().getCompanyType());
					startActivityForResult(companyTypeIntent, 1110);
				}
			} else if (tagId == 2) { // 工种
				// The job type screen needs slots 0 and 1 filled, and it is sent an empty bundle.
				if (infoFilled.get(0) && infoFilled.get(1)) {
					Intent jobTypeIntent = new Intent();
					jobTypeIntent.setClass(ShowInformationActivity.this, SetJobTypeActivity.class);
					Bundle bundle = new Bundle();
					jobTypeIntent.putExtras(bundle);
					startActivityForResult(jobTypeIntent, 1108);
				}
			}
			break;
		case R.id.invite_card_cancel_layout:
			int index = Integer.parseInt(v.getTag().toString());
			if (index == 0) {

			} else if (index == 1) {
				
			}
			break;
		}
	}

	/** 返回键的监听 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so this screen can be left only through skip or confirm. Other keys
		// return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return false;
	}

	/**
	 * Groups an avatar ImageView and a name TextView with a reference to the enclosing activity.
	 */
	class ViewHolder {
		ImageView avatarView;
		final ShowInformationActivity activity = ShowInformationActivity.this;
		TextView nameView;
	}
}
