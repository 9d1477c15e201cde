/*
 * Callback reporting a zoom region as its left, top, right and bottom edges.
 */
package com.dranomex.gsk.widget;

public interface ZoomRegionListener {

    public void onRegionChanged(int left, int top, int right, int bottom);

}
