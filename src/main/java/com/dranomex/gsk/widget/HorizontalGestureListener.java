/*
 * Gesture callbacks for a horizontal list: down, fling and scroll are passed straight to the list,
 * while long press and confirmed single tap are resolved to the touched child and reported to the
 * list's item listeners. Hit testing compares the event's raw screen coordinates with each child's
 * on-screen bounds, and the adapter position of child i is taken as leftViewIndex + 1 + i, with
 * only the first matching child reported.
 */
package com.dranomex.gsk.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView listView;

    HorizontalGestureListener(HorizontalListView view) {
        listView = view;
    }

    /**
     * Builds the view's bounds in screen coordinates from getLocationOnScreen plus its width and
     * height, so they can be compared with getRawX and getRawY, which are also screen-based.
     */
    private boolean isTouchInside(MotionEvent e, View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = left + view.getWidth();
        int top = location[1];
        int bottom = top + view.getHeight();
        rect.set(left, top, right, bottom);
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);
            if (!isTouchInside(e, child)) {
                continue;
            }
            if (listView.onItemLongClickListener != null) {
                // Child 0 sits at adapter position leftViewIndex + 1; e.g. with leftViewIndex 4
                // the third child (i = 2) is position 7, and the same position is passed to
                // getItemId.
                listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex
                        + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1
                        + i));
            }
            break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return listView.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (!isTouchInside(e, child)) {
                continue;
            }
            if (listView.onItemClickListener != null) {
                listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex
                        + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1
                        + i));
            }
            if (listView.onItemSelectedListener != null) {
                listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex
                        + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1
                        + i));
            }
            break;
        }
        // Returns true even when no child was hit or no listener is set, so the tap always counts
        // as handled.
        return true;
    }

}
