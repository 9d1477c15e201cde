/*
 * Forward action that closes the share dialog if one is open, then asks the page's jsonJsBr
 * handler for the current item; ForwardCallback handles the reply.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class ForwardClickListener implements View.OnClickListener{
		
		final  TopNewsActivity activity;

		ForwardClickListener(TopNewsActivity activity){
			this.activity = activity;
		}
		@Override
		public void onClick(View v) {
			if (activity.shareDialog != null) {
				activity.shareDialog.dismiss();
			}
			activity.webView.callHandler("jsonJsBr","", new ForwardCallback(this));
		}
	}
