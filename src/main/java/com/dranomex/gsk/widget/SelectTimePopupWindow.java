/*
 * A full-screen popup for choosing a daily do-not-disturb window as a start hour (0 to 23) and a
 * length in hours (0 to 24), reported to a TimeSelectedCallback. The constructor reads the saved
 * "start:end:duration" string from PreferenceUtil, or uses 22 and 10 when there is none, shows a
 * summary and seeds both wheels. A TimeWheelChangedListener built with this window is attached to
 * both wheels. updateTimeRange recomputes the fields and summary and sets hasChanged; on confirm
 * with hasChanged still false, the saved or default values are restored before the callback.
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
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.myself.NotifySettingActivity;
import com.dranomex.gsk.widget.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 提醒设置界面选择免打扰时间的弹窗 ClassName:SelectTimePopupWindow <br/>
 */
public class SelectTimePopupWindow extends PopupWindow implements
		View.OnClickListener {

	private NotifySettingActivity activity;
	private View popupView;
	private ViewFlipper flipper;
	WheelView startWheel;
	WheelView endWheel;
	private TimeSelectedCallback listener;
	private SansSerifWheelAdapter startAdapter;
	private SansSerifWheelAdapter endAdapter;
	private Button confirmButton;
	private Button cancelButton;
	private TextView timeView;
	private TextView summaryText;

	private int minHour;
	private int maxHour;
	private int minDuration;
	private int maxDuration;

	/**
	 * Values from the saved preference, used only to seed the wheels.
	 */
	private int savedStartHour;
	private int savedDuration;

	/**
	 * -1 marks unset, and the zero-length case also stores -1 for both hours.
	 */
	private int startHour = -1;
	private int duration = -1;
	private int endHour = -1;

	/**
	 * Set by updateTimeRange and cleared on cancel and confirm.
	 */
	private boolean hasChanged = false;
	private String timeDescription;
	private String savedTime;

	public SelectTimePopupWindow(NotifySettingActivity activity,
			TextView timeView, TimeSelectedCallback listener) {
		super(activity);
		this.activity = activity;
		this.timeView = timeView;
		this.listener = listener;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 通过inflater加载选择窗口的界面
		popupView = inflater.inflate(2130903299, null);
		flipper = new ViewFlipper(this.activity);
		flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// 设置弹窗背景布局的点击监听
		RelativeLayout layout = (RelativeLayout) popupView
				.findViewById(R.id.window_layout);
		layout.setOnClickListener(new SelectTimeDismissListener(this));

		// 通过当前popupWindow的View找到里面的组件
		startWheel = (WheelView) popupView.findViewById(R.id.start_time);
		endWheel = (WheelView) popupView.findViewById(R.id.time_duration);
		confirmButton = (Button) popupView.findViewById(R.id.confirm_time_range);
		cancelButton = (Button) popupView.findViewById(R.id.cancel_time_range);
		summaryText = (TextView) popupView
				.findViewById(R.id.time_range_summary);

		// 设置当前popupWindow里面各个组件的监听事件
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		TimeWheelChangedListener wheelChangedListener = new TimeWheelChangedListener(
				this);

		// 从配置中获取当前配置的免打扰时间信息
		savedTime = PreferenceUtil.getNoDisturbTimeStr();
		// A default start of 22:00 for 10 hours ends at 8:00, matching the summary text.
		if (savedTime == null || "".equals(savedTime)) {
			savedStartHour = 22;
			savedDuration = 10;
			summaryText.setText("每日22:00-次日8:00");
		} else {
			// E.g. "23:7:8" gives start 23, duration 8 and the summary "每日23:00-次日7:00"; field 1
			// is used only as display text here.
			String[] tmp = savedTime.split(":");
			savedStartHour = Integer.valueOf(tmp[0]);
			// 结束时间根据开始时间和持续时间去计算
			savedDuration = Integer.valueOf(tmp[2]);
			if (tmp[2].equals("24")) {
				summaryText.setText("全天");
			} else if (tmp[2].equals("0")) {
				summaryText.setText("无免打扰时间");
			} else {
				summaryText.setText("每日" + tmp[0] + ":00-次日" + tmp[1] + ":00");
			}
		}

		// 初始化开始时间的wheel配置
		minHour = 0;
		maxHour = 23;
		// With minHour 0, the item index equals the hour.
		startAdapter = new SansSerifWheelAdapter(this, activity, minHour,
				maxHour, savedStartHour, 2130903352,
				R.id.simple_text);
		startAdapter.setLabel(":00");
		startWheel.setViewAdapter(startAdapter);
		startWheel.setCurrentItem(savedStartHour);
		startWheel.addChangingListener(wheelChangedListener);

		// 初始化持续时间的wheel配置
		minDuration = 0;
		maxDuration = 24;
		// 25 items, 0 to 24, where the index equals the hours; 0 and 24 are the special cases in
		// updateTimeRange.
		endAdapter = new SansSerifWheelAdapter(this, activity, minDuration,
				maxDuration, savedDuration, 2130903352,
				R.id.simple_text);
		endAdapter.setLabel("小时");
		endWheel.setViewAdapter(endAdapter);
		endWheel.setCurrentItem(savedDuration);
		endWheel.addChangingListener(wheelChangedListener);

		flipper.addView(popupView);
		flipper.setFlipInterval(6000000);
		// 这里设置SelectTimePopupWindow的View
		this.setContentView(flipper);
		// 这里设置SelectTimePopupWindow弹出窗体的大小，并可获得焦点
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		this.setFocusable(true);
		// 定义SelectTimePopupWindow弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.update();
	}

	/**
	 * Three cases: length 0 means no window with unset hours, 24 means all day with end equal to
	 * start, and anything else derives the end hour.
	 */
	final void updateTimeRange(WheelView start, WheelView duration) {
		hasChanged = true;
		if (duration.getCurrentItem() == 0) {
			timeDescription = "无免打扰时间";
			startHour = -1;
			this.duration = 0;
			endHour = -1;
		} else if (duration.getCurrentItem() == 24) {
			timeDescription = "全天";
			startHour = start.getCurrentItem();
			this.duration = 24;
			endHour = start.getCurrentItem();
		} else {
			Calendar calendar = Calendar.getInstance();
			// Minutes and seconds keep their current values, but only the hour is formatted.
			calendar.set(Calendar.HOUR_OF_DAY, start.getCurrentItem());
			// duration is at most 23 here, so 23 * 3,600,000 = 82,800,000 still fits in an int;
			// e.g. start 22 plus 10 hours formats as 08, giving end hour 8.
			long endTime = calendar.getTimeInMillis() + duration.getCurrentItem() * 60 * 60
					* 1000;
			Date endDate = new Date(endTime);
			// This local shadows the field, which is set below through this.endHour.
			String endHour = new SimpleDateFormat("HH").format(endDate);
			timeDescription = "每日"+ start.getCurrentItem() + ":00-"
					+ "次日" + Integer.valueOf(endHour) + ":00";
			startHour = start.getCurrentItem();
			this.endHour = Integer.valueOf(endHour);
			this.duration = duration.getCurrentItem();
		}
		summaryText.setText(timeDescription);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_time_range:
			// Clearing the flag makes a later confirm with no new wheel change restore the saved
			// values.
			if (hasChanged) {
				hasChanged = false;
			}
			dismiss();
			break;
		case R.id.confirm_time_range:
			if (!hasChanged) {
				// 没有改动设置，则还原至之前保存的状态
				if (savedTime == null || "".equals(savedTime)) {
					// With no saved preference, defaults apply only if some field is still unset,
					// so values from an earlier change are kept.
					if (startHour < 0 || endHour < 0 || duration < 0) {
						startHour = 22;
						endHour = 8;
						duration = 10;
					}
				} else {
					String[] tmp = savedTime.split(":");
					startHour = Integer.valueOf(tmp[0]);
					endHour = Integer.valueOf(tmp[1]);
					duration = Integer.valueOf(tmp[2]);
				}
				hasChanged = false;
			}
			// timeDescription stays null until a wheel change, so the TextView keeps its text.
			if (timeDescription != null && !timeDescription.equals("")) {
				timeView.setText(timeDescription);
			}
			dismiss();
			// The callback order is start, duration, end.
			listener.onTimeSelected(startHour, duration, endHour);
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
