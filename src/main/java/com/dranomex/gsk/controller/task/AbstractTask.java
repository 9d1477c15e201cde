/*
 * Base for queued tasks. Its default BGTASK mode makes TaskTrigger enqueue it, after which a pool
 * thread runs doWork and passes the result to deliver. It holds the listener, callback and a
 * key-value parameter map, and deliver and dispatchResult forward only to whichever of these is
 * set.
 */
package com.dranomex.gsk.controller.task;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractTask implements Task {

    protected Listener listener;

    protected TaskMode mode = TaskMode.BGTASK;

    protected Callback callback;

    /**
     * Stays -1 unless a subclass assigns it, and deliver reports this value to the listener.
     */
    protected int type = -1;

    protected Map<String, Object> params = new HashMap<String, Object>();

    @Override
    public TaskMode getMode() {
        return this.mode;
    }

    @Override
    public Task setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Task setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Object getParam(String key) {
        return this.params.get(key);
    }

    @Override
    public void putParam(String key, Object param) {
        this.params.put(key, param);
    }

    @Override
    public void deliver(Object data) {
        if (listener != null)
            listener.onTaskFinished(data, type);
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void dispatchResult(Object result) {
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }
}
