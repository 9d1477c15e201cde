/*
 * Confirms a batch delete on the collection screen. It closes the delete dialog, gathers the
 * adapter's selected collections and sends them to netApi in one request while a progress dialog
 * shows.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

class CollectionBatchDeleteListener implements View.OnClickListener {
    final MyCollectionActivity activity;
    
    CollectionBatchDeleteListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Nothing happens unless deleteDialog exists. An empty selection only closes the dialog.
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
            List<PbGsk.PbUserCollection> selectList = activity.adapter.getSelectedCollections();
            if (selectList != null && !selectList.isEmpty()) {
                // The request takes a flat array of id and type pairs. For example, two selections
                // give {id0, type0, id1, type1}: i walks the array by two while j walks the
                // selection by one.
                String[] values = new String[selectList.size() * 2];
                // collectionId and type pairs
                for (int i = 0, j = 0; i < values.length; i = i + 2, j++) {
                    values[i] = selectList.get(j).getCollectionId();
                    values[i+1] = selectList.get(j).getType() + "";
                }
                ProgressUtil.showProgressDialog(activity, "");
                activity.netApi.deleteCollections(values);
            }
        }
    }
}
