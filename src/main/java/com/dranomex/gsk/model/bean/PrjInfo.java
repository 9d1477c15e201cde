package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk;

/**
 * 离线项目（t_project_info 一行）
 */
public class PrjInfo {

	private String prjId;
	private String prjName;
	private PbGsk.PbPrjInfo prjInfo;
	private PbGsk.PbPrjDetails prjDetails;
	private long createTime;

	public String getPrjId() {
		return prjId;
	}

	public void setPrjId(String prjId) {
		this.prjId = prjId;
	}

	public String getPrjName() {
		return prjName;
	}

	public void setPrjName(String prjName) {
		this.prjName = prjName;
	}

	public PbGsk.PbPrjInfo getPrjInfo() {
		return prjInfo;
	}

	public void setPrjInfo(PbGsk.PbPrjInfo prjInfo) {
		this.prjInfo = prjInfo;
	}

	public PbGsk.PbPrjDetails getPrjDetails() {
		return prjDetails;
	}

	public void setPrjDetails(PbGsk.PbPrjDetails prjDetails) {
		this.prjDetails = prjDetails;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}
