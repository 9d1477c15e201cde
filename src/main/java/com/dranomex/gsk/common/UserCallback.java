package com.dranomex.gsk.common;

import com.dranomex.gsk.core.packet.base.PbGsk;

/**
 * Receives the answer to a GSKNetUtil request: the error code (0 on success) and the user packet
 * the server sent back.
 */
public interface UserCallback {
	void onUserLoaded(int errCode, PbGsk.PbCltUser user);
}
