/*
 * Sets up the activity's rating bar just before the view draws. The star count comes from
 * caculateStarNum and the rating from caculateLiveness, and the bar moves in half-star steps.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.ViewTreeObserver;

import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;

class LivenessStarsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final MyInformationActivity activity;


    LivenessStarsPreDrawListener(MyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int starNum = ActiveUtil.caculateStarNum();
        float number = ActiveUtil.caculateLiveness();
        activity.ratingBar.setNumStars(starNum);
        activity.ratingBar.setRating(number);
        activity.ratingBar.setStepSize(0.5f);
        // Returning true lets this draw go ahead, and the values are worked out again on every
        // draw pass while the listener stays registered.
        return true;
    }

}
