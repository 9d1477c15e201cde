package com.dranomex.gsk.controller;

import android.os.Handler;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;

import java.util.List;

/**
 * Project detail, certification and department requests over the IM socket. Results
 * come back like every GSKNetApi request: success obj UserBinding, failure obj UserSession.
 */
public class ProjectController extends ProjectApi {

	public ProjectController(Handler handler) {
		super(handler);
	}

	/** A project's details (deep link): cmd 773, 215/216. */
	public void getProjectInfo(String projectId) {
		queryProject(projectId);
	}

	/** A project's details (H5 page): cmd 773, 215/216. */
	public void loadProjectDetail(String projectId) {
		queryProject(projectId);
	}

	/** A project's details with its task list type: cmd 773, 215/216. */
	public void requestProjectDetails(String projectId, int type) {
		queryProjectPage(projectId, type);
	}

	/** The user's projects (flag bits as in queryFriendFlag, 64 = projects): cmd 257, 197/198. */
	public void requestProjects(int flag) {
		queryFriendFlag(flag);
	}

	/** A project's certification state and owner info: cmd 794, 326/327. */
	public void requestAuthInfo(String projectId) {
		PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(794);
		builder.addSArgs(projectId);
		doRequest(794, builder.build(), 326, 327, projectId);
	}

	/** The certificate images submitted for a project: cmd 795, 328/329. */
	public void requestAuthList(String projectId) {
		PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(795);
		builder.addSArgs(projectId);
		doRequest(795, builder.build(), 328, 329, projectId);
	}

	/** Submits certificate images (uploaded attachments) for a project: cmd 796, 330/331. */
	public void submitProjectAuth(String projectId, List<PbGskReq.PbReqAttach> attachments) {
		PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(796);
		builder.addSArgs(projectId);
		for (PbGskReq.PbReqAttach attach : attachments) {
			builder.addAttch(attach);
		}
		doRequest(796, builder.build(), 330, 331, projectId);
	}

	/**
	 * Deletes departments of a project and moves their members out: cmd 797, 332/333. sArgs:
	 * projectId, then the department ids; the members go as prjMember (uin).
	 */
	public void deleteDepartments(String projectId, List<PbGsk.PbPrjDepartment> departments,
			List<PbGsk.PbPrjUser> members) {
		PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(797);
		builder.addSArgs(projectId);
		for (PbGsk.PbPrjDepartment department : departments) {
			builder.addSArgs(department.getId());
		}
		for (PbGsk.PbPrjUser user : members) {
			builder.addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(user.getUid()).build());
		}
		doRequest(797, builder.build(), 332, 333, projectId);
	}
}
