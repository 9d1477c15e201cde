/*
 * Callback receiving the absolute index of a chosen emoticon and the page it was on.
 */
package com.dranomex.gsk.widget;

public interface EmoSelectListener {
    
    public void onSelected(int pos, int page);
    
}
