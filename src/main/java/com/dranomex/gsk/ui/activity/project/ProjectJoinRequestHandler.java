/*
 * Handles join-request replies for ProjectJoinRequestActivity. Code 213 sets result 1 and
 * navigates back, code 214 shows a failure toast, and other codes are ignored.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectJoinRequestHandler extends Handler {
    final ProjectJoinRequestActivity activity;

    ProjectJoinRequestHandler(ProjectJoinRequestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 213:
                activity.setResult(1);
                // isSetName chooses between backToPrjTab and backToJoinPrj. The activity is not
                // finished here.
                if(activity.isSetName){
                    ProjectBackToTab.backToPrjTab();
                }else{
                    ProjectBackToTab.backToJoinPrj();
                }
                break;
            case 214:
                ToastUtil.showToast(activity.activity, "申请发送失败");
                break;
            default:
                break;
        }
    }
}
