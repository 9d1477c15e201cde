/*
 * Describes a file attachment: title, size, remote URL, local path, MIME type, checksum, extension
 * and thumbnail bytes, each set and read on its own.
 */
package com.dranomex.gsk.model.bean;

public class FileInfo {

	private String title;
	/**
	 * Held as an int, so a size above 2147483647 cannot be stored.
	 */
	private int size;
	private String url;
	private String localPath;
	private String mimeType;
	private String checksum;
	private String extension;
	private byte[] thumbnail;

	public String getTitle() {
		return title;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array show through getThumbnail.
	 */
	public void setThumbnail(byte[] thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getSize() {
		return size;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public byte[] getThumbnail() {
		return thumbnail;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getExtension() {
		return extension;
	}

}
