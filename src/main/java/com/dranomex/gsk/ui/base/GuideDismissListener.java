/*
 * Hides the guide overlay on click and marks its key true in the private "guide" preferences,
 * which showGuide reads to skip the conversation overlay later.
 */
package com.dranomex.gsk.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class GuideDismissListener implements View.OnClickListener {

  final TabHostActivity host;
  final String guideKey;
  
  GuideDismissListener(TabHostActivity activity, String key) {
    host = activity;
    guideKey = key;
  }
  
  @Override
  public void onClick(View v) {
    host.guideLayout.setVisibility(View.GONE);
    SharedPreferences sharedPreferences = host.getSharedPreferences("guide", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor2 = sharedPreferences.edit();
    editor2.putBoolean(guideKey, true);
    // commit writes synchronously before returning.
    editor2.commit();
  }
}
