package com.dranomex.gsk.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLayoutListViewTest {

    private SingleLayoutListView listView;
    private int loads;
    private int refreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        listView = new SingleLayoutListView(activity);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < 40; i++) {
            rows.add("row " + i);
        }
        listView.setCanLoadMore(true);
        listView.setCanRefresh(false);
        listView.setOnLoadMoreListener(new ActionCallback() {
            @Override
            public void onAction() {
                loads++;
            }
        });
        listView.setListAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        activity.setContentView(listView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollToEndAndStop() {
        listView.setSelection(listView.getCount() - 1);
        listView.measure(480, 800);
        listView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        listView.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void reachingTheEndLoadsMoreOnceUntilCompleted() {
        scrollToEndAndStop();
        assertEquals(1, loads);

        // Still loading: stopping at the end again does not ask twice.
        scrollToEndAndStop();
        assertEquals(1, loads);

        listView.onLoadMoreComplete();
        scrollToEndAndStop();
        assertEquals(2, loads);
    }

    @Test
    public void noLoadMoreWhileRefreshing() {
        listView.refreshState = SingleLayoutListView.REFRESHING;
        scrollToEndAndStop();
        assertEquals(0, loads);
    }

    /** A new list, pulled down past its header and let go: it is left refreshing. */
    private SingleLayoutListView pulledList() {
        SingleLayoutListView list = new SingleLayoutListView(listView.getContext());
        list.setCanRefresh(true);
        list.setOnRefreshListener(() -> refreshes++);
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 3000, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 3000, 0));
        return list;
    }

    @Test
    public void aListLeftRefreshingBlocksNoOtherList() {
        pulledList(); // its screen is closed before the refresh completes
        pulledList();
        assertEquals(2, refreshes);

        scrollToEndAndStop();
        assertEquals(1, loads);
        assertEquals(SingleLayoutListView.DONE, SingleLayoutListView.getHeadState());
    }

    @Test
    public void manualModeLoadsOnFooterClick() {
        listView.setAutoLoadMore(false);
        scrollToEndAndStop();
        assertEquals(0, loads);

        listView.footerView.performClick();
        listView.footerView.performClick();
        assertEquals(1, loads);
    }
}
