package com.dranomex.gsk.model.bean;

/**
 * 离线知识（t_offline_knowledge 一行）
 */
public class OfflineKnowledge {

	private String knowledgeId;
	private int knowledgeType;
	private String knowledgeNumber;
	private String knowledgeName;
	private String knowledgeSubName;
	private String knowledgeMd5;
	private long downloadTime;
	private boolean checked;

	public String getKnowledgeId() {
		return knowledgeId;
	}

	public OfflineKnowledge setKnowledgeId(String knowledgeId) {
		this.knowledgeId = knowledgeId;
		return this;
	}

	public int getKnowledgeType() {
		return knowledgeType;
	}

	public OfflineKnowledge setKnowledgeType(int knowledgeType) {
		this.knowledgeType = knowledgeType;
		return this;
	}

	public String getKnowledgeNumber() {
		return knowledgeNumber;
	}

	public OfflineKnowledge setKnowledgeNumber(String knowledgeNumber) {
		this.knowledgeNumber = knowledgeNumber;
		return this;
	}

	public String getKnowledgeName() {
		return knowledgeName;
	}

	public OfflineKnowledge setKnowledgeName(String knowledgeName) {
		this.knowledgeName = knowledgeName;
		return this;
	}

	public String getKnowledgeSubName() {
		return knowledgeSubName;
	}

	public OfflineKnowledge setKnowledgeSubName(String knowledgeSubName) {
		this.knowledgeSubName = knowledgeSubName;
		return this;
	}

	public String getKnowledgeMd5() {
		return knowledgeMd5;
	}

	public OfflineKnowledge setKnowledgeMd5(String knowledgeMd5) {
		this.knowledgeMd5 = knowledgeMd5;
		return this;
	}

	public long getDownloadTime() {
		return downloadTime;
	}

	public OfflineKnowledge setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
		return this;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
