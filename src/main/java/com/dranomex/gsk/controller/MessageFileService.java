package com.dranomex.gsk.controller;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;

import java.io.File;

/**
 * Uploads (OSS, through OSSHelper) and downloads (HTTP) of message, task and project files.
 * Upload: progress 275 (arg1 bytes, arg2 total, obj id), done 150 (obj AttachedRequest with the
 * attachment and the id as text), failed 151 (obj id). Download: progress 276, done 277 (obj the
 * saved path), failed 278.
 */
public class MessageFileService {

	/** Attachment types of PbReqAttach: 1 file, 2 image, 3 voice. */
	private static final int ATTACH_FILE = 1;
	private static final int ATTACH_IMAGE = 2;
	private static final int ATTACH_VOICE = 3;

	/** Downloads accept any content type. */
	private static final String[] ALL_CONTENT_TYPES = new String[] { ".*" };

	private static final String FILE_DIR = "file/";
	private static final String CHAT_DIR = "chat/";

	Handler handler;

	Logger logger = Logger.getLogger(MessageFileService.class);

	public MessageFileService(Handler handler) {
		this.handler = handler;
	}

	/** The extension of a file name with its dot ("a.jpg" gives ".jpg"), or "" when it has none. */
	public String getFileExtension(String fileName) {
		if (fileName == null) {
			return "";
		}
		int dot = fileName.lastIndexOf('.');
		int slash = fileName.lastIndexOf('/');
		return dot > slash && dot >= 0 ? fileName.substring(dot) : "";
	}

	public boolean isImage(String fileName) {
		String ext = getFileExtension(fileName).toLowerCase();
		return ext.equals(".jpg") || ext.equals(".jpeg") || ext.equals(".png") || ext.equals(".gif")
				|| ext.equals(".bmp") || ext.equals(".webp");
	}

	/**
	 * Uploads a task or project file as file/<id>; the attachment type follows the file
	 * (voice when playTime > 0, image, else file).
	 */
	public TaskHandler uploadFileToOss(String path, String id, int playTime) {
		int attachType = playTime > 0 ? ATTACH_VOICE : isImage(path) ? ATTACH_IMAGE : ATTACH_FILE;
		return uploadFile(path, id, playTime, attachType);
	}

	/** Uploads a file as file/<id><ext> with the given attachment type. */
	public TaskHandler uploadFile(String path, String id, int playTime, int attachType) {
		File file = new File(path);
		// The key is the caller's id: OssAttachUploadCallback reports it back, and callers match it.
		String objectKey = id;
		logger.debug("uploadFile path=%s key=%s type=%d", path, objectKey, attachType);
		return OSSHelper.getInstance().upload(path, FILE_DIR + objectKey,
				new OssAttachUploadCallback(this, objectKey, OSSHelper.BUCKET_NAME, FILE_DIR, attachType,
						playTime, file));
	}

	/** Uploads a recorded voice file. */
	public TaskHandler uploadVoice(File file, String id, int playTime) {
		return uploadFileToOss(file.getAbsolutePath(), id, playTime);
	}

	/** Uploads an avatar picture under the user's token (OSSHelper.getHeadUrl reads it). */
	public TaskHandler uploadImage(String path, String token, String fileType, int playTime) {
		File file = new File(path);
		return OSSHelper.getInstance().upload(path, OSSHelper.getInstance().getHeadKey(token, ".png"),
				new OssUploadCallback(this, fileType, token, file, playTime));
	}

	/** Uploads the picture of chat message msgId. */
	public TaskHandler sendImage(String path, String msgId) {
		return sendChatFile(path, msgId, 0);
	}

	/** Uploads the voice of chat message msgId. */
	public TaskHandler sendVoice(String path, String msgId, int playTime) {
		return sendChatFile(path, msgId, playTime);
	}

	private TaskHandler sendChatFile(String path, String msgId, int playTime) {
		File file = new File(path);
		String objectKey = CHAT_DIR + msgId + getFileExtension(file.getName());
		logger.debug("sendChatFile path=%s key=%s", path, objectKey);
		return OSSHelper.getInstance().upload(path, objectKey,
				new OssDownloadCallback(this, msgId, objectKey, file, playTime));
	}

	/** Downloads url (or an OSS key) into the user's file folder as fileName. */
	public GSKAsyncHttpClient downloadFile(String url, String fileName) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		String target = OSSHelper.getInstance().getUrl(url);
		logger.debug("downloadFile url=%s name=%s", target, fileName);
		client.get(target, null, new UserDirDownloadCallback(this, ALL_CONTENT_TYPES, fileName));
		return client;
	}

	/** Downloads a project's shared file into the project's download folder. */
	public GSKAsyncHttpClient downloadProjectFile(Activity activity, PbPrjBaseFile file, String projectId) {
		GSKAsyncHttpClient client = new GSKAsyncHttpClient();
		String attachUrl = file.getBaseinfo().getAttachUrl();
		String savePath = Util.getPrjDownloadFilePath(projectId, attachUrl);
		String target = OSSHelper.getInstance().getUrl(attachUrl);
		logger.debug("downloadProjectFile url=%s path=%s", target, savePath);
		client.get(target, null, new HttpDownloadCallback(this, ALL_CONTENT_TYPES, savePath));
		return client;
	}
}
