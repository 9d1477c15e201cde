package com.dranomex.gsk.widget;

import com.dranomex.gsk.widget.wheel.OnWheelChangedListener;
import com.dranomex.gsk.widget.wheel.WheelView;

/**
 * Rebuilds the day wheel whenever the year, month or day wheel moves.
 */
class WheelDateChangeListener implements OnWheelChangedListener {
	final SelectDatePopupWindow popupWindow;

	WheelDateChangeListener(SelectDatePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		popupWindow.updateDays(popupWindow.yearWheel, popupWindow.monthWheel, popupWindow.dayWheel);
	}
}
