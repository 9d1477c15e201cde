/*
 * Supplies default logout handling: clears the shared refreshing flag, then logs out the current
 * activity.
 */
package com.dranomex.gsk.core.util;

public abstract class DefaultTokenListener implements TokenListener {
    @Override
    public void onLogout() {

        LoginStatusUtils.refreshing.set(false);
        LoginStatusUtils.getInstance().logoutCurrentActivity();
    }
}
