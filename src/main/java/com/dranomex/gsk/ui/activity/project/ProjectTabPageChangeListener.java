/*
 * Moves the cursor under the ProjectTabActivity tab bar as pages change and restyles the tab
 * labels. One tab spans cursorOffset on each side plus cursorWidth. Each move is a 300 ms
 * TranslateAnimation with setFillAfter, so the cursor stays at the end point. currentPage
 * remembers the last page, and that choice decides where the next animation starts.
 */
package com.dranomex.gsk.ui.activity.project;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;

import java.util.List;

class ProjectTabPageChangeListener implements ViewPager.OnPageChangeListener {
    int tabWidth;
    int twoTabWidth;
    int currentPage;
    final ProjectTabActivity activity;
    List<TextView> tabViews;

    public ProjectTabPageChangeListener(ProjectTabActivity activity, List tabViews, int index) {
        this.activity = activity;
        // For example, cursorOffset 20 and cursorWidth 60 give tabWidth 100 and twoTabWidth 200.
        tabWidth = activity.cursorOffset * 2 + activity.cursorWidth;
        twoTabWidth = tabWidth * 2;
        this.tabViews = tabViews;
        Animation animation = new TranslateAnimation(0, 0, 0, 0);
        // Only index 1 moves the cursor at start; any other index keeps the zero-length animation,
        // so the cursor stays at the left.
        switch (index) {
            case 0:
                animation = new TranslateAnimation(0, 0, 0, 0);
                break;
            case 1:
                animation = new TranslateAnimation(0, tabWidth, 0, 0);
                break;
        }
        this.currentPage = index;
        animation.setFillAfter(true);
        animation.setDuration(300);
        activity.cursorView.startAnimation(animation);
    }

    @Override
    public void onPageScrollStateChanged(int flag) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        try {
            // Audio played through BaseAudioPlayHelper stops on every page change.
            BaseAudioPlayHelper.getInstance().stop();

            int size = tabViews.size();

            for (int i = 0; i < size; i++) {
                if (i == index) {
                    activity.styleTab(tabViews.get(i), true);
                } else {
                    activity.styleTab(tabViews.get(i), false);
                }
            }
            // Slide the cursor from the previous tab to the selected one
            Animation animation = null;
            // Moves starting from page 0 begin at cursorOffset, while moves back to page 0 end at
            // 0. With tabWidth 100, going from page 1 to page 2 slides from 100 to 200.
            switch (index) {
                case 0:
                    if (this.currentPage == 1) {
                        animation = new TranslateAnimation(tabWidth, 0, 0, 0);
                    } else if (this.currentPage == 2) {
                        animation = new TranslateAnimation(twoTabWidth, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (this.currentPage == 0) {
                        animation = new TranslateAnimation(activity.cursorOffset, tabWidth, 0, 0);
                    } else if (this.currentPage == 2) {
                        animation = new TranslateAnimation(twoTabWidth, tabWidth, 0, 0);
                    }
                    break;
                case 2:
                    if (this.currentPage == 0) {
                        animation = new TranslateAnimation(activity.cursorOffset, twoTabWidth, 0, 0);
                    } else if (this.currentPage == 1) {
                        animation = new TranslateAnimation(tabWidth, twoTabWidth, 0, 0);
                    }
                    break;
            }
            // currentPage is updated so the next change starts from this tab. Any exception in
            // this method is logged and swallowed, and the page change itself still stands.
            this.currentPage = index;
            animation.setFillAfter(true);
            animation.setDuration(300);
            activity.cursorView.startAnimation(animation);
        } catch (Exception e) {
            activity.logger.error(e);
            e.printStackTrace();
        }
    }
}
