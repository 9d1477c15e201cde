/*
 * Pages through the activity's prebuilt imageViews array: the page count is its length, and each
 * page adds or removes the existing view in the container instead of creating one.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages through the preview image views.
 */ 
public class PreviewPagerAdapter extends PagerAdapter {
    final PreviewActivity activity;

    public PreviewPagerAdapter(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return activity.imageViews.length;
    }

    @Override
    public Object instantiateItem(View view, int i) {
        // An exception while adding, such as a view that already has a parent, is swallowed, and
        // the view is still returned as the page key.
        try {
            ((ViewGroup) view).addView(activity.imageViews[i]);
        } catch (Exception e) {
            
        }
        return activity.imageViews[i];
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page key is the view itself, so identity comparison matches a page to its view.
        return view == obj;
    }
}
