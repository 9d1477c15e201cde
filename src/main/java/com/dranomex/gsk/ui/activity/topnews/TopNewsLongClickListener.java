/*
 * Consumes every long press on the news view, so its default long-press action never runs.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class TopNewsLongClickListener  implements View.OnLongClickListener {
		
		final  TopNewsActivity activity;

		TopNewsLongClickListener(TopNewsActivity activity){
			this.activity = activity;
		}
		
		@Override
		public boolean onLongClick(View v) {
			return true;
		}};
