/*
 * Shows the friend list as rows with a display name, an avatar and a letter header above the first
 * friend of each initial. A map from each initial to the first position holding it is built in the
 * constructor and rebuilt in setFriends. getView and getPositionForInitial both read this map, so
 * it must match the current list. Rows recycle views through a FriendListViewHolder kept in the
 * view tag, and bindListView registers the adapter as a list view's item and long-click listener.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendListAdapter extends BaseAdapter implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SectionIndexer {

    private Logger logger = Logger.getLogger(FriendListAdapter.class);

    /**
     * 好友列表
     */
    public List<PbGsk.PbUserFriend> friends = new ArrayList<PbGsk.PbUserFriend>();

    /*
     * 首字母的下标
     */
    private Map<String, Integer> initialIndex = new HashMap<String, Integer>();

    private Context context;

    public FriendListAdapter(Context context, List<PbGsk.PbUserFriend> friends) {
        this.context = context;
        this.friends = friends;

        buildInitialIndex();
    }

    /**
     * Records the first index at which each initial occurs and skips later rows with the same
     * initial. For initials A, A, B it yields A at 0 and B at 2. With a null list the map stays
     * empty.
     */
    private void buildInitialIndex() {
        if (this.friends == null) return;

        int size = this.friends.size();
        for (int index = 0; index < size; index++) {
            String initial = this.friends.get(index).getInitial();
            if (!this.initialIndex.containsKey(initial)) {
                this.initialIndex.put(initial, index);
            }
        }
    }

    /**
     * Returns the first position of the given initial, or -1 when the initial is null or no friend
     * has it.
     */
    public int getPositionForInitial(String initial) {

    	if (initial != null && this.initialIndex.containsKey(initial)) {
    		return this.initialIndex.get(initial);
    	}

        return -1;
    }

    /**
     * Registers this adapter for both click kinds; the long-click handler returns false, so the
     * event is not consumed.
     */
    public void bindListView(ListView listView) {
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    public void setFriends(List<PbGsk.PbUserFriend> friends) {
        this.friends = friends;
        // Clearing first is required because buildInitialIndex only adds missing keys, so
        // positions from the old list would otherwise survive.
        this.initialIndex.clear();
        buildInitialIndex();

        notifyDataSetChanged();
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

    public int getPositionForSection(int section) {
        return 0;
    }

    public int getSectionForPosition(int position) {
        return 0;
    }

    public Object[] getSections() {
        return null;
    }

    public View getView(int i, View convertView, ViewGroup parent) {
        PbGsk.PbUserFriend userFriend = this.friends.get(i);

        FriendListViewHolder viewHolder = null;
        if (convertView == null) {
        	viewHolder = new FriendListViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_contact, null);
            viewHolder.remarkText = (TextView) convertView.findViewById(R.id.contact_list_item_remark);
            viewHolder.initialText = (TextView) convertView.findViewById(R.id.contact_list_item_initial);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.contact_list_item_avatar);
            viewHolder.checkBox=(CheckBox)convertView.findViewById(R.id.item_contact_select);
            convertView.setTag(viewHolder);
        } else {
        	viewHolder = (FriendListViewHolder) convertView.getTag();
        }

        String initial = userFriend.getInitial();
        // The header shows only on the row whose index equals its initial's first position: with A
        // at 0 and B at 2, rows 0 and 2 get headers and row 1 hides it. Visibility is set in both
        // branches because rows are recycled.
        int firstPosition = (this.initialIndex.containsKey(initial)) ? this.initialIndex.get(initial) : -1;
        if (i == firstPosition) {
            viewHolder.initialText.setVisibility(View.VISIBLE);
            viewHolder.initialText.setText(initial);
        } else {
            viewHolder.initialText.setVisibility(View.GONE);
        }

        PbGsk.PbUserFriend friend = this.friends.get(i);

        // The label falls back from remark to name, then to the uin as text when both are empty;
        // with no remark or name and uin 1234, it shows 1234.
        if (!StringUtil.isEmpty(friend.getRemark())) {
            viewHolder.remarkText.setText(friend.getRemark());
        } else {
            viewHolder.remarkText.setText(friend.getName());
        }

        if (StringUtil.isEmpty(viewHolder.remarkText.getText().toString())) {
        	viewHolder.remarkText.setText(friend.getUin() + "");
        }
        String avatarToken = StringUtil.getTokenIdForUploadAvatar(friend.getUin());
        String avatarLinkPath = OSSHelper.getInstance().getHeadUrl(avatarToken, ".png");
        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // it last showed.
        if (!TextUtils.isEmpty(avatarLinkPath)) {
            IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatarLinkPath, 0);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

}
