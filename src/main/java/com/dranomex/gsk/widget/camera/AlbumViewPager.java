/*
 * ViewPager that shows images from a list of local paths or URLs, loading each page through a
 * shared ImageLoader with memory and disk caching. The nested adapter inflates a page view per
 * position, hands it this pager as its PagerControl plus the pager's two listeners, and can delete
 * the current image's file and drop it from the list. While locked, the pager stops intercepting
 * touches, so they go to the child views instead of starting a page swipe.
 */
package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 看图控件
 * 
 */
public class AlbumViewPager extends ViewPager implements PagerControl {

    /** DEBUG */
    public static final String TAG = "AlbumViewPager";

    /**
     * Both listeners are handed to each page's MatrixImageView in instantiateItem, so pages
     * already created keep whatever values were set when they were built.
     */
    AlbumActionListener imageListener;

    AlbumViewListener pageListener;

    /**
     * Shared by all pages; instantiateItem overwrites its isNetworkImage flag for each page just
     * before loading that page.
     */
    DisplayImageOptions displayOptions;

    ImageLoader imageLoader;

    /** <code>locked</code> */
    private boolean locked = false;

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageLoader = ImageLoader.getInstance(context);
        // Images are cached in memory and on disk and shown through ImageDisplayer, with separate
        // images for the loading and failure states.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(2130837717)
                .showImageOnFail(2130837715)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new ImageDisplayer())
                .build();
    }

    public String getCurrentPath() {
        // Delegates to removeItem, which deletes the current image's file, drops it from the list
        // and returns the new position text such as "2/3", or null if the path there is null; the
        // cast requires a ViewPagerAdapter.
        ViewPagerAdapter adapter = (ViewPagerAdapter) this.getAdapter();
        return adapter.removeItem(this.getCurrentItem());
    }

    public void setAlbumActionListener(AlbumActionListener listener) {
        this.imageListener = listener;
    }

    public void setAlbumViewListener(AlbumViewListener listener) {
        this.pageListener = listener;
    }

    public void showImages(String uri, TextView tv) {
        List<String> imagePaths = new ArrayList<String>();
        imagePaths.add(uri);
        // Replaces any previous adapter with one holding just this uri, so the counter always
        // reads "1/1".
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, imagePaths);
        this.setAdapter(adapter);
        this.setCurrentItem(0);
        String text = "1" + "/" + imagePaths.size();
        tv.setText(text);
    }

    /**
     * We can lock the viewpage
     */
    @Override
    public void lock() {
        locked = true;
    }

    /**
     * We can unlock the viewpage
     */
    @Override
    public void unlock() {
        locked = false;
    }

    /**
     * Does not intercept touches while the pager is locked.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    public static class ViewPagerAdapter extends PagerAdapter {

        final AlbumViewPager pager;

        private List<String> paths;

        /**
         * Keeps the caller's list itself rather than a copy, so removeItem also removes from that
         * list.
         */
        public ViewPagerAdapter(AlbumViewPager pager, List imagePaths) {
            this.pager = pager;
            this.paths = imagePaths;
        }

        /**
         * Deletes the image at the given index and returns the new position text.
         */
        public String removeItem(int index) {
            // get throws for an index outside 0 to size - 1, for example on an empty list.
            String path = paths.get(index);
            if (path != null) {
                FileOperateUtil.deleteSourceFile(path, pager.getContext());
                // remove(Object) drops the first element equal to path.
                paths.remove(path);
                // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild
                // every page rather than reuse the existing ones.
                this.notifyDataSetChanged();
                // The text is the pager's current item plus one over the remaining count; e.g.
                // current item 1 with 3 paths left gives "2/3", and an emptied list gives "0/0".
                String text = paths.size() > 0 ? (pager.getCurrentItem() + 1)
                        + "/" + paths.size() : "0/0";
                return text;
            } else {
                return null;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces recreation after notifyDataSetChanged, so a
            // removed path does not stay on screen.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(pager.getContext(),
                    R.layout.albumviewpager_container_show_image_item, null);
            // The inflated view is added to the container here and removed again in destroyItem.
            container.addView(view);
            assert view != null;
            MatrixImageView iv = (MatrixImageView) view
                    .findViewById(R.id.albumviewpager_show_image_item_view_image_view);
            iv.setPagerControl(pager);
            iv.setAlbumViewListener(pager.pageListener);
            iv.setAlbumActionListener(pager.imageListener);
            String path = paths.get(position);
            boolean isNetWork = path.contains("http://")
                    || path.contains("https://");
            if (isNetWork) {
                pager.displayOptions.isNetworkImage = true;
            } else {
                pager.displayOptions.isNetworkImage = false;
            }
            // The path is kept as the view's tag, and the view itself is returned as the page key
            // that isViewFromObject compares by identity.
            view.setTag(path);
            pager.imageLoader.displayImage(path, iv, pager.displayOptions);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
