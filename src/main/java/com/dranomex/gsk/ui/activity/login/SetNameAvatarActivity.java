/*
 * Profile setup screen where saving is allowed only once the user has both an uploaded avatar and
 * a name. That state lives in two places: the name field on the activity and the avatar-uploaded
 * flag in PreferenceUtil. updateViews re-derives the avatar image, the name text and the save
 * button's state from both, and each callback calls it again. Tapping the rows opens
 * ShowNameActivity or ShowPhotoActivity. Save sends the name through GSKNetApi, which is built
 * with a SetNameAvatarHandler. Back leaves with result code 1106.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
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
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class SetNameAvatarActivity extends BaseActivity implements View.OnClickListener {

	public static final String IS_SET_AVATAR_KEY = "isSetAvatar";

	private Logger logger = Logger.getLogger(SetNameAvatarActivity.class);

	private AppManager appManager;
	private Handler handler;
	private TextView nameText;

	/**
	 * This is what the screen shows as the name. onCreate fills it from the user info and
	 * onNameUpdated replaces it; nameText is only a copy of it.
	 */
	private String name;

	private ImageView avatarView;
	private Button saveButton;
	private GSKNetApi netApi;
	private RelativeLayout nameLayout;
	private RelativeLayout avatarLayout;

	private void initTitleBar() {
		LinearLayout backButton = (LinearLayout) findViewById(R.id.left_layout);
		backButton.setOnClickListener(this);
		ImageView left = (ImageView) findViewById(R.id.left_icon);
		left.setVisibility(View.VISIBLE);
		ImageView right = (ImageView) findViewById(R.id.right_icon);
		right.setVisibility(View.INVISIBLE);
		this.saveButton = (Button) findViewById(R.id.title_next_button);
		this.saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(this);
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(R.string.set_user_info);
	}

	/**
	 * Both rows send their clicks to onClick, which tells them apart by view id.
	 */
	private void initProfileViews() {
		nameLayout = (RelativeLayout) findViewById(R.id.ly_show_name);
		nameLayout.setOnClickListener(this);
		this.avatarLayout = (RelativeLayout) findViewById(R.id.ly_show_photo);
		avatarLayout.setOnClickListener(this);
		this.nameText = (TextView) findViewById(R.id.tv_name_command);
		this.avatarView = (ImageView) findViewById(R.id.iv_avatar);
	}

	final void removeFromManager() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(SetNameAvatarActivity.class);
			this.appManager = null;
		}
	}

	// 修改姓名回调
	public void onNameUpdated(String name) {
		this.name = name;
		this.updateViews();
	}

	// 上传头像成功回调
	public void onAvatarUploaded(String imageFileId) {
		// The flag is persisted, so the avatar still counts as uploaded the next time this screen
		// opens. The displayed image is built from SysConstant.currentUid, not from imageFileId.
		PreferenceUtil.setIsAvatarUploaded(true);
		this.updateViews();
	}

	public void updateViews() {
		boolean isAvatarUploaded = PreferenceUtil.getIsAvatarUploaded();
		// Loads the head-avatar URL for the current uid and passes the default portrait drawable
		// to IMUIHelper.
		if (isAvatarUploaded) {
			IMUIHelper.displayImage(avatarView,
					StringUtil.getHeadAvatarUrl(SysConstant.currentUid),
					R.drawable.tt_default_user_portrait_corner);
			avatarView.setVisibility(View.VISIBLE);
		} else {
			avatarView.setVisibility(View.GONE);
		}
		if (!StringUtil.isEmpty(name)) {
			nameText.setText(name);
		} else {
			nameText.setText("");
		}
		// Save is clickable only when both conditions hold. Otherwise it is made unclickable and
		// dimmed to 40% opacity, for example right after the avatar uploads but before a name is
		// set.
		if (isAvatarUploaded && !StringUtil.isEmpty(name)) {
			this.saveButton.setClickable(true);
			this.saveButton.setAlpha(1f);
		} else {
			this.saveButton.setClickable(false);
			this.saveButton.setAlpha(0.4f);
		}
	}

	public void initHandler() {
		this.handler = new SetNameAvatarHandler(this);
	}

	/**
	 * Result code 1106 with hasDataChanged set to false. The launching intent is reused, so its
	 * extras are returned too.
	 */
	public void finishWithResult() {
		Intent intent = getIntent();
		intent.putExtra("hasDataChanged", false);
		this.setResult(1106, intent);
		this.removeFromManager();
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}

		getIntent().getExtras();
		appManager.addActivity(this);
		setContentView(R.layout.set_name_avatar_activity);

		// Views must be bound before updateViews runs, because it writes to nameText and
		// avatarView, and saveButton is bound in initTitleBar.
		this.initProfileViews();
		this.initTitleBar();
		PbUserInfo info = GSKData.getInstance().getUser().getInfo();
		// Info may be null, in which case name stays null and updateViews() shows empty text.
		if(info !=null){
			name = info.getName();
		}
		this.updateViews();
		// The handler is created before GSKNetApi because the API's constructor takes it.
		this.initHandler();
		this.netApi = new GSKNetApi(handler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finishWithResult();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.left_layout:
			this.finishWithResult();
			break;

		case R.id.ly_show_name:
			intent = new Intent(SetNameAvatarActivity.this,
					ShowNameActivity.class);
			// Passes the currently displayed name, trimmed, as "myName".
			intent.putExtra("myName", this.nameText.getText().toString().trim());
			startActivity(intent);
			break;

		case R.id.ly_show_photo:
			intent = new Intent(SetNameAvatarActivity.this,
					ShowPhotoActivity.class);
			startActivity(intent);
			break;

		case R.id.title_next_button:
			// Re-applies the rule from updateViews(). The avatar is checked first, so when both are
			// missing the avatar toast is the one shown.
			boolean isAvatarUploaded = PreferenceUtil.getIsAvatarUploaded();
			if (isAvatarUploaded && !StringUtil.isEmpty(nameText.getText().toString())) {
				ProgressUtil.showProgressDialog(SetNameAvatarActivity.this,
						getString(R.string.data_uploading));
				// Fields are sent as a flat key/value array: "fName" followed by the trimmed name.
				netApi.modifyUserInfoFields(new String[] { "fName",
						nameText.getText().toString().trim() });
			} else if(!isAvatarUploaded){
				ToastUtil.showToast(SetNameAvatarActivity.this,"请上传图像");
			}else{
				ToastUtil.showToast(SetNameAvatarActivity.this,"请填写名字");
			}
			break;
		}
	}

}
