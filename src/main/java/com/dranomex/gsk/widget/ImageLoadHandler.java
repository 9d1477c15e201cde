/*
 * Receives BitmapLoadThread's result: on failure it toasts the stored message and finishes the
 * dialog, on success it shows the bitmap scaled and centred, advances the flipper and reveals the
 * buttons.
 */
package com.dranomex.gsk.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ImageLoadHandler extends Handler {

    final ImageZoomDialog dialog;

    final String errorMessage;

    ImageLoadHandler(ImageZoomDialog dialog, String errorMessage) {
        this.dialog = dialog;
        this.errorMessage = errorMessage;
    }

    @Override
    public void handleMessage(Message msg) {
        // A what of 1 with a null bitmap, as happens when the file is missing, is treated as a
        // failure too.
        if (msg.what != 1 || msg.obj == null) {
            Toast.makeText(dialog, errorMessage, Toast.LENGTH_SHORT)
                    .show();
            dialog.finish();
            return;
        }
        dialog.bitmap = (Bitmap) msg.obj;
        dialog.imageView.setImageBitmap(dialog.bitmap);
        // Scaling and centring change dialog.matrix, so both must run before the matrix is applied
        // to the image view.
        dialog.resetScale();
        dialog.center();
        dialog.imageView.setImageMatrix(dialog.matrix);
        dialog.viewFlipper.showNext();
        dialog.buttonLayout.setVisibility(View.VISIBLE);
    }

}
