package com.dranomex.gsk.ui.adapter.conversation;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.tools.Emoparser;
import com.dranomex.gsk.ui.utils.BitmapUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;

import java.util.List;

/**
 * Conversation list. ChatMessage fields are read as follows: msgSeq selects the session kind, and
 * localPath keys groups, friends, mute state and drafts. picHeight and duration drive the badge,
 * and fileSize picks the row background.
 */
public class SessionAdapter extends BaseAdapter {

	private Context context;
	public List<ChatMessage> sessions;
	
	public SessionAdapter(Context context, List<ChatMessage> sessions) {
		this.context = context;
		this.sessions = sessions;
	}
	
	@Override
	public int getCount() {
		return sessions.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; callers read sessions directly.
		return null;  
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SessionViewHolder holder;
		if(null==convertView){  
			convertView = LayoutInflater.from(context).inflate(R.layout.session_item, parent, false);
			holder=new SessionViewHolder();
			// Set only when the row is first inflated.
			convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.container = (RelativeLayout) convertView.findViewById(R.id.content);
			holder.avatarView = (ImageView)  convertView.findViewById(R.id.avatar);
			holder.nameView = (TextView) convertView.findViewById(R.id.account);
			holder.contentView = (TextView) convertView.findViewById(R.id.session);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.badgeView =(Button) convertView.findViewById(R.id.messagecountbtn);
			convertView.setTag(holder);  
		}else{  
			holder=(SessionViewHolder)convertView.getTag();  
		}  
		
		Bitmap bitmap = null;
		ChatMessage session = sessions.get(position);
		String wayishare = session.getLocalPath();
		
		// Kinds 1 and 3 take the group name when localPath is a known group. Otherwise groupId is
		// cut to 12 characters.
		if(session.getMsgSeq()==1 || session.getMsgSeq()==3){
			if(GSKData.getInstance().imGroups.containsKey(wayishare)){
				holder.nameView.setText(GSKData.getInstance().getGroupName(wayishare));
			}else{
				holder.nameView.setText(StringUtil.subStringForName(session.getGroupId(),12));
			}
		}else{
			// Other kinds resolve a friend id from localPath and prefer the remark over the name.
			int targetId = StringUtil.getFriendId(wayishare);
			if(GSKData.getInstance().friends.containsKey(targetId)){
				PbUserFriend userFriend = GSKData.getInstance().friends.get(targetId);
				if(StringUtil.isEmpty(userFriend.getRemark())){
					holder.nameView.setText(StringUtil.subStringForName(userFriend.getName(),12));
				}else{
					holder.nameView.setText(StringUtil.subStringForName(userFriend.getRemark(),12));
				}
			}else{
				holder.nameView.setText(StringUtil.subStringForName(session.getGroupId(),12));
			}
		}
		if (session.getContent() != null) {
			// A saved draft for this session replaces the last message. It is cut to 18
			// characters, prefixed with the chat_draft string, and that prefix is highlighted in
			// red. Nothing is written when content is null.
			String draftString = (String)SharedPrefUtil.getState(context, String.class, null, wayishare);
			if(!StringUtil.isEmpty(draftString)){
				String strDraft = StringUtil.subStringForName(draftString, 18);
				strDraft = context.getString(R.string.chat_draft)+Emoparser.getInstance(context).parseEmoticons(strDraft);
				holder.contentView.setText(CommonMethod.getHighlightString(
						"#CC0000", strDraft, context.getString(R.string.chat_draft)));
			}else{
				String strContent = StringUtil.subStringForName(session.getContent(), 18);
				holder.contentView.setText(Emoparser.getInstance(context).parseEmoticons(strContent));
			}
		}
		// The timestamp must be a numeric string; Long.parseLong throws NumberFormatException
		// otherwise.
		holder.timeView.setText(DateUtil.getTimeDisplay(DateUtil.getDate(Long.parseLong(session.getTimestamp()))));
		// picHeight decides visibility first, and the count can then hide it again. For example,
		// 1500 shows "···", and 0 or below hides the badge. Text set while the badge is hidden
		// stays hidden.
		if(session.getPicHeight()==0){
			holder.badgeView.setVisibility(View.GONE);
		}else{
			holder.badgeView.setVisibility(View.VISIBLE);
			holder.badgeView.setBackgroundResource(R.drawable.session_bleed_unread);
		}
		if(session.getDuration()>999){
			holder.badgeView.setText("···");
		}else if(session.getDuration()<0||session.getDuration()==0){
			holder.badgeView.setVisibility(View.GONE);
		}else{
			holder.badgeView.setText(String.valueOf(session.getDuration()));
		}
		//对群消息免打扰的判断
		if(GSKData.getInstance().imGroups != null && GSKData.getInstance().imGroups.containsKey(session.getLocalPath())){
			
			// For known groups this overrides the badge above. A positive count shows a 12 by 12
			// pixel dot with no text. A zero count still makes the badge visible, with the mute
			// drawable.
			if(GSKData.getInstance().isGroupMuted(session.getLocalPath())){
				holder.badgeView.setBackgroundResource(R.drawable.session_bleed_unread);
			}else{
				if(session.getDuration()>0){
					holder.badgeView.setWidth(12);
					holder.badgeView.setHeight(12);
					holder.badgeView.setBackgroundResource(R.drawable.messagecount_background);
					holder.badgeView.setText("");
				}else{
					holder.badgeView.setVisibility(View.VISIBLE);
					holder.badgeView.setBackgroundResource(R.drawable.session_bleed_mute);
					holder.badgeView.setText("");
				}
			}
		}
		
		// Kinds 0, 5 and unknown kinds use the entity avatar, and kinds 2 to 4 use fixed
		// drawables. Kind 1 uses a composite group image.
		if(session.getMsgSeq() == 0){
			IMUIHelper.setEntityImageViewAvatar(holder.avatarView,session.getSessionId(),0);
		}else if(session.getMsgSeq() == 1){
			holder.avatarView.setBackgroundResource(R.drawable.avatar_circle);
			PbCltGroupItem group = GSKData.getInstance().imGroups.get(session.getLocalPath());
			if(GSKData.getInstance().groupAvatars!=null && group!=null){
				if(GSKData.getInstance().groupAvatars.containsKey(group.getGroupId())){
					bitmap = GSKData.getInstance().groupAvatars.get(group.getGroupId());
				}
			}
			// The composite is built only when groupAvatars has none for this group. It is then
			// stored so later rows reuse it.
			if(bitmap==null && group != null && GSKData.getInstance().groupAvatars.get(group.getGroupId())==null){
				bitmap = CommonUtil.createImg(context, group.getAvatarList());
				GSKData.getInstance().groupAvatars.put(group.getGroupId(), bitmap);
			}
			if(group==null){
				holder.avatarView.setImageBitmap(BitmapUtil.getScaleBitmap(context.getResources(),R.drawable.session_group_holder));
			}else{
				holder.avatarView.setImageBitmap(bitmap);
			}
		}else if(session.getMsgSeq() == 2){
			Bitmap bitmap1 = BitmapUtil.getScaleBitmap(context.getResources(),R.drawable.sytem_message);
			holder.avatarView.setImageBitmap(bitmap1);
		}else if(session.getMsgSeq() == 3){
			Bitmap bitmap1 = BitmapUtil.getScaleBitmap(context.getResources(),R.drawable.ic_session_project);
			holder.avatarView.setImageBitmap(bitmap1);
		}else if(session.getMsgSeq() == 4){
			Bitmap bitmap1 = BitmapUtil.getScaleBitmap(context.getResources(),R.drawable.ic_session_task);
			holder.avatarView.setImageBitmap(bitmap1);
		}else if(session.getMsgSeq() == 5){
			IMUIHelper.setEntityImageViewAvatar(holder.avatarView,session.getSessionId(),0);
		}else{
			IMUIHelper.setEntityImageViewAvatar(holder.avatarView,session.getSessionId(),0);
		}
		
		
		// Values other than 0 or 1 leave whatever background the recycled row had.
		if(session.getFileSize()==0){
			holder.container.setBackgroundResource(R.drawable.top_account);
		}else if(session.getFileSize()==1){
			holder.container.setBackgroundResource(R.drawable.top_account_selected);
		}
		return convertView;
	}


}
