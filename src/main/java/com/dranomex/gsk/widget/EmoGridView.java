/*
 * A vertical layout that holds a ViewPager of emoji grids above a row of page indicator images.
 * The constructors build the views and indicators at once. Pages are created only when
 * populatePages runs after setListener, and each page is a seven-column grid of up to twenty emoji
 * plus a delete button. selectPage keeps the disabled indicator on the current page.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.adapter.chat.EmoGridViewAdapter;
import com.dranomex.gsk.ui.adapter.chat.EmoPagerAdapter;
import com.dranomex.gsk.ui.tools.Emoparser;

import java.util.ArrayList;
import java.util.List;

public class EmoGridView extends LinearLayout {
	
	private Context context;
	private ViewPager pager;
	private LinearLayout pageIndicatorLayout;
	private ImageView[] indicators;
	private int currentPage;
	private int pageCount;
	/**
	 * Kept as a double so the page-count division below runs in floating point and can be rounded
	 * up; an int would truncate.
	 */
	private double emojisPerPage = 20;
	private List<GridView> gridViews;
	
	/**
	 * Must be set through setListener before populatePages, which otherwise builds nothing.
	 */
	EmoSelectListener listener;
	
	public EmoGridView(Context context){
        super(context);
        this.context = context;
        initViews();
        initIndicators();
    }
	
	public EmoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
        initIndicators();
	}

	void selectPage(int pageNum) {
        // Out-of-range page numbers and the page that is already current are ignored. A disabled
        // indicator marks the current page: the new page's indicator is disabled and the old one
        // enabled again.
        if (pageNum >= 0 && pageNum <= pageCount - 1 && currentPage != pageNum) {
            indicators[pageNum].setEnabled(false);
            indicators[currentPage].setEnabled(true);
            currentPage = pageNum;
        }
    }
	
	private void initViews(){
        this.setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pageIndicatorLayout = new LinearLayout(context);
        
        pager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.getDefaultPannelHeight(context)));
        
        pageIndicatorLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pageIndicatorLayout.setBackgroundColor(Color.WHITE);
        pageIndicatorLayout.setGravity(Gravity.CENTER);
        pageIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        this.addView(pager);
        this.addView(pageIndicatorLayout);
    }
	
	// emoji ids of one page, with the delete button in the last slot
	private int[] getPageEmojiIds(int pageNumber) {
		
		// Page p covers emoji indexes from p*20 up to but not including (p+1)*20, clipped to the
		// emoji count.
		int startPosition = (pageNumber + 1 - 1) * 20;
		int endPosition = (pageNumber + 1) * 20;
		
		if (endPosition > Emoparser.getInstance(context).getEmoResIds().length) {
			endPosition = Emoparser.getInstance(context).getEmoResIds().length;
		}
		
		// One slot beyond the copied emoji holds the delete button. With 45 emoji, page 0 copies
		// indexes 0..19 into a 21-slot array and slot 20 gets the delete button; page 2 copies
		// 40..44 into slots 0..4 and slot 5 gets it.
		int total = endPosition - startPosition + 1;
		int[] ids = new int[total];
		int index = 0;
		
		while (startPosition < endPosition) {
			ids[index] = Emoparser.getInstance(context).getEmoResIds()[startPosition];
			startPosition++;
			index++;
		}
		
		// When the range is empty, total is 1 and the single slot stays 0 with no delete button.
		if (total > 1) {
			ids[total - 1] = R.drawable.expression_del_btn;
		}
		return ids;
	}
	
	private GridView createGridView(int pageNumber) {
		GridView gridView = new GridView(context);
		gridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		gridView.setNumColumns(7);
		gridView.setVerticalScrollBarEnabled(false);
		gridView.setHorizontalScrollBarEnabled(false);
		gridView.setPadding(20, 20, 20, 10);
		// Vertical spacing is half plus a third of the element size, using integer division: a
		// size of 60 gives 30 + 20 = 50.
		gridView.setVerticalSpacing(CommonUtil.getElementSzie(context) / 2 + CommonUtil.getElementSzie(context) / 3);
		gridView.setBackgroundColor(Color.WHITE);
		gridView.setAdapter(new EmoGridViewAdapter(context, getPageEmojiIds(pageNumber)));
		// Each grid's click listener receives this view and its page number.
		gridView.setOnItemClickListener(new EmoGridItemClickListener(this, pageNumber));
		return gridView;
	}
	
	private void initIndicators(){
        // Example: 45 emoji give ceil(2.25) = 3 pages.
        pageCount = (int) Math.ceil(Emoparser.getInstance(context).getEmoResIds().length
                / emojisPerPage);
        // A remainder of 1 drops the last page: with 41 emoji there are 2 pages, covering indexes
        // 0..39.
        if (Emoparser.getInstance(context).getEmoResIds().length % 20 == 1) {
            pageCount -= 1;
        }

        if (pageCount > 0) {
            // A single page shows no indicator row.
            if (pageCount == 1) {
                pageIndicatorLayout.setVisibility(View.GONE);
            } else {
                pageIndicatorLayout.setVisibility(View.VISIBLE);

                for (int i = 0; i < pageCount; i++) {
                    ImageView iv = new ImageView(context);
                    iv.setTag(Integer.valueOf(i));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.setMargins(8, CommonUtil.getElementSzie(context) / 8, 8, CommonUtil.getElementSzie(context) / 5);
                    iv.setBackgroundResource(R.drawable.expression_viewpage_selector);
                    iv.setEnabled(false);
                    pageIndicatorLayout.addView(iv, params);
                }
            }
        }

        // Indicators are read back from the layout's children and enabled, and then the first one
        // is disabled as current. The page change listener is set only on this path.
        if (1 != pageCount) {
            indicators = new ImageView[pageCount];
            for (int i = 0; i < pageCount; i++) {
                indicators[i] = (ImageView) pageIndicatorLayout.getChildAt(i);
                indicators[i].setEnabled(true);
                indicators[i].setTag(Integer.valueOf(i));
            }
            currentPage = 0;
            indicators[currentPage].setEnabled(false);
            pager.setOnPageChangeListener(new EmoPageChangeListener(this));
        }
    }
	
	public void populatePages() {
		// Builds one grid per page only when a listener is set; otherwise the pager keeps whatever
		// adapter it had.
		if (listener != null) {
			gridViews = new ArrayList<GridView>();
			for (int i = 0; i < pageCount; i++) {
				this.gridViews.add(createGridView(i));
			}
			pager.setAdapter(new EmoPagerAdapter(gridViews));
		}
	}
	
	public void setListener(EmoSelectListener listener) {
		this.listener = listener;
	}
	
}
