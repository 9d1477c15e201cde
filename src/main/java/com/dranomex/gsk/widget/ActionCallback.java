/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package com.dranomex.gsk.widget;

public abstract interface ActionCallback {
  public abstract void onAction();
}
