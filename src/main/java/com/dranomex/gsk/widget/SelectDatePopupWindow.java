/*
 * A full-screen popup that picks a date on year, month and day wheels, writes it into a TextView
 * and reports it to a DateSetCallback. The constructor inflates the layout, wires the buttons,
 * seeds the year (2000 to 2030) and month wheels with today's date, and calls updateDays to size
 * the day wheel for the selected month. One WheelDateChangeListener, built with this window, is
 * attached to all three wheels. On confirm with checkEndTime set, the date is checked against the
 * activity's start time and the current time before the window closes and the callback runs.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.activity.project.ProjectSetDateActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 创建项目设置绑定日期的弹窗 ClassName:SelectDatePopupWindow <br/>
 */
public class SelectDatePopupWindow extends PopupWindow implements
		View.OnClickListener {

	private ProjectSetDateActivity activity;
	private View popupView;
	private ViewFlipper flipper;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	private DateSetCallback listener;
	private DateWheelAdapter yearAdapter;
	private DateWheelAdapter monthAdapter;
	private DateWheelAdapter dayAdapter;
	private Button confirmButton;
	private Button cancelButton;
	private TextView currentDateText;
	private TextView dateView;

	private int minYear;
	private int maxYear;

	/**
	 * Placeholders; the constructor replaces them with today's date before use.
	 */
	private int currentYear = 80;
	private int currentMonth = 5;
	private int currentDay = 14;
	private String[] unitLabels;
	/**
	 * When true, confirm applies the end-date checks.
	 */
	private boolean checkEndTime;

	public SelectDatePopupWindow(boolean checkEndTime,
			ProjectSetDateActivity activity, TextView dateView,
			DateSetCallback listener) {
		super(activity);
		this.checkEndTime = checkEndTime;
		this.activity = activity;
		this.dateView = dateView;
		this.listener = listener;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 通过inflater加载选择窗口的界面
		popupView = inflater.inflate(2130903296, null);
		flipper = new ViewFlipper(this.activity);
		flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// 设置弹窗背景布局的点击监听
		RelativeLayout layout = (RelativeLayout) popupView
				.findViewById(R.id.window_layout);
		layout.setOnClickListener(new SelectDateDismissListener(this));

		// 通过当前popupWindow的View找到里面的组件
		yearWheel = (WheelView) popupView.findViewById(R.id.year);
		monthWheel = (WheelView) popupView.findViewById(R.id.month);
		dayWheel = (WheelView) popupView.findViewById(R.id.day);
		confirmButton = (Button) popupView.findViewById(R.id.project_set_confirm_date);
		cancelButton = (Button) popupView.findViewById(R.id.project_set_cancel_date);
		currentDateText = (TextView) popupView.findViewById(R.id.current_date_text);

		// 设置当前popupWindow里面各个组件的监听事件
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		WheelDateChangeListener wheelChangedListener = new WheelDateChangeListener(
				this);

		// 获取当前日期
		Calendar calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so +1 gives 1 to 12; wheel indexes stay zero-based, hence
		// currentMonth - 1 below.
		currentMonth = calendar.get(Calendar.MONTH) + 1;
		currentDay = calendar.get(Calendar.DATE);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		currentDateText.setText(sdf.format(new Date()));
		// 初始化年份的wheel配置
		minYear = 2000;
		maxYear = 2030;
		// 从资源中获取年月日的单位标识，显示“年 月 日”
		unitLabels = activity.getResources()
				.getStringArray(2131099648);
		// Index is year - minYear, e.g. 2024 maps to item 24 of the 31 items.
		yearAdapter = new DateWheelAdapter(this, activity, minYear, maxYear,
				currentYear - minYear, 2130903352,
				R.id.simple_text);
		yearAdapter.setLabel(unitLabels[0]);

		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.setCurrentItem(currentYear - minYear);
		yearWheel.addChangingListener(wheelChangedListener);

		// 初始化月份的wheel配置
		monthAdapter = new DateWheelAdapter(this, activity, 1, 12,
				currentMonth - 1, 2130903352, R.id.simple_text);
		monthAdapter.setLabel(unitLabels[1]);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCurrentItem(currentMonth - 1);
		monthWheel.addChangingListener(wheelChangedListener);

		// 初始化日期的wheel配置
		updateDays(yearWheel, monthWheel, dayWheel);
		// The updateDays call above installs a day adapter sized to the current month so this
		// index exists; the next call rebuilds it and re-clamps the day just selected.
		dayWheel.setCurrentItem(currentDay - 1);
		updateDays(yearWheel, monthWheel, dayWheel);
		dayWheel.addChangingListener(wheelChangedListener);

		flipper.addView(popupView);
		// 6,000,000 ms is 100 minutes, and the flipper holds a single child.
		flipper.setFlipInterval(6000000);
		// 这里设置SelectDatePopupWindow的View
		this.setContentView(flipper);
		// 这里设置SelectDatePopupWindow弹出窗体的大小，并可获得焦点
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		this.setFocusable(true);
		// 定义SelectDatePopupWindow弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.update();

	}

	/**
	 * Rebuilds the day adapter to run from 1 to the last day of the selected year and month, e.g.
	 * February 2024 gives 29, then keeps the selected day within that range.
	 */
	final void updateDays(WheelView year, WheelView month, WheelView day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, minYear + year.getCurrentItem());
		int selectedMonth = month.getCurrentItem();
		// Day 1 is set before the month so a current date such as the 31st cannot roll a shorter
		// month forward and change its maximum.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, selectedMonth);
		int maxDay = calendar
				.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The initial index argument is always 0 here, since the day was just set to 1.
		dayAdapter = new DateWheelAdapter(this, activity, 1, maxDay,
				calendar.get(Calendar.DAY_OF_MONTH) - 1,
				2130903352, R.id.simple_text);
		dayAdapter.setLabel(unitLabels[2]);
		day.setViewAdapter(dayAdapter);

		// Clamps the selected day, e.g. item 30 (the 31st) in a 29-day month moves to item 28, the
		// 29th, with animation.
		day.moveToItem(Math.min(maxDay, day.getCurrentItem() + 1) - 1, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.project_set_cancel_date:
			dismiss();
			break;
		case R.id.project_set_confirm_date:
			Calendar calendar = Calendar.getInstance();
			// The time of day stays at now; only the date is formatted.
			calendar.set(Calendar.YEAR, minYear + yearWheel.getCurrentItem());
			calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());
			calendar.set(Calendar.DATE, dayWheel.getCurrentItem() + 1);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			String date = sdf.format(calendar.getTimeInMillis());
			int year = minYear + yearWheel.getCurrentItem();
			int month = monthWheel.getCurrentItem() + 1;
			int day = dayWheel.getCurrentItem() + 1;
			// 是开始时间还是结束时间
			if (checkEndTime) {
				// 项目开始时间
				long startTime = activity.getStartTimeMillis();
				Calendar endCal = Calendar.getInstance();
				endCal.set(Calendar.YEAR, year);
				endCal.set(Calendar.MONTH, month - 1);
				endCal.set(Calendar.DAY_OF_MONTH, day);
				long timeDiff = endCal.getTimeInMillis() - startTime;
				// Integer division truncates, so any gap under 86,400,000 ms is rejected: 23 hours
				// gives 0, and earlier dates give zero or less.
				if (timeDiff / (3600 * 24 * 1000) <= 0) {
					ToastUtil.showToast(activity,
							activity.getString(2131427759));
					return;
				}
				Calendar currTime = Calendar.getInstance();
				currTime.setTime(new Date());
				// Also rejects unless CommonUtil.isAfterDay(now, end) holds; the toast says the
				// end must be later than now.
				if (!CommonUtil.isAfterDay(currTime, endCal)) {
					ToastUtil.showToast(activity, "项目结束时间必须大于当前时间");
					return;
				}
			}
			// The TextView and the callback get the same wheel values, with month and day 1-based
			// for the callback.
			dismiss();
			dateView.setText(date);
			listener.onDateSet(year, month, day);
			break;
		}
	}

	/**
	 * Ignores the gravity and offsets passed in and always anchors the window at the bottom.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// 显示窗口
		super.showAtLocation(parent, Gravity.BOTTOM,
				0, 0); // 设置layout在PopupWindow中显示的位置
		flipper.startFlipping();
	}

}
