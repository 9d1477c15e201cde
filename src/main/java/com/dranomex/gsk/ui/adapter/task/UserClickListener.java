/*
 * Opens the profile page of the user captured at construction, using the adapter's context,
 * whenever the bound view is clicked.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;

import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

class UserClickListener implements View.OnClickListener {

    final WorkflowAdapter adapter;

    final PbGsk.PbPrjUser user;

    UserClickListener(WorkflowAdapter adp, PbGsk.PbPrjUser mbr) {
        adapter = adp;
        user = mbr;
    }
    @Override
    public void onClick(View v) {
        Util.goUserInfoPage(adapter.context, user.getUid());
    }

}
