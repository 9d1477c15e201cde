/*
 * Describes an image attachment: preview, original and thumbnail URLs, a local path, pixel height
 * and width, file size, format, extension, checksum, md5, storage key, remark and raw bytes. Each
 * field is independent: nothing here keeps the URLs, local file, checksum and md5 in step, so a
 * caller that changes one must update the others.
 */
package com.dranomex.gsk.model.bean;

public class ImageInfo {
	private String previewUrl;
	private String originalUrl;
	private String thumbUrl;

	private String localPath;

	/**
	 * height and width read 0 until set.
	 */
	private int height;

	private int width;

	private String extension;

	private int fileSize;

	private String format;

	/**
	 * checksum and md5 are separate fields; setting one leaves the other as it was.
	 */
	private String checksum;

	private String storageKey;

	private String remark;

	private String md5;

	private byte[] rawBytes;

	public String getOriginalUrl() {
		return originalUrl;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setOriginalUrl(String originalUrl) {
		this.originalUrl = originalUrl;
	}

	/**
	 * Keeps the caller's array rather than a copy.
	 */
	public void setRawBytes(byte[] rawBytes) {
		this.rawBytes = rawBytes;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public int getWidth() {
		return width;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public int getHeight() {
		return height;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getMd5() {
		return md5;
	}

	public void setStorageKey(String storageKey) {
		this.storageKey = storageKey;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	public String getExtension() {
		return extension;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStorageKey() {
		return storageKey;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public String getRemark() {
		return remark;
	}

	public byte[] getRawBytes() {
		return rawBytes;
	}

	public String getChecksum() {
		return checksum;
	}

}
