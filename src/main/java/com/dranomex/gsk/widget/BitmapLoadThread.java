/*
 * Background thread that decodes the image at a path for display in the zoom dialog and posts the
 * outcome to a Handler, which then applies it on the Handler's own thread.
 */
package com.dranomex.gsk.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.ImageTool;

import java.io.File;

class BitmapLoadThread extends Thread {

    final ImageZoomDialog dialog;

    final String path;

    final Handler handler;

    BitmapLoadThread(ImageZoomDialog dialog, String path, Handler handler) {
        this.dialog = dialog;
        this.path = path;
        this.handler = handler;
    }

    @Override
    public void run() {
        // what is 1 whenever no exception was thrown, even if the file was missing and obj stays
        // null; -1 carries the thrown exception in obj.
        Message msg = new Message();
        Bitmap bm = null;
        try {
            if (bm == null && new File(path).exists()) {
                bm = ImageTool.getBigBitmapForDisplay(
                        path, dialog);
            }
            msg.what = 1;
            msg.obj = bm;
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        handler.sendMessage(msg);
    }

}
