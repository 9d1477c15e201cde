/*
 * Handles row taps on the collection list. In normal mode it opens the tapped collection;
 * otherwise it toggles that row's selection and refreshes the edit bar and rows.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectionActivity activity;
    
    CollectionItemClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 减去头部视图的个数，得到在数据列表中的位置
        int headerNum = activity.listView.getHeaderViewsCount();
        // For example, with one header view the first data row arrives as position 1 and maps to
        // index 0.
        int index = position - headerNum;
        if (activity.isNormalMode) {
            PbGsk.PbUserCollection clcection = activity.collections.get(index).getUsers();
            activity.openCollectionDetail(clcection);
        } else {
            // toggleSelection runs before updateEditBar and the redraw, so both act on the changed
            // flag.
            activity.adapter.toggleSelection(index);
            activity.updateEditBar();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
