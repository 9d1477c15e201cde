/*
 * Supplies the rows of a list of one day's weather reminders. Each reminder becomes a row listing
 * its info lines. When the WeatherDetail's showBottom flag is false, one extra row at the end
 * serves as a footer, which is handed to weatherDetail.layoutWeatherInfo. Row views are reused
 * through a ReminderViewHolder stored as the view's tag, but the child views for each info line
 * are rebuilt on every bind.
 */
package com.dranomex.gsk.ui.activity.weather;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjReminder;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjWeatherDetails;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;

class ReminderAdapter extends BaseAdapter {
	/**
	 * Serves as the Context for inflating views and supplies the showBottom and layoutDone flags;
	 * ReminderClickListener also reads it.
	 */
	final WeatherDetail weatherDetail;
	/**
	 * 记录天气详情
	 */
	private PbPrjWeatherDetails weatherDetails;
	/**
	 * The position picks which day's details are taken from weatherData; they are fetched only
	 * once, here.
	 */
	public ReminderAdapter(WeatherDetail weatherDetail, int position) {
		this.weatherDetail = weatherDetail;
		weatherDetails = weatherDetail.weatherData.getWeatherInfo(position);
	}
	public int countReminders(){
		return weatherDetails.getRemindersCount();
	}
	@Override
	public int getCount() {
		// With 3 reminders and showBottom false this returns 4, and index 3 is the footer row.
		int count= countReminders();
		if(!weatherDetail.showBottom){
			count++;
		}
		return count;
	}
	@Override
	public Object getItem(int position) {
		// The footer index has no reminder behind it, so null is returned instead of indexing past
		// the reminders.
		if(!weatherDetail.showBottom &&position==countReminders()){
			return null;
		}
		return weatherDetails.getReminders(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReminderViewHolder holder=null;
		if(convertView==null){
			holder=new ReminderViewHolder(this);
			convertView=LayoutInflater.from(weatherDetail).inflate(R.layout.weather_reminder_item_layout, null);
			holder.footerLayout=(LinearLayout)convertView.findViewById(R.id.page_load_root);
			holder.reminderLayout=(LinearLayout)convertView.findViewById(R.id.weather_reminder_item_container);
			holder.reminderContainer=(LinearLayout)convertView.findViewById(R.id.reminder_item_group_root);
			holder.titleView=(TextView) convertView.findViewById(R.id.title);
			holder.dateView = (TextView)convertView.findViewById(R.id.weather_date);
			convertView.setTag(holder);
		}else{
			holder=(ReminderViewHolder)convertView.getTag();
		}
		// This is the same footer test as in getItem, so the footer row never reaches the cast
		// below.
		if(position==countReminders()&&!weatherDetail.showBottom){
			// INVISIBLE keeps the footer's space in the layout until layoutDone is set, whereas
			// GONE would collapse it.
			if(weatherDetail.layoutDone){
				holder.footerLayout.setVisibility(View.VISIBLE);
			}else{
				holder.footerLayout.setVisibility(View.INVISIBLE);
			}
			holder.reminderLayout.setVisibility(View.GONE);
			weatherDetail.layoutWeatherInfo(convertView);
		}else{
			holder.footerLayout.setVisibility(View.GONE);
			holder.reminderLayout.setVisibility(View.VISIBLE);
			// A recycled row can still hold the lines of another reminder, so both the container
			// and itemViews are emptied to keep them in step.
			holder.reminderContainer.removeAllViewsInLayout();
			holder.itemViews.clear();
			PbPrjReminder reminder=(PbPrjReminder)getItem(position);
			String contentStr=null;
			ReminderClickListener listener=null;
			if(reminder!=null){
				int infoLen=reminder.getReminderInfosCount();
				for(int i=0;i<infoLen;i++){
					contentStr=reminder.getReminderInfos(i);
					View view=LayoutInflater.from(weatherDetail).inflate(R.layout.weather_reminder_mutiline_layout, null);
					holder.reminderContainer.addView(view);
					holder.itemViews.add(view);
					// Only the last info line hides its divider, so with 2 lines the divider shows
					// between them and not below.
					if(i==infoLen-1){
						view.findViewById(R.id.reminder_splite_line).setVisibility(View.GONE);
					}
					holder.titleView.setText(reminder.getReminderTitle());
					holder.dateView.setText(ProjectConstant.getWeatherDate(weatherDetails.getDate()));
					TextView contentTv=(TextView)view.findViewById(R.id.reminder_content);
					// Content strings are parsed as HTML, so markup in them is rendered rather
					// than shown as text.
					contentTv.setText(Html.fromHtml(contentStr));
					String title=reminder.getReminderTitle();
					TextView addTaskLink=(TextView) view.findViewById(R.id.add_task_click);
					// Each line gets its own listener, so the task it opens carries that line's
					// text and not the whole reminder.
					listener = new ReminderClickListener(this,title,contentStr);
					addTaskLink.setOnClickListener(listener);
				}
			}
		}
		return convertView;
	}
}
