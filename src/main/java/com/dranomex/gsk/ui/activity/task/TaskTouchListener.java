/*
 * Lets the description field scroll its own text inside a scrolling parent by blocking the parent
 * from intercepting touches until the finger lifts.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.R;

class TaskTouchListener implements View.OnTouchListener
{
	final EditTaskActivity activity;

	TaskTouchListener(EditTaskActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch(view.getId())
		{
			case R.id.tv_task_desc:
				view.getParent().requestDisallowInterceptTouchEvent(true);
				switch(event.getAction() & MotionEvent.ACTION_MASK)
				{
					case MotionEvent.ACTION_UP:
						view.getParent().requestDisallowInterceptTouchEvent(false);
						break;
				}
				break;
		}

		// Returning false leaves the event to the field's normal handling.
		return false;
	}
}
