/*
 * Lists the fixed work-experience ranges from ages through ShowAgeAdapter, together with the
 * "yearsOfWorking" value taken from the intent. Item taps are handed to ShowAgeItemClickListener.
 * The title-bar back button and the back key both deregister from AppManager and then finish.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.adapter.show.ShowAgeAdapter;

public class ShowAgeActivity extends BaseActivity implements View.OnClickListener {

	private AppManager appManager;
	private ListView listView;
	private ShowAgeAdapter adapter;
	private String title;
	private String yearsOfWorking;
	private boolean pending;
	private int selected;

	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.left_layout);
		backButton.setOnClickListener(this);
		ImageView right = (ImageView) activity.findViewById(R.id.right_icon);
		right.setOnClickListener(this);
		right.setVisibility(View.GONE);
		TextView titleText = (TextView) activity.findViewById(R.id.title_text);
		titleText.setText(title);
	}

	private void initList() {
		this.listView = (ListView) findViewById(R.id.show_list);
		// ages is set by a field initialiser, so it is already filled when onCreate runs, even
		// though it is declared at the end of the class.
		this.adapter = new ShowAgeAdapter(ShowAgeActivity.this, ages, yearsOfWorking);
		this.listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new ShowAgeItemClickListener(this));
	}

	/**
	 * Only deregisters from AppManager; callers call finish() themselves. Setting appManager to
	 * null makes repeated calls do nothing.
	 */
	public void finishSelf() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(ShowAgeActivity.class);
			this.appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_layout:
			finishSelf();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_age_activity);

		if (this.appManager == null) {
			this.appManager = AppManager.getAppManager();
			this.appManager.addActivity(this);
		}

		if (this.getIntent().getExtras() != null) {
			this.yearsOfWorking = this.getIntent().getExtras().getString("yearsOfWorking");
		}

		// title is not assigned anywhere before this, so the my_company string is always used.
		if (this.title == null || this.title.equalsIgnoreCase("")) {
			this.title = getString(R.string.my_company);
		}
		this.setupTitleBar(this, title);

		this.initList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishSelf();
			finish();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Eight range labels, in the order they appear in the list.
	 */
	private String[] ages = new String[] { "1年", "1-3年", "3-5年", "5-8年", "8-10年", "10-13年", "13-15年", "15年以上" };
}
