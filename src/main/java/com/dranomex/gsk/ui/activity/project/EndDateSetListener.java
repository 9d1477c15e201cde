/*
 * Copies the picked year, month and day into the activity's endYear, endMonth and endDay, with no
 * range check and no comparison to the start date.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.DateSetCallback;

class EndDateSetListener extends DateSetCallback {
    final ProjectSetDateActivity activity;

    EndDateSetListener(ProjectSetDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int startYear, int startMonthOfYear, int startDayOfMonth) {
        activity.endYear = startYear;
        activity.endMonth = startMonthOfYear;
        activity.endDay = startDayOfMonth;
    }
}
