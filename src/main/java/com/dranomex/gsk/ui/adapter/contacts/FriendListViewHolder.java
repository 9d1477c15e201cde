/*
 * Holds the views of one friend list row, which FriendListAdapter caches in the row's tag: the
 * remark label, the initial header, the avatar and a check box.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class FriendListViewHolder {
    /**
     * 联系人备注名
     */
    TextView remarkText;

    /**
     * 联系人昵称首字母
     */
    TextView initialText;

    /**
     * 联系人头像
     */
    ImageView avatar;
    public CheckBox checkBox;
    int position;
}
