/*
 * Lists the user's chat and discussion groups for per-group message settings, or an empty view
 * when there are none. loadGroups copies entries of group type 3 and type 2 from the shared
 * GSKData.imGroups map into two lists, sorts each with GroupWeightComparator, and appends the type
 * 2 list after the type 3 one, so chatGroups ends up holding both. That combined list and a
 * GroupMessageSettingHandler go to a GroupMessageSettingAdapter for the list view. compareNames
 * orders two names by their first character.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.model.bean.FriendProfile;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.adapter.chatgroup.GroupMessageSettingAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GroupMessageSettingActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout emptyLayout;
	private ListView listView;
	
	ToggleButton notifyToggle;

	public List<PbCltGroupItem> chatGroups = new ArrayList<PbCltGroupItem>();
	public List<PbCltGroupItem> discussionGroups = new ArrayList<PbCltGroupItem>();
	private List<FriendProfile> settingItems = new ArrayList<FriendProfile>();

	GroupMessageSettingAdapter adapter;

	
	private AppManager appManager;
	
	 private IMDbHelper dbHelper ;
	

	JsonParse jsonParser;
	private String title;

	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.title_back_layout);
		backButton.setOnClickListener(this);
		
		ImageView titleCloseView = (ImageView) activity.findViewById(R.id.title_button_close);
		titleCloseView.setOnClickListener(this);
		titleCloseView.setVisibility(View.INVISIBLE);
		
		TextView titleNameText = (TextView) activity.findViewById(R.id.title_name_text);
		titleNameText.setText(title);
	}

	private Handler handler;
	
    /**
     * Sorts in place, so the list passed in is reordered.
     */
    private void sortGroups(List<PbCltGroupItem> groups){
    	Collections.sort(groups, new GroupWeightComparator(this));
    }
	private void loadGroups() {
		for(Map.Entry<String, PbCltGroupItem> entry: GSKData.getInstance().imGroups.entrySet()){
			String persistentKey = entry.getKey();
			PbCltGroupItem item = entry.getValue();
			
			// Any group type other than 2 or 3 is left out of both lists.
			if (item.getGroupType() == 2 || item.getGroupType() == 3) {
				if(item.getGroupType() == 3){
					chatGroups.add(item);
				}else if(item.getGroupType() == 2){
					discussionGroups.add(item);
				}
			}
		}
		sortGroups(chatGroups);
		sortGroups(discussionGroups);
		// Appending after the separate sorts keeps all type 3 groups ahead of all type 2 groups,
		// each in weight order: for example, types 2, 3 and 3 in the map become the two type 3
		// groups followed by the type 2 one.
		chatGroups.addAll(discussionGroups);
	}
	

	
	private void initViews() {
		emptyLayout = (LinearLayout) findViewById(R.id.chat_setting_empty_view);
		listView = (ListView) findViewById(R.id.chat_setting_list);
		notifyToggle = (ToggleButton) this.findViewById(R.id.notify_toggle);
		
		if (adapter == null) {
			// Built once, with the handler from initHandler. onCreate runs initHandler and loadGroups first,
			// so both are ready here.
			adapter = new GroupMessageSettingAdapter(this, chatGroups,handler);
		}
		listView.setAdapter(adapter);
	}

	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(GroupMessageSettingActivity.class);
			appManager = null;
		}
	}
	private void sortChatGroups(){
		Collections.sort(chatGroups, new GroupNameComparator(this));
	}

	final void updateEmptyState() {
		// At least one group shows the list and hides the empty view; none does the reverse.
		if (chatGroups.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Compares names by their first character after upper-casing, not by the whole string. When
	 * Util.isEmpty holds for the left name only the result is -1, for the right only 1, and for
	 * both 0. When Util.isWord accepts both first letters they compare by String.compareTo, so
	 * 'apple' against 'Bob' compares 'A' with 'B' and gives a negative result.
	 */
	public int compareNames(String left, String right) {
		int result = 0;
		if (Util.isEmpty(left) && Util.isEmpty(right)) {
			result = 0;
		}else if (Util.isEmpty(left)) {
			result = -1;
		}else if (Util.isEmpty(right)) {
			result = 1;
		}else {
			String ltCaption = "";
			String rtCaption = "";
			
			// The catch leaves a caption empty if taking the first character fails.
			try {
				ltCaption = left.toUpperCase().substring(0, 1);
				rtCaption = right.toUpperCase().substring(0, 1);
			}catch (Exception e) {}
			
			if (Util.isWord(ltCaption) && Util.isWord(rtCaption)) {
				result = ltCaption.compareTo(rtCaption);
			}else if (Util.isNumeric(ltCaption) && Util.isWord(rtCaption)) {
				result = 1;
			}else if (Util.isNumeric(rtCaption) && Util.isWord(ltCaption)) {
				result = -1;
			}else if (Util.isNumeric(ltCaption) && Util.isNumeric(rtCaption)) {
				// Both captions are single characters here, so parsing compares one digit each:
				// names starting '2' and '10' compare 2 with 1 and give 1.
				int leftValue = Integer.parseInt(ltCaption);
				int rightValue = Integer.parseInt(rtCaption);
				
				result = (leftValue > rightValue ? 1 : (leftValue < rightValue ? -1 : 0));
			}else if (Util.isAllWord(ltCaption) && !Util.isAllWord(rtCaption)) {
				result = -1;
			}else if (!Util.isAllWord(ltCaption) && Util.isWord(rtCaption)) {
				result = 1;
			}
		}
		return result;
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_message_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.group_cart_str);
		}
		setupTitleBar(this, title);
		// Order matters: initHandler creates handler, loadGroups fills chatGroups, and then initViews
		// gives both to the adapter; the list or the empty view shows for what was loaded.
		initHandler();
		loadGroups();
		initViews();
		updateEmptyState();
	}
	
	@SuppressLint("HandlerLeak")
	public void initHandler(){
		handler = new GroupMessageSettingHandler(this);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from AppManager and finishes, and true consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
