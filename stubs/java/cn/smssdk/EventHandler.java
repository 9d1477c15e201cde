/*
 * Stand-in for the Mob SMS SDK (cn.smssdk.EventHandler): what SMSSDK answers after each request.
 * Written from the app's subclass (ui.activity.login.SmsEventHandler).
 */
package cn.smssdk;

public class EventHandler {
	/**
	 * event: SMSSDK.EVENT_*; result: SMSSDK.RESULT_COMPLETE or RESULT_ERROR; on error data is a
	 * Throwable whose message is the server's JSON answer (with "status").
	 */
	public void afterEvent(int event, int result, Object data) {
	}
}
