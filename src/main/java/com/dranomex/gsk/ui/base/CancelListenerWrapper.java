/*
 * Forwards a dialog cancel to its task, cancelling the task first, then to an optional caller
 * listener.
 */
package com.dranomex.gsk.ui.base;

import android.content.DialogInterface;

class CancelListenerWrapper implements DialogInterface.OnCancelListener {
  final LoadingAsyncTask task;
  final boolean cancelable;
  final DialogInterface.OnCancelListener cancelListener;

  CancelListenerWrapper(LoadingAsyncTask task, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
      this.task = task;
      this.cancelable = cancelable;
      this.cancelListener = cancelListener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
      // cancelable is passed as mayInterruptIfRunning, so true may interrupt the running
      // background thread.
      task.cancel(cancelable);
      if (cancelListener != null) {
          cancelListener.onCancel(dialog);
      }
  }
}
