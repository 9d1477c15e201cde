/*
 * Reads and writes single values in the private preferences file gsk, optionally scoped by a
 * prefix. With a non-null broadcastName the key is broadcastName_stateName, so ("net", "on") uses
 * net_on; with a null one the key is stateName alone. Only Boolean, Integer, String and Long are
 * handled, and saveState and getState must use the same name pair and type.
 */
package com.dranomex.gsk.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 使用SharedPreferences保存状态
 */
public class SharedPrefUtil {

    public static Object getState(Context context, Class type, String broadcastName, String stateName) {
        Object obj = null;
        SharedPreferences preferences = context.getSharedPreferences("gsk", Context.MODE_PRIVATE);
        if (broadcastName != null) {
            // Types are compared by simple name, so a primitive class such as boolean.class
            // (simple name boolean) matches nothing and returns null, like every other type.
            // Missing keys give false, 0, null or 0L. A key stored with a different type makes the
            // SharedPreferences getter throw ClassCastException.
            if (type.getSimpleName().equals(Boolean.class.getSimpleName())) {
                obj = preferences.getBoolean(broadcastName + "_" + stateName, false);
            } else if (type.getSimpleName().equals(Integer.class.getSimpleName())) {
                obj = preferences.getInt(broadcastName + "_" + stateName, 0);
            } else if (type.getSimpleName().equals(String.class.getSimpleName())) {
                obj = preferences.getString(broadcastName + "_" + stateName, null);
            } else if (type.getSimpleName().equals(Long.class.getSimpleName())) {
                obj = preferences.getLong(broadcastName + "_" + stateName, 0);
            }
        } else {
            if (type.getSimpleName().equals(Boolean.class.getSimpleName())) {
                obj = preferences.getBoolean(stateName, false);
            } else if (type.getSimpleName().equals(Integer.class.getSimpleName())) {
                obj = preferences.getInt(stateName, 0);
            } else if (type.getSimpleName().equals(String.class.getSimpleName())) {
                obj = preferences.getString(stateName, null);
            } else if (type.getSimpleName().equals(Long.class.getSimpleName())) {
                obj = preferences.getLong(stateName, 0);
            }
        }

        return obj;
    }

    public static void remove(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences("gsk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // name is the full stored key, so a scoped value needs the combined
        // broadcastName_stateName.
        editor.remove(name);
        editor.commit();
    }

    public static void saveState(Context context, String broadcastName, String stateName, Object value) {
        SharedPreferences preferences = context.getSharedPreferences("gsk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(broadcastName != null){
            if (value instanceof Boolean) {
                editor.putBoolean(broadcastName + "_" + stateName, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(broadcastName + "_" + stateName, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(broadcastName + "_" + stateName, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(broadcastName + "_" + stateName, (Long) value);
            }
        }else{
            if (value instanceof Boolean) {
                editor.putBoolean(stateName, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(stateName, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(stateName, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(stateName, (Long) value);
            }
        }

        // commit writes synchronously on the calling thread. A null or unsupported value adds
        // nothing, but the commit still runs.
        editor.commit() ;
    }
}
