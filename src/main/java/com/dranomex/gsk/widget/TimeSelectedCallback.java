/*
 * Abstract callback whose onTimeSelected receives three int values.
 */
package com.dranomex.gsk.widget;

public abstract class TimeSelectedCallback {
  public abstract void onTimeSelected(int paramInt1, int paramInt2, int paramInt3);
}
