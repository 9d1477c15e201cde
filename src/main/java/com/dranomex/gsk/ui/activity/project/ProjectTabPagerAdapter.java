/*
 * Serves a fixed list of prebuilt page views to the project tab ViewPager. instantiateItem adds
 * the view at a position and returns that same view as the key, and destroyItem removes it, which
 * is why isViewFromObject is an identity check. No pager state is saved or restored.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class ProjectTabPagerAdapter extends PagerAdapter {
    final ProjectTabActivity activity;
    List<View> pages = new ArrayList<View>();

    public ProjectTabPagerAdapter(ProjectTabActivity activity, List pages) {
        this.activity = activity;
        // The given list replaces the empty default, and its order is the page order.
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable container, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

}
