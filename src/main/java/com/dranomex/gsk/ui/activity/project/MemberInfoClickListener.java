/*
 * Opens the info screen for the captured member through SchemeUtil.openInfoActivity, passing that
 * user's uid.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.common.SchemeUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

class MemberInfoClickListener implements View.OnClickListener {
    final ProjectMemberAdapter adapter;
    final PbPrjUser user;

    MemberInfoClickListener(ProjectMemberAdapter adapter, PbPrjUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // A uid of zero or below makes the click do nothing, so only rows with a positive uid open
        // a screen.
        if (user.getUid() > 0) {
            SchemeUtil.openInfoActivity(adapter.activity, user.getUid());
        }
    }
}
