package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with pull-to-refresh (a header pulled down from the top) and load-more (a footer at the
 * bottom, loaded when scrolled to or clicked). The screens set it up with five flags: canLoadMore,
 * canRefresh, autoLoadMore, moveToFirstItemAfterRefresh and doRefreshOnUIChanged; several setters
 * under other names set the same flags. Each list keeps its own refresh state; just before it
 * calls its load-more listener it notes that state where the static getHeadState() reads it.
 */
public class SingleLayoutListView extends ListView implements AbsListView.OnScrollListener {

	/** Header (refresh) states. */
	static final int RELEASE_TO_REFRESH = 0;
	static final int PULL_TO_REFRESH = 1;
	static final int REFRESHING = 2;
	static final int DONE = 3;

	/** Footer (load-more) states. */
	static final int LOAD_MORE_LOADING = 1;
	static final int LOAD_MORE_MANUAL = 2;
	static final int LOAD_MORE_AUTO = 3;

	/** The header moves by a third of the finger's travel. */
	private static final int RATIO = 3;

	int refreshState = DONE;
	private static int headState = DONE;
	int loadMoreState = LOAD_MORE_AUTO;

	boolean canLoadMore = false;
	boolean canRefresh = false;
	boolean autoLoadMore = true;
	boolean moveToFirstItemAfterRefresh = false;
	boolean doRefreshOnUIChanged = false;

	/** The load-more footer; the screens know it under all three names. */
	public View footerView;
	public View loadMoreFooter;
	public View loadMoreView;

	private LinearLayout headerView;
	private TextView headerText;
	private ProgressBar headerProgress;
	private int headerHeight;
	private TextView footerText;
	private ProgressBar footerProgress;
	private String loadMoreText = "加载更多";
	private boolean footerAdded;

	private ActionCallback refreshListener;
	private ActionCallback loadMoreListener;

	private int firstItemIndex;
	private boolean atBottom;
	private boolean recording;
	private int startY;

	public SingleLayoutListView(Context context) {
		super(context);
		init(context);
	}

	public SingleLayoutListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SingleLayoutListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		headerView = new LinearLayout(context);
		headerView.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		headerText = new TextView(context);
		headerText.setText("下拉刷新");
		headerView.addView(headerProgress);
		headerView.addView(headerText);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		headerView.setPadding(0, pad, 0, pad);
		headerView.measure(0, 0);
		headerHeight = headerView.getMeasuredHeight();
		headerView.setPadding(0, -headerHeight, 0, 0);
		addHeaderView(headerView, null, false);

