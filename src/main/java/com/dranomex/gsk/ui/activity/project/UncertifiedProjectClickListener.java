package com.dranomex.gsk.ui.activity.project;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk;

/**
 * A project picked in SelectUnCertificateProjectActivity opens its certification status screen,
 * started with the type the picker was started with.
 */
class UncertifiedProjectClickListener implements AdapterView.OnItemClickListener {
	final SelectUnCertificateProjectActivity activity;

	UncertifiedProjectClickListener(SelectUnCertificateProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PbGsk.PbPrjInfo project = (PbGsk.PbPrjInfo) parent.getItemAtPosition(position);
		Bundle projectInfo = new Bundle();
		projectInfo.putString(ProjectCertificateActivity.EXTRA_PROJECT_ID, project.getPrjId());
		projectInfo.putInt(ProjectCertificateActivity.EXTRA_AUTH_STATUS, project.getAuthStatus());
		projectInfo.putInt(ProjectCertificateActivity.EXTRA_CREATE_UID, project.getCreaterUin());
		projectInfo.putString(ProjectCertificateActivity.EXTRA_PROJECT_NAME, project.getPrjName());
		projectInfo.putInt(ProjectCertificateActivity.EXTRA_PROJECT_TYPE, project.getPrjType());
		projectInfo.putInt(ProjectCertificateActivity.EXTRA_MEMBER_COUNT, project.getMemberCount());
		ProjectCertificateActivity.start(projectInfo, activity, SelectUnCertificateProjectActivity.requestType);
	}
}
