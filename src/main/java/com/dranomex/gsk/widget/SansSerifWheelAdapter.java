/*
 * Numeric wheel adapter used by SelectTimePopupWindow that renders every item at text size 24 in
 * the sans-serif typeface, leaving range and stepping to NumericWheelAdapter.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

class SansSerifWheelAdapter extends com.dranomex.gsk.widget.wheel.adapter.NumericWheelAdapter {
  private int currentIndex;
  final SelectTimePopupWindow popupWindow;
  private int displayIndex;

  public SansSerifWheelAdapter(SelectTimePopupWindow popupWindow, Context context, int start, int finish,
      int displayIndex, int step, int toIndex) {
    // The base receives step and toIndex in its own argument order; displayIndex is not passed up
    // and is kept only in this object.
    super(context, start, finish, step, toIndex);
    this.popupWindow = popupWindow;
    this.displayIndex = displayIndex;
    setTextSize(24);
  }

  @Override
  public CharSequence getItemText(int paramInt) {
    // Records the index whose text was last requested before delegating to the base.
    this.currentIndex = paramInt;
    return super.getItemText(paramInt);
  }

  @Override
  protected void configureTextView(TextView paramTextView) {
    super.configureTextView(paramTextView);
    // Set after the base configuration so it replaces any typeface applied there.
    paramTextView.setTypeface(Typeface.SANS_SERIF);
  }
}
