package com.dranomex.gsk.ui.adapter.knowledge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.TreeGroup;
import com.dranomex.gsk.model.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 规范目录树：组是第一个TreeGroup的章（TreeNode），子项是章下的节
 */
public class ExpandableCateAdapter extends BaseExpandableListAdapter {
	private List<TreeNode> groups;
	private LayoutInflater inflater;

	public ExpandableCateAdapter(Activity activity, List<TreeGroup> catalogs) {
		this.inflater = LayoutInflater.from(activity);
		this.groups = catalogs == null || catalogs.isEmpty() || catalogs.get(0).getItems() == null
				? new ArrayList<TreeNode>() : catalogs.get(0).getItems();
	}

	private List<TreeNode> children(int groupPosition) {
		List<TreeNode> children = groups.get(groupPosition).getChildren();
		return children == null ? new ArrayList<TreeNode>() : children;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children(groupPosition).get(childPosition);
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
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_text, null);
		}
		((TextView) convertView.findViewById(R.id.knowledge_item_text)).setText(groups.get(groupPosition).getNodeName());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_knowledge_text, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.knowledge_item_text);
		textView.setText("    " + children(groupPosition).get(childPosition).getNodeName());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
