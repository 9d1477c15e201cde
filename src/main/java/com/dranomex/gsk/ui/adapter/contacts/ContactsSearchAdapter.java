/*
 * Renders PbUserFriend search results for ContactsSearchActivity and highlights the search
 * keyword. Each row shows a message button when the uin is already in GSKData's friend map, and an
 * add button otherwise. These buttons are wired to ContactsSearchChatListener and
 * ContactsSearchAddListener with the row's friend. When the keyword passes
 * CommonUtil.isMobiPhoneNum, the subtitle shows the keyword after a phone label. Otherwise the
 * name is highlighted and the subtitle is built from city, company type and job type.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表的适配器
 * 
 */
public class ContactsSearchAdapter extends BaseAdapter {

	Context context;
	/**
	 * The constructor replaces this empty default with the caller's list, which is used as is.
	 */
	private List<PbGsk.PbUserFriend> friends = new ArrayList<PbGsk.PbUserFriend>();
	ContactsSearchActivity activity;
	/**
	 * Used both to choose the phone or name layout and as the highlight target, so it must be
	 * non-null when rows are drawn.
	 */
	private String keyword;

	public ContactsSearchAdapter(Context context,
			List<PbGsk.PbUserFriend> friends,
			ContactsSearchActivity activity,
			String keyword) {
		this.context = context;
		this.friends = friends;
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public int getCount() {
		return this.friends.size();
	}

	@Override
	public Object getItem(int position) {
		return this.friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ContactsSearchViewHolder viewHolder = null;
		if (rowView == null) {
			viewHolder = new ContactsSearchViewHolder(this); 
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without a parent, so the root's layout params from XML are not applied.
			rowView = inflater.inflate(2130903156, null);

			viewHolder.titleText = (TextView) rowView.findViewById(2131362448);
			viewHolder.subtitleText = (TextView) rowView.findViewById(2131362449);
			viewHolder.avatar = (ImageView) rowView.findViewById(2131362447);
			viewHolder.addButton = (Button) rowView.findViewById(2131361924);
			viewHolder.detailText = (TextView) rowView.findViewById(2131362450);
			viewHolder.statusText = (TextView) rowView.findViewById(2131361843);
			viewHolder.messageButton = (Button) rowView.findViewById(2131361844);
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ContactsSearchViewHolder) rowView.getTag();
		}

		PbGsk.PbUserFriend friend = friends.get(position);

		// All three are hidden first so a recycled row does not keep the previous result's
		// buttons. detailText stays hidden in every case.
		viewHolder.addButton.setVisibility(View.GONE);
		viewHolder.messageButton.setVisibility(View.GONE);
		viewHolder.detailText.setVisibility(View.GONE);
		// A friend gets the message button, anyone else the add button.
		if (GSKData.getInstance().friends.containsKey(friend.getUin())) {
			viewHolder.messageButton.setVisibility(View.VISIBLE);
		} else {
			viewHolder.addButton.setVisibility(View.VISIBLE);
		}

		// Set contact name
		if (CommonUtil.isMobiPhoneNum(keyword)) {
			// In the phone layout the name is shown plainly and only the number is highlighted.
			viewHolder.titleText.setText(friend.getName());

			String text = "手机号：" + keyword;
			// Because text is the label followed by keyword, indexOf cannot return -1 here.
			// Example: the 4-character label and an 11-digit keyword give begin 4 and end 15.
			int beginIndex = text.indexOf(keyword);
			if (beginIndex >= 0) {
				int endIndex = beginIndex + keyword.length();
				IMUIHelper.setTextViewCharHilighted(viewHolder.subtitleText, text, beginIndex, endIndex, Color.rgb(0xff, 0x3e, 0x00));
			} else {
				viewHolder.subtitleText.setText(text);
			}
		} else {
			// Case-sensitive, first match only. Example: "Zhang Li" with keyword "Li" highlights 6
			// to 8.
			int beginIndex = friend.getName().indexOf(keyword);
			if (beginIndex >= 0) {
				int endIndex = beginIndex + keyword.length();
				IMUIHelper.setTextViewCharHilighted(viewHolder.titleText, friend.getName(), beginIndex, endIndex, Color.rgb(0xff, 0x3e, 0x00));
			} else {
				viewHolder.titleText.setText(friend.getName());
			}

			// Set city and profession
			StringBuffer subtitle = new StringBuffer();
			// A non-empty province gates appending the city, not the province itself. Example:
			// city "Hangzhou", empty company type and job "Engineer" give "Hangzhou|Engineer". An
			// empty job type leaves a trailing "|", and all three empty leave the subtitle blank.
			if (friend.getProvince().length() > 0) {
				subtitle.append(friend.getCity());
				subtitle.append("|");
			}

			if (friend.getCompanyType().length() > 0) {
				// The raw company type code is mapped to a display name by PbInfoUtil.
				subtitle.append(PbInfoUtil.getShowCompanyTypeName(friend.getCompanyType()));
				subtitle.append("|");
			}

			if (friend.getJobType().length() > 0) {
				subtitle.append(friend.getJobType());
			}

			viewHolder.subtitleText.setText(subtitle.toString());
		}

		// load avatar
		String tokenId = StringUtil.getTokenIdForUploadAvatar(friend.getUin());
		// The avatar URL is built from the friend's upload token id with a .png suffix. When it is
		// empty the avatar view is not touched.
		String avatarUrl = OSSHelper.getInstance().getHeadUrl(tokenId, ".png");

		if (!TextUtils.isEmpty(avatarUrl)) {
			IMUIHelper.setEntityImageViewAvatar(viewHolder.avatar, avatarUrl, 0);
		}

		// Both listeners are rebuilt on every call so a recycled row acts on the friend it now
		// shows.
		viewHolder.addButton.setOnClickListener(new ContactsSearchAddListener(this, friend));

		viewHolder.messageButton.setOnClickListener(new ContactsSearchChatListener(this, friend));

		return rowView;
	}
}
