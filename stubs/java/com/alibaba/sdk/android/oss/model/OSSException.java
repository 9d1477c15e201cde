/*
 * Stand-in for the Alibaba OSS Android SDK (com.alibaba.sdk.android.oss.model.OSSException): why an
 * upload or download to the file store failed.
 */
package com.alibaba.sdk.android.oss.model;

public class OSSException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String objectKey;

	public OSSException(String objectKey, String message, Throwable cause) {
		super(message, cause);
		this.objectKey = objectKey;
	}

	public String getObjectKey() {
		return objectKey;
	}
}
