/*
 * AsyncTask base that can show a loading dialog for the task's lifetime: shown in onPreExecute,
 * dismissed in onPostExecute, and cancelling the dialog cancels the task through
 * CancelListenerWrapper.
 */
package com.dranomex.gsk.ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.dranomex.gsk.ui.utils.LoadingDialog;

/**
 * 带Loading提示框的AsyncTask
 */
public abstract class LoadingAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

  private LoadingDialog loadingDialog;
  
  public LoadingAsyncTask(Activity activity, DialogInterface.OnCancelListener onCancelListener,
                          boolean cancelable, String message, boolean showLoading) {
    // With showLoading false, loadingDialog stays null and the later null checks skip every dialog
    // call.
    if (showLoading) {
      loadingDialog = new LoadingDialog(activity, message);
      loadingDialog.setOnCancelListener(new CancelListenerWrapper(this, cancelable, onCancelListener));
    }
  }
  
  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (loadingDialog != null) {
      loadingDialog.show();
    }
  }
  
  @Override
  protected void onPostExecute(Result result) {
    super.onPostExecute(result);
    if (loadingDialog != null) {
      // AsyncTask calls onPostExecute only for tasks not cancelled; a dialog cancel has already
      // closed the dialog itself.
      loadingDialog.dismiss();
    }
  }

  @Override
  protected Result doInBackground(Params... params) {
    return null;
  }

}
