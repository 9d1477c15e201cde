/*
 * Listener for OSS file uploads, told per file name of success, failure with its OSSException, or
 * progress.
 */
package com.dranomex.gsk.common;

import com.alibaba.sdk.android.oss.model.OSSException;

public interface UploadCallback {
	public void onUploadSuccess(String fileName);
	public void onUploadFailure(String fileName, OSSException e);
	public void onUploadProgress(String fileName, int currentSize, int totalSize);
}
