package com.dranomex.gsk.ui.utils;

/**
 * Reports storage state: whether it is mounted and whether it is writable.
 */
public interface StateCallback
{
    public void onStateChanged(boolean mounted, boolean writable);
}
