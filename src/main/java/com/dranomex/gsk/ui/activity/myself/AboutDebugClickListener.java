/*
 * Click handler for the about screen that opens the debug dialog, but only when the global
 * configuration's debug value is exactly 1.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.ui.utils.DialogUtil;

class AboutDebugClickListener implements OnClickListener {
    private final AboutSettingActivity activity;
    
    AboutDebugClickListener(AboutSettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Any other debug value, including 0, makes the click do nothing.
        if (GlobalConfiguration.getInstance().getDebug() == 1)
        {
            DialogUtil.showDebugDialog(activity);
        }
    }
}
