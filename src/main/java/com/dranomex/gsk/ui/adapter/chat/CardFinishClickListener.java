/*
 * Tapping the finish control of a card message passes the card's finish action to ActiveUtil with
 * the adapter's activity.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;

class CardFinishClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final PbGsk.PbImMsgCard card;

    CardFinishClickListener(MessageAdapter adapter, PbGsk.PbImMsgCard card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // The finish action is passed as is, with no emptiness check like the one the card-action
        // listener makes.
        ActiveUtil.turnFirstTaskActivity(card.getCardFinishAction(), adapter.activity);
    }

}
