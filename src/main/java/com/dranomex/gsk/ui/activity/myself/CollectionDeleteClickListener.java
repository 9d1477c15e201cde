/*
 * Confirms deleting one collection chosen by long press. It closes the tip dialog opened by
 * CollectionItemLongClickListener and sends that collection's id and type to netApi while a
 * progress message shows.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class CollectionDeleteClickListener implements View.OnClickListener {
    final CollectionItemLongClickListener parent;
    final PbGsk.PbUserCollection collection;

    CollectionDeleteClickListener(CollectionItemLongClickListener parent, PbGsk.PbUserCollection collection) {
        this.parent = parent;
        this.collection = collection;
    }
    
    @Override
    public void onClick(View v) {
        if (parent.activity.tipDialog != null) {
            parent.activity.tipDialog.dismiss();
            if (collection != null) {
                ProgressUtil.showProgressDialog(parent.activity, parent.activity.getString(R.string.collection_delete_request_message));
                // Uses the same id-then-type layout as the batch delete, here with a single pair.
                parent.activity.netApi.deleteCollections(new String[] {collection.getCollectionId(), collection.getType() + ""});
            }
        }
    }
}
