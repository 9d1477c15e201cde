/*
 * Opens ProjectMemberActivity for detail.projectId using startActivityForResult with request code
 * 18. The member screen's result therefore comes back to detail.activity's onActivityResult under
 * that code.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MemberListClickListener implements View.OnClickListener {

    final ProjectDetailAdapter adapter;

    MemberListClickListener(ProjectDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", adapter.detail.projectId);


        intent.putExtras(bundle);
        intent.setClass(adapter.detail.activity, ProjectMemberActivity.class);
        adapter.detail.activity.startActivityForResult(intent, 18);

    }
}
