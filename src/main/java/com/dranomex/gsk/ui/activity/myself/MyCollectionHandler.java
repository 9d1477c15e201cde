/*
 * Routes collection network results to MyCollectionActivity on the Handler's thread. Codes 292 and
 * 294 carry a UserBinding whose user holds a collection list; 292 passes it to updateList with
 * mode 0, and 294 with MODE_APPEND. Codes 293 and 295 show failure toasts. Each handled code first
 * dismisses the progress dialog, and other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollectionList;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class MyCollectionHandler extends Handler {
    final MyCollectionActivity activity;
    
    MyCollectionHandler(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 获取收藏成功,刷新List界面
            case 292:
                // Progress closes before the payload is checked. A null binding, or a user without
                // a collection, still clears the spinner but leaves the list unchanged.
                ProgressUtil.dismissProgressDialog();
                UserBinding userBinding = (UserBinding) msg.obj;
                PbGsk.PbCltUser user = null;
                if (userBinding != null) {
                    user = userBinding.getUser();
                    if (null != user && user.hasCollection()) {
                        activity.logger.info("Collection_Dedl_SUS,pbCltUser=%s", user);
                        PbGsk.PbUserCollectionList collectionList = user.getCollection();
                        // Mode 0 is passed here, unlike the MODE_APPEND used for code 294.
                        activity.updateList(collectionList, 0);
                    }
                }
                break;
            case 293:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, R.string.delete_collection_fail);
                break;

            case 294:
                ProgressUtil.dismissProgressDialog();
                UserBinding userAppendBinding = (UserBinding) msg.obj;
                PbGsk.PbCltUser pbCltUser = null;
                if (userAppendBinding != null) {
                    pbCltUser = userAppendBinding.getUser();
                    // Logging happens before the null check, so a null user is logged as well.
                    activity.logger.info("[GetColl_SUS: pbCltUser] = %s", pbCltUser);
                    
                    if (null != pbCltUser && pbCltUser.hasCollection()) {
                        PbGsk.PbUserCollectionList pbUserCollectionList = pbCltUser.getCollection();
                        activity.updateList(pbUserCollectionList, MyCollectionActivity.MODE_APPEND);
                    }
                }

                break;
            case 295:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, R.string.get_collection_fail);
                break;
        }
    }
}
