/*
 * Serves NormCraftActivity's ViewPager from a fixed list of views built beforehand. A page is
 * added to the container when the pager asks for it and removed again at the same index when it is
 * destroyed. Saved state is always null and restore is empty, so nothing survives recreation.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class NormCraftPagerAdapter extends PagerAdapter {
    /**
     * Overwritten by the constructor argument, so this empty list is used only if no list is
     * supplied.
     */
    List<View> views = new ArrayList<View>();
    final NormCraftActivity activity;

    /**
     * 初始化视图列表
     */
    public NormCraftPagerAdapter(NormCraftActivity context, ArrayList<View> views) {
    	this.activity = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The pager compares by reference, which matches because instantiateItem returns the view
        // it added.
        return (view == object);
    }

    /**
     * 初始化视图
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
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
