/*
 * Builds the "myself" tab page: the user's name and avatar, a version-update dot, a
 * profile-completeness tip and an activity-list request. onCreate registers the activity with
 * AppManager, then calls initHandler before initViews and setupHeader, because setupHeader calls
 * loadActiveInfo, which binds a new ActiveHttpApi to that handler. The header views belong to the
 * MainTabActivity taken from AppManager, not to this page's own layout. Rows open other screens;
 * the profile screen is opened for a result so that onActivityResult can recompute the
 * completeness tip.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.AnalyticsReportUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyActiveShareActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;

public class MyActivity extends BaseActivity implements
	View.OnClickListener {

    Logger logger = Logger.getLogger(MyActivity.class);
  
    private AppManager appManager = null;
    
    private String title;
    TextView activeText;
    private RelativeLayout myInfoLayout;
    private RelativeLayout collectionLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout versionLayout;
    private RelativeLayout opinionLayout;

    private RelativeLayout settingLayout;
    private RelativeLayout emptyLayout;
    LinearLayout activeLayout;
    private TextView nameText;
    private String userName;
    private String avatarUrl;
    private LinearLayout profileTipLayout;
    private TextView tipText;
    private ImageView updateDot;
    private ImageView avatarView;
    private String extraText;
    private Handler handler;
    private ActiveHttpApi activeHttpApi;
    
    private IMDbHelper imDbHelper;

    // 活动统计: 事件经 AnalyticsReportUtil 上报
    final Statistics statistics = new Statistics();

    /**
     * A non-static inner class, so logEvent can pass the enclosing activity to AnalyticsReportUtil
     * as the context.
     */
    class Statistics {
        void logEvent(String page, String action) {
            AnalyticsReportUtil.getInstance().reportEvent(MyActivity.this, page, action);
        }
    }
    
    // 请求活动Info
    private void loadActiveInfo() {
    	// activeLayout is looked up here instead of in initViews, so it is only set once an
    	// activity request starts.
    	activeLayout = (LinearLayout)findViewById(R.id.mActiveLayout);
		// A new ActiveHttpApi is created on each call, bound to the handler made in initHandler().
		activeHttpApi = new ActiveHttpApi(handler);
	    // The progress dialog is shown before requestActiveList so that it covers the wait for the
	    // request.
	    ProgressUtil.showProgressDialog(MyActivity.this, getResources().getString(R.string.start_loading));
	    activeHttpApi.requestActiveList();
    }

    // 初始化控件
    private void initViews() {
    	title = getString(R.string.tab_myself);
    	nameText = (TextView) findViewById(R.id.name_text);
    	
        // The name comes from the in-memory user first; only when that is empty does the code read
        // the cached pbCltUser.txt file, and a null result from the file leaves the empty name in
        // place.
        userName = GSKData.getInstance().getUser().getInfo().getName();
        if (StringUtil.isEmpty(userName)) {				
			PbGsk.PbCltUser info = FileUtil.readToPb("pbCltUser.txt");
			if (null != info) {
				userName = info.getInfo().getName();					
			}
		}
        nameText.setText(userName);
        
        myInfoLayout = (RelativeLayout) findViewById(R.id.mMyinfoLayout);
        myInfoLayout.setOnClickListener(this);
        
        shareLayout = (RelativeLayout) findViewById(R.id.mShare);
        shareLayout.setOnClickListener(this);

        collectionLayout = (RelativeLayout) findViewById(R.id.mCollection);
        collectionLayout.setOnClickListener(this);

        versionLayout = (RelativeLayout) findViewById(R.id.mVersionLayout);
        versionLayout.setOnClickListener(this);

        settingLayout = (RelativeLayout) findViewById(R.id.mSettingLayout);
        settingLayout.setOnClickListener(this);
         
        opinionLayout = (RelativeLayout) findViewById(R.id.mOpinionLayout);
        opinionLayout.setOnClickListener(this);
        
        updateDot = (ImageView)findViewById(R.id.update_dot);
        activeText = (TextView) findViewById(R.id.mActive);
        
        // When MainTabActivity is registered, opening this page clears its dot and resets the
        // update icon state to 0.
        if(appManager.getActivity(MainTabActivity.class) != null)
        {
        	MainTabActivity ma =(MainTabActivity) appManager.getActivity(MainTabActivity.class);
        	ma.hideDot();
        	VersionUpdateUtil.getInstance().setUpdateIconState(0);
        }
        	
        // The same needsUpdate check is repeated in updateUserHeader, so the dot is also
        // re-evaluated whenever the header is updated from outside.
        if(VersionUpdateUtil.getInstance().needsUpdate(1))
            updateDot.setVisibility(View.VISIBLE);
        else
        	updateDot.setVisibility(View.GONE);
        
        avatarView = (ImageView) findViewById(R.id.avatar_iv);
        // The avatar URL is taken from OSSHelper rather than from the user info that supplied the
        // name.
        avatarUrl = OSSHelper.getInstance().getAvatarUrl();
        IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);
        
    }
    
	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(MyActivity.class);
			appManager = null;
		}
	}

	/**
	 * Every view is looked up on the given activity, which onCreate passes from AppManager, so
	 * MainTabActivity must be registered first. Each call also refreshes the profile tip and sends
	 * a new activity request with its own progress dialog.
	 */
	public void setupHeader(Activity activity, String paramString) {
		ImageView backIconView = (ImageView) activity
				.findViewById(R.id.img_return);
		backIconView.setVisibility(View.GONE);

		ImageView rightIconView = (ImageView) activity
				.findViewById(R.id.img_setting);
		
		LinearLayout rianterLayout1 = (LinearLayout) activity.findViewById(R.id.right_layout_left);
		rianterLayout1.setVisibility(View.GONE);
		LinearLayout rightLayout2 = (LinearLayout) activity.findViewById(R.id.right_layout_right);
		rightLayout2.setVisibility(View.GONE);
		rightIconView.setBackgroundDrawable(null);
		

		// 设置标题文本
		TextView txtTitle = (TextView) activity.findViewById(R.id.txt_title);
		txtTitle.setText(paramString);
		ImageView iconView = (ImageView) activity.findViewById(R.id.update_icon);
		iconView.setVisibility(View.GONE);
		
		// 更新用户信息
		refreshUserInfo();
		
		// 更新活动信息
		loadActiveInfo();
	}
	
	// 更新当前用户的名称和头像
	public void updateUserHeader(String name, String avatarUrl){

		// The dot state is re-checked on each update; the URL is stored in the field so it matches
		// the avatar shown.
		if(VersionUpdateUtil.getInstance().needsUpdate(1))
            updateDot.setVisibility(View.VISIBLE);
        else
        	updateDot.setVisibility(View.GONE);
		
		nameText.setText(name);	
		this.avatarUrl = avatarUrl;
    	IMUIHelper.setEntityImageViewAvatar(avatarView, this.avatarUrl, 0);
    }

	// 创建活动请求使用的Handler
	@SuppressLint("HandlerLeak")
    public void initHandler() {

    	// Must run before loadActiveInfo, which passes this handler to the new ActiveHttpApi.
    	handler = new MyActivityHandler(this);
    }
	
	/**
	 * 更新个人信息
	 */
    public void refreshUserInfo() {

	// The cached file's info replaces the in-memory info only when the in-memory name is empty and
	// the file can be read; otherwise the in-memory info is kept even if some of its other fields
	// are empty.
	PbUserInfo info = GSKData.getInstance().getUser().getInfo();
	if (null != info && StringUtil.isEmpty(info.getName())) {
	    PbGsk.PbCltUser pbCltUser = FileUtil
		    .readToPb("pbCltUser.txt");
	    if (null != pbCltUser) {
		info = pbCltUser.getInfo();
	    }
	}
	
	String company   =  info.getCompany();
	String companyType =  info.getCompanyType();
	String workYear  =  info.getYearsOfWorking();
	String jobType    =   info.getJobType();
	String jobPosition    =   info.getJobTitle();
	String phone   = info.getPhone();
	 
	// Province and city are joined, so this field counts as filled when either one is non-empty.
	String city  = info.getProvince() + info.getCity();
	// Counts how many of the seven profile fields are filled; trim() makes whitespace-only values
	// count as empty.
	int cntExist = 0;

	if (company.trim().length() > 0) {
	    cntExist += 1;
	}

	if (companyType.trim().length() > 0) {
	    cntExist += 1;
	}

	if (workYear.trim().length() > 0) {
	    cntExist += 1;
	}

	if (jobType.trim().length() > 0) {
	    cntExist += 1;
	}

	if (jobPosition.trim().length() > 0) {
	    cntExist += 1;
	}

	if (phone.trim().length() > 0) {
	    cntExist += 1;
	}

	if (city.trim().length() > 0) {
	    cntExist += 1;
	}
	
	// Both texts are fixed strings; the percentage shown does not depend on cntExist.
	TextView checkNum = (TextView) findViewById(R.id.check_num);
	checkNum.setText("您的个人信息还有80%有待完善。");
	tipText = (TextView) findViewById(R.id.cv_text);
	tipText.setText("描述真实的自己，展现硬实力，结交更多建筑大牛!");
	profileTipLayout = (LinearLayout) findViewById(R.id.profile_tip_layout);
    // The listener is re-set on each refresh; the profile_tip_layout case in onClick opens the
    // same profile screen as the info row.
    profileTipLayout.setOnClickListener(this);
	// The tip shows when four or fewer fields are filled; for example, company, phone and city
	// give 3, which shows the tip, while five filled fields hide it.
	if(cntExist <= 4)
		profileTipLayout.setVisibility(View.VISIBLE);
	else {
		profileTipLayout.setVisibility(View.GONE);
	}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Refreshes for every result, whatever the request or result code, so any return from a screen
	// started for a result recomputes the tip.
	refreshUserInfo();
    }

    @Override
    public void onClick(View paramView) {
    	Intent intent;
    	switch (paramView.getId()) {
	case R.id.mMyinfoLayout:                //进入我的资料
		intent = new Intent();
	    intent.setClass(this, MyInformationActivity.class);
	    // Request code 0 is shared with the tip row; onActivityResult does not tell them apart.
	    startActivityForResult(intent, 0);       //返回此界面需要刷新资料
	    break;

	case R.id.mCollection:                //进入收藏的帖子
		intent = new Intent();
	    intent.setClass(this, MyCollectionActivity.class);
	    startActivity(intent);
	    break;
	case R.id.profile_tip_layout:                //进入我的资料
		intent = new Intent();
	    intent.setClass(this, MyInformationActivity.class);
	    startActivityForResult(intent, 0);       //返回此界面需要刷新资料
	    break;
	case R.id.mShare:                   
	    // The activity share screen is chosen only when the cached entry keyed "9999" exists with
	    // status 1; an empty or null cache falls through to the ordinary share screen.
	    if(ActiveInfo.infoCache != null && ActiveInfo.infoCache.size() > 0 && ActiveInfo.infoCache.containsKey("9999") && ActiveInfo.infoCache.get("9999").getStatus() == 1)
	    	startActivity(new Intent(this, MyActiveShareActivity.class));
	    else
	    {
	    	MyShareActivity.openAcitvity(this,1, "");   //进入我的分享界面
	    }
	    break;
	case R.id.mOpinionLayout:
		intent = new Intent();
	    intent.setClass(this, OpinionActivity.class);
	    startActivity(intent);    //进入意见反馈界面
	    break;
	
	case R.id.mVersionLayout:    
		intent = new Intent();
	    intent.setClass(this, VersionActivity.class);
	    // The update icon state is set to 1 before the version screen starts; initViews resets it
	    // to 0 when MainTabActivity is present.
	    VersionUpdateUtil.getInstance().setUpdateIconState(1);
	    startActivity(intent);             //进入版本号
	    break;
	    
	case R.id.mSettingLayout:                  //进入设置界面
		intent = new Intent();
	    intent.setClass(this, SettingActivity.class);
	    startActivity(intent);
	    break;
	    
	case R.id.mScore: 
		intent = new Intent();
		intent.setClass(this, MyScoreActivity.class);
		startActivity(intent);
		break;
		
	default:
	    break;
	}

    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.myself_page);
	
	// 获取当前的AppManager，并将当前Activity加入堆栈
    if (appManager == null) {
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
    }
    
    if (imDbHelper == null) {
		imDbHelper = IMDbHelper.instance(this);
    }
    
	// The order is needed: the handler must exist before setupHeader calls loadActiveInfo, and
	// initViews sets title and the views that setupHeader and refreshUserInfo use.
	initHandler();
	initViews();

	// 设置标题
	setupHeader(appManager.getActivity(MainTabActivity.class),
			title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
    	// Consuming the back key removes this class from AppManager and finishes this activity,
    	// instead of leaving the key to default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		releaseAppManager();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
    }

}
