/*
 * Handles a long press on a conversation row. It maps the row to an index in the adapter's
 * sessions and derives the isMuted and isTop flags from that session. It saves the index in
 * activity.pendingCount for the dialog's listeners to read, then opens the more dialog.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.ui.utils.DialogUtil;

class ConversationItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final ConversationActivity activity;
    
    ConversationItemLongClickListener(ConversationActivity conversationactivity)
    {
        activity = conversationactivity;
    }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// List positions run one ahead of sessions indices. Position 3 maps to entry 2.
		int newPosition = position - 1;
		
		// isMuted is true for any nonzero picture height. isTop is true only when the file size is
		// exactly 1, so a file size of 2 gives false.
		boolean isMuted = activity.adapter.sessions.get(newPosition).getPicHeight() != 0;
        
		boolean isTop = activity.adapter.sessions.get(newPosition).getFileSize() != 0 && activity.adapter.sessions.get(newPosition).getFileSize() == 1;
        
		activity.pendingCount = newPosition;
		activity.moreDialog = DialogUtil.showConversationMoreDialog(activity, isMuted, isTop, activity.dialogClickListener, activity.dialogCancelListener, activity.dialogConfirmListener);
		
		return true;
	}
}
