/*
 * Shows a small dialog-styled screen with actions for one chat message: copy its text, delete it,
 * forward it or add it to collections. The message's id, type, content and image path arrive as
 * intent extras in onCreate. The type then decides which actions are visible, and each action
 * closes the screen once it has run. Deletion works through DataBaseManager and then removes the
 * message from the open MessageActivity.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.util.CollectionUtils;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;

import java.util.List;

public class MessageOperDialog extends BaseActivity implements View.OnClickListener {
    /**
     * 复制 删除 转发 收藏
     */
    private ListView listView;
    /**
     * Each visible entry is one action handled in onClick.
     */
    private TextView copyView, deleteView, assignView, titleView, collectView;
    private View dividerView;
    private DataBaseManager dataBaseManager;
    ChatMessage messageInfo;
    String msgId;
    List<String> idList;
    private String msgContent;
    private String friendName;
    // 图片消息存在sd的路径地址
    private String imagePath;
    private int msgType;
    private Context context;
    private AppManager appManager;
    MessageActivity messageActivity;
    /**
     * Static, so the first onCreate in the process creates it and later ones reuse it.
     */
    private static IMDbHelper dbHelper;

    /**
     * Must run after the extras are read, because it copies msgId into the message object used for
     * deletion. Type 1 shows every action, type 2 hides copy, and type 3 keeps only delete. Any
     * other type leaves the layout's default visibility.
     */
    private void initViews() {
        messageInfo = new ChatMessage();
        messageInfo.setMsgId(msgId);
        titleView = (TextView) findViewById(R.id.title);
        copyView = (TextView) findViewById(R.id.copy);
        deleteView = (TextView) findViewById(R.id.delete);
        assignView = (TextView) findViewById(R.id.assign);
        collectView = (TextView) findViewById(R.id.collect);
        dividerView = findViewById(R.id.divider);
        copyView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        assignView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        if (msgType == 1) {
            copyView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
            assignView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            collectView.setVisibility(View.VISIBLE);
        } else if (msgType == 2) {
            copyView.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
            assignView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            collectView.setVisibility(View.VISIBLE);
        } else if (msgType == 3) {
            copyView.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
            assignView.setVisibility(View.GONE);
            collectView.setVisibility(View.GONE);
        }
    }

    private void adjustWindowWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 宽度设为屏幕宽度的80%
        lp.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy:// 如果是复制消息
                ClipboardManager clipboard = (ClipboardManager) this
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // API level 11 and above uses ClipData; older systems use the legacy setText call.
                if (Build.VERSION.SDK_INT >= 11) {
                    ClipData clip = ClipData.newPlainText("data", msgContent);
                    clipboard.setPrimaryClip(clip);
                } else {
                    clipboard.setText(msgContent);
                }

                MessageOperDialog.this.finish();
                break;
            case R.id.delete:// 如果是删除消息，1.从数据库中删除该消息；2.去内存中找到该消息的对象，并删除
                // The message object holds only the id, so deletion is keyed by msgId. The toast
                // and the removal from the list run only when the database reports success, but
                // the dialog closes either way.
                if (dataBaseManager.deleteMessage(messageInfo)) {
                    Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT)
                            .show();
                    // MessageActivity comes from AppManager's registry and is not checked for null
                    // here.
                    messageActivity.removeMessage(msgId);
                }
                MessageOperDialog.this.finish();
                break;
            case R.id.assign:// 如果是转发 开始 转发
                // Forwarding passes the content, type, id and image path on to AssignActivity
                // unchanged.
                Intent intent = new Intent();
                Bundle sendContent = new Bundle();
                sendContent.putString("msgContent", msgContent);
                sendContent.putInt("msgType", msgType);
                sendContent.putString("msgId", msgId);
                sendContent.putString("imagePath", imagePath);
                intent.putExtras(sendContent);
                intent.setClass(this, AssignActivity.class);
                startActivity(intent);
                MessageOperDialog.this.finish();
                break;
            case R.id.collect:
                // The 1 is the kind argument passed to addCollection. The default callback is
                // bound to this dialog, which is already closing.
                CollectionUtils.getInstance().addCollection(msgId, 1,
                        CollectionUtils.getInstance()
                                .getDefaultCallback(MessageOperDialog.this));
                MessageOperDialog.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_messageoper);
        adjustWindowWidth();
        context = this;
        if (this.getIntent().getExtras() != null) {
            msgId = this.getIntent().getExtras().getString("msgId");
            msgType = this.getIntent().getExtras().getInt("msgType");
            msgContent = this.getIntent().getExtras().getString("msgContent");
            friendName = this.getIntent().getExtras().getString("friendName");
            imagePath = this.getIntent().getExtras().getString("imagePath");

        }
        appManager = AppManager.getAppManager();
        messageActivity = (MessageActivity) appManager
                .getActivity(MessageActivity.class);
        initViews();

        // The database manager is fetched after initViews, which is safe because only onClick uses
        // it.
        if (dataBaseManager == null) {
            dataBaseManager = DataBaseManager.getInstance();
        }

        if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }

    }

}
