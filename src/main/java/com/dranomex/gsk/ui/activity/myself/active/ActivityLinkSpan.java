/*
 * Clickable text span for ImproveLivenessActivity that opens the activity class given at
 * construction, drawn blue without an underline.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 活跃指数跳转活动
 */
class ActivityLinkSpan extends ClickableSpan {
    final ImproveLivenessActivity activity;
    final Class targetClass;
    ActivityLinkSpan(ImproveLivenessActivity activity,Class clazz){
        super();
        this.activity=activity;
        this.targetClass=clazz;
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity,targetClass);
        activity.startActivity(mIntent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super applies the default link color and underline first, so the two calls after it
        // override them rather than being overwritten.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#0f78cb"));
        textPaint.setUnderlineText(false);
    }
}
