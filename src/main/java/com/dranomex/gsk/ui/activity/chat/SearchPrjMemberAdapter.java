/*
 * Supplies list rows for member search. Rows come from a project's user lists when sessionType is
 * 3, and from an IM group's base users for any other session type. reloadData, called from the
 * constructor, copies the chosen source from GSKData into a displayed list and a full backup list.
 * filterProjectUsers and filterGroupUsers replace the displayed list with a search result, and
 * restore the backup when the result is empty. getCount, getItem and getView all branch on
 * sessionType, so they read the same list that reloadData filled.
 */
package com.dranomex.gsk.ui.activity.chat;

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
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupBaseUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

public class SearchPrjMemberAdapter extends BaseAdapter {
	/**
	 * The activity passes this value as viewType.
	 */
	public static final int MODE_PROJECT = 3;
	Activity activity;
	private int viewType = MODE_PROJECT;

	/**
	 * Project mode keeps filteredUsers as the displayed list and allUsers as the full copy. Group
	 * mode uses groupBaseUsers and allGroupUsers in the same way.
	 */
	private List<PbPrjUser> filteredUsers = new ArrayList<PbPrjUser>();
	private List<PbPrjUser> allUsers = new ArrayList<PbPrjUser>();
	private LinkedHashMap<String, TreeSet<PbPrjUser>> groupedUsers = new LinkedHashMap<String, TreeSet<PbPrjUser>>();

	private HashMap<String, Integer> positionIndex = new HashMap<String, Integer>();
	private ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();

	private List<PbCltGroupBaseUser> groupBaseUsers = new ArrayList<PbCltGroupBaseUser>();
	private List<PbCltGroupBaseUser> allGroupUsers = new ArrayList<PbCltGroupBaseUser>();

	private int sessionType;
	private String projectId;
	private PbPrjDetails projectDetails;

	public SearchPrjMemberAdapter(Activity activity, String projectId,
			int viewType, int sessionType) {
		super();
		this.viewType = viewType;
		this.projectId = projectId;
		this.activity = activity;
		this.sessionType = sessionType;
		// Data is loaded here, so rows are ready before the activity calls setAdapter.
		reloadData();
	}

	public void reloadData() {
		groupBaseUsers.clear();
		allGroupUsers.clear();
		filteredUsers.clear();
		groupedUsers.clear();

		// Project mode lists the app users first, then the other users, in source order, all
		// looked up by projectId in projectDetails.
		if (sessionType == 3) {
			projectDetails = GSKData.getInstance().projectDetails.get(projectId);
			for (PbPrjUser user : projectDetails.getAppUsersList()) {
				filteredUsers.add(user);
			}
			for (PbPrjUser user : projectDetails.getUsersList()) {
				filteredUsers.add(user);
			}

			// Full list, restored when the search result is empty
			allUsers.clear();
			allUsers.addAll(filteredUsers);
		} else {
			// Group mode uses the same projectId as the key into imGroups.
			for (PbCltGroupBaseUser groupBaseUser : GSKData.getInstance().imGroups
					.get(projectId).getBaseUsersList()) {
				groupBaseUsers.add(groupBaseUser);
			}

			allGroupUsers.clear();
			allGroupUsers.addAll(groupBaseUsers);
		}
	}
	
