/*
 * Shows toasts through one shared Toast that is reused by changing its text. showCustomToast
 * instead builds a separate centred toast on every call.
 */
package com.dranomex.gsk.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static long lastShowTime = 0;
    private static long currentTime = 0;
    private static String lastMessage;
    protected static Toast toast = null;

    public static void showToast(Context context, int paramInt) {
        CharSequence localCharSequence = context.getString(paramInt);
        showToast(context, (String) localCharSequence);
    }

    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            // lastMessage is set only in the else branch, so the first repeat after the Toast is
            // created still goes through setText. After that, the same text is shown again unless
            // it arrives in the same millisecond as the previous call's recorded time.
            if (text.equals(lastMessage)) {
                if (currentTime - lastShowTime > 0) {
                    toast.show();
                }
            } else {
                lastMessage = text;
                toast.setText(text);
                toast.show();
            }
        }
        lastShowTime = currentTime;
    }

    /**
     * 居中显示的提示；type 为提示类别（2 提示，3 错误），duration 为 Toast 时长（1 长）
     */
    public static void showCustomToast(Activity activity, String text, int type, int duration) {
        Toast custom = Toast.makeText(activity, text, duration);
        custom.setGravity(Gravity.CENTER, 0, 0);
        custom.show();
    }
}
