/*
 * Shows the signed-in user's profile and lets each field be edited in another screen: name, phone,
 * district, company, company type, years of work, job title and job type, plus the avatar, QR code
 * and liveness entries. onCreate binds the views and reads colours and texts from resources. It
 * then builds the handler, creates GSKNetApi around that handler, starts a query and calls
 * refreshUserInfo. refreshUserInfo re-reads the user from GSKData, falling back to a file copy
 * when the name is empty, and paints every row as filled or placeholder. It also rebuilds the
 * province/city wheel picker from an XML asset. Any return from a child screen triggers a refresh.
 * Leaving by the back button or back key passes the name and avatar to MyActivity and unregisters
 * from AppManager.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.bean.City;
import com.dranomex.gsk.model.bean.ProvinceModel;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;
import com.dranomex.gsk.ui.activity.login.SetJobTypeActivity;
import com.dranomex.gsk.ui.activity.login.ShowPhotoActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyLivenessActivity;
import com.dranomex.gsk.ui.activity.project.ProjectSetNameActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;
import com.dranomex.gsk.widget.wheel.OnWheelChangedListener;
import com.dranomex.gsk.widget.wheel.ProvinceXmlHandler;
import com.dranomex.gsk.widget.wheel.WheelView;
import com.dranomex.gsk.widget.wheel.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 我的信息页面
 *
 */
