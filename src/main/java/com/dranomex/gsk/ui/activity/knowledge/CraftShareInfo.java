/*
 * Mutable holder for share data: a subtitle, the share text and a remark. Values are exposed
 * through plain getters and setters with no checks, and the fields start as null.
 */
package com.dranomex.gsk.ui.activity.knowledge;

public class CraftShareInfo {
	private String subtitle;
	private String shareContent;
	private String remark;

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
