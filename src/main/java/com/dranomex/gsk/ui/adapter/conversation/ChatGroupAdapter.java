/*
 * Lists ProductInfo entries as chat rows, treating getStock() as the row type. The constructor
 * records the index of each type's first item, and getView shows a section header only on that
 * row. Names are drawn with each literal match of keyword coloured red. Types 1 and 5 take brand
 * or code as the name and a name-based avatar; other types take code or size, shortened past 10
 * characters, with a bitmap avatar.
 */
package com.dranomex.gsk.ui.adapter.conversation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.ProductInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatGroupAdapter extends BaseAdapter{

	private Context context;
	public List<ProductInfo> items = new ArrayList<ProductInfo>();
	/**
	 * Maps each type to its first index; stocks [1,1,2,3,3] give {1:0, 2:2, 3:3}.
	 */
	private Map<Integer, Integer> positionByType = new HashMap<Integer, Integer>();
	private String keyword;
	
	/**
	 * find resumes after each previous match, so matches never overlap: "aa" in "aaa" colours only
	 * the first two characters.
	 */
	private SpannableString highlightKeyword(String userRemark,String keyword) {
		SpannableString s = new SpannableString(userRemark);
		// the keyword is matched literally
		Pattern p = Pattern.compile(Pattern.quote(keyword));
		Matcher m = p.matcher(userRemark);
		while (m.find()) {
			int start = m.start();
			int end = m.end();
			s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return s;
	}

	public ChatGroupAdapter(Context context,List<ProductInfo> items, String keyword) {
		this.context = context;
		this.items=items;
		this.keyword=keyword;
		if(this.items!=null){
			int size = items.size();
			for (int i = 0; i < size; i++) {
				ProductInfo item = items.get(i);
				int type = item.getStock();
				// Only the first index is kept, so a type that shows up again further down gets no
				// second header.
				if(!positionByType.containsKey(type)){
					positionByType.put(type, i);
				}
			}
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItemViewHolder holder;
		if(null==convertView){
			holder=new ChatItemViewHolder(this);
			convertView=LayoutInflater.from(context).inflate(R.layout.chat_group_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.title);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.avatar);
			holder.typeView= (TextView)convertView.findViewById(R.id.chat_group_type_indicator);
			convertView.setTag(holder);
		}else{
			holder=(ChatItemViewHolder)convertView.getTag();
		}
		

		Bitmap bitmap = null;
		ProductInfo item = (ProductInfo) getItem(position);
		int type=item.getStock();
		// -1 never equals a position, so no header appears when the type is missing from the map,
		// for example after items was replaced.
		int indicatorRow = -1;
		if(positionByType.containsKey(type)){
			indicatorRow=positionByType.get(type);
		}
		if(position==indicatorRow){
			holder.typeView.setVisibility(View.VISIBLE);
			String typeName="";
			// Types other than 1 to 3 still show the header, but with empty text.
			switch(type){
			case 1:typeName = "好友";break;
			case 2:typeName = "临时群聊";break;
			case 3:typeName = "项目群聊";break;
			}
			holder.typeView.setText(typeName);
		}else{
			holder.typeView.setVisibility(View.GONE);
		}
		// Brand is used when non-empty, otherwise code; the avatar is set from the name only when
		// the name is non-empty.
		if(type==1 || type==5){
			if (TextUtils.isEmpty(items.get(position).getBrand())){
				holder.nameView.setText(highlightKeyword(items.get(position).getCode(),keyword));
			}else{
				holder.nameView.setText(highlightKeyword(items.get(position).getBrand(),keyword));
			}
			String name=items.get(position).getName();
			if(!TextUtils.isEmpty(name)){
				IMUIHelper.setEntityImageViewAvatar(holder.avatarView,name,0);
			}
		}else{
			if(type==2){
				holder.avatarView.setBackgroundResource(R.drawable.avatar_circle);
				// Type 2 bitmaps are cached in GSKData by colour, so they are built from the tags
				// on the first miss and reused by later rows of the same colour.
				bitmap = GSKData.getInstance().groupAvatars.get(item.getColor());
				if (bitmap == null) {
					bitmap = CommonUtil.createImg(context, item.getTags());
					GSKData.getInstance().groupAvatars.put(item.getColor(),bitmap);
				} 
			}else if(type==3){
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_session_project);
			}
			// A non-empty code is preferred over size; a value longer than 10 characters is cut by
			// subStringForName and "的群聊" is added.
			if(item.getCode() != null && !item.getCode().equals("")){
				if(item.getCode().length()>10){
					holder.nameView.setText(highlightKeyword((StringUtil.subStringForName(item.getCode(), 10)+"的群聊"), keyword));
				}else{
					holder.nameView.setText(highlightKeyword(item.getCode(), keyword));
				}
			}else{
				if(item.getSize().length()>10){
					holder.nameView.setText(highlightKeyword((StringUtil.subStringForName(item.getSize(), 10)+"的群聊"), keyword));
				}else{
					holder.nameView.setText(highlightKeyword(item.getSize(), keyword));
				}
			}
			// For types other than 2 and 3 the bitmap stays null, which clears the image.
			holder.avatarView.setImageBitmap(bitmap);
		}
		return convertView;
	}

}
