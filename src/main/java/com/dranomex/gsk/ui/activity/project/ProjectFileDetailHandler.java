/*
 * Applies background results to ProjectFileDetailActivity on the thread whose Looper the handler
 * was created on, switching on message.what. Download messages drive the progress bar and text,
 * and on completion either preview the file inline or open it externally. Delete messages close
 * the progress dialog, show a toast, and on success prune ProjectTabFileActivity's list and close
 * this screen. Detail-fetch messages replace cachedFile and redraw.
 */
package com.dranomex.gsk.ui.activity.project;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.io.File;
import java.util.List;

class ProjectFileDetailHandler extends Handler
{
    final ProjectFileDetailActivity activity;

    ProjectFileDetailHandler(ProjectFileDetailActivity detailActivity)
    {
        super();
        activity = detailActivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 276:
            if(ProjectFileDetailActivity.sharedFile != null)
            {
                // arg1 holds the downloaded amount in the same unit as attachSize; 512 of 2048
                // gives 0.25 * 100 = 25 percent, truncated by the int cast.
                int downloaded = message.arg1;
                int attachSize = ProjectFileDetailActivity.sharedFile.getBaseinfo().getAttachSize();
                // A size of 0 would divide by zero, so the update is skipped and the case falls to
                // break without touching the views.
                if(attachSize != 0)
                {
                    int percent = (int)((((double)downloaded * 1.0D) / (double)attachSize) * 100D);
                    activity.progressBar.setProgress(percent);
                    activity.progressText.setText((new StringBuilder()).append(StringUtil.getFileSizeStr(attachSize)).append(",\u5DF2\u4E0B\u8F7D").append(percent).append("%").toString());
                    activity.progressText.setTextColor(activity.getResources().getColor(0x7f070017));
                    return;
                }
            }
            break;

        case 277:
            activity.progressBar.setProgress(100);
            activity.downloadButton.setVisibility(8);
            activity.openButton.setVisibility(0);
            activity.downloadingLayout.setVisibility(8);
            // message.obj must be a String path; it is stored on the activity before either branch
            // reads it.
            activity.localFilePath = (String)message.obj;
            // Attachment type 2 is decoded as a bitmap into imagePreview and the document info
            // hidden; any other type, or a null sharedFile, goes to FileUtil.openFile.
            if(ProjectFileDetailActivity.sharedFile != null && ProjectFileDetailActivity.sharedFile.getBaseinfo().getAttachType() == 2)
            {
                activity.imageLayout.setVisibility(0);
                Bitmap bitmap = ImageLoader.getInstance(activity).decodeForView(activity.localFilePath, activity.imagePreview);
                activity.imagePreview.setImageBitmap(bitmap);
                activity.docInfoLayout.setVisibility(8);
                return;
            } else
            {
                File file = new File(activity.localFilePath);
                FileUtil.openFile(activity, file);
                return;
            }

        case 281:
            ProgressUtil.dismissProgressDialog();
            UserBinding binding = (UserBinding)message.obj;
            ToastUtil.showToast(activity, "\u5220\u9664\u6587\u4EF6\u6210\u529F");
            // Only update type 3 prunes the tab list; the tab activity is looked up through
            // appManager, and when it is absent only this screen closes.
            if(binding != null && binding.getUser().getPrjFiles().getUpdateType() == 3)
            {
                ProjectTabFileActivity tabActivity = (ProjectTabFileActivity)activity.appManager.getActivity(ProjectTabFileActivity.class);
                if(tabActivity != null)
                    tabActivity.removeDeletedFiles(binding.getUser().getPrjFiles().getFilesList());
            }
            activity.removeFromStack();
            activity.finish();
            return;

        case 282:
            ProgressUtil.dismissProgressDialog();
            ToastUtil.showToast(activity, "\u5220\u9664\u6587\u4EF6\u5931\u8D25");
            return;

        case 317:
            ProgressUtil.dismissProgressDialog();
            UserBinding result = (UserBinding)message.obj;
            if(result != null)
            {
                PbGsk.PbCltUser user = result.getUser();
                activity.logger.debug("pbCltUser=%s", user);
                if(user != null && user.hasPrjFiles())
                {
                    List<PbGsk.PbPrjBaseFile> filesList = user.getPrjFiles().getFilesList();
                    // Only the first file of a non-empty list is used; a null result, a user
                    // without prjFiles or an empty list falls to break and leaves the view as it
                    // is.
                    if(filesList != null && !filesList.isEmpty())
                    {
                        activity.cachedFile = filesList.get(0);
                        activity.updateView();
                        return;
                    }
                }
            }
            break;

        case 278:
            // The progress bar stays where it stopped and the retry button appears; no progress
            // dialog is dismissed here.
            activity.progressText.setText("\u4E0B\u8F7D\u5931\u8D25!");
            activity.progressText.setTextColor(activity.getResources().getColor(0x7f070010));
            activity.retryButton.setVisibility(0);
            return;

        case 318:
            ProgressUtil.dismissProgressDialog();
            // A failed fetch is only logged, with no toast.
            activity.logger.debug("pbCltUser=%s", "\u83B7\u53D6\u6587\u4EF6\u8BE6\u60C5\u5931\u8D25");
            return;
        }
    }
}
