/*
 * Shows a searchable list of project or group members. onCreate reads projectId and sessionType
 * from the extras, binds a SearchPrjMemberAdapter created with mode 3 to the list, and attaches a
 * SearchTextWatcher to the search box. The activity registers itself with AppManager on create and
 * removes itself on back, returning result code 123 with its starting intent.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupBaseUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchPrjMemberActivity extends BaseActivity  implements OnClickListener{
	private ListView listView;
	
	private Activity activity;
	private LinearLayout backLayout;
	private Button confirmButton;
	
	SearchPrjMemberAdapter adapter;
	private ImageView clearButton;
	
	SearchEditText searchEdit;
	String keyword = new String();
	
	private AppManager appManager;
	
	String projectId ;
	int sessionType;
	private TextView titleText;
	
	List<PbPrjUser> projectUsers = new ArrayList<PbPrjUser>();
	List<PbCltGroupBaseUser> groupUsers = new ArrayList<PbCltGroupBaseUser>();
	
	/**
	 * Removes this class from the AppManager stack; the null check covers a call made before
	 * onCreate has set appManager.
	 */
	private void removeFromStack() {
		if (appManager != null)
			appManager.removeActivity(SearchPrjMemberActivity.class);
	}
	
	/**
	 * Hides the right-hand image, confirm and clear buttons, so back is the only way out, and sets
	 * a fixed title.
	 */
	private void initViews() {

		backLayout = (LinearLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
		
		ImageView imageView = (ImageView)findViewById(R.id.right_button);
		imageView.setVisibility(View.GONE);
		
		confirmButton = (Button)findViewById(R.id.btn_right);
		confirmButton.setVisibility(View.GONE);
		titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("选择成员");
		clearButton = (ImageView)findViewById(R.id.clear_button);
		clearButton.setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			removeFromStack();
			// Returns the custom result code 123 along with the intent that started this screen.
			setResult(123, getIntent());
			
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        activity = this;
        appManager = AppManager.getAppManager();
        appManager.addActivity(this);
        
        Bundle bundle = getIntent().getExtras();
        projectId = bundle.getString("projectId");
        sessionType = bundle.getInt("sessionType");
        listView = (ListView)findViewById(R.id.list_view);
        searchEdit = (SearchEditText)findViewById(R.id.edit_search);
        // Runs after setContentView, because initViews looks up views in that layout.
        initViews();
        
        // The 3 passed here equals the adapter's MODE_PROJECT. Which list is shown still depends
        // on sessionType.
        adapter = new SearchPrjMemberAdapter(this,projectId,3,sessionType);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}
}
