/*
 * Shows the user's invitation code and QR image, with a share popup and a copy action. onCreate
 * registers with AppManager, reads the open source and id from the extras, and requests share info
 * through ActiveHttpApi built on MyShareHandler. It also shows a progress dialog and fills the
 * code text. The QR image URL is removed from the Universal Image Loader memory and disk caches
 * before loading, so the image is fetched again. Back unregisters from AppManager and finishes.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class MyShareActivity extends BaseActivity implements View.OnClickListener {
	
	
	public static final String TYPE_QR_CODE = "QRCode";
	/**
	 * Also stands in when the extras give 0 for openFrom.
	 */
	public static final int DEFAULT_OPEN_FROM = 1;
	
	private Logger logger = Logger.getLogger(MyShareActivity.class);
	
	private AppManager appManager;
	private LinearLayout backLayout,copyLayout;
	private TextView titleText,codeText;
	TextView copyText;
	private ImageView qrImage;
	private ActiveHttpApi httpApi;
	/**
	 * 打开来源
	 */
	private int openFrom = DEFAULT_OPEN_FROM;
	/**
	 * Set from the "id" extra, which is null when the extras exist but lack that key.
	 */
	private String shareId = "";
	private Handler handler;
	RelativeLayout contentLayout;
	
	/**
	 * Prepended to the code id both in the displayed text and in the copied text, so the two
	 * match.
	 */
	private String linkPrefix = "";
	
	String shareTitle = "",shareContent = "",shareUrl = "",shareImage = "";
	
	/**
	 * 启动活动的静态方法
	 * @param context
	 * @param from 打开来源
	 * @param id
	 */
	public static void openAcitvity(Activity context, int from, String id){
		// Builds an explicit intent carrying openFrom and id; a from value of 0 is replaced by the
		// default in onCreate.
		Intent intent = new Intent();
		intent.setClass(context, MyShareActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("openFrom", from);
		bundle.putString("id", id);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	public void initTitleBar(){
		backLayout = (LinearLayout)findViewById(R.id.back_layout);
		backLayout.setOnClickListener(MyShareActivity.this);
		backLayout.setEnabled(true);
	}
	
	@SuppressLint("HandlerLeak")
	public void initHandler(){
		// Must run before ActiveHttpApi is created in onCreate, which receives this handler.
		handler = new MyShareHandler(MyShareActivity.this);
	}
	
	public void releaseAppManager(){
		if(appManager != null){
			// Finishes every tracked instance of this class, then clears the field so the release
			// happens only once.
			appManager.finishActivityOfClass(MyShareActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_layout:
				releaseAppManager();
				this.finish();
				break;
			case R.id.share_btn:
				// A new popup is created on each click and anchored at the bottom of
				// contentLayout.
				SharePopupWindow sharePopupWindow = new SharePopupWindow(MyShareActivity.this);
				sharePopupWindow.showAtLocation(contentLayout, Gravity.BOTTOM,0,0);
				break;
			case R.id.copy_layout:
				// Copies the prefix plus the current code id. The boolean result from
				// ForwordUtils.copy chooses between the success and failure toasts.
				if(ForwordUtils.copy(linkPrefix+GSKData.getInstance().getUser().getInfo().getCodeId(),this)){
					ToastUtil.showToast(this,"复制成功");
				}else{
					ToastUtil.showToast(this,"复制失败");
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		
		if (appManager==null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(MyShareActivity.this);
		}
		
		if (getIntent()!=null && getIntent().getExtras()!=null) {
			// Bundle.getInt returns 0 for a missing key, which the check below maps to the
			// default.
			openFrom = getIntent().getExtras().getInt("openFrom");
			shareId = getIntent().getExtras().getString("id");
		}
		if (openFrom==0) {
			openFrom = DEFAULT_OPEN_FROM;
		}
		
		titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("推荐筑友");
		qrImage = (ImageView)findViewById(R.id.qr_image);
		contentLayout = (RelativeLayout)findViewById(R.id.content_layout);
		Button shareBtn = (Button)findViewById(R.id.share_btn);
		shareBtn.setOnClickListener(MyShareActivity.this);
		
		initHandler();
		httpApi = new ActiveHttpApi(handler);
		// The request starts before the progress dialog is shown; this method does not close that
		// dialog.
		httpApi.requestActiveShareInfo();
		ProgressUtil.showProgressDialog(
				MyShareActivity.this, 
				this.getResources().getString(R.string.gtip_load));
		codeText = (TextView) findViewById(R.id.invitation_copy_edtv);
		String codeIdText = GSKData.getInstance().getUser().getInfo().getCodeId();
		codeText.setText(linkPrefix+codeIdText);
		copyLayout = (LinearLayout)findViewById(R.id.copy_layout);
		copyLayout.setOnClickListener(MyShareActivity.this);
		copyText = (TextView)findViewById(R.id.code_text);
		initTitleBar();
		
		//显示图片
		String qrCodeImg = GlobalConfiguration.getInstance().getQrCode();
		// The same URL is removed from both caches, so the image is loaded again rather than
		// served from cache.
		MemoryCacheUtils.removeFromCache(qrCodeImg, ImageLoader.getInstance().getMemoryCache());
		DiskCacheUtils.removeFromCache(qrCodeImg, ImageLoader.getInstance().getDiscCache());
		IMUIHelper.setEntityImageViewAvatar(qrImage,qrCodeImg, -2);
		
	}
	
}
