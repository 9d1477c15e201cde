/*
 * Handles the deadline picked on the create-task screen. The chosen time arrives as Unix seconds
 * and is accepted only if it lies in the future. An accepted time closes the attach popup, is
 * stored in taskEndTime and is shown through DateUtil in endTimeText.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.Date;

/**
 * 选择任务截止时间
 */
class DeadlinePickerCallback extends DateTimePickerPopup
{
    final CreateTaskActivity activity;
    
    DeadlinePickerCallback(CreateTaskActivity act, Context context, View contentView)
    {
        super(context, contentView);
        activity = act;
    }



    @Override
    public void onDateSelected(Object object, int timestamp)
    {
        long currentTime = System.currentTimeMillis();
        // The 1000L literal makes the multiplication long. A current date in seconds (about 1.7
        // billion) times 1000 would overflow int arithmetic.
        long endTime = timestamp * 1000L;
        // A time equal to now counts as past. The popup stays open and taskEndTime keeps its
        // previous value.
        if (endTime <= currentTime)
        {
            ToastUtil.showToast(activity, R.string.task_tiemout);
        }
        else
        {
            if (null != activity.attachPopup)
            {
                activity.attachPopup.dismiss();
            }
            activity.taskEndTime = timestamp;
            if (activity.taskEndTime > 0)
            {
                activity.endTimeText.setText(DateUtil.getChsShortYMDHm(new Date(
                        activity.taskEndTime * 1000L)));
            }

        }
    }


    
}
