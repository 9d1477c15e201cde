package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The departments of one project, each row with a check mark. A project's members belong to the
 * department named like their job; the list starts with the jobs its members hold and keeps the
 * departments added or renamed on this screen for the project (by id).
 */
class DepartmentListAdapter extends BaseAdapter {

	/** Departments per project id, kept while the app runs. */
	static final Map<String, List<PbGsk.PbPrjDepartment>> departmentsByProject = new HashMap<String, List<PbGsk.PbPrjDepartment>>();

	final ProjectPartManagerAcivity activity;
	final String projectId;
	List<PbGsk.PbPrjDepartment> departments;
	final List<Boolean> checked = new ArrayList<Boolean>();

	DepartmentListAdapter(ProjectPartManagerAcivity activity, String projectId) {
		this.activity = activity;
		this.projectId = projectId;
		refresh();
	}

	private List<PbGsk.PbPrjUser> members() {
		PbGsk.PbPrjDetails details = GSKData.getInstance().projectDetails.get(projectId);
		List<PbGsk.PbPrjUser> members = new ArrayList<PbGsk.PbPrjUser>();
		if (details != null) {
			// members on the app and those not yet on it, as ProjectMemberAdapter reads them
			members.addAll(details.getAppUsersList());
			members.addAll(details.getUsersList());
		}
		return members;
	}

	/** Reloads the departments and clears the check marks. */
	void refresh() {
		departments = departmentsByProject.get(projectId);
		if (departments == null) {
			departments = new ArrayList<PbGsk.PbPrjDepartment>();
			for (PbGsk.PbPrjUser user : members()) {
				String job = user.getJobType();
				if (job != null && job.length() > 0 && !names(departments).contains(job))
					departments.add(PbGsk.PbPrjDepartment.newBuilder().setId(job).setName(job).build());
			}
			departmentsByProject.put(projectId, departments);
		}
		checked.clear();
		for (int i = 0; i < departments.size(); i++)
			checked.add(false);
		notifyDataSetChanged();
	}

	private static List<String> names(List<PbGsk.PbPrjDepartment> list) {
		List<String> names = new ArrayList<String>();
		for (PbGsk.PbPrjDepartment department : list)
			names.add(department.getName());
		return names;
	}

	List<String> getDepartmentNames() {
		return names(departments);
	}

	void addDepartment(String name) {
		departments.add(PbGsk.PbPrjDepartment.newBuilder().setId(name).setName(name).build());
		refresh();
	}

	void renameDepartment(String departmentId, String name) {
		for (int i = 0; i < departments.size(); i++) {
			if (departments.get(i).getId().equals(departmentId))
				departments.set(i, departments.get(i).toBuilder().setName(name).build());
		}
		refresh();
	}

	void removeDepartments(List<PbGsk.PbPrjDepartment> removed) {
		departments.removeAll(removed);
		refresh();
	}

	List<PbGsk.PbPrjDepartment> getCheckedDepartments() {
		List<PbGsk.PbPrjDepartment> result = new ArrayList<PbGsk.PbPrjDepartment>();
		for (int i = 0; i < departments.size(); i++) {
			if (checked.get(i))
				result.add(departments.get(i));
		}
		return result;
	}

	List<PbGsk.PbPrjUser> getCheckedDepartmentMembers() {
		List<String> names = names(getCheckedDepartments());
		List<PbGsk.PbPrjUser> result = new ArrayList<PbGsk.PbPrjUser>();
		for (PbGsk.PbPrjUser user : members()) {
			if (names.contains(user.getJobType()))
				result.add(user);
		}
		return result;
	}

	@Override
	public int getCount() {
		return departments.size();
	}

	@Override
	public Object getItem(int position) {
		return departments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity, android.R.layout.simple_list_item_multiple_choice, null);
		}
		CheckedTextView row = (CheckedTextView) convertView;
		row.setText(departments.get(position).getName());
		row.setChecked(checked.get(position));
		row.setOnClickListener(new DepartmentCheckListener(this, row, position));
		return convertView;
	}
}
