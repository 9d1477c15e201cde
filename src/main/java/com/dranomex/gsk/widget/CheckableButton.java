/*
 * A Button that keeps a checked flag, flips it on every click and exposes it through the standard
 * checked drawable state, so selectors can style it. Changes made through setChecked are reported
 * to up to two listeners. A broadcasting guard keeps a listener's own setChecked call from
 * starting a second round of notifications.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class CheckableButton extends Button implements Checkable {

	/**
	 * choose the type of active state
	 */
	private static final int[] CHECKED_STATE_SET = {
		android.R.attr.state_checked
	};

	private boolean broadcasting;
	private CheckedChangeListener primaryListener;
	private CheckedChangeListener secondaryListener;
	private boolean checked;

	public CheckableButton(Context context) {
		super(context);
	}

	public CheckableButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	void setSecondaryListener(CheckedChangeListener listener) {
		secondaryListener = listener;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so the checked state can be merged into the array without
		// overflowing it.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public boolean performClick() {
		// Toggling before super.performClick means any click listener already sees the new checked
		// state.
		this.toggle();
		return super.performClick();
	}

	@Override
	public void setChecked(boolean isChecked) {
		// Setting the same value is a no-op: no redraw and no listener calls.
		if (checked != isChecked) {
			checked = isChecked;
			refreshDrawableState();

			// Avoid infinite recursions if setChecked() is called from a
			// listener
			if (broadcasting) {
				return;
			}
			broadcasting = true;
			if (primaryListener != null) {
				primaryListener.onCheckedChanged(this, checked);
			}
			if (secondaryListener != null) {
				secondaryListener.onCheckedChanged(this, checked);
			}
			broadcasting = false;
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
}
