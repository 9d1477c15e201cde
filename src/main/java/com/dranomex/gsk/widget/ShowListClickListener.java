/*
 * Click handler that shows the debug dialog's detail panel and fills its list with a new adapter
 * built from the constant 13 and this listener's string pair, replacing whatever adapter was set
 * before.
 */
package com.dranomex.gsk.widget;

import android.view.View;

import com.dranomex.gsk.common.StringPair;

class ShowListClickListener implements View.OnClickListener {

    final DebugListAdapter parent;

    final StringPair data;

    ShowListClickListener(DebugListAdapter parent, StringPair data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.detailPanelLayout.setVisibility(View.VISIBLE);
        DebugListAdapter sessionAdapter = new DebugListAdapter(parent.dialog,
                13, data);
        parent.dialog.detailListView.setAdapter(sessionAdapter);
    }

}
