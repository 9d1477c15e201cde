/*
 * When the register screen's dialog is dismissed, this logs the event and reopens clickGate so
 * gated actions can run again.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

	final RegisterActivity activity;

	DialogDismissListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.logger.debug("msg=%s", "dismis");
		activity.clickGate.setFlag(true);
	}

}
