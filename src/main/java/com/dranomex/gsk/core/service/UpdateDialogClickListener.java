/*
 * Click handler for the update dialog's install button. It starts the owning UpdateService's
 * install, then dismisses the static dialog instance and clears it.
 */
package com.dranomex.gsk.core.service;

import android.view.View;

import com.dranomex.gsk.widget.UpdateVersionDialog;

class UpdateDialogClickListener implements View.OnClickListener {
	final UpdateHandler handler;

	UpdateDialogClickListener(UpdateHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.owner.install();
		if (null != UpdateVersionDialog.instance) {
			UpdateVersionDialog.instance.dismiss();
			UpdateVersionDialog.instance = null;
		}
	}
}
