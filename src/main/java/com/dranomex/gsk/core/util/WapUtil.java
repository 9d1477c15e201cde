package com.dranomex.gsk.core.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dranomex.gsk.app.IMApplication;

public class WapUtil {

    public static final String TAG = "WapUtil";

    public enum Wap { CTWAP, UNIWAP_CMWAP, NONE }

    public Wap getWapType(){

        // Only an exact type name of WIFI skips the proxy query; any other type name, such as
        // MOBILE, is checked.
        if (!NetworkUtil.getNetworkInfo().getTypeName().equals("WIFI")) {
            ProxyInfo proxyInfo = queryProxy(IMApplication.appContext);
            // A failed query can return null ProxyInfo, and a missing proxy column value is null;
            // both cases end in NONE.
            String proxy = proxyInfo != null ? proxyInfo.proxy : null;
            //10.0.0.172
            if (proxy != null && proxy.equals("10.0.0.172")) {

                return Wap.UNIWAP_CMWAP;
            } else if (proxy != null && proxy.equals("10.0.0.200")) {

                return Wap.CTWAP;
            } else {

                return Wap.NONE;
            }

        } else {

            return Wap.NONE;

        }

    }

    public ProxyInfo queryProxy(Context context) {
        Cursor c = null;
        ProxyInfo localProxyProxyInfo = null;
        try {
            // Only the first row of the preferred-APN carriers query is read, and only its proxy
            // column.
            Uri uri = Uri.parse("content://telephony/carriers/preferapn");
            c = context.getContentResolver().query(uri, null, null, null, null);
            if (c != null) {
                // On an empty cursor, getString throws after the ProxyInfo has been created, so
                // the caller gets a ProxyInfo whose proxy is still null.
                c.moveToFirst();
                localProxyProxyInfo = new ProxyInfo(this);
                localProxyProxyInfo.proxy = c.getString(
                        c.getColumnIndex("proxy"));
            }
        }
        catch (Exception localException) {
            localException.printStackTrace();
        }
        finally
        {
            // The cursor is closed on every path, including after a caught exception.
            if (c != null)
                c.close();
        }
        return localProxyProxyInfo;
    }

}
