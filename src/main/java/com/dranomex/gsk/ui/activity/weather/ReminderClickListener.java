/*
 * Opens CreateTaskActivity when a reminder line is clicked. It passes task type 3, a description
 * made of the reminder title and the line's text joined by a newline, and the WeatherDetail's
 * projectId, using the adapter's WeatherDetail as the context.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;

class ReminderClickListener implements OnClickListener {
		private String title;
		private String info;
		final ReminderAdapter adapter;
		ReminderClickListener(ReminderAdapter adapter, String title,String info){
			this.adapter = adapter;
			this.title = title;
			this.info=info;
		}
		
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(adapter.weatherDetail, CreateTaskActivity.class);
			intent.putExtra("taskType", 3);
			intent.putExtra("taskDesc", title+"\n" + info);
		    intent.putExtra("projectId", adapter.weatherDetail.projectId);
		    adapter.weatherDetail.startActivity(intent);
		}
	}
