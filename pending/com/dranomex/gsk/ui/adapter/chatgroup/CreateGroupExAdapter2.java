/*
 * A selectable contact list adapter for picking group members. It supports check state keyed by
 * contact id, letter-group headers, keyword highlighting in search mode and an optional delete
 * mode. The constructor snapshots the given contacts into allContacts and marks every pre-selected
 * id as checked. Later, setContacts or updateContacts may swap the displayed list, but the
 * checked-id queries still scan that snapshot. "Newly" checked means checked now but absent from
 * the initial selectedContacts map.
 */
package com.dranomex.gsk.ui.adapter.chatgroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.bean.ContactBean;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建群组时选择人员的列表适配器
 */
@SuppressLint("UseSparseArrays")
public class CreateGroupExAdapter2 extends BaseAdapter implements SectionIndexer {
	/**
	 * Rows currently displayed; getCount, getItem, getView and the section methods all read this
	 * list rather than allContacts.
	 */
	private List<ContactBean> contacts;
	/**
	 * 构造时传入的全部联系人
	 */
	private List<ContactBean> allContacts = new ArrayList<ContactBean>();
	/**
	 * 选中的人员
	 */
	private HashMap<Long, Boolean> checkedMap = new HashMap<Long, Boolean>();
	Context context;
	private String searchKeyword;
	/**
	 * Public and set from outside; while true, getView hides headers and highlights searchKeyword,
	 * so setKeyword must have been called first.
	 */
	public boolean searchMode = false;
	/**
	 * 为 true 时隐藏复选框并显示删除按钮
	 */
	private boolean 					deleteMode = false;	
	/**
	 * 初始已选中的人员
	 */
	private HashMap<Long,ContactBean>selectedContacts			= new HashMap<Long, ContactBean>();

	/**
	 * The selectedContacts map is kept by reference, not copied, so the caller's map decides which
	 * rows show the disabled checkbox.
	 */
	public CreateGroupExAdapter2(final Context context,
			final List<ContactBean> contacts,
			final HashMap<Long,ContactBean> selectedContacts,
			boolean deleteMode) {
		super();
		this.context = context;
		this.contacts = contacts;
		this.deleteMode = deleteMode;
		this.selectedContacts		= selectedContacts;
		// Snapshot taken once, so checked-id queries still cover every contact after the displayed
		// list is narrowed by a search.
		allContacts.addAll(this.contacts);
		// Pre-selected ids start checked, so getCheckedIds includes them while getNewlyCheckedIds
		// and getNewlyCheckedContacts exclude them.
		for ( Map.Entry<Long, ContactBean>kv: selectedContacts.entrySet()){
			setChecked(kv.getKey(),true);
		}

	}

	public ContactBean getContact(int pos) {
		return contacts.get(pos);
	}

	/**
	 * Result follows allContacts order and skips checked ids not in it; e.g. contacts 1,2,3 with
	 * checkedMap {2:true, 5:true} gives [2].
	 */
	public List<Long> getCheckedIds(){
		List<Long> checkedIds = new ArrayList<Long>();
		for (ContactBean c:allContacts){
			if (isChecked(c.getId()))
				checkedIds.add(c.getId());
		}
		return checkedIds;
	}

	/**
	 * Unchecking stores false rather than removing the key; isChecked treats a stored false and a
	 * missing key alike.
	 */
	public void setChecked(long contactId, boolean checked) {
		checkedMap.put(contactId, checked);
	}

	public void setKeyword(final String keyword) {
		searchKeyword = keyword;
	}

	/**
	 * Unlike updateContacts this does not call notifyDataSetChanged, so the caller must refresh
	 * the list view itself.
	 */
	public void setContacts(final List<ContactBean> contacts) {
		this.contacts = contacts;
	}
	
	/**
	 * The containsKey test prevents unboxing a null Boolean for ids never touched.
	 */
	public boolean isChecked(long contactId) {
		if (!checkedMap.containsKey(contactId))
			return false;
		return checkedMap.get(contactId);
	}

	/**
	 * E.g. initially selected {1} and checked {1,3} gives [3].
	 */
	public List<Long> getNewlyCheckedIds() {
		List<Long> ids = new ArrayList<Long>();
		for (ContactBean c:allContacts){
			if (isChecked(c.getId()) && ! selectedContacts.containsKey(c.getId()))
				ids.add(c.getId());
		}
		return ids;
	}
	
	public void updateContacts(List<ContactBean>contactsList){
		this.contacts = contactsList;
		notifyDataSetChanged();
	}
	
	/**
	 * Reflects only the initial selection passed to the constructor, not the current check state.
	 */
	public boolean isSelected(long id){
		return selectedContacts.containsKey(id);
	}
	
