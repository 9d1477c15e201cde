/*
 * Receives the new number of selected images after each selection or unselection in the image
 * grid.
 */
package com.dranomex.gsk.ui.adapter.chat;

public interface ImageCountListener {
    void onCountChanged(int i);
}
