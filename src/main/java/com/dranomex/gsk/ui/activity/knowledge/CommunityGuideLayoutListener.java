/*
 * Global layout callback that runs its body only while the shared CommonUtil.isShowing flag is
 * clear, and sets that flag before doing anything else, so later layout passes skip the body while
 * the flag stays set. When it runs, it asks the tab host activity to show the knowledge guide
 * text. It then measures the pending image view and adds a centered step image to the host's guide
 * layout, placed just below that view. The new container is stored in CommonUtil.relativeLayout so
 * other code can reach it.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.base.TabHostActivity;

/**
 * Shows the user guide overlay once the layout is ready.
 */
class CommunityGuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Supplies the activity used as the context for resources and for the created views.
     */
    final CommunityKnowledgeActivity.CommunityKnowledgeAdapter adapter;

    CommunityGuideLayoutListener(final CommunityKnowledgeActivity.CommunityKnowledgeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * show user guide when the ui loaded
     */
    @Override
    public void onGlobalLayout() {
        // used to avoid showing the guider repetitively on the UI
        if (!CommonUtil.isShowing) {
            // The flag is set first, so the overlay is not added again by the next global layout
            // pass.
            CommonUtil.isShowing = true;
            // The referenced tab host is cast and used directly, so it must be a live
            // TabHostActivity when layout completes.
            TabHostActivity tabHostActivityRef = (TabHostActivity) CommonUtil.tabHostActivityRef.get();
            // show user guide
            tabHostActivityRef.showGuide(adapter.activity.getString(R.string.knowledge_guide));
            View imgUserPending = CommonUtil.pendingImageView;
            int[] coords = new int[2];
            imgUserPending.getLocationInWindow(coords);
            // Window Y of the pending image shifted up by CommonUtil.defaultIndex; for example, a
            // window Y of 300 with defaultIndex 50 gives 250.
            int coordY = coords[1] - CommonUtil.defaultIndex;
            RelativeLayout relativeLayout = new RelativeLayout(adapter.activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeLayout.setGravity(Gravity.CENTER);
            // Places the step image directly under the pending image: with coordY 250 and an image
            // height of 80 the top margin is 330.
            layoutParams.topMargin = imgUserPending.getHeight() + coordY;
            relativeLayout.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(adapter.activity);
            imageView.setImageResource(R.drawable.step);
            relativeLayout.addView(imageView);
            tabHostActivityRef.getGuideLayout().addView(relativeLayout);
            // Keeps the added container in shared state so it can be found after this callback
            // returns.
            CommonUtil.relativeLayout = relativeLayout;
        }
    }
}
