package com.dranomex.gsk.ui.utils;

/**
 * Receives the text the user confirmed, or notice that they cancelled.
 */
public interface InputCallback
{
    public void onInput(String inputText);
    public void onCancel();
}
