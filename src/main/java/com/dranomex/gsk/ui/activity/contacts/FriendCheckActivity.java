/*
 * Lists friends waiting for a check, in one of two modes set by the checkType extra. In
 * CHECK_TYPE_NORMAL the rows come from GSKData's validationFriendList; in CHECK_TYPE_PROJECT they
 * come from the friend list of the project named by the projectId extra, and long clicks use a
 * project listener. loadFriends copies the source once, and refreshCount switches between the list
 * and the empty view by its size. Network actions go through ProjectApi: the shared apiController
 * reports to FriendCheckHandler, while verifyFriend and fetchFriendDetail each build a ProjectApi
 * with a per-call callback holding the uin.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.adapter.contacts.FriendCheckAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendCheckActivity extends BaseActivity implements
		OnClickListener {
	
	public static final int CHECK_TYPE_NORMAL = 0;
	public static final int CHECK_TYPE_PROJECT = 1;
	
	/**
	 * Local copy of the source list, passed to the adapter; after it changes, the adapter must be
	 * notified and refreshCount called.
	 */
	List<PbUserFriend> friends = new ArrayList<PbUserFriend>();
	
    FriendCheckAdapter adapter;
    String backValue;
    Activity activity;
    
    private AppManager appManager;
    private Handler handler;
    private ProjectApi apiController;
    
    private int checkType = CHECK_TYPE_NORMAL;
    /**
     * Key into GSKData.projectDetails and the project id for invite calls; needed only in project
     * mode.
     */
    public String projectId;
    
    
    private LinearLayout emptyLayout;
	private RelativeLayout bottomBar;
	private LinearLayout contentLayout;
	private TextView countView;
    
    ListView friendList;
    
    /**
     * Uin of the most recent requestDetailFor call.
     */
    int selectedUin = 0;
    
    Dialog deleteDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friendcheck);
		activity = this;
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if(getIntent() != null && getIntent().getExtras() != null){
			 // getInt yields 0, CHECK_TYPE_NORMAL, when the key is absent.
			 checkType = getIntent().getExtras().getInt("checkType");
			 projectId = getIntent().getExtras().getString("projectId");
		}
		// initViews reads checkType to pick the long-click listener, so it follows the extras; the
		// handler must exist before apiController is built.
		initViews();
		initHandler();
		apiController = new ProjectApi(handler);
		loadFriends();
		initFooter();
		
	}
	
	private void initViews(){
		friendList = (ListView) findViewById(R.id.friend_list);
		countView = (TextView) findViewById(R.id.txt_count);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		bottomBar = (RelativeLayout) findViewById(R.id.bar_footer);
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		friendList.setOnItemClickListener(new ItemClickListener(this));
		if(checkType == CHECK_TYPE_PROJECT){
			friendList.setOnItemLongClickListener(new LongClickProjectListener(this));
		}else if(checkType == CHECK_TYPE_NORMAL){
			friendList.setOnItemLongClickListener(new LongClickNormalListener(this));
		}
	}
	
	private void removeFromManager(){
		if (appManager != null) {
			appManager.removeActivity(FriendCheckActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * E.g. with 3 friends in project mode the text is label_project_contacts_count formatted with
	 * 3 and the list and bar show; with 0 the bar hides and the empty view shows, while
	 * contentLayout keeps its current visibility.
	 */
	final void refreshCount(){
		if(friends.size() > 0){
			String tips = String.format(getString(R.string.label_contacts_count), friends.size());
			if(checkType == CHECK_TYPE_PROJECT){
				tips = String.format(getString(R.string.label_project_contacts_count), friends.size());
			}
			countView.setText(tips);
			contentLayout.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}else{
			bottomBar.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * actionKey 1 or 2 tells the adapter which mode it serves. In project mode projectId must be
	 * present in projectDetails, since the lookup result is used directly. With no friends no
	 * adapter is created.
	 */
	private void loadFriends(){
		friends.clear();
		int actionKey = 1;
		if(checkType == CHECK_TYPE_NORMAL){
			friends.addAll(GSKData.getInstance().validationFriendList);
		}else if(checkType == CHECK_TYPE_PROJECT){
			for(PbUserFriend user : GSKData.getInstance().projectDetails.get(projectId).getFrd().getFriendsList()){
				friends.add(user);
			}
			actionKey = 2;
		}
		if(friends.size() > 0){
			contentLayout.setVisibility(View.VISIBLE);
			adapter = new FriendCheckAdapter(this, friends, this, actionKey);
			friendList.setAdapter(adapter);			
		}
		refreshCount();
	}
	
	/**
	 * Sends setFriendFlag(1, uin) through a ProjectApi whose callback is bound to this uin, so the
	 * reply goes to that callback instead of FriendCheckHandler.
	 */
	public void fetchFriendDetail(int uin){
		FriendDetailCallback detailCallback = new FriendDetailCallback(this, uin);
		ProjectApi api = new ProjectApi(detailCallback);
		api.setFriendFlag(1, uin);
	}

	/**
	 * Shows a progress dialog, remembers the uin and sends setFriendFlag(0, uin) on the shared
	 * apiController; the text argument is not used.
	 */
	public void requestDetailFor(int nrelate_fid, String text) {		
		ProgressUtil.showProgressDialog(FriendCheckActivity.this, "正在加载...");
		selectedUin = nrelate_fid;
		apiController.setFriendFlag(0, nrelate_fid);
	}
	/**
	 * Calls inviteMember with last argument 0 on the shared controller, with no progress dialog.
	 */
	public void deleteFriend(int uin){
		apiController.inviteMember(projectId, uin, 0);
	}
	
	@SuppressLint("HandlerLeak") 
	public void initHandler(){
		handler = new FriendCheckHandler(this);
	}
	/**
	 * Calls inviteMember with last argument 1 through a one-off ProjectApi whose callback holds
	 * the uin, after showing a progress dialog.
	 */
	public void verifyFriend(int uin){
		FriendVerifyCallback verifyCallback = new FriendVerifyCallback(this, uin);
		ProgressUtil.showProgressDialog(this, getString(R.string.toast_action));
		ProjectApi api = new ProjectApi(verifyCallback);
		api.inviteMember(projectId, uin, 1);
	}
	
	/**
	 * Wires the back control and sets the title, cut by subStringForName to 10; project mode then
	 * overwrites it with a fixed text.
	 */
	public void initFooter(){
		LinearLayout backLayout = (LinearLayout) this.findViewById(R.id.layout_back);
		backLayout.setOnClickListener(this);
		TextView inviteButtView = (TextView) this.findViewById(R.id.head_title);
		inviteButtView.setText(StringUtil.subStringForName(getString(R.string.label_addmember), 10));
		if(checkType == CHECK_TYPE_PROJECT){
			inviteButtView.setText("成员验证");
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 19 with result 1 carries "refuseUin", which is passed to verifyFriend; any other
		// request redraws the list and refreshes the count.
		if(requestCode == 19){
			if(resultCode == 1){
				int uin = data.getExtras().getInt("refuseUin");
				verifyFriend(uin);
			}
		}else{
			adapter.notifyDataSetChanged();
			refreshCount();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back returns backValue to the caller with code 1003, the same result the back control
		// gives in onClick.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = getIntent();
			intent.putExtra("back", backValue);
			setResult(1003, intent);
			finish();
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			Intent intent = getIntent();
			intent.putExtra("back", backValue);
			setResult(1003, intent);
			finish();
			break;
		default:
			break;
		}
	}
}
