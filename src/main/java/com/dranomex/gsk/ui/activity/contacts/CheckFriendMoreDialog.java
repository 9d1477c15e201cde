/*
 * Dialog-styled screen for one friend that offers editing a remark or deleting the friend.
 * onCreate removes the title bar, sizes the window and reads friendName and friendId from the
 * intent. It then binds the views and creates the handler before relationApi, which is built with
 * that handler. Either button finishes the dialog right after it acts.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.UserGroupRelationApi;

/**
 * 
 * @ClassName: CheckFriendMoreDialog
 * @Description: 好友查看第二层，备注、删除好友
 *
 */
public class CheckFriendMoreDialog extends BaseActivity implements View.OnClickListener {

	/**
	 * 备注
	 */
	private TextView remarkButton;
	
	/**
	 * 删除好友
	 */
	private TextView deleteButton;
	
	/**
	 * 好友姓名
	 */
	private TextView nameText;
	/**
	 * 用来处理删除处理的handler
	 */
	private Handler handler;
	private UserGroupRelationApi relationApi;
	/**
	 * 好友的名字
	 */
	private String friendName;
	
	/**
	 * 好友的id
	 */
	private String friendId;
	
	/**
	 * readIntentExtras must run before this, because nameText is filled from friendName.
	 */
	private void initViews() {
		remarkButton = (TextView) findViewById(R.id.friend_check_more_dialog_remark);
		deleteButton = (TextView) findViewById(R.id.friend_check_more_dialog_delete);
		nameText = (TextView) findViewById(R.id.friend_check_more_dialog_name);
		nameText.setText(friendName);
		remarkButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
	}

	
	private void readIntentExtras() {
		Intent intent = getIntent();
		friendName = intent.getStringExtra("friendName");
		friendId = intent.getStringExtra("friendId");
	}
	
	/**
	 * 
	 * @Title: setDialogWidth
	 * @Description: 设置dialog大小
	 */
	private void setDialogWidth() {
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The dialog takes 80% of the display width; on a 1080-pixel-wide display that is 864.
		p.width = (int) (d.getWidth() * 0.8);
		getWindow().setAttributes(p);
	}
	
	/**
	 * 
	 * @Title: initHandler
	 * @Description: 创建事件处理handler
	 */
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new CheckFriendMoreHandler(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.friend_check_more_dialog_remark:
			Intent remarkIntent = new Intent(CheckFriendMoreDialog.this, SettingFriendRemarkActivity.class);
			remarkIntent.putExtra("friendName", friendName);
			// The string id is parsed to an int for the remark screen, so a null or non-numeric
			// friendId throws here.
			remarkIntent.putExtra("friendId", Integer.parseInt(friendId));
			startActivity(remarkIntent);
			finish();
			break;
		case R.id.friend_check_more_dialog_delete:
			// Sends the deletion with the fixed code "1002" and an empty text, then closes without
			// waiting for the reply that goes to the handler.
			relationApi.respondFriendRequest(friendId, "1002", "");
			finish();
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_check_friend_more);
		setDialogWidth();
		
		readIntentExtras();
		initViews();
		initHandler();
		//处理api
		relationApi = new UserGroupRelationApi(handler);
	}

}
