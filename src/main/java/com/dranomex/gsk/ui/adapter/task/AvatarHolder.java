/*
 * Caches the avatar ImageView of one MemberAdapter row so recycled rows skip the view lookup.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.widget.ImageView;

class AvatarHolder {

    ImageView avatar;
}
