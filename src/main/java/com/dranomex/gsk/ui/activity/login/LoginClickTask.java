/*
 * Completion callback that opens the server connection, then logs in only when both fields exist
 * and hold non-empty text. In that case it shows a progress dialog and submits the entered phone
 * and password. Otherwise nothing is sent.
 */
package com.dranomex.gsk.ui.activity.login;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class LoginClickTask implements Completion {

	final LoginActivity activity;

	LoginClickTask(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onDone() {
		GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());
		// Emptiness is tested on untrimmed text here, so a field holding only spaces counts as
		// filled.
		if (activity.phoneEdit != null && activity.phoneEdit.getText() != null && activity.passwordEdit != null
				&& activity.passwordEdit.getText() != null && !activity.phoneEdit.getText().toString().equals("")
				&& !activity.passwordEdit.getText().toString().equals("")) {
			String phoneStr = activity.phoneEdit.getText().toString();
			String pwdStr = activity.passwordEdit.getText().toString();
			ProgressUtil.showProgressDialog(activity, activity.getString(R.string.logging), activity);
			// Credentials go in the first and second arguments with "0" as the fourth, unlike
			// AutoLoginTask, which passes them as the third and fourth.
			activity.loginApi.loginByThirdParty(phoneStr, pwdStr, "", "0", "");
		} else if ((activity.phoneEdit != null && activity.phoneEdit.getText() != null && activity.phoneEdit.getText()
				.toString().trim().equals("")
				&& activity.passwordEdit != null && activity.passwordEdit.getText() != null && activity.passwordEdit
				.getText().toString().equals(""))
				|| (activity.phoneEdit != null && activity.phoneEdit.getText() != null && activity.phoneEdit.getText()
						.toString().trim().equals(""))
				|| activity.passwordEdit == null
				|| activity.passwordEdit.getText() == null
				|| !activity.passwordEdit.getText().toString().trim().equals("")) {
		}
	}

}
