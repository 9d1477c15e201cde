/*
 * Whenever a watched wheel changes, ignores which wheel moved and its old and new values, and has
 * the popup recompute its time range from both startWheel and endWheel.
 */
package com.dranomex.gsk.widget;

import com.dranomex.gsk.widget.wheel.OnWheelChangedListener;
import com.dranomex.gsk.widget.wheel.WheelView;

class TimeWheelChangedListener implements OnWheelChangedListener {
  final SelectTimePopupWindow popupWindow;

  TimeWheelChangedListener(SelectTimePopupWindow paramSelectTimePopupWindow) {
    popupWindow = paramSelectTimePopupWindow;
  }

  @Override
  public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2) {
    popupWindow.updateTimeRange(popupWindow.startWheel, popupWindow.endWheel);
  }
}
