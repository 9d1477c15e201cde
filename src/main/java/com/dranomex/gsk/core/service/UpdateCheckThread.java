/*
 * Background thread that downloads the update package to the APK file path and reports the result
 * to the update service's handler: message code 1 for a positive byte count, 0 when the download
 * throws.
 */
package com.dranomex.gsk.core.service;

import android.os.Message;

class UpdateCheckThread extends Thread {

    final UpdateService service;

    UpdateCheckThread(UpdateService service) {
        this.service = service;
    }


    @Override
    public void run() {

        Message msg = new Message();
        try {
            long length = this.service
                    .download(UpdateService.DOWNLOAD_URL, FileUtil.apkFile
                            .toString());
            // A length of zero or less sends no message at all, so the handler hears nothing in
            // that case.
            if (length > 0) {
                msg.what = 1;
                service.updateHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = 0;
            service.updateHandler.sendMessage(msg);
        }
    }
}
