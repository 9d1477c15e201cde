/*
 * An EditText that, in search mode, shows a clear icon in its right drawable slot while it has
 * focus and holds text, and empties itself when a touch ends over that icon. init() takes the icon
 * from the right compound drawable or a resource fallback, hides it, and registers the widget as
 * its own focus and text listener, so onFocusChange and onTextChanged both drive
 * setClearIconVisible. In plain mode the icon is never toggled and touches never clear the text.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class SearchEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {
	/* 模式定义 */
	public static final int MODE_SEARCH = 1;
	/**
	 * Checks compare only against MODE_SEARCH, so any other value behaves as plain.
	 */
	public static final int MODE_PLAIN = 2;

	private Context context;

	private Drawable clearIcon = null;
	private int mode;

	public SearchEditText(Context context) {
		this(context, null);
		mode = MODE_SEARCH;
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);

	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void init() {
		mode = MODE_SEARCH;
		
		
		
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = this.getResources().getDrawable(2130837618);
		}
		
		// Bounds are shifted 20 px left of the intrinsic box, and the height stays intrinsic.
		clearIcon.setBounds(-20, 0, clearIcon.getIntrinsicWidth()-20,
				clearIcon.getIntrinsicHeight());// ×图标的位置
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}
	
	// 晃动动画
	public static Animation shakeAnimation(int cycles)
	{
		// Moves 10 px right, and CycleInterpolator makes it swing back and forth cycles times
		// within 1000 ms, so shake's 5 cycles take 200 ms each.
		TranslateAnimation t = new TranslateAnimation(0, 10, 0, 0);
		t.setInterpolator(new CycleInterpolator(cycles));
		t.setDuration(1000);
		return t;
	}
	
	public void shake()
	{
		Animation t = shakeAnimation(5);
		setAnimation(t);
	}

	public void setMode(int mode) {
		this.mode = mode;
		// mode is stored first, so this hide only acts when the new mode is MODE_SEARCH.
		setClearIconVisible(false);
	}

	/*
	 * 显示或隐藏图标
	 * 
	 * @param visible 是否可见
	 */
	public void setClearIconVisible(boolean visible) {
		if (mode == MODE_SEARCH) {
			Drawable right = visible ? clearIcon : null;
			// Re-reads the other three slots so only the right one changes; setCompoundDrawables
			// draws with the bounds set in init.
			setCompoundDrawables(getCompoundDrawables()[0],
					getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
		}
	}

	/*
	 * 当手指离开的时候清空内容
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		setFocusable(true);
		setFocusableInTouchMode(true);

		if (getCompoundDrawables()[2] != null) {
			// Counts only an ACTION_UP strictly between width-paddingRight-iconWidth and
			// width-paddingRight, e.g. width 300, padding 10 and icon 40 give 250 < x < 290.
			boolean touchable = event.getAction() == MotionEvent.ACTION_UP
					&& event.getX() > (getWidth() - getPaddingRight() - clearIcon
							.getIntrinsicWidth())
					&& (event.getX() < ((getWidth() - getPaddingRight())));
			if (touchable && mode == MODE_SEARCH) {
				// Emptying the text fires onTextChanged, which hides the icon again.
				this.setText("");
			}

		}

		// Always passes the event on, so normal cursor and focus handling still happen.
		return super.onTouchEvent(event);
	}

	/**
	 * 当SearchEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 * 
	 * @see android.view.View.OnFocusChangeListener#onFocusChange(android.view.View,
	 *      boolean)
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (mode == MODE_SEARCH) {
			if (hasFocus) {
				setClearIconVisible(getText().length() > 0);
			} else {
				setClearIconVisible(false);
			}
		}
	}

	/**
	 * 当输入框里面内容发生变化的时候回调的方法
	 * 
	 * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int,
	 *      int, int)
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		if (mode == MODE_SEARCH) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
}
