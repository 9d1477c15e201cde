/*
 * Handles the delete entry of the long-press dialog. It closes that dialog and opens a yes/no
 * confirmation naming selectedGroupName, whose "no" is cancelDeleteListener and "yes" is
 * groupActionListener. It depends on onItemLongClick having set longPressDialog and
 * selectedGroupName.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DialogUtil;

class ShowDeleteDialogListener implements View.OnClickListener {
    final SelectGroupActivity activity;

    ShowDeleteDialogListener(SelectGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.longPressDialog.dismiss();
        activity.deleteDialog = DialogUtil.showChoiceDialog(activity, activity.getString(R.string.delete_confirm) + activity.selectedGroupName, activity.getString(R.string.no),
                activity.getString(R.string.yes), activity.cancelDeleteListener, activity.groupActionListener);
    }
}
