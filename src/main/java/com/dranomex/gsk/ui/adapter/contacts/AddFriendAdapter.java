/*
 * Feeds a list of AddFriendEntity results to a list view, one row each, and decides per row
 * whether to show the add button, a status label or a type label. getView binds recycled rows
 * whose child views are cached in an AddFriendViewHolder stored as the view tag. Friendship state
 * is read from the shared GSKData singleton at bind time, so a row reflects it only when the list
 * is redrawn. A tap on add hands the row's uin and name to the owning AddFriendActivity through an
 * AddFriendClickListener.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.AddFriendEntity;
import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

/**
 * 搜索用户适配器
 */
public class AddFriendAdapter extends BaseAdapter {

    /**
     * Owning screen; AddFriendClickListener reaches it through this package-visible field to
     * report add taps.
     */
    AddFriendActivity activity;
    /**
     * Backing list read directly by getCount and getView; the caller's list is held by reference,
     * so the caller's changes show after notifyDataSetChanged.
     */
    public  List<AddFriendEntity> friends;
    Context context;
    private LayoutInflater inflater;

    public AddFriendAdapter(Context context, List<AddFriendEntity> friends, AddFriendActivity activity) {
        this.context = context;
        this.friends = friends;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.friends.size();
    }

    public Object getItem(int position) {
        return this.friends.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View v, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        AddFriendViewHolder viewHolder;
        // A fresh row is inflated and its child views are looked up once; a recycled row reuses
        // the holder kept in its tag.
        if (v == null) {
            v = this.inflater.inflate(R.layout.item_add_friend, null);

            viewHolder = new AddFriendViewHolder(this);
            viewHolder.avatar = (ImageView) v.findViewById(R.id.contacts_search_item_avatar);
            viewHolder.nameText = (TextView) v.findViewById(R.id.contacts_search_item_title);
            viewHolder.otherInfoText = (TextView) v.findViewById(R.id.contacts_search_item_subtitle);
            viewHolder.addButton = (Button) v.findViewById(R.id.contacts_search_item_add);
            viewHolder.statusText = (TextView) v.findViewById(R.id.contacts_search_item_status);
            viewHolder.typeText = (TextView) v.findViewById(R.id.contacts_search_item_type);
            viewHolder.itemLayout = (RelativeLayout) v.findViewById(R.id.add_friend_item_layout);
            v.setTag(viewHolder);
        } else {
            viewHolder = (AddFriendViewHolder) v.getTag();
        }
        // The background is reset on every bind because a recycled row may still carry the tint
        // set below for an earlier item.
        viewHolder.itemLayout.setBackgroundResource(R.drawable.sebg1);
        PbGsk.PbUserRecommendFriend recommendFriend = friends.get(position).getRecommendFriend();
        if (recommendFriend != null) {
            viewHolder.nameText.setText(recommendFriend.getName());
            viewHolder.otherInfoText.setText(recommendFriend.getOtherInfo());
            PbGsk.PbUserFriend friend=GSKData.getInstance().getFriend( recommendFriend.getUin());
            // Not yet a friend: the add button is hidden when the uin is already in
            // recommendFriendFlags or the type has bit 0x00010000 set, and is shown otherwise.
            // Each branch sets all three visibilities so a recycled row does not keep the previous
            // item's state.
            if( friend ==null ){
                //不是好友
                if(GSKData.getInstance().recommendFriendFlags.containsKey(recommendFriend.getUin())){
                    viewHolder.typeText.setVisibility(View.VISIBLE);
                    viewHolder.addButton.setVisibility(View.GONE);
                    viewHolder.statusText.setVisibility(View.GONE);
                }else{
                    if ((recommendFriend.getType() & 0x00010000) == 0x00010000) {
                        viewHolder.typeText.setVisibility(View.VISIBLE);
                        viewHolder.addButton.setVisibility(View.GONE);
                        viewHolder.statusText.setVisibility(View.GONE);
                    }else {
                        viewHolder.typeText.setVisibility(View.INVISIBLE);
                        viewHolder.addButton.setVisibility(View.VISIBLE);
                        viewHolder.statusText.setVisibility(View.GONE);
                        // Both low bits must be set: a type of 3 or 7 tints the row, while a type
                        // of 1 or 2 does not.
                        if ((recommendFriend.getType() & 0x00000003) == 0x00000003) {
                            viewHolder.itemLayout.setBackgroundColor(Color.parseColor("#100f78cb"));
                        }
                    }
                }

            }else{
                // Already a friend: only the status label is shown.
                viewHolder.typeText.setVisibility(View.INVISIBLE);
                viewHolder.addButton.setVisibility(View.GONE);
                viewHolder.statusText.setVisibility(View.VISIBLE);

            }

            // The avatar URL is derived from the uin: StringUtil turns it into a token, and
            // OSSHelper builds a head URL from that token with a .png suffix.
            String avatarToken = StringUtil.getTokenIdForUploadAvatar(recommendFriend.getUin());
            String avatarLinkPath = OSSHelper.getInstance().getHeadUrl(avatarToken, ".png");
            int receiveId = recommendFriend.getUin();
            String receiveName = recommendFriend.getName();
            IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatarLinkPath, 0);
            // A new listener is attached on every bind so that a recycled button targets this
            // row's uin and name.
            viewHolder.addButton.setOnClickListener(new AddFriendClickListener(this,receiveId,receiveName));
        }
        return v;
    }


}
