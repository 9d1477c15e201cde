/*
 * Turns the cached details of one project into a flat list of member rows grouped by job type, for
 * a ListView. rebuildUsers sorts app users and users into per-job TreeSets, orders the groups by
 * ProjectConstant.jobTypes, merges unlisted job types into jobTypes[7], then flattens them into
 * users while recording each group's first row in jobGroupStart. getView reads that map to decide
 * which row carries the group header. The mode chosen at construction decides placeholder rows,
 * checkboxes and which click listener each row gets. The checked list holds selection state for
 * member rows and is read by getCheckedUsers and getFirstCheckedUser.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class ProjectMemberAdapter extends BaseAdapter
{
	/**
	 * Display modes: only MODE_SHOW_VACANT adds placeholder rows for job types with no member, and
	 * only MODE_REMOVE and MODE_SELECT show checkboxes.
	 */
	public final static int MODE_NORMAL = 1;
	public final static int MODE_SHOW_VACANT = 2;
	public final static int MODE_REMOVE = 3;
	public final static int MODE_SELECT = 4;

	private PbGsk.PbPrjDetails projectDetails;

	private int mode = MODE_NORMAL;

	/**
	 * Flattened rows in display order; an index here is the ListView position used by getItem and
	 * compared with jobGroupStart.
	 */
	private List<PbGsk.PbPrjUser> users = new ArrayList<PbGsk.PbPrjUser>();
	/**
	 * Job type to its sorted members; the insertion order of this LinkedHashMap is the order the
	 * groups are shown in.
	 */
	private LinkedHashMap<String, TreeSet<PbGsk.PbPrjUser>> jobGroups = new LinkedHashMap<String, TreeSet<PbGsk.PbPrjUser>>();
	/**
	 * Job type to the position of its first row, so getView can show the group header on that row
	 * alone.
	 */
	private HashMap<String, Integer> jobGroupStart = new HashMap<String, Integer>();
	String projectId;
	Activity activity;

	/**
	 * One false entry is added per member row, in the same order as users; placeholder rows add no
	 * entry.
	 */
	private ArrayList<Boolean> checked = new ArrayList<Boolean>();

	/**
	 * The project must already be in GSKData's projectDetails cache under projectId, since
	 * rebuildUsers reads it at once.
	 */
	public ProjectMemberAdapter(Activity activity, String projectId, int mode)
	{
		this.mode = mode;
		this.projectId = projectId;
		this.activity = activity;
		rebuildUsers();
		// Select mode starts with the first row checked, which needs at least one member row.
		if (this.mode == MODE_SELECT)
			checkOnly(0);
	}

	/**
	 * 重建用户结构
	 * 第一步：按照岗位类型对用户进行分组
	 * 第二步：空缺模式下为所有配置的岗位预先建立分组
	 * 第三步：按照固定顺序重新排列分组，并追加到工作列表
	 */
	@SuppressWarnings("unchecked")
	public void rebuildUsers()
	{
		// Everything is cleared first so a repeat call rebuilds from the current cache instead of
		// appending to the old rows.
		projectDetails = GSKData.getInstance().projectDetails.get(projectId);
		users.clear();
		jobGroups.clear();
		jobGroupStart.clear();
		checked.clear();

		/*
		第一步：按照岗位对用户进行分组
		 */
		HashMap<String, TreeSet<PbGsk.PbPrjUser>> tmpGroups = new HashMap<String, TreeSet<PbGsk.PbPrjUser>>();
		// App users and users share one TreeSet per job type, ordered by MemberPinyinComparator;
		// an entry the comparator judges equal to one already in the set is not added again.
		for (PbGsk.PbPrjUser user : projectDetails.getAppUsersList())
		{
			if (!tmpGroups.containsKey(user.getJobType()))
				tmpGroups.put(user.getJobType(), new TreeSet<PbGsk.PbPrjUser>(new MemberPinyinComparator(this)));
			tmpGroups.get(user.getJobType()).add(user);
		}
		for (PbGsk.PbPrjUser user : projectDetails.getUsersList())
		{
			if (!tmpGroups.containsKey(user.getJobType()))
				tmpGroups.put(user.getJobType(), new TreeSet<PbGsk.PbPrjUser>(new MemberPinyinComparator(this)));
			tmpGroups.get(user.getJobType()).add(user);
		}

		/*
		 * 第二步：空缺模式下为所有配置的岗位预先建立分组
		 */
		if (mode == MODE_SHOW_VACANT)
		{
			// Creating every configured group up front fixes the LinkedHashMap order; the later
			// put for a job with members replaces the empty set but keeps its position.
			for (String job : ProjectConstant.jobTypes)
				jobGroups.put(job, new TreeSet<PbGsk.PbPrjUser>(new MemberPinyinComparator(this)));
		}
		/*
		 * 第三步：按照固定顺序重新排列分组，并追加到工作列表
		 */
		for (String job : ProjectConstant.jobTypes)
		{
			// Removing matched jobs leaves tmpGroups holding only job types that are not in
			// ProjectConstant.jobTypes.
			if (tmpGroups.containsKey(job))
			{
				jobGroups.put(job, tmpGroups.get(job));
				tmpGroups.remove(job);
			}
		}
		// 未配置的岗位全部归入第八个岗位分组
		for (Map.Entry<String, TreeSet<PbGsk.PbPrjUser>> item : tmpGroups.entrySet())
		{
			{
				String job;
				// Every leftover job type lands in the single group jobTypes[7]; if that group did
				// not exist yet it is appended after the others. getView maps such users back to
				// this group by the same index.
				job = ProjectConstant.jobTypes[7];
				if (!jobGroups.containsKey(job))
					jobGroups.put(job, new TreeSet(new MemberPinyinComparator(this)));
				for (PbGsk.PbPrjUser user : item.getValue())
					jobGroups.get(job).add(user);
			}
		}
		// Example: groups A with 2 members, B empty (vacant mode only) and C with 3 give starts
		// A=0, B=2 with its placeholder at row 2, and C=3, so users ends with 6 rows.
		int start = 0;
		for (Map.Entry<String, TreeSet<PbGsk.PbPrjUser>> item : jobGroups.entrySet())
		{
			jobGroupStart.put(item.getKey(), start);
			if (item.getValue().size() > 0)
			{
				for (PbGsk.PbPrjUser user : item.getValue())
				{
					users.add(user);
					checked.add(false);
				}
				start += item.getValue().size();
			}
			else
			{
				if (mode == MODE_SHOW_VACANT)
				{
					// The placeholder has only its job type set; getView renders a row with uid 0
					// and an empty phone as a vacancy.
					users.add(PbGsk.PbPrjUser.newBuilder().setJobType(item.getKey()).build());
					start++;
				}
			}
		}
	}

	/**
	 * index must lie within checked; the view is redrawn so the checkbox follows the new state.
	 */
	public void toggleChecked(int index)
	{
		boolean newChecked = !checked.get(index);

		checked.set(index, newChecked);

		notifyDataSetChanged();
	}

	/**
	 * Inverts the row's state, like toggleChecked. When refreshBtnStatus is true the host must be
	 * a ProjectMemberManagerActivity: a row that becomes checked disables its remove button and
	 * one that becomes unchecked enables it.
	 */
	public void setChecked(int index, boolean refreshBtnStatus)
	{
		boolean newChecked = !checked.get(index);

		if (refreshBtnStatus)
		{
			if (newChecked == true)
				((ProjectMemberManagerActivity) activity).disableRemove();
			else
				((ProjectMemberManagerActivity) activity).enableRemove();
		}

		checked.set(index, newChecked);

		notifyDataSetChanged();
	}

	/**
	 * Collects the users at each checked index, in display order; returns an empty list when
	 * nothing is checked.
	 */
	public List<PbGsk.PbPrjUser> getCheckedUsers()
	{
		List<PbGsk.PbPrjUser> checkedUsers = new ArrayList<PbGsk.PbPrjUser>();

		for (int i = 0; i < checked.size(); i++)
		{
			if (checked.get(i))
				checkedUsers.add(users.get(i));
		}

		return checkedUsers;
	}

	/**
	 * Clears every selection and checks only index, giving single selection.
	 */
	public void checkOnly(int index)
	{
		for (int i = 0; i < checked.size(); i++)
			checked.set(i, false);

		checked.set(index, true);
		notifyDataSetChanged();
	}

	/**
	 * Expects at least one checked row and returns the user at the first checked index.
	 */
	public PbGsk.PbPrjUser getFirstCheckedUser()
	{
		int i;
		for (i = 0; i < checked.size(); i++)
			if (checked.get(i))
				break;

		return users.get(i);
	}

	@Override
	public int getCount()
	{
		return users.size();
	}

	@Override
	public Object getItem(int position)
	{
		return users.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Rows are recycled, so header, divider, role label and listeners are set again on each call
	 * rather than left over from a previous row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		MemberViewHolder holder = null;
		if (convertView == null)
		{
			holder = new MemberViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.project_member_item, null);

			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.other);
			holder.nameView = (TextView) convertView.findViewById(R.id.category_name);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.project_group_chat_btn);

			holder.statusIcon = (ImageView) convertView.findViewById(R.id.user_head_icon);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_signature);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.select_btn);

			holder.extraLayout = (RelativeLayout) convertView.findViewById(R.id.member_group);
			holder.divider = convertView.findViewById(R.id.contact_divider);
			holder.roleView = (TextView) convertView.findViewById(R.id.super_mark_btn_text);
			holder.bottomLine = convertView.findViewById(R.id.class_line);
			holder.topLine = convertView.findViewById(R.id.class_top_line);

			convertView.setTag(holder);
		}
		else
		{
			holder = (MemberViewHolder) convertView.getTag();
		}

		PbGsk.PbPrjUser user = (PbGsk.PbPrjUser) getItem(position);
		String jobName = user.getJobType();
		// Users whose job type has no group of its own were merged into jobTypes[7] by
		// rebuildUsers, so their header lookup uses that group.
		if (!jobGroupStart.containsKey(jobName))
			jobName = ProjectConstant.jobTypes[7];
		// Only the first row of a group shows the header with the job name; later rows hide it and
		// show a divider instead.
		if (jobGroupStart.get(jobName) == position)
		{
			holder.itemLayout.setVisibility(View.VISIBLE);
			holder.nameView.setVisibility(View.VISIBLE);
			holder.bottomLine.setVisibility(View.VISIBLE);
			holder.nameView.setText(jobName);
			holder.divider.setVisibility(View.GONE);
			holder.topLine.setVisibility(View.GONE);
		}
		else
		{
			holder.bottomLine.setVisibility(View.GONE);
			holder.itemLayout.setVisibility(View.GONE);
			holder.nameView.setVisibility(View.GONE);
			holder.divider.setVisibility(View.VISIBLE);
			holder.topLine.setVisibility(View.GONE);
		}

		holder.roleView.setVisibility(View.GONE);

		// Vacancy placeholder row: prompt text and an add icon, and its click listener gets the
		// job name rather than a user.
		if (user.getUid() == 0 && user.getPhone().length() == 0)
		{
			holder.subtitleView.setText("岗位空缺，现在去添加");
			holder.subtitleView.setTextColor(Color.parseColor("#0f78cb"));
			holder.statusIcon.setImageResource(R.drawable.new_friends_icon);
			holder.divider.setVisibility(View.GONE);
			holder.topLine.setVisibility(View.VISIBLE);
			holder.extraLayout.setOnClickListener(new MemberChatClickListener(this, jobName));
		}
		else
		{
			holder.subtitleView.setText(user.getName());
			holder.subtitleView.setTextColor(activity.getResources().getColor(R.color.black));
			// Only users with a positive uid get a remote avatar; others get the default head
			// image.
			if (user.getUid() > 0)
			{
				String url = StringUtil.getHeadAvatarUrl(user.getUid());
				IMUIHelper.setEntityImageViewAvatar(holder.statusIcon, url, 0);
			}
			else
			{
				holder.statusIcon.setImageResource(R.drawable.default_head);
			}

			// In remove and select modes the row click listener is given the row position as well
			// as the user; other modes pass just the user.
			if ((mode == MODE_REMOVE) || (mode == MODE_SELECT))
			{
				if (mode == MODE_REMOVE)
					holder.extraLayout.setOnClickListener(new MemberSelectClickListener(this, user, position));
				else
					holder.extraLayout.setOnClickListener(new MemberRemoveClickListener(this, user, position));
			}
			else
				holder.extraLayout.setOnClickListener(new MemberInfoClickListener(this, user));
		}

		holder.avatarView.setOnClickListener(new MemberGroupChatClickListener(this, jobName));

		// The background is reset to white on each call since a recycled view may carry an earlier
		// colour.
		convertView.setBackgroundColor(Color.parseColor("#ffffffff"));
		if (mode == MODE_REMOVE || mode == MODE_SELECT)
		{
			// Rows whose uid equals SysConstant.currentUid get a checkbox only in remove mode. In
			// select mode they show the chat button instead.
			if (SysConstant.currentUid == user.getUid())
			{
				if (mode == MODE_REMOVE)
				{
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.avatarView.setVisibility(View.GONE);
					if (checked.get(position))
						holder.checkBox.setChecked(true);
					else
						holder.checkBox.setChecked(false);
				}
				else
				{
					holder.checkBox.setVisibility(View.GONE);
					holder.avatarView.setVisibility(View.VISIBLE);
					convertView.setBackgroundColor(Color.WHITE);
				}
			}
			else
			{
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.avatarView.setVisibility(View.GONE);
				if (checked.get(position))
					holder.checkBox.setChecked(true);
				else
					holder.checkBox.setChecked(false);
			}
		}

		// The project creator's row shows the role label in every mode, and its chat button is
		// hidden in remove and select modes, overriding the choice made above.
		if (user.getUid() == projectDetails.getInfo().getCreaterUin())
		{
			if (mode == MODE_REMOVE)
				holder.roleView.setVisibility(View.VISIBLE);
			else
				holder.roleView.setVisibility(View.VISIBLE);
			if (mode == MODE_REMOVE || mode == MODE_SELECT)
				holder.avatarView.setVisibility(View.GONE);
			else
				holder.avatarView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}



}
