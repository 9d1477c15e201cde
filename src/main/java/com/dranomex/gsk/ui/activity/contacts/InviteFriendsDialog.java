/*
 * Confirmation popup run as an activity: it narrows its window, and its two buttons either close
 * it with no result or return "success" under "back" with result code 1002.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;

public class InviteFriendsDialog extends BaseActivity implements OnClickListener {
	
	private TextView cancelView;
	private TextView confirmView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.invitefriends_dialog);
		resizeWindow();
		initViews();
	}
	
	private void initViews(){
		// Cancel and confirm reuse the ids button_search and button_photo from the layout.
		cancelView = (TextView) findViewById(R.id.button_search);
		confirmView = (TextView) findViewById(R.id.button_photo);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
	}
	
	// Makes the dialog 80% of the screen width.
	@SuppressWarnings("deprecation")
	private void resizeWindow(){
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// E.g. a 1080-pixel-wide display gives a width of 864; the cast drops any fraction.
		p.width = (int) (d.getWidth() * 0.8);
		getWindow().setAttributes(p);		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_search:
			finish();
			break;
		case R.id.button_photo:
			Intent intent = getIntent();
			intent.putExtra("back", "success");
			setResult(1002, intent);
			finish();
			break;
		default:
			break;
		}
		
	}
}
