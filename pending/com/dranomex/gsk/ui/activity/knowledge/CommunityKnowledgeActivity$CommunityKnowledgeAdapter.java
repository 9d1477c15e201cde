package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.List;

/**
 * Grid adapter over the list it is given. It keeps that same list, so later changes to it show on
 * the next refresh.
 */
class CommunityKnowledgeActivity$CommunityKnowledgeAdapter extends BaseAdapter {
    final CommunityKnowledgeActivity activity;
    Context context;
    private LayoutInflater inflater;
    private List<NormContentBean> items;

    public CommunityKnowledgeActivity$CommunityKnowledgeAdapter(CommunityKnowledgeActivity communityKnowledgeActivity, Context context, List<NormContentBean> items) {
        super();
        this.activity = communityKnowledgeActivity;
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
    	return items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return (long) position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View retView = null;
    	if (getCount() == 0) {
			return retView;
		}
    	
        View view;
        CommunityKnowledgeActivity$CommunityKnowledgeAdapter$ViewHolder holder;
        if (convertView == null) {
            View view2 = inflater.inflate(R.layout.craft_list_item, null);
            holder = new CommunityKnowledgeActivity$CommunityKnowledgeAdapter$ViewHolder(this);
            holder.nameView = (TextView) view2.findViewById(R.id.name);
            holder.avatarView = (ImageView) view2.findViewById(R.id.avatar);
            view2.setTag(holder);
            view = view2;
        } else {
            View view3 = convertView;
            // A recycled view carries the holder set when it was inflated, so its children are not
            // looked up again.
            holder = (CommunityKnowledgeActivity$CommunityKnowledgeAdapter$ViewHolder) convertView.getTag();
            view = view3;
        }
        
        // Items with type 0 or less get no text or image set here.
        if (this.items.get(position).getType() > 0) {
            String name = this.items.get(position).getName();
            // The name is shortened by subStringForName with a limit of 8.
            holder.nameView.setText(StringUtil.subStringForName(name, 8));
            String url = this.items.get(position).getText();
            if (!TextUtils.isEmpty(url)) {
                IMUIHelper.setEntityImageViewAvatar(holder.avatarView, url, -2);
            }
            // Only the ninth cell (position 8) is registered. This happens only once, while
            // CommonUtil.pendingImageView is still null.
            if (position == 8 && CommonUtil.pendingImageView == null) {
                CommonUtil.pendingImageView = holder.avatarView;
                CommonUtil.pendingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new CommunityGuideLayoutListener(this));
            }
        }
        
        return view;
    }
    
    @Override
    public boolean isEnabled(int position) {
    	// Placeholder cells (type 0) cannot be clicked.
    	return items.get(position).getType() > 0;
    }
}
