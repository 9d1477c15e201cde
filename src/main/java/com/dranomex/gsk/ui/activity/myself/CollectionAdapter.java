/*
 * Backs the collection list. Each row is a UserListState that wraps a PbUserCollection plus a
 * complete flag, which serves as the selection mark. toggleSelection, clearSelection and
 * recountSelected keep selectedCount in step with those flags. hasSelection and
 * getSelectedCollections read the selection back for batch delete. getView reuses rows through
 * MyListItemHolder and fills them by collection type: type 1 rows come from an embedded message,
 * and other types show a description plus a title taken from book or hotspot data.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgHotspot;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.model.bean.UserListState;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read only by getView: true hides each row's checkbox container, and false shows it.
     */
    private boolean selectionMode;
    private List<UserListState> items;
    private Logger logger = Logger.getLogger(CollectionAdapter.class);
    /**
     * Running count of items whose complete flag is set. recountSelected rebuilds it from the list
     * when the flags were changed by other means.
     */
    private int selectedCount = 0;

    public CollectionAdapter(Context context, boolean selectionMode, List<UserListState> items) {
        this.context = context;
        this.selectionMode = selectionMode;
        this.items = items;
    }

    /**
     * Flips the flag and moves the count one step in the same direction. For example, selecting an
     * unselected row takes the count from 2 to 3. Null entries are skipped. position must be a
     * data index, not a list position that includes header views.
     */
    public void toggleSelection(int position) {
        UserListState state = items.get(position);
        if (state != null) {
            state.setComplete(!state.isComplete());
            if (state.isComplete()) {
                incrementSelected();
            } else {
                decrementSelected();
            }
        }
    }
    
    public void setSelectionMode(boolean enabled) {
        this.selectionMode = enabled;
    }
    
    public boolean isSelectionMode() {
        return this.selectionMode;
    }
    
    /**
     * Resets every flag and the counter together, so hasSelection returns false afterwards.
     */
    public void clearSelection() {
        for (UserListState item : items) {
            item.setComplete(false);
        }     
        
        selectedCount = 0;
    }
    
    public void incrementSelected() {
        selectedCount += 1;
    }
    
    public void decrementSelected() {
        selectedCount -= 1;
    }
    
    /**
     * Builds a new list on each call, in item order. It reads the flags directly rather than
     * selectedCount, so it reflects the current flags even if the counter is stale.
     */
    public List<PbGsk.PbUserCollection> getSelectedCollections() {
        List<PbGsk.PbUserCollection> selectList = new ArrayList<PbGsk.PbUserCollection>();
        
        for (UserListState state : items) {
            if (state.isComplete()) {
                selectList.add(state.getUsers());
            }
        }
        
        return selectList;
    }
    
    
    /**
     * Recounts from scratch; for example, flags true, false, true give 2.
     */
    public void recountSelected() {
        int count = 0;
        for (UserListState state : items) {
            if (state.isComplete()) {
                count += 1;
            }
        }
        
        selectedCount = count;
    }
    
    /**
     * Reads selectedCount, not the flags, so it is only as current as the last toggle, clear or
     * recount.
     */
    public boolean hasSelection() {
        return selectedCount > 0;
    }
    
    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks for no items or views.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyListItemHolder holder = null;

        // A fresh row inflates more_item and caches its child views in a holder stored as the tag.
        // Recycled rows read the holder back and skip the lookups.
        if (convertView == null) {
            holder = new MyListItemHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.more_item, null);

            holder.titleText = (TextView) convertView.findViewById(R.id.my_head_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.more_head_icon);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.subtitle_textview);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.arrow_imageview);
            holder.valueText = (TextView) convertView.findViewById(R.id.my_value_text);
            holder.statusText = (TextView) convertView.findViewById(R.id.more_status_text);
            holder.container = (ViewGroup) convertView.findViewById(R.id.settings_container);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.settings_el_chb);

            convertView.setTag(holder);
        } else {
            holder = (MyListItemHolder) convertView.getTag();
        }

        UserListState state = items.get(position);
        // The container is shown, and its checkbox synced to the complete flag, only when
        // selectionMode is false. When it is true, the container is gone.
        if (!selectionMode) {
            holder.container.setVisibility(View.VISIBLE);
            if (state.isComplete()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.container.setVisibility(View.GONE);
        }
        
        PbGsk.PbUserCollection pbUserCollection = state.getUsers();
        if (pbUserCollection != null) {
            int type = pbUserCollection.getType();
            // Type 1 entries carry a message: msgType 1 renders the body as text, and msgType 2
            // shows the first attachment as an image. Other msgTypes leave title and icon
            // visibility as the recycled row had them.
            if (type == 1) {
                PbGsk.PbImMsgItem msgItem = pbUserCollection.getMsg();
                int msgType = msgItem.getMsgType();
                if (msgType == 1) {
                    Util.disposeTextMsg(msgItem.getMsgBody(), holder.titleText, context, true);
                    holder.titleText.setVisibility(View.VISIBLE);
                    holder.iconView.setVisibility(View.GONE);
                } else if (msgType == 2) {
                        holder.titleText.setVisibility(View.GONE);
                        holder.iconView.setVisibility(View.VISIBLE);
                        // With no attachment the URL stays empty, and displayImage2 is given the
                        // default square image as fallback.
                        String smallImgUrl = "";
                        if (null != msgItem && null != msgItem.getAttchList() && msgItem.getAttchList().size() > 0) {
                             smallImgUrl = OSSHelper.getInstance().getUrl(msgItem.getAttchList().get(0).getAttachUrl(), ".png");
                            logger.info("smallImgUrl = %s", smallImgUrl);
                        }
                        holder.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        IMUIHelper.displayImage2(holder.iconView, smallImgUrl, R.drawable.default_img_square);
                }

                holder.subtitleText.setText(DictUtils.getCollectionTagStr(type));
                // For type 1 the arrow view shows the sender's avatar. Other types set it back to
                // arrow_right, which resets recycled rows.
                IMUIHelper.displayImage(holder.arrowView, StringUtil.getHeadAvatarUrl(msgItem.getSenderId()), R.drawable.default_img_square);
                holder.valueText.setText(Util.getUserShowName(msgItem));
                // The time is scaled by 1000 in long arithmetic. For example, 3,000,000 becomes
                // 3,000,000,000, which would overflow an int.
                holder.statusText.setText(DateUtil.getShortDateStr(pbUserCollection.getTime() * 1000L));
            } else {
                // Non-message types always show the text title and plain arrow. The title is then
                // set per type, and only when the message holds book data (types 2, 3, 4) or
                // hotspot data (type 5).
                holder.titleText.setVisibility(View.VISIBLE);
                holder.iconView.setVisibility(View.GONE);
                holder.arrowView.setImageResource(R.drawable.arrow_right);
                holder.valueText.setText(DictUtils.getCollDesc(type));
                holder.statusText.setText(DateUtil.getShortDateStr(pbUserCollection.getTime() * 1000L));
                holder.subtitleText.setText(DictUtils.getCollectionTagStr(type));

                if (type == 2) {
                    if (null != pbUserCollection.getMsg() && pbUserCollection.getMsg().hasMsgBook()) {
                        //get bookName
                        String titleDisplayStr = Util.addFrenchQuotes(pbUserCollection.getMsg().getMsgBook().getBookName());
                        holder.titleText.setText(titleDisplayStr);
                    }
                } else if (type == 4) {
                    // get the sub chapter title
                    if (null != pbUserCollection.getMsg() && pbUserCollection.getMsg().hasMsgBook()) {
                        PbGsk.PbImMsgBook pbImMsgBook = pbUserCollection.getMsg().getMsgBook();
                        holder.titleText.setText(pbImMsgBook.getBookSubcataInfo());
                    }
                } else if (type == 3) {
                    // get the bookName
                    if (null != pbUserCollection.getMsg() && pbUserCollection.getMsg().hasMsgBook()) {
                        PbGsk.PbImMsgBook pbImMsgBook = pbUserCollection.getMsg().getMsgBook();
                        holder.titleText.setText(pbImMsgBook.getBookName());
                    }
                } else if (type == 5) {
                    if (null != pbUserCollection.getMsg() && pbUserCollection.getMsg().hasMsgHotspot()) {
                        // get the hotspotTitle
                        PbGsk.PbImMsgHotspot pbImMsgHotspot = pbUserCollection.getMsg().getMsgHotspot();
                        holder.titleText.setText(pbImMsgHotspot.getHotspotTitle());
                    }
                }
            }
        }

        return convertView;
    }
}
