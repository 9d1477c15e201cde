/*
 * Holds the child views of one contacts search row together with the ContactsSearchAdapter that
 * owns it.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ContactsSearchViewHolder {

    TextView titleText;

    TextView subtitleText;

    TextView detailText;

    TextView statusText;

    ImageView avatar;

    Button addButton;

    Button messageButton;

    final ContactsSearchAdapter owner;

    ContactsSearchViewHolder(ContactsSearchAdapter owner){
        this.owner=owner;
    }
}
