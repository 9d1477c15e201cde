package com.dranomex.gsk.ui.activity.project;

import android.view.View;

import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;

class MemberSelectClickListener implements View.OnClickListener {
    final ProjectMemberAdapter adapter;
    final PbPrjUser user;
    final int position;

    MemberSelectClickListener(ProjectMemberAdapter adapter, PbPrjUser user,
                              int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A uid that differs from SysConstant.currentUid always unchecks the row; only a uid equal
        // to it checks the row.
        if (SysConstant.currentUid != user.getUid()) {
            adapter.setChecked(position, false);
        } else {
            adapter.setChecked(position, true);
        }
    }
}
