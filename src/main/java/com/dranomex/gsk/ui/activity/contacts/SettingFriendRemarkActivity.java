/*
 * Edits the remark for one friend and sends it to the server through GSKNetApi. onCreate reads
 * friendId and the current remark from the intent, sets up the title bar, prefills the edit box
 * and then builds the net API with the handler. Both back paths return result code 1005 with the
 * remark field under "back", which LookFriendActivity reads in its onActivityResult.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.widget.SearchEditText;

public class SettingFriendRemarkActivity extends BaseActivity implements View.OnClickListener {

    private int maxRemarkLength = 32;
    /**
     * Remark from the "friendRemark" extra; it is returned under "back" when the page closes.
     */
    String remark;
    private int friendId;
    private Handler handler;
    private DataBaseManager dataBaseManager;
    private GSKNetApi netApi;
    SearchEditText remarkEditText;
    Dialog errorDialog;
    Logger logger = Logger.getLogger(SettingFriendRemarkActivity.class);
    
    // 字符限制的dialog
    private void showErrorDialog(String error) {
        // Shows the error text in a dialog whose dismiss listener is given this activity.
        errorDialog = DialogUtil.showDialog(this, 0, error, 0, new SettingFriendRemarkDismissListener(this));
    }

    private void initRemarkEdit() {
        remarkEditText = (SearchEditText) findViewById(R.id.set_remark_edit);
        
        // The box is prefilled only with a non-empty remark, and the cursor is then moved to the
        // end of the text.
        if (!StringUtil.isEmpty(remark)) {
            remarkEditText.setText(remark);
        }
        CharSequence text = remarkEditText.getText();
        // Placing the selection at the text length puts the cursor after the prefilled remark.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // friendId defaults to 0 when the extra is missing.
        friendId = intent.getIntExtra("friendId", 0);
        remark = intent.getStringExtra("friendRemark");
    }

    @SuppressLint("HandlerLeak")
    public void initHandler() {
        handler = new SettingFriendRemarkHandler(this);
    }
    
    public void initViews() {
        LinearLayout remarkLayout = (LinearLayout) findViewById(R.id.back_layout);
        remarkLayout.setOnClickListener(this);
        Button remarkButton = (Button) findViewById(R.id.menu_btn);
        remarkButton.setVisibility(View.VISIBLE);
        remarkButton.setOnClickListener(this);
        TextView titleView = (TextView) findViewById(R.id.title_view);
        titleView.setText(StringUtil.subStringForName(getString(R.string.back_set_remarks), 10));
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same result as the top back button: code 1005 with the remark
        // under "back".
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("back", remark);
            setResult(1005, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            
            case R.id.back_layout:// 顶部返回按钮
                Intent intent = getIntent();
                intent.putExtra("back", remark);
                setResult(1005, intent);
                finish();
                break;
            case R.id.menu_btn:// 确定按钮
                // There are three cases. Empty input clears the remark by sending "". Text that
                // trims to fewer than 2 characters shows the error dialog and sends nothing.
                // Anything else is sent as typed, untrimmed. For example, " a " is refused, while
                // "ab " is sent with its trailing space.
                String noteDisplayName = remarkEditText.getText().toString();
                if (StringUtil.isEmpty(noteDisplayName)) {
                    netApi.setFriendRemark(friendId, "");
                } else if (noteDisplayName.trim().length() < 2) {
                    showErrorDialog("备注需要为4-32个长度");
                } else {
                    netApi.setFriendRemark(friendId, noteDisplayName);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_friend_remark_activity);
        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }
        readIntentExtras();
        initViews();
        initRemarkEdit();
        // The handler must exist before GSKNetApi is built with it on the next line.
        initHandler(); //注册Handler
        netApi = new GSKNetApi(handler);
    }
}
