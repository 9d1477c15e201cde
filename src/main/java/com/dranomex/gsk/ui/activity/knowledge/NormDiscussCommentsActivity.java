/*
 * Comment-entry screen with a fixed top-bar title. The reply box's TextWatcher makes the submit
 * button clickable only when the text is more than whitespace. Submit and back both simply finish
 * the activity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;

/**
 * 评论回复
 */
public class NormDiscussCommentsActivity extends BaseActivity implements TextWatcher, android.view.View.OnClickListener {
    
    private EditText contentEdit;
    
    private String title;
    
    private Button submitButton;
    
    private void bindEditText() {
        contentEdit = (EditText) findViewById(R.id.et_norm_reply_content);
        contentEdit.addTextChangedListener(this);
    }
    
    private void initTitle() {
        // initTitleBar later overwrites this with knowledge_norm, so this value never reaches the top
        // bar.
        title = getString(R.string.norm_comments);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout of the reply screen, so it uses the same edit box and submit button
        // ids.
        setContentView(R.layout.activity_norm_detail_comment);
        initTitle();
        // The watcher is registered before initTitleBar assigns submitButton. onTextChanged
        // dereferences submitButton, so no text change may happen between these two calls.
        bindEditText();
        initTitleBar();
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole text, not just the changed range. A box holding "  " or "\r" disables
        // submit, and "ok" enables it. trim already removes \n, \b, \t and \r, so the exact-match
        // checks add no extra cases.
        if (s.length() > 0) {
            if ((contentEdit.getText().toString().equalsIgnoreCase("\n"))
                || (contentEdit.getText().toString().equalsIgnoreCase("\b"))
                || (contentEdit.getText().toString().equalsIgnoreCase("\t"))
                || (contentEdit.getText().toString().equalsIgnoreCase("\r"))
                || (contentEdit.getText().toString().trim().equals(""))) {
                submitButton.setClickable(false);
            }
            else {
                submitButton.setClickable(true);
            }
        }
        else {
            submitButton.setClickable(false);
        }
    }
    
    public void initTitleBar() {
        title = getString(R.string.knowledge_norm);
        
        // 返回
        LinearLayout back = (LinearLayout) findViewById(R.id.ll_top_bar_back);
        back.setOnClickListener(this);
        
        submitButton = (Button) findViewById(R.id.btn_norm_submit_content);
        submitButton.setVisibility(View.VISIBLE);
        
        submitButton.setOnClickListener(this);
        // Submit stays disabled until the first non-blank text arrives.
        submitButton.setClickable(false);
        
        TextView titleText = (TextView) findViewById(R.id.tv_top_bar_title);
        titleText.setText(StringUtil.subStringForName(title, 10));
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submitting falls through to the back case and only closes the screen.
            case R.id.btn_norm_submit_content:
            case R.id.ll_top_bar_back:
                finish();
                break;
            
            default:
                break;
        }
    }
}
// End Class
