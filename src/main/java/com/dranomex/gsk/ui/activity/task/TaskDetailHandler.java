/*
 * Handles the detail screen's result messages, switching on msg.what. Messages 217 and 237 replace
 * taskDetails from the binding and redraw through updateView. Failures show a toast or, for an
 * unauthorized session, the empty state. Message 219 reloads the detail, 277 plays the audio at
 * the path it carries, and 223 tells an open ProjectTabTaskActivity which task was removed before
 * closing this screen. Unknown codes are only logged.
 */
package com.dranomex.gsk.ui.activity.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.model.holder.UserSession;
import com.dranomex.gsk.ui.activity.project.ProjectTabTaskActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskDetailHandler extends Handler {
    final TaskDetailActivity activity;

    TaskDetailHandler(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // A null binding leaves taskDetails and the view as they were; only the progress dialog
        // closes.
        case 217: {
            ProgressUtil.dismissProgressDialog();
            UserBinding userBinding = (UserBinding) msg.obj;
            if (userBinding != null) {
                activity.taskDetails = userBinding.getUser().getTaskDetails();
                activity.logger.info("接口任务详情=%s", activity.taskDetails);
                activity.updateView();
            }
            break;
        }

        case 218: {
            ProgressUtil.dismissProgressDialog();
            // Only a UserSession whose user id is 2 switches to the unauthorized empty state. The
            // break inside the if leaves the switch, so no toast is shown in that case; every
            // other failure reaches the toast.
            if (msg != null && msg.obj instanceof UserSession) {
                UserSession userSession = (UserSession) msg.obj;
                if (userSession.getUserId() == 2) {
                    activity.loadingView.setVisibility(View.VISIBLE);
                    activity.taskListView.setVisibility(View.GONE);
                    activity.emptyText.setText(R.string.connect_failed_unauthorized);
                    break;
                }
            }
            ToastUtil.showToast(activity, 2131427753);
            break;
        }

        case 219: {
            // taskDetails must already be loaded, since its task id is logged before the reload.
            activity.logger.info("我已完成操作成功:taskId=%s", activity.taskDetails.getTask().getTaskId());
            ProgressUtil.dismissProgressDialog();
            activity.reloadDetail();
            break;
        }
        case 220: {
            ProgressUtil.dismissProgressDialog();
            ToastUtil.showToast(activity, "操作失败!");
            break;
        }

        // Reply page result. refreshing is set before updateView so the redraw sees it, and
        // cleared with the list's load-more state once the page is drawn. No progress dialog is
        // dismissed here.
        case 237: {
            UserBinding userBinding = (UserBinding) msg.obj;
            activity.taskDetails = userBinding.getUser().getTaskDetails();
            activity.refreshing = true;
            activity.updateView();
            activity.refreshing = false;
            activity.taskListView.onLoadMoreComplete();
            break;
        }

        // The failed page is asked for again on the next load-more.
        case 238: {
            ToastUtil.showToast(activity, "获取任务汇报列表失败!");
            activity.pageIndex--;
            activity.refreshing = false;
            activity.taskListView.onLoadMoreComplete();
            break;
        }

        case 277: {
            String path = (String) msg.obj;
            try {
                // Any exception while playing is printed and otherwise ignored, so the screen
                // stays as it was.
                activity.audioPlayer.playWithAnimation(path, activity.audioAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }

        case 278: {
            ToastUtil.showToast(activity, "下载文件失败");
            break;
        }

        // The removed task is passed on only when appManager exists, finds an open
        // ProjectTabTaskActivity and the reply carries task details. The screen is released and
        // finished in every case.
        case 223:// 删除任务成功
            activity.logger.info("删除任务成功: taskId=%s", activity.taskId);
            ProgressUtil.dismissProgressDialog();
            if (activity.appManager != null) {
                ProjectTabTaskActivity taskActivity = (ProjectTabTaskActivity) activity.appManager
                        .getActivity(ProjectTabTaskActivity.class);
                if (taskActivity != null) {
                    UserBinding userBinding = (UserBinding) msg.obj;
                    activity.logger.debug("del task return data = %s", userBinding);
                    PbGsk.PbCltUser data = userBinding.getUser();
                    if (data.hasTaskDetails()) {
                        taskActivity.onTaskRemoved(data.getTaskDetails().getTask());
                    }
                }

            }
            activity.releaseAndExit();
            activity.finish();
            break;

        // On failure the screen stays open, and the toast text comes from a raw resource id.
        case 224:// 删除任务失败
            ProgressUtil.dismissProgressDialog();
            activity.logger.info("删除任务失败：taskId=%s", activity.taskId);
            ToastUtil.showToast(activity, 2131427743);
            break;

        default:
            activity.logger.info("msg.what=%s", msg.what);
            break;

        }
    }
}
