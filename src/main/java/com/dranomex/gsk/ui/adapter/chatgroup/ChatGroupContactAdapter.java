/*
 * Backs a checkable contact list for building a chat group. Rows come from displayedContacts, but
 * every selection query walks allContacts, the list captured in the constructor. Checked state
 * lives in checkedStates keyed by uin. Members of fixedContacts start checked and show a separate
 * checkbox; getSelectedIds and getSelectedContacts leave them out, while getCheckedIds includes
 * them. Section headers come from the SectionIndexer methods, which use the first character of a
 * contact's initial as the section number, and search mode needs searchKey set before rows are
 * drawn.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.bean.ContactBean;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class ChatGroupContactAdapter extends BaseAdapter implements SectionIndexer {
    private Context                 context;
    private List<ContactBean>       displayedContacts;
    /**
     * Filled once in the constructor. setContacts and updateContacts replace only
     * displayedContacts, so selection queries still cover every contact from construction even
     * while a filtered list is shown.
     */
    private List<ContactBean>       allContacts         = new ArrayList<ContactBean>();
    /**
     * Ids with no entry read as unchecked through isChecked.
     */
    private HashMap<Long, Boolean>  checkedStates       = new HashMap<Long, Boolean>();
    /**
     * The constructor replaces this default with the caller's map; a contact is fixed when its uin
     * is a key here.
     */
    private HashMap<Long, ContactBean> fixedContacts    = new HashMap<Long, ContactBean>();
    /**
     * Set directly by callers. When true, getView hides section headers and highlights searchKey
     * in the name.
     */
    public boolean                  searchMode          = false;
    private String                  searchKey;

    public ChatGroupContactAdapter(Context context, List<ContactBean> contacts, HashMap<Long, ContactBean> fixedContacts) {
        this.context = context;
        this.displayedContacts = contacts;
        this.fixedContacts = fixedContacts;

        // Copies the entries into a separate list, so later additions to or removals from the
        // caller's list do not reach allContacts.
        this.allContacts.addAll(this.displayedContacts);

        // Every fixed member starts checked, so it appears in getCheckedIds without the user
        // ticking it.
        for (Map.Entry<Long, ContactBean> entry : fixedContacts.entrySet()) {
            setChecked(entry.getKey(), true);
        }
    }

    public ContactBean getContact(int index) {
        return this.displayedContacts.get(index);
    }

    /**
     * Returns ids in allContacts order, including fixed members. An id checked through setChecked
     * that has no contact in allContacts is never returned.
     */
    public List<Long> getCheckedIds() {
        List<Long> ids = new ArrayList<Long>();
        for (ContactBean contact : allContacts) {
            if (isChecked(contact.getUin())) {
                ids.add(contact.getUin());
            }
        }

        return ids;
    }

    public void setChecked(long uin, boolean checked) {
        checkedStates.put(uin, checked);
    }

    public void setSearchKey(String keywords) {
        this.searchKey = keywords;
    }

    /**
     * Unlike updateContacts this does not call notifyDataSetChanged, so the caller must refresh
     * the list afterwards.
     */
    public void setContacts(List<ContactBean> contacts) {
        this.displayedContacts = contacts;
    }

    public boolean isChecked(long entityId) {
        // Values are never null because setChecked boxes a primitive, so unboxing the stored value
        // is safe once the key is present.
        return checkedStates.containsKey(entityId) ? checkedStates.get(entityId) : false;
    }

    /**
     * Only the user's own picks: checked and not fixed. Example: fixed {5} and checked {5, 7}
     * gives [7].
     */
    public List<Long> getSelectedIds() {
        List<Long> ids = new ArrayList<Long>();
        for (ContactBean contact : allContacts) {
            if (isChecked(contact.getUin()) && !fixedContacts.containsKey(contact.getUin())) {
                ids.add(contact.getUin());
            }
        }

        return ids;
    }

    public void updateContacts(List<ContactBean> contacts) {
        this.displayedContacts = contacts;
        notifyDataSetChanged();
    }

    public boolean isFixed(long id) {
        return fixedContacts.containsKey(id);
    }

    /**
     * Same filter as getSelectedIds, but returns the ContactBean objects instead of their uins.
     */
    public List<ContactBean> getSelectedContacts() {
        List<ContactBean> selectedContacts = new ArrayList<ContactBean>();
        for (ContactBean contact : allContacts) {
            if (isChecked(contact.getUin()) && !fixedContacts.containsKey(contact.getUin())) {
                selectedContacts.add(contact);
            }
        }

        return selectedContacts;
    }

    public int getCount() {
        return this.displayedContacts.size();
    }

    public Object getItem(int position) {
        return this.displayedContacts.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first displayed contact whose uppercased initial starts with the
        // character whose code is sectionIndex; returns -1 if none matches. Example: section 65
        // ('A') returns the first row whose initial begins with 'A' or 'a'. An empty initial
        // throws at charAt(0).
        for (int i = 0; i < getCount(); i++) {
            String name = this.displayedContacts.get(i).getInitial().toUpperCase();
            char firstChar = name.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Returns the raw character code without uppercasing, while getPositionForSection compares
        // uppercased codes. The header logic in getView therefore needs initials that are already
        // uppercase.
        String firstChar = this.displayedContacts.get(i).getInitial();
        return firstChar.charAt(0);
    }

    @Override
    public Object[] getSections() {
        // Sections are character codes, not indices into an array, so no section array is
        // supplied.
        return null;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the previous contact's visibilities and text, so every view below
        // is reset for the current contact.
        View rowView = convertView;
        ContactViewHolder viewHolder = null;
        ContactBean contact = this.displayedContacts.get(position);
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attach set to false gives the row the parent's layout params
            // without adding it to the parent.
            rowView = inflater.inflate(2130903165, parent, false);
            viewHolder = new ContactViewHolder(this);
            viewHolder.itemLayout = (RelativeLayout) rowView.findViewById(2131362516);
            viewHolder.avatarView = (ImageView) rowView.findViewById(2131362517);
            viewHolder.nameView = (TextView) rowView.findViewById(2131362518);
            viewHolder.sectionHeader = (TextView) rowView.findViewById(2131362515);
            viewHolder.checkBox = (CheckBox) rowView.findViewById(2131362520);
            viewHolder.fixedCheckBox = (CheckBox) rowView.findViewById(2131362519);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ContactViewHolder) rowView.getTag();
        }

        // Set checkboxs
        if (fixedContacts.containsKey(contact.getUin()) && fixedContacts.get(contact.getUin()) != null) {
            // A key mapped to null still gets the normal checkbox; only a non-null entry switches
            // the row to fixedCheckBox.
            viewHolder.fixedCheckBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.fixedCheckBox.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }

        // Set letter header
        int section = getSectionForPosition(position);
        // A header is shown only on the first row of its section. Example: initials A, A, B show
        // headers on rows 0 and 2.
        if (position == getPositionForSection(section)) {
            viewHolder.sectionHeader.setVisibility(View.VISIBLE);
            viewHolder.sectionHeader.setText(contact.getInitial());
        } else {
            viewHolder.sectionHeader.setVisibility(View.GONE);
        }

        // Set contact name
        String displayName = "";
        // A non-empty remark takes precedence over the contact's name.
        if (!TextUtils.isEmpty(contact.getRemark())) {
            displayName = contact.getRemark();
        } else {
            displayName = contact.getName();
        }

        // Same rule as isChecked: an unknown uin shows unchecked.
        boolean isChecked = checkedStates.containsKey(contact.getUin()) && checkedStates.get(contact.getUin());
        viewHolder.checkBox.setChecked(isChecked);

        if (!searchMode) {
            viewHolder.nameView.setText(displayName);
        } else {
            // Headers are hidden in search mode, since a filtered list has no stable letter
            // groups.
            viewHolder.sectionHeader.setVisibility(View.GONE);
            // When the contact's name is empty, nameView is left untouched in search mode.
            if (!TextUtils.isEmpty(contact.getName())) {
                // searchKey must be non-null here. The match is case-sensitive and highlights only
                // the first occurrence. Example: displayName "Wang Li" and key "Li" give begin 5
                // and end 7.
                int beginIndex = displayName.indexOf(searchKey.toString());
                if (beginIndex >= 0) {
                    int endIndex = beginIndex + searchKey.length();
                    IMUIHelper.setTextViewCharHilighted(viewHolder.nameView, displayName, beginIndex, endIndex,
                            Color.rgb(0x45, 0xc0, 0x1a));
                } else {
                    viewHolder.nameView.setText(displayName);
                }
            }
        }

        // The default image is set first so a recycled row never keeps the previous contact's
        // avatar. Only type 1 contacts then load a remote avatar.
        viewHolder.avatarView.setImageResource(2130838331);

        if (contact.getType() == 1) {
            // The uin is narrowed to int, so a value beyond int range wraps before the URL is
            // built.
            String avatarUrl = StringUtil.getHeadAvatarUrl((int) contact.getUin());
            IMUIHelper.setEntityImageViewAvatar(viewHolder.avatarView, avatarUrl, 0);
        }

        return rowView;
    }

}
