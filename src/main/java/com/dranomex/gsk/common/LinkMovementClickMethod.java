/*
 * Link movement method for TextViews that opens a ClickableSpan only when the finger lifts within
 * 500 ms of touching it, so a long press selects the link without firing it. ACTION_DOWN on a span
 * highlights it and stamps lastClickTime, and ACTION_UP on a span compares against that stamp.
 * Both events are consumed when they land on a span; everything else goes to LinkMovementMethod.
 */
package com.dranomex.gsk.common;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod{
    private long lastClickTime;
    private static final long CLICK_INTERVAL_MS = 500;
    private static LinkMovementClickMethod instance;

    /**
     * One shared instance is created on first call, so lastClickTime is shared by every TextView
     * that uses it.
     */
    public static LinkMovementClickMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovementClickMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int)event.getX();
            int y = (int)event.getY();

            // Maps the touch point into layout coordinates: a tap at x=120 with 20 px total left
            // padding and scrollX 0 becomes x=100 before the character offset is looked up.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
            if (spans.length!=0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Down at 1000 ms and up at 1300 ms gives 300 < 500 and clicks; an up at 1600
                    // ms gives 600, so nothing fires, though the event is still consumed.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                        spans[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
