/*
 * Copies the picked year, month and day into the activity's startYear, startMonth and startDay,
 * without checks, in the same way EndDateSetListener fills the end fields.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.widget.DateSetCallback;

class StartDateSetListener extends DateSetCallback {
    final ProjectSetDateActivity activity;

    StartDateSetListener(ProjectSetDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int startYear, int startMonthOfYear,
                  int startDayOfMonth) {
        activity.startYear = startYear;
        activity.startMonth = startMonthOfYear;
        activity.startDay = startDayOfMonth;
    }
}
