/*
 * Click handler that hides the host's guide overlay without recording anything, so that overlay
 * can appear again later.
 */
package com.dranomex.gsk.ui.base;

import android.view.View;

class GuideCloseListener implements View.OnClickListener {

  final TabHostActivity host;
  
  GuideCloseListener(TabHostActivity tabHostActivity) {
    host = tabHostActivity;
  }
  
  @Override
  public void onClick(View v) {
    host.guideLayout.setVisibility(View.GONE);
  }

}
