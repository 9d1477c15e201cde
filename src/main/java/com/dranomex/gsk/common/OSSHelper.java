package com.dranomex.gsk.common;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;
import com.alibaba.sdk.android.oss.storage.OSSFile;
import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;

/**
 * The app's file storage on Alibaba OSS: uploads objects and builds the URLs they are read from.
 * Objects live at <cdn><bucket>/<key>, cdn being the file server the remote config names
 * (GlobalConfiguration.getCdn()). Avatars are stored under head/<token><ext>; QR images are read
 * from the config's qrcode address.
 */
public class OSSHelper {

	/** The bucket of chat, task and project files and of avatars. */
	public static final String BUCKET_NAME = "gsk";

	private static final String HEAD_DIR = "head/";

	private static OSSHelper instance;

	private Context context;

	private final Logger logger = Logger.getLogger(OSSHelper.class);

	public static synchronized OSSHelper getInstance() {
		if (instance == null) {
			instance = new OSSHelper();
		}
		return instance;
	}

	public void initOss(Context context) {
		this.context = context.getApplicationContext();
		logger.debug("initOss server=%s bucket=%s", getServerUrl(), BUCKET_NAME);
	}

	/** The file server's base URL, ending with "/". */
	public String getServerUrl() {
		String cdn = GlobalConfiguration.getInstance().getCdn();
		if (cdn == null) {
			cdn = "";
		}
		return cdn.endsWith("/") ? cdn : cdn + "/";
	}

	/**
	 * Uploads a local file as objectKey into the bucket; the callback gets progress, then
	 * success or failure (on a worker thread). The returned handler cancels the upload.
	 */
	public TaskHandler upload(String localPath, String objectKey, final UploadCallback callback) {
		OSSFile file = new OSSFile(getServerUrl(), BUCKET_NAME, objectKey);
		logger.debug("upload %s -> %s", localPath, file.getResourceURL());
		return file.uploadInBackground(localPath, new SaveCallback() {
			public void onSuccess(String key) {
				callback.onUploadSuccess(key);
			}

			public void onProgress(String key, int byteCount, int totalSize) {
				callback.onUploadProgress(key, byteCount, totalSize);
			}

			public void onFailure(String key, OSSException e) {
				callback.onUploadFailure(key, e);
			}
		});
	}

	/** The object key of the avatar with this token. */
	public String getHeadKey(String token, String ext) {
		return HEAD_DIR + token + ext;
	}

	/** URL of the avatar uploaded under this token (StringUtil.getTokenIdForUploadAvatar). */
	public String getHeadUrl(String token, String ext) {
		return getConcatUrl(getHeadKey(token, ext), BUCKET_NAME, "");
	}

	/**
	 * URL of the logged-in user's avatar; the random number saved at the last avatar change makes
	 * image caches load the new picture.
	 */
	public String getAvatarUrl() {
		String url = getHeadUrl(StringUtil.getTokenIdForUploadAvatar(SysConstant.currentUid), ".png");
		return url + "?r=" + PreferenceUtil.getHeaderUrlRandom();
	}

	/** URL of an object: <server><bucket>/<path><key> (path may be empty). */
	public String getConcatUrl(String objectKey, String bucketName, String path) {
		return getServerUrl() + bucketName + "/" + StringUtil.nullToEmpty(path) + objectKey;
	}

	/** URL of the object uploaded for message msgId under objectKey. */
	public String getFileUrlConcat(String msgId, String objectKey) {
		return getConcatUrl(objectKey, BUCKET_NAME, "");
	}

	/**
	 * The URL to read an attachment from: a full URL as is, else an object key of the bucket,
	 * with ext added when the key has no extension.
	 */
	public String getUrl(String url, String ext) {
		if (StringUtil.isEmpty(url)) {
			return "";
		}
		if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
			return url;
		}
		String name = url.substring(url.lastIndexOf('/') + 1);
		if (ext != null && name.indexOf('.') < 0) {
			url = url + ext;
		}
		return getConcatUrl(url.startsWith("/") ? url.substring(1) : url, BUCKET_NAME, "");
	}

	public String getUrl(String url) {
		return getUrl(url, null);
	}

	/** URL of the QR code image with this key (config "qrcode" address). */
	public String getQrcodeUrl(String key) {
		String base = GlobalConfiguration.getInstance().getQrCode();
		if (base == null) {
			base = "";
		}
		return (base.endsWith("/") ? base : base + "/") + key + ".png";
	}
}
