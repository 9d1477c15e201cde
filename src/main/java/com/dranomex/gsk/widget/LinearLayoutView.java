/*
 * A LinearLayout that, whenever its size changes, posts a SizeChangedTask carrying the old and new
 * heights to its Handler. The task therefore runs later on that Handler's looper, not inside the
 * layout pass. The listener set through setListener is kept in a package-visible field.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutView extends LinearLayout {

    private static final int POST_DELAY_MS      = 50;

    public static final int  MODE_DEFAULT       = 0;
    public static final int  MODE_ALTERNATE     = 1;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the view.
     */
    private Handler          handler            = new Handler();

    LayoutListener           listener;

    public LinearLayoutView(Context context) {
        super(context);
    }

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(LayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only heights are passed on, so a width-only change still posts a task, with equal old
        // and new heights.
        handler.post(new SizeChangedTask(this, oldh, h));
    }
}
