/*
 * Stand-in for the Alibaba OSS Android SDK (com.alibaba.sdk.android.oss.callback): what a download
 * (OSSFile.downloadToInBackground) answers, on its background thread.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.model.OSSException;

public interface GetFileCallback {
	void onSuccess(String objectKey, String localFilePath);

	void onProgress(String objectKey, int byteCount, int totalSize);

	void onFailure(String objectKey, OSSException e);
}
