package com.dranomex.gsk.ui.utils;

import android.content.Context;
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
}
