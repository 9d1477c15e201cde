/*
 * Reacts to screen broadcasts by handing them to a background task, which may turn this receiver
 * component off so the system stops delivering to it.
 */
package com.dranomex.gsk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.SingleThreadService;

public class ScreenEventReceiver extends BroadcastReceiver{
    private String TAG = "ScreenEventReceiver";
	@Override
	public void onReceive(Context context, final Intent intent) {
	    CommonMethod.sys_lucl(TAG, "ScreenEventReceiver  监听到。。。");
    	// The work runs off the broadcast thread.
    	SingleThreadService.executeInAltThread(new ScreenEventTask(this, intent));
	}
	final void disableSelf(){
		ComponentName localComponentName = new ComponentName(IMApplication.appContext,ScreenEventReceiver.class);
		// Flag 1 is PackageManager.DONT_KILL_APP, so disabling the component does not stop the
		// running app.
		IMApplication.appContext.getPackageManager().setComponentEnabledSetting(localComponentName,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,1);
	}
}
