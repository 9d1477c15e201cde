/*
 * Offers two single-thread executors, a scheduled one used by execute and schedule and a plain one
 * used by executeInAltThread, both created when the class loads. stop shuts both down and sets
 * them to null; the next submission builds a fresh executor, so stopping is not final. Every entry
 * point is synchronized on the class, so a submission cannot interleave with start or stop.
 */
package com.dranomex.gsk.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on two single background threads. A heavy job makes every task queued
 * after it on the same thread wait.
 */

public abstract class SingleThreadService {
    static ScheduledExecutorService scheduledExecutor;
    static ExecutorService executor;
    
    static {
        start();
        start2();
    }

    public static synchronized void execute(Runnable task) {
        if (scheduledExecutor == null) {
            start();
        }

        scheduledExecutor.execute(task);
    }
    
    public static synchronized void executeInAltThread(Runnable task) {
        if (executor == null) {
            start2();
        }

        executor.execute(task);
    }

    public static synchronized void schedule(Runnable task, long milliseconds) {
        if (scheduledExecutor == null) {
            start();
        }

        scheduledExecutor.schedule(task, milliseconds, TimeUnit.MILLISECONDS);
    }


    private static synchronized void start() {
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    }
    
    
    private static synchronized void start2() {
        executor = Executors.newSingleThreadExecutor();
    }


    public static synchronized void stop() {
        if (scheduledExecutor != null) {
            // shutdown stops new submissions but lets tasks already queued, including pending
            // delayed ones by default, still run.
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
