/*
 * Holds the avatar ImageView of one GroupIconAdapter row so a recycled row can reuse it.
 */
package com.dranomex.gsk.ui.adapter.chatgroup;

import android.widget.ImageView;

class AvatarViewHolder
{
	ImageView avatar;
}
