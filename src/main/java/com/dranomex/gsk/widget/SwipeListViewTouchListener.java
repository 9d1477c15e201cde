package com.dranomex.gsk.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.nineoldandroids.view.ViewPropertyAnimator.animate;

/**
 * Touch handling of SwipeListView: a horizontal swipe on a row slides its front view aside to
 * reveal the back view (open), or back again (close); with the dismiss action the row is swiped
 * out and collapses. A row opens when the swipe passes half the width or is flung.
 */
public class SwipeListViewTouchListener implements View.OnTouchListener {

	private static final int INVALID_POSITION = -1;

	private int swipeMode = SwipeListView.SWIPE_MODE_BOTH;
	private int swipeActionLeft = SwipeListView.SWIPE_ACTION_REVEAL;
	private int swipeActionRight = SwipeListView.SWIPE_ACTION_REVEAL;
	private int swipeCurrentAction = SwipeListView.SWIPE_ACTION_NONE;

	private int slop;
	private int minFlingVelocity;
	private int maxFlingVelocity;
	long animationTime;

	final SwipeListView swipeListView;
	private int viewWidth = 1;

	private List<PositionedView> pendingDismisses = new ArrayList<PositionedView>();
	int dismissAnimationRefCount = 0;

	private float downX;
	private boolean swiping;
	private boolean swipingRight;
	private VelocityTracker velocityTracker;
	int downPosition;
	private View parentView;
	private View frontView;
	private View backView;
	private boolean paused;

	private int swipeFrontView = 0;
	private int swipeBackView = 0;

	boolean closeOnScroll = true;
	boolean listViewMoving;

	List<Boolean> opened = new ArrayList<Boolean>();
	List<Boolean> openedRight = new ArrayList<Boolean>();

	public SwipeListViewTouchListener(SwipeListView swipeListView, int swipeFrontView, int swipeBackView) {
		this.swipeFrontView = swipeFrontView;
		this.swipeBackView = swipeBackView;
		ViewConfiguration vc = ViewConfiguration.get(swipeListView.getContext());
		slop = vc.getScaledTouchSlop();
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		animationTime = swipeListView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
		this.swipeListView = swipeListView;
	}

	public void setSwipeMode(int swipeMode) {
		this.swipeMode = swipeMode;
	}

	public void setSwipeActionLeft(int swipeActionLeft) {
		this.swipeActionLeft = swipeActionLeft;
	}

	public void setSwipeActionRight(int swipeActionRight) {
		this.swipeActionRight = swipeActionRight;
	}

	public void setEnabled(boolean enabled) {
		paused = !enabled;
	}

	public AbsListView.OnScrollListener makeScrollListener() {
		return new SwipeScrollListener(this);
	}

	/** Keeps one open flag per adapter row. */
	void resetItems() {
		ListAdapter adapter = swipeListView.getAdapter();
		if (adapter != null) {
			int count = adapter.getCount();
			for (int i = opened.size(); i <= count; i++) {
				opened.add(false);
				openedRight.add(false);
			}
		}
	}

	boolean isOpened(int position) {
		return position >= 0 && position < opened.size() && opened.get(position);
	}

	private void setParentView(View parentView) {
		this.parentView = parentView;
	}

	private void setFrontView(View frontView) {
		this.frontView = frontView;
		frontView.setOnClickListener(new SwipeItemClickListener(this));
		frontView.setOnLongClickListener(new SwipeItemLongClickListener(this));
	}

	private void setBackView(View backView) {
		this.backView = backView;
		backView.setOnClickListener(new SwipeBackClickListener(this));
	}

	private View rowFront(View child) {
		View front = swipeFrontView != 0 ? child.findViewById(swipeFrontView) : null;
		return front != null ? front : child;
	}

	private View rowAt(int position) {
		return swipeListView.getChildAt(position - swipeListView.getFirstVisiblePosition());
	}

	void openAnimate(int position) {
		View child = rowAt(position);
		if (child != null && !isOpened(position)) {
			viewWidth = swipeListView.getWidth();
			generateRevealAnimate(rowFront(child), true, false, position);
		}
	}

	void closeAnimate(int position) {
		View child = rowAt(position);
		if (child != null && isOpened(position)) {
			viewWidth = swipeListView.getWidth();
			generateRevealAnimate(rowFront(child), true, false, position);
		}
	}

	void closeOpenedItems() {
		if (opened != null) {
			int start = swipeListView.getFirstVisiblePosition();
			int end = swipeListView.getLastVisiblePosition();
			for (int i = start; i <= end; i++) {
				if (isOpened(i)) {
					closeAnimate(i);
				}
			}
		}
	}

