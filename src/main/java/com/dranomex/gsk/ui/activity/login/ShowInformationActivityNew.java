/*
 * Collects the signed-in user's required profile details on a screen that the back key cannot
 * leave: display name, company type and job type. The profile comes from GSKData, with a fallback
 * to a saved file when its name is empty, and it seeds the name field and both picker labels.
 * Tapping a label rebuilds that picker's adapter from the current selections and opens its
 * drop-down panel. Only one panel is open at a time, and choosing a new company type clears the
 * job type. The submit button is enabled only while all three labels are filled, and submitting
 * checks the network and the name rules before sending the fields through GSKNetApi.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.myself.MyselfUtil;
import com.dranomex.gsk.ui.adapter.info.CompanyTypeAdapter;
import com.dranomex.gsk.ui.adapter.info.JobTitleAdapter;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.NoScrollExpandListView;
import com.dranomex.gsk.widget.NoScrollListView;

import java.util.List;

public class ShowInformationActivityNew extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		ExpandableListView.OnChildClickListener,
		ExpandableListView.OnGroupClickListener {
	private GSKNetApi netApi;
	private AppManager appManager;
	private Handler handler;
	private Logger logger = Logger
			.getLogger(ShowInformationActivityNew.class);
	private LinearLayout contentLayout;
	EditText nameEditText;
	private TextView companyTypeText;
	private TextView jobTypeText;
	private ImageButton jobTypeToggleButton;
	private ImageButton companyTypeToggleButton;
	ImageButton clearButton;
	private TextView confirmText;
	/**
	 * Stored values of the selections, not display text; a subtype choice is held as
	 * "subtype:group", which the label shows through PbInfoUtil.
	 */
	private String companyType = "";
	private String jobType = "";
	private String avatarUrl = "";
	private String title;
	/**
	 * These flags mirror the visibility of the two drop-down panels, and the toggle methods read
	 * them to keep at most one panel open.
	 */
	private boolean companyTypePanelShown = false;
	private boolean jobTypePanelShown = false;
	private ImageView avatarView;
	private RelativeLayout companyTypePanel;
	private RelativeLayout jobTypePanel;
	private Button submitButton;
	private LinearLayout bottomLayout;
	private NoScrollExpandListView companyTypeList;
	private NoScrollListView jobTitleList;
	private CompanyTypeAdapter companyTypeAdapter;
	private JobTitleAdapter jobTitleAdapter;
	private List<String> jobTitles;
	private LinearLayout blankLayout;
	/**
	 * Filled when the activity is constructed, then read again and possibly replaced in loadUser.
	 */
	private PbGsk.PbCltUser user = GSKData.getInstance().getUser();
	private Handler uiHandler = new UiHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_information_layout);

		// The null check means the activity registers with AppManager only once; exitActivity
		// later clears the field.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.show_important_info);
		}

		this.initTitleBar(this, title);

		// initHandler must run before loadUser, because loadUser builds netApi from the handler
		// field, which would still be null if the order were reversed.
		initHandler();
		this.loadUser();
		this.initViews();

		if (appManager != null) {
			// The login screen is closed once this screen is up, so finishing here does not fall
			// back to it.
			appManager.finishActivityByClass(LoginActivity.class);
		}
	}

	private void initTitleBar(Activity context, String title) {

		LinearLayout backLayout = (LinearLayout) context
				.findViewById(R.id.back_layout_header);
		backLayout.setVisibility(View.INVISIBLE);
		ImageView backImage = (ImageView) context
				.findViewById(R.id.back_image_header);
		backImage.setVisibility(View.GONE);
		ImageView actionImage = (ImageView) context
				.findViewById(R.id.action_image_header);
		actionImage.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) context
				.findViewById(R.id.title_text_header);
		titleText.setText(title);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is swallowed so the user has to complete the form
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		// Keys other than back return false, which reports them as unhandled.
		return false;
	}

	private void loadUser() {
		netApi = new GSKNetApi(handler);
		user = GSKData.getInstance().getUser();
		// The profile in pbCltUser.txt replaces the in-memory user only when that user has an
		// empty name and the file yields a non-null profile.
		if (user != null
				&& StringUtil.isEmpty(user.getInfo().getName()) == true) {
			PbGsk.PbCltUser user2 = FileUtil.readToPb("pbCltUser.txt");
			if (user2 != null) {
				this.user = user2;
			}
		}
	}

	private void initViews() {
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		avatarView = (ImageView) findViewById(R.id.avatar_view);
		nameEditText = (EditText) findViewById(R.id.name_edit_text);
		clearButton = (ImageButton) findViewById(R.id.name_clear_button);
		companyTypeText = (TextView) findViewById(R.id.company_type_text);
		jobTypeText = (TextView) findViewById(R.id.job_type_text);
		submitButton = (Button) findViewById(R.id.submit_image_button);
		companyTypePanel = (RelativeLayout) findViewById(R.id.company_type_panel);
		jobTypePanel = (RelativeLayout) findViewById(R.id.job_type_panel);
		companyTypeToggleButton = (ImageButton) findViewById(R.id.company_toggle_button);
		jobTypeToggleButton = (ImageButton) findViewById(R.id.job_type_toggle_button);

		confirmText = (TextView) findViewById(R.id.confirm_image_button);
		confirmText.setOnClickListener(this);

		blankLayout = (LinearLayout) findViewById(R.id.blank_layout);
		blankLayout.setOnClickListener(this);

		jobTypeText.setOnClickListener(this);
		companyTypeText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		nameEditText.addTextChangedListener(new InfoNameTextWatcher(this));
		nameEditText.setOnTouchListener(new NameTouchListener(this));
		this.avatarUrl = OSSHelper.getInstance().getAvatarUrl();
		IMUIHelper.setCircleEntityImageViewAvatar(avatarView, avatarUrl,
				0, 120);
		companyTypeList = (NoScrollExpandListView) findViewById(R.id.company_type_list);
		companyTypeList.setOnChildClickListener(this);
		companyTypeList.setOnGroupClickListener(this);
		jobTitleList = (NoScrollListView) findViewById(R.id.job_title_list);
		jobTitleList.setOnItemClickListener(this);
		this.updateSubmitButton();

		// A name containing this fixed marker string is treated as a placeholder, so the field
		// starts empty and the user must type a real name.
		if (this.user.getInfo().getName().contains("筑友用户")) {
			nameEditText.setText("");
		} else {
			nameEditText.setText(user.getInfo().getName());
		}

		companyTypeText.setText(PbInfoUtil.getShowCompanyTypeName(user
				.getInfo().getCompanyType()));
		jobTypeText.setText(user.getInfo().getJobType());
		// Seeds the company type and job type so both pickers can mark them.
		this.companyType = user.getInfo().getCompanyType();
		this.jobType = user.getInfo().getJobType();
	}

	private void initJobTitleList() {
		// Job titles depend on companyType, so this list is rebuilt on every open to follow the
		// latest company choice.
		jobTitles = PbInfoUtil.getJobTitleList(companyType);
		jobTitleAdapter = new JobTitleAdapter(this, jobTitles, jobType);
		jobTitleList.setAdapter(jobTitleAdapter);
	}

	private void initCompanyTypeList() {
		companyTypeAdapter = new CompanyTypeAdapter(this, companyType);
		companyTypeList.setAdapter(companyTypeAdapter);
		// If the saved company type's flag matches any subtype, group 4, the only group with
		// children, is expanded so the saved subtype shows as soon as the panel opens.
		for (int i = 0; i < DictUtils.companySubTypes.length; i++) {
			String subType = DictUtils.companySubTypes[i];
			if (PbInfoUtil.getCompanyTypeFlag(companyType).equals(subType)) {
				companyTypeList.expandGroup(4);
			}
		}
	}

	final void updateSubmitButton() {
		// The check reads the visible label texts rather than the companyType and jobType fields;
		// clearing jobTypeText after a company change therefore disables the button.
		if (StringUtil.isEmpty(nameEditText.getText().toString()) == false
				&& StringUtil.isEmpty(companyTypeText.getText().toString()) == false
				&& StringUtil.isEmpty(jobTypeText.getText().toString()) == false) {

			submitButton.setBackgroundResource(R.drawable.button_green_xml);
			submitButton.setClickable(true);
		} else {
			submitButton
					.setBackgroundResource(R.drawable.button_green_30_xml);
			submitButton.setClickable(false);
		}
	}

	private void toggleCompanyTypePanel() {
		// The job panel is closed first, so opening the company panel never leaves both open; that
		// at-most-one rule also stops the two toggles from calling each other in a loop.
		if (jobTypePanelShown) {
			toggleJobTypePanel();
		}

		if (companyTypePanelShown) {
			companyTypePanel.setVisibility(View.GONE);
			companyTypePanelShown = false;
			companyTypeToggleButton
					.setImageResource(R.drawable.input_drop_down_hot);
		} else {
			companyTypeToggleButton
					.setImageResource(R.drawable.input_pull_up_hot);
			companyTypePanel.setVisibility(View.VISIBLE);
			companyTypePanelShown = true;
		}
	}

	private void toggleJobTypePanel() {
		if (companyTypePanelShown) {
			toggleCompanyTypePanel();
		}

		if (jobTypePanelShown) {
			jobTypePanel.setVisibility(View.GONE);
			jobTypeToggleButton
					.setImageResource(R.drawable.input_drop_down_hot);
			jobTypePanelShown = false;
		} else {
			jobTypeToggleButton
					.setImageResource(R.drawable.input_pull_up_hot);
			jobTypePanel.setVisibility(View.VISIBLE);
			jobTypePanelShown = true;
		}
	}

	/**
	 * Setting appManager to null turns any later call into a no-op.
	 */
	final void exitActivity() {
		if (appManager != null) {
			appManager.finishActivityByClass(ShowInformationActivityNew.class);
			appManager = null;
		}
	}

	/**
	 * The flag follows the bottom layout's visibility, so show and hide touch the view only when
	 * the state actually changes.
	 */
	boolean bottomLayoutShown = true;

	private void showBottomLayout() {
		if (bottomLayoutShown == false) {
			bottomLayout.setVisibility(View.VISIBLE);
			bottomLayoutShown = true;
		}
	}

	final void hideBottomLayout() {
		if (bottomLayoutShown) {
			bottomLayout.setVisibility(View.GONE);
			bottomLayoutShown = false;
		}
	}

	private void toggleBottomLayout() {
		if (bottomLayoutShown) {
			hideBottomLayout();
		} else {
			showBottomLayout();
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// The NetHandler is built with this activity and becomes the handler that loadUser passes
		// to GSKNetApi.
		handler = new NetHandler(this);
	}

	public void updateAvatar(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		IMUIHelper.setCircleEntityImageViewAvatar(avatarView, avatarUrl,
				0, 120);
		// Records in preferences that an avatar has been uploaded, alongside redrawing it at the
		// same 0 and 120 arguments used in initViews.
		PreferenceUtil.setIsAvatarUploaded(true);
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		boolean handled = false;
		// Every group except 4 is a complete company type: it is chosen at once, the job type is
		// cleared, and returning true consumes the click so the group does not expand.
		if (groupPosition != 4) {
			companyType = DictUtils.companyTypes[groupPosition];
			companyTypeText.setText(companyType);
			jobType = "";
			jobTypeText.setText(jobType);
			this.toggleCompanyTypePanel();
			handled = true;
			updateSubmitButton();
		} else {
			// For group 4, returning false leaves the list's default expand/collapse in place,
			// which reveals the subtypes as children.
			handled = false;
			updateSubmitButton();
		}
		return handled;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		if (groupPosition == 4) {
			// The trimmed subtype and the group name are joined with a colon; for example, a
			// subtype "A " under group 4 becomes "A:" followed by companyTypes[4]. The job type is
			// cleared because its list depends on the company.
			companyType = DictUtils.companySubTypes[childPosition].trim()
					+ ":" + DictUtils.companyTypes[groupPosition];
			companyTypeText.setText(PbInfoUtil
					.getShowCompanyTypeName(companyType));
			jobType = "";
			jobTypeText.setText(jobType);
			this.toggleCompanyTypePanel();
		}
		updateSubmitButton();
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// The bounds check ignores clicks when the title list is missing or shorter than the
		// clicked position.
		if (jobTitles != null && jobTitles.size() > position) {
			jobType = jobTitles.get(position);
			jobTypeText.setText(jobType);
			this.toggleJobTypePanel();
			this.updateSubmitButton();
			this.showBottomLayout();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.blank_layout:
			this.showBottomLayout();
			MyselfUtil.hideKeyboard(v);
			break;
		case R.id.avatar_view:
			// Turning off focusability on the name field keeps its cursor and keyboard from
			// staying active while the avatar popup, anchored on contentLayout, is shown.
			nameEditText.setFocusable(false);
			nameEditText.setFocusableInTouchMode(false);
			clearButton.setVisibility(View.INVISIBLE);
			MyselfUtil.showEditHeadImgPopu(this, contentLayout);
			break;
		case R.id.name_edit_text:
			this.hideBottomLayout();
			nameEditText.setFocusable(true);
			nameEditText.setFocusableInTouchMode(true);
			break;
		case R.id.name_clear_button:
			nameEditText.setText("");
			clearButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.company_type_text:
			this.hideBottomLayout();
			MyselfUtil.hideKeyboard(contentLayout);
			nameEditText.setFocusable(false);
			nameEditText.setFocusableInTouchMode(false);
			clearButton.setVisibility(View.INVISIBLE);
			// The adapter is rebuilt before toggling, so the list marks the current companyType
			// even after earlier changes.
			this.initCompanyTypeList();
			this.toggleCompanyTypePanel();
			break;
		case R.id.job_type_text:
			MyselfUtil.hideKeyboard(contentLayout);
			if (this.getCurrentFocus() != null) {
				// Whatever view holds focus is made focusable again after the keyboard is hidden.
				this.getCurrentFocus().setFocusable(true);
				this.getCurrentFocus().setFocusableInTouchMode(true);
			}
			clearButton.setVisibility(View.INVISIBLE);
			this.initJobTitleList();
			this.toggleJobTypePanel();
			this.hideBottomLayout();
			break;
		case R.id.submit_image_button:
			if (!CommonUtil.isNetAvailable(this)) {
				ToastUtil
						.showCustomToast(this, getString(R.string.error_net), 2, 1);
				return;
			}
			String name = nameEditText.getText().toString().trim();
			// The length is checked after trimming; for example, " ab " becomes "ab" with length 2
			// and passes, while a single character or more than 16 is rejected.
			if (name.length() < 2 || name.length() > 16) {
				ToastUtil.showCustomToast(this,
						getString(R.string.format_error_name_2_16), 2, 1);
				return;
			}
			// This rejects any name containing the placeholder marker string, the same one that
			// initViews clears on load.
			if (nameEditText.getText().toString().trim().length() >= 4
					&& nameEditText.getText().toString().contains("筑友用户")) {
				ToastUtil.showCustomToast(this,
						getString(R.string.title_invalid), 3, 1);
				return;
			}
			ProgressUtil.showProgressDialog(this,
					getString(R.string.loading));
			// The fields go as alternating key/value pairs, and the progress dialog stays up until
			// the reply arrives on the handler that netApi was built with.
			netApi.modifyUserInfoFields(new String[] { "fName", name,
					"fCompanyType", companyType, "fJobType", jobType });

			break;
		default:
			break;
		}
	}
}
