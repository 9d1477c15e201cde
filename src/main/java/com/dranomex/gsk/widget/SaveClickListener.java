/*
 * Click handler on the zoom dialog that shows a short toast; if showing it throws, the stack trace
 * is printed and a second, different toast is shown instead.
 */
package com.dranomex.gsk.widget;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {

    final ImageZoomDialog dialog;

    SaveClickListener(ImageZoomDialog dialog) {
        this.dialog = dialog;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        try {
            Toast.makeText(dialog, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(dialog, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

}
