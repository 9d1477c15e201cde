/*
 * Shows an update prompt whose layout is inflated in onCreate, after which initViews wires the
 * close button and action area and sets the status text from whether a downloaded APK exists and
 * passes the FileUtil checks. Tapping the action area installs a valid APK, deletes a damaged one,
 * or starts UpdateService through startDownload. The static instance and downloaded fields are
 * shared with other code; this class sets instance to null before each of its own dismissals. Type
 * 3 hides the close button and ignores back presses.
 */
package com.dranomex.gsk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.service.FileUtil;
import com.dranomex.gsk.core.service.UpdateService;
import com.dranomex.gsk.ui.activity.myself.VersionUpdateUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class UpdateVersionDialog extends Dialog implements View.OnClickListener  
{
	private LinearLayout actionLayout;
	private String versionInfo;
	private TextView versionText,statusText;
	private Context context;
	private AppManager appManager;
	/**
	 * Set to null whenever this class dismisses itself; nothing here assigns a dialog to it.
	 */
	public static UpdateVersionDialog instance = null;  
	private ImageButton closeButton;
	/**
	 * Starts true, and initViews sets it false when no APK file exists. For types other than 3, an
	 * existing file is shown as still updating while this is false.
	 */
	public static boolean downloaded=true;
	private int updateType=0;
	public UpdateVersionDialog(Context mContext,int type) 
	{
		super(mContext, R.style.Theme_Dialog_Translucent);
		context = mContext;
		updateType=type;
	}
	private void initViews()
	{
		versionText=(TextView) findViewById(R.id.tv_has_update_content);
		statusText=(TextView) findViewById(R.id.tv_now_update);
		closeButton=(ImageButton) findViewById(R.id.btn_update_version_close);
		actionLayout=(LinearLayout) findViewById(R.id.layout_update_now);
		closeButton.setOnClickListener(this);
		setCanceledOnTouchOutside(false);
		actionLayout.setOnClickListener(this);
		boolean flag=FileUtil.isNewApkExist(context);
		if(flag)
		{
			// For type 3, a valid APK is installed at once and the dialog is dismissed while it is
			// still being created. Otherwise the damaged file is deleted, and if that fails the
			// user is told which folder to clean by hand.
			if(this.updateType==3)
			{
				closeButton.setVisibility(View.GONE);
				boolean isOk=FileUtil.isApkOk(context);
				if(isOk)
				{
					statusText.setText("已下载，立即安装");
					actionLayout.setEnabled(true);
					instance=null;
					this.dismiss();
					VersionUpdateUtil.installApk(context,updateType);
				}else
				{
					
					boolean isDependent=FileUtil.deleteDamageApk(context);
					if(isDependent)
					{
						statusText.setText("安装文件已损坏,点击将重新下载");
					}else
					{
						statusText.setText("请手动删除SD卡以下目录的APK文件:"+"GSK/"+SysConstant.currentUid+"GSKUpdateApplication下的APK文件");
					}
				}
			}else
			{
				if(downloaded)
				{
					statusText.setText("已下载，立即安装");
					actionLayout.setEnabled(true);
				}else
				{
					statusText.setText("更新中...");
					actionLayout.setEnabled(false);
				}
			}
		}else
		{
			// With no file present, a later tap goes to startDownload. Types other than 2 and 3
			// keep the visibility and enabled state from the layout.
			downloaded=false;
			if(this.updateType==3)
			{
				actionLayout.setEnabled(true);
				closeButton.setVisibility(View.GONE);
			}else if(this.updateType==2)
			{
				actionLayout.setEnabled(true);
				closeButton.setVisibility(View.VISIBLE);
			}
		}
		versionInfo=GlobalConfiguration.getInstance().getTips();
		versionText.setText(versionInfo);
	}
	private void startDownload()
	{
		// Checks by class name so that repeated taps do not start a second UpdateService; the
		// toast is shown either way.
		boolean isRunning=CommonUtil.isServiceRunning(context, "com.dranomex.gsk.core.service.UpdateService");
		if(!isRunning)
		{
			Intent updateIntent = new Intent(context, UpdateService.class);
			updateIntent.putExtra("Key_App_Name", context.getString(R.string.app_name));
			updateIntent.putExtra("Key_Down_Url", GlobalConfiguration.getInstance().getDownloadUrl());
			updateIntent.putExtra("updateType", updateType);
			context.startService(updateIntent);
		}
		ToastUtil.showToast(context,"正在下载新版本，请稍后...");
	}
	/**
	 * Call this only after onCreate, because closeButton is found in initViews and is null before
	 * then.
	 */
	public void setCloseListener(View.OnClickListener listener)
	{
		closeButton.setOnClickListener(listener);
	}
	/**
	 * A null title keeps the default click handling; otherwise the given listener replaces this
	 * dialog's own onClick for the action area.
	 */
	public void setAction(String title,View.OnClickListener listener)
	{
		if(title!=null)
		{
			statusText.setText(title);
			actionLayout.setEnabled(true);
			actionLayout.setOnClickListener(listener);
		}
	}
	@Override
	public void onBackPressed() 
	{
		if(updateType!=3)
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.btn_update_version_close:
			instance=null;
			this.dismiss();
			break;
		case R.id.layout_update_now:
			boolean flag=FileUtil.isNewApkExist(context);
			if(flag)
			{
				boolean isOk=FileUtil.isApkOk(context);
				if(isOk)
				{
					// If installApk throws, the dialog stays open and reports the file as damaged.
					try {
						VersionUpdateUtil.installApk(context,updateType);
						instance=null;
						this.dismiss();
					} catch (Exception e) {
						statusText.setText("安装文件已损坏,点击将重新下载");
					}
				}else
				{
					boolean isDependent=FileUtil.deleteDamageApk(context);
					if(isDependent)
					{
						statusText.setText("安装文件已损坏,点击将重新下载");
					}else
					{
						statusText.setText("请手动删除SD卡以下目录的APK文件:"+"GSK/"+SysConstant.currentUid+"GSKUpdateApplication下的APK文件");
					}
				}
			}
			else
			{
				// Disabling the action area blocks further taps until initViews runs again or
				// setAction re-enables it.
				startDownload();
				statusText.setText("更新中...");
				actionLayout.setEnabled(false);
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// initViews must run after setContentView, because findViewById only finds the views once
		// the layout is set.
		this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null));
		if (appManager == null)
			appManager = AppManager.getAppManager();
		
		initViews();
	}

}
