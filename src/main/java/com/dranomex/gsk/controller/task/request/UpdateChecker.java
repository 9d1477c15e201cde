/*
 * Starts an update download. It builds a DownloadTask, attaches an UpdateDownloadListener that
 * points back at this checker, and hands the task to the TaskManager singleton. An exception while
 * adding is logged at debug level and not rethrown.
 */
package com.dranomex.gsk.controller.task.request;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.task.TaskManager;
import com.dranomex.gsk.ui.activity.login.LoginActivity;

public class UpdateChecker {

    /**
     * Logger
     */
    private Logger logger = Logger.getLogger(LoginActivity.class);

    public void startDownload() {

        DownloadTask task = new DownloadTask("url", "savePath");
        task.setListener(new UpdateDownloadListener(this));
        try {
            TaskManager.getInstance().addTask(task);
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }
}
