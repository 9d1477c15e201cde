package com.dranomex.gsk.ui.activity.project;

import android.widget.TextView;

/**
 * Caches the row's TextView so recycled rows skip findViewById.
 */
class ProjectCreateDialog$ProjectDialogAdapter$ViewHolder {

    TextView nameText = null;

    final ProjectCreateDialog$ProjectDialogAdapter owner;

    ProjectCreateDialog$ProjectDialogAdapter$ViewHolder(ProjectCreateDialog$ProjectDialogAdapter owner) {
        this.owner = owner;
    }
}
