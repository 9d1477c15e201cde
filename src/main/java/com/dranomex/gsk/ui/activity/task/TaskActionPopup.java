/*
 * Builds and immediately shows a full-screen bottom action sheet with one button per title, each
 * wired to the listener at the same index. A click on the background around the buttons closes it
 * through PopupDismissListener.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dranomex.gsk.R;

public class TaskActionPopup extends PopupWindow
{
	public TaskActionPopup(Context context, View parent, String[] actionTitles, View.OnClickListener[] actionLisnters)
	{
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.task_edit_popup, null);
		
		LinearLayout actionLayout = (LinearLayout) view.findViewById(R.id.actionLayout);

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// A background drawable is set so that outside touches can dismiss the window.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		this.setContentView(view);
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.setFocusable(true);
		this.setOutsideTouchable(true);

		view.setOnClickListener(new PopupDismissListener(this));
		
		for(int i = 0; i < actionTitles.length; i++)
		{
			View actionView = inflater.inflate(R.layout.widget_action_sheet_button, null);
			Button button = (Button) actionView.findViewById(R.id.button);
			button.setText(actionTitles[i]);
			// The last button is colored blue; actionLisnters must have at least as many entries
			// as actionTitles.
			if(i == actionTitles.length - 1)
			{
				button.setTextColor(context.getResources().getColor(R.color.blue));
			}
			button.setOnClickListener(actionLisnters[i]);
			actionLayout.addView(actionView);
		}

		// update applies the focusable and touch settings made after showAtLocation to the already
		// shown window.
		update();
	}
}
