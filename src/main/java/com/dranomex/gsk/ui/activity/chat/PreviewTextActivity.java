/*
 * Shows the "content" string extra full screen; a tap on the text's parent view closes the
 * activity through CloseClickListener.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;

public class PreviewTextActivity extends BaseActivity {
    TextView contentText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previewtext);
        contentText = (TextView) findViewById(R.id.activity_previw_text_content);
        String content = getIntent().getStringExtra("content");
        contentText.setText(content);

        View parent = (View) contentText.getParent();
        parent.setOnClickListener(new CloseClickListener(this));

    }

}