	private void generateAnimate(View view, boolean swap, boolean swapRight, int position) {
		if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_DISMISS) {
			generateDismissAnimate(parentView, swap, swapRight, position);
		} else {
			generateRevealAnimate(view, swap, swapRight, position);
		}
	}

	private void generateDismissAnimate(View view, boolean swap, boolean swapRight, int position) {
		int moveTo = 0;
		if (isOpened(position)) {
			if (!swap) {
				moveTo = openedRight.get(position) ? viewWidth : -viewWidth;
			}
		} else if (swap) {
			moveTo = swapRight ? viewWidth : -viewWidth;
		}
		int alpha = swap ? 0 : 1;
		if (swap) {
			++dismissAnimationRefCount;
		}
		animate(view).translationX(moveTo).alpha(alpha).setDuration(animationTime)
				.setListener(new SwipeDismissAnimationListener(this, swap, view, position));
	}

	private void generateRevealAnimate(View view, boolean swap, boolean swapRight, int position) {
		int moveTo = 0;
		if (isOpened(position)) {
			if (!swap) {
				moveTo = openedRight.get(position) ? viewWidth : -viewWidth;
			}
		} else if (swap) {
			moveTo = swapRight ? viewWidth : -viewWidth;
		}
		animate(view).translationX(moveTo).setDuration(animationTime)
				.setListener(new SwipeChoiceAnimationListener(this, swap, position, swapRight));
	}

	void resetCell() {
		if (downPosition != INVALID_POSITION) {
			if (frontView != null) {
				frontView.setClickable(isOpened(downPosition));
				frontView.setLongClickable(isOpened(downPosition));
			}
			frontView = null;
			backView = null;
			downPosition = INVALID_POSITION;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (viewWidth < 2) {
			viewWidth = swipeListView.getWidth();
		}
		switch (motionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN: {
			if (paused && downPosition != INVALID_POSITION) {
				return false;
			}
			swipeCurrentAction = SwipeListView.SWIPE_ACTION_NONE;
			int childCount = swipeListView.getChildCount();
			int[] listViewCoords = new int[2];
			swipeListView.getLocationOnScreen(listViewCoords);
			int x = (int) motionEvent.getRawX() - listViewCoords[0];
			int y = (int) motionEvent.getRawY() - listViewCoords[1];
			Rect rect = new Rect();
			for (int i = 0; i < childCount; i++) {
				View child = swipeListView.getChildAt(i);
				child.getHitRect(rect);
				int childPosition = swipeListView.getPositionForView(child);
				boolean allowSwipe = swipeListView.getAdapter().isEnabled(childPosition)
						&& swipeListView.getAdapter().getItemViewType(childPosition) >= 0;
				if (allowSwipe && rect.contains(x, y)) {
					resetItems();
					setParentView(child);
					setFrontView(rowFront(child));
					downX = motionEvent.getRawX();
					downPosition = childPosition;
					frontView.setClickable(!isOpened(downPosition));
					frontView.setLongClickable(!isOpened(downPosition));
					velocityTracker = VelocityTracker.obtain();
					velocityTracker.addMovement(motionEvent);
					if (swipeBackView > 0) {
						View back = child.findViewById(swipeBackView);
						if (back != null) {
							setBackView(back);
						}
					}
					break;
				}
			}
			view.onTouchEvent(motionEvent);
			return true;
		}
		case MotionEvent.ACTION_UP: {
			if (velocityTracker == null || !swiping || downPosition == INVALID_POSITION) {
				break;
			}
			float deltaX = motionEvent.getRawX() - downX;
			velocityTracker.addMovement(motionEvent);
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = Math.abs(velocityTracker.getXVelocity());
			if (!isOpened(downPosition)) {
				if (swipeMode == SwipeListView.SWIPE_MODE_LEFT && velocityTracker.getXVelocity() > 0) {
					velocityX = 0;
				}
				if (swipeMode == SwipeListView.SWIPE_MODE_RIGHT && velocityTracker.getXVelocity() < 0) {
					velocityX = 0;
				}
			}
			float velocityY = Math.abs(velocityTracker.getYVelocity());
			boolean swap = false;
			boolean swapRight = false;
			if (minFlingVelocity <= velocityX && velocityX <= maxFlingVelocity && velocityY * 2 < velocityX) {
				swapRight = velocityTracker.getXVelocity() > 0;
				if (isOpened(downPosition) && openedRight.get(downPosition) && swapRight) {
					swap = false;
				} else if (isOpened(downPosition) && !openedRight.get(downPosition) && !swapRight) {
					swap = false;
				} else {
					swap = true;
				}
			} else if (Math.abs(deltaX) > viewWidth / 2) {
				swap = true;
				swapRight = deltaX > 0;
			}
			generateAnimate(frontView, swap, swapRight, downPosition);
			velocityTracker.recycle();
			velocityTracker = null;
			downX = 0;
			swiping = false;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			if (velocityTracker == null || paused || downPosition == INVALID_POSITION) {
				break;
			}
			velocityTracker.addMovement(motionEvent);
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = Math.abs(velocityTracker.getXVelocity());
			float velocityY = Math.abs(velocityTracker.getYVelocity());
			float deltaX = motionEvent.getRawX() - downX;
			float deltaMode = Math.abs(deltaX);
			if (swipeMode == SwipeListView.SWIPE_MODE_NONE) {
				deltaMode = 0;
			} else if (!isOpened(downPosition)) {
				if (swipeMode == SwipeListView.SWIPE_MODE_LEFT && deltaX > 0) {
					deltaMode = 0;
				} else if (swipeMode == SwipeListView.SWIPE_MODE_RIGHT && deltaX < 0) {
					deltaMode = 0;
				}
			}
			if (deltaMode > slop && swipeCurrentAction == SwipeListView.SWIPE_ACTION_NONE && velocityY < velocityX) {
				swiping = true;
				swipingRight = deltaX > 0;
				if (isOpened(downPosition)) {
					swipeListView.onStartClose(downPosition, swipingRight);
					swipeCurrentAction = SwipeListView.SWIPE_ACTION_REVEAL;
				} else {
					swipeCurrentAction = swipingRight ? swipeActionRight : swipeActionLeft;
					swipeListView.onStartOpen(downPosition, swipeCurrentAction, swipingRight);
				}
				swipeListView.requestDisallowInterceptTouchEvent(true);
				MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL
						| (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
				swipeListView.onTouchEvent(cancelEvent);
				cancelEvent.recycle();
			}
			if (swiping && downPosition != INVALID_POSITION) {
				if (isOpened(downPosition)) {
					deltaX += openedRight.get(downPosition) ? viewWidth : -viewWidth;
				}
				move(deltaX);
				return true;
			}
			break;
		}
		}
		return false;
	}

	private void move(float deltaX) {
		swipeListView.onMove(downPosition, deltaX);
		if (swipeCurrentAction == SwipeListView.SWIPE_ACTION_DISMISS) {
			ViewHelper.setTranslationX(parentView, deltaX);
			ViewHelper.setAlpha(parentView, Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
		} else {
			ViewHelper.setTranslationX(frontView, deltaX);
		}
	}

	/** Collapses a dismissed row; the list is told when the last running collapse ends. */
	void performDismiss(View dismissView, int dismissPosition, boolean doPendingDismiss) {
		ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
		int originalHeight = dismissView.getHeight();
		ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);
		if (doPendingDismiss) {
			animator.addListener(new SwipeCountdownAnimationListener(this, originalHeight));
		}
		animator.addUpdateListener(new HeightAnimatorUpdateListener(this, lp, dismissView));
		pendingDismisses.add(new PositionedView(this, dismissPosition, dismissView));
		animator.start();
	}

	/** Reports the dismissed positions (highest first) and restores the recycled row views. */
	void processPendingDismisses(int originalHeight) {
		Collections.sort(pendingDismisses);
		int[] dismissPositions = new int[pendingDismisses.size()];
		for (int i = pendingDismisses.size() - 1; i >= 0; i--) {
			dismissPositions[i] = pendingDismisses.get(i).position;
		}
		swipeListView.onDismiss(dismissPositions);
		for (PositionedView pendingDismiss : pendingDismisses) {
			if (pendingDismiss.view != null) {
				ViewHelper.setAlpha(pendingDismiss.view, 1f);
				ViewHelper.setTranslationX(pendingDismiss.view, 0);
				ViewGroup.LayoutParams lp = pendingDismiss.view.getLayoutParams();
				lp.height = originalHeight;
				pendingDismiss.view.setLayoutParams(lp);
			}
		}
		pendingDismisses.clear();
	}

	/** Dismisses a row by code: collapses it if on screen, else reports it at once. */
	int dismiss(int position) {
		if (position < opened.size()) {
			opened.remove(position);
			openedRight.remove(position);
		}
		View view = rowAt(position);
		if (view != null) {
			performDismiss(view, position, false);
			return view.getHeight();
		}
		pendingDismisses.add(new PositionedView(this, position, null));
		return 0;
	}
}
