/*
 * Pool-thread wrapper that runs a task's doWork and passes the result to that task's deliver on
 * the same thread.
 */
package com.dranomex.gsk.controller.task;

class TaskRunnable implements Runnable {
    final TaskTrigger trigger;
    final Task task;

    TaskRunnable(TaskTrigger trigger, Task task) {
        this.trigger = trigger;
        this.task = task;
    }

    @Override
    public void run() {
        task.deliver(task.doWork());
    }
}
