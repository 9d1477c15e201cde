/*
 * Forwards each candidate point the ZXing decoder reports to MViewfinderView, which buffers it
 * until its next onDraw paints it inside the framing rectangle.
 */
package com.dranomex.gsk.widget.scanner.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderPointCallback implements ResultPointCallback {
	
  private final MViewfinderView viewfinder;

  public ViewfinderPointCallback(MViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinder.addPossibleResultPoint(point);
  }
}
