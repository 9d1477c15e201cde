/*
 * Handles taps on photo cells in ShowPhotoAdapter. The cell at position 0 opens CameraActivity to
 * take a new photo, and any other cell opens DisposePhotoActivity for the tapped ThumbnailInfo.
 * Both paths forward the adapter's editType, loginName, password and seqId so the next screen
 * keeps the same context.
 */
package com.dranomex.gsk.ui.adapter.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.activity.login.DisposePhotoActivity;

class PhotoClickListener implements View.OnClickListener {

    final ShowPhotoAdapter adapter;
    final int position;
    final ThumbnailInfo photo;

    PhotoClickListener(ShowPhotoAdapter adapter, int position, ThumbnailInfo photo) {
        this.adapter = adapter;
        this.position = position;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // Position 0 is reserved as the take-photo entry, so the photo field is not read on this
        // path.
        if (position == 0) {
            Intent intent = new Intent(adapter.activity, CameraActivity.class);
            intent.putExtra("type", "photo");
            intent.putExtra("editType", adapter.editType);
            intent.putExtra("loginName", adapter.loginName);
            intent.putExtra("password",adapter.password);
            intent.putExtra("seqId", adapter.seqId);
            adapter.activity.startActivity(intent);
        } else {
            // This path sends its data as a Bundle, while the camera path uses individual extras.
            // The receiver sees the same key/value pairs either way.
            Intent intent = new Intent();
            intent.setClass(adapter.activity, DisposePhotoActivity.class);
            Bundle bundle = new Bundle();
            // The subtitle is passed as the thumbnail path and the source as the full image path,
            // the same pair loadPhoto uses to fetch the bitmap.
            bundle.putString("thumbnailPath", photo.getSubtitle());
            bundle.putString("imagePath", photo.getSource());
            bundle.putString("editType", adapter.editType);
            bundle.putString("loginName", adapter.loginName);
            bundle.putString("password", adapter.password);
            bundle.putString("seqId", adapter.seqId);
            intent.putExtras(bundle);
            adapter.activity.startActivity(intent);
        }
    }
}
