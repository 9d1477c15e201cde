/*
 * Click handler that first dismisses the progress bar and only then invokes the stored callback.
 */
package com.dranomex.gsk.widget;

import android.view.View;

class ProgressClickListener implements View.OnClickListener {

    final MGProgressbar progressBar;

    final Callback callback;

    ProgressClickListener(MGProgressbar pb, Callback cb) {
        this.progressBar = pb;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        progressBar.dismiss();
        callback.invoke();
    }

}
