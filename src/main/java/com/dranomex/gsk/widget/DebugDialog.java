/*
 * A debug dialog that shows the app's stored and in-memory state in a list beside a row of
 * buttons. onCreate inflates the layout, registers this dialog as click listener on every button
 * and hides both the list panel and the detail panel. Each data case in onClick shows the list
 * panel and empties the list fields through clearLists. It then fills the field that belongs to
 * its mode from GSKData, the database helper, GlobalConfiguration or the network request log.
 * Finally it sets a new DebugListAdapter, built from this dialog and that mode, on the list view.
 * onCreate must run before any click, since onClick uses the views and dbHelper it assigns.
 */
package com.dranomex.gsk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.StringPair;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.FriendInitialComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map.Entry;
import java.util.Vector;

/**
 * Debug dialog
 */
public class DebugDialog extends Dialog implements android.view.View.OnClickListener{
	
	/**
	 * Mode codes handed to DebugListAdapter together with this dialog; each onClick case that
	 * builds an adapter passes one of them.
	 */
	private static final int MODE_BLANK = 1;
	private static final int MODE_FRIENDS = 2;
	private static final int MODE_GROUPS = 3;
	private static final int MODE_USERS = 4;
	private static final int MODE_SESSIONS = 5;
	private static final int MODE_SPARE_1 = 6;
	private static final int MODE_SPARE_2 = 7;
	private static final int MODE_REQUEST_LOG = 8;
	private static final int MODE_RECOMMEND = 9;
	private static final int MODE_TASKS = 10;
	private static final int MODE_PROJECTS = 11;
	private static final int MODE_DETAILS = 12;
	private static final int MODE_SPARE_4 = 13;
	private static final int MODE_PROTOBUF = 14;
	private static final int MODE_CONFIG = 15;
	private static final int MODE_PROJECT_INFO = 16;
	
	/**
	 * Replaced by a new adapter on each click that shows data; null until the first such click.
	 */
	private DebugListAdapter adapter = null;

	private Button listEmptyButton;
	private Button friendMapButton;
	private Button friendMapSecondButton;
	private Button friendListButton;
	private Button groupButton;
	private Button userButton;
	private Button sessionButton;
	private Button requestLogButton;
	private Button recommendButton;
	private Button taskButton;
	private Button projectButton;
	private Button detailButton;
	private Button protobufButton;
	private Button configButton;
	private Button projectInfoButton;
	private Button closePanelButton;
	private ListView listView;
	private LinearLayout panelLayout;
	
	/**
	 * Package-visible lists that onClick fills, one per mode. They are allocated once and cleared
	 * in place by clearLists, except sessionList and projectList, which onClick reassigns.
	 */
	List<PbGsk.PbUserFriend> friendList = new ArrayList<PbGsk.PbUserFriend>();
	List<PbGsk.PbCltGroupItem> groupList = new ArrayList<PbGsk.PbCltGroupItem>();
	List<PbGsk.PbUserInfo> userList = new ArrayList<PbGsk.PbUserInfo>();
	List<ChatMessage> sessionList = new ArrayList<ChatMessage>();
	List<ChatMessage> imSessionList = new ArrayList<ChatMessage>();
	List<PbGsk.PbImMsgItem> imMsgList = new ArrayList<PbGsk.PbImMsgItem>();
	List<StringPair> requestLogList = new ArrayList<StringPair>();
	List<PbGsk.PbUserRecommendFriend> recommendList = new ArrayList<PbGsk.PbUserRecommendFriend>();
	List<PbGsk.PbPrjTask> taskList = new ArrayList<PbGsk.PbPrjTask>();
	List<PbGsk.PbPrjInfo> projectList = new ArrayList<PbGsk.PbPrjInfo>();
	List<PbGsk.PbPrjDetails> detailList = new ArrayList<PbGsk.PbPrjDetails>();
	/**
	 * Name/index rows for the protobuf size view, where index carries a serialized byte count
	 * rather than a position.
	 */
	List<DebugItem> sizeItems = new ArrayList<DebugItem>();
	/**
	 * Title/message rows for the configuration view.
	 */
	List<DebugInfo> configItems = new ArrayList<DebugInfo>();
	List<PbGsk.PbPrjInfo> projectInfoList = new ArrayList<PbGsk.PbPrjInfo>();

	
	/**
	 * Assigned in onCreate; the session case of onClick loads its rows through it.
	 */
	private IMDbHelper dbHelper;	
	DataBaseManager dataBaseManager;
	
