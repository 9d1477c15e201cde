/*
 * Stand-in for the Alibaba OSS Android SDK (com.alibaba.sdk.android.oss.callback): what an upload
 * (OSSFile.uploadInBackground) answers, on its background thread. Same shape as the app's
 * common.UploadCallback.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.model.OSSException;

public interface SaveCallback {
	void onSuccess(String objectKey);

	void onProgress(String objectKey, int byteCount, int totalSize);

	void onFailure(String objectKey, OSSException e);
}
