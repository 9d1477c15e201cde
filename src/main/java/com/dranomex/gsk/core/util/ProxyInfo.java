/*
 * Holds the proxy value read from the preferred APN row; it stays null until queryProxy sets it.
 */
package com.dranomex.gsk.core.util;

public class ProxyInfo {

    final WapUtil wapUtil;

    public ProxyInfo(WapUtil wapUtil) {
        this.wapUtil = wapUtil;
        proxy = null;
    }

    public String proxy;


}
