/*
 * Handles the reply to the project query started by ProjectNameItemClickListener and opens a page
 * for the tapped item. The progress dialog is dismissed for every message. On success (215) it
 * reads the project's app users from the shared GSKData projectDetails, keyed by project id, so
 * those details must already be stored there. Members and non-members are sent to different pages.
 * On failure (216) it shows a toast.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class ProjectRowDetailHandler extends Handler{
    final ProjectNameItemClickListener listener;
    final ProjectListItemBean item;

    ProjectRowDetailHandler(ProjectNameItemClickListener listener, ProjectListItemBean item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressUtil.dismissProgressDialog();
        switch (msg.what) {
            case 215:
                boolean found = false;
                for (PbGsk.PbPrjUser user : GSKData.getInstance().projectDetails
                        .get(item.getPrjInfo().getPrjId()).getAppUsersList()) {
                    // found becomes true as soon as any app user of the project has a uid equal to
                    // SysConstant.currentUid.
                    if (user.getUid() == SysConstant.currentUid) {
                        found = true;
                        break;
                    }
                }

                // Members open the project tabs, everyone else the project detail page
                if (found) {
                    // Only the project id is passed to the tab page.
                    Intent intent = new Intent(listener.activity, ProjectTabActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", item.getPrjInfo().getPrjId());
                    intent.putExtras(bundle);
                    listener.activity.startActivity(intent);
                } else {
                    // Non-members get the detail page with the project id, from set to FROM_OTHER
                    // and isSetName true.
                    Intent intent = new Intent(listener.activity,
                            ProjectDetailOtherActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("from",
                            ProjectDetailOtherActivity.FROM_OTHER);
                    bundle.putString("projectId", item.getPrjInfo()
                            .getPrjId());
                    bundle.putBoolean("isSetName", true);
                    intent.putExtras(bundle);
                    listener.activity.startActivity(intent);
                }
                break;
            case 216:
                ToastUtil.showToast(listener.activity, "获取项目详情失败");
                break;
        }
    }
}
