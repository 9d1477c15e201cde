/*
 * Runnable that, when run, passes its two stored strings to the activity's
 * messageFileService.sendImage, key first and value second.
 */
package com.dranomex.gsk.ui.activity.chat;

    class SendTask implements Runnable {
        final MessageActivity activity;
        final String key;
        final String value;

        SendTask(MessageActivity messageActivity, String s, String s1) {
            activity = messageActivity;
            key = s;
            value = s1;
        }

        public void run() {
            activity.messageFileService.sendImage(key, value);
        }
    }
