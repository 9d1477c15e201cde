/*
 * Closes the given action popup on a click, doing nothing if it is already hidden.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

class PopupDismissListener implements View.OnClickListener
{
	final TaskActionPopup popup;

	PopupDismissListener(TaskActionPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View view)
	{
		if(popup.isShowing())
		{
			popup.dismiss();
		}
	}
}
