/*
 * When a tab header is clicked, switches the tab activity's ViewPager to the page index fixed at
 * construction.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class ProjectTabClickListener implements View.OnClickListener {
    private int pageIndex = 0;
    final ProjectTabActivity activity;

    public ProjectTabClickListener(ProjectTabActivity activity, int i) {
        this.activity = activity;
        this.pageIndex = i;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(pageIndex);
    }
}
