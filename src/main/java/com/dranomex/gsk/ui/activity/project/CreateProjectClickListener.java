package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.config.SysConstant;

/**
 * Opens ProjectCreateActivity for the current project. displayType is 3 when the creator uin
 * equals SysConstant.currentUid and 2 otherwise. whereFrom is passed on unchanged from detail.
 */
class CreateProjectClickListener implements View.OnClickListener {

    final ProjectDetailAdapter adapter;

    CreateProjectClickListener(ProjectDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.detail.activity, ProjectCreateActivity.class);
        Bundle bundle = new Bundle();

        if (SysConstant.currentUid == adapter.detail.project.getInfo().getCreaterUin()) {
            bundle.putInt("displayType", 3);
        } else {
            bundle.putInt("displayType", 2);
        }

        bundle.putString("projectId", adapter.detail.project.getInfo().getPrjId());
        bundle.putInt("whereFrom", adapter.detail.whereFrom);
        intent.putExtras(bundle);
        adapter.detail.activity.startActivity(intent);
    }
}
