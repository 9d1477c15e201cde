/*
 * Hook that dispatchResult calls with a task's result, when one is set.
 */
package com.dranomex.gsk.controller.task;

public interface Callback {

    void onResult(Object result);
}
