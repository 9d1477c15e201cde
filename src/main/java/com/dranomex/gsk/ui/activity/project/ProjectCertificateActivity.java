/*
 * Shows a project's certification state: its name, type image, status background and badge, plus a
 * two-page ViewPager with tab labels and a sliding indicator. start stores the launch type in the
 * static sourceType and passes the project extras. onCreate registers with AppManager, builds the
 * views, creates the NetHandler and ProjectController, and then handleIntent fills the fields from
 * cached details in GSKData and requests fresh details. Clicks on the status image or the
 * right-now text either open ProjectCertificateRightNowActivity or request auth info, depending on
 * creator, status and member count. Going back refreshes ProjectActivity's list from GSKData
 * before finishing.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseFragmentActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectCertificateActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	public final static int STATE_ONE = 1;  //未认证
	public final static int STATE_TWO = 2;  //认证中
	public final static int STATE_THREE = 3; // 已认证
	public final static int STATE_FOUR = 4;   // 认证失败
	public final static int STATE_FIVE = 5;  // 项目组认证
	
	private LinearLayout titleBarLayout;      // 标题栏控件
	private TextView titleText; 				// 标题文字
	private TextView rightNowText;      		// 认证状态为1和4时显示，立即认证需要编辑信息
	private ImageView certificateImage;	  		// 当前项目的图片和图片上的类型见文字
	private ImageView certificateBadge;		    // 当前项目认证通过时显示
	private TextView statusText;                // 项目名称
	private ImageView authInfoImage; 			// 写认证信息的背景图片，不同的项目认证状态显示不同
	private TextView authInfoText;
	private TextView tabOneText;
	private TextView tabTwoText;
	
	PbGsk.PbPrjDetails projectDetails = null; 
	
	/**
	 * Static, so it holds the type from the most recent start call and every instance shares it;
	 * handleIntent reads it to choose the request argument.
	 */
	private static int sourceType;
	
	private ProjectController projectController;
	private Handler netHandler; 
	
    public static String EXTRA_PROJECT_ID = "prjId";
    public static String EXTRA_AUTH_STATUS = "anthStatus";
    public static String EXTRA_CREATE_UID = "prjCreateUid";
    public static String EXTRA_PROJECT_NAME = "prjName";
    public static String EXTRA_PROJECT_TYPE = "prjType";
    public static String EXTRA_MEMBER_COUNT = "prjMemCount";   
    public static String EXTRA_GET_AUTH_INFO = "prjGetAuthInfo";
    public static String EXTRA_CERT_TYPE = "certType";
    public static String EXTRA_READ_ONLY = "readOnly";
    
    
    String projectId; // 由Intent传过来项目Id
    /**
     * authStatus, creatorUid and memberCount stay 0 until loadProjectDetails or setAuthStatus sets
     * them, and loadProjectDetails treats 0 as not yet loaded.
     */
    int authStatus = 0;   //当前项目的认证状态
    int creatorUid = 0 ; // 项目的创建者
    int memberCount = 0 ; // 项目人数， 用于人数不满的提示
    String projectName = "";
    int projectType;
	ViewPager pager;
	ImageView tabIndicator;
	
	int tabOffset;
	int tabWidth;
	
    private List<Fragment> fragmentList = new ArrayList<Fragment>();  
    // 保存textView
    private List<TextView> tabTextList = new ArrayList<TextView>();
    
    private AppManager app;
    Logger logger; 
    
    private boolean isFirstLoad = false;
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_return_btn: {
			finishWithResult();
			break;
		}
		
		case R.id.img_project_certificate_status: {
			// Only the project creator gets any action from this image. At status 1 or 4, a
			// project with fewer than 10 members only sees a toast, while one with, say, 12
			// members opens ProjectCertificateRightNowActivity with the project bundle. Any other
			// status asks the server for the auth info.
			if (SysConstant.currentUid == creatorUid) {
				// 认证状态为1和4时进入认证，否则加载认证信息
				if (authStatus == STATE_ONE || authStatus == STATE_FOUR) {
					// 此处验证是否满足10人 ，不足10人只用toast提醒 
					if (memberCount < 10) {
						ToastUtil.showCustomToast(ProjectCertificateActivity.this, getString(R.string.certificate_not_allow), 
								3, 1);
					} else {
						Bundle projectInfo = new Bundle();
						projectInfo.putString(EXTRA_PROJECT_ID, projectId);
						projectInfo.putInt(EXTRA_AUTH_STATUS , authStatus);
						projectInfo.putInt(EXTRA_CREATE_UID, creatorUid);
						projectInfo.putString(EXTRA_PROJECT_NAME, projectName);
						projectInfo.putInt(EXTRA_PROJECT_TYPE, projectType);
						ProjectCertificateRightNowActivity.start(projectInfo, ProjectCertificateActivity.this, ProjectCertificateRightNowActivity.LAUNCH_FROM_CREATE);
					}
				} else {
					projectController.requestAuthInfo(projectId);
				}
			}
			break;
		}
		
		// This text has no creator check of its own; refreshRightNowButton shows it only to the
		// creator at status 1 or 4, and setAuthStatus hides it.
		case R.id.project_rigth_now: {
			// 此处验证是否满足10人 ，不足10人只用toast提醒 
			if (memberCount < 10) {
				ToastUtil.showCustomToast(ProjectCertificateActivity.this, getString(R.string.certificate_not_allow), 
						3, 1);
			} else {
				Bundle projectInfo = new Bundle();
				projectInfo.putString(EXTRA_PROJECT_ID, projectId);
				projectInfo.putInt(EXTRA_AUTH_STATUS , authStatus);
				projectInfo.putInt(EXTRA_CREATE_UID, creatorUid);
				projectInfo.putString(EXTRA_PROJECT_NAME, projectName);
				projectInfo.putInt(EXTRA_PROJECT_TYPE, projectType);
				ProjectCertificateRightNowActivity.start(projectInfo, ProjectCertificateActivity.this, ProjectCertificateRightNowActivity.LAUNCH_FROM_CREATE);
			}
			break;
		}
		
		default:
			break;
		}
	}
	
    private void initTitleBar() {
    	titleBarLayout = (LinearLayout) findViewById(R.id.top_return_btn);
    	titleText = (TextView) findViewById(R.id.title_text);
    	titleText.setText(getString(R.string.project_certificate));
    	titleBarLayout.setOnClickListener(this);
    }

    private void initViews() {
    	certificateImage =  (ImageView) findViewById(R.id.img_project_certificate);
    	certificateBadge = (ImageView) findViewById(R.id.copmany_approval);
    	statusText = (TextView) findViewById(R.id.status_text);
    	authInfoImage = (ImageView) findViewById(R.id.img_project_certificate_status);	
    	authInfoText = (TextView) findViewById(R.id.project_auth_info);
    	rightNowText = (TextView) findViewById(R.id.project_rigth_now);
    	tabOneText = (TextView) findViewById(R.id.tab_one);
    	tabTwoText = (TextView) findViewById(R.id.tab_two);
    	pager = (ViewPager) findViewById(R.id.vpPager);
    	tabIndicator = (ImageView) findViewById(R.id.tab_indicator);
    	// The status image is not wired here; refreshCertificateView attaches its click listener
    	// once project details are applied.
    	rightNowText.setOnClickListener(this);
    	
    	// These two listeners are replaced a few lines below by TabClickListener instances that
    	// carry the page index.
    	tabOneText.setOnClickListener(this);
    	tabTwoText.setOnClickListener(this);
    	
    	CertificateFragment certificateFragment = new CertificateFragment();
    	RightFragment rightFragment = new RightFragment();
    	
    	fragmentList.add(certificateFragment);
    	fragmentList.add(rightFragment);
    	
    	// 设置适配器
    	pager.setAdapter(new CertificatePagerAdapter(ProjectCertificateActivity.this, getSupportFragmentManager(),
    			fragmentList));
    	
    	tabTextList.add(tabOneText);
    	tabOneText.setOnClickListener(new TabClickListener(this, 0));
    	
    	tabTextList.add(tabTwoText);
    	tabTwoText.setOnClickListener(new TabClickListener(this, 1));
    	// 设置tab字体颜色
        for (int i = 0; i < tabTextList.size(); i++) {
            // The first tab starts in black3 and the rest in gray2, matching page 0, which is
            // selected below.
            tabTextList.get(i).setTextColor(getResources().getColor(R.color.gray2));
            if (i == 0){
                tabTextList.get(i).setTextColor(getResources().getColor(R.color.black3));
            }
        }
        pager.setCurrentItem(0);  
        pager.setOnPageChangeListener(new TabPageChangeListener(this, tabTextList, 0));  
  
        initTabIndicator(); // 初始化移动图片
    } 
    
    
    /**
     * Returns quietly when there is no intent or no project id. Otherwise it shows cached details
     * at once, opens a loading dialog and requests details, passing 0 when sourceType is 2 and 1
     * for any other launch type.
     */
    private void handleIntent() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        
        Bundle bundle = intent.getExtras();
        
        projectId = bundle.getString(EXTRA_PROJECT_ID);
        if (StringUtil.isEmpty(projectId)) {
        	return;
        }
        
        loadProjectDetails();
        
        ProgressUtil.showProgressDialog(ProjectCertificateActivity.this, this
				.getString(R.string.loading));
        
        if (sourceType == 2) {
        	projectController.requestProjectDetails(projectId, 0);
        } else {
        	projectController.requestProjectDetails(projectId, 1);
        }
 
    }
    
    private void initHandler() {
    	netHandler = new NetHandler(this);
    	projectController = new ProjectController(netHandler);
    }

	/**
	 * Centers the indicator under the first of two equal halves of the screen. For a 1080-pixel
	 * screen and a 100-pixel bitmap, tabOffset is (1080 - 200) / 4 = 220, which equals (540 - 100)
	 * / 2. The width comes from the me_login_western bitmap, not from the indicator view.
	 */
	private void initTabIndicator() {

		Bitmap res = BitmapFactory.decodeResource(getResources(),
				R.drawable.me_login_western);

		tabWidth = res.getWidth();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;

		tabOffset = (screenW - tabWidth * 2) / 4;
		Matrix matrix = new Matrix();
		matrix.postTranslate(tabOffset, 0);
		tabIndicator.setImageMatrix(matrix);
	}
    
	/**
	 * Depends on creatorUid and authStatus, so it gives a real answer only after
	 * loadProjectDetails has set them; while authStatus is still 0 the text is always hidden.
	 */
	final void refreshRightNowButton() {
  		
    	logger.debug("" + SysConstant.currentUid);
  		if ( (SysConstant.currentUid == creatorUid) && (authStatus == STATE_ONE || authStatus == STATE_FOUR)) {
  			rightNowText.setVisibility(View.VISIBLE);
  		} else {
  			rightNowText.setVisibility(View.GONE);	
  		}
	}
    
	/**
	 * projectType indexes ProjectConstant.PRJ_TYPE_IMAGES, so it must be a valid index for that
	 * array or the call throws. The badge is only switched on here and is not hidden again by this
	 * method.
	 */
	final void refreshCertificateView() {
    	
    	// 设置名称
    	statusText.setText(projectName); 
    	
    	// 设置image, 项目类型图片
    	certificateImage.setImageResource(ProjectConstant.PRJ_TYPE_IMAGES[projectType]);
    	
    	// 设置认证状态图片
    	authInfoImage.setImageResource(ProjectConstant.getAuthInfoBg(authStatus));
    	authInfoImage.setOnClickListener(this);
    	
    	if (authStatus == STATE_THREE || authStatus == STATE_FIVE) {
    		certificateBadge.setVisibility(View.VISIBLE);
    	}
    	
	}
	
	/**
	 * If ProjectActivity is registered with AppManager and has an adapter, its list is rebuilt
	 * from GSKData's project list and passed to setData with 2 before this screen closes. A null
	 * or empty list leaves that adapter untouched.
	 */
	private void finishWithResult() {
		int fromType = sourceType;
		ProjectActivity pa = (ProjectActivity) app.getActivity(ProjectActivity.class);
		
		if (!(pa == null || pa.adapter == null)) {
			List list = GSKData.getInstance().getProjectList();
			if (list != null && list.size() > 0) {
				List<ProjectListItemBean> resultList = ProjectListItemBean
						.getBeanListFromPbList(list);
				pa.adapter.setData(resultList, 2);
				pa.adapter.notifyDataSetChanged();
			}
		}
		releaseAppManager();
		finish();
	}
	
	private void releaseAppManager() {
		if (app != null) {
			app.removeActivity(ProjectCertificateActivity.class);
			app = null;
		}
	}
	
	/**
	 * Sets the static sourceType before launching, so the new instance reads the caller's type in
	 * handleIntent.
	 */
	public static void start(Bundle projectInfo, Context context, int type) {
		sourceType = type;
		Intent toHtml = new Intent(context, ProjectCertificateActivity.class);
		toHtml.putExtras(projectInfo);
		context.startActivity(toHtml);
	}

	/**
	 * Acts only while at least one of id, status, creator, name or member count is still empty or
	 * 0, which holds on the first call from handleIntent. Values come from the
	 * GSKData.projectDetails cache keyed by projectId; on a cache miss nothing changes and the
	 * views keep their layout state.
	 */
	final void loadProjectDetails() {
		if (StringUtil.isEmpty(projectId) || authStatus == 0 || creatorUid == 0 || StringUtil.isEmpty(projectName) || memberCount == 0) {
			
			projectDetails = GSKData.getInstance().projectDetails.get(projectId);
			
			if (projectDetails !=  null) {
				
				authStatus = projectDetails.getInfo().getAuthStatus(); // 项目认证状态
				
				creatorUid = projectDetails.getInfo().getCreaterUin(); //项目创建人
				
				projectName = projectDetails.getInfo().getPrjName(); //项目名称
				
				memberCount = projectDetails.getInfo().getMemberCount(); // 项目人数
				
				projectType = projectDetails.getInfo().getPrjType(); // 项目类型
				
				refreshRightNowButton();
				
				refreshCertificateView();
			}
			
		}
		

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_certificate);
		
		app = AppManager.getAppManager();	
        app.addActivity(this);
        
        logger = Logger.getLogger(ProjectCertificateActivity.class); 
		
		initTitleBar();
		initViews();
		initHandler();
		// handleIntent comes last because it refreshes the views built by initViews and sends its
		// request through the projectController created by initHandler.
		handleIntent();
	}

	/**
	 * Updates the status and its background and hides the right-now text, but leaves the badge,
	 * name and type image as they are.
	 */
	public void setAuthStatus(int authStatus) {
		this.authStatus = authStatus;
		authInfoImage.setImageResource(ProjectConstant.getAuthInfoBg(authStatus));
		rightNowText.setVisibility(View.GONE);
	}
	
}
