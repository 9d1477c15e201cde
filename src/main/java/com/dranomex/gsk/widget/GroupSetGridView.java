/*
 * A GridView that measures to the full height of its items instead of scrolling on its own.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GroupSetGridView extends GridView {

	public GroupSetGridView(Context context) {
		super(context);
	}

	public GroupSetGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GroupSetGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度取最大值，展开显示全部条目
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// MAX_VALUE shifted right by 2 fits the 30 size bits a MeasureSpec keeps beside its mode
		// bits.
		super.onMeasure(widthMeasureSpec, expandSpec);

	}
}
