/*
 * Shows the privacy settings screen. Four toggles mirror bits of the logged-in user's setting
 * value, a row opens a confirm dialog for clearing chat history, and the title bar's back control
 * closes the screen. onCreate registers with AppManager and builds the title bar and views, then
 * creates the handler and the GSKNetApi that receives that handler. loadPrivacySettings copies the
 * stored flags into the toggles while isInit is false, and the toggle listeners are attached only
 * after that. The back control and the back key both call releaseAppManager before finish.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener{
	
	private AppManager app;
	private String title;
	private Handler hd;
	private IMDbHelper dbHelper;
	private ToggleButton checkButton1;
	private ToggleButton checkButton2,checkButton3,checkButton4;
	private RelativeLayout clear_msg;
	GSKNetApi gskNetApi;
	Dialog choiceDialog;
	
	/**
	 * Stays true except while loadPrivacySettings is copying stored flags into the toggles, when
	 * it is false.
	 */
	boolean isInit = true;

	/**
	 * Both dialog listeners are built once, when the activity object is created, and every dialog
	 * opened by showClearChatDialog reuses them.
	 */
	View.OnClickListener cancel = new CancelClickListener(this);
	View.OnClickListener confirm = new ConfirmClickListener(this);
	
	private void  setupTitleBar (Activity ctx,String titileText){
		LinearLayout backImg = (LinearLayout) ctx.findViewById(R.id.top_return_btn);
		backImg.setOnClickListener(this);
		//编辑图片
		ImageView edit = (ImageView)ctx.findViewById(R.id.editMaterial);
		edit.setOnClickListener(this);
		// The edit image is given this class as its click listener but is hidden, and onClick has
		// no case for its id.
		edit.setVisibility(View.INVISIBLE);
		// 标题
		TextView titileTextView = (TextView)ctx.findViewById(R.id.title_text);
		titileTextView.setText(titileText);
		
	}
	
	private void reserved (){
		
	}
	
	/**
	 * Opens a two-button choice dialog with str as its text, a tip string from resources and the
	 * confirm label, and keeps the dialog in choiceDialog.
	 */
	private void showClearChatDialog(String str) {
		choiceDialog = DialogUtil
				.showChoiceDialog(
						this,
						str,
						getString(R.string.ConversationDeleteConfirmTip),
						getString(R.string.confirm), cancel,
						confirm);
	}
	
	private void initViews() {
		clear_msg = (RelativeLayout)findViewById(R.id.clear_msg);
		clear_msg.setOnClickListener(this);
		
		checkButton1 = (ToggleButton)findViewById(R.id.checkButton1); 
		checkButton2 = (ToggleButton)findViewById(R.id.checkButton2); 
		checkButton3 = (ToggleButton)findViewById(R.id.checkButton3); 
		checkButton4 = (ToggleButton)findViewById(R.id.checkButton4); 
		// Flags are loaded before the listeners below are attached, so setting the initial checked
		// states cannot reach them.
		loadPrivacySettings();
		checkButton1.setOnCheckedChangeListener(new CheckButton1Listener(this));
		checkButton2.setOnCheckedChangeListener(new CheckButton2Listener(this));
		checkButton3.setOnCheckedChangeListener(new CheckButton3Listener(this));
		checkButton4.setOnCheckedChangeListener(new CheckButton4Listener(this));
	}
	
	/**
	 * Sets or clears the bits of oneFlags in originFlags and leaves every other bit as it was. For
	 * example, origin 5 with flag 2 set gives 7, and origin 5 with flag 4 cleared gives 1.
	 */
	final int combineFlags(int originFlags, boolean isSet,
			int oneFlags) {
		int settingFlag;
		if (isSet) {
			settingFlag = originFlags | oneFlags;
		} else {
			settingFlag = originFlags & (~oneFlags);
		}
		return settingFlag;
	}
	
	final void loadPrivacySettings() {
		PbGsk.PbUserInfo info = GSKData.getInstance().getUser() == null ? null
				: GSKData.getInstance().getUser().getInfo();
		isInit = false;
		if (info != null) {
			// Buttons three and four are crossed against the bit order: button3 reads bit 8 and
			// button4 reads bit 4. A setting of 10 (bits 2 and 8) checks only buttons two and
			// three. With no user or no info, the toggles keep their layout defaults.
			boolean isCheck = (info.getSetting() & 1) == 1;
			boolean isCheck2 = (info.getSetting() & 2) == 2;
			boolean isCheck3 = (info.getSetting() & 8) == 8;
			boolean isCheck4 = (info.getSetting() & 4) == 4;
			checkButton1.setChecked(isCheck);
			checkButton2.setChecked(isCheck2);
			checkButton3.setChecked(isCheck3);
			checkButton4.setChecked(isCheck4);
		}
		isInit = true;
	}
	
	/**
	 * Unregisters from AppManager at most once, because app is set to null afterwards and a second
	 * call does nothing.
	 */
	private void releaseAppManager() {
		if (app != null) {
			app.removeActivity(PrivacySettingActivity.class);
			app = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_return_btn:
			// 返回
			releaseAppManager();
			finish();
			break;
		case R.id.clear_msg:
			showClearChatDialog("确定要清空聊天记录?");
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// 自定义布局
		setContentView(R.layout.activity_setting_privacys);
		
		if(app == null){
			app = AppManager.getAppManager();
			app.addActivity(this);
			
		}
		if(title ==null || title.equalsIgnoreCase("")){
			title=this.getString(R.string.privacy_settings);
			
		}
		
		if(dbHelper == null)
		{
			dbHelper = IMDbHelper.instance(this);
		}
		
		// 自定义标题
		setupTitleBar(this, title);
		// 预留的初始化接口
		reserved();
	
		initViews();
		// The handler has to exist before GSKNetApi is built, since its constructor receives hd.
		createHandler();
		if (gskNetApi == null) {
			gskNetApi = new GSKNetApi(hd);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void createHandler() {
		hd = new NetHandler(this);
	}

}
