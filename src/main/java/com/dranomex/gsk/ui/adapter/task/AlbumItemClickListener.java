package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;

import java.util.List;

/**
 * Opens a tapped grid image full size. The position indexes files directly, so the grid must show
 * this same list in the same order. Every element must be a PbGsk.PbPrjBaseFile.
 */
class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final WorkflowAdapter adapter;

    final List files;

    AlbumItemClickListener(WorkflowAdapter workflowAdp, List fs) {
        adapter = workflowAdp;
        files = fs;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent(adapter.context, AlbumItemActivity.class);

        PbGsk.PbPrjBaseFile file = (PbGsk.PbPrjBaseFile) files.get(position);
        // Uses the preview URL, not the list URL used for thumbnails.
        String imgUrl = OSSHelper.getInstance().getUrl(
                file.getBaseinfo().getAttachUrl());
        intent.putExtra("path", imgUrl);
        intent.putExtra("photoView", "msgView");
        adapter.context.startActivity(intent);

    }

}
