/*
 * Shows the remind-settings page, whose only entry row opens the group message settings screen.
 * onCreate registers the activity with the shared AppManager, sets the header title and wires the
 * click listeners. The header return control and the back key both call releaseAppManager before
 * finish, so the AppManager stops tracking this class before the activity closes.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;

public class MessageRemindActivity extends BaseActivity implements
	View.OnClickListener {

    private AppManager appManager = null;

    private String title;
    private RelativeLayout groupSettingLayout;

    // 标题栏布局
    private void setupHeader(Activity activity, String title) {
	LinearLayout imgReturn = (LinearLayout) activity
		.findViewById(R.id.img_tab_return);
	imgReturn.setOnClickListener(this);
	ImageView st = (ImageView) activity.findViewById(R.id.img_setting);
	st.setOnClickListener(this);
	// INVISIBLE rather than GONE keeps the settings icon's space in the header while hiding it,
	// and an invisible view receives no clicks despite the listener.
	st.setVisibility(View.INVISIBLE);
	TextView txtTitle = (TextView) activity.findViewById(R.id.txt_title);
	txtTitle.setText(title);

    }

    // 初始化群组消息设置入口
    private void initViews() {

	// This row is the only content control wired here; its clicks go to the second case in
	// onClick.
	groupSettingLayout = (RelativeLayout) findViewById(R.id.mCreatePushCheckLayout2);

	groupSettingLayout.setOnClickListener(this);

    }

    /**
     * The null check plus resetting the field makes a second call, for example from both the
     * return control and the back key, do nothing.
     */
    private void releaseAppManager() {
	if (appManager != null) {
	    appManager.finishActivityOfClass(MessageRemindActivity.class);
	    appManager = null;
	}
    }

    @Override
    public void onClick(View paramView) {
    	Intent intent;
	switch (paramView.getId()) {
	case R.id.img_tab_return:
	    releaseAppManager();
	    finish();
	    break;

	case R.id.mCreatePushCheckLayout2:
		intent = new Intent();
		// A plain explicit intent with no extras, so the settings screen gets no data from this
		// one.
		intent.setClass(MessageRemindActivity.this, GroupMessageSettingActivity.class);
		startActivity(intent);
		break;
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.messageremind_page);

	// 获取当前的AppManager，并将当前Activity加入堆栈
	if (appManager == null) {
	    appManager = AppManager.getAppManager();
	    appManager.addActivity(this);
	}
	// Falls back to the resource string when title is null or empty; equalsIgnoreCase against an
	// empty string matches only an empty title.
	if (title == null || title.equalsIgnoreCase("")) {
	    title = getString(R.string.my_close_remind);
	}
	setupHeader(this, title);

	initViews();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    releaseAppManager();
	    finish();
	    // Returning true consumes the back key, so the default back handling does not run after
	    // finish.
	    return true;
	} else {
	    return super.onKeyDown(keyCode, event);
	}
    }

}
