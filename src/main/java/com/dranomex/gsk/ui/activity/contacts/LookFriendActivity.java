/*
 * Shows the profile page of a contact found in the local friend cache, and hands off to the
 * non-friend page when the id from the launch extras has no cached friend. onCreate binds the
 * views and click listeners, then calls loadData. loadData reads the extras and fills the name,
 * remark and profile fields from the cached PbUserFriend and PbUserInfo. It then starts a server
 * query for the user and reloads the avatar after evicting it from the image caches. Clicks go
 * through onClick to the chat page, the remark editor, the avatar viewer, the QR code page or a
 * more-options dialog. The remark editor's reply comes back in onActivityResult with result code
 * 1005, and leaving through either back path returns result code 1004 with "success" to the
 * caller.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class LookFriendActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Contact id read from the "friendId" extra; it stays 0 when the activity is started without
     * extras, and the chat button only opens a chat when it is above 0.
     */
    int friendId;
    private String avatarUrl;
    private LinearLayout backLayout;
    private TextView shortNameView;
    
    private Button chatButton;
    GSKNetApi netApi;
    public String groupId;
    Dialog moreDialog; // 更多菜单的dialog
    private TextView extraView;
    private LinearLayout moreLayout;
    /**
     * Starts as the "back" extra; onActivityResult sets it to "success" when the remark editor
     * returns a remark, or returns none while the cached friend still has one.
     */
    private String backResult;
    private boolean isShowing;
    /**
     * Value of the "sessionType" extra; 5 hides the chat button, and the value is passed on
     * unchanged to the non-friend page.
     */
    private int sessionType;
    /**
     * Cached friend record looked up by friendId; null routes to the non-friend page, and the
     * remark click re-reads it through GSKData.getFriend.
     */
    private PbUserFriend friend;
    private ImageView backgroundView;
    private TextView jobTitleView;
    private TextView yearsOfWorkingView;
    private TextView companyView;
    private TextView phoneView;
    private TextView locationView;
    private TextView jobTypeView;
    private TextView companyTypeView;
    private TextView remarkView;
    private TextView nameView;
    private TextView nicknameView;
    private RelativeLayout remarkLayout;
    private RelativeLayout qrCodeLayout;
    private ImageView avatarView;
    private Handler handler;
    /**
     * Activity registry; loadData sets and registers it, and exitActivity removes this class from
     * it and clears the field.
     */
    AppManager appManager;
    Logger logger = Logger.getLogger(LookFriendActivity.class);
    
    @SuppressLint("HandlerLeak")
    public void initHandler() {
        handler = new TaskHandlerHolder(LookFriendActivity.this);
    }
    
    /**
     * Order matters here: the handler must exist before the net API is made with it, and the
     * extras must be read before the friend is looked up. When the friend is cached, the page is
     * first filled from cached data and the server query is started afterwards.
     */
    private void loadData() {
        // Registers this activity with the app-wide manager only while the field is null;
        // exitActivity clears the field again.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        //判断朋友是否存在，如果不存在，则跳转到非好友页面
        initHandler(); //注册Handler
        // The API object is created once and kept across later loadData calls.
        if (netApi == null) {
            netApi = new GSKNetApi(handler);
        }
        
        if (getIntent().getExtras() != null) {
            friendId = getIntent().getExtras().getInt("friendId");
            isShowing = getIntent().getExtras().getBoolean("isShow");
            backResult = getIntent().getExtras().getString("back");
            // With no extras friendId stays 0; an id with no cached entry gives null, and that
            // sends the user to the non-friend page below.
            friend = GSKData.getInstance().friends.get(friendId);
            sessionType = getIntent().getExtras().getInt("sessionType");
        }
        logger.debug("[FRIEND_ID] = %d", friendId);
        if (friend == null) {
            openNonFriendPage();
        } else {
            groupId = friend.getGroupId();
            // With no remark, the account name is the main name. With a remark, the remark becomes
            // the main name and the account name moves to the nickname line behind the nickname
            // label. The title takes whichever is the main name, passed through
            // StringUtil.subStringForName with a limit of 10.
            if (StringUtil.isEmpty(friend.getRemark())) {
                nameView.setText(friend.getName());
                shortNameView.setText(StringUtil.subStringForName(friend.getName(), 10));
                nameView.setVisibility(View.VISIBLE);
                nicknameView.setVisibility(View.GONE);
                remarkView.setVisibility(View.GONE);
            } else {
                remarkView.setText(friend.getRemark());
                nameView.setVisibility(View.GONE);
                remarkView.setVisibility(View.VISIBLE);
                nicknameView.setVisibility(View.VISIBLE);
                nicknameView.setText("昵称：" + StringUtil.nullToEmpty(friend.getName()));
                shortNameView.setText(StringUtil.subStringForName(friend.getRemark(), 10));
            }
            
            // Session type 5 hides the chat button; every other value shows it.
            if (sessionType == 5) {
                chatButton.setVisibility(View.GONE);
            } else {
                chatButton.setVisibility(View.VISIBLE);
            }
            // Cached profile details are shown at once when present; the query below asks the
            // server for the user's data.
            PbUserInfo info = GSKData.getInstance().friendInfos.get(friendId);
            if (info != null) {
                showUserInfo(info);
            }
            ProgressUtil.showProgressDialog(LookFriendActivity.this, LookFriendActivity.this.getString(R.string.wait));
            netApi.queryUserByUin(friendId);
            // The avatar URL is built from the friend id. Evicting it from Universal Image
            // Loader's memory and disk caches makes the next load fetch the image again rather
            // than reuse a cached copy.
            avatarUrl = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
            MemoryCacheUtils.removeFromCache(avatarUrl, ImageLoader.getInstance().getMemoryCache());
            DiskCacheUtils.removeFromCache(avatarUrl, ImageLoader.getInstance().getDiscCache());
            IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);
        }
    }

    /**
     * Removes this class from the app manager and clears the field, so calls after the first do
     * nothing; callers still call finish themselves.
     */
    private void exitActivity() {
        if (appManager != null) {
            appManager.finishActivityOfClass(LookFriendActivity.class);
            appManager = null;
        }
    }

    /**
     * Passes friendId and sessionType on and marks the source as SOURCE_NEARBY_ADD. It then closes
     * this page, so only the non-friend page remains.
     */
    private void openNonFriendPage() {
        Intent intent = new Intent(this, LookNonFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId", friendId);
        bundle.putInt("sessionType", sessionType);
        bundle.putInt("from", LookNonFriendActivity.SOURCE_NEARBY_ADD);
        intent.putExtras(bundle);
        startActivity(intent);
        exitActivity();
        finish();
        return;
    }
    
    /**
     * Reuses the launch intent as the result and puts the same string under both "result" and
     * "back", with result code 1004.
     */
    private void returnResult(String result) {
        Intent intent = getIntent();
        intent.putExtra("result", result);
        intent.putExtra("back", result);
        setResult(1004, intent);
        exitActivity();
        finish();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page through returnResult with "success" instead of the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult("success");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Follows the same remark/name layout rule as loadData, but the names come from the server
     * profile while the remark still comes from the cached friend, so friend must be non-null
     * here. Location is "province city" when both are set, otherwise whichever one is given:
     * province A and city B give "A B", and only city B gives "B".
     */
    public void showUserInfo(PbUserInfo info) {
        if (info != null) {
            if (StringUtil.isEmpty(friend.getRemark())) {
                nameView.setVisibility(View.VISIBLE);
                remarkView.setVisibility(View.GONE);
                nicknameView.setVisibility(View.GONE);
                remarkView.setText(StringUtil.nullToEmpty(info.getName()));
                nameView.setText(StringUtil.nullToEmpty(info.getName()));
                shortNameView.setText(StringUtil.subStringForName(info.getName(), 10));
            } else {
                remarkView.setText(friend.getRemark());
                nameView.setVisibility(View.GONE);
                remarkView.setVisibility(View.VISIBLE);
                nicknameView.setVisibility(View.VISIBLE);
                nicknameView.setText("昵称：" + StringUtil.nullToEmpty(info.getName()));
                shortNameView.setText(StringUtil.subStringForName(friend.getRemark(), 10));
            }
            phoneView.setText(StringUtil.nullToEmpty(info.getPhone()));
            if (!StringUtil.isEmpty(info.getProvince()) && !StringUtil.isEmpty(info.getCity())) {
                locationView.setText(info.getProvince() + " " + info.getCity());
            } else if (!StringUtil.isEmpty(info.getProvince())) {
                locationView.setText(StringUtil.nullToEmpty(info.getProvince()));
            } else {
                locationView.setText(StringUtil.nullToEmpty(info.getCity()));
            }
            companyView.setText(StringUtil.nullToEmpty(info.getCompany()));
            jobTypeView.setText(StringUtil.nullToEmpty(info.getJobType()));
            // Company type and job title are stored as codes and turned into display text through
            // PbInfoUtil.
            companyTypeView.setText(StringUtil.nullToEmpty(PbInfoUtil.getShowCompanyTypeName(info.getCompanyType())));
            yearsOfWorkingView.setText(StringUtil.nullToEmpty(info.getYearsOfWorking()));
            jobTitleView.setText(StringUtil.nullToEmpty(PbInfoUtil.getShowJobTitle(info.getJobTitle())));
        }
    }
    
    /**
     * Only result code 1005 is handled, which SettingFriendRemarkActivity sends from both of its
     * back paths together with its remark under "back". A non-empty value switches to the remark
     * layout; an empty one switches back to the plain-name layout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1005) {
            String back = data.getStringExtra("back");
            if (!StringUtil.isEmpty(back)) {
                nameView.setVisibility(View.GONE);
                remarkView.setVisibility(View.VISIBLE);
                nicknameView.setVisibility(View.VISIBLE);
                remarkView.setText(back);
                nicknameView.setText("昵称：" + StringUtil.nullToEmpty(friend.getName()));
                // Unlike loadData, the title here shows the returned remark in full, without the
                // length-10 shortening.
                shortNameView.setText(back);
                backResult = "success";
            } else {
                nameView.setVisibility(View.VISIBLE);
                nicknameView.setVisibility(View.GONE);
                remarkView.setVisibility(View.GONE);
                nicknameView.setText("");
                nameView.setText(StringUtil.nullToEmpty(friend.getName()));
                shortNameView.setText(StringUtil.subStringForName(friend.getName(), 10));
                // An empty reply still counts as a change when the cached friend had a remark,
                // that is, when the remark was cleared.
                if (friend != null && !StringUtil.isEmpty(friend.getRemark())) {
                    backResult = "success";
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                returnResult("success");
                break;
            case R.id.more_layout: // 更多
                // The listener is given this activity so the dialog's actions can act on it; the
                // dialog is kept in moreDialog.
                moreDialog = DialogUtil.friendInfoMoreDialog(this, new LookFriendClickListener(this));
                break;
            case R.id.chat_button:
                // Any open MessageActivity is first removed from the manager and finished, so the
                // chat opened below is the only one left.
                MessageActivity actMessage = (MessageActivity) appManager.getActivity(MessageActivity.class);
                if (actMessage != null) {
                    appManager.finishActivityOfClass(MessageActivity.class);
                    actMessage.finish();
                }
                // The chat page opens only for a positive id with a cached friend, and it is
                // always opened with sessionType 0, whatever this page received.
                if ((friendId > 0) && (null != friend)) {
                    Intent intent = new Intent(LookFriendActivity.this, MessageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("friendName", friend.getName());
                    bundle.putString("groupId", friend.getGroupId());
                    bundle.putInt("sessionType", 0);
                    bundle.putString("friendAvatar", avatarUrl);
                    bundle.putInt("friendId", friendId);
                    bundle.putString("friendRemark", friend.getRemark());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    exitActivity();
                    finish();
                }
                break;
            case R.id.nearby_remark_rela:// 修改备注
                Intent remarkIntent = new Intent(LookFriendActivity.this, SettingFriendRemarkActivity.class);
                // Re-reads the friend from GSKData so the editor gets the current name and remark.
                // The request code is 1005, and the editor replies with result code 1005, which
                // onActivityResult checks.
                friend = GSKData.getInstance().getFriend(friendId);
                if (friend != null) {
                    remarkIntent.putExtra("friendId", friendId);
                    remarkIntent.putExtra("friendName", friend.getName());
                    remarkIntent.putExtra("friendRemark", friend.getRemark());
                    startActivityForResult(remarkIntent, 1005);
                }
                break;
            case R.id.head_image: // 查看头像大图
                // Clears the app's own image loader cache for the avatar URL before the full-size
                // viewer opens it.
                String path = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
                com.dranomex.gsk.widget.camera.ImageLoader.getInstance(getApplicationContext()).clearCache(path, avatarView);
                Intent albumItemIntent = new Intent(LookFriendActivity.this, AlbumItemActivity.class);
                albumItemIntent.putExtra("path", path);
                albumItemIntent.putExtra("photoView", "msgView");
                startActivity(albumItemIntent);
                break;
            case R.id.qr_code_rela: // 进入二维码页面
                QRCodeInfoActivity.openAcitvity(this, 4, String.valueOf(friendId));
                break;
        }
    }
    
    /**
     * Views must be bound and listeners set before loadData, because loadData writes into them and
     * may finish the activity at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_friend_activity);
        avatarView = (ImageView) findViewById(R.id.head_image);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        shortNameView  = (TextView) findViewById(R.id.title_view);
        moreLayout = (LinearLayout) findViewById(R.id.more_layout);
        backgroundView = (ImageView) findViewById(R.id.look_non_friend);
        backgroundView.setBackgroundResource(R.drawable.non_friend_back);
        jobTitleView = (TextView) findViewById(R.id.job_title_value_tv);
        yearsOfWorkingView = (TextView) findViewById(R.id.working_year_value_tv);
        companyView = (TextView) findViewById(R.id.company_value_tv);
        remarkView = (TextView) findViewById(R.id.nearby_remark_tv);
        nameView = (TextView) findViewById(R.id.nearby_info_name);
        chatButton = (Button) findViewById(R.id.chat_button);
        remarkLayout = (RelativeLayout) findViewById(R.id.nearby_remark_rela);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.qr_code_rela);
        remarkLayout.setOnClickListener(this);
        qrCodeLayout.setOnClickListener(this);
        locationView = (TextView) findViewById(R.id.location_tv);
        jobTypeView = (TextView) findViewById(R.id.job_type_value_tv);
        companyTypeView = (TextView) findViewById(R.id.company_type_value_tv);
        phoneView = (TextView) findViewById(R.id.phone_tv);
        extraView = (TextView) findViewById(R.id.extra_tv);
        nicknameView = (TextView) findViewById(R.id.nearby_info_nickname);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        loadData();
    }
}
