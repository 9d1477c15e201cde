package com.dranomex.gsk.ui.activity.knowledge;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the child views of one grid cell. It is stored in that cell view's tag.
 */
class CommunityKnowledgeActivity$CommunityKnowledgeAdapter$ViewHolder {
    ImageView avatarView;
    TextView nameView;
    final CommunityKnowledgeActivity$CommunityKnowledgeAdapter adapter;

    CommunityKnowledgeActivity$CommunityKnowledgeAdapter$ViewHolder(CommunityKnowledgeActivity$CommunityKnowledgeAdapter adapter) {
        this.adapter = adapter;
    }
}
