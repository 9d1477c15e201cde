/*
 * Shows the catalog tree of one standard, named by the sid extra, in an expandable list. onCreate
 * reads sid, sets up the views and header, and creates CraftCategoryHandler. It then starts
 * NormContentApi.loadStandardDetail(sid) with that handler. Group and child clicks open
 * NormContentDetailActivity with ids read from the first element of catalogRoots. The header
 * handles back, a more dialog with collect and forward actions, and a home button. The detail area
 * opens NormStandardDetailActivity for the same sid.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.LabelValue;
import com.dranomex.gsk.model.bean.TreeGroup;
import com.dranomex.gsk.ui.activity.task.TaskReceiverActivity;
import com.dranomex.gsk.ui.adapter.knowledge.ExpandableCateAdapter;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.util.List;

public class CraftCategoryActivity extends BaseActivity implements View.OnClickListener,
		ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	Logger logger = Logger.getLogger(CraftCategoryActivity.class);
	LabelValue catalog;
	String selectedKey;
	private Handler handler;
	List<TreeGroup> catalogRoots;
	ExpandableCateAdapter catalogAdapter;
	String title;
	private AppManager appManager;
	private Context context;
	TextView headerLeft;
	TextView headerRight;
	private LinearLayout detailLayout;
	ExpandableListView catalogList;
	private NormContentApi api;
	String sid;
	/**
	 * Intent extra key read by readSidFromIntent; sid is null when the extra is absent.
	 */
	public static final String EXTRA_SID = "sid";
	Dialog moreDialog;
	
	private void initViews() {
		headerLeft = (TextView) findViewById(R.id.header_left_btn);
    	headerRight = (TextView) findViewById(R.id.header_right_btn); 
        
        detailLayout = (LinearLayout) findViewById(R.id.craft_category_detail);
        catalogList = (ExpandableListView) findViewById(R.id.craft_category_catalogs);
        
        detailLayout.setOnClickListener(this);
        catalogList.setOnChildClickListener(this);
        catalogList.setOnGroupClickListener(this);
    }
	
	private void readSidFromIntent() {
		sid = getIntent().getStringExtra(EXTRA_SID);
	}
	
	/**
	 * Asks AppManager to finish activities of TaskReceiverActivity class and drops the reference,
	 * so a second call does nothing.
	 */
	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(TaskReceiverActivity.class);
			appManager = null;
		}
	}
	
	/**
	 * Returns the first root; an empty catalogRoots makes get(0) throw IndexOutOfBoundsException.
	 */
	public TreeGroup getRootGroup() {
		TreeGroup group = catalogRoots.get(0);
		return group;
	}
	
    /**
     * Must run before onCreate builds NormContentApi, because the API is constructed with this
     * handler.
     */
    public void createHandler() {
    	handler = new CraftCategoryHandler(this);
    }
    
    public void initHeader() {
    	title = getString(R.string.S33);
    	
    	((LinearLayout) findViewById(R.id.header_title_back_button)).setOnClickListener(this);
        
    	ImageView mMoreImage = (ImageView) findViewById(R.id.header_title_right_button_many);
    	mMoreImage.setImageResource(R.drawable.morebtn_normal);
    	mMoreImage.setOnClickListener(this);
    	
    	ImageView mHomeImage = (ImageView) findViewById(R.id.header_title_right_button_one);
    	mHomeImage.setImageResource(R.drawable.home_btn);
    	mHomeImage.setOnClickListener(this);
    	mHomeImage.setVisibility(View.VISIBLE);
        
    	TextView mTitleTV = (TextView) findViewById(R.id.header_title_text);
    	// The title is cut with subStringForName to at most a length of 10.
    	mTitleTV.setText(StringUtil.subStringForName(title, 10));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.craftw_category_layout);
        
        context = this;
        
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        
        readSidFromIntent();
        initViews();
        initHeader();
        createHandler();
        // Order matters: sid is read and the handler created before the detail request starts.
        api = new NormContentApi(handler);
        api.loadStandardDetail(sid);
    }

    /**
     * Built once at field initialisation and passed to the dialog each time the more button is
     * pressed.
     */
    View.OnClickListener firstActionListener = new CraftCategoryCollectClickListener(this);
    View.OnClickListener secondActionListener = new CraftCategoryForwardClickListener(this);
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.craft_category_detail:
			Intent intent = new Intent(this, NormStandardDetailActivity.class);
			// Passes this activity's sid field unchanged, as a string.
			intent.putExtra("sid", sid);
			startActivity(intent);
			break;
		case R.id.header_title_back_button:
			releaseAppManager();
	        finish();
			break;
		case R.id.header_title_right_button_many:
			// The dialog is kept in moreDialog so other code can reach it after it is shown.
			moreDialog = DialogUtil.showNormCatalogDetail(this, firstActionListener, secondActionListener);
			break;
		case R.id.header_title_right_button_one:
			// Passes this class to KnowledgeUtils.backToNormHomePage.
			KnowledgeUtils.backToNormHomePage(getClass());
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Only groups that are not selected open the detail page; returning false still lets
		// ExpandableListView expand or collapse the group.
		if(!catalogRoots.get(0).getItems().get(groupPosition).isSelected()){
			// This local sid shadows the field and comes from the root group's getCount(), not
			// from the intent extra.
			int sid = catalogRoots.get(0).getCount();
			int catalogId = catalogRoots.get(0).getItems().get(groupPosition).getNodeId();
			String catalogName = catalogRoots.get(0).getItems().get(groupPosition).getNodeName();
			Intent intent = new Intent(this, NormContentDetailActivity.class);
			// Ids are sent as strings, together with the group's name.
			intent.putExtra("sid", String.valueOf(sid));
			intent.putExtra("catId", String.valueOf(catalogId));
			intent.putExtra("catalogName", catalogName);
			startActivity(intent);
		}
		return false;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// The same root-level count is sent as sid, as in onGroupClick.
		int sid = catalogRoots.get(0).getCount();
		int catalogId = catalogRoots.get(0).getItems().get(groupPosition).getChildren()
				.get(childPosition).getNodeId();
		String parentCatalogName = catalogRoots.get(0).getItems().get(groupPosition).getNodeName();
		int parentCatalogId = catalogRoots.get(0).getItems().get(groupPosition).getNodeId();
		String catalogName = catalogRoots.get(0).getItems().get(groupPosition).getChildren()
				.get(childPosition).getNodeName();
		Intent intent = new Intent(this, NormContentDetailActivity.class);
		intent.putExtra("sid", String.valueOf(sid));
		intent.putExtra("catId", String.valueOf(catalogId));
		intent.putExtra("catalogName", catalogName);
		// The parent id is put as an int, while sid and catId are put as strings.
		intent.putExtra("parentCatalogId", parentCatalogId);
		intent.putExtra("parentCatalogName", parentCatalogName);
		startActivity(intent);
		// Returning false leaves the click unconsumed, so the list's default child-click handling
		// still runs.
		return false;
	}
    
}
