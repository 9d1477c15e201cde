/*
 * Dialog button listener that opens the phone dialer with a stored number already entered.
 */
package com.dranomex.gsk.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DialClickListener implements DialogInterface.OnClickListener {
    final String phoneNumber;
    final Context context;

    DialClickListener(String phoneNumber, Context context) {
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Uri uri = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL only shows the number in the dialer and places no call; for example, a
        // number 12345 becomes the URI tel:12345.
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(it);
    }
}
