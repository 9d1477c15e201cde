package com.dranomex.gsk.model.bean;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.model.holder.AttachedRequest;

import java.io.File;

/**
 * 待上传（或已在云端）的附件：本地文件按 uuid 上传，上传成功后 fillRequest 填入附件请求。
 * 状态：0 未上传，1 上传中，2 已完成，3 失败。
 */
public class FileUploadTask {

	private String uuid;
	private String localPath;
	private String name;
	private long size;
	private int type;
	private int status;
	private long bytesDone;
	private String url;
	private TaskHandler uploadTask;
	private PbGskReq.PbReqBaseFile request;

	/**
	 * 本地文件附件，type 为附件类型（2 图片）
	 */
	public FileUploadTask(String localPath, int type) {
		this(localPath, 0, type);
	}

	public FileUploadTask(String localPath, int status, int type) {
		this.uuid = StringUtil.getUUID();
		this.localPath = localPath;
		this.status = status;
		this.type = type;
		File file = new File(localPath);
		this.name = file.getName();
		this.size = file.length();
	}

	/**
	 * 云端已有的项目文件，视为已上传
	 */
	public FileUploadTask(PbGsk.PbPrjBaseFile file) {
		PbGsk.PbImMsgAttach info = file.getBaseinfo();
		this.uuid = file.getFid();
		this.localPath = "";
		this.name = info.getAttachName();
		this.size = info.getAttachSize();
		this.type = info.getAttachType();
		this.url = info.getAttachUrl();
		this.status = 2;
		this.bytesDone = size;
		PbGskReq.PbReqAttach attach = PbGskReq.PbReqAttach.newBuilder()
				.setAttachId(info.getAttachId())
				.setAttachName(info.getAttachName())
				.setAttachUrl(info.getAttachUrl())
				.setAttachSize(info.getAttachSize())
				.setAttachType(info.getAttachType())
				.setAttachPlaytime(info.getAttachPlaytime())
				.setAttachUploadtime(info.getAttachUploadtime())
				.build();
		this.request = PbGskReq.PbReqBaseFile.newBuilder().setFid(file.getFid()).setBaseinfo(attach).build();
	}

	/**
	 * 上传完成后，用服务返回的附件信息生成附件请求
	 */
	public void fillRequest(AttachedRequest attachedRequest) {
		this.request = PbGskReq.PbReqBaseFile.newBuilder().setBaseinfo(attachedRequest.attach).build();
	}

	public PbGskReq.PbReqBaseFile getRequest() {
		return request;
	}

	public String getUuid() {
		return uuid;
	}

	public String getLocalPath() {
		return localPath;
	}

	public String getName() {
		return name;
	}

	public long getSize() {
		return size;
	}

	public int getType() {
		return type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getBytesDone() {
		return bytesDone;
	}

	public void setBytesDone(long bytesDone) {
		this.bytesDone = bytesDone;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public TaskHandler getUploadTask() {
		return uploadTask;
	}

	public void setUploadTask(TaskHandler uploadTask) {
		this.uploadTask = uploadTask;
	}
}