	public List<ContactBean>getNewlyCheckedContacts(){
		List<ContactBean> contacts = new ArrayList<ContactBean>();
		for (ContactBean c: allContacts){
			if ( isChecked(c.getId()) && ! selectedContacts.containsKey(c.getId()))
				contacts.add(c);
		}
		return contacts;
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int location) {
		return contacts.get(location);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids change whenever the displayed list changes.
		return position;
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan returning the first row whose upper-cased leading sort letter has the char
		// code section, or -1; e.g. letters A, A, B with section 'B' (66) gives 2.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = contacts.get(i).getSortLetters().toUpperCase();
			char firstChar = sortStr.charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// The section is the char code of the first sort letter, e.g. "B" gives 66; the sort
		// letter string must be non-empty.
		return contacts.get(position).getSortLetters().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContactBean contact = contacts.get(position);
		ContactViewHolder viewHolder = null;
		// Views are inflated once and cached in a holder via setTag; recycled rows reuse that
		// holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tt_contact_list_head_member_item, parent, false);
			
			viewHolder = new ContactViewHolder(this);
			viewHolder.container = (RelativeLayout)convertView.findViewById(R.id.contactItemContainr);
			viewHolder.portrait = (ImageView) convertView.findViewById(R.id.contact_portrait);
			viewHolder.title = (TextView) convertView.findViewById(R.id.contact_title);
			viewHolder.categoryTitle = (TextView) convertView.findViewById(R.id.catagory_title);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.contactCheckBox);
			viewHolder.disabledCheckBox = (CheckBox) convertView.findViewById(R.id.groupDisabledCheckBox);
			viewHolder.deleteButton = (Button)convertView.findViewById(R.id.delete_button);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ContactViewHolder) convertView.getTag();
		}
		
		// Initially selected contacts get the disabled checkbox in place of the normal one.
		if ( selectedContacts.containsKey(contact.getId()) && selectedContacts.get(contact.getId()) !=  null){
			viewHolder.disabledCheckBox.setVisibility(View.VISIBLE);
			viewHolder.checkBox.setVisibility(View.GONE);
		} else {
			viewHolder.disabledCheckBox.setVisibility(View.GONE);
			viewHolder.checkBox.setVisibility(View.VISIBLE);
		}
		
		int section = getSectionForPosition(position);
		// The header shows only on the first row of each letter group; e.g. letters A, A, B show
		// headers on rows 0 and 2.
		if (position == getPositionForSection(section)) {
			viewHolder.categoryTitle.setVisibility(View.VISIBLE);
			viewHolder.categoryTitle.setText(contact.getSortLetters());
		} else {
			viewHolder.categoryTitle.setVisibility(View.GONE);
		}

		String name = "";
		if (!TextUtils.isEmpty(contact.getRemark())){
			name = contact.getRemark();
		} else {
			name = contact.getName();
		}

		// Check state is reapplied on every bind because a recycled row keeps its previous
		// checkbox state.
		boolean isChecked = false;
		if (checkedMap.containsKey(contact.getId()) && checkedMap.get(contact.getId()))
			isChecked = true;
		viewHolder.checkBox.setChecked(isChecked);

		if (!searchMode) {
			viewHolder.title.setText(name);
		} else {
			viewHolder.categoryTitle.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(contact.getName())) {
				// Only the first match is highlighted; e.g. name "Li Wei" with keyword "Wei"
				// highlights characters 3 to 6.
				int index = name.indexOf(searchKeyword.toString());
				if (index >= 0) {
					IMUIHelper.setTextViewCharHilighted(viewHolder.title, name,
							index, index + searchKeyword.length(), Color.rgb(
									69, 192, 26));
				} else
					viewHolder.title.setText(name);
			}
		}
		// This must follow the checkbox block above, because delete mode overrides both checkbox
		// visibilities; each bind attaches a fresh listener for this row's contact.
		if ( deleteMode ){
			viewHolder.disabledCheckBox.setVisibility(View.GONE);
			viewHolder.checkBox.setVisibility(View.GONE);
			viewHolder.deleteButton.setVisibility(View.VISIBLE);
			viewHolder.deleteButton.setOnClickListener(new ContactDeleteClickListener(CreateGroupExAdapter2.this, contact));
		} else {
			viewHolder.deleteButton.setVisibility(View.GONE);
		}
		// The default portrait is set first so a recycled row never shows a previous contact's
		// avatar; only type 1 contacts load an avatar URL built from their id.
		viewHolder.portrait.setImageResource(R.drawable.ic_default_header);
		if (contact.getType() == 1) {
			String avatarUrl = StringUtil.getHeadAvatarUrl((int) contact.getId());
			IMUIHelper.setEntityImageViewAvatar(viewHolder.portrait, avatarUrl,0);
		}
		return convertView;
	}
}
