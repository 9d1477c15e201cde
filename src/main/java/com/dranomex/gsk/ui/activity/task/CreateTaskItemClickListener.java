/*
 * Shows an attachment in full-screen image view when a type-2 row in the create-task list is
 * tapped. The tapped position is shifted by the list's header count so it indexes
 * activity.attachments. A local file path is preferred; otherwise the uploaded object's URL is
 * resolved through OSSHelper.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;

class CreateTaskItemClickListener implements AdapterView.OnItemClickListener
{
    final CreateTaskActivity activity;
    
    CreateTaskItemClickListener(final CreateTaskActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        // With one header view, a tap at position 1 maps to attachments index 0. Taps on headers
        // or rows past the last attachment fall outside 0..size-1 and are ignored.
        position = position - activity.attachList.getHeaderViewsCount();
        if (position >= 0 && position < activity.attachments.size())
        {
            // 如果是图片,则打开图片详情查看界面
            FileUploadTask file = activity.attachments.get(position);
            if (file.getType() == 2)
            {
                // 本地路径存在,则加载本地图片，反之加载网络图片
                if (!StringUtil.isEmpty(file.getLocalPath()))
                {
                    AlbumItemActivity.showImage(activity, file.getLocalPath());
                }
                else if (file.getRequest() != null
                        && file.getRequest().hasBaseinfo())
                {
                    String url =
                            OSSHelper.getInstance()
                                    .getUrl(file.getRequest().getBaseinfo()
                                            .getAttachUrl());
                    AlbumItemActivity.showImage(activity, url);
                }
            }
        }
    }
    
}
