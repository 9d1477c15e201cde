/*
 * Click handler that opens AlbumItemActivity for one path, which is fixed when the listener is
 * built and launched from the detail activity it holds.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;

class OpenAlbumClickListener implements View.OnClickListener {

    final MyCollectionDetailActivity activity;
    final String path;


    OpenAlbumClickListener(MyCollectionDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AlbumItemActivity.class);
        // Both extras go out under fixed keys, so each listener instance opens only the item it
        // was made for.
        intent.putExtra("path", path);
        intent.putExtra("photoView", "msgView");
        activity.startActivity(intent);
    }
}
