/*
 * Builds protobuf request envelopes for project and task operations. Each one goes to GSKNetApi's
 * doRequest with its command number, the built request, a pair of numeric codes and an optional
 * mark. Scalar arguments travel as decimal strings in sArgs and are positional, so their order
 * matters; a few calls also use iArgs or nested project, task and member messages. Several methods
 * share a command or a code pair, so whatever listens for those codes cannot tell them apart.
 * searchProjectFile alone posts a plain HTTP form and answers through SearchProjectFileCallback.
 */
package com.dranomex.gsk.controller;

import android.os.Handler;

import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGskReq;

import java.util.List;

public class ProjectApi extends GSKNetApi {
    public ProjectApi(Handler handler) {
		super(handler);
	}

	public void sendProset(PbGskReq.PbReqProject proset) {
        // The command appears twice, on the envelope and as doRequest's first argument; every
        // method here keeps the two equal.
        PbGskReq.PbReqReq.Builder reqBuilder = PbGskReq.PbReqReq.newBuilder().setCmd(769);
        reqBuilder.setProject(proset);
        doRequest(769, reqBuilder.build(), 203, 204, null);
    }
	
    public void sendTask(PbGskReq.PbReqTask task) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(849);
        builder.setTask(task);

        doRequest(849, builder.build(), 207, 208, null);
    }
    
    public void updateTask(PbGskReq.PbReqTask task) {
    	PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(850);
    	builder.setTask(task);
    	doRequest(850, builder.build(), 219, 220, null);
    }

    public void updateTaskStatus(int taskStatus,String taskId) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(858);
        // taskStatus becomes its decimal string, e.g. 2 gives "2", and is sent before the task id.
        builder.addSArgs(taskStatus + "");
        builder.addSArgs(taskId);
        // The task id is also passed as doRequest's mark; this is the only method here that
        // supplies one.
        Object mark = taskId;
        doRequest(858, builder.build(), 223, 224, mark);
    }

    /**
     * Uses the same command 773 and codes 215, 216 as queryProject but adds the page as a second
     * argument, e.g. ("p1", 3) sends ["p1", "3"].
     */
    public void queryProjectPage(String projectId, int page) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(773);
        builder.addSArgs(projectId);
        builder.addSArgs(page + "");
        doRequest(773, builder.build(), 215, 216, null);
    }

    public void queryProject(String projectId) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(773);
        builder.addSArgs(projectId);
        doRequest(773, builder.build(), 215, 216, null);
    }

    public void loadPagedProjects(int pageNum, int pageSize) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(262);
        // Arguments go as name and value pairs: pageNum 2 and pageSize 20 give ["pageNum", "2",
        // "pageSize", "20"].
        builder.addSArgs("pageNum");
        builder.addSArgs(pageNum + "");
        builder.addSArgs("pageSize");
        builder.addSArgs(pageSize + "");
        doRequest(262, builder.build(), 259, 260, null);
    }

    /**
     * Shares codes 237, 238 with queryProjectTasks, although the commands differ (854 vs 790).
     */
    public void queryTaskStatus(int projectId, String taskId, int page, int count) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(854);
        builder.addSArgs(projectId + "");
        builder.addSArgs(taskId);
        builder.addSArgs(page + "");
        builder.addSArgs(count + "");
        doRequest(854, builder.build(), 237, 238, null);
    }

    public void deleteTaskReport(int logId,String taskId) {
        // The log id comes first as a decimal string, then the task id.
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(852);
        builder.addSArgs(logId+"");
        builder.addSArgs(taskId);
        doRequest(852, builder.build(), 217, 218, null);
    }

    public void requestPrjFileInfo(String fileId, String prjId) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(802);
        builder.addSArgs(fileId);
        builder.addSArgs(prjId);
        logger.debug("[requestPrjFileInfo] fileId=%s,projectId=%s",fileId, prjId);
        doRequest(802, builder.build(), 317, 318, null);
    }

    public void addProjectUsers(String prjId, List<PbGskReq.PbReqUser> users) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(777);
        builder.addSArgs(prjId);
        // Every user is appended as a project member; an empty list sends the project id alone.
        for (PbGskReq.PbReqUser user : users) {
            builder.addPrjMember(user);
        }
        doRequest(777, builder.build(), 205, 206, null);
    }

    /**
     * Command 800 and codes 279, 280 are shared with setProjectJobType and addProjectMembers; the
     * three differ only in what they carry.
     */
    public void addProjectMemberByPhone(String prjId, String phone) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(800);
        builder.addSArgs(prjId);
        builder.addSArgs(phone);
        doRequest(800, builder.build(), 279, 280, null);
    }

    public void setProjectJobType(String prjId, String jobType) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(800);
        builder.addSArgs(prjId);
        builder.addSArgs(jobType);
        doRequest(800, builder.build(), 279, 280, null);
    }

    public void sendTaskReport(String taskId, PbGskReq.PbReqTaskReport report) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(853);
        // The report is wrapped in a task message that carries only the task id.
        PbGskReq.PbReqTask.Builder taskBuilder = PbGskReq.PbReqTask.newBuilder().setTaskId(taskId);
        taskBuilder.addReportList(report);
        builder.setTask(taskBuilder.build());
        doRequest(853, builder.build(), 225, 226, null);
    }

    public void applyJoinProject(String projectId, String mobile, String userName, String inviteContent) {
        // The applicant travels as a single project member holding phone, name and join text.
        PbGskReq.PbReqUser user = PbGskReq.PbReqUser.newBuilder().setPhone(mobile).setName(userName).setJoinContent(inviteContent).build();
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(771);
        builder.addSArgs(projectId);
        builder.addPrjMember(user);
        doRequest(771, builder.build(), 213, 214, null);
    }

    public void queryProjectMembers(String prjId) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(787);
        builder.addSArgs(prjId);
        doRequest(787, builder.build(), 227, 228, null);
    }

    public void inviteMember(String prjId, int idType, int uid) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(784);
        builder.addSArgs(prjId);
        // uid goes into iArgs, while idType is carried as the uin of a member entry.
        builder.addIArgs(uid);
        builder.addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(idType).build());
        doRequest(784, builder.build(), 229, 230, null);
    }

    public void queryProjectTasks(String prjId) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(790);
        builder.addSArgs(prjId);
        doRequest(790, builder.build(), 237, 238, null);
    }

    public void syncProjectMembers(String prjId, List<PbGsk.PbPrjUser> members) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(785);
        builder.addSArgs(prjId);
        for (PbGsk.PbPrjUser user : members) {
            // Only uid and phone are copied from each member; no other PbPrjUser field is sent.
            builder.addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(user.getUid()).setPhone(user.getPhone()).build());
        }
        doRequest(785, builder.build(), 235, 236, null);
    }

    public void updateTaskMember(int taskId, String memberUids) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(861);
        // The int task id becomes its decimal string, and memberUids is passed on as one string.
        builder.addSArgs(taskId + "");
        builder.addSArgs(memberUids);
        doRequest(861, builder.build(), 239, 240, null);
    }

    public void searchProjectFile(String keyword, String prjId, int pageNum, int maxNum) {
        // Unlike the rest, this posts a form to fileSearchUrl; SearchProjectFileCallback later
        // posts 271 or 272 to the handler.
        GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("prjId", prjId);
        params.put("pageNum", pageNum);
        params.put("maxNum", maxNum);
        logger.debug("searchProjectFile: url=%s,params=%s", TaskUrlConstant.fileSearchUrl, params);
        try {
            client.post(TaskUrlConstant.fileSearchUrl, params, new SearchProjectFileCallback(this, keyword, prjId, pageNum, maxNum));
        } catch (Exception e) {
            // An exception while starting the post is reported as 272, the same code the callback
            // uses for failure.
            e.printStackTrace();
            logger.error(e);
            handler.removeMessages(272);
            handler.sendEmptyMessage(272);
        }
    }

    public void addProjectMembers(String phone, String prjId, List<PbGsk.PbPrjUser> members) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(800);
        // Here the phone comes first and prjId second, and prjId also fills each member's job
        // type.
        builder.addSArgs(phone);
        builder.addSArgs(prjId);
        for (PbGsk.PbPrjUser user : members) {
            builder.addPrjMember(PbGskReq.PbReqUser.newBuilder().setUin(user.getUid()).setPhone(user.getPhone()).setJobType(prjId).build());
        }
        doRequest(800, builder.build(), 279, 280, null);
    }

    public void requestTaskPage(int page, String taskId, int uid, int count, int role) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(851);
        // Five positional strings in the order page, taskId, uid, count, role, e.g. (1, "t9", 5,
        // 20, 0) gives ["1", "t9", "5", "20", "0"].
        builder.addSArgs(page + "");
        builder.addSArgs(taskId);
        builder.addSArgs(uid + "");
        builder.addSArgs(count + "");
        builder.addSArgs(role + "");
        doRequest(851, builder.build(), 241, 242, null);
    }

    public void requestTaskInfo(int projectId, String taskId, int updateTime, int count) {
        PbGskReq.PbReqReq.Builder builder = PbGskReq.PbReqReq.newBuilder().setCmd(856);
        // The task id is sent twice, inside a task message and in sArgs; projectId, updateTime and
        // count go to iArgs in that order.
        builder.setTask(PbGskReq.PbReqTask.newBuilder().setTaskId(taskId).build());
        builder.addIArgs(projectId);
        builder.addSArgs(taskId);
        builder.addIArgs(updateTime);
        builder.addIArgs(count);
        doRequest(856, builder.build(), 231, 232, null);
    }

    public void sendProjectNote(PbGskReq.PbReqProject projectItem, String note) {
        PbGskReq.PbReqReq.Builder reqBuilder = PbGskReq.PbReqReq.newBuilder().setCmd(793);
        reqBuilder.addSArgs(note);
        reqBuilder.setProject(projectItem);
        doRequest(793, reqBuilder.build(), 261, 262, null);
    }
}
