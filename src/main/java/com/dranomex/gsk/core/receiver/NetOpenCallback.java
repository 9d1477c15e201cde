/*
 * Completion callback that runs after configuration loading: it opens the network connection with
 * the configured server host, port and app version code, then asks for the friend flag.
 */
package com.dranomex.gsk.core.receiver;

import android.os.Handler;

import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.util.CommonUtils;

class NetOpenCallback implements Completion {
    final NetworkRecheckTask parent;
    NetOpenCallback(NetworkRecheckTask parent) {
        this.parent = parent;
    }
    @Override
    public void onDone() {
        GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());
        // With no registered handler the connection still opens, but the query is skipped.
        Handler h = HandlerMangerOut.getInstance().getHandler();
        if (h != null) {
            new GSKNetApi(h).queryFriendFlag(0);
        }
    }
}
