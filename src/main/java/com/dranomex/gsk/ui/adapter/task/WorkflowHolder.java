/*
 * Holds the views of one workflow row, among them an image grid, reply and attachment layouts and
 * a more view, so a recycled row can be rebound without repeated findViewById calls.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WorkflowHolder {

    final WorkflowAdapter adapter;
    public ImageView avatar;
    public TextView titleView;
    public TextView timeView;
    public TextView countView;
    public TextView statusView;
    public GridView imageGrid;
    public RelativeLayout container;
    public LinearLayout replyLayout;
    public LinearLayout attachmentsLayout;
    public View moreView;
    public WorkflowHolder(WorkflowAdapter ap) {
        super();
        adapter = ap;
    }
}
