/*
 * A TimerTask that passes each timer run to the owning TimerHelper's listener, and skips it when
 * there is no listener or the helper is stopped.
 */
package com.dranomex.gsk.common.timer;

import java.util.TimerTask;

/**
 * 
 * @ClassName: TimerHelperTask
 * @Description: 定时器帮助任务类
 *
 */
class TimerHelperTask extends TimerTask {
	final TimerHelper helper;

	TimerHelperTask(TimerHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		if (helper.listener != null && helper.isRunning()) {// 调用TimerHelper构造时传入的回调的onTick
			helper.listener.onTick();
		}
	}
}
