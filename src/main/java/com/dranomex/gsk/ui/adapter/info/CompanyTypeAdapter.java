package com.dranomex.gsk.ui.adapter.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.PbInfoUtil;

/**
 * Company types of the profile form as an expandable list: every type is a group, and group 4
 * (专业分包) has the sub-types as children. The current company type ("type" or "subType:专业分包")
 * carries the check mark.
 */
public class CompanyTypeAdapter extends BaseExpandableListAdapter {

	private static final int SUB_TYPE_GROUP = 4;

	private final Context context;
	private final String selectedFlag;

	public CompanyTypeAdapter(Context context, String companyType) {
		this.context = context;
		this.selectedFlag = PbInfoUtil.getCompanyTypeFlag(companyType);
	}

	@Override
	public int getGroupCount() {
		return DictUtils.companyTypes.length;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groupPosition == SUB_TYPE_GROUP ? DictUtils.companySubTypes.length : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return DictUtils.companyTypes[groupPosition];
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return DictUtils.companySubTypes[childPosition];
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_group, parent, false);
		}
		String name = DictUtils.companyTypes[groupPosition];
		((TextView) convertView.findViewById(R.id.item_label)).setText(name);
		ImageView icon = (ImageView) convertView.findViewById(R.id.radio_checked);
		if (groupPosition == SUB_TYPE_GROUP) {
			icon.setVisibility(View.VISIBLE);
			icon.setImageResource(isExpanded ? R.drawable.input_pull_up_hot : R.drawable.input_drop_down_hot);
		} else {
			icon.setVisibility(name.equals(selectedFlag) ? View.VISIBLE : View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child, parent, false);
		}
		String name = DictUtils.companySubTypes[childPosition];
		((TextView) convertView.findViewById(R.id.item_label)).setText(name);
		convertView.findViewById(R.id.radio_checked).setVisibility(
				name.trim().equals(selectedFlag) ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
