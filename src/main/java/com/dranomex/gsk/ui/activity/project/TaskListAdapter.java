/*
 * Binds PbPrjTask entries to item_task_list rows. getView caches each row's views in a
 * TaskViewHolder kept as the view tag, then sets the status tag, the description or voice button,
 * start time, type, assignees, position, end date and attachment count from the task. Only task
 * types 1 and 2 show status, position and end-date sections. Voice descriptions get an audio
 * download request and an AudioClickListener that plays through the helper obtained at
 * construction.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.audio.AudioClickListener;
import com.dranomex.gsk.common.audio.AudioDownloadHelper;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.DictUtils;

import java.util.Date;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {

	private List<PbGsk.PbPrjTask> tasks;
	
	private Context context;
	
	private LayoutInflater inflater;
	
	/**
	 * Player returned by BaseAudioPlayHelper.setAnimationDrawable(null); every voice row's click
	 * listener plays through it.
	 */
	private BaseAudioPlayHelper audioHelper;
	
	public TaskListAdapter(Context context, List<PbGsk.PbPrjTask> tasks){
		this.context = context;
		this.tasks = tasks;
		this.inflater = LayoutInflater.from(context);
		this.audioHelper = BaseAudioPlayHelper.getInstance().setAnimationDrawable(null);
	}
	/**
	 * @return the tasks
	 */
	public List<PbGsk.PbPrjTask> getTasks() {
		return tasks;
	}
	
	/**
	 * @param tasks the tasks to set
	 */
	public void setTasks(List<PbGsk.PbPrjTask> tasks) {
		this.tasks = tasks;
	}
	
	@Override
	public int getCount() {
		// A null task list gives zero rows.
		return tasks == null ? 0 : tasks.size();
	}
	
	@Override
	public Object getItem(int position) {
		return this.tasks.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskViewHolder holder ;
		// Views are inflated and looked up once per new row; a recycled row gets its holder back
		// from the tag, so values set for one task stay until the next bind overwrites them.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_task_list, null);
			holder = new TaskViewHolder(this);
			holder.statusText = (TextView) convertView.findViewById(R.id.status_text);
			holder.descText = (TextView) convertView.findViewById(R.id.task_desc_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.time_text);
			holder.typeText = (TextView) convertView.findViewById(R.id.type_text);
			holder.positionText = (TextView) convertView.findViewById(R.id.position_text);
			holder.membersText = (TextView) convertView.findViewById(R.id.members_text);
			holder.endTimeText = (TextView) convertView.findViewById(R.id.end_time_text);
			holder.attachText = (TextView) convertView.findViewById(R.id.attach_text);
			holder.audioButton = convertView.findViewById(R.id.audio_button);
			holder.positionLayout = (LinearLayout) convertView.findViewById(R.id.position_layout);
			holder.endTimeLayout = (LinearLayout) convertView.findViewById(R.id.end_time_layout);
			holder.attachLayout = (LinearLayout) convertView.findViewById(R.id.attach_layout);
			holder.positionDivider = convertView.findViewById(R.id.divider1);
			holder.endTimeDivider = convertView.findViewById(R.id.divider2);
			holder.attachDivider = convertView.findViewById(R.id.divider3);
			convertView.setTag(holder);
		}else{
			holder = (TaskViewHolder) convertView.getTag();
		}
		
		PbGsk.PbPrjTask task = this.tasks.get(position);
		if(task != null){
			int taskType = task.getTaskType();
			int status = task.getTaskStatus();
			// 仅类型1、2显示已完成与延期状态
			if(taskType == 1 || 
					taskType == 2){
				if(status == 1){
					holder.statusText.setText("已完成");
					holder.statusText.setBackgroundResource(R.drawable.task_completed_tag_bg);
					holder.statusText.setVisibility(View.VISIBLE);
				}else if(status == 2){
					holder.statusText.setText("已延期");
					holder.statusText.setBackgroundResource(R.drawable.task_time_out_tag_bg);
					holder.statusText.setVisibility(View.VISIBLE);
				}else if(status == 0){
					holder.statusText.setVisibility(View.GONE);
				}
			}else{
				holder.statusText.setVisibility(View.GONE);
			}
			
			// 任务描述：1 文本，3 语音
			int descType = task.getTaskDescType();
			// Type 1 descriptions are text rendered through Html.fromHtml, and the audio button is
			// hidden so a recycled voice row loses it.
			if(descType == 1){
				holder.descText.setText(android.text.Html.fromHtml(task.getTaskDesc()));
				holder.descText.setVisibility(View.VISIBLE);
				holder.audioButton.setVisibility(View.GONE);
			}else if(descType == 3){
				holder.descText.setVisibility(View.VISIBLE);
				holder.audioButton.setVisibility(View.VISIBLE);
				// The button's background is the playback animation; if the recycled row was still
				// animating, it is stopped and reset to its first frame so this task does not look
				// as if it were playing.
				AnimationDrawable animationDrawable = (AnimationDrawable) holder.audioButton.getBackground();
				if(animationDrawable != null && animationDrawable.isRunning()){
					animationDrawable.stop();  
					animationDrawable.selectDrawable(0);
				}
				// The audio URL is built from taskDesc by OSSHelper and its download is requested
				// on each bind; the click listener receives taskDesc itself and this row's
				// animation.
				String audioUrl = OSSHelper.getInstance().getUrl(task.getTaskDesc());
				AudioDownloadHelper.downloadAudio(audioUrl);
				holder.audioButton.setOnClickListener(new AudioClickListener(audioHelper, 
						task.getTaskDesc(), animationDrawable));
				// Voice rows show a label instead of text: for types 1 and 2 the position comes
				// first, then the task type string, with no separator, so position P and type
				// label T give "PT".
				String descPre = "";
				if(taskType == 2 ||
						taskType == 1){
					descPre = descPre + task.getPosition();
				}
				descPre = descPre + DictUtils.getTaskTypeStr(taskType);
				holder.descText.setText(descPre);
			}
			
			// 任务开始时间
			if(task.getTaskBegin() > 0){
				// Begin and end times are seconds turned into milliseconds; the L suffix keeps the
				// product in long arithmetic, so 60 becomes 60000 and large values cannot wrap at
				// int range.
				Date taskDate = new Date(task.getTaskBegin() * 1000L);
				String dateDisplay = DateUtil.getTimeDisplay4TaskList(taskDate);
				holder.timeText.setText(dateDisplay);
			}
			
			// 任务类型
			String typeDisplay = DictUtils.getTaskTypeStr(taskType);
			holder.typeText.setText(typeDisplay);
			
			// 负责人
			List<PbGsk.PbPrjUser> members = task.getMembersList();
			if(members != null && !members.isEmpty()){
				// Assignees read as the sponsor name, then 指派给, then member names joined by
				// commas: sponsor S with members A and B gives "S指派给A,B".
				String membersDisplay = task.getSponsor().getName() + "指派给";
				
				int len = members.size();
				for(int i=0; i<len; i++){
					PbGsk.PbPrjUser member = members.get(i);
					membersDisplay += member.getName();
					if(i != len - 1){
						membersDisplay+=",";
					}
				}
				holder.membersText.setText(membersDisplay);
			}else{
				// An empty member list clears the text so a recycled row shows no stale assignees.
				holder.membersText.setText("");
			}
			
			// Position and end-date sections appear only for types 1 and 2; other types hide both
			// layouts and their dividers.
			if(taskType == 1 || 
					taskType == 2){
				
				// 岗位
				holder.positionText.setText(task.getPosition());
				// 结束日期
				Date endDate = new Date(task.getTaskEnd() * 1000L);
				String endDateDisplay = DateUtil.getTimeDisplay4TaskList(endDate);
				holder.endTimeText.setText(endDateDisplay);
				// Within types 1 and 2 the position section and its divider show only for a
				// non-empty position, while the end-date section is always shown.
				if(!StringUtil.isEmpty(task.getPosition())){
					holder.positionLayout.setVisibility(View.VISIBLE);
					holder.positionDivider.setVisibility(View.VISIBLE);
				}else{
					holder.positionLayout.setVisibility(View.GONE);
					holder.positionDivider.setVisibility(View.GONE);
				}
				holder.endTimeLayout.setVisibility(View.VISIBLE);
				holder.endTimeDivider.setVisibility(View.VISIBLE);
			}else{
				holder.positionLayout.setVisibility(View.GONE);
				holder.positionDivider.setVisibility(View.GONE);
				holder.endTimeLayout.setVisibility(View.GONE);
				holder.endTimeDivider.setVisibility(View.GONE);
			}
			
			// 附件
			List<?> attachList = task.getAttachListList();
			if(attachList != null && !attachList.isEmpty()){
				// The label embeds the count, so 3 attachments give 有3个附件; an empty or null list
				// hides the section and its divider.
				String pre = "有" + attachList.size() + "个附件";
				holder.attachText.setText(pre);
				holder.attachLayout.setVisibility(View.VISIBLE);
				holder.attachDivider.setVisibility(View.VISIBLE);
			}else{
				holder.attachLayout.setVisibility(View.GONE);
				holder.attachDivider.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}
	
}
