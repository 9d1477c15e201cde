/*
 * Applies upload and report-creation results to TaskReportActivity on the thread whose Looper was
 * current when the handler was built. Upload messages carry a file id that is first compared with
 * activity.voiceFileId. A match updates the voice area; otherwise every attachment with that uuid
 * is updated and the list is refreshed. Report success reloads an open TaskDetailActivity and
 * closes this screen; report failure only dismisses the progress dialog and shows a toast.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskReportMessageHandler extends Handler
{
    // 上传文件成功
    private static final int ATTACHMENT_UPLOAD_SUCCESS = 150;
    // 上传文件失败
    private static final int ATTACHMENT_UPLOAD_FAIL = 151;
    // 上传进度
    private static final int PROGRESS_REFRESH = 275;
    // 创建汇报结果回传
    private static final int REPORT_CREATE_SUCCESS = 225;
    // 创建汇报结果回传
    private static final int REPORT_CREATE_FAIL = 226;
    
    final TaskReportActivity activity;
    
    TaskReportMessageHandler(TaskReportActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case ATTACHMENT_UPLOAD_SUCCESS:
            {
                // 上传文件成功
                AttachedRequest request =
                        (AttachedRequest) msg.obj;
                // msg.obj is cast to AttachedRequest, whose text is the uploaded file's id. A null
                // object is ignored.
                if (request != null)
                {
                    String uuid = request.getText();
                    // 如果是语音
                    if (uuid.equals(activity.voiceFileId))
                    {
                        ProgressUtil.dismissProgressDialog();
                        activity.voiceInfo = request;
                        activity.voiceDurationView.setText(Util
                                .getAudioLenInStr(request
                                        .getAttach().getAttachPlaytime()));
                        
                        activity.voiceContainer.setVisibility(View.VISIBLE);
                        activity.contentEditText.setVisibility(View.GONE);
                        activity.contentType = 3;
                        
                        if (activity.recordButton != null)
                        {
                            activity.recordButton.setVisibility(View.GONE);
                        }
                        
                        return;
                    }
                    
                    if (activity.attachments != null)
                    {
                        for (FileUploadTask attachment : activity.attachments)
                        {
                            // Every entry with this uuid is updated, not just the first. Status 2
                            // is the success value, against 3 for failure and 1 on retry, and
                            // fillRequest stores the returned request on the entry.
                            if (attachment.getUuid().equals(uuid))
                            {
                                attachment.setStatus(2);
                                // 记录文件下载地址
                                attachment.setUrl(request.attach.getAttachUrl());
                                attachment.fillRequest(request);
                                activity.logger.info("上传附件success: PbReqAttach=%s",
                                        request.attach);
                            }
                        }
                        // The list is refreshed once after the loop, even when no entry matched.
                        activity.refreshAttachments();
                    }
                }
                break;
            }
            case ATTACHMENT_UPLOAD_FAIL:
            {
                // 上传文件失败
                // 获取UUID,找到对应item.
                String uuid = (String) msg.obj;
                // A null uuid skips all marking.
                activity.logger.info("上传文件失败: reportId=%s taskId=%s", activity.reportId, activity.taskId);
                if (uuid != null)
                {
                    // A voice failure clears voiceInfo, shows the recorder's duration and brings
                    // the record button back; attachments are not touched.
                    if (uuid.equals(activity.voiceFileId))
                    {
                        ProgressUtil.dismissProgressDialog();
                        ToastUtil.showToast(activity, "上传语音失败");
                        activity.contentEditText.setVisibility(View.GONE);
                        activity.voiceInfo = null;
                        
                        activity.voiceContainer.setVisibility(View.VISIBLE);
                        activity.voiceDurationView.setText(Util
                                .getAudioLenInStr(activity.audioRecordHelper.getRecordSeconds()));
                        activity.voiceContainer.setVisibility(View.VISIBLE);
                        
                        if (activity.recordButton != null)
                        {
                            activity.recordButton.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    
                    // 标记对应附件上传失败并刷新
                    if (activity.attachments != null)
                    {
                        for (FileUploadTask attachment : activity.attachments)
                        {
                            if (attachment.getUuid().equals(uuid))
                            {
                                // Status 3 is the value TaskReportAttAdapter.retryAttach checks
                                // before resending.
                                attachment.setStatus(3);
                                activity.logger.info("上传附件fail: tokenId=%s", uuid);
                            }
                        }
                        activity.refreshAttachments();
                    }
                }
                // 处理结束，不按进度消息处理
                break;
            }
            // msg.obj is the file id and msg.arg1 is written to bytesDone.
            case PROGRESS_REFRESH:
            {
                // 刷新附件所对应的itemView进度,改变附件的uploadedSize
                String fileId = (String) msg.obj;
                // Progress for the voice upload is not shown, so it returns before any attachment
                // refresh.
                if (fileId.equals(activity.voiceFileId))
                {
                    return;
                }
                
                // arg1 holds the bytes done, and the list is redrawn after every progress message.
                int uploadedSize = msg.arg1;
                if (activity.attachments != null)
                {
                    for (FileUploadTask attachment : activity.attachments)
                    {
                        if (attachment.getUuid().equals(fileId))
                        {
                            attachment.setBytesDone(uploadedSize);
                            activity.logger.info("上传附件进度: fileId=%s,uploadedSize = %s",
                                    fileId,
                                    uploadedSize);
                        }
                    }
                    activity.refreshAttachments();
                }
                break;
            }
            case REPORT_CREATE_SUCCESS:
            {
                // 创建汇报成功
                ProgressUtil.dismissProgressDialog();
                activity.logger.info("汇报创建成功: reportId=%s taskId=%s", activity.reportId, activity.taskId);
                // msg.obj is cast to UserBinding here, and its user is only logged.
                UserBinding binding =
                        (UserBinding) msg.obj;
                activity.logger.info("pbCltUser = %s", (Object) (binding.getUser()));
                
                ToastUtil.showToast(activity, 2131427757);
                // 更新taskDetailActivity界面
                if (activity.appManager != null)
                {
                    TaskDetailActivity detailActivity =
                            (TaskDetailActivity) activity.appManager
                                    .getActivity(TaskDetailActivity.class);
                    if (detailActivity != null)
                    {
                        detailActivity.reloadDetail();
                    }
                }
                activity.exitAndClearManager();
                activity.finish();
                break;
            }
            case REPORT_CREATE_FAIL:
                // 创建汇报失败
                ProgressUtil.dismissProgressDialog();
                // The screen stays open; only the progress dialog is dismissed and a toast is
                // shown.
                activity.logger.info("汇报创建失败: reportId=%s taskId=%s", activity.reportId, activity.taskId);
                ToastUtil.showToast(activity, 2131427758);
                break;
            default:
                // Unknown message codes are logged and otherwise ignored.
                activity.logger.info("msg.what= %s", msg.what);
                break;
        }
    }
}
