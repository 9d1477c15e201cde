/*
 * Toggles a photo's selection in an ImageGridAdapter and keeps the adapter's maxCount, its
 * selectedImages map and its count listener in step. A tap on a photo whose cached bitmap is the
 * shared default shows a tip and does nothing else. Below maxSelection, a tap flips the check icon
 * and moves the count by one, unless a size check refuses it. At or above the limit, only
 * unselecting still works, and any other tap sends message 0 to the adapter's handler.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.activity.chat.PickPhotoActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;

class ImageCheckClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;
    final ThumbnailInfo thumbnail;
    final ImageGridAdapter.Holder holder;

    ImageCheckClickListener(ImageGridAdapter adapter, int position, ThumbnailInfo thumbnail, ImageGridAdapter.Holder holder) {
        this.adapter = adapter;
        this.position = position;
        this.thumbnail = thumbnail;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String key = adapter.images.get(position).getSource();
        Bitmap bitmap = adapter.bitmapCache.getBitmap(key, key);
        // The comparison is by identity, so only the exact PickPhotoActivity.defaultBitmap object
        // blocks the tap.
        if (bitmap != null && bitmap == PickPhotoActivity.defaultBitmap) {
            Toast.makeText(adapter.activity, adapter.activity.getResources().getString(R.string.pick_photo_tips), Toast.LENGTH_LONG).show();
            return;
        }
        if (adapter.maxCount < adapter.maxSelection) {
            // The size check runs only when selecting, and only when columnIndex is positive. For
            // example, with columnIndex 2000000, a 3000000-byte file shows the bucketName toast
            // and stays unselected.
            if (!thumbnail.isSelected() && adapter.columnIndex > 0) {
                File file = new File(key);
                if (file != null && file.exists()) {
                    long fileSize = file.length();
                    if (fileSize > adapter.columnIndex) {
                        ToastUtil.showToast(adapter.context, adapter.bucketName);
                        return;
                    }
                }
            }
            // The selected flag is flipped first, and the branches below read its new value.
            thumbnail.setSelected(!thumbnail.isSelected());
            if (thumbnail.isSelected()) {
                holder.checkIcon.setImageResource(R.drawable.ic_checkbox_selected);
                adapter.maxCount++;
                if (adapter.listener != null) {
                    adapter.listener.onCountChanged(adapter.maxCount);
                }
                // The image is stored under adapter.host.baseId + position, while unselecting
                // removes it through removeSelectedImage using the image title.
                adapter.selectedImages.put(adapter.host.baseId + position, adapter.images.get(position));
            } else if (!thumbnail.isSelected()) {
                holder.checkIcon.setImageResource(R.drawable.ic_checkbox_normal);
                adapter.maxCount--;
                if (adapter.listener != null) {
                    adapter.listener.onCountChanged(adapter.maxCount);
                }
                String path = adapter.images.get(position).getTitle();
                adapter.removeSelectedImage(path);
            }
        } else if (adapter.maxCount >= adapter.maxSelection) {
            if (thumbnail.isSelected()) {
                thumbnail.setSelected(!thumbnail.isSelected());
                holder.checkIcon.setImageResource(R.drawable.ic_checkbox_normal);
                adapter.maxCount--;
                if (adapter.listener != null) {
                    adapter.listener.onCountChanged(adapter.maxCount);
                }
                String path = adapter.images.get(position).getTitle();
                adapter.removeSelectedImage(path);
                return;
            }
            // For example, with maxSelection 9 and maxCount 9, tapping an unselected photo only
            // sends what 0 to the handler and changes no state.
            Message.obtain(adapter.handler, 0).sendToTarget();
        }
    }
}