		LinearLayout footer = new LinearLayout(context);
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, pad, 0, pad);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footerText = new TextView(context);
		footerText.setText(loadMoreText);
		footer.addView(footerProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		footer.addView(footerText);
		footer.setOnClickListener(new SingleLayoutClickListener(this));
		footerView = footer;
		loadMoreFooter = footer;
		loadMoreView = footer;
		addFooterView(footer);
		footerAdded = true;

		setOnScrollListener(this);
	}

	public static int getHeadState() {
		return headState;
	}

	public void setCanLoadMore(boolean enabled) {
		canLoadMore = enabled;
		if (canLoadMore && !footerAdded) {
			footerView.setVisibility(View.VISIBLE);
			addFooterView(footerView);
			footerAdded = true;
		}
	}

	@Override
	public boolean removeFooterView(View v) {
		boolean removed = super.removeFooterView(v);
		if (removed && v == footerView) {
			footerAdded = false;
		}
		return removed;
	}

	public void setLoadMoreEnabled(boolean enabled) {
		setCanLoadMore(enabled);
	}

	public void setCanRefresh(boolean enabled) {
		canRefresh = enabled;
	}

	public void setRefreshEnabled(boolean enabled) {
		setCanRefresh(enabled);
	}

	public void setPullRefreshEnabled(boolean enabled) {
		setCanRefresh(enabled);
	}

	public void setRefreshHeaderVisible(boolean visible) {
		setCanRefresh(visible);
	}

	public void setAutoLoadMore(boolean auto) {
		autoLoadMore = auto;
		loadMoreState = auto ? LOAD_MORE_AUTO : LOAD_MORE_MANUAL;
	}

	public void setMoveToBottomEnabled(boolean auto) {
		setAutoLoadMore(auto);
	}

	public void setShowDivider(boolean auto) {
		setAutoLoadMore(auto);
	}

	public void setMoveToFirstItemAfterRefresh(boolean move) {
		moveToFirstItemAfterRefresh = move;
	}

	public void setMoveToFirstAfterRefresh(boolean move) {
		setMoveToFirstItemAfterRefresh(move);
	}

	public void setMoveToTopAfterRefresh(boolean move) {
		setMoveToFirstItemAfterRefresh(move);
	}

	public void setScrollToTopAfterRefresh(boolean move) {
		setMoveToFirstItemAfterRefresh(move);
	}

	public void setShowHeader(boolean move) {
		setMoveToFirstItemAfterRefresh(move);
	}

	public void setSwipeDeleteEnabled(boolean move) {
		setMoveToFirstItemAfterRefresh(move);
	}

	public void setDoRefreshOnUIChanged(boolean refresh) {
		doRefreshOnUIChanged = refresh;
	}

	public void setRefreshOnUiChanged(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setRefreshOnUiChange(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setRefreshOnDataChange(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setRefreshOnLayoutChange(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setShowFooter(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setAutoRefresh(boolean refresh) {
		setDoRefreshOnUIChanged(refresh);
	}

	public void setLoadMoreFooterVisible(boolean visible) {
		footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setLoadMoreText(String text) {
		loadMoreText = text;
		updateFooter();
	}

	public void setOnRefreshListener(ActionCallback listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(ActionCallback listener) {
		loadMoreListener = listener;
	}

	public void setOnLoadMoreListener(ActionCallback listener) {
		loadMoreListener = listener;
	}

	/** The chat screen loads older messages by pulling down: its listener is the refresh one. */
	public void setOnLoadListener(final ConfirmCallback listener) {
		refreshListener = new ActionCallback() {
			@Override
			public void onAction() {
				listener.onConfirm();
			}
		};
	}

	/** Sets the adapter; new data after a pull-to-refresh ends the refresh. */
	public void setListAdapter(ListAdapter adapter) {
		setAdapter(adapter);
		if (refreshState == REFRESHING) {
			onRefreshComplete();
		}
	}

	public void bindAdapter(ListAdapter adapter) {
		setListAdapter(adapter);
	}

	void onLoadMore() {
		updateFooter();
		if (loadMoreListener != null) {
			headState = refreshState;
			loadMoreListener.onAction();
		}
	}

	public void onLoadMoreComplete() {
		loadMoreState = autoLoadMore ? LOAD_MORE_AUTO : LOAD_MORE_MANUAL;
		updateFooter();
	}

	public void onLoadComplete() {
		onLoadMoreComplete();
	}

	public void onRefreshComplete() {
		refreshState = DONE;
		updateHeader();
		if (moveToFirstItemAfterRefresh) {
			setSelection(0);
		}
	}

	private void onRefresh() {
		if (refreshListener != null) {
			refreshListener.onAction();
		}
	}

	private void updateFooter() {
		if (loadMoreState == LOAD_MORE_LOADING) {
			footerProgress.setVisibility(View.VISIBLE);
			footerText.setText("正在加载...");
		} else {
			footerProgress.setVisibility(View.GONE);
			footerText.setText(loadMoreText);
		}
	}

	private void updateHeader() {
		switch (refreshState) {
		case RELEASE_TO_REFRESH:
			headerProgress.setVisibility(View.GONE);
			headerText.setText("松开刷新");
			break;
		case PULL_TO_REFRESH:
			headerProgress.setVisibility(View.GONE);
			headerText.setText("下拉刷新");
			break;
		case REFRESHING:
			headerView.setPadding(0, 0, 0, 0);
			headerProgress.setVisibility(View.VISIBLE);
			headerText.setText("正在刷新...");
			break;
		default:
			headerView.setPadding(0, -headerHeight, 0, 0);
			headerProgress.setVisibility(View.GONE);
			headerText.setText("下拉刷新");
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		firstItemIndex = firstVisibleItem;
		atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (canLoadMore) {
			if (atBottom && scrollState == SCROLL_STATE_IDLE && loadMoreState != LOAD_MORE_LOADING) {
				if (autoLoadMore) {
					if (refreshState != REFRESHING) {
						loadMoreState = LOAD_MORE_LOADING;
						onLoadMore();
					}
				} else {
					loadMoreState = LOAD_MORE_MANUAL;
					updateFooter();
				}
			}
		} else if (footerView != null && footerView.getVisibility() == View.VISIBLE) {
			footerView.setVisibility(View.GONE);
			removeFooterView(footerView);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (canRefresh && refreshState != REFRESHING) {
			int y = (int) event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (firstItemIndex == 0) {
					recording = true;
					startY = y;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!recording && firstItemIndex == 0) {
					recording = true;
					startY = y;
				}
				if (recording) {
					int offset = (y - startY) / RATIO;
					if (offset > 0) {
						refreshState = offset >= headerHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
						updateHeader();
						headerView.setPadding(0, offset - headerHeight, 0, 0);
						setSelection(0);
					} else if (refreshState != DONE) {
						refreshState = DONE;
						updateHeader();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (refreshState == RELEASE_TO_REFRESH) {
					refreshState = REFRESHING;
					updateHeader();
					onRefresh();
				} else if (refreshState == PULL_TO_REFRESH) {
					refreshState = DONE;
					updateHeader();
				}
				recording = false;
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}
