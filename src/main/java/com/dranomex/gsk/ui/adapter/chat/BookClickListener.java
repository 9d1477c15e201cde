/*
 * Opens the knowledge screen for a shared book when its bubble is tapped, passing KnowledgeUtils
 * the adapter's activity, the book and the fixed argument 4.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.ui.activity.knowledge.KnowledgeUtils;

class BookClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final PbImMsgBook book;

    BookClickListener(MessageAdapter adapter, PbImMsgBook book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        KnowledgeUtils.startActivity(adapter.activity, book, 4);
    }
}
