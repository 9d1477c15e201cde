/*
 * Shows the privacy settings screen with four toggles bound to single bits of the current user's
 * setting mask and a row that asks before clearing chat history. loadSettings reads the mask into
 * the toggles with listenerEnabled lowered, and only then are the per-bit listeners attached. The
 * clear row opens a yes/cancel dialog whose two listeners were created with the activity itself.
 * onCreate registers with AppManager, obtains the IMDbHelper instance, builds the views, then the
 * handler, and finally a GSKNetApi that takes that handler.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {
    private String title;
    private AppManager appManager;
    boolean listenerEnabled = true;
    Dialog choiceDialog;
    GSKNetApi netApi;
    private Handler handler;

    private ToggleButton firstToggle;
    private ToggleButton secondToggle;
    private ToggleButton thirdToggle;
    private ToggleButton fourthToggle;
    private RelativeLayout clearChatLayout;
    private IMDbHelper dbHelper;

    /**
     * Sets or clears one bit: flag 0x0B with bit 0x04 set gives 0x0F, and with bit 0x02 cleared
     * gives 0x09.
     */
    final int applyFlag(int flag, boolean value, int bit) {
        return ((value) ? (flag | bit) : (flag & ~bit));
    }

    private void initTitleBar(Activity activity, String string) {
        LinearLayout backLayout = (LinearLayout) activity.findViewById(R.id.title_back_layout);
        backLayout.setOnClickListener(this);
        ImageView icoImageView = (ImageView) activity.findViewById(R.id.title_icon);
        icoImageView.setOnClickListener(this);
        icoImageView.setVisibility(View.INVISIBLE);
        TextView titleTextView = (TextView) activity.findViewById(R.id.title_text);
        titleTextView.setText(string);
    }

    /**
     * The dialog is kept in choiceDialog, which is package-visible so the listener objects holding
     * this activity can reach it.
     */
    private void showClearDialog(String string) {
		choiceDialog = DialogUtil.showChoiceDialog(this, string,
				getString(R.string.yes), getString(R.string.cancel),
				positiveListener, negativeListener);
    }

    private void initEmpty() {

    }

    /**
     * Field initializers run when the instance is created, before onCreate, so both listeners
     * exist whenever the dialog is shown.
     */
    View.OnClickListener positiveListener = new PrivacyDialogDismissListener(this);

    View.OnClickListener negativeListener = new PrivacyDialogCloseListener(this);

    private void initViews() {
        clearChatLayout = (RelativeLayout) this.findViewById(R.id.privacy_selected_clearRecord_layout);
        clearChatLayout.setOnClickListener(this);
        firstToggle = (ToggleButton) findViewById(R.id.privacy_selected_first_switch);
        secondToggle = (ToggleButton) findViewById(R.id.privacy_selected_second_switch);
        thirdToggle = (ToggleButton) findViewById(R.id.privacy_selected_third_switch);
        fourthToggle = (ToggleButton) findViewById(R.id.privacy_selected_fourth_switch);
        // States are loaded before the listeners are set, so the initial setChecked calls cannot
        // reach them.
        loadSettings();
        firstToggle
                .setOnCheckedChangeListener(new PrivacyBit1Listener(this));
        secondToggle
                .setOnCheckedChangeListener(new PrivacyBit2Listener(this));
        thirdToggle
                .setOnCheckedChangeListener(new PrivacyBit8Listener(this));
        fourthToggle
                .setOnCheckedChangeListener(new PrivacyBit4Listener(this));
    }

    /**
     * Toggle order does not follow bit order: the third toggle is 0x08 and the fourth is 0x04,
     * matching the listeners attached in initViews. A mask of 0x0B turns on the first, second and
     * third toggles and leaves the fourth off; with no user info all four keep their current
     * state.
     */
    final void loadSettings() {
        PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
        listenerEnabled = false;
        if (userInfo != null) {
            firstToggle.setChecked((userInfo.getSetting() & 0x01) == 0x01);
            secondToggle.setChecked((userInfo.getSetting() & 0x02) == 0x02);
            thirdToggle.setChecked((userInfo.getSetting() & 0x08) == 0x08);
            fourthToggle.setChecked((userInfo.getSetting() & 0x04) == 0x04);
        }
        listenerEnabled = true;
    }

    private void unregisterActivity() {
        if (appManager != null) {
            appManager.finishActivityOfClass(PrivacySettingActivity.class);
            appManager = null;
        }
    }

    public void initHandler() {
        handler = new PrivacySettingHandler(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_back_layout:
            unregisterActivity();
            finish();
            break;
        case R.id.privacy_selected_clearRecord_layout:
            showClearDialog("确定要清空聊天记录?");
            break;
        default:
            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_privacy_setting);
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        // title is private and assigned nowhere else, so the string resource is always used.
        if (title == null || title.equalsIgnoreCase("")) {
            title = getString(R.string.setting_privacy);
        }

        if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }
        initTitleBar(this, title);
        initEmpty();
        initViews();
        // The handler is built before netApi so GSKNetApi is constructed with a non-null handler.
        initHandler();
        if (netApi == null) {
            netApi = new GSKNetApi(handler);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            unregisterActivity();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
