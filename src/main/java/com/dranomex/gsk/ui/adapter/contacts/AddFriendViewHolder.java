/*
 * Caches the child views of one AddFriendAdapter row so getView looks them up once per inflated
 * view; the holder is stored as the row's tag and keeps a reference to its adapter.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AddFriendViewHolder {


    public  TextView statusText;

    public  ImageView avatar;

    public  Button addButton;

    public TextView otherInfoText;

    public  TextView nameText;

    public  TextView typeText;

    public RelativeLayout itemLayout;

    final AddFriendAdapter owner;

    public AddFriendViewHolder(AddFriendAdapter owner) {
        this.owner = owner;
    }

}
