/*
 * Shows the friend recommendations held in GSKData, or an empty panel when there are none.
 * onCreate registers the activity with AppManager and binds the views, then turns the stored
 * PbUserRecommendFriend entries into FriendRecommend objects for a RecommendFriendAdapter. The
 * user packet's recommended-project list decides whether the project text and image stay visible.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserRecommendFriend;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.FriendRecommend;

import java.util.ArrayList;
import java.util.List;

public class RecommendPeopleActivity extends BaseActivity implements View.OnClickListener {

	/** The app manager. */
	private AppManager appManager;
	
	private Logger logger = Logger.getLogger(RecommendPeopleActivity.class);
	
	private ListView recommendList;
	private LinearLayout emptyLayout;
	private TextView emptyText;
	private Button uploadAddressButton;
	private LinearLayout projectLayout;
	private TextView projectText;
	private ImageView projectImage;
	private Button projectButton;
	
	private List<FriendRecommend> friends;
	
	private RecommendFriendAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_contact);
		// The manager is fetched only when the field is unset, but the activity is added to it on
		// each onCreate.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);
		initViews();
		showRecommendations();
	}

	/**
	 * Reads both the user and the recommendation list from the GSKData singleton; friends and
	 * adapter are assigned only when the list has entries, so they stay null on the empty path.
	 */
	private void showRecommendations() {
		PbCltUser user = GSKData.getInstance().getUser();
		// GSKData keeps the recommended friends apart from the user packet. If there are none, the
		// empty panel is shown instead of the list.
		List<PbUserRecommendFriend> recommendFriendList = GSKData.getInstance().getRecommendFriends();
		if (!recommendFriendList.isEmpty()) {
			friends = new ArrayList<FriendRecommend>();
			for(PbUserRecommendFriend friend : recommendFriendList){
				// Each packet entry is wrapped one-to-one, keeping the stored order in the
				// adapter's list.
				FriendRecommend fr = new FriendRecommend(friend, false);
				friends.add(fr);
			}
			adapter = new RecommendFriendAdapter(this, friends);
			recommendList.setAdapter(adapter);
		}else{
			showNoRecommend();
		}
		
		// When the user has at least one recommended project, the project text and image are
		// hidden; with no user, no project list, or a count of zero they keep their layout
		// visibility.
		if (user != null && user.hasRecommendPrjList() && user.getRecommendPrjList().getPrjsCnt() > 0) {
			projectText.setVisibility(View.GONE);
			projectImage.setVisibility(View.GONE);
			return;
		}
		
	}

	private void showNoRecommend(){
		recommendList.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		// The upload button shows only while PreferenceUtil reports no address upload; the message
		// text is the same either way.
		if(PreferenceUtil.getIsAddressUploaded()){
			emptyText.setText(R.string.fix_too_little_friend_message);
			uploadAddressButton.setVisibility(View.GONE);
		}else{
			//还没上传
			emptyText.setText(R.string.fix_too_little_friend_message);
			uploadAddressButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Must run before showRecommendations, which uses these fields; only the upload button and the
	 * project layout get click handling.
	 */
	private void initViews() {
		recommendList = (ListView)findViewById(R.id.recommend_list);
		emptyLayout = (LinearLayout)findViewById(R.id.empty_layout);
		emptyText = (TextView)findViewById(R.id.empty_text);
		uploadAddressButton = (Button)findViewById(R.id.upload_address_button);
		projectLayout = (LinearLayout)findViewById(R.id.project_layout);
		projectText = (TextView)findViewById(R.id.project_text);
		projectImage = (ImageView)findViewById(R.id.project_image);
		projectButton = (Button)findViewById(R.id.project_button);
		
		uploadAddressButton.setOnClickListener(this);
		projectLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload_address_button:
			//上传通讯录
			break;
		case R.id.project_layout:
			//共同项目
			break;

		default:
			break;
		}
	}
}
