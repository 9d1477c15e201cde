/*
 * Base for tasks run through Android's AsyncTask. Its MASYNC mode makes TaskTrigger call execute()
 * at once instead of queuing. doInBackground calls the subclass's doWork on a worker thread, and
 * the value it returns goes to onPostExecute, which subclasses may override to deliver it.
 * Listener, callback and parameter map are kept as in AbstractTask.
 */
package com.dranomex.gsk.controller.task;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public abstract class AsyncTaskBase extends AsyncTask<Object, Integer, Object> implements Task {

    protected Listener listener;

    protected TaskMode mode = TaskMode.MASYNC;

    protected Callback callback;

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
    public void dispatchResult(Object result) {
        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doWork();
    }

}
