/*
 * Callback that receives a single String result code through onResult.
 */
package com.dranomex.gsk.widget;

public abstract interface OnResultListener {
	public abstract void onResult(String code);
}
