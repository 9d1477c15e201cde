/*
 * Shows one collected entry: the sender's avatar and name, the collection type label and, for type
 * 1 entries, the message text or first image and the time it was saved. The entry arrives through
 * the static currentCollection, which startFromCollectionActivity sets before starting the
 * activity. onCreate reads it through showCollection after the views are bound, and
 * releaseResources clears it when the back button is pressed.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.IMUIHelper;

public class MyCollectionDetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView avatarView;
    private TextView  nameView;
    private TextView  typeView;

    private ViewGroup contentContainer;
    private TextView  textContent;
    private ImageView imageContent;
    private TextView  timeView;
    private AppManager appManager;
    /**
     * This is null if the activity is created without startFromCollectionActivity. It is also null
     * after releaseResources, in which case showCollection leaves the views empty.
     */
    private static PbGsk.PbUserCollection currentCollection;

    /**
     * Only collection type 1 fills the content area. Message type 1 shows text and message type 2
     * shows the first attachment as an image; any other message type leaves both views in their
     * layout state.
     */
    private void showCollection() {
        if (currentCollection == null || currentCollection.getMsg() == null)
            return;
        PbGsk.PbImMsgItem item = currentCollection.getMsg();
        int uid = item.getSenderId();
        IMUIHelper.displayImage(avatarView, StringUtil.getHeadAvatarUrl(uid),
                R.drawable.defaultuserhead);
        nameView.setText(Util.getUserShowName(item));
        typeView.setText(DictUtils.getCollectionTagStr(currentCollection.getType()));

        if (currentCollection.getType() == 1) {
            contentContainer.setVisibility(View.VISIBLE);
            if (item.getMsgType() == 1) {
                Util.disposeTextMsg(item.getMsgBody(), textContent,this,false);
                textContent.setVisibility(View.VISIBLE);
                imageContent.setVisibility(View.GONE);
            } else if (item.getMsgType() == 2) {
                textContent.setVisibility(View.GONE);
                imageContent.setVisibility(View.VISIBLE);
                // These stay empty when the message has no attachments, so both the image view and
                // the click listener get an empty URL.
                String showUrl = "";
                String bigUrl = "";
                if (item.getAttchList() != null && item.getAttchList().size() > 0) {
                    PbGsk.PbImMsgAttach attach = item.getAttchList().get(0);
                    //attach中的url没有后缀，所以加上.png
                    showUrl = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
                    bigUrl = OSSHelper.getInstance().getUrl(attach.getAttachUrl(), ".png");
                }
                IMUIHelper.displayImage2(imageContent, showUrl, R.drawable.defaultuserhead);
                imageContent.setOnClickListener(new OpenAlbumClickListener(this,bigUrl));
            }
            // The stored time is multiplied by 1000L to give milliseconds as a long. In int
            // arithmetic, a value such as 1,700,000,000 times 1000 would go past 2,147,483,647.
            timeView.setText("收藏于 " + DateUtil.getShortDateStr(currentCollection.getTime() * 1000L));
        } else {
            contentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Must follow setContentView, because every view is looked up in that layout.
     */
    private void initViews() {
        ((LinearLayout) findViewById(R.id.header_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.header_title)).setText(StringUtil.subStringForName(getString(R.string.collection_detail), 10));
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        typeView = (TextView) findViewById(R.id.tv_type);

        contentContainer = (ViewGroup) findViewById(R.id.content_area);
        textContent = (TextView) findViewById(R.id.tv_text);
        imageContent = (ImageView) findViewById(R.id.iv_image);
        timeView = (TextView) findViewById(R.id.tv_time);
    }

    private void initData() {

    }

    /**
     * Clears the shared entry only when appManager is set, which onCreate ensures.
     */
    private void releaseResources() {
        if (appManager != null) {
            appManager.finishActivityOfClass(MyCollectionDetailActivity.class);
            currentCollection = null;
            appManager = null;
        }
    }

    public static void startFromCollectionActivity(Context context, PbGsk.PbUserCollection collection) {
        // Must be set before the activity starts, since onCreate reads it in showCollection.
        currentCollection = collection;
        Intent intent = new Intent(context, MyCollectionDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                releaseResources();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_detail);

        // showCollection runs last because it writes into the views that initViews has just found.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);
        initData();
        initViews();
        showCollection();

    }
}
