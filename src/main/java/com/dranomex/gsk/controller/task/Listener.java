/*
 * Receives a task's result together with its integer type from deliver.
 */
package com.dranomex.gsk.controller.task;

public interface Listener {

    void onTaskFinished(Object result, int type);
}
