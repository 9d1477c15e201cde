package com.dranomex.gsk.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose rows can be swiped sideways: the front view slides away to show the back view
 * (row opened) and slides back (row closed), or with the dismiss action the row is removed. Rows
 * name their front and back views by id. Events go to a SwipeListViewCallback.
 */
public class SwipeListView extends ListView {

	public static final int SWIPE_MODE_NONE = 0;
	public static final int SWIPE_MODE_BOTH = 1;
	public static final int SWIPE_MODE_RIGHT = 2;
	public static final int SWIPE_MODE_LEFT = 3;

	public static final int SWIPE_ACTION_REVEAL = 0;
	public static final int SWIPE_ACTION_DISMISS = 1;
	public static final int SWIPE_ACTION_NONE = 3;

	private static final String NS = "http://schemas.android.com/apk/res-auto";

	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLLING_X = 1;
	private static final int TOUCH_STATE_SCROLLING_Y = 2;

	private int touchState = TOUCH_STATE_REST;
	private float lastMotionX;
	private float lastMotionY;
	private int touchSlop;

	SwipeListViewCallback swipeListViewListener;
	SwipeListViewTouchListener touchListener;

	public SwipeListView(Context context, int swipeBackView, int swipeFrontView) {
		super(context);
		init(swipeFrontView, swipeBackView);
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs.getAttributeResourceValue(NS, "swipeFrontView", 0),
				attrs.getAttributeResourceValue(NS, "swipeBackView", 0));
	}

	private void init(int swipeFrontView, int swipeBackView) {
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		touchListener = new SwipeListViewTouchListener(this, swipeFrontView, swipeBackView);
		setOnTouchListener(touchListener);
		setOnScrollListener(touchListener.makeScrollListener());
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		touchListener.resetItems();
		if (adapter != null) {
			adapter.registerDataSetObserver(new SwipeDataObserver(this));
		}
	}

	public void setSwipeListViewListener(SwipeListViewCallback listener) {
		swipeListViewListener = listener;
	}

	public void setSwipeMode(int swipeMode) {
		touchListener.setSwipeMode(swipeMode);
	}

	public void setSwipeActionLeft(int action) {
		touchListener.setSwipeActionLeft(action);
	}

	public void setSwipeActionRight(int action) {
		touchListener.setSwipeActionRight(action);
	}

	public boolean isOpened(int position) {
		return touchListener.isOpened(position);
	}

	public void openAnimate(int position) {
		touchListener.openAnimate(position);
	}

	public void closeAnimate(int position) {
		touchListener.closeAnimate(position);
	}

	public void closeOpenedItems() {
		touchListener.closeOpenedItems();
	}

	/** Removes a row: it collapses, then the listener's onDismiss gets its position. */
	public void dismiss(int position) {
		int height = touchListener.dismiss(position);
		if (height > 0) {
			new Handler().postDelayed(new SwipeDismissRunnable(touchListener, height),
					touchListener.animationTime + 100);
		} else {
			touchListener.processPendingDismisses(0);
		}
	}

	void onClickFrontView(int position) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onClickFrontView(position);
		}
	}

	void onClickBackView(int position) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onClickBackView(position);
		}
	}

	/** A long press on the front view opens the row. */
	void onLongClickFrontView(int position) {
		if (position != INVALID_POSITION) {
			openAnimate(position);
		}
	}

	void onOpened(int position, boolean toRight) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onOpened(position, toRight);
		}
	}

	void onClosed(int position, boolean fromRight) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onClosed(position, fromRight);
		}
	}

	void onStartOpen(int position, int action, boolean right) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onStartOpen(position, action, right);
		}
	}

	void onStartClose(int position, boolean right) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onStartClose(position, right);
		}
	}

	void onMove(int position, float x) {
		if (swipeListViewListener != null && position != INVALID_POSITION) {
			swipeListViewListener.onMove(position, x);
		}
	}

	void onDismiss(int[] reverseSortedPositions) {
		if (swipeListViewListener != null) {
			swipeListViewListener.onDismiss(reverseSortedPositions);
		}
	}

	void onFirstListItem() {
		if (swipeListViewListener != null) {
			swipeListViewListener.onFirstListItem();
		}
	}

	void onLastListItem() {
		if (swipeListViewListener != null) {
			swipeListViewListener.onLastListItem();
		}
	}

	void onListChanged() {
		if (swipeListViewListener != null) {
			swipeListViewListener.onListChanged();
		}
	}

	void resetScrolling() {
		touchState = TOUCH_STATE_REST;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		if (isEnabled()) {
			if (touchState == TOUCH_STATE_SCROLLING_X) {
				return touchListener.onTouch(this, ev);
			}
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				int xDiff = (int) Math.abs(x - lastMotionX);
				int yDiff = (int) Math.abs(y - lastMotionY);
				if (xDiff > touchSlop) {
					touchState = TOUCH_STATE_SCROLLING_X;
					lastMotionX = x;
					lastMotionY = y;
				}
				if (yDiff > touchSlop) {
					touchState = TOUCH_STATE_SCROLLING_Y;
					lastMotionX = x;
					lastMotionY = y;
				}
				return touchState == TOUCH_STATE_SCROLLING_Y;
			case MotionEvent.ACTION_DOWN:
				super.onInterceptTouchEvent(ev);
				touchListener.onTouch(this, ev);
				touchState = TOUCH_STATE_REST;
				lastMotionX = x;
				lastMotionY = y;
				return false;
			case MotionEvent.ACTION_CANCEL:
				touchState = TOUCH_STATE_REST;
				break;
			case MotionEvent.ACTION_UP:
				touchListener.onTouch(this, ev);
				return touchState == TOUCH_STATE_SCROLLING_Y;
			default:
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
