/*
 * Dialog button listener whose click handler does nothing at all.
 */
package com.dranomex.gsk.core.util;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
