/*
 * Shows a group's name, member count and avatar from the static groupDetails, and offers a join
 * button. openAcitvity checks the id, then starts a ProjectApi request with a
 * GroupDetailLoadHandler that is given the id and the calling activity. onCreate reads
 * groupDetails with no request of its own, so it must be filled before this screen opens. Joining
 * sends ProjectApi.joinGroup with a GroupJoinHandler.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.ui.utils.BitmapUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class GroupJoinActivity extends BaseActivity implements View.OnClickListener {
	private ImageView avatarView;
	private TextView nameText;
	private TextView memberCountText;
	private Button joinButton;

	String groupId;

	private AppManager appManager;
	private Logger logger = Logger.getLogger(GroupJoinActivity.class);

	/**
	 * Static, so it is shared across launches. bindGroupInfo reads it without a null check, so it
	 * must be set first.
	 */
	static PbCltGroupDetails groupDetails;

	private void bindGroupInfo() {
		PbCltGroupItem info = groupDetails.getGroupInfo();

		// Falls back to the description when the name is empty.
		String groupName = StringUtil.isEmpty(groupDetails.getGroupInfo()
				.getGroupName()) ? groupDetails.getGroupInfo().getGroupDesc()
				: groupDetails.getGroupInfo().getGroupName();

		nameText.setText(groupName);
		memberCountText.setText("\u7fa4\u804a\u00b7" + groupDetails.getMembersCount() + "\u4eba");
		avatarView.setBackgroundResource(R.drawable.widget_default_avatar_bg);

		// Type-3 groups keep only the background. Other groups get an image built from the avatar
		// list, or a scaled default when the list is empty.
		if (groupDetails.getGroupInfo().getGroupType() != 3) {
			if (info.getAvatarList().size() > 0) {
				avatarView.setImageBitmap(CommonUtil.createImg(this,
						info.getAvatarList()));
			} else {
				Bitmap bitmap = BitmapUtil.getScaleBitmap(getResources(),
						R.drawable.default_group_avatar);
				avatarView.setImageBitmap(bitmap);
			}
		}

	}

	public static void openAcitvity(Activity activity, String groupId) {

		// A null or empty id stops here with a toast and sends no request.
		if (groupId == null || groupId.length() == 0 || groupId.equals("")) {
			ToastUtil.showToast(activity, "ID\u6709\u8bef\uff01 ");
			return;
		}

		GroupDetailLoadHandler handler = new GroupDetailLoadHandler(groupId,
				activity);

		ProjectApi controller = new ProjectApi(handler);
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
		controller.quitGroup(groupId);

	}

	public void initTitleBar() {
		((LinearLayout) findViewById(R.id.back)).setOnClickListener(this);
	}

	/**
	 * Nulls appManager after finishing, so a repeated call does nothing.
	 */
	public void removeFromStack() {
		if (appManager != null) {
			appManager.finishActivityOfClass(GroupJoinActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			removeFromStack();
			this.finish();
			break;
		case R.id.invite_friend:
			ProgressUtil.showProgressDialog(this, getString(R.string.loading));
			GroupJoinHandler handler = new GroupJoinHandler(this);
			ProjectApi controller = new ProjectApi(handler);
			// The loading dialog stays up until the join handler deals with the reply.
			controller.joinGroup(groupId);

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitygroup_join);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		avatarView = (ImageView) findViewById(R.id.setting_profile_avatar);
		nameText = (TextView) findViewById(R.id.group_chat_qr_name);
		memberCountText = (TextView) findViewById(R.id.group_chat_qr_sub);
		joinButton = (Button) findViewById(R.id.invite_friend);
		joinButton.setOnClickListener(this);

		Bundle extras = getIntent().getExtras();
		// The caller must pass extras with the group id under "id".
		groupId = extras.getString("id");

		((TextView) findViewById(R.id.activity_title)).setText("\u8bc6\u522b\u7ed3\u679c");

		initTitleBar();

		bindGroupInfo();
	}

}
