/*
 * Reply screen whose title reads "回复  " followed by the discusser name passed in the intent. A
 * TextWatcher on the reply box makes the submit button clickable only when the text holds
 * something besides whitespace. Both the submit button and the back button only finish the
 * activity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Intent;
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
 * 回复评论
 */
public class NormDiscussAnswerActivity extends BaseActivity implements TextWatcher, android.view.View.OnClickListener {
    
    private EditText contentEdit;
    
    private String replyTitle;
    
    private String discusserName;
    
    private Button submitButton;
    
    private void bindEditText() {
        contentEdit = (EditText) findViewById(R.id.et_norm_reply_content);
        contentEdit.addTextChangedListener(this);
    }
    
    private void initReplyTitle() {
        Intent intent = getIntent();
        discusserName = intent.getStringExtra("discusser");
        // If the discusser extra is missing, the name is null and string concatenation produces
        // "回复  null".
        replyTitle = "回复  " + discusserName;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_detail_comment);
        // Must run before initTitleBar, which shows replyTitle in the top bar.
        initReplyTitle();
        initTitleBar();
        // Registered after initTitleBar, so submitButton is assigned before the first text event reaches
        // onTextChanged.
        bindEditText();
    }
    
    /**
     * Only onTextChanged is needed to toggle the button; the other two TextWatcher callbacks are
     * required by the interface.
     */
    @Override
    public void afterTextChanged(Editable s) {
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the edit box's full text rather than the changed span. Input that trims to empty
        // stays unclickable: "\n\t" gives false, while " a " gives true. trim also strips \n, \b,
        // \t and \r, so the four exact-match checks give the same result as the trim test alone.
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
        // 返回
        LinearLayout back = (LinearLayout) findViewById(R.id.ll_top_bar_back);
        back.setOnClickListener(this);
        
        submitButton = (Button) findViewById(R.id.btn_norm_submit_content);
        submitButton.setVisibility(View.VISIBLE);
        
        submitButton.setOnClickListener(this);
        // The button starts unclickable, because no text has arrived yet.
        submitButton.setClickable(false);
        
        TextView title = (TextView) findViewById(R.id.tv_top_bar_title);
        // subStringForName limits the top-bar title to 10 characters of name.
        title.setText(StringUtil.subStringForName(replyTitle, 10));
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The submit id falls through to the back case, so submitting closes the screen just
            // as back does.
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
