/*
 * Shows member icons from the public, mutable items list of GroupMemberItem. Callers add entries,
 * or remove them by name or user id, and must call notifyDataSetChanged themselves, since none of
 * these methods do. Each row draws the item's icon drawable as the background of a recycled
 * ImageView held in AvatarViewHolder.
 */
package com.dranomex.gsk.ui.adapter.chatgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dranomex.gsk.ui.activity.chatgroup.GroupMemberItem;

import java.util.ArrayList;

/**
 * 成员图标适配器
 *
 */
public class GroupIconAdapter extends BaseAdapter {
    private Context context;
    
    /**
     * Public and mutable, so outside code can change it directly; the adapter reflects changes
     * only after notifyDataSetChanged.
     */
    public ArrayList<GroupMemberItem> items;
    
    public GroupIconAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<GroupMemberItem>();
    }

	/**
	 * Linear scan returning the position of the first item whose name equals paramString, or -1
	 * when none does. A null paramString throws.
	 */
	private int indexOfName(String paramString) {
	    int i = -1;
	    for (GroupMemberItem item : this.items) {
	      i++;
	      if (paramString.equals(item.name)) {
	        return i;
	      }
	    }
	    return -1;
	}
	
	/**
	 * Same scan as indexOfName, matching on userId.
	 */
	private int indexOfId(long uin) {
	    int i = -1;
	    for (GroupMemberItem item : this.items) {
	      i++;
	      if (uin == item.userId) {
	        return i;
	      }
	    }
	    return -1;
	}
	
	public GroupMemberItem getEntry(int paramInt) {
		return this.items.get(paramInt);
	  }
	
    /**
     * Only the first match is removed. With no match, i is -1 and remove throws
     * IndexOutOfBoundsException.
     */
    public void removeByName(String name) {
        int i = indexOfName(name);
        this.items.remove(i);
    }

    public void addItem(GroupMemberItem groupMemberItem) {
        this.items.add(groupMemberItem);
    }

    /**
     * With no item for uin, i is -1 and remove throws IndexOutOfBoundsException.
     */
    public void removeById(long uin) {
        int i = indexOfId(uin);
        this.items.remove(i);
    }
    
    
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
    	return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View localView = null;
    	AvatarViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without a parent, so the root's layout params from XML are not applied.
			localView = inflater.inflate(2130903185, null);
			holder = new AvatarViewHolder();
			holder.avatar = ((ImageView)localView.findViewById(2131362607));
			localView.setTag(holder);
		}else{
			localView = convertView;
			holder = (AvatarViewHolder)localView.getTag();
		}
		
    	Drawable localDrawable = getEntry(position).icon;
    	// The icon is drawn as the background rather than the image source, and a null icon clears
    	// the background.
    	holder.avatar.setBackgroundDrawable(localDrawable);
		
	    return localView;
    }
}
