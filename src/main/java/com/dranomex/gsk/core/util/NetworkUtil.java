/*
 * Network helpers that report whether an active network is connected and resolve the chat server's
 * host name. The last resolved address is kept in preferences as a fallback for when resolution
 * fails.
 */
package com.dranomex.gsk.core.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranomex.gsk.app.IMApplication;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtil {

    public static String TAG = "NetworkUtil";


    public static NetworkInfo getNetworkInfo(){
        ConnectivityManager connMgr = (ConnectivityManager) IMApplication.appContext
                .getSystemService(IMApplication.appContext.CONNECTIVITY_SERVICE);

        // Null when there is no active network, which isConnected treats as offline.
        return connMgr.getActiveNetworkInfo();
    }

    /**
     * 获取服务器IP
     *
     * @return
     */
    public static InetAddress getServerIP() {

        InetAddress cInet = null;
        try {
            cInet = InetAddress.getByName("chat.server.example");
            String ip = cInet.getHostAddress();
            // The preference is written only when the address changed, so it holds the most
            // recently resolved address.
            if (!PreferenceUtil.getServerIP().equals(ip)) {
                PreferenceUtil.saveServerIP(ip);
            }
            CommonMethod.sys_lucl(TAG, "ip==" + ip);
        } catch (UnknownHostException e) {
            // 域名解析失败时使用上次保存的IP
            try {
                // Returns null when the saved address cannot be resolved either.
                return InetAddress.getByName(PreferenceUtil.getServerIP());
            } catch (UnknownHostException e1) {
                return null;
            }
        }
        return cInet;
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isConnected(){
        NetworkInfo networkInfo = getNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()){
            return true;
        }else
            return false;
    }



}
