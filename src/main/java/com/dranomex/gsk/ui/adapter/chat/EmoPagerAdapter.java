/*
 * Pages a fixed list of prebuilt GridViews in a ViewPager, one page per list index. The same grid
 * object is added to the container, returned as the page key and matched by identity in
 * isViewFromObject. Errors such as an out-of-range index are logged at debug level and not thrown,
 * so a failed instantiateItem returns null.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dranomex.gsk.common.Logger;

import java.util.List;

public class EmoPagerAdapter extends PagerAdapter {

    private List<GridView> pages = null;

    private Logger logger = Logger.getLogger(EmoPagerAdapter.class);

    public EmoPagerAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView(pages.get(position));
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps PagerAdapter's default result, which reports existing pages as unchanged when the
        // data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = null;
        try {
            container.addView(pages.get(position), 0);
            object = pages.get(position);
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
