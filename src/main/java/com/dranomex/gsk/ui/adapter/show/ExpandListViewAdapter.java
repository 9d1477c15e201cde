/*
 * Backs a two-level expandable list in which at most one child row is marked as chosen. The
 * constructor splits a "group:child" string into selectedGroup and selectedChild. getChildView
 * shows the check icon on a child only when groupKeys at that group position equals selectedGroup
 * and the child label equals selectedChild. getGroupView shows the check icon on the "其他" group
 * only when that group is the selected one; every other group row gets one of two images depending
 * on whether it is expanded. groupNames, childNames and groupKeys are all indexed by the same
 * group position, so they must line up entry for entry.
 */
package com.dranomex.gsk.ui.adapter.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;

/**
 * 展现等级的Adapter类
 * @see android.widget.BaseExpandableListAdapter
 * @see com.dranomex.gsk.common.StringUtil
 */
public class ExpandListViewAdapter extends BaseExpandableListAdapter {
	
	/**
	 * Used two ways: as the group name that gets the check-icon treatment, and as the default
	 * selected child label.
	 */
	public static final String OTHER_LABEL = "其他";

	private String[] groupNames = null;				// 一级分类名
	private String[][]	childNames = null; 			// 各一级分类下级分类名
	private String selectedGroup = "";				// 被选择的一级分类名
	/**
	 * Stays at this default when the constructor gets no usable "group:child" string.
	 */
	private String selectedChild = OTHER_LABEL;		// 被选中的二级分类名（默认：其他）
	/**
	 * The selection is matched against these keys by position, not against groupNames, so the
	 * displayed group names may differ from the keys.
	 */
	private String[] groupKeys = {"初级","","高级","教授级高级","其他"};

	private Context context;
	
	
	/**
	 * Example: enrollGrade "高级:X" gives selectedGroup "高级" and selectedChild "X". A null or empty
	 * string, or one without ':', keeps the field defaults.
	 */
	public ExpandListViewAdapter(Context context, String enrollGrade, String[] group, String[][] child) {
		this.context = context;
		this.groupNames = group;
		this.childNames = child;
		if(!StringUtil.isEmpty(enrollGrade) && enrollGrade.contains(":")) {		// 拆分数据
			// The limit of -1 keeps trailing empty fields, so "高级:" still yields two elements and
			// grade[1] is "" instead of failing. With several colons, only the first two parts are
			// used: "a:b:c" selects child "b".
			String[] grade = enrollGrade.split(":", -1);						// 根据":"分割——grade[0]：等级，grade[1]：职称
			selectedGroup = grade[0];
			selectedChild = grade[1];
		}
	}


	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childNames[groupPosition][childPosition];
	}


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is only the child's index within its group, so ids repeat across groups.
		return childPosition;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition, 
								boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder2 holder2;
		// A recycled row already carries its ViewHolder2 in its tag, so findViewById runs only
		// when a row is first inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903320, parent, false);
			holder2 = new ViewHolder2(this);
			holder2.icon = (ImageView)convertView.findViewById(R.id.radio_checked);
			holder2.label = (TextView)convertView.findViewById(R.id.item_label);
			holder2.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder2);
		} else {
			holder2 = (ViewHolder2)convertView.getTag();
		}

		holder2.label.setText(childNames[groupPosition][childPosition]);
		// A child is checked only if both its group key and its own label match. The same label
		// under a different group stays unchecked.
		if (groupKeys[groupPosition].equals(selectedGroup) && childNames[groupPosition][childPosition].equals(selectedChild)) {
			holder2.icon.setVisibility(View.VISIBLE);
		} else {
			holder2.icon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}


	@Override
	public int getChildrenCount(int groupPosition) {
		return childNames[groupPosition].length;
	}


	@Override
	public Object getGroup(int groupPosition) {
		return groupNames[groupPosition];
	}


	@Override
	public int getGroupCount() {
		return groupNames.length;
	}


	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}


	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder1 holder1;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903313, parent, false);
			holder1 = new ViewHolder1(this);
			holder1.icon = (ImageView)convertView.findViewById(R.id.radio_checked);
			holder1.label = (TextView)convertView.findViewById(R.id.item_label);
			holder1.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder1);
		} else {
			holder1 = (ViewHolder1)convertView.getTag();
		}

		if (groupPosition < groupNames.length) {
			holder1.label.setText(groupNames[groupPosition]);
		}

		// The "其他" group shows no expand image. Its icon is removed from layout (GONE) unless "其他"
		// was the selected group.
		if (groupNames[groupPosition].equals(OTHER_LABEL)) {		// 如果是组名等于“其他”选项
			if(selectedGroup.equals(OTHER_LABEL)) {				// 如果被选记录等于“其他”
				holder1.icon.setVisibility(View.VISIBLE);		// 显示图标
				holder1.icon.setImageResource(2130837582);
			} else {
				holder1.icon.setVisibility(View.GONE);
			}
		} else {												// 其他选项
			// For normal groups the icon view shows expansion state rather than selection.
			if (isExpanded) {									// 当前组是展开状态
				holder1.icon.setImageResource(2130837691);
			} else {
				holder1.icon.setImageResource(2130837690);
			}
		}

		return convertView;
	}


	@Override
	public boolean hasStableIds() {
		// Declares ids stable even though they are plain positions. They stay consistent only
		// while the arrays are not changed.
		return true;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Caches the views of one group row so rebinding avoids repeated lookups.
	 */
	static class ViewHolder1 {
		ImageView icon;
		TextView label;
		View divider;
		final ExpandListViewAdapter adapter;

		ViewHolder1(ExpandListViewAdapter adapter) {
			this.adapter = adapter;
		}
	}

	/**
	 * Same cache as ViewHolder1, but for child rows. The two types are kept apart because group
	 * and child rows use different layouts.
	 */
	static class ViewHolder2 {
		ImageView icon;
		TextView label;
		View divider;
		final ExpandListViewAdapter adapter;

		ViewHolder2(ExpandListViewAdapter adapter) {
			this.adapter = adapter;
		}
	}
}
