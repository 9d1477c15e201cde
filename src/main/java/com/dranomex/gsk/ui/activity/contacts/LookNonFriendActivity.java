/*
 * Shows the profile of a user who is not in the friend list and offers a button to send a friend
 * request or act on a pending one. onCreate binds the views and reads the entry source, the
 * verification flag and the message. It then calls loadData, which labels the add button from two
 * stores of pending requests, shows any cached profile and starts a server query. The add button
 * either calls setFriendFlag or passes the request to ContactsUtil.requestWithText. A result with
 * request code 1007 carries text that is sent with a source label chosen from fromSource.
 * ContactsUtil is created at the end of onCreate, and the click and result paths use it.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserInfo;
import com.dranomex.gsk.model.bean.UserProfile;
import com.dranomex.gsk.ui.activity.QRCodeInfoActivity;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.camera.ImageLoader;

import java.util.HashMap;

public class LookNonFriendActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * 用于标识从哪个入口添加好友（1-5）
     */
    private int fromSource = 0;
    /**
     * Values of the "from" extra; LookFriendActivity passes SOURCE_NEARBY_ADD when it finds no
     * cached friend, and onActivityResult maps each value to a source label.
     */
    public final static int SOURCE_TEMP_GROUP = 1;
    public final static int SOURCE_PROJECT_GROUP = 2;
    public final static int SOURCE_FRIEND_RECOMMEND = 3;
    public final static int SOURCE_NEARBY_SEARCH = 4;
    public final static int SOURCE_NEARBY_ADD = 5;
    
    
    // 是否需要验证
    private boolean isCheckFriend = false;
    
    /**
     * Shown only when the "isCheckFrd" extra is true; inside it, loadData shows only the first of
     * the three check layouts.
     */
    private LinearLayout checkContainer;
    private LinearLayout firstCheckLayout;
    private LinearLayout secondCheckLayout;
    private LinearLayout thirdCheckLayout;
    /**
     * Target user id from the extras; loadData skips all of its profile work when this is not
     * above 0.
     */
    int friendId;
    private Handler handler;
    private TextView shortNameView;
    /**
     * Starts from the "friendName" extra and is replaced by the profile name in showUserInfo; it
     * is used as the request text and passed to the QR page.
     */
    private String friendName;
    private GSKNetApi netApi;
    private String avatarUrl;
    private Button addButton;
    private TextView nameView;
    private ImageView avatarView;
    private LinearLayout backLayout;
    private RelativeLayout qrCodeLayout;
    
    private AppManager appManager;
    private TextView locationView;
    private TextView jobTypeView;
    
    private TextView companyTypeView;
    private TextView yearsOfWorkingView;
    private TextView jobTitleView;
    private TextView companyView;
    private String actType;
    /**
     * Verification text from the "checkMsg" extra, shown in check_content_tv when isCheckFriend is
     * set.
     */
    private String checkMessage = "";
    private int sessionType;
    UserProfile userProfile;
    
    Logger logger = Logger.getLogger(LookNonFriendActivity.class);
    
    /**
     * Reads the extras before creating the handler and API; the handler must exist before
     * GSKNetApi is built with it.
     */
    private void loadData() {
        if (getIntent().getExtras() != null) {
            friendId = getIntent().getExtras().getInt("friendId");
            friendName = getIntent().getExtras().getString("friendName");
            avatarUrl = getIntent().getExtras().getString("friendAvatar");
            actType = getIntent().getExtras().getString("actType");
            sessionType = getIntent().getExtras().getInt("sessionType");
        }
        logger.debug("[friendId] = %d", friendId);
        initHandler();
        if (netApi == null) {
            netApi = new GSKNetApi(handler);
        }
        if (friendId > 0) {
            
            // Label rule: a flag of 1 for this id in FileUtil's validation map gives the send
            // label. Otherwise an entry in GSKData.validationFriendMap gives the access label, and
            // anything else gives the send label. For example, an id in both stores gives send
            // with flag 1 and access with flag 0.
            HashMap<Integer, Integer> map = FileUtil.getValidationFrdFlag();
            if (map.containsKey(friendId) && map.get(friendId) == 1) {
                addButton.setText(getString(R.string.send_friend_request));
            } else if (GSKData.getInstance().validationFriendMap.containsKey(friendId)) {
                addButton.setText(getString(R.string.access_friend_request));
            } else {
                addButton.setText(getString(R.string.send_friend_request));
            }
            
            // userInfo also gates the add and QR actions in onClick; until a profile is found,
            // both only show the no_user toast.
            userInfo = GSKData.getInstance().friendInfos.get(friendId);
            
            if (userInfo != null) {
                showUserInfo(userInfo);
                logger.debug("[FriendInfo] %s", userInfo.toString());
            }
            ProgressUtil.showProgressDialog(LookNonFriendActivity.this, LookNonFriendActivity.this.getString(R.string.wait));
            netApi.queryUserByUin(friendId);
            // friendName here is the profile name if showUserInfo ran just above, otherwise the
            // name from the extras.
            shortNameView.setText(StringUtil.subStringForName(friendName, 10));
            // The avatar URL taken from the extras is replaced by one derived from the id.
            avatarUrl = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
            IMUIHelper.setEntityImageViewAvatar(avatarView, avatarUrl, 0);
        }
        // Only the first check layout is made visible, and it holds the verification message from
        // the extras.
        if (isCheckFriend) {
            firstCheckLayout.setVisibility(View.VISIBLE);
            secondCheckLayout.setVisibility(View.GONE);
            thirdCheckLayout.setVisibility(View.GONE);
            TextView msgTv = (TextView) findViewById(R.id.check_content_tv);
            msgTv.setText(checkMessage);
        }
    }

    /**
     * Location joins province and city with a middle dot when both are set: province A and city B
     * give "A·B". Otherwise it shows whichever one is given. It also replaces friendName with the
     * profile name and updates the title and name views.
     */
    final void showUserInfo(PbUserInfo info) {
        if (info != null) {
            if (!StringUtil.isEmpty(info.getProvince()) && !StringUtil.isEmpty(info.getCity())) {
                locationView.setText(info.getProvince() + "·" + info.getCity());
            } else if (!StringUtil.isEmpty(info.getProvince())) {
                locationView.setText(StringUtil.nullToEmpty(info.getProvince()));
            } else {
                locationView.setText(StringUtil.nullToEmpty(info.getCity()));
            }
            friendName = StringUtil.nullToEmpty(info.getName());
            shortNameView.setText(StringUtil.subStringForName(friendName, 10));
            nameView.setText(friendName);
            
            yearsOfWorkingView.setText(StringUtil.nullToEmpty(info.getYearsOfWorking()));
            jobTitleView.setText(StringUtil.nullToEmpty(PbInfoUtil.getShowJobTitle(info.getJobTitle())));
            jobTypeView.setText(StringUtil.nullToEmpty(info.getJobType()));
            companyTypeView.setText(StringUtil.nullToEmpty(PbInfoUtil.getShowCompanyTypeName(info.getCompanyType())));
            companyView.setText(StringUtil.nullToEmpty(info.getCompany()));
        }
    }
    
    /**
     * Removes this class from the app manager and clears the field, so calls after the first do
     * nothing.
     */
    final void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(LookNonFriendActivity.class);
            appManager = null;
        }
    }
    
    /**
     * Starts the friend page with isShow true and "back" set to "success"; this page is not
     * finished here.
     */
    final void openFriendPage() {
        Intent intent = new Intent(LookNonFriendActivity.this, LookFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShow", true);
        bundle.putInt("friendId", friendId);
        bundle.putString("friendAvatar", avatarUrl);
        bundle.putString("friendName", friendName);
        bundle.putString("back", "success");
        intent.putExtras(bundle);
        LookNonFriendActivity.this.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    public void initHandler() {
        // Must run before GSKNetApi is built, because the API takes this handler.
        handler = new LookNonFriendHandler(this);
    }
    
    /**
     * Built at the end of onCreate; onClick and onActivityResult call it.
     */
    ContactsUtil contactsUtil =null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1007 is sent, with the text under "content".
        // The label defaults to the stranger-add text, so SOURCE_NEARBY_ADD, 0 and any unknown
        // value all give that label, while SOURCE_FRIEND_RECOMMEND, for example, gives the
        // friend-recommend label.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            String msg = data.getExtras().getString("content");
            String source = "来自陌生人添加";
            switch (fromSource){
            case LookNonFriendActivity.SOURCE_TEMP_GROUP:
                source = "来自临时群聊";
                break;
            case LookNonFriendActivity.SOURCE_PROJECT_GROUP:
                source = "来自项目群聊";
                break;
            case LookNonFriendActivity.SOURCE_FRIEND_RECOMMEND:
                source = "来自好友推荐";
                break;
            case LookNonFriendActivity.SOURCE_NEARBY_SEARCH:
                source = "来自陌生人搜索";
                break;
            case LookNonFriendActivity.SOURCE_NEARBY_ADD:
                source = "来自陌生人添加";
                break;
            default:
                break;
            }
            contactsUtil.sendWithSource(friendId, msg, source);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                releaseAppManager();
                finish();
                break;
            case R.id.add_button:
                // Without a known profile the request is refused with a toast.
                if (userInfo == null) {
                    ToastUtil.showToast(LookNonFriendActivity.this, R.string.no_user);
                    return;
                }
                
                
                
                HashMap<Integer, Integer> map = FileUtil.getValidationFrdFlag();
                
                // If the user is in GSKData's pending map and the file flag is missing or 0, only
                // setFriendFlag(0, friendId) is sent and no request text is composed. In every
                // other case, such as flag 1 or no pending entry, ContactsUtil composes a request
                // using friendName.
                if (GSKData.getInstance().validationFriendMap.containsKey(friendId)) {
                    if (!map.containsKey(friendId) || map.get(friendId) == 0) {
                        ProgressUtil.showProgressDialog(LookNonFriendActivity.this, LookNonFriendActivity.this.getString(R.string.wait));
                        netApi.setFriendFlag(0, friendId);
                        return;
                    }
                }
                
                contactsUtil.requestWithText(friendId, friendName);
                
                break;
            case R.id.head_image: // 朋友头像
                // Clears the app's image loader cache for the avatar URL before the full-size
                // viewer opens it.
                String path = OSSHelper.getInstance().getHeadUrl(StringUtil.getTokenIdForUploadAvatar(friendId), ".png");
                ImageLoader.getInstance(getApplicationContext()).clearCache(path, avatarView);
                Intent intent = new Intent(LookNonFriendActivity.this, AlbumItemActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("photoView", "msgView");
                startActivity(intent);
                break;
            case R.id.qr_code_rela: // 进入二维码页面
                if (userInfo == null) {
                    ToastUtil.showToast(LookNonFriendActivity.this, R.string.no_user);
                    return;
                }
                // The QR page gets mode 5 together with the name, company type and job type from
                // the profile, so it needs userInfo.
                QRCodeInfoActivity.openActivity(LookNonFriendActivity.this, 5, String.valueOf(friendId), friendName, userInfo.getCompanyType(),userInfo.getJobType());
                break;
        }
    }

    /**
     * Latest known profile, taken from GSKData.friendInfos in loadData; it is null until a profile
     * is found.
     */
    PbUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_non_friend_activity);
        
        // Registers this page with the app-wide manager; releaseAppManager undoes this.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        addButton = (Button) findViewById(R.id.add_button);
        yearsOfWorkingView = (TextView) findViewById(R.id.working_year_value_tv);
        shortNameView  = (TextView) findViewById(R.id.title_view);
        avatarView = (ImageView) findViewById(R.id.head_image);
        nameView = (TextView) findViewById(R.id.nearby_remark_tv);
        jobTitleView = (TextView) findViewById(R.id.job_title_value_tv);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        locationView = (TextView) findViewById(R.id.location_tv);
        jobTypeView = (TextView) findViewById(R.id.job_type_value_tv);
        companyTypeView = (TextView) findViewById(R.id.company_type_value_tv);
        companyView = (TextView) findViewById(R.id.non_friend_company_tv);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.qr_code_rela);
        qrCodeLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        firstCheckLayout = (LinearLayout) findViewById(R.id.first_check_container);
        secondCheckLayout = (LinearLayout) findViewById(R.id.second_check_container);
        thirdCheckLayout = (LinearLayout) findViewById(R.id.third_check_container);
        checkContainer = (LinearLayout) findViewById(R.id.check_container);
        
        // getExtras() is used directly here, so this page expects to be started with extras, as
        // openNonFriendPage in LookFriendActivity does.
        fromSource = getIntent().getExtras().getInt("from");
        isCheckFriend = getIntent().getExtras().getBoolean("isCheckFrd");
        checkMessage = getIntent().getExtras().getString("checkMsg");
        
        if (isCheckFriend) {
            checkContainer.setVisibility(View.VISIBLE);
        } else {
            checkContainer.setVisibility(View.GONE);
        }
        
        loadData();
        // sessionType is read in loadData, so this check must come after it; 5 hides the add
        // button.
        if (sessionType == 5) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.VISIBLE);
            
        }
        contactsUtil = new ContactsUtil(this, new LookNonFriendCallback(this));
    }
}
