/*
 * Shared entry point that owns one TaskTrigger and a TimerHelper, built with TIMER_PERIOD, whose
 * ticks drive that trigger. The private constructor starts the timer, so queued tasks drain once
 * the static instance exists. The start and stop methods act only when the running state differs,
 * and they return true either way.
 */
package com.dranomex.gsk.controller.task;

import com.dranomex.gsk.common.timer.TimerHelper;

public class TaskManager {

    private static final int TIMER_PERIOD = 1000 * 1;

    private static TaskManager instance = new TaskManager();

    private TaskTrigger trigger = new TaskTrigger();

    private TimerHelper timer = new TimerHelper(TIMER_PERIOD, trigger);

    private TaskManager() {
        startTimer();
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (instance) {
                instance = new TaskManager();
            }
        }
        return instance;
    }

    public boolean stopTimer() {
        if (timer != null && timer.isRunning()) {
            timer.stop();
        }
        return true;
    }

    /**
     * A null task is ignored but still returns true. Otherwise this returns the trigger's result,
     * which is false for MASYNC tasks even though they start.
     */
    public boolean addTask(Task taskItem) {
        if (taskItem != null) {
            return trigger.dispatch(taskItem);
        }
        return true;
    }

    /**
     * @function launch the background timer
     */
    public boolean startTimer() {
        if (timer != null && !timer.isRunning()) {
            timer.start(true);
        }
        return true;
    }

}
