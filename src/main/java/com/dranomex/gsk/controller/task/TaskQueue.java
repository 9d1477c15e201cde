/*
 * Lock-free FIFO of pending tasks backed by ConcurrentLinkedQueue, so callers can enqueue while
 * the timer tick drains it. A null task is not offered and gets false.
 */
package com.dranomex.gsk.controller.task;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    private Queue<Task> queue = new ConcurrentLinkedQueue<Task>();

    public Task poll() {
        return queue.poll();
    }

    public boolean enqueue(Task taskItem) {
        boolean result = false;
        if (taskItem != null) {
            queue.offer(taskItem);
            result = true;
        }
        return result;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