	/**
	 * Detail panel and its list; onCreate hides the panel and the close-detail button hides it
	 * again.
	 */
	LinearLayout detailPanelLayout;
	ListView detailListView;
	private Button closeDetailButton;
	
	public DebugDialog(Context context) {
		super(context);
	}

	protected DebugDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public DebugDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * Empties every list field in place, so a mode never shows rows left over from an earlier
	 * click.
	 */
	private void clearLists(){
		friendList.clear();
		groupList.clear();
		userList.clear();
		sessionList.clear();
		imSessionList.clear();
		imMsgList.clear();
		requestLogList.clear();
		recommendList.clear();
		taskList.clear();
		projectList.clear();
		detailList.clear();
		sizeItems.clear();
		configItems.clear();
		projectInfoList.clear();
	}	
	
	@Override
    public void onClick(View v) {
        // Branches on the clicked view's id; an id with no case falls to default and does nothing.
        switch (v.getId()) {
        	case R.id.dlg_debug_close_panel_btn:
        		// Hides the list panel only; the adapter and list contents stay until the next
        		// data button.
        		panelLayout.setVisibility(View.GONE);
        		break;
            case R.id.clear_second_map:
            	panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
            	// newest requests first
    			for(StringPair requestUrl : GSKNetUtil.getRequestLog()) {
    				// Inserting each entry at index 0 reverses the log's iteration order: entries
    				// a, b, c are listed as c, b, a.
    				requestLogList.add(0, requestUrl);
    			}
    			adapter = new DebugListAdapter(this, MODE_REQUEST_LOG);
    			listView.setAdapter(adapter);
    			break;
            case R.id.send_msg:
            	panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
            	PbGsk.PbCltUser user = GSKData.getInstance().loginUser;
            	// With no logged-in user the lists are still cleared but no new adapter is set, so
            	// the list view keeps the previous adapter.
            	if (user != null){
	            	DebugItem totalItem = new DebugItem(this);
	            	totalItem.name = "total len:";
	            	// First row holds the byte size of the whole serialized user message.
	            	totalItem.index = user.getSerializedSize();
	            	sizeItems.add(totalItem);
	        		
	            	// serialized size of each message-typed field
	            	for (Entry<FieldDescriptor, Object> entry : user.getAllFields().entrySet()) {
						// getAllFields yields only fields that are set, and repeated fields come
						// back as lists. This check therefore keeps only singular sub-message
						// fields, and scalars and repeated fields get no row.
						if (entry.getValue() instanceof GeneratedMessage) {
							GeneratedMessage message = (GeneratedMessage)entry.getValue();
							DebugItem item = new DebugItem(this);
			            	// Each row is named by the field's fully qualified protobuf name.
			            	item.name = entry.getKey().getFullName();
			            	item.index = ((GeneratedMessage)entry.getValue()).getSerializedSize();
			            	sizeItems.add(item);
						}
					}
	            	
	            	DebugItem prjItem = new DebugItem(this);
	            	prjItem.name = "pbprjdetail: ";
	            	// Adds the project details size as a row of its own, even when the loop above
	            	// has already listed that field. An unset field yields the default instance,
	            	// whose size is 0.
	            	prjItem.index = user.getPrjDetails().getSerializedSize();
	            	sizeItems.add(prjItem);
	            	
	    			adapter = new DebugListAdapter(this, MODE_PROTOBUF);
	    			listView.setAdapter(adapter);
            	}
            	
            	break;
            case R.id.dlg_debug_config_btn:
            	panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
            	// Each configuration row pairs a fixed title with a value read from
            	// GlobalConfiguration at click time, so the view reflects the configuration as it
            	// is now.
            	DebugInfo tipsInfo = new DebugInfo(this);
    			tipsInfo.title = "tips";
    			tipsInfo.message = GlobalConfiguration.getInstance().getTips();
    			configItems.add(tipsInfo);
    			
    			DebugInfo cdnInfo = new DebugInfo(this);
    			cdnInfo.title = "cdn";
    			cdnInfo.message = GlobalConfiguration.getInstance().getCdn();
    			configItems.add(cdnInfo);
    			
    			DebugInfo newsInfo = new DebugInfo(this);
    			newsInfo.title = "news";
    			newsInfo.message = GlobalConfiguration.getInstance().getNews();
    			configItems.add(newsInfo);
    			
    			DebugInfo qrCodeInfo = new DebugInfo(this);
    			qrCodeInfo.title = "qrcode";
    			qrCodeInfo.message = GlobalConfiguration.getInstance().getQrCode();
    			configItems.add(qrCodeInfo);
    			
    			DebugInfo versionInfo = new DebugInfo(this);
    			versionInfo.title = "version";
    			versionInfo.message = GlobalConfiguration.getInstance().getVersion();
    			configItems.add(versionInfo);
    			
    			DebugInfo updateTypeInfo = new DebugInfo(this);
    			updateTypeInfo.title = "updateType";
    			// The update value is turned into text with String.valueOf, as is the image style
    			// value further down.
    			updateTypeInfo.message = String.valueOf(GlobalConfiguration.getInstance().getUpdate());
    			configItems.add(updateTypeInfo);
    			
    			DebugInfo downloadUrlInfo = new DebugInfo(this);
    			downloadUrlInfo.title = "downloadUrl";
    			downloadUrlInfo.message = GlobalConfiguration.getInstance().getDownloadUrl();
    			configItems.add(downloadUrlInfo);
            	
            	DebugInfo apiUrlInfo = new DebugInfo(this);
    			apiUrlInfo.title = "apiUrl";
    			apiUrlInfo.message = GlobalConfiguration.getInstance().getApi();
    			configItems.add(apiUrlInfo);
    			
    			DebugInfo styleTypeInfo = new DebugInfo(this);
    			styleTypeInfo.title = "StyleType";
    			styleTypeInfo.message = String.valueOf(GlobalConfiguration.getInstance().getImgStyle());
    			configItems.add(styleTypeInfo);
    			
    			DebugInfo downpagueInfo = new DebugInfo(this);
    			downpagueInfo.title = "downpage";
    			downpagueInfo.message = GlobalConfiguration.getInstance().getDownloadPage();
    			configItems.add(downpagueInfo);
    			
    			DebugInfo ipInfo = new DebugInfo(this);
    			ipInfo.title = "ip";
    			// Host and port are joined by one space, so a port of 8080 shows as the host
    			// followed by " 8080".
    			ipInfo.message = SysConstant.serverHost + " " + SysConstant.serverPort;
    			configItems.add(ipInfo);
    			
    			DebugInfo taskRootUrlInfo = new DebugInfo(this);
    			taskRootUrlInfo.title = "task root url";
    			// These two rows read static fields of TaskUrlConstant rather than
    			// GlobalConfiguration.
    			taskRootUrlInfo.message = TaskUrlConstant.baseUrl;
    			configItems.add(taskRootUrlInfo);
    			
    			DebugInfo taskRootSearchUrlInfo = new DebugInfo(this);
    			taskRootSearchUrlInfo.title = "task root search url";
    			taskRootSearchUrlInfo.message = TaskUrlConstant.baseUrlAlt;
    			configItems.add(taskRootSearchUrlInfo);
    			
    			DebugInfo fbUrlInfo = new DebugInfo(this);
    			fbUrlInfo.title = "feedback url";
    			fbUrlInfo.message = GlobalConfiguration.getInstance().getFeedback();
    			configItems.add(fbUrlInfo);
    			
    			DebugInfo api2UrlInfo = new DebugInfo(this);
    			api2UrlInfo.title = "api2 url";
    			api2UrlInfo.message = GlobalConfiguration.getInstance().getApi2();
    			configItems.add(api2UrlInfo);
    			
    			adapter = new DebugListAdapter(this, MODE_CONFIG);
    			listView.setAdapter(adapter);
            	
    			break;
        	case R.id.list_session:
        		panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
		    	// Sessions are loaded from the database helper on each click and sorted with
		    	// CommonUtil.sortImSessionMsg; the field now refers to the list loadSessions
		    	// returned.
		    	sessionList = dbHelper.loadSessions();
		    	CommonUtil.sortImSessionMsg(sessionList);
		    	
		    	adapter = new DebugListAdapter(this, MODE_SESSIONS);
				listView.setAdapter(adapter);
				
				break;
			case R.id.list_empty:
				// Unlike the other data cases, this one does not call clearLists, so the list
				// fields keep what the last click put in them.
				panelLayout.setVisibility(View.VISIBLE);
				
				adapter = new DebugListAdapter(this, MODE_BLANK);
				listView.setAdapter(adapter);
				break;
			case R.id.list_global_friends:
			case R.id.list_local_friends:
			case R.id.list_recommend:
				panelLayout.setVisibility(View.VISIBLE);
				
				clearLists();
				
				// The three buttons share the friend mode and differ only in their source. Global
				// friends are sorted with FriendInitialComparator, local search results keep map
				// iteration order, and the recommend button copies validationFriendList as it is.
				if (v.getId() == R.id.list_global_friends) {
					for (Entry<Integer, PbGsk.PbUserFriend> entry : GSKData.getInstance().friends.entrySet()) {
						friendList.add(entry.getValue());
					}
					Collections.sort(friendList, new FriendInitialComparator());
				} else if (v.getId() == R.id.list_local_friends) {
					for (Entry<Integer, PbGsk.PbUserFriend> entry : GSKData.getInstance().searchFriends.entrySet()) {
						friendList.add(entry.getValue());
					}
				} else if (v.getId() == R.id.list_recommend) {
					friendList.addAll(GSKData.getInstance().validationFriendList);
				}
				
				adapter = new DebugListAdapter(this, MODE_FRIENDS);
				listView.setAdapter(adapter);
				break;
			case R.id.list_group:
				panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
            	for (Entry<String, PbGsk.PbCltGroupItem> entry : GSKData.getInstance().imGroups.entrySet()) {
    				groupList.add(entry.getValue());
    			}
            	// Groups are ordered with GroupItemTimeComparator, built with this dialog.
            	Collections.sort(groupList, new GroupItemTimeComparator(this));
            	adapter = new DebugListAdapter(this, MODE_GROUPS);
    			listView.setAdapter(adapter);
    			
    			break;
			case R.id.list_user:
				panelLayout.setVisibility(View.VISIBLE);
            	clearLists();
            	
            	// User infos appear in map iteration order, without sorting.
            	for (Entry<Integer, PbGsk.PbUserInfo> entry : GSKData.getInstance().friendInfos.entrySet()) {
            		userList.add(entry.getValue());
    			}
            	
            	adapter = new DebugListAdapter(this, MODE_USERS);
    			listView.setAdapter(adapter);
            	
				break;
			case R.id.list_recommend_users:
	            panelLayout.setVisibility(View.VISIBLE);
	            clearLists();
	            
	            // addAll copies the recommended friends into the dialog's own list.
	            recommendList.addAll(GSKData.getInstance().getRecommendFriends());
	            
	            adapter = new DebugListAdapter(this, MODE_RECOMMEND);
	            listView.setAdapter(adapter);
	            break;
	        case R.id.list_project:
	            panelLayout.setVisibility(View.VISIBLE);
	            clearLists();
	            
	            // The field is reassigned to the list GSKData returns rather than filled, so
	            // projectList no longer refers to the list created with the dialog.
	            projectList = GSKData.getInstance().getProjectList();
	            
	            adapter = new DebugListAdapter(this, MODE_PROJECTS);
	            listView.setAdapter(adapter);
	            break;
	        case R.id.list_task:
	            panelLayout.setVisibility(View.VISIBLE);
	            clearLists();
	            
	            // When GSKData holds no task list, the view opens with no rows.
	            if (GSKData.getInstance().taskList != null) {
	            	taskList.addAll(GSKData.getInstance().taskList.getTasksList());
	            }
	            
	            adapter = new DebugListAdapter(this, MODE_TASKS);
	            listView.setAdapter(adapter);
	            break;
	        case R.id.list_project_details:
	        	panelLayout.setVisibility(View.VISIBLE);
	            clearLists();
	            
	            for (Entry<String, PbGsk.PbPrjDetails> entry : GSKData.getInstance().projectDetails.entrySet()) {
	            	detailList.add(entry.getValue());
    			}
	            // Project details are ordered with ProjectOwnerTimeComparator, built with this
	            // dialog.
	            Collections.sort(detailList, new ProjectOwnerTimeComparator(this));
	            
	            adapter = new DebugListAdapter(this, MODE_DETAILS);
	            listView.setAdapter(adapter);
	            break;
	        case R.id.list_recommend_projects:
	        	panelLayout.setVisibility(View.VISIBLE);
	            clearLists();
	            
	            Vector<PbGsk.PbPrjInfo> recommendProjects = GSKData.getInstance().getRecommendProjects();
	            // Copies the recommended projects into the dialog's own list.
	            projectInfoList.addAll(recommendProjects);
	            
	            adapter = new DebugListAdapter(this, MODE_PROJECT_INFO);
	            listView.setAdapter(adapter);
	            break;
	        case R.id.dlg_debug_close_detail_btn:
	        	// Hides only the detail panel; the list panel keeps its state.
	        	detailPanelLayout.setVisibility(View.GONE);
	        	break;
			default:
				break;
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before the findViewById calls below, which would otherwise
		// return null.
		setContentView(R.layout.dlg_debug);
		
		// dbHelper has to be set here because the session case of onClick depends on it.
		dbHelper = IMDbHelper.instance(getContext());
		dataBaseManager = DataBaseManager.getInstance();
		
		listView = (ListView)findViewById(R.id.dlg_debug_content_list);
		panelLayout = (LinearLayout)findViewById(R.id.dlg_debug_right_panel);
		closePanelButton = (Button)findViewById(R.id.dlg_debug_close_panel_btn);
		closeDetailButton = (Button)findViewById(R.id.dlg_debug_close_detail_btn);
		
		detailPanelLayout = (LinearLayout)findViewById(R.id.dlg_debug_detail_panel);
		detailListView = (ListView)findViewById(R.id.dlg_debug_detail_list);
		
        listEmptyButton = (Button)findViewById(R.id.list_empty);
        friendMapButton = (Button)findViewById(R.id.list_global_friends);
        friendMapSecondButton = (Button)findViewById(R.id.list_local_friends);
        friendListButton = (Button)findViewById(R.id.list_recommend);
        groupButton = (Button)findViewById(R.id.list_group);
        userButton = (Button)findViewById(R.id.list_user);
        sessionButton = (Button)findViewById(R.id.list_session);
        // requestLogButton is looked up by the id clear_second_map and protobufButton by send_msg.
        // onClick switches on these same ids, so the request log and protobuf size views answer to
        // them.
        requestLogButton = (Button)findViewById(R.id.clear_second_map);
        recommendButton = (Button)findViewById(R.id.list_recommend_users);
        taskButton = (Button)findViewById(R.id.list_task);
        projectButton = (Button)findViewById(R.id.list_project);
        detailButton = (Button)findViewById(R.id.list_project_details);
        protobufButton = (Button)findViewById(R.id.send_msg);
        configButton = (Button)findViewById(R.id.dlg_debug_config_btn);
        projectInfoButton = (Button)findViewById(R.id.list_recommend_projects);
        
        listEmptyButton.setOnClickListener(this);
        closePanelButton.setOnClickListener(this);
        friendMapButton.setOnClickListener(this);
        friendMapSecondButton.setOnClickListener(this);
        friendListButton.setOnClickListener(this);
        groupButton.setOnClickListener(this);
        userButton.setOnClickListener(this);
        sessionButton.setOnClickListener(this);
        requestLogButton.setOnClickListener(this);
        recommendButton.setOnClickListener(this);
        taskButton.setOnClickListener(this);
        projectButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        protobufButton.setOnClickListener(this);
        configButton.setOnClickListener(this);
        projectInfoButton.setOnClickListener(this);
        closeDetailButton.setOnClickListener(this);
        
        // Both panels start hidden; any data button makes the list panel visible again.
        panelLayout.setVisibility(View.GONE);
        detailPanelLayout.setVisibility(View.GONE);
	}
}
