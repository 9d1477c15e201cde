/*
 * Callbacks for the outcome of a token refresh: one for success, and one for when the session ends
 * with a logout.
 */
package com.dranomex.gsk.core.util;

public interface TokenListener {
    void onRefreshSuccess();
    void onLogout();
}
