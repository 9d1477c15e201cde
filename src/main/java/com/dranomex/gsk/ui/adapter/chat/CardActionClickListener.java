/*
 * Tapping a card message runs the card's action through ActiveUtil with the adapter's activity,
 * but only when that action string is non-empty.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;

class CardActionClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final PbGsk.PbImMsgCard card;

    CardActionClickListener(MessageAdapter adapter, PbGsk.PbImMsgCard card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // With an empty action the tap has no effect.
        if (!StringUtil.isEmpty(card.getCardAtction())) {
            ActiveUtil.turnFirstTaskActivity(card.getCardAtction(), adapter.activity);
        }
    }

}
