/*
 * Callback with one completion hook, fired once an action has finished.
 */
package com.dranomex.gsk.ui.utils;

public interface ActionCallback
{
    public void onFinish();
}
