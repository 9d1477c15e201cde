/*
 * Runs a TimerCallback on a daemon java.util.Timer, either once after period milliseconds or right
 * away and then every period milliseconds. start always calls stop first, so at most one timer and
 * task exist per helper, and each run checks isRunning before calling onTick.
 */
package com.dranomex.gsk.common.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * @ClassName: TimerHelper
 * @Description: 定时器帮助类
 *
 */
public class TimerHelper {

	private Timer timer;
	private TimerTask task;
	private boolean running = false;
	private long period;
	TimerCallback listener;

	public TimerHelper(int period, TimerCallback listener) {
		this.listener = listener;
		this.period = period;
	}

	/**
	 * @Title: stop
	 * @Description: 停止
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
		running = false;
	}

	/**
	 * 开始
	 * 
	 * @param now
	 *            是否马上执行一次
	 */
	public void start(boolean now) {
		stop();
		timer = new Timer(true);
		task = new TimerHelperTask(this);
		if (now) {// 立即执行，并循环，run方法便会立即执行一次
			// Here period must be above zero or Timer.schedule throws IllegalArgumentException;
			// the one-shot branch below also accepts zero.
			timer.schedule(task, 0, period);
		} else {// period毫秒后开始执行，不循环，只会执行一次
			timer.schedule(task, period);
		}
		running = true;
	}

	public boolean isRunning() {
		return running;
	}
}
