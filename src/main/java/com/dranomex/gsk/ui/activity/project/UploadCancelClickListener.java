/*
 * Logs the click, then opens a two-button choice dialog asking whether to give up uploading the
 * current document.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.view.View;

import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.ui.utils.DialogUtil;

class UploadCancelClickListener implements View.OnClickListener {
    final FileItemAdapter adapter;
    final FileItem item;

    UploadCancelClickListener(FileItemAdapter adapter, FileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.logger.debug("msg=%s",
                "btnCancelUpload_clicked");
        // Both button listeners receive this instance, which gives them the adapter and item. The
        // returned dialog replaces whatever was stored in adapter.dialog.
        adapter.dialog = DialogUtil.showChoiceDialog(
                (Activity) adapter.context, "你确定要放弃上传当前文档？", "取消", "放弃上传",
                new DialogDismissListener(this),
                new UploadCancelListener(this));
    }
}
