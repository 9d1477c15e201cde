package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

class MemberRemoveClickListener implements View.OnClickListener {
    final ProjectMemberAdapter adapter;
    final PbPrjUser user;
    final int position;

    MemberRemoveClickListener(ProjectMemberAdapter adapter, PbPrjUser user,
                              int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A uid equal to SysConstant.currentUid makes the click do nothing; any other uid calls
        // checkOnly with this row's position.
        if (SysConstant.currentUid != user.getUid()) {
            adapter.checkOnly(position);
        }
    }
}
