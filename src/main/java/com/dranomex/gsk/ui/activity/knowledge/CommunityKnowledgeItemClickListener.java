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
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // The position indexes normContents including any placeholder cells, so the grid and the
        // list stay aligned.
        NormContentBean normContent = activity.normContents.get(arg2);
        // Placeholder cells, matched by identity, and entries with an id of zero or less open
        // nothing. The clicked cell is made unfocusable instead.
        if (normContent != activity.placeholderBean && normContent.getType() > 0) {
            Intent intent = new Intent(activity, NormClassifyListActivity.class);
            Bundle b = new Bundle();
            b.putInt("categoryId", activity.normContents.get(arg2).getType());
            b.putString("categoryName", activity.normContents.get(arg2).getName());
            intent.putExtras(b);
            activity.startActivity(intent);
        } else {
            arg1.setFocusable(false);
        }
    }
}
