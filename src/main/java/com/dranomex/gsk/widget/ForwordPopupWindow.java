/*
 * Shows a bottom popup for passing on a message or hot-spot item inside the app (assign, pick a
 * group), copying its link, or sharing it to WeChat or QQ. The constructor stores the share type
 * and the params map. It then calls init, which inflates the layout and dims the host activity.
 * bindViews then wires each row either to onClick or to a half-transparent hint listener,
 * depending on the share type and which client apps are installed. Each share action reads its
 * item from params under the key "data": a PbImMsgBook for the book, group and discuss types, or
 * an ImageEntry for the hot-spot type. Successful actions close the popup through dismissPopup.
 */
package com.dranomex.gsk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息转发/分享Popup
 */
public class ForwordPopupWindow extends PopupWindow implements
        OnClickListener {
    /**
     * Share-type codes passed to the constructor; only TYPE_HOT_SPOT counts as forwardable, so the
     * other three leave only the assign and select-group rows live.
     */
    public final static int TYPE_BOOK = 1;// 书籍类型
    public final static int TYPE_GROUP = 2;// 群组类型
    public final static int TYPE_DISCUSS = 3;// 讨论组类型
    public final static int TYPE_HOT_SPOT = 4;//热点类型
    private Context context;
    private LinearLayout assignLayout;//指派
    private LinearLayout selectGroupLayout;// 选择一个群组
    private LinearLayout copyLayout;// 复制链接
    private LinearLayout wxFriendLayout;// 微信好友
    private LinearLayout wxMomentsLayout;// 微信朋友圈
    private LinearLayout qqFriendLayout;// QQ好友
    private LinearLayout qqZoneLayout;// QQ空间
    private TextView cancelButton; // 取消按钮
    /**
     * Hint texts for disabled rows, chosen in bindViews: QQ missing, WeChat missing, and content
     * that may only be forwarded inside the app.
     */
    private final String messageQqMissing = "你未安装QQ";// QQ不可用状态下提示信息
    private final String messageWxMissing = "你未安装微信";// 微信不可用状态下提示信息
    private final String messageNotInternal = "该内容只可在筑友内部转发";// 不允许转发提示信息
    private int shareType; // 分享的类型
    /**
     * Caller-supplied map whose "data" entry holds the item to share; hasValidData decides whether
     * that item's class fits shareType.
     */
    private Map<String, Object> params; // 分享的数据及其它属性
    Activity activity;
    private ImageEntry hotSpot;

    /**
     * Building the popup already dims the activity window to 0.7 alpha. Any dismiss restores it.
     */
    public ForwordPopupWindow(Activity activity, int shareType,
                              Map<String, Object> params) {
        // The base context is used only to get a LayoutInflater in init; the activity itself is
        // kept for window attributes, the SDK helpers and starting activities. All four fields
        // must be set before init, because bindViews already reads shareType and activity.
        context = activity.getBaseContext();
        this.activity = activity;
        this.shareType = shareType;
        this.params = params;
        init();
    }

    /**
     * Shares the hot-spot item to QQ as a web page, with a link built from the entry id plus its
     * image URL and title. toWhere 1 goes to a friend chat and 2 to Qzone; any other value shares
     * nothing but still closes the popup.
     */
    private void shareToQq(int toWhere) {
        // 分享前校验
        if (!isForwardable() || shareType != TYPE_HOT_SPOT) {
            return;
        }
        ImageEntry imageEntry = (ImageEntry) params.get("data");
        // When "data" is absent or null, nothing is shared and the popup stays open.
        if (imageEntry != null) {
            String link = ForwordUtils.getHotSpotUrl(imageEntry.id);
            String imUrl = imageEntry.imageUrl;
            String title = imageEntry.title;
            if (toWhere == 1) { // 发给QQ好友
                QQSDKHelper helper = new QQSDKHelper(activity);
                String defImgUrl = "筑友";
                helper.shareWebpageToQQ(link, defImgUrl, imUrl, title);
            } else if (toWhere == 2) { // 发给QQ空间
                QQSDKHelper helper = new QQSDKHelper(activity);
                String defImgUrl = "筑友";
                helper.shareWebpageToQzone(link, defImgUrl, imUrl, title);
            }
            dismissPopup();
        }
    }

    /**
     * Finds the seven action rows and decides for each whether a click reaches onClick or only
     * shows a hint. Assign and select-group are always live, and copy is live only for hot spots.
     * Each WeChat/QQ pair is live only when the content is forwardable and the matching app is
     * installed. Otherwise the not-internal hint takes priority over the missing-app hint.
     */
    private void bindViews(View view) {
        assignLayout = (LinearLayout) view.findViewById(R.id.assignLayout);
        selectGroupLayout = (LinearLayout) view
                .findViewById(R.id.selectGroupLayout);
        copyLayout = (LinearLayout) view.findViewById(R.id.copyLayout);
        wxFriendLayout = (LinearLayout) view.findViewById(R.id.wxFriendLayout);
        wxMomentsLayout = (LinearLayout) view
                .findViewById(R.id.wxMomentsLayout);
        qqFriendLayout = (LinearLayout) view.findViewById(R.id.qqFriendLayout);
        qqZoneLayout = (LinearLayout) view.findViewById(R.id.qqZoneLayout);

        assignLayout.setOnClickListener(this);
        selectGroupLayout.setOnClickListener(this);
        //不是热点时不绑定事件，弹出tips
        if(isHotSpotType()){
            copyLayout.setOnClickListener(this);
        }else{
            bindDisabledHint(copyLayout, messageNotInternal);
        }
        //不能转发的内容不绑定微信好友和微信朋友圈事件
        if (!isForwardable() || !isWxInstalled()) {
            if (!isForwardable()) {// 不允许转发的筑友内容在微信好友和微信朋友圈点击都弹出tips
                bindDisabledHint(wxFriendLayout, messageNotInternal);
                bindDisabledHint(wxMomentsLayout, messageNotInternal);
            } else {// 允许转发时，若微信不可用在微信好友和微信朋友圈点击都弹出未安装微信tips
                bindDisabledHint(wxFriendLayout, messageWxMissing);
                bindDisabledHint(wxMomentsLayout, messageWxMissing);
            }
        } else {
            wxFriendLayout.setOnClickListener(this);
            wxMomentsLayout.setOnClickListener(this);
        }
        //不能转发的内容不绑定qq好友和qq空间事件
        if (!isForwardable() || !isQqInstalled()) {
            if (!isForwardable()) {// 不允许转发的筑友内容在QQ好友和QQ空间点击都弹出tips
                bindDisabledHint(qqFriendLayout, messageNotInternal);
                bindDisabledHint(qqZoneLayout, messageNotInternal);
            } else {// 允许转发时，若QQ不可用在QQ好友和QQ空间点击都弹出未安装QQtips
                bindDisabledHint(qqFriendLayout, messageQqMissing);
                bindDisabledHint(qqZoneLayout, messageQqMissing);
            }
        } else {
            qqFriendLayout.setOnClickListener(this);
            qqZoneLayout.setOnClickListener(this);
        }

    }

    /**
     * Swaps the row's click handler for a PopupToastClickListener carrying the message and fades
     * the row to half opacity so it reads as disabled. A null row is ignored.
     */
    private void bindDisabledHint(View target, String message) {
        if (target == null) {
            return;
        }
        target.setOnClickListener(new PopupToastClickListener(this, message));
        target.setAlpha(0.5f);
    }

    /**
     * Does nothing unless the popup is showing, so a second call after an action has no effect.
     */
    final void dismissPopup() {
        if (this == null) {
            return;
        }
        if (!isShowing()) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);

        dismiss();
    }

    /**
     * The alpha is reset before super.dismiss, so the activity is back at full opacity by the time
     * any dismiss listener runs.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Sends the hot-spot item to WeChat. The entry title is passed twice, together with the
     * hot-spot URL built from its id and its image URL. onClick passes wxType 1 for the friend row
     * and 2 for the moments row.
     */
    private void shareToWx(int wxType) {
        // 分享前校验
        if (!isForwardable() || shareType != TYPE_HOT_SPOT) {
            return;
        }
        ImageEntry imageEntry = (ImageEntry) params.get("data");
        if (imageEntry != null) {
            String headline = imageEntry.id;
            String link = ForwordUtils.getHotSpotUrl(imageEntry.id);
            WXSDKHelper.forwordToWx(imageEntry.title, imageEntry.title, link, imageEntry.imageUrl, wxType);
            dismissPopup();
        }
    }

    /**
     * 方法描述：当前分享是否为热点
     */
    private boolean isHotSpotType() {
        return shareType == TYPE_HOT_SPOT;
    }

    /**
     * 方法描述：微信是否安装
     */
    private boolean isWxInstalled() {
        return WXSDKHelper.isWXAppInstalled();
    }

    /**
     * 方法描述：QQ是否安装
     */
    private boolean isQqInstalled() {
        // Any exception while building or querying the QQ helper counts as not installed, so
        // bindViews falls back to the missing-QQ hint.
        boolean res = false;
        try {
            res = new QQSDKHelper(activity).isQQInstalled();
        } catch (Exception e) {
            res = false;
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 方法描述：是否可以转发
     */
    private boolean isForwardable() {
        // Books, groups and discussions return false, which turns all four WeChat and QQ rows into
        // not-internal hints.
        if (shareType == TYPE_HOT_SPOT) {
            return true;
        }
        return false;
    }

    /**
     * 方法描述：copy链接
     */
    private void copyLink() {
        // Other types do nothing and show no toast, though bindViews never wires the copy row to
        // onClick for them. The fail toast is shown, and the popup stays open, when "data" is not
        // an ImageEntry, its id is judged empty by StringUtil.isEmpty, or ForwordUtils.copy
        // returns false.
        if (shareType == TYPE_HOT_SPOT) {
            boolean isSuccess = false;
            if (hasValidData()) {
                ImageEntry imageEntry = (ImageEntry) params.get("data");
                if (imageEntry != null && !StringUtil.isEmpty(imageEntry.id)) {
                    isSuccess = ForwordUtils.copy(
                            ForwordUtils.getHotSpotUrl(imageEntry.id), activity);
                }
            }
            if (isSuccess) {
                ToastUtil.showToast(activity, R.string.copy_link_success);
                dismissPopup();
            } else {
                ToastUtil.showToast(activity, R.string.copy_link_fail);
            }
        }

    }

    /**
     * 方法描述：启动指派
     */
    private void startAssign() {
        // Returns here when the data under "data" does not suit the share type.
        if (!hasValidData()) {
            return;
        }
        // Runs before startActivity, so AssginUtil already holds the forward params when
        // AssignActivity is launched.
        prepareAssignData();

        // Book, group and discuss all send the PbImMsgBook under "bookInfo" with message type 11.
        // The hot-spot branch sends the ImageEntry under "hotSpot" with 13, the same codes
        // prepareAssignData stores.
        if (shareType == TYPE_BOOK || shareType == TYPE_GROUP
                || shareType == TYPE_DISCUSS) { // 电子书/群组菜单/讨论组菜单
            PbGsk.PbImMsgBook bookInfo = (PbGsk.PbImMsgBook) params
                    .get("data");
            Bundle bundle = new Bundle();
            bundle.putSerializable("bookInfo", bookInfo);
            bundle.putInt("msgType", 11); // 电子书消息类型
            Intent intent = new Intent(activity, AssignActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            dismissPopup();
        } else if (shareType == TYPE_HOT_SPOT) {//热点分享
            ImageEntry imageEntry = (ImageEntry) params.get("data");
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotSpot", imageEntry);
            bundle.putInt("msgType", 13); // 热点消息类型
            Intent intent = new Intent(activity, AssignActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            dismissPopup();
        }
    }

    /**
     * 方法描述：启动选择一个群组
     */
    private void startSelectGroup() {
        // Unlike startAssign, the bundle here carries only the message type and the isForword
        // flag. The item itself goes only through what prepareAssignData stores in AssginUtil.
        if (!hasValidData()) {
            return;
        }
        prepareAssignData();
        if (shareType == TYPE_BOOK || shareType == TYPE_GROUP
                || shareType == TYPE_DISCUSS) { // 电子书/群组菜单/讨论组菜单
            Bundle bundle = new Bundle();
            bundle.putInt("msgType", 11); // 电子书消息类型
            bundle.putBoolean("isForword", true);
            Intent intent = new Intent(activity, SelectGroupActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            dismissPopup();
        } else if (shareType == TYPE_HOT_SPOT) {//热点分享
            ImageEntry imageEntry = (ImageEntry) params.get("data");
            Bundle bundle = new Bundle();
            bundle.putInt("msgType", 13); // 热点消息类型
            bundle.putBoolean("isForword", true);
            Intent intent = new Intent(activity, SelectGroupActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            dismissPopup();
        }

    }

    /**
     * Builds a fresh map (this local shadows the params field) holding the item under "bookInfo"
     * for book, group and discuss, or under "hotSpot" for hot spots. It hands that map to the
     * AssginUtil singleton with message type 11 or 13. An unknown share type passes type 0 and an
     * empty map.
     */
    private void prepareAssignData() {
        Map<String, Object> params = new HashMap<String, Object>();
        int msgType = 0;
        if (shareType == TYPE_BOOK || shareType == TYPE_GROUP
                || shareType == TYPE_DISCUSS) { // 电子书/群组菜单/讨论组菜单
            msgType = 11;
            if (hasValidData()) {
                params.put("bookInfo", this.params.get("data"));
            }
        } else if (shareType == TYPE_HOT_SPOT) {//热点分享
            msgType = 13;
            if (hasValidData()) {
                params.put("hotSpot", this.params.get("data"));
            }
        }
        AssginUtil.getInstance().setForwardParams(msgType, params, activity);
    }

    /**
     * instanceof also rejects a null value. Group and discuss types carry a book, as TYPE_BOOK does.
     */
    private boolean hasValidData() {
        boolean result = false;
        if (shareType == TYPE_BOOK || shareType == TYPE_GROUP
                || shareType == TYPE_DISCUSS) { // 电子书/群组菜单/讨论组菜单
            if (params != null && params.containsKey("data")
                    && params.get("data") instanceof PbGsk.PbImMsgBook) {
                result = true;
            }
        } else if(shareType == TYPE_HOT_SPOT) {//热点分享
            if (params != null && params.containsKey("data")
                    && params.get("data") instanceof ImageEntry) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The content is inflated without a parent, sized to full width and wrapped height, and made
     * focusable so the popup takes key input. bindViews must run after setContentView because it
     * searches the inflated view. The cancel button is wired separately since it is always live.
     */
    protected void init() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_popup_forword, null,
                false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        setAnimationStyle(R.style.PopupAnimation);
        bindViews(view);
        cancelButton = (TextView) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        update();
        view.setOnTouchListener(new PopupTouchListener(this));
    }

    @Override
    public void onClick(View view) {
        // Disabled rows never reach this method, because bindDisabledHint gave them their own
        // listener. The 1 or 2 argument picks the friend target versus moments or Qzone.
        switch (view.getId()) {
            case R.id.assignLayout:
                startAssign();
                break;
            case R.id.selectGroupLayout:
                startSelectGroup();
                break;
            case R.id.copyLayout:
                copyLink();
                break;
            case R.id.wxFriendLayout:
                shareToWx(1);
                break;
            case R.id.wxMomentsLayout:
                shareToWx(2);
                break;
            case R.id.qqFriendLayout:
                shareToQq(1);
                break;
            case R.id.qqZoneLayout:
                shareToQq(2);
                break;
            case R.id.cancelButton:
                dismissPopup();
                break;
        }
    }

}
