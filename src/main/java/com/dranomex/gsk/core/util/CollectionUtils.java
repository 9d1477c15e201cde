/*
 * Shared helper that starts an add-to-collection request through the network API, signalling the
 * callback's start first and logging the id and type.
 */
package com.dranomex.gsk.core.util;

import android.content.Context;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.GSKNetApi;

public class CollectionUtils {
    private Logger logger = Logger.getLogger(CollectionUtils.class);
    private void init() {

    }
    private static CollectionUtils instance = new CollectionUtils();

    public static AsyncCallback getDefaultCallback(Context context){
        return new ToastCallback(context);
    }

    public static CollectionUtils getInstance(){
        return instance;
    }

    public void addCollection(String id,int type,AsyncCallback callback){
        // A null callback makes the call do nothing, since the API is built on that callback's
        // handler.
        if(callback == null){
            return;
        }
        GSKNetApi api = new GSKNetApi(callback.handler);
        callback.onStart();
        api.addCollection(id,type);
        logger.debug("[addCollection] collectionId = %s,type=%s",
                id,type);
    }
}
