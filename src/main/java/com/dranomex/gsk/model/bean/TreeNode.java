/*
 * Forms a tree: each node has an id, a name, a selected flag, a sort order, a level and a list of
 * child nodes.
 */
package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
	private int nodeId;
	private String nodeName;
	/**
	 * Starts empty and package-private; setChildren swaps in the caller's list.
	 */
	List<TreeNode> children = new ArrayList<TreeNode>();
	private boolean selected;
	private int sortOrder;
	/**
	 * level is stored as given, not computed from the node's depth among children.
	 */
	private int level;

	public void setNodeId(int logicId) {
		this.nodeId = logicId;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public void setChildren(List<TreeNode> children) {
		this.children = children;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getNodeId() {
		return nodeId;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getNodeName() {
		return nodeName;
	}

	public int getLevel() {
		return level;
	}

	public int getSortOrder() {
		return sortOrder;
	}

}
