/*
 * Routes tasks by mode. MASYNC tasks are cast to AsyncTaskBase and executed at once, while BGTASK
 * tasks go into a TaskQueue. On each timer tick processQueue empties the queue and wraps every
 * task in a TaskRunnable for a fixed pool of three threads, so at most three queued tasks run at a
 * time.
 */
package com.dranomex.gsk.controller.task;

import android.os.AsyncTask;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.timer.TimerCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskTrigger implements TimerCallback {
    /**
     * Logger
     */
    private static Logger logger = Logger.getLogger(TaskTrigger.class);

    private ExecutorService executor = Executors.newFixedThreadPool(3);

    private TaskQueue queue = new TaskQueue();

    private boolean running = false;

    @Override
    public void onTick() {
        processQueue();
    }

    /**
     * Cancels, with interruption allowed, only the entries whose AsyncTask status is RUNNING; a
     * null or empty array does nothing.
     */
    public void cancelRunningTasks(AsyncTaskBase[] taskBase) {
        if (taskBase != null && taskBase.length > 0) {
            for (int i = 0; i < taskBase.length; i++) {
                if (taskBase[i] != null
                        && taskBase[i].getStatus() == AsyncTask.Status.RUNNING) {
                    taskBase[i].cancel(true);
                }
            }
        }
    }

    /**
     * Returns true only when the task was queued. A MASYNC task that is not an AsyncTaskBase
     * throws ClassCastException here.
     */
    public boolean dispatch(Task task) {
        boolean b = false;
        if (task.getMode() == TaskMode.MASYNC) {
            ((AsyncTaskBase) task).execute();
        } else if (task.getMode() == TaskMode.BGTASK && queue != null) {
            queue.enqueue(task);
            b = true;
        }

        return b;
    }

    public void processQueue() {
        while (!queue.isEmpty()) {
            Task task = queue.poll();
            if (task != null) {
                executor.execute(new TaskRunnable(this, task));
            } else {
                logger.debug("task is null.");
            }
        }
    }

    public boolean isRunning() {
        return this.running;
    }
}
