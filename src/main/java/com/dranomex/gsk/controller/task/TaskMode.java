package com.dranomex.gsk.controller.task;

/**
 * Chooses how TaskTrigger.dispatch runs a task. Each base class sets its own default.
 */
public enum TaskMode {
    /**
     * TaskTrigger run the task immediately
     */
    MASYNC,
    /**
     * TaskTrigger put the task into queue and trigger it in time
     */
    BGTASK
}
