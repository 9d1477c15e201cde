/*
 * Contract for tasks: a run mode read by TaskTrigger, a doWork that produces the result, and
 * deliver or dispatchResult to hand it on.
 */
package com.dranomex.gsk.controller.task;

public interface Task {
    TaskMode getMode();

    Task setCallback(Callback callback);

    Task setListener(Listener listener);

    Object getParam(String key);

    void putParam(String key, Object param);

    void deliver(Object data);

    int getType();

    void dispatchResult(Object result);

    Object doWork();
}
