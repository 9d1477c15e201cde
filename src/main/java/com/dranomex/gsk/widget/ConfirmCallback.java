/*
 * Single-method callback whose onConfirm takes no arguments and returns nothing.
 */
package com.dranomex.gsk.widget;

public abstract interface ConfirmCallback {
  public abstract void onConfirm();
}
