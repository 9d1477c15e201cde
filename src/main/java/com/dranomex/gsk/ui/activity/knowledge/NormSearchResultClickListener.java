package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NormSearchResultClickListener implements AdapterView.OnItemClickListener {
    final NormSearchHandler handler;

    NormSearchResultClickListener(final NormSearchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent(handler.activity, NormDetailListActivity.class);
        // The position indexes numberItems with no header offset. The id is sent as a string extra
        // under "sid".
        intent.putExtra("sid", handler.activity.numberItems.get(arg2).getId() + "");
        handler.activity.startActivity(intent);
    }
}
