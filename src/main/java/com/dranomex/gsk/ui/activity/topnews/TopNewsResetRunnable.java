/*
 * Sets the activity's backEnabled flag back to true when run.
 */
package com.dranomex.gsk.ui.activity.topnews;

class TopNewsResetRunnable implements Runnable{
		
		final  TopNewsActivity activity;

		TopNewsResetRunnable(TopNewsActivity activity){
			this.activity = activity;
		}
		
		@Override
		public void run() {
			activity.backEnabled = true;
		}};
