/*
 * Feeds a ListView with friend rows, each showing a display name, an avatar, an action button and,
 * on the first row of each initial, an initial header. The constructor and setFriends both rebuild
 * the initial-to-first-position map before any row is bound, and getView reads that map to decide
 * which rows show a header. getPositionForInitial exposes the same map so callers can jump the
 * list to a letter. bindListView makes the adapter the list's click and long-click handler.
 */
package com.dranomex.gsk.ui.adapter.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录Adapter 使用ViewHolder提高列表渲染效率
 */
public class ContactsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, SectionIndexer {
	/**
	 * Used only to get a LayoutInflater when a row is inflated.
	 */
	Context context;
	private Logger logger = Logger.getLogger(ContactsAdapter.class);
	public List<PbUserFriend> friends = new ArrayList<PbUserFriend>();
	/**
	 * Maps each initial to the position of the first friend with that initial. It is rebuilt
	 * whenever the friend list is set.
	 */
	private Map<String, Integer> map = new HashMap<String, Integer>();

	/**
	 * @param ctx
	 *            上下文对象
	 * @param friends
	 *            数据源
	 */
	public ContactsAdapter(Context ctx, List<PbUserFriend> friends) {
		this.context = ctx;
		this.friends = friends;
		buildIndex();
	}

	/**
	 * 建立字母索引。优化加快查找
	 */
	private void buildIndex() {
		// A null list leaves the map empty, so every later lookup misses.
		if (friends != null) {
			int length = friends.size();
			String indexStr;
			for (int i = 0; i < length; i++) {
				indexStr = friends.get(i).getInitial();
				// Only the first occurrence is kept: initials [A, A, B] give {A=0, B=2}. Headers
				// therefore group correctly only when friends sharing an initial sit next to each
				// other.
				if (!map.containsKey(indexStr)) {
					map.put(indexStr, i);
				}
			}
		}
	}

	@Override
	public int getPositionForSection(int section) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * Returns the first position with initial s, or -1 when s is null or no friend has it, so
	 * callers must check before scrolling.
	 */
	public int getPositionForInitial(String s) {
		if (s != null && map.containsKey(s)) {
			return map.get(s);
		} else {
			return -1;
		}
	}

	public void bindListView(ListView listview) {
		listview.setOnItemClickListener(this);
		listview.setOnItemLongClickListener(this);
	}

	public void setFriends(List<PbUserFriend> frds) {
		this.friends = frds;
		// Old entries must be dropped first, because buildIndex only adds keys not yet present and
		// would otherwise keep stale positions.
		map.clear();
		buildIndex();
		notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return false;
	}

	@Override
	public int getCount() {
		return this.friends.size();
	}

	@Override
	public Object getItem(int i) {
		return this.friends.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg) {
		PbUserFriend frd = friends.get(i);
		ContactViewHolder holder = null;
		// A fresh row is inflated and its child views are looked up once, then cached in the tag;
		// a recycled row reuses the cached holder.
		if (v == null) {
			holder = new ContactViewHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.activity_contact_sub, null);
			holder.nameView = (TextView) v
					.findViewById(R.id.activity_contact_sub_name);
			holder.initialView = (TextView) v
					.findViewById(R.id.activity_contact_tvCatalog);
			holder.avatarView = (ImageView) v
					.findViewById(R.id.activity_contact_sub_img);
			holder.checkBox = (CheckBox) v
					.findViewById(R.id.activity_contact_sub_check);
			holder.button = (Button) v.findViewById(R.id.addFriendBtn);
			v.setTag(holder);
		} else {
			holder = (ContactViewHolder) v.getTag();
		}

		String initalStr = frd.getInitial();

		// 只在该字母的第一项显示字母标题
		int section = map.containsKey(initalStr) ? map.get(initalStr) : -1;
		// A row shows the header only when its position equals the stored first position; with
		// {A=0, B=2}, rows 0 and 2 get headers and row 1 hides it with GONE, so it takes no space.
		if (i == section) {
			holder.initialView.setVisibility(View.VISIBLE);
			holder.initialView.setText(initalStr);
		} else {
			holder.initialView.setVisibility(View.GONE);
		}
		PbUserFriend data = friends.get(i);
		// The name falls back from remark to name to the numeric uin, e.g. an empty remark and an
		// empty name with uin 10001 show "10001". The check that follows reads the TextView, so it
		// also covers the name branch.
		if (!StringUtil.isEmpty(data.getRemark())) {
			holder.nameView.setText(data.getRemark());
		} else {
			holder.nameView.setText(data.getName());
		}
		if (StringUtil.isEmpty(holder.nameView.getText().toString())) {
			holder.nameView.setText(data.getUin() + "");
		}
		// Visibility is reset on every bind because a recycled row may carry any earlier state.
		holder.button.setVisibility(View.VISIBLE);

		PbUserFriend friend = data;
		// A new listener is made on each bind, so a recycled row's button acts on the friend it
		// now shows.
		holder.button.setOnClickListener(new FriendClickListener(this, friend));
		
		String avatarUrl = StringUtil.getHeadAvatarUrl(data.getUin());
		// Avatar loading is skipped when no URL can be built from the uin.
		if (!TextUtils.isEmpty(avatarUrl)) {
			IMUIHelper.setEntityImageViewAvatar(holder.avatarView, avatarUrl, 0);
		}
		return v;
	}
}
