/*
 * Shows a full-screen popup with four cyclic wheels for month, day, hour and quarter hour, preset
 * to one hour from now. The year has no wheel: it is kept in year and changes when the month wheel
 * wraps between December and January, never dropping below the starting year. Every wheel change
 * rebuilds the text in dateTextView, and a month change first rebuilds the day list for that
 * month's length. Confirm hands that text and the chosen moment in epoch seconds to the subclass's
 * onDateSelected. Cancel or a tap on the background dismisses the popup.
 */
package com.dranomex.gsk.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.widget.wheel.OnWheelChangedListener;
import com.dranomex.gsk.widget.wheel.WheelView;
import com.dranomex.gsk.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("CutPasteId")
public abstract class DateTimePickerPopup extends PopupWindow implements View.OnClickListener, OnWheelChangedListener {
    private Context context;
    /**
     * Index i on the month wheel is month i+1, the same zero-based numbering as Calendar.MONTH, so
     * the wheel index is used directly as the Calendar month.
     */
    private String[] months = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月" };
    /**
     * Filled in the constructor with 0 to 23, so a wheel index equals HOUR_OF_DAY.
     */
    private String[] hours = new String[24];
    /**
     * Quarter-hour steps: confirm turns index i into minute i*15, so index 2 is 30 minutes.
     */
    private String[] minutes = { "00分", "15分", "30分", "45分" };
    /**
     * Labels currently on the day wheel; its length follows the selected month (28, 30 or 31) and
     * updateDateText reads it by the day wheel's index.
     */
    private String[] days;
    /**
     * Year that is shown and used on confirm; only month-wheel wraps change it.
     */
    private int year;
    /**
     * Year the popup opened in; scrolling back past January never takes year below it.
     */
    private int minYear;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private TextView dateTextView;
    private LinearLayout cancelLayout;
    private LinearLayout confirmLayout;

    /**
     * Builds the popup and shows it at once, anchored to the bottom of view. setFocusable is
     * called after showAtLocation, so the update() call at the end is what applies it to the
     * window that is already showing.
     */
    @SuppressLint("CutPasteId")
    public DateTimePickerPopup(Context context, View view) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.activity_wheel_date_picker, null);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);

        // A non-null background lets the outside touch set just below close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        setFocusable(true);

        monthWheel = (WheelView) v.findViewById(R.id.month);
        dayWheel = (WheelView) v.findViewById(R.id.day);
        hourWheel = (WheelView) v.findViewById(R.id.hour);
        minuteWheel = (WheelView) v.findViewById(R.id.minute);

        dateTextView = (TextView) v.findViewById(R.id.date_text);
        cancelLayout = (LinearLayout) v.findViewById(R.id.cancel_layout);
        confirmLayout = (LinearLayout) v.findViewById(R.id.confirm_layout);
        cancelLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);

        monthWheel.setVisibleItems(5);
        dayWheel.setVisibleItems(5);
        hourWheel.setVisibleItems(5);
        minuteWheel.setVisibleItems(5);

        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        hourWheel.setCyclic(true);
        minuteWheel.setCyclic(true);

        monthWheel.setViewAdapter(new ArrayWheelAdapter(context, months));
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
        hourWheel.addChangingListener(this);
        minuteWheel.addChangingListener(this);

        // All 31 days are listed at first, whatever the starting month; the list is only resized
        // when the month wheel changes.
        days = new String[31];
        for (int i = 0; i < 31; i++) {
            days[i] = i + 1 + "日";
        }
        dayWheel.setViewAdapter(new ArrayWheelAdapter(context, days));

        for (int i = 0; i < 24; i++) {
            hours[i] = i + "时";
        }
        hourWheel.setViewAdapter(new ArrayWheelAdapter(context, hours));

        minuteWheel.setViewAdapter(new ArrayWheelAdapter(context, minutes));

        // Adding the hour first also rolls day, month and year over, so 23:30 on the last day of
        // December starts at 0时 on the 1st of January in the next year. The minute wheel is left
        // at its first entry.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 1);

        year = calendar.get(Calendar.YEAR);
        minYear=year;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        monthWheel.setCurrentItem(month);
        // Days are labelled from 1, so day d sits at index d-1.
        dayWheel.setCurrentItem(day - 1);
        hourWheel.setCurrentItem(hour);
        updateDateText();
        v.setOnClickListener(new DateTimePopupDismissListener(this));
        update();
    }

    /**
     * Picks the day count for the selected month and rebuilds the day wheel: 31 for the long
     * months, 30 for April, June, September and November, 28 for February.
     */
    private void updateDays() {

        int curMonth = monthWheel.getCurrentItem() + 1;
        switch (curMonth) {
        case 1:
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            populateDays(31);
            break;
        case 2:
            populateDays(28);
            break;
        case 4:
        case 6:
        case 9:
        case 11:
            populateDays(30);
            break;
        default:
            break;
        }
    }

    /**
     * Replaces the labels and the adapter and resets the day wheel to the 1st, so an earlier 31st
     * never indexes past a shorter month's list.
     */
    private void populateDays(int dayCount) {
        days = new String[dayCount];
        for (int i = 0; i < dayCount; i++) {
            days[i] = i + 1 + "日";
        }
        dayWheel.setViewAdapter(new ArrayWheelAdapter(context, days));
        dayWheel.setCurrentItem(0);
    }

    /**
     * Joins year and the label at each wheel's current index into one string, with no separators
     * between the parts.
     */
    private void updateDateText() {
        String month = months[monthWheel.getCurrentItem()];
        String day = days[dayWheel.getCurrentItem()];
        String hour = hours[hourWheel.getCurrentItem()];
        String mininute = minutes[minuteWheel.getCurrentItem()];
        String date = year + "年" + month + day + hour + mininute;
        dateTextView.setText(date);
    }

    /**
     * Any change redraws the text; only month changes also move the year and resize the day list.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        switch (wheel.getId()) {
        case R.id.month:
            // Scrolling past December or back past January moves the year
            if (oldValue == 11 && newValue == 0) {
                year += 1;
            } else if (oldValue == 0 && newValue == 11) {
                // Going back from January to December lowers year only while it is above minYear.
                if (year > minYear) {
                    year -= 1;
                }
            }
            // updateDays must run before updateDateText, so the text reads from the rebuilt days
            // array and the reset day index.
            updateDays();
            updateDateText();
            break;
        case R.id.day:
        case R.id.hour:

        case R.id.minute:

            updateDateText();
            break;

        default:
            break;
        }

    }

    /**
     * Receives the displayed text as date and the selected moment as whole seconds since the
     * epoch.
     */
    public abstract void onDateSelected(Object date, int timeSeconds);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancel_layout:
            dismiss();
            break;
        case R.id.confirm_layout:
            // The month index is zero-based like Calendar.MONTH, the day index plus one is the
            // day, and the minute index times 15 is the minute.
            int curMinth = monthWheel.getCurrentItem();
            int curDay = dayWheel.getCurrentItem() + 1;
            int curHour = hourWheel.getCurrentItem();
            int curMinute = minuteWheel.getCurrentItem() * 15;
            Calendar  calendar = Calendar.getInstance();  
            // Seconds are set to 0, but the milliseconds of Calendar.getInstance() remain; the
            // division by 1000 below drops them.
            calendar.set(year, curMinth, curDay, curHour, curMinute,0); 
            Date date = calendar.getTime();  
            long dateTime = date.getTime();
            // This branch does not dismiss the popup.
            onDateSelected(dateTextView.getText().toString(), (int)(dateTime/1000));
            break;
        default:
            break;
        }

    }

}
