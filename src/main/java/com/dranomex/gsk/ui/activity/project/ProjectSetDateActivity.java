/*
 * Lets the user choose a project start date and end date and returns both as year, month and day
 * ints. onCreate reads the six ints from the launching extras and shows any date that is fully
 * set. The two rows open SelectDatePopupWindow pickers whose listeners hold this activity. Submit
 * checks that both texts are filled and that the end passes CommonUtil.isAfterDay against today
 * and against the start, then returns result code 7. Months stay 1-based in the fields and extras
 * and become Calendar's 0-based months only when a Calendar is built.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SelectDatePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 设置项目日期
 */
public class ProjectSetDateActivity extends BaseActivity implements OnClickListener{

	private AppManager appManager;
	private TextView titleView;
	private Button submitButton;
	private RelativeLayout startDateLayout;
	private RelativeLayout endDateLayout;
	private TextView startDateView;
	private TextView endDateView;
	/**
	 * Zero in any of these six fields means that part of the date is not set; onCreate gets zero
	 * for absent extras because Bundle.getInt defaults to 0.
	 */
	int startYear = 0;
	int startMonth = 0;
	int startDay = 0;
	int endYear = 0;
	int endMonth = 0;
	int endDay = 0;
	
	public void initTitleBar() {
		((LinearLayout)findViewById(R.id.header_back_layout)).setOnClickListener(this);
	}
	
	public void removeFromAppManager()
	{
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectSetDateActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * 获取项目开始时间
	 */
	public long getStartTimeMillis(){
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.set(Calendar.YEAR, startYear);
		// Calendar months run from 0, so a stored month of 3 becomes MONTH 2.
		startCalendar.set(Calendar.MONTH, startMonth-1);
		startCalendar.set(Calendar.DAY_OF_MONTH, startDay);
		return startCalendar.getTimeInMillis();
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.right_btn:
			// The check looks at the text shown in each date view, which onCreate fills only for a
			// fully set date and which each picker window is handed.
			if(startDateView.getText().length() == 0){
				ToastUtil.showToast(ProjectSetDateActivity.this, "请设置项目开始时间");
				return;
			}
			else if(endDateView.getText().length() == 0){
				ToastUtil.showToast(ProjectSetDateActivity.this, "请设置项目结束时间");
				return;
			}
			else{
				
				Calendar startCalendar = Calendar.getInstance();
				startCalendar.set(Calendar.YEAR, startYear);
				startCalendar.set(Calendar.MONTH, startMonth-1);
				startCalendar.set(Calendar.DAY_OF_MONTH, startDay);
				
				Calendar endCalendar = Calendar.getInstance();
				endCalendar.set(Calendar.YEAR, endYear);
				endCalendar.set(Calendar.MONTH, endMonth-1);
				endCalendar.set(Calendar.DAY_OF_MONTH, endDay);
				Calendar nowCalendar = Calendar.getInstance();
				nowCalendar.setTime(new Date());
				
				// The end date must pass CommonUtil.isAfterDay first with today as the earlier
				// argument, then with the start date; failing either check shows its toast and
				// keeps the screen open.
				if(!CommonUtil.isAfterDay(nowCalendar, endCalendar)){
        			ToastUtil.showToast(ProjectSetDateActivity.this, "项目结束时间必须大于当前时间");
	          		return;
	          	}
				if(!CommonUtil.isAfterDay(startCalendar, endCalendar)){
					ToastUtil.showToast(ProjectSetDateActivity.this, getString(R.string.end_start_time_is_lag_str));
					return;
				}

				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// Months go back 1-based, the same form in which they arrived.
				bundle.putInt("startYear", startYear);
				bundle.putInt("startMonth", startMonth);
				bundle.putInt("startDay", startDay);
				
				bundle.putInt("endYear", endYear);
				bundle.putInt("endMonth", endMonth);
				bundle.putInt("endDay", endDay);
				
				intent.putExtras(bundle);
				setResult(7, intent);
				removeFromAppManager();
				finish();
			}
			break;
		case R.id.project_start_layout:
			
			// The boolean is false for the start picker and true for the end picker; both popups
			// anchor to the bottom of the date layout.
			SelectDatePopupWindow startDatePop = new SelectDatePopupWindow(false, this, startDateView, new StartDateSetListener(this));
			startDatePop.showAtLocation((View) findViewById(R.id.project_date_layout), Gravity.BOTTOM, 0, 0);

			break;
		case R.id.project_end_layout:
			
			SelectDatePopupWindow endDatePop = new SelectDatePopupWindow(true, this, endDateView, new EndDateSetListener(this));
			endDatePop.showAtLocation((View) findViewById(R.id.project_date_layout), Gravity.BOTTOM, 0, 0);
			
			break;
		case R.id.header_back_layout:
			removeFromAppManager();
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_set_date);
		
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		titleView =(TextView)findViewById(R.id.top_title_text);
		submitButton = (Button)findViewById(R.id.right_btn);
		startDateLayout = (RelativeLayout)findViewById(R.id.project_start_layout);
		endDateLayout = (RelativeLayout)findViewById(R.id.project_end_layout);
		startDateView = (TextView)findViewById(R.id.project_start_txt);
		endDateView = (TextView)findViewById(R.id.project_end_txt);
		
		submitButton.setOnClickListener(this);
		submitButton.setVisibility(View.VISIBLE);
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
		
		titleView.setText(getString(R.string.project_date_str));
		
		Bundle bundle = getIntent().getExtras();
		startYear = bundle.getInt("startYear");
		startMonth = bundle.getInt("startMonth");
		startDay = bundle.getInt("startDay");
		endYear = bundle.getInt("endYear");
		endMonth = bundle.getInt("endMonth");
		endDay = bundle.getInt("endDay");
		// A date is shown only when year, month and day are all positive, formatted with the
		// pattern yyyy年MM月dd日; a partly set date leaves its view empty.
		if(startYear > 0 & startMonth > 0 & startDay > 0){
			
			Calendar startCalendar = Calendar.getInstance();
			startCalendar.set(Calendar.YEAR, startYear);
			startCalendar.set(Calendar.MONTH, startMonth-1);
			startCalendar.set(Calendar.DAY_OF_MONTH, startDay);
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
			String startDateStr = format.format(startCalendar.getTimeInMillis());
			startDateView.setText(startDateStr);
		}
		
		if(endYear > 0 & endMonth > 0 & endDay > 0){
			
			Calendar endCalendar = Calendar.getInstance();
			endCalendar.set(Calendar.YEAR, endYear);
			endCalendar.set(Calendar.MONTH, endMonth-1);
			endCalendar.set(Calendar.DAY_OF_MONTH, endDay);
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
			String endDateStr = format.format(endCalendar.getTimeInMillis());
			endDateView.setText(endDateStr);
		}
		
		initTitleBar();
	}
}
