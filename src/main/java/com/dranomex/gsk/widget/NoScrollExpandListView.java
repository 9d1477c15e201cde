/*
 * An ExpandableListView that measures to the full height of its visible groups and children
 * instead of a scrolling viewport.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 自定义扩张ListView
 */
public class NoScrollExpandListView extends ExpandableListView {

    public NoScrollExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 重写 onMeasure
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height bound is the largest MeasureSpec size under AT_MOST, so the height is never
        // clipped to the parent's.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