public class MyInformationActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
	
	/**
	 * Only a starting value: refreshUserInfo replaces it on every call, and it may end up as the
	 * copy read from pbCltUser.txt rather than the GSKData instance.
	 */
	private PbCltUser user = GSKData.getInstance().getUser();
	
	private LinearLayout backLayout;
	private ImageView avatarView, statusIcon;
	private LinearLayout photoLayout;
	private RelativeLayout nameLayout;
	private RelativeLayout phoneLayout;
	private RelativeLayout districtLayout;
	private RelativeLayout jobTypeLayout;
	private RelativeLayout companyTypeLayout;
	private RelativeLayout yearsLayout;
	private RelativeLayout jobTitleLayout;
	private LinearLayout otherLayout;
	private TextView nameText;
	private TextView phoneText;
	private TextView districtText;
	private TextView jobTypeText;
	private TextView companyTypeText;
	private TextView yearsText;
	private TextView jobTitleText;
	private TextView titleText;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private View pickerView;
	// 公司
	private RelativeLayout companyLayout; 
	private TextView companyText;
	// 主要颜色
	private int filledColor,emptyColor;
	/**
	 * emptyText is the placeholder for blank fields and defaultTitle the page title. All of these
	 * are read from resources in onCreate before refreshUserInfo first runs, which needs them.
	 */
	private String emptyText,avatarUrl,defaultTitle;
	/**
	 * districtDialog is created on each district row click; messageDialog is kept by
	 * showMessageDialog.
	 */
	Dialog districtDialog,messageDialog;
	RatingBar ratingBar;
	
	private RelativeLayout livenessLayout;
	
	/**
	 * Built by initHandler and handed to GSKNetApi in onCreate.
	 */
	private Handler uploadHandler;
	private AppManager appManager;
	private IMDbHelper dbHelper;
	
	GSKNetApi netApi;
	
	/** 当前选中的省市 */
	protected String selectedProvince,selectedCity;
	/** 所有省 */
	protected String[] provinceNames;
	/** 所有省的所有市 */
	protected Map<String, String[]> provinceCityMap = new HashMap<String, String[]>();
	/** 所有市的所有区 */
	protected Map<String, String[]> cityCheckMap = new HashMap<String, String[]>();
	
	/**
	 * 提示消息对话框
	 * @param message
	 */
	final void showMessageDialog(String message){
		// The dismiss listener receives this activity, and the dialog is kept in messageDialog.
		messageDialog = DialogUtil.showDialog(MyInformationActivity.this,0,message,0,new MyInformationDialogDismissListener(this));
	}

	/**
	 * 获得偏好数据
	 * @param var
	 * @return
	 */
	private String getPrefString(String var){
		// Passes String.class and null to SharedPrefUtil.getState and casts the result. It is used
		// for the username and password handed to the photo screen.
		return (String)SharedPrefUtil.getState(MyInformationActivity.this, String.class, null, var);
	}
	
	/**
	 * 刷新用户信息
	 */
	public final void refreshUserInfo(){
		// GSKData may hold a user whose name is empty; in that case the copy stored in
		// pbCltUser.txt is used, but only if it could be read.
		user = GSKData.getInstance().getUser();
		if (user!=null && StringUtil.isEmpty(user.getInfo().getName())) {
			PbCltUser mPbCltUser = FileUtil.readToPb("pbCltUser.txt");
			if (mPbCltUser != null) {
				user = mPbCltUser;
			}
		}
		
		// The null check means addActivity runs once per appManager. After releaseAppManager
		// clears it, the next refresh registers again.
		if (appManager==null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(MyInformationActivity.this);
		}
		
		if (dbHelper==null) {
			dbHelper = IMDbHelper.instance(MyInformationActivity.this);
		}
		// The icon is hidden on every refresh, and its background is reset to the approving
		// drawable.
		statusIcon.setVisibility(View.GONE);
		statusIcon.setBackgroundResource(R.drawable.status_approving);
		
		titleText.setText(defaultTitle);
		
		// Profile rows are filled only for a positive uin; otherwise they keep their previous
		// text, while the avatar and picker are still refreshed.
		if (user.getInfo().getUin()>0) {
			nameText.setText(user.getInfo().getName());
			// A new pre-draw listener is registered on the rating bar's view tree each time this
			// branch runs.
			ratingBar.getViewTreeObserver().addOnPreDrawListener(new LivenessStarsPreDrawListener(
					MyInformationActivity.this));
			
			// Phone uses its own hint text instead of emptyText, with the same two colours re-read
			// from resources.
			if (StringUtil.isEmpty(user.getInfo().getPhone())) {
				phoneText.setText("点击设置");
				phoneText.setTextColor(this.getResources().getColor(R.color.main_content_text_color_gray_sharp));
			}else {
				phoneText.setText(user.getInfo().getPhone());
				phoneText.setTextColor(this.getResources().getColor(R.color.main_btn_blue_down));
			}
			// Provisional; the company-type branch further down overwrites both text and colour.
			companyTypeText.setText(user.getInfo().getCompanyType());
			// Company counts as blank when null or "", and then shows the same click-to-set hint
			// as the phone row.
			if(user.getInfo().getCompany()!= null && !"".equals(user.getInfo().getCompany())) {
				companyText.setText(user.getInfo().getCompany());
				companyText.setTextColor(filledColor);
			}else {
				companyText.setText("点击设置");
				companyText.setTextColor(emptyColor);
			}
			// Both province and city must be non-empty. For example, province "P" and city "C"
			// show as "P C"; if either is empty the placeholder is shown.
			if (!user.getInfo().getProvince().equals("") && !user.getInfo().getCity().equals("")) {
				districtText.setTextColor(filledColor);
				districtText.setText(user.getInfo().getProvince() + " " + user.getInfo().getCity());
			}else {
				districtText.setTextColor(emptyColor);
				districtText.setText(emptyText);
			}
			// Replaces the name set above, now with the matching filled or empty colour.
			if(user.getInfo().getName().equals("")) {
				nameText.setTextColor(emptyColor);
				nameText.setText(emptyText);
			}else {
				nameText.setTextColor(filledColor);
				nameText.setText(user.getInfo().getName());
			}
			if(user.getInfo().getCompanyType().equals("")) {
				companyTypeText.setTextColor(emptyColor);
				companyTypeText.setText(emptyText);
			}else {
				// Values containing ":" are turned into display text by
				// PbInfoUtil.getShowCompanyTypeName; other values are shown verbatim.
				if (user.getInfo().getCompanyType().contains(":")){
	    			String companyType = PbInfoUtil.getShowCompanyTypeName(user.getInfo().getCompanyType());
	    			companyTypeText.setTextColor(filledColor);
	    			companyTypeText.setText(companyType);
	    		}else {
	    			companyTypeText.setTextColor(filledColor);
	    			companyTypeText.setText(user.getInfo().getCompanyType());
	    		}
			}
			if(user.getInfo().getYearsOfWorking().equals("")) {
				yearsText.setTextColor(emptyColor);
				yearsText.setText(emptyText);
			}else {
				yearsText.setTextColor(filledColor);
				yearsText.setText(user.getInfo().getYearsOfWorking());
			}
			if(user.getInfo().getJobTitle().equals("")) {
				jobTitleText.setTextColor(emptyColor);
				jobTitleText.setText(emptyText);
			}else {
				// Same rule as company type: values with ":" go through
				// PbInfoUtil.getShowJobTitle.
				if (user.getInfo().getJobTitle().contains(":")){
	    			String jobTitle = PbInfoUtil.getShowJobTitle(user.getInfo().getJobTitle());
	    			jobTitleText.setTextColor(filledColor);
	    			jobTitleText.setText(jobTitle);
	    		}else {
	    			jobTitleText.setTextColor(filledColor);
	    			jobTitleText.setText(user.getInfo().getJobTitle());
	    		}
			}
			if(user.getInfo().getJobType().equals("")) {
				jobTypeText.setTextColor(emptyColor);
				jobTypeText.setText(emptyText);
			}else {
				jobTypeText.setTextColor(filledColor);
				jobTypeText.setText(user.getInfo().getJobType());
			}
		}
		
		// The avatar URL comes from OSSHelper, not from the user record. It is kept in avatarUrl
		// so the back paths can pass it to MyActivity.
		avatarUrl = OSSHelper.getInstance().getAvatarUrl();
		IMUIHelper.setEntityImageViewAvatar(avatarView,avatarUrl, 0);
		
		// Runs on every refresh, so the XML is parsed again and both wheels return to the first
		// province and first city after every child screen.
		initPickerView();
	}
	
	/**
	 * 初始化选择器
	 */
	final void initPickerView(){
		// Inflated without a parent; the detached view is later handed to the district dialog. The
		// call resolves to the static LayoutInflater.from.
		pickerView = getLayoutInflater().from(MyInformationActivity.this).inflate(R.layout.wheel_city_picker, null, false);
		provinceWheel = (WheelView) pickerView.findViewById(R.id.wheel_city_picker_province);
        provinceWheel.addChangingListener(MyInformationActivity.this);
        provinceWheel.setVisibleItems(5);

        cityWheel = (WheelView) pickerView.findViewById(R.id.wheel_city_picker_city);
        cityWheel.addChangingListener(MyInformationActivity.this);
        cityWheel.setVisibleItems(5);

        // Must come before setViewAdapter and updateCityList, because it fills provinceNames and
        // provinceCityMap, which both read.
        parseProvinceData();

        provinceWheel.setViewAdapter(new ArrayWheelAdapter(MyInformationActivity.this, provinceNames));
        // Sets selectedProvince from the province wheel and resets the city wheel, which in turn
        // sets selectedCity.
        updateCityList();
        updateSelectedCity();
	}
	/**
	 * 根据市WheelView的当前位置，更新选中的市
	 */
	private void updateSelectedCity() {
        int cityIndex = cityWheel.getCurrentItem();
        // Requires selectedProvince to be current. For example, if the province's cities are [a,
        // b, c] and the city wheel is at 2, selectedCity becomes c.
        selectedCity = provinceCityMap.get(selectedProvince)[cityIndex];
        String[] arr = cityCheckMap.get(selectedCity);
        if (arr == null) {
            arr = new String[]{""};
        }
    }
	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCityList() {
        // Maps the wheel position to a province name. A province with no city array gets a single
        // blank row so the city wheel is never empty.
        int pCurrent = provinceWheel.getCurrentItem();
        selectedProvince = provinceNames[pCurrent];
        String[] cities = provinceCityMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter(this, cities));
        // Resetting to 0 keeps the city index inside the new list, since the previous province may
        // have had more cities.
        cityWheel.setCurrentItem(0);
        updateSelectedCity();
    }
	
	/**
	 * 释放活动管理器
	 */
	private void releaseAppManager(){
		// Finishes every instance of this class tracked by AppManager, then clears the field so
		// later back handling skips the MyActivity lookup.
		if(appManager != null){
			appManager.finishActivityOfClass(MyInformationActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * 省或市改变
	 * */
	@Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Compares wheel identity. A province change rebuilds the city list, which also updates
        // the city; a city change only updates selectedCity.
        if (wheel == provinceWheel) {
            updateCityList();
        }else if (wheel == cityWheel) {
            updateSelectedCity();
        }
    }
	
	/**
	 * 更新头像
	 * @param avatarUrl
	 */
	public void updateAvatar(String avatarUrl){
		// Shows the new image right away and marks the upload in PreferenceUtil. The following
		// refreshUserInfo then reloads avatarUrl from OSSHelper, replacing the value passed in.
		this.avatarUrl = avatarUrl;
		IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);
		PreferenceUtil.setIsAvatarUploaded(true);
		refreshUserInfo();
	}
	
	/**
	 * Handler
	 */
	@SuppressLint("HandlerLeak")
	public void initHandler(){
		// This only creates the handler. It must run before GSKNetApi is built
		// in onCreate, because the handler is passed to it.
		uploadHandler = new MyInformationHandler(MyInformationActivity.this);
	}
	
	
	/**
	 * 查询后台数据
	 */
	public void loadUserData(){
		// Nothing in this method closes the progress dialog.
		ProgressUtil.showProgressDialog(MyInformationActivity.this,getString(R.string.gtip_load));
		
		// netApi was built around uploadHandler in onCreate.
		netApi.queryFriendFlag(1);
		
	}
	
	
	 /**
	  * 从assets目录下的xml文件中解析省市
	  */
	protected void parseProvinceData()  {
         AssetManager asset = getAssets();
         try {
        	 
     		 // The province list is read with SAX; ProvinceXmlHandler collects the ProvinceModel
     		 // objects.
     		 InputStream input = asset.open("province_data.xml");
     		 
             // 创建一个解析xml的工厂对象
             SAXParserFactory spf = SAXParserFactory.newInstance();
             // 解析xml
             SAXParser parser = spf.newSAXParser();
             ProvinceXmlHandler xmlHandler = new ProvinceXmlHandler();
             parser.parse(input, xmlHandler);
             input.close();
             // 获取解析出来的数据
             List<ProvinceModel> provinceList = xmlHandler.getProvinceList();

             // 初始数据，默认显示
             if (provinceList!= null && ! provinceList.isEmpty()) {

                 // Picks the first province and its first city as the defaults.
                 selectedProvince = provinceList.get(0).getName();
                 List<City> cityList = provinceList.get(0).getCities();
                 if (cityList != null && !cityList.isEmpty()) {
                     selectedCity = cityList.get(0).getName();
                 }
             }
             // The array is sized to the parsed list. If the list is null, the exception is caught
             // below and provinceNames keeps its earlier value.
             provinceNames = new String[provinceList.size()];
             // 遍历所有省的数据
             for (int i=0; i< provinceList.size(); i++) {
            	 provinceNames[i] = provinceList.get(i).getName();

                 List<City> cityList = provinceList.get(i).getCities();
                 String[] cityNames = new String[cityList.size()];
                 // 遍历省下面的所有市的数据
                 for (int j=0; j< cityList.size(); j++) {
                	 cityNames[j] = cityList.get(j).getName();
                 }
                 // Keyed by province name, so a repeated name replaces the earlier city array.
                 // Repeated parses overwrite the same keys.
                 provinceCityMap.put(provinceList.get(i).getName(), cityNames);
             }

         } catch (Throwable e) {
             // Any Throwable from opening, parsing or building the arrays is only printed; the
             // caller continues with whatever data was set before the failure.
             e.printStackTrace();
         }
    	
         
     }
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		refreshUserInfo();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_icon_layout:
				// Opens ShowPhotoActivity with edit type "my", the stored username and password,
				// and SysConstant.seqId. It is not started for a result, so returning does not
				// refresh.
				Intent photoIntent = new Intent();
				Bundle photoBundle = new Bundle();
				photoBundle.putString("editType", "my");
				photoBundle.putString("loginName", getPrefString("username"));
				photoBundle.putString("password", getPrefString("password"));
				photoBundle.putString("seqId", SysConstant.seqId);
				photoIntent.putExtras(photoBundle);
				photoIntent.setClass(MyInformationActivity.this, ShowPhotoActivity.class);
				startActivity(photoIntent);
				break;
	        case R.id.back_layout://返回
	        	// After releaseAppManager the field is null and the header update is skipped. The
	        	// tracked MyActivity receives the current name and avatarUrl.
	        	MyActivity activity = appManager == null ? null : (MyActivity)appManager.getActivity(MyActivity.class);
	        	if (activity!=null) {
					activity.updateUserHeader(user.getInfo().getName(), avatarUrl);
				}
	        	releaseAppManager();
				this.finish();
	            break;
	        case R.id.name_layout://姓名
	        	Intent nameIntent=new Intent();
	        	Bundle nameBundle=new Bundle();
	        	// Request code 0 is used by most rows; since onActivityResult ignores it, the code
	        	// does not change the outcome.
	        	nameBundle.putString("name", user.getInfo().getName());
	        	nameIntent.putExtras(nameBundle);
	        	nameIntent.setClass(MyInformationActivity.this,SetNameActivity.class);
	        	startActivityForResult(nameIntent, 0);
	            break;
	        case R.id.phone_layout: //手机号
	        	
	        	String phone = user.getInfo().getPhone();
	        	
	        	
	        	// With no phone, the bind screen is opened for a result with the isFromMyInfoPage
	        	// flag and an empty bundle. With a phone, the binding info screen is opened
	        	// without a result, so no refresh follows.
	        	if(StringUtil.isEmpty(phone)) {//未绑定手机号
	        		Intent intent = new Intent();
	        		 
	        		Bundle intent_bundle = new Bundle();
	        		 
	        		intent.putExtras(intent_bundle);
	             
	        		intent.putExtra("isFromMyInfoPage", true);
	        		 
	        		intent.setClass(MyInformationActivity.this, BindMobileActivity.class);//进入绑定手机界面
	        		 
	        		startActivityForResult(intent, 0);
	        		
	        	}else {
	        		Intent intent = new Intent();
	        		 
	        		Bundle bundle = new Bundle();
	        		 
	        		bundle.putString("phoneNum", phone);
	        		intent.putExtras(bundle);
	             
	        		intent.setClass(MyInformationActivity.this, BindMobileInfoActivity.class);//进入手机绑定信息界面
	        		 
	        		startActivity(intent);
	        	}
	        	
	        	
	            break;
	        case R.id.district_layout:
	        	// Shows the most recently inflated pickerView. The confirm and cancel button
	        	// listeners, and the cancel listener set below, all receive this activity.
	        	districtDialog = DialogUtil.showDistrictDialog(MyInformationActivity.this, pickerView, 
	        			new MyInformationAreaConfirmListener(this), 
	        			new MyInformationDialogCancelListener(this));
				
	        	districtDialog.setOnCancelListener(new MyInformationDismissCancelListener(this));
	            break;
	        case R.id.company_layout:
	        	Intent companyIntent=new Intent();
	        	Bundle companyBundle1=new Bundle();
	        	// These two numbers are passed as extras to ProjectSetNameActivity, together with
	        	// the current company as projectInfo.
	        	companyBundle1.putInt("requestCode", 11);
	        	companyBundle1.putInt("fromMyInfCode", 22);
	        	companyBundle1.putString("projectInfo", user.getInfo().getCompany());
                companyIntent.putExtras(companyBundle1);
                companyIntent.setClass(MyInformationActivity.this, ProjectSetNameActivity.class);
	        	startActivityForResult(companyIntent, 0);
	            break;
	        case R.id.job_type_layout:
	        	Intent jobIntent=new Intent();
	        	Bundle jobBundle=new Bundle();
	        	jobBundle.putString("selectedItem", user.getInfo().getJobType());
	        	jobIntent.putExtras(jobBundle);
	        	jobIntent.setClass(MyInformationActivity.this,SetJobTypeActivity.class);
	        	// Uses request code 1108 rather than 0, but results are handled the same way.
	        	startActivityForResult(jobIntent, 1108);
	            break;
	        case R.id.company_type_layout:
	        	Intent companyTypeIntent=new Intent();
	        	Bundle companyTypeBundle=new Bundle();
	        	companyTypeBundle.putString("selectedItem", user.getInfo().getCompanyType());
	        	companyTypeIntent.putExtras(companyTypeBundle);
	        	companyTypeIntent.setClass(MyInformationActivity.this,SetCompanyActivityNew.class);
	        	startActivityForResult(companyTypeIntent, 0);
	            break;
	        case R.id.years_layout:
	        	Intent yearIntent=new Intent();
	        	Bundle yearBundle=new Bundle();
	        	yearBundle.putString("selectedItem", user.getInfo().getYearsOfWorking());
	        	yearIntent.putExtras(yearBundle);
	        	yearIntent.setClass(MyInformationActivity.this,SetYearActivity.class);
	        	startActivityForResult(yearIntent, 0);
	            break;
	        case R.id.job_title_layout:
	        	Intent jobtitleIntent=new Intent();
	        	Bundle jobtitleBundle=new Bundle();
	        	jobtitleBundle.putString("selectedItem", user.getInfo().getJobTitle());
	        	jobtitleIntent.putExtras(jobtitleBundle);
	        	jobtitleIntent.setClass(MyInformationActivity.this,SetProfessionalActivity1.class);
	        	startActivityForResult(jobtitleIntent, 0);
	            break;
	        case R.id.my_qr: //二维码
	        	// Passes type 1 and the current uid as a string.
	        	QRCodeInfoActivity.openAcitvity(this, 1, String.valueOf(SysConstant.currentUid)); 
	            break;
	        case R.id.liveness_layout:
	        	Intent livenessIntent=new Intent(this, MyLivenessActivity.class);
	        	startActivity(livenessIntent);
	        	break;
	        case R.id.my_head_icon:
	        	// Drops the cached image for this path from the custom ImageLoader before the
	        	// full-size view opens, then passes the same path along.
	        	String path = OSSHelper.getInstance().getAvatarUrl();
	        	ImageLoader.getInstance(getApplicationContext()).clearCache(path, avatarView);
	        	Intent headIntent=new Intent(this , ShowMyHeadImageActivity.class);
	        	headIntent.putExtra("path", path);
	        	startActivity(headIntent);
	        	break;
	        default:
	            break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every view and resource value that refreshUserInfo reads is bound below before it is
		// called at the end.
		setContentView(R.layout.activity_my_information);
		
		backLayout = (LinearLayout)findViewById(R.id.back_layout);
		backLayout.setOnClickListener(MyInformationActivity.this);
		
		defaultTitle = getString(R.string.my_information);
		
		nameText = (TextView)findViewById(R.id.user_name_text);
		phoneText = (TextView)findViewById(R.id.phone_text);
		districtText = (TextView)findViewById(R.id.district_text);
		jobTypeText = (TextView)findViewById(R.id.job_type_text);
		companyLayout = (RelativeLayout)findViewById(R.id.company_layout);
		companyLayout.setOnClickListener(MyInformationActivity.this);
		companyText = (TextView)findViewById(R.id.company_text);
		companyTypeText = (TextView)findViewById(R.id.company_type_text);
		yearsText = (TextView)findViewById(R.id.years_text);
		jobTitleText = (TextView)findViewById(R.id.job_title_text);
		titleText = (TextView)findViewById(R.id.title_text);
		statusIcon = (ImageView)findViewById(R.id.status_icon);
		filledColor = this.getResources().getColor(R.color.main_btn_blue_down);
		emptyColor = this.getResources().getColor(R.color.main_content_text_color_gray_sharp);
		emptyText = getString(R.string.tip_text);

		avatarView = (ImageView)findViewById(R.id.my_head_icon);
		avatarView.setOnClickListener(MyInformationActivity.this);
		photoLayout = (LinearLayout)findViewById(R.id.head_icon_layout);
		photoLayout.setOnClickListener(MyInformationActivity.this);
		nameLayout = (RelativeLayout)findViewById(R.id.name_layout);
		nameLayout.setOnClickListener(MyInformationActivity.this);
		phoneLayout = (RelativeLayout)findViewById(R.id.phone_layout);
		phoneLayout.setOnClickListener(MyInformationActivity.this);
		districtLayout = (RelativeLayout)findViewById(R.id.district_layout);
		districtLayout.setOnClickListener(MyInformationActivity.this);
		jobTypeLayout = (RelativeLayout)findViewById(R.id.job_type_layout);
		jobTypeLayout.setOnClickListener(MyInformationActivity.this);
		companyTypeLayout = (RelativeLayout)findViewById(R.id.company_type_layout);
		companyTypeLayout.setOnClickListener(MyInformationActivity.this);
		yearsLayout = (RelativeLayout)findViewById(R.id.years_layout);
		yearsLayout.setOnClickListener(MyInformationActivity.this);
		jobTitleLayout = (RelativeLayout)findViewById(R.id.job_title_layout);
		jobTitleLayout.setOnClickListener(MyInformationActivity.this);
		otherLayout = (LinearLayout)findViewById(R.id.other_layout);
		otherLayout.setOnClickListener(MyInformationActivity.this);
		
		// No click listener is set; the stars are set through the pre-draw listener added in
		// refreshUserInfo.
		ratingBar = (RatingBar) findViewById(R.id.user_info_rating_bar);
		livenessLayout = (RelativeLayout)findViewById(R.id.liveness_layout);
		livenessLayout.setOnClickListener(MyInformationActivity.this);
		
		RelativeLayout myQrLayout = (RelativeLayout) findViewById(R.id.my_qr);
		myQrLayout.setOnClickListener(MyInformationActivity.this);
		
		
		initHandler();
		// The handler must exist before this constructor is called, since it is passed in.
		netApi = new GSKNetApi(uploadHandler);
		loadUserData();
		refreshUserInfo();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same path as the back button but checks appManager first, and
		// returns true so the key is consumed. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (appManager!=null) {
				MyActivity activity = (MyActivity)appManager.getActivity(MyActivity.class);
	        	if (activity!=null) {
					activity.updateUserHeader(user.getInfo().getName(), avatarUrl);
				}
			}
			releaseAppManager();
			this.finish();
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
}
