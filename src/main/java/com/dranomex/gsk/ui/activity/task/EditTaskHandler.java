/*
 * Applies results posted to the edit-task screen's queue to shared EditTaskActivity fields, keyed
 * by msg.what. Loading (217/218) fills prjTask and redraws, and saving (219/220) closes the
 * progress dialog and, on success, finishes the screen. Upload results (150/151/275) are matched
 * by id, first against audioName for the voice description and otherwise against the attachments.
 * Codes 277/278 play or report a downloaded audio file.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.project.ProjectTabTaskActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class EditTaskHandler extends Handler
{
	final EditTaskActivity activity;

	EditTaskHandler(EditTaskActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 217:
			{
				// The cast needs msg.obj to be a UserBinding; the task is kept only when the user
				// has both project and task details, but showTaskInfo runs in every case.
				PbGsk.PbCltUser user = ((UserBinding) msg.obj).getUser();

				if (user != null && user.hasPrjDetails())
				{
					if (user.hasTaskDetails())
						activity.prjTask = user.getTaskDetails().getTask();
				}
				activity.showTaskInfo();

				break;
			}
			case 218:
				ToastUtil.showToast(activity, R.string.fetch_task_info_fail);
				break;

			case 219:
			{
				ProgressUtil.dismissProgressDialog();

				UserBinding binding = (UserBinding) msg.obj;

				if (binding != null)
					activity.logger.info("编辑任务成功返回数据 PbCltUser=%s", binding.getUser());

				ToastUtil.showToast(activity, "修改任务成功");

				// After a successful edit, an open detail screen is told to reload via reloadDetail. The
				// updated task is passed to the project task tab.
				if (activity.appManager != null)
				{
					TaskDetailActivity detailActivity = (TaskDetailActivity) activity.appManager
							.getActivity(TaskDetailActivity.class);
					if (detailActivity != null)
						detailActivity.reloadDetail();

					ProjectTabTaskActivity tabTaskActivity = (ProjectTabTaskActivity) activity.appManager
							.getActivity(ProjectTabTaskActivity.class);
					// Reaching getTaskDetails needs binding to be present; the task is forwarded
					// only when the reply carries one.
					if (tabTaskActivity != null && binding != null && binding.getUser().getTaskDetails().hasTask())
						tabTaskActivity.onTaskUpdated(binding.getUser().getTaskDetails().getTask());
				}

				activity.releaseActivity();
				activity.finish();

				break;
			}
			case 220:
				ProgressUtil.dismissProgressDialog();
				ToastUtil.showToast(activity, R.string.task_edit_fail);
				break;
			case 277:
				String filePath = (String) msg.obj;
				try
				{
					activity.audioPlayHelper.play(filePath);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case 278:
				ToastUtil.showToast(activity, "下载文件失败");
				break;
			case 150:
			{
				AttachedRequest attachedRequest = (AttachedRequest) msg.obj;
				if (attachedRequest != null)
				{
					String text = attachedRequest.getText();

					// Voice and file uploads share this message: the returned text is compared
					// with audioName first, and only a non-matching id is treated as an attachment
					// id.
					if (text.equals(activity.audioName))
					{
						ProgressUtil.dismissProgressDialog();
						activity.audioAttachment = attachedRequest;

						String audioLen = Util.getAudioLenInStr(attachedRequest.getAttach().getAttachPlaytime());
						activity.audioLenText.setText(audioLen);
						activity.audioPanel.setVisibility(View.VISIBLE);

						// A recorded description replaces the typed one, so the text field and
						// record button are hidden while the audio panel shows the length.
						activity.descEdit.setVisibility(View.GONE);
						if (activity.recordButton != null)
							activity.recordButton.setVisibility(View.GONE);

						// 3: the description is a voice recording
						activity.taskDescType = 3;
					}
					else if (activity.attachments != null)
					{
						for (FileUploadTask task : activity.attachments)
						{
							if (task.getUuid().equals(text))
							{
								// Status 2 marks success here and 3 marks failure below; every
								// attachment with a matching uuid is updated.
								task.setStatus(2);
								task.setUrl(attachedRequest.attach.getAttachUrl());
								task.fillRequest(attachedRequest);
								activity.logger.info("上传附件success: PbReqAttach=%s",attachedRequest.attach);
							}
						}

						activity.attachAdapter.notifyDataSetChanged();
					}
				}

				break;
			}
			case 151:
			{
				// msg.obj is the id given to the upload; a null id skips the UI update, but the
				// failure is still logged.
				String fileId = (String) msg.obj;
				activity.logger.info("上传附件失败：taskId=%s",activity.taskId);

				if (fileId != null)
					if (fileId.equals(activity.audioName))
					{
						ProgressUtil.dismissProgressDialog();
						ToastUtil.showToast(activity, "上传语音失败");

						activity.descEdit.setVisibility(View.GONE);

						// A failed voice upload clears audioAttachment but keeps the panel showing
						// the local recording length and shows the record button again.
						activity.audioAttachment = null;
						activity.audioPanel.setVisibility(View.VISIBLE);
						activity.audioLenText.setText(Util.getAudioLenInStr(activity.audioRecorder.getRecordSeconds()));
						activity.audioPanel.setVisibility(View.VISIBLE);

						if (activity.recordButton != null)
							activity.recordButton.setVisibility(View.VISIBLE);
					}
					else if (activity.attachments != null)
					{
						for (FileUploadTask task : activity.attachments)
						{
							if (task.getUuid().equals(fileId))
							{
								task.setStatus(3);
								activity.logger.info("上传附件fail: tokenId=%s",fileId);
							}
						}

						activity.refreshAttachList();
					}

				break;
			}
			case 275:
			{
				String path = (String) msg.obj;

				// Progress for the voice upload is ignored; for attachments arg1 holds the bytes
				// uploaded so far, widened to long for setBytesDone.
				if (!path.equals(activity.audioName))
				{
					int uploadedSize = msg.arg1;

					if (activity.attachments != null)
					{
						for (FileUploadTask f : activity.attachments)
						{
							if (f.getUuid().equals(path))
							{
								f.setBytesDone((long) uploadedSize);
								activity.logger.info("上传附件进度: fileId=%s,uploadedSize = %s", path, uploadedSize);
							}
						}

						activity.refreshAttachList();

					}
				}
				break;
			}
		}
	}
}
