/*
 * Click listener bound to one tab header that moves the activity's view pager to the page index
 * fixed when the listener is built.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

class CommunityTabClickListener implements View.OnClickListener {
    final CommunityActivity activity;

    /**
     * The tab index.
     */
    private int tabIndex = 0;

    public CommunityTabClickListener(final CommunityActivity activity,
                                     final int tabIndex) {
        this.activity = activity;
        // The index is used unchanged as the pager item.
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(tabIndex);
    }
}
