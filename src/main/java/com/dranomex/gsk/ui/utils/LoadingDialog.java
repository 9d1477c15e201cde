/*
 * Wraps one modal loading Dialog built from the loading_layout view, with a message line. All its
 * state is static, so each constructor replaces the dialog, activity and text view that every
 * instance shares. As a result, show, dismiss and setMessage on any instance act on the most
 * recently built dialog. Construct an instance before calling isLoadingShowing, because dialog
 * stays null until a constructor runs.
 */
package com.dranomex.gsk.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;

public class LoadingDialog {

    /**
     * The one-argument constructor leaves this unchanged, so a new dialog shows the last non-empty
     * message set by any earlier instance.
     */
    private static String message ;// 提示信息

    private static Dialog dialog;

    private static Activity activity;

    private static TextView messageView;

    public LoadingDialog(Activity context) {
        init(context);
    }

    public LoadingDialog(Activity context, String message) {
        this.message = message ;

        init(context);
    }

    private void init (Activity context) {
        activity = context;

        dialog = new Dialog(activity, 2131230731);

        dialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.loading_layout, null);

        messageView = (TextView) view.findViewById(R.id.message_tv);// 加载信息

        if (!TextUtils.isEmpty(message)) messageView.setText(message);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(view);
    }

    public static boolean isLoadingShowing () {
        return dialog.isShowing();
    }

    public void show () {
        if(activity != null && dialog != null && !activity.isFinishing() && !dialog.isShowing()){
            dialog.show() ;
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener){
        dialog.setOnCancelListener(cancelListener);
    }

    public void setMessage (String message) {
        this.message = message;

        // An empty or null message updates the field but keeps the text already on screen.
        if (!TextUtils.isEmpty(this.message)) messageView.setText(this.message);
    }

    public void dismiss () {
        if (activity != null && dialog != null && !activity.isFinishing() && dialog.isShowing()) dialog.dismiss();
    }

}
