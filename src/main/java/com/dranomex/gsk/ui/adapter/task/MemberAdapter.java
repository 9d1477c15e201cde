/*
 * Shows a row of member avatars built from a list of KeyCount entries. Each entry's count field is
 * passed to StringUtil.getHeadAvatarUrl to build the image URL. Entries are added and removed
 * directly, and the members list is public, so callers can also edit it. None of these calls
 * refresh the view.
 */
package com.dranomex.gsk.ui.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.KeyCount;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class MemberAdapter extends BaseAdapter
{

    private Context context;
    /**
     * Created empty in the constructor, so it is non-null unless a caller sets it to null.
     */
    public ArrayList<KeyCount> members = null;

    public MemberAdapter(Context context)
    {
        this.context = context;
        this.members = new ArrayList<KeyCount>();
    }
    
    public KeyCount getMember(int pos) {
        return members.get(pos);
    }

    public void addMember(KeyCount keycount)
    {
        this.members.add(keycount);
    }
    
    /**
     * Removes only the first entry whose count equals the argument, so counts [7, 3, 7] with 7
     * removed leave [3, 7]. If nothing matches, the list is unchanged. The iterator's remove keeps
     * the in-loop deletion legal.
     */
    public void removeMember(int count) {
        Iterator<KeyCount> itr = members.iterator();
        while(itr.hasNext())
        {
            KeyCount kc = itr.next();
            if(kc.count == count)
            {
                itr.remove();
                return;
            }
        }
    }

    @Override
    public int getCount()
    {
        return members.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getMember(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AvatarHolder holder = null;
        // New rows inflate the avatar layout and cache its ImageView in the tag; recycled rows
        // take it back from the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.task_item_avatar, null);
            holder = new AvatarHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.task_item_avatar);
            convertView.setTag(holder);
        }
        else
        {
            holder = (AvatarHolder) convertView.getTag();
        }

        // The URL is built from this member's count, and the default portrait drawable is also
        // passed to IMUIHelper.displayImage.
        IMUIHelper.displayImage(holder.avatar, StringUtil.getHeadAvatarUrl(members.get(position).count), R.drawable.default_user_portrait_corner);
        
        return convertView;
    }
}
