/*
 * Global layout callback that infers the soft keyboard state from how much shorter bottomLayout is
 * than its root view, and hides the login form while the keyboard is up.
 */
package com.dranomex.gsk.ui.activity.login;

import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final LoginActivity activity;

	KeyboardVisibilityListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onGlobalLayout() {
		int heightDiff = activity.bottomLayout.getRootView().getHeight() - activity.bottomLayout.getHeight();

		if (heightDiff > 100) { // 说明键盘是弹出状态

			activity.logger.debug("keyBord show = %s", 1);
			activity.setLoginFormVisible(false);

		} else { // 说明是键盘隐藏状态

			activity.logger.debug("keyBord hide = %s", 2);
			activity.setLoginFormVisible(true);

		}
	}

}
