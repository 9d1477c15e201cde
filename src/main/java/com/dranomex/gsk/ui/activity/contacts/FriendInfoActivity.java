/*
 * Shows one contact's avatar, name and action rows, filled from intent extras, and can open a chat
 * with that contact. The extras are read before the views that use them are built, and the title
 * bar is set last. The message button passes name, contactId, avatarUrl and sessionType on to
 * MessageActivity and closes this screen; back, by key or by the back control, unregisters from
 * AppManager and finishes.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;

public class FriendInfoActivity extends BaseActivity implements OnClickListener{

	private AppManager appManager;
	/**
	 * Nothing assigns it before onCreate checks it, so the title always shows label_middle_empty.
	 */
	private String remark;
	private String name;
	/**
	 * From the "isShow" extra; getBoolean gives false when the key is missing, which hides the
	 * message and call buttons.
	 */
	private boolean showActions;
	
	private RelativeLayout profileButton;
	private RelativeLayout remarkButton;
	private RelativeLayout blockButton;
	
	private ImageView avatarView;
	private TextView nameView;
	
	private Button messageButton;
	private Button callButton;
	
	private String avatarUrl;
	private String contactId;
	private String userName;
	
	/**
	 * Passed on unchanged to MessageActivity.
	 */
	private int sessionType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_contact_detail);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if(remark == null || remark.equalsIgnoreCase("")){
			remark = getString(R.string.label_middle_empty);
		}
		// Without extras every field stays null or false, so the name view is empty and both
		// action buttons are hidden.
		if(getIntent().getExtras() != null){
    		name = getIntent().getExtras().getString("name");
    		showActions = getIntent().getExtras().getBoolean("isShow");
    		contactId = getIntent().getExtras().getString("contactId");
    		avatarUrl = getIntent().getExtras().getString("avatarUrl");
    		sessionType = getIntent().getExtras().getInt("sessionType");
    	}
		// initViews() reads name, avatarUrl and showActions, so it has to run after the extras are
		// read.
		initViews();
		setupTitleBar(this, remark);
	}

	private void initViews() {
		avatarView = (ImageView) findViewById(R.id.img_photo);
		IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);
		nameView = (TextView) findViewById(R.id.name);
		nameView.setText(name);
		
		profileButton = (RelativeLayout) findViewById(R.id.layout_profile);
		profileButton.setOnClickListener(this);
		
		remarkButton = (RelativeLayout) findViewById(R.id.layout_remark);
		remarkButton.setOnClickListener(this);
		
		blockButton = (RelativeLayout) findViewById(R.id.layout_block);
		blockButton.setOnClickListener(this);
		
		messageButton = (Button) findViewById(R.id.button_message);
		messageButton.setOnClickListener(this);
		callButton = (Button) findViewById(R.id.button_call);
		callButton.setOnClickListener(this);
		if(showActions){
			messageButton.setVisibility(View.VISIBLE);
			callButton.setVisibility(View.VISIBLE);
		}else{
			messageButton.setVisibility(View.GONE);
			callButton.setVisibility(View.GONE);
		}
	}

	private void removeFromManager(){
		if (appManager != null) {
			appManager.removeActivity(FriendInfoActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * Finds views through the given activity but registers this activity as their click listener;
	 * the info image gets a background yet stays hidden.
	 */
	public void setupTitleBar(Activity activity, String title){
		LinearLayout backLayout = (LinearLayout) activity.findViewById(R.id.layout_back);
		backLayout.setOnClickListener(this);
		ImageView infoImage = (ImageView) activity.findViewById(R.id.image_info);
		infoImage.setOnClickListener(this);
		infoImage.setVisibility(View.GONE);
		infoImage.setBackgroundResource(R.drawable.btn_add_group);
		((TextView) activity.findViewById(R.id.head_title)).setText(title);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returns true so the default back handling does not also run after finish.
		case KeyEvent.KEYCODE_BACK:
			removeFromManager();
			finish();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			removeFromManager();
			finish();
			break;
		// The chat is started before this screen unregisters and finishes, so this screen does not
		// stay beneath the chat.
		case R.id.button_message:
			Intent intent = new Intent(FriendInfoActivity.this, MessageActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("contactName", name);
			bundle.putString("contactId", contactId);
			bundle.putString("avatarUrl", avatarUrl);
			bundle.putInt("sessionType", sessionType);
			intent.putExtras(bundle);
			startActivity(intent);
			removeFromManager();
			finish();
			break;
		default:
			break;
		}
		
	}

}
