package com.dranomex.gsk.model.bean;

/**
 * 离线项目文件列表行：文件或项目分组标题
 */
public class PrjFileItem {

	private PrjFileInfo fileInfo;
	private String groupName;
	private boolean selected;

	public PrjFileInfo getFileInfo() {
		return fileInfo;
	}

	public void setFileInfo(PrjFileInfo fileInfo) {
		this.fileInfo = fileInfo;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
