package com.dranomex.gsk.app;

/**
 * Receives the verification code that SMSBroadcastReceiver reads from an incoming SMS.
 */
public interface VerifyCodeListener {
	void onCodeReceived(String code);
}
