/*
 * Moves NormCraftActivity's ViewPager to the tab index fixed when the listener was created.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.View;

/**
 * 分页标签点击事件
 *
 */
class NormCraftTabClickListener implements View.OnClickListener {
    final NormCraftActivity activity;
    private int index = 0;

    public NormCraftTabClickListener(NormCraftActivity context, int i) {
    	this.activity = context;
        index = i;
    }

    @Override
    public void onClick(View v) {
    	activity.viewPager.setCurrentItem(index);
    }

}
