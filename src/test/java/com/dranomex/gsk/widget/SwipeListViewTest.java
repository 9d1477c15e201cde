package com.dranomex.gsk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeListViewTest {

    private static final int FRONT = 0x7f7f0001;
    private static final int BACK = 0x7f7f0002;

    private SwipeListView listView;
    private final List<String> events = new ArrayList<String>();
    private long time;

    @Before
    public void setUp() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        listView = new SwipeListView(activity, BACK, FRONT);
        listView.setAdapter(new BaseAdapter() {
            public int getCount() { return 5; }
            public Object getItem(int position) { return position; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout row = new FrameLayout(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                TextView back = new TextView(activity);
                back.setId(BACK);
                back.setText("delete");
                TextView front = new TextView(activity);
                front.setId(FRONT);
                front.setText("row " + position);
                row.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                row.addView(front, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return row;
            }
        });
        listView.setSwipeListViewListener(new RecordingCallback());
        activity.setContentView(listView, new ViewGroup.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();
        time = SystemClock.uptimeMillis();
    }

    private void touch(int action, float x, float y) {
        int[] at = new int[2];
        listView.getLocationOnScreen(at);
        time += 40;
        MotionEvent event = MotionEvent.obtain(time, time, action, x + at[0], y + at[1], 0);
        event.offsetLocation(-at[0], -at[1]);
        listView.dispatchTouchEvent(event);
        event.recycle();
    }

    private void swipe(float fromX, float toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 50);
        for (int i = 1; i <= 6; i++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 6, 50);
        }
        touch(MotionEvent.ACTION_UP, toX, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private View frontOfRow0() {
        return listView.getChildAt(0).findViewById(FRONT);
    }

    @Test
    public void swipeLeftOpensRowAndSwipeRightClosesIt() {
        swipe(440, 60);
        assertTrue(listView.isOpened(0));
        assertEquals("opened 0 false", events.get(events.size() - 1));
        assertEquals(-480f, frontOfRow0().getTranslationX(), 0.5f);

        swipe(60, 440);
        assertFalse(listView.isOpened(0));
        assertEquals("closed 0 false", events.get(events.size() - 1));
        assertEquals(0f, frontOfRow0().getTranslationX(), 0.5f);
    }

    @Test
    public void shortSlowSwipeSnapsBackClosed() {
        touch(MotionEvent.ACTION_DOWN, 300, 50);
        for (int i = 1; i <= 20; i++) {
            time += 200;
            touch(MotionEvent.ACTION_MOVE, 300 - i * 5, 50);
        }
        touch(MotionEvent.ACTION_UP, 200, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(listView.isOpened(0));
        assertFalse(events.contains("opened 0 false"));
        assertEquals(0f, frontOfRow0().getTranslationX(), 0.5f);
    }

    private class RecordingCallback implements SwipeListViewCallback {
        public int getItemViewType(int position) { return 0; }
        public void onChoiceChanged(int position) { }
        public void onChoiceEnded() { }
        public void onChoiceSet(int position, boolean selected) { }
        public void onChoiceStarted() { }
        public void onClickBackView(int position) { events.add("back " + position); }
        public void onClickFrontView(int position) { events.add("front " + position); }
        public void onClosed(int position, boolean fromRight) { events.add("closed " + position + " " + fromRight); }
        public void onDismiss(int[] positions) { events.add("dismiss"); }
        public void onFirstListItem() { }
        public void onLastListItem() { }
        public void onListChanged() { }
        public void onMove(int position, float x) { }
        public void onOpened(int position, boolean toRight) { events.add("opened " + position + " " + toRight); }
        public void onStartClose(int position, boolean right) { events.add("startClose " + position); }
        public void onStartOpen(int position, int action, boolean right) { events.add("startOpen " + position); }
    }
}
