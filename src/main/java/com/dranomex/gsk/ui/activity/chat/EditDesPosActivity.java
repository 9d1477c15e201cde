/*
 * Lets the user edit the description and task part (position) of the image currently selected in
 * NextEditActivity, then hands both back to the caller. onCreate reads the initial description,
 * position, project id and session type from the intent extras, builds the handler, then the
 * content views, then the header buttons. initDescViews has to run before initButtons, because
 * initButtons attaches a text watcher to descEdit. Child pickers answer through onActivityResult.
 * Confirming writes the trimmed values as "des" and "pos" extras and records, per field, whether a
 * value was given in NextEditActivity's flag lists at its currentPosition.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.task.SetTaskPartActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class EditDesPosActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request and message codes; the two MSG_ codes are posted to the handler by loadProject.
	 */
	private static final int MSG_PROJECT_READY = 122;
	public static final int REQUEST_TASK_PART = 121;
	public static final int REQUEST_SEARCH_MEMBER = 123;
	private static final int MSG_SKIP_LOAD = 124;
	Button confirmButton;
	private LinearLayout cancelLayout;
	private ImageView prjIcon;
	private RelativeLayout taskPartLayout;
	private EditText descEdit;
	private TextView titleText;
	private ImageView rightIcon;
	private TextView taskPartText;
	private Logger logger = Logger.getLogger(EditDesPosActivity.class);
	private AppManager appManager;
	/**
	 * Host editor found through AppManager in onCreate; saveAndFinish writes into its per-image
	 * flag lists.
	 */
	private NextEditActivity nextEdit;
	private Handler handler;
	private String projectId;
	private int sessionType;
	private String initialDes;
	private String initialPos;
	Dialog discardDialog;

	private void initDescViews() {
		prjIcon = (ImageView)findViewById(R.id.choose_project);
		taskPartLayout = (RelativeLayout)findViewById(R.id.tasks);
		descEdit = (EditText)findViewById(R.id.etDes);
		taskPartText = (TextView)findViewById(R.id.text);
		if(initialDes != null) {
			descEdit.setText(initialDes);
		}
		// the incoming position carries a three-character prefix
		if(initialPos != null && initialPos.length() > 3) {
			initialPos = initialPos.substring(3);
			taskPartText.setText(initialPos);
		}
		prjIcon.setClickable(true);
		prjIcon.setOnClickListener(this);
		taskPartLayout.setClickable(true);
		taskPartLayout.setOnClickListener(this);
		// Session types 0 and 5 hide the project icon, so loadProject cannot be reached by a click
		// in those sessions.
		if(sessionType == 0 || sessionType == 5) {
			prjIcon.setVisibility(View.GONE);
		}
	}

	private void initButtons() {
		cancelLayout = (LinearLayout)findViewById(R.id.layout_left);
		cancelLayout.setOnClickListener(this);
		((ImageView)findViewById(R.id.header_close)).setVisibility(View.GONE);
		confirmButton = (Button)findViewById(R.id.header_finish);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("确定");
		confirmButton.setOnClickListener(this);
		titleText = (TextView)findViewById(R.id.layout_title);
		titleText.setText("编辑图片");
		rightIcon = (ImageView)findViewById(R.id.iv_right);
		rightIcon.setVisibility(View.GONE);
		// Confirm starts disabled. Its clickable state is what confirmDiscard uses to decide
		// whether there are edits worth asking about.
		confirmButton.setClickable(false);
		confirmButton.setTextColor(getResources().getColor(R.color.admin_button_color_disabled));
		descEdit.addTextChangedListener(new DescriptionTextWatcher(this));
	}

	/**
	 * Asks before discarding only when confirm is clickable; otherwise it cancels and finishes at
	 * once.
	 */
	private void confirmDiscard() {
		if(confirmButton.isClickable()) {
			discardDialog = DialogUtil.showChoiceDialog(
					this,
					"是否放弃编辑",
					getString(R.string.keep_editing),
					getString(R.string.discard),
					new DiscardClickListener(this),
					new KeepEditingClickListener(this)
			);
		} else {
			cancelAndFinish();
		}
	}

	/**
	 * Only session type 3 uses project details. A cache miss requests them with replies going to
	 * the handler, a cache hit posts MSG_PROJECT_READY, and every other session type posts
	 * MSG_SKIP_LOAD.
	 */
	private void loadProject() {
		if(sessionType == 3) {
			PbGsk.PbPrjDetails bean = GSKData.getInstance().projectDetails.get(projectId);
			if(bean == null) {
				new ProjectController(handler).requestProjectDetails(projectId, 1);
			} else {
				handler.sendEmptyMessage(MSG_PROJECT_READY);
			}
		} else {
			handler.sendEmptyMessage(MSG_SKIP_LOAD);
		}
	}

	/**
	 * The chosen member comes back as "atString" under REQUEST_SEARCH_MEMBER and is appended to
	 * the description.
	 */
	final void openMemberSearch() {
		Intent intent = new Intent(this, SearchPrjMemberActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("projectId", projectId);
		bundle.putInt("sessionType", sessionType);
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_SEARCH_MEMBER);
	}

	private void openTaskPartPicker() {
		Intent intent = new Intent(this, SetTaskPartActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("projectId", projectId);
		bundle.putInt("sessionType", sessionType);
		bundle.putBoolean("isFromEditpic", true);
		// Passes the task part text as it is currently displayed, which may be empty.
		bundle.putString("taskPart", taskPartText.getText().toString());
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_TASK_PART);
	}

	final void cancelAndFinish() {
		// Uses the same result code 1 as saveAndFinish but adds no extras, so only the extras the
		// intent already carried go back.
		setResult(1, getIntent());
		this.finish();
	}

	private void saveAndFinish() {
		Intent intent = getIntent();
		// A whitespace-only description such as "  " trims to empty. It is then left out of the
		// intent and its flag is set false, and the same rule applies to the position below.
		if(descEdit.getText().toString().trim().isEmpty()) {
			logger.debug("description is empty", new Object[0]);
			nextEdit.desEnabled.set(nextEdit.currentPosition, false);
		} else {
			intent.putExtra("des", descEdit.getText().toString().trim());
			nextEdit.desEnabled.set(nextEdit.currentPosition, true);
		}
		if(taskPartText.getText().toString().trim().isEmpty()) {
			logger.debug("tvPos is empty", new Object[0]);
			nextEdit.posEnabled.set(nextEdit.currentPosition, false);
		} else {
			intent.putExtra("pos", taskPartText.getText().toString().trim());
			nextEdit.posEnabled.set(nextEdit.currentPosition, true);
		}
		setResult(1, intent);
		this.finish();
	}

	void initHandler() {
		handler = new EditDesPosHandler(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Receiving a task part counts as an edit: confirm becomes clickable and its text turns
		// white.
		if(requestCode == REQUEST_TASK_PART && data != null && data.getExtras() != null) {
			confirmButton.setClickable(true);
			confirmButton.setTextColor(Color.WHITE);
			String taskPart = data.getExtras().getString("taskPart");
			taskPartText.setText(taskPart);
		}
		if(requestCode == REQUEST_SEARCH_MEMBER && data != null && data.getExtras() != null) {
			String atString = data.getExtras().getString("atString");
			String atResult = new String();
			// For example, a description "hello" and atString "Li" give "hello @Li", and the
			// cursor is then moved to the end.
			atResult = descEdit.getText().toString() +  " @" + atString;
			descEdit.setText(atResult);
			descEdit.setSelection(atResult.length());
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.choose_project:
				loadProject();
				break;
			case R.id.tasks:
				openTaskPartPicker();
				break;
			case R.id.header_finish:
				saveAndFinish();
				break;
			case R.id.layout_left:
				confirmDiscard();
				break;
			default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_des_pos);
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		nextEdit = (NextEditActivity)appManager.findActivity(NextEditActivity.class);
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			initialDes = bundle.getString("des");
			initialPos = bundle.getString("pos");
			projectId = bundle.getString("prjId");
			// Without extras sessionType stays 0, which hides the project icon.
			sessionType = bundle.getInt("sessionType", 0);
		}
		// The handler must exist before any click can reach loadProject.
		initHandler();
		initDescViews();
		initButtons();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isDown = false;
		// 4 is KeyEvent.KEYCODE_BACK. Back cancels straight away without the discard prompt and
		// returns false.
		if(keyCode == 4) {
			cancelAndFinish();
		} else {
			isDown = super.onKeyDown(keyCode, event);
		}
		return isDown;
	}
}
