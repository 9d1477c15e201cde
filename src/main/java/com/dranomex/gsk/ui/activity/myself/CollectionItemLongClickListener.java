/*
 * In normal mode, a long press on a collection row opens a confirm dialog for deleting that single
 * item. The dialog is stored in activity.tipDialog so CollectionDeleteClickListener can dismiss
 * it.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.ui.utils.DialogUtil;

class CollectionItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyCollectionActivity activity;
    
    CollectionItemLongClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false outside normal mode leaves the long press unconsumed, and no dialog is
        // shown.
        boolean handled = false;

        if (activity.isNormalMode) {
            int headerNum = activity.listView.getHeaderViewsCount();
            // Header views are subtracted so index points into activity.collections, the same
            // mapping the tap listener uses.
            int index = position - headerNum;
            final PbGsk.PbUserCollection clcection = activity.collections.get(index).getUsers();
            
            activity.tipDialog = DialogUtil.showDialog(activity, 0, activity.getString(R.string.def_tip_info), R.string.collection_delete_tip_message, new CollectionDeleteClickListener(this, clcection));
            handled = true;
        }
        
        return handled;
    }
}
