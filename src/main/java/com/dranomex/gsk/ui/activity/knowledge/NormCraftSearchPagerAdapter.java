/*
 * Supplies NormCraftSearchActivity's ViewPager with a list of views prepared by the activity. Each
 * page is the view at that index: it is added when created, removed when destroyed, and acts as
 * its own key. A null list counts as no pages. State handling is empty, so nothing is kept across
 * recreation.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dranomex.gsk.common.Logger;

import java.util.ArrayList;
import java.util.List;

class NormCraftSearchPagerAdapter extends PagerAdapter {
    /**
     * The constructor overwrites this default, possibly with null, which getCount allows for.
     */
    List<View> views = new ArrayList<View>();
    final NormCraftSearchActivity activity;

    /**
     * 初始化视图列表
     */
    public NormCraftSearchPagerAdapter(NormCraftSearchActivity context, ArrayList<View> views) {
    	activity = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never calls the index lookups below.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    /**
     * 初始化视图
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        // Logs a debug line each time the pager creates a page, which shows when the pager
        // rebuilds pages.
        Logger.getLogger(NormCraftSearchActivity.class).debug("instantiateItem()");
        return views.get(position);
    }

    /**
     * 销毁view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }


}