	/**
	 * An empty result restores the full list, so a search with no hits shows every member rather
	 * than none. This list is shown only when sessionType is 3.
	 */
	public void filterProjectUsers(List<PbPrjUser> list) {

		filteredUsers.clear();
		if (list.size() == 0) {
			filteredUsers.addAll(allUsers);
		} else {
			filteredUsers.addAll(list);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * The same empty-restores-all rule applies to the group list, which is shown for other session
	 * types. The boolean argument is not read.
	 */
	public void filterGroupUsers(List<PbCltGroupBaseUser> list, boolean bl) {

		groupBaseUsers.clear();
		if (list.size() == 0) {
			groupBaseUsers.addAll(allGroupUsers);
		} else {
			groupBaseUsers.addAll(list);
		}
		notifyDataSetChanged();
	}
	

	@Override
	public int getCount() {
		return sessionType ==3? filteredUsers.size():groupBaseUsers.size();

	}

	@Override
	public Object getItem(int position) {
		return sessionType ==3? filteredUsers.get(position):groupBaseUsers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A row layout is inflated only when there is no recycled view. Its child views are cached
		// in a ViewHolder stored in the tag, so later calls skip the findViewById lookups.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.contact_group_candidate_item, null);
			viewHolder.headerLayout = (RelativeLayout) convertView
					.findViewById(R.id.contact_header_layout);
			viewHolder.categoryName = (TextView) convertView
					.findViewById(R.id.category_name);
			viewHolder.categoryMore = (ImageView) convertView
					.findViewById(R.id.category_more);
			viewHolder.portrait = (ImageView) convertView
					.findViewById(R.id.contact_portrait);
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.contact_name);

			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.contact_candidate_item_checkbox);

			viewHolder.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.contact_item_layout);
			viewHolder.line = convertView.findViewById(R.id.line);
			viewHolder.companyText = (TextView) convertView
					.findViewById(R.id.contact_company);

			viewHolder.bottomDivider = convertView.findViewById(R.id.bottom_divider);

			viewHolder.topDivider = convertView.findViewById(R.id.top_divider);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Recycled rows are reset each time: the header and both dividers are hidden, and the
		// separator line is shown.
		viewHolder.headerLayout.setVisibility(View.GONE);
		viewHolder.topDivider.setVisibility(View.GONE);
		viewHolder.bottomDivider.setVisibility(View.GONE);
		viewHolder.line.setVisibility(View.VISIBLE);
		if (sessionType ==3) {

			PbPrjUser user = (PbPrjUser) getItem(position);
			viewHolder.companyText.setVisibility(View.GONE);

			// Name and portrait are set only when the user has a uid or a non-empty phone;
			// otherwise the row's name and image are left as they were.
			if ((user.getUid() != 0 || user.getPhone().length() != 0)) {
				viewHolder.nameText.setText(user.getName());
				viewHolder.nameText.setTextColor(activity.getResources().getColor(
						R.color.text_color_light));
				// A positive uid gets a server avatar URL. A phone-only user gets the default head
				// image.
				if (user.getUid() > 0) {
					String avatarUrl = StringUtil.getHeadAvatarUrl(user
							.getUid());
					IMUIHelper.setEntityImageViewAvatar(viewHolder.portrait,
							avatarUrl, 0);
				} else {
					viewHolder.portrait
							.setImageResource(R.drawable.default_head_avatar);
				}
			}
			// The click listener is attached whether or not the name was filled in, and it carries
			// this row's user.
			viewHolder.itemLayout.setOnClickListener(new ProjectUserClickListener(this,
					user));
			convertView.setBackgroundColor(Color.parseColor("#ffffffff"));
		} else {
			PbCltGroupBaseUser user = (PbCltGroupBaseUser) getItem(position);
			viewHolder.nameText.setText(user.getName());
			viewHolder.nameText.setTextColor(activity.getResources().getColor(
					R.color.text_color_light));
			// A positive uin gets a server avatar, and any other value gets the default image. The
			// company text's visibility is not changed in this branch.
			if (user.getUin() > 0) {
				String avatarUrl = StringUtil.getHeadAvatarUrl(user
						.getUin());
				IMUIHelper.setEntityImageViewAvatar(viewHolder.portrait, avatarUrl, 0);
			} else {
				viewHolder.portrait.setImageResource(R.drawable.default_head_avatar);
			}
			convertView.setBackgroundColor(Color.parseColor("#ffffffff"));

			viewHolder.itemLayout
					.setOnClickListener(new GroupUserClickListener(this, user));

		}

		return convertView;
	}

}
