/*
 * Listener for the update download that casts the finished result to Boolean, so a result of any
 * other type throws here. It keeps a reference to the UpdateChecker that created it.
 */
package com.dranomex.gsk.controller.task.request;

import com.dranomex.gsk.controller.task.Listener;

class UpdateDownloadListener implements Listener {
    final UpdateChecker launcher;

    UpdateDownloadListener(UpdateChecker launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onTaskFinished(Object obj, int type) {
        Boolean b = ((Boolean) obj).booleanValue();
        if (b) {
        }
    }
}
