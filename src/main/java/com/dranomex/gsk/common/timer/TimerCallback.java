package com.dranomex.gsk.common.timer;

/**
 * 
 * @ClassName: TimerCallback
 * @Description: 时间回调接口
 *
 */
public interface TimerCallback {
	/**
	 * Invoked from the java.util.Timer background thread, not from the thread that called start.
	 */
	public void onTick();
}
