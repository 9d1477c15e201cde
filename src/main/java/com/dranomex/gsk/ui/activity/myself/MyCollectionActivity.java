/*
 * Shows a paged list of saved collection entries, lets the user enter an edit mode to select and
 * batch-delete entries, and opens a detail screen chosen by each entry's type. onCreate builds the
 * views, listeners, header and handler in that order, then requests the first page. updateList
 * applies a received PbUserCollectionList to the collections list that CollectionAdapter also
 * holds, according to the packet's update type: 1 replaces, 2 merges and 3 deletes. refreshData
 * pushes updates into the live instance found through AppManager. The static file helpers keep a
 * local copy of the same list, merged by the same update types.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgBook;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgHotspot;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollectionList;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.model.bean.UserListState;
import com.dranomex.gsk.ui.activity.knowledge.CraftContentDetailActivity;
import com.dranomex.gsk.ui.activity.knowledge.NormContentDetailActivity;
import com.dranomex.gsk.ui.activity.knowledge.NormDetailListActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsContentActivtiy;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener{
    Logger logger = Logger.getLogger(MyCollectionActivity.class);

    /**
     * Passed as the mode of updateList: APPEND puts a merged page after the current rows and
     * PREPEND puts it before them; refreshData uses PREPEND.
     */
    public static int MODE_APPEND = 0;
    public static int MODE_PREPEND = 1;

    /**
     * True while browsing. The header edit button flips it, and while it is false the edit bar
     * follows the adapter's selection instead of staying hidden.
     */
    boolean                  isNormalMode = true;
    CollectionAdapter        adapter;
    SingleLayoutListView     listView;
    Dialog                   tipDialog;
    Dialog                   deleteDialog;
    /**
     * Backing rows for CollectionAdapter. The same list is given to the adapter in initViews, so
     * updateList edits it in place and then calls notifyDataSetChanged rather than handing over a
     * new list.
     */
    List<UserListState>      collections;
    /**
     * Page size for the first request in onCreate, also used by updateList to decide whether a
     * full page means more may follow.
     */
    int                      pageSize = 20;
    private Button           editButton;
    private Button           deleteButton;
    private LinearLayout     editBar;
    private ViewGroup        emptyView;
    private Handler          handler;
    private AppManager       appManager;

    GSKNetApi netApi;

    
    /**
     * Name of the local file that readCollFileToPb and writeCollPbToFile read and rewrite through
     * FileUtil.
     */
    public static final String COLLECTION_FILE_NAME = "MyCollection.txt";
    

   
    
    /**
     * 
     * @param list
     * @param mode  APPEND:添加到后面  PREPEND:添加到前面
     */
    final void updateList(PbGsk.PbUserCollectionList list, int mode){
        listView.setVisibility(View.VISIBLE);
        if(list != null){
            int updateType = list.getUpdateType();
            List<PbGsk.PbUserCollection> oauths = list.getCollectionsList(); //网络返回的收藏列表
            //删除：从当前列表中移除对应的收藏
            if (updateType==3) {
            	
            	// Removes every row whose collection id and type both match an entry of the
            	// packet. Unlike delCollection, this keeps scanning after a match, so duplicate
            	// rows go too. The footer and load-more state are left as they were.
            	for (PbGsk.PbUserCollection user : oauths) {
	        	   for (Iterator<UserListState> userIterator = collections.iterator(); userIterator.hasNext();) {
	                    UserListState item = userIterator.next();
	                    
	                    PbGsk.PbUserCollection collection = item.getUsers();
	                   if(collection.getCollectionId().equals(user.getCollectionId()) && collection.getType()==user.getType()){//从收藏列表删除
	                	   userIterator.remove();
	                   }
	               }
				}
            	// Selected rows may have just been removed, so the adapter recounts its selection
            	// before the edit bar is shown or hidden from it.
            	adapter.recountSelected();
                updateEditBar();
            }else if (updateType == 2 ||
                    updateType == 1) {
                // Update type 1 replaces all rows. Each entry is inserted at index 0, so the order
                // is reversed: a packet of A, B, C leaves rows C, B, A.
                if (updateType == 1) {
                	collections.clear();
                	for (PbGsk.PbUserCollection collection : oauths) {
						UserListState  userOrAttachState= new UserListState(collection, false);
						collections.add(0, userOrAttachState);
					}
                }else {
                	// Update type 2 merges. Rows matching an incoming entry by id and type are
                	// dropped first, so an entry already shown moves to its new place instead of
                	// appearing twice.
                	delCollection(oauths, collections);
                	
                    if (mode == MODE_APPEND) {
                        for (PbGsk.PbUserCollection user : oauths) {
                            UserListState userOrAttachState = new UserListState(user, false);
                            collections.add(userOrAttachState);
                        }
                    } else if (mode == MODE_PREPEND) {
                        // Walking backwards while inserting at 0 keeps the packet's order: C, then
                        // B, then A are inserted, giving A, B, C ahead of the old rows.
                        for (int index = oauths.size() - 1; index >= 0; index--) {
                        	PbGsk.PbUserCollection user = oauths.get(index);
                            UserListState userOrAttachState = new UserListState(user, false);
                            collections.add(0, userOrAttachState);
                        }
                    }
                }

                // More pages are assumed only when this packet was a full page and fewer rows are
                // shown than the total count. For example, 20 of 20 received with 40 rows shown
                // and a total of 55 gives true, while 15 received gives false.
                boolean hasMore = oauths.size() == pageSize && collections.size() < list.getCollectionsCnt();
                listView.setCanLoadMore(hasMore);
                if (!hasMore)  //没有更多直接删除footerView
                {
                    listView.removeFooterView(listView.loadMoreFooter);
                }
                else
                {
                    // Only a paged merge (type 2) ends the list's load-more state; a full replace
                    // leaves it alone.
                    if(updateType == 2)
                    {
                        listView.onLoadMoreComplete();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

        // Runs even when list is null, so a null packet still switches between the empty view and
        // the list. The edit button only appears when there are rows.
        if (collections == null || collections.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            editBar.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            if (isNormalMode) {
                editBar.setVisibility(View.GONE);
            } else {
                updateEditBar();
            }
        }
    }
    
    

	/**
	 * Inserts each entry of addList at index 0 of the list that orgList returns, one by one, so
	 * addList's order ends up reversed ahead of the old entries. Null arguments or null lists do
	 * nothing.
	 */
	public static void addCollectionList(PbGsk.PbUserCollectionList orgList, PbGsk.PbUserCollectionList addList){
        if(orgList == null || addList == null )	return ;

        List<PbGsk.PbUserCollection> orgAttachs = orgList.getCollectionsList();
        List<PbGsk.PbUserCollection> addAttachs = addList.getCollectionsList();
        if(orgAttachs != null && addAttachs != null ){
            for (PbGsk.PbUserCollection attach : addAttachs) {                   
                orgAttachs.add(0, attach);     
            }
        }               
    }
    
    
    private void initHandler() {
        handler = new MyCollectionHandler(this);
    }

    private void bindListeners() {
        listView.setOnItemClickListener(new CollectionItemClickListener(this));
        listView.setOnItemLongClickListener(new CollectionItemLongClickListener(this));
    }

    /**
     * Removes only the first row whose collection matches user by id and type. Null arguments or
     * an empty list return at once.
     */
    public static void delCollection(PbGsk.PbUserCollection user, List<UserListState> list){
        if(user == null || list == null || list.isEmpty() ) return ;
        for (Iterator<UserListState> userIterator = list.iterator(); userIterator.hasNext();) {
            UserListState item = userIterator.next();
            if(item != null ){
                PbGsk.PbUserCollection collection = item.getUsers();
               if(collection.getCollectionId().equals(user.getCollectionId()) && collection.getType()==user.getType()){//从收藏列表删除
            	   userIterator.remove();
            	   break;
               }
            }
        }
    }
    
    /**
     * For each non-null entry of collections, removes the first matching row of destList, matching
     * by id and type. updateList uses it to clear rows before re-adding a merged page.
     */
    public static void delCollection(List<PbGsk.PbUserCollection> collections, List<UserListState> destList){
        if(collections == null || collections.isEmpty() || destList == null || destList.isEmpty() ) return ;
        int count = collections.size();
        for (int i = 0; i < count; i++) {
        	PbGsk.PbUserCollection user = collections.get(i);
            if(user == null )continue;
            for (Iterator<UserListState> userIterator = destList.iterator(); userIterator.hasNext();) {
                UserListState item = userIterator.next();
                PbGsk.PbUserCollection collection = item.getUsers();
                if(collection != null){
                   
                   if(collection.getCollectionId().equals(user.getCollectionId()) && collection.getType()==user.getType()){//从收藏列表删除
                	   userIterator.remove();
                	   break;
                   }
                }
            }
        }
    }

    /**
     * Removes from orgList's list every entry that matches an entry of delList by collection id
     * and type. writeCollPbToFile uses it on the file copy for both deletes and merges.
     */
    public static void delCollectionList(PbGsk.PbUserCollectionList orgList, PbGsk.PbUserCollectionList delList) {
        if(orgList == null || delList == null ) return ;
        List<PbGsk.PbUserCollection> orgCollections = orgList.getCollectionsList();
        List<PbGsk.PbUserCollection> delCollections = delList.getCollectionsList();
        if(orgCollections != null && delCollections != null ){
            for (PbGsk.PbUserCollection collection : delCollections) {                
                for (Iterator<PbGsk.PbUserCollection> iter = orgCollections.iterator(); iter.hasNext();) {
                    PbGsk.PbUserCollection item = iter.next();
                    if(item.getCollectionId().equals(collection.getCollectionId()) && item.getType()==collection.getType()){//从收藏列表删除
                        iter.remove();
                    }
                }
            }
        }
    }
    
    /**
     * Must run after setContentView. The list stays hidden and load-more stays off until
     * updateList shows data, and collections is created here before the adapter that shares it.
     */
    private void initViews() {
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        listView = (SingleLayoutListView) findViewById(R.id.lv_content);
        listView.setCanRefresh(false);
        listView.setAutoLoadMore(true);
        listView.setMoveToFirstItemAfterRefresh(false);
        listView.setDoRefreshOnUIChanged(false);
        listView.setCanLoadMore(false);
        editBar = (LinearLayout) findViewById(R.id.edit_bar);

        deleteButton = (Button) findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(this);

        if (isNormalMode) {
            editBar.setVisibility(View.GONE);
        } else {
            editBar.setVisibility(View.VISIBLE);
        }

        listView.setVisibility(View.GONE);
        collections = new ArrayList<UserListState>();
        adapter = new CollectionAdapter(this, isNormalMode, collections);
        listView.bindAdapter(adapter);
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    private void initHeader() {
        ((LinearLayout) findViewById(R.id.header_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.header_title)).setText(StringUtil.subStringForName(getString(R.string.my_collection), 10));
        editButton = (Button) findViewById(R.id.header_edit);
        editButton.setVisibility(View.GONE);
        editButton.setText(R.string.edit);
        editButton.setOnClickListener(this);
    }

    /**
     * Shows the delete bar only while the adapter has at least one selected row.
     */
    final void updateEditBar() {
        if (adapter.hasSelection()) {
            editBar.setVisibility(View.VISIBLE);
        } else {
            editBar.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes the instances of this class that AppManager tracks and drops the reference, so a
     * second call does nothing.
     */
    private void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(MyCollectionActivity.class);
            appManager = null;
        }
    }
    
    /**
     * Returns null when the file can't be read as a PbCltUser; the exception is printed, not
     * thrown.
     */
    public static  PbGsk.PbCltUser readCollFileToPb(){
        PbGsk.PbCltUser pbCltUser = null;
        try {
            pbCltUser = FileUtil.readToPb(COLLECTION_FILE_NAME);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pbCltUser;
    }

    /**
     * Applies a packet to the open instance, if AppManager has one, adding merged entries in front
     * of the current rows. Packets without a collection list are ignored.
     */
    public static final void refreshData(PbGsk.PbCltUser user) {
        AppManager app = AppManager.getAppManager();
        if(app!=null && user!=null){
            final MyCollectionActivity collectionActivity =(MyCollectionActivity) app.getActivity(MyCollectionActivity.class);
            if (collectionActivity != null) {
                if(user!=null){
                    if (user.hasCollection()) {
                    	collectionActivity.updateList(user.getCollection(), MODE_PREPEND);
                    }
                }
            }
        }
    }
    
    /**
     * Mirrors updateList on the file. Type 1 overwrites the file with the packet, type 3 removes
     * matching entries from the stored list, and type 2 removes them and then re-adds them at the
     * front. Any other type reads nothing and writes nothing. A packet whose list is empty returns
     * before any of this.
     */
    public static void writeCollPbToFile(PbGsk.PbCltUser pbCltUser){
        //更新收藏信息
        if(pbCltUser==null || !pbCltUser.hasCollection())return;
        
        PbGsk.PbUserCollectionList collectionsList = pbCltUser.getCollection();
        if(collectionsList==null || collectionsList.getCollectionsList()==null ||   collectionsList.getCollectionsList().isEmpty()) return;
        
        int updateType=collectionsList.getUpdateType();
        if(updateType==1){//更新全量
            FileUtil.writeToPb(pbCltUser, COLLECTION_FILE_NAME, false);
        }else {
            PbGsk.PbCltUser oldPbuser=null;
            if(updateType==3){//删除

                oldPbuser=readCollFileToPb();
                if (oldPbuser!=null) {
                    MyCollectionActivity.delCollectionList(oldPbuser.getCollection(),collectionsList);
                }
           
            }else if (updateType==2) {
                oldPbuser=readCollFileToPb();
                if (oldPbuser==null) {//读不到本地文件时给它一个空的PbCltUser，避免出错
                    oldPbuser=PbGsk.PbCltUser.newBuilder().build();
                }
                PbGsk.PbUserCollectionList allCollParentListOfFile = oldPbuser.getCollection();
                MyCollectionActivity.delCollectionList(allCollParentListOfFile,collectionsList);//删除
                MyCollectionActivity.addCollectionList(allCollParentListOfFile,collectionsList);//添加
               
            }
            // Still null when the file couldn't be read for a delete, or when the type was not 2
            // or 3, so the file is left untouched.
            if (oldPbuser!=null) {
                FileUtil.writeToPb(oldPbuser, COLLECTION_FILE_NAME, false);
            }
        }
    }

	/**
	 * Picks the screen by collection type: 1 opens MyCollectionDetailActivity, 2 the norm list, 3
	 * craft content, 4 norm content and 5 a hotspot page; other types do nothing. Types 3 and 4
	 * pass ids through Integer.parseInt, which throws NumberFormatException on non-numeric ids.
	 */
	public final void openCollectionDetail(PbGsk.PbUserCollection collection) {
		if (collection != null) {
			switch (collection.getType()) {
				case 1:
					MyCollectionDetailActivity.startFromCollectionActivity(this, collection);
					break;
				case 2:
					PbGsk.PbImMsgItem newsNormal = collection.getMsg();
					PbGsk.PbImMsgBook normBook = newsNormal.getMsgBook();
					if (normBook != null) {
						String normBookId = normBook.getBookId();
						Intent normalIntent = new Intent(this, NormDetailListActivity.class);
						normalIntent.putExtra("sid", normBookId);
						normalIntent.putExtra(NormDetailListActivity.EXTRA_SOURCE, 3);
						startActivity(normalIntent);
					}
					break;
				case 3:
					PbGsk.PbImMsgItem newsCraft = collection.getMsg();
					PbGsk.PbImMsgBook craftBook = newsCraft.getMsgBook();
					if (craftBook != null) {
						String craftBookId = craftBook.getBookId();
						Intent craftIntent = new Intent(this, CraftContentDetailActivity.class);
						craftIntent.putExtra("technologyId", Integer.parseInt(craftBookId));
						craftIntent.putExtra("name", craftBook.getBookName());
						craftIntent.putExtra(CraftContentDetailActivity.SOURCE_ACTIVITY_KEY, 3);
						startActivity(craftIntent);
					}
					break;
				case 4:
					PbGsk.PbImMsgItem newsNormal2 = collection.getMsg();
					PbGsk.PbImMsgBook normBook2 = newsNormal2.getMsgBook();
					if (normBook2 != null) {
						int bookId = Integer.parseInt(normBook2.getBookId());
						int subCataId = Integer.parseInt(normBook2.getBookSubcataId());
						String subCataInfo = normBook2.getBookSubcataInfo();
						NormContentDetailActivity.startFromCollection(this, normBook2, bookId, subCataId,
								subCataInfo);
					}
					break;
				case 5:
					PbGsk.PbImMsgItem hotspot = collection.getMsg();
					PbGsk.PbImMsgHotspot holeSpot = hotspot.getMsgHotspot();
					if (holeSpot != null) {
						String hotSpotId = holeSpot.getHotspotId();
						if (!StringUtil.isEmpty(hotSpotId)) {
							// The page URL is built from the hotspot id, so an empty id opens
							// nothing.
							TopNewsContentActivtiy.startActivity(this,2, ForwordUtils.getHotSpotUrl(hotSpotId), hotSpotId);
						}
					}
					break;
			}
		}
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                releaseAppManager();
                finish();
                break;
            case R.id.btn_delete:
                // Only asks for confirmation; the dialog's listeners carry out the cancel or the
                // batch delete.
                deleteDialog = DialogUtil.showChoiceDialog(this, "确认删除所选收藏吗？", "取消",
                        "确认", new CollectionDialogCancelListener(this),
                        new CollectionBatchDeleteListener(this));
                break;
            case R.id.header_edit:
                // Switching mode in either direction drops any selection before the adapter
                // redraws, and the button label flips between edit and finish.
                isNormalMode = !isNormalMode;

                adapter.clearSelection();
                adapter.setSelectionMode(isNormalMode);
                adapter.notifyDataSetChanged();

                if (isNormalMode) {
                    editButton.setText(R.string.edit);
                    editBar.setVisibility(View.GONE);
                } else {
                    editButton.setText(R.string.finish);
                    updateEditBar();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with AppManager so that refreshData can find this instance and
        // releaseAppManager can finish it.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);
        setContentView(R.layout.activity_my_collection);
        initViews();
        bindListeners();

        initHeader();
        // The handler must exist before GSKNetApi is built with it. The first page, starting at 0
        // with pageSize entries, is then requested behind a progress dialog.
        initHandler();
        netApi = new GSKNetApi(handler);
        ProgressUtil.showProgressDialog(this, getString(R.string.request_msg));
        netApi.getCollectionPage(0, pageSize);
    }
}
