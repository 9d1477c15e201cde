/*
 * Runs on the create-task screen's message loop and applies upload and task-creation results to
 * CreateTaskActivity's fields and views. An upload message carries an id: in msg.obj, or in an
 * AttachedRequest's text. That id is first compared with voiceFilePath, which routes it to the
 * voice description. Otherwise it is compared with the uuid of each entry in attachments, whose
 * status, URL or progress it updates before the list is refreshed. Task-creation results close the
 * progress dialog and either open the new task's detail screen or show a failure toast.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.project.ProjectTabTaskActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 创建任务页面的消息处理：附件上传结果、上传进度及创建任务结果
 */
class CreateTaskMessageHandler extends Handler
{
    final CreateTaskActivity activity;

    CreateTaskMessageHandler(CreateTaskActivity createTaskActivity)
    {
        activity = createTaskActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            // Failed upload, as the log line and status 3 show. A null id is only logged.
            case 151:
                String uuId = (String) msg.obj;
                activity.log.debug("上传附件失败：taskId=%s,prjId=%s", activity.taskUuid,
                        activity.projectId);
                if (uuId != null)
                {
                    // A failed voice upload clears any stored voice description and shows the
                    // recording again, with its length taken from audioRecorder. The send button
                    // is made visible so the clip can be sent again.
                    if (uuId.equals(activity.voiceFilePath))
                    {
                        ProgressUtil.dismissProgressDialog();
                        ToastUtil.showToast(activity, "上传语音失败");
                        activity.descEdit.setVisibility(View.GONE);
                        activity.voiceDescription = null;
                        activity.voiceLayout.setVisibility(View.VISIBLE);
                        activity.voiceHintText.setText(Util.getAudioLenInStr(activity.audioRecorder
                                .getRecordSeconds()));
                        activity.voiceLayout.setVisibility(View.VISIBLE);
                        // sendVoiceButton may not exist on this screen, hence the null check; the
                        // same check appears in the success branch.
                        if (activity.sendVoiceButton != null)
                        {
                            activity.sendVoiceButton.setVisibility(View.VISIBLE);
                        }
                    }
                    else if (activity.attachments != null)
                    {
                        // Every entry with a matching uuid is marked 3, the only state the retry
                        // adapters accept. The loop does not stop at the first match.
                        for (FileUploadTask at : activity.attachments)
                        {
                            if (at.getUuid().equals(uuId))
                            {
                                at.setStatus(3);
                                activity.log.debug("上传附件fail: tokenId=%s", uuId);
                            }
                        }
                        activity.refreshAttachList();
                    }
                }
                break;
            case 275:
                // Progress report. msg.obj is dereferenced without a null check, so every sender
                // must set it. Voice uploads are skipped because only attachment rows show
                // progress.
                String filePath = (String) msg.obj;
                if (!filePath.equals(activity.voiceFilePath))
                {
                    // arg1 holds the bytes uploaded so far as an int, which is widened to long for
                    // setBytesDone.
                    int uploadedSize = msg.arg1;
                    if (activity.attachments != null)
                    {
                        for (FileUploadTask at : activity.attachments)
                        {
                            if (at.getUuid().equals(filePath))
                            {
                                at.setBytesDone((long) uploadedSize);
                                activity.log.debug("上传附件进度: fileId=%s,uploadedSize = %s", filePath,
                                        Integer.valueOf(uploadedSize));
                                // Unlike the failure and success loops, this loop stops at the
                                // first matching uuid.
                                break;
                            }
                        }
                        activity.refreshAttachList();
                    }
                }
                break;
            case 150:
                // Successful upload. A null request is ignored; otherwise its text is matched the
                // same way as the ids above.
                AttachedRequest req = (AttachedRequest) msg.obj;
                if (req == null)
                {
                    break;
                }
                String voiceName = req.getText();
                if (voiceName.equals(activity.voiceFilePath))
                {
                    ProgressUtil.dismissProgressDialog();
                    // Storing the request makes it the task's voice description. Hiding the text
                    // box and setting inputMode 3 switch the form to voice input. The length shown
                    // comes from the uploaded attachment's play time, not from the recorder.
                    activity.voiceDescription = req;
                    activity.voiceHintText.setText(Util.getAudioLenInStr(req.getAttach()
                            .getAttachPlaytime()));
                    activity.voiceLayout.setVisibility(View.VISIBLE);
                    activity.descEdit.setVisibility(View.GONE);
                    if (activity.sendVoiceButton != null)
                    {
                        activity.sendVoiceButton.setVisibility(View.GONE);
                    }
                    activity.inputMode = 3;
                }
                else if (activity.attachments != null)
                {
                    for (FileUploadTask at : activity.attachments)
                    {
                        if (at.getUuid().equals(voiceName))
                        {
                            // Status 2 marks the entry as uploaded. The entry also takes the
                            // server URL, and fillRequest copies the request's data into it.
                            at.setStatus(2);
                            at.setUrl(req.attach.getAttachUrl());
                            at.fillRequest(req);
                            activity.log.debug("上传附件success: PbReqAttach=%s", req.attach);
                        }
                    }
                    activity.refreshAttachList();
                }
                break;
            // Task created. The project's task tab, if appManager still holds it, is given the new
            // task before the detail screen opens. This screen then releases its resources and
            // finishes.
            case 207:
                ProgressUtil.dismissProgressDialog();
                UserBinding bind = (UserBinding) msg.obj;
                activity.log.debug("create task success !返回数据 pbCltUser=%s", bind.getUser());
                Intent intent = new Intent(activity, TaskDetailActivity.class);
                intent.putExtra("taskId", activity.taskUuid);
                intent.putExtra("sourceActivity", 1);
                if (activity.appManager != null)
                {
                    ProjectTabTaskActivity projectTask = (ProjectTabTaskActivity) activity.appManager
                            .getActivity(ProjectTabTaskActivity.class);
                    if (projectTask != null)
                    {
                        // This chain assumes the reply always carries task details with a task.
                        projectTask.onTaskAdded(bind.getUser().getTaskDetails().getTask());
                    }
                }
                activity.startActivity(intent);
                activity.releaseResources();
                activity.finish();
                break;
            // Creation failed: only the dialog closes, and the form stays open with everything
            // entered.
            case 208:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, R.string.new_task_fail_notice);
                break;
            default:
                break;
        }
    }
}
