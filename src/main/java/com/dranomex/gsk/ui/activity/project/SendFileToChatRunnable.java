/*
 * Sends the static sharedFile as a file message through the open MessageActivity, found via
 * AppManager, with a string resource as the text. sharedFile is cleared only when that activity
 * exists; otherwise nothing happens and sharedFile stays set.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;

class SendFileToChatRunnable
    implements Runnable
{
    final ProjectFileDetailActivity activity;

    SendFileToChatRunnable(ProjectFileDetailActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void run()
    {
        MessageActivity messageActivity = (MessageActivity)AppManager.getAppManager().getActivity(MessageActivity.class);
        if(messageActivity != null)
        {
            messageActivity.sendFileMessage(activity.getString(0x7f0b00af), ProjectFileDetailActivity.sharedFile);
            ProjectFileDetailActivity.sharedFile = null;
        }
    }
}
