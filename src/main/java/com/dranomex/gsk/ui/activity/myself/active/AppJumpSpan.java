/*
 * Clickable text span that switches the app's main tab to the index given at construction, drawn
 * light blue with no underline.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dranomex.gsk.app.AppManager;

/**
 * 点击后切换到指定的标签页
 */
class AppJumpSpan extends ClickableSpan{
    final ImproveLivenessActivity activity;
    final int appIndex;
    AppJumpSpan(ImproveLivenessActivity activity,int index){
        super();
        this.activity = activity;
        appIndex = index;
    }

    @Override
    public void onClick(View view) {
        AppManager.getAppManager().switchTab(appIndex);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Called before the overrides, so the default link styling is replaced, not restored.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#87bbe5"));
        ds.setUnderlineText(false);
    }
}
