/*
 * Completion callback that, when called, opens the connection to the configured server and then
 * submits a login with the phone and password given at construction.
 */
package com.dranomex.gsk.ui.activity.login;

import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.CommonUtils;

class AutoLoginTask implements Completion {

	final LoginHandler outerWrapper;
	final String phone;
	final String password;

	AutoLoginTask(LoginHandler loginHandler, String phone, String password) {
		outerWrapper = loginHandler;
		this.phone = phone;
		this.password = password;
	}

	@Override
	public void onDone() {
		GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort, CommonUtils.getVersionCode());
		// Credentials go in the third and fourth arguments; the first, second and fifth are empty
		// strings.
		outerWrapper.activity.loginApi.loginByThirdParty("", "", phone, password, "");
	}

}
