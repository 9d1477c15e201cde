/*
 * Describes an available app version: description text, an integer version code, a download URL
 * and a file name, stored as given.
 */
package com.dranomex.gsk.model.bean;

public class VersionInfo {

	private String description;
	/**
	 * Held as an int; no comparison between versions is done here.
	 */
	private int versionCode;
	private String downloadUrl;
	private String fileName;

	public String getDescription() {
		return description;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}
