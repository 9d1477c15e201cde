/*
 * Load-more callback for the collection list. It asks netApi for the next page, starting after the
 * items already held, and shows a progress dialog.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.ActionCallback;

class LoadMoreListener implements ActionCallback {
    final MyCollectionActivity activity;
    
    LoadMoreListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAction() {
        // The current list size is the offset; for example, 20 loaded items with pageSize 20
        // requests the page starting at offset 20.
        int offset = activity.collections.size();
        ProgressUtil.showProgressDialog(activity, activity.getString(R.string.do_process));
        activity.netApi.getCollectionPage(offset, activity.pageSize);
    }
}
