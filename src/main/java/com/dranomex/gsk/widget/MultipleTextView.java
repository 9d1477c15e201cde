package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A run of text labels that wraps onto new lines; clicking a label reports its index.
 */
public class MultipleTextView extends ViewGroup implements View.OnClickListener {

	private OnItemClickListener listener;
	private final int spacing;

	public MultipleTextView(Context context) {
		this(context, null);
	}

	public MultipleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				context.getResources().getDisplayMetrics());
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setTextList(List<String> texts) {
		removeAllViews();
		int padH = spacing;
		int padV = spacing / 2;
		for (int i = 0; i < texts.size(); i++) {
			TextView tv = new TextView(getContext());
			tv.setText(texts.get(i));
			tv.setTag(Integer.valueOf(i));
			tv.setPadding(padH, padV, padH, padV);
			tv.setBackgroundColor(0xFFEEEEEE);
			tv.setTextColor(0xFF333333);
			tv.setOnClickListener(this);
			addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onItemClick(v, ((Integer) v.getTag()).intValue());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			if (bounded && x > 0 && x + w > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			x += w + spacing;
			widest = Math.max(widest, x - spacing);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(),
				heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
