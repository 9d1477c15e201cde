/*
 * Grid click handler for knowledge categories. A real category with a positive type opens
 * NormClassifyListActivity, passing its type as categoryId and its name as categoryName in a
 * Bundle.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.model.bean.NormContentBean;

class CommunityKnowledgeItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityKnowledgeActivity activity;

    CommunityKnowledgeItemClickListener(final CommunityKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NormContentBean normContent = activity.normContents.get(position);
        // An identity comparison with the shared placeholderBean filters out the padding cells;
        // types of zero or less are not opened either.
        if (normContent != activity.placeholderBean && normContent.getType() > 0) {
            Intent intent = new Intent(activity, NormClassifyListActivity.class);
            Bundle b = new Bundle();
            b.putInt("categoryId", activity.normContents.get(position).getType());
            b.putString("categoryName", activity.normContents.get(position).getName());
            intent.putExtras(b);
            activity.startActivity(intent);
        } else {
            // Padding cells and non-positive types only make the clicked view non-focusable.
            view.setFocusable(false);
        }
    }
}
