package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk;

/**
 * 离线项目文件（t_file_info 一行）
 */
public class PrjFileInfo {

	private String fileId;
	private String prjId;
	private String fileName;
	private long downloadTime;
	private PbGsk.PbPrjBaseFile file;

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getPrjId() {
		return prjId;
	}

	public void setPrjId(String prjId) {
		this.prjId = prjId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getDownloadTime() {
		return downloadTime;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}

	public PbGsk.PbPrjBaseFile getFile() {
		return file;
	}

	public void setFile(PbGsk.PbPrjBaseFile file) {
		this.file = file;
	}
}
