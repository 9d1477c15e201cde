/*
 * Shows a comment page in a plain WebView whose URL arrives in the newsCommitUrl intent extra.
 * onCreate wires the title bar buttons, reads the URL and then loads it. The back button finishes
 * the activity, and the comment button runs a script inside the page that is loaded.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class CommentActivity extends BaseActivity implements View.OnClickListener{
    private WebView commentWebView;
    private ImageView submitButton;
    private ImageView closeButton;
    /**
     * Set only from the intent extras in onCreate, before initWebView reads it.
     */
    private String commitUrl;

    private void initTitleBar() {
    	submitButton = (ImageView) findViewById(R.id.comment);
    	closeButton = (ImageView) findViewById(R.id.back_btn);
    	submitButton.setOnClickListener(this);
    	closeButton.setOnClickListener(this);
    }

    private void initWebView(){
    	commentWebView = (WebView)findViewById(R.id.commentWebView);
        commentWebView.getSettings().setJavaScriptEnabled(true);
        commentWebView.loadUrl(commitUrl);
    }

    private void callCommentScript(){
        // Runs through a javascript: URL, so it acts on whatever page the WebView currently shows.
        commentWebView.loadUrl("javascript:xxx()");
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id selects between closing and running the
        // page script.
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;

            case R.id.comment:
                callCommentScript();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_layout);
        initTitleBar();
        // With no extras, only a toast is shown and commitUrl stays unset.
        if(getIntent().getExtras()!=null){
            commitUrl = getIntent().getExtras().getString("newsCommitUrl");
        }else{
            ToastUtil.showToast(this, "CommentActivityurl未收到");
        }
        // Must follow the extras read, because initWebView loads commitUrl immediately.
        initWebView();
    }
}
