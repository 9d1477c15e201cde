/*
 * Runs the screen where a project's certification images are shown, added and submitted. Intent
 * extras set the project, its auth state and read-only mode. Cached details in GSKData decide
 * whether the header, image list and info check run at once or after a details request sent
 * through ProjectController. Images come from the project's stored auth attachments, from album
 * results in onActivityResult and from camera paths in addImageFromPath; all of them land in
 * attachItems, which the adapter renders and which submit turns into request attachments.
 * ProjectController and MessageFileService are built on one shared Handler.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach.Builder;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.ui.activity.task.TaskActionPopup;
import com.dranomex.gsk.ui.activity.task.TaskUtils;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.MyGridView;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

//立即认证
public class ProjectCertificateRightNowActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleText, authDescText;
    private ScrollView scrollView;
    private ImageView projectImage, authBgImage, editIcon, addButton;
    private TextView projectNameText, authHintText;
    TextView statusText;
    LinearLayout actionLayout;
    private LinearLayout emptyLayout, picListLayout;
    View divider;
    MyGridView imageGrid;
    Button submitButton;
    /**
     * Tiles shown in the grid, at most four. While there is room, the last entry is a placeholder
     * task whose local path is "addPic"; the code removes it before appending new images and adds
     * it back afterwards.
     */
    List<FileUploadTask> attachItems;
    ProjectCertificateRightNowAdapter adapter;
    String projectId;// 项目ID
    private int certType;
    private List<PbGsk.PbImMsgAttach> prjAuthList;
    private String projectName;
    private int projectType;// 项目类型
    private TaskActionPopup actionMenu;
    private MessageFileService fileService;
    private Handler handler;
    PbGsk.PbPrjDetails projectDetails = null;
    boolean firstLoad = true;
    public static final String ALBUM_IMG_LIST = "albumImgList";
    Dialog infoDialog;
    /**
     * Static, so its value outlives this activity and is seen by any later instance. It is set
     * when the project info is complete, and when the info supplement screen returns.
     */
    private static boolean certificateInfoReady = false;

    /**
     * Refilled on each submit from the request attached to every real tile.
     */
    List<PbGskReq.PbReqAttach> requestAttachList = new ArrayList<PbGskReq.PbReqAttach>();
    /**
     * Static and written only by start(), so an instance launched any other way sees the value
     * left by the last start() call, or 0 if start() was never called.
     */
    private static int launchFrom;
    public static int LAUNCH_FROM_CREATE = 1;
    ProjectController projectController;
    Dialog exitDialog;
    AppManager appManager;
    /**
     * Auth state from the Intent. States 2, 3 and 4 force read-only mode, states 3 and 5 show the
     * edit icon, and the value is passed to the adapter as its type.
     */
    int authState;
    boolean readOnlyMode;
    Logger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_certificate_right_now);
        appManager = AppManager.getAppManager();
        // Registration must happen before the adapter is built, because the adapter finds this
        // activity through AppManager.getActivity.
        appManager.addActivity(this);
        logger = Logger.getLogger(ProjectCertificateRightNowActivity.class);
        initTitleBar();
        initViews();
        // Services must exist before readIntentExtras, which may call projectController at once.
        initServices();
        readIntentExtras();
    }

    private void initTitleBar() {
        backLayout = (LinearLayout) findViewById(R.id.title_back_button);
        titleText = (TextView) findViewById(R.id.title_center);
        titleText.setText(getString(R.string.project_certificate_title));
        backLayout.setOnClickListener(this);
    }

    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.current_activity_scrollview);
        scrollView.smoothScrollTo(0, 20);
        projectImage = (ImageView) findViewById(R.id.project_picture);
        authBgImage = (ImageView) findViewById(R.id.auth_bg_image);
        editIcon = (ImageView) findViewById(R.id.edit_auth_banner);
        projectNameText = (TextView) findViewById(R.id.project_name);
        addButton = (ImageView) findViewById(R.id.add_button);// 添加图片
        submitButton = (Button) findViewById(R.id.auth_submit_button);// 提交

        actionLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        divider = findViewById(R.id.layout_line);

        authHintText = (TextView) findViewById(R.id.auth_success_hint);
        authDescText = (TextView) findViewById(R.id.auth_hint);
        authDescText.setText(Html.fromHtml(String.format(getString(R.string.certificate_hint),
                "<font color=\"#1b7bea\">认证</font>")));
        addButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.image_empty_layout);
        picListLayout = (LinearLayout) findViewById(R.id.image_list_layout);
        imageGrid = (MyGridView) findViewById(R.id.upload_image_grid);
        // 状态显示
        statusText = (TextView) findViewById(R.id.auth_status_text);

    }

    private void initServices() {
        handler = new CertificateHandler(this);
        projectController = new ProjectController(handler);
        // 出事化文件服务，提供文件上传的功能。
        fileService = new MessageFileService(handler);
    }

    /**
     * getExtras() is read without a null check, so the launcher must pass a bundle, as start()
     * does.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        projectId = intent.getExtras().getString(ProjectCertificateActivity.EXTRA_PROJECT_ID);
        authState = intent.getExtras().getInt(ProjectCertificateActivity.EXTRA_AUTH_STATUS);
        certType = intent.getExtras().getInt(ProjectCertificateActivity.EXTRA_CERT_TYPE);
        projectName = intent.getExtras().getString(ProjectCertificateActivity.EXTRA_PROJECT_NAME);
        projectType = intent.getExtras().getInt(ProjectCertificateActivity.EXTRA_PROJECT_TYPE);
        readOnlyMode = intent.getExtras().getBoolean(ProjectCertificateActivity.EXTRA_READ_ONLY, false);
        // An empty id returns here, leaving the header unbound and nothing loaded.
        if (projectId.trim().isEmpty()) {
            return;
        }
        bindProjectHeader();
        projectDetails = GSKData.getInstance().projectDetails.get(projectId);

        // These states force read-only even if the Intent asked otherwise; the extra can only turn
        // read-only on, never off.
        if (authState == 2 || authState == 3 || authState == 4) {
            readOnlyMode = true;
        }
        if (authState == 3 || authState == 5) {
            editIcon.setVisibility(View.VISIBLE);
        }
        // With cached details the read-only view fills at once; without them nothing is filled
        // here.
        if (readOnlyMode && projectDetails != null)
            updateAuthView();
        if (projectDetails != null) {
            checkProjectInfo();
        } else {
            // 如果projectDetail为空的话，还需要重新获取项目的信息
            ProgressUtil.showProgressDialog(this, getString(R.string.refresh));
            // Without cached details a progress dialog is shown and the details are requested;
            // nothing further runs in this method.
            projectController.requestProjectDetails(projectId, 1);
        }
    }

    /**
     * Needs projectDetails to be non-null, since it reads the auth list from it. It sets the
     * status line for states 2 to 4 and swaps the empty view for the image list.
     */
    final void updateAuthView() {

        switch (authState) {
            case 2:
                statusText.setText(getString(R.string.has_auth_complete));
                break;
            case 3:
                statusText.setText(getString(R.string.has_auth_all_in_review));
                break;
            case 4:
                statusText.setText(getString(R.string.has_auth_me_in_review));
                break;
            default:
                break;
        }

        emptyLayout.setVisibility(View.GONE);
        picListLayout.setVisibility(View.VISIBLE);
        // Only state 4 shows the bottom bar with the submit button, and it starts unclickable
        // until updateSubmitState enables it.
        if (authState == 4) {
            actionLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            submitButton.setClickable(false);
        } else {
            actionLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (attachItems == null) {
            attachItems = new ArrayList<FileUploadTask>();
        }
        // If the details hold no auth attachments, they are requested through the controller;
        // otherwise the tiles are built at once.
        prjAuthList = projectDetails.getPrjAuthListList();
        if (prjAuthList == null || prjAuthList.isEmpty()) {
            // 获取认证列表
            projectController.requestAuthList(projectId);
        } else {
            buildAttachItems();
        }
    }

    /**
     * 构建AttachItem传入Adapter中
     */
    final void buildAttachItems() {
        // Rereads the list from projectDetails instead of using prjAuthList, so it reflects
        // whatever details object the field holds when called.
        prjAuthList = projectDetails.getPrjAuthListList();

        if (prjAuthList != null && !prjAuthList.isEmpty()) {
            for (PbGsk.PbImMsgAttach attach : prjAuthList) {
                try {
                    // Each stored attachment becomes a finished tile whose local path is its URL.
                    // A PbReqAttach of type 2, copying the URL, name, size and id, is wrapped into
                    // the tile so submit can send it back.
                    FileUploadTask attachItem = new FileUploadTask(attach.getAttachUrl(), 2);
                    PbGskReq.PbReqAttach.Builder builder = PbGskReq.PbReqAttach.newBuilder();
                    builder.setAttachType(2);
                    builder.setAttachUrl(attach.getAttachUrl());
                    builder.setAttachName(attach.getAttachName());
                    builder.setAttachSize(attach.getAttachSize());
                    builder.setAttachId(attach.getAttachId());
                    PbGskReq.PbReqAttach attachProto = builder.build();

                    AttachedRequest attachRequest = new AttachedRequest();
                    attachRequest.setAttach(attachProto);
                    attachItem.fillRequest(attachRequest);
                    // Status 2 is the only status the submit check accepts, and the adapter shows
                    // such tiles with a preview instead of a progress bar.
                    attachItem.setStatus(2);
                    attachItems.add(attachItem);
                } catch (Exception e) {
                    logger.debug("获取认证信息失败", e);
                    e.printStackTrace();
                }
            }
            // The placeholder is added only in state 4. For example, 3 stored attachments give 4
            // tiles including the placeholder, while 4 attachments give 4 tiles without it.
            if (authState == 4 && attachItems.size() < 4) {
                FileUploadTask attachItem = new FileUploadTask("addPic", 0, 2);
                attachItem.setStatus(2);
                attachItems.add(attachItem);
            }
            // Appends to the existing attachItems list and reuses the adapter if one exists, so
            // the grid keeps a single adapter.
            if (adapter == null) {
                adapter = new ProjectCertificateRightNowAdapter(this, attachItems, authState);
                imageGrid.setAdapter(adapter);
            } else {
                adapter.setItems(attachItems);
            }
        }
    }

    /**
     * Closes the add-image popup if it is open and drops the reference, so a later call does
     * nothing.
     */
    final void dismissMenu() {
        if (actionMenu != null) {
            actionMenu.dismiss();
            actionMenu = null;
        }
    }

    /**
     * 绑定项目的头信息
     */
    final void bindProjectHeader() {
        projectNameText.setText(projectName);
        // projectType indexes PROJECT_TYPE_ICONS directly, so it must be within that array's
        // range.
        projectImage.setImageResource(ProjectConstant.PROJECT_TYPE_ICONS[projectType]);// 设置头像
        authBgImage.setImageResource(ProjectConstant.getAuthInfoBg(authState));
    }

    /**
     * 项目信息检查，判断项目信息是否完善，不完善时提示补充。
     */
    final void checkProjectInfo() {
        if (projectDetails == null) {
            return;
        }
        // 检查项目详情信息
        if (!(projectDetails.getInfo().getFloatFloorArea() > 0) || projectDetails.getInfo().getPrjBegin() == 0
                || projectDetails.getInfo().getJianzhuDanwei().isEmpty()
                || projectDetails.getInfo().getShigongDanwei().isEmpty()
                || projectDetails.getInfo().getJianliDanwei().isEmpty()
                || projectDetails.getInfo().getFenbaoDanwei().isEmpty()) {
            // Info counts as incomplete if the floor area is not above 0 (a NaN also fails this
            // test), the start value is 0, or any of the four unit names is empty. In that case a
            // dialog asks for the missing info, and touching outside it does not close it.
            infoDialog = DialogUtil.showChoiceDialog(this, getString(R.string.title_supplement_text),
                    getString(R.string.project_info_supplement), "取消", getString(R.string.auth_confirm_button),
                    new ConfirmInfoListener(this), new CancelInfoListener(this));
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setOnKeyListener(new InfoKeyListener(this));
        } else {
            // 信息都已经完善

            certificateInfoReady = true;
        }
    }

    /**
     * Only a screen opened with LAUNCH_FROM_CREATE whose bottom bar is showing asks for
     * confirmation before leaving.
     */
    private void handleBack() {
        if (launchFrom == LAUNCH_FROM_CREATE) {
            if (actionLayout.getVisibility() != View.GONE && actionLayout.getVisibility() != View.INVISIBLE) {
                exitDialog = DialogUtil.showChoiceDialog(this, getString(R.string.exit_certificate_error_text), "取消",
                        getString(R.string.exit_certificate_confirm_text), new ExitCancelListener(this),
                        new ExitConfirmListener(this));
            } else {
                // In state 2 the status is passed to ProjectCertificateActivity, if it is still in
                // AppManager's stack, before this screen closes.
                if (authState == 2) {
                    ProjectCertificateActivity projectCertificateActivity = (ProjectCertificateActivity) appManager
                            .getActivity(ProjectCertificateActivity.class);
                    if (projectCertificateActivity != null) {
                        projectCertificateActivity.setAuthStatus(authState);
                    }
                }
                removeFromStack();
                finish();
            }
        } else {
            removeFromStack();
            finish();
        }
    }

    private void showPicList() {
        emptyLayout.setVisibility(View.GONE);
        picListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing appManager makes repeated calls harmless, since only the first call removes the
     * entry.
     */
    final void removeFromStack() {
        if (appManager != null) {
            appManager.removeActivity(ProjectCertificateRightNowActivity.class);
            appManager = null;
        }
    }

    /**
     * Stores launchFlag in the static field before starting, so handleBack on the new instance can
     * read it.
     */
    public static void start(Bundle bundle, Context activity, int launchFlag) {
        launchFrom = launchFlag;
        Intent intent = new Intent(activity, ProjectCertificateRightNowActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // Request 25 comes back from the info supplement. Any result other than RESULT_OK also
            // closes this screen, and the ready flag is set in both cases.
            case 25:// 项目信息补充
                if (resultCode != RESULT_OK) {
                    removeFromStack();
                    finish();
                }
                certificateInfoReady = true;
                break;
            case 1103:
                // Request 1103 is handled only for result codes 1114 or 1103; any other code
                // leaves the list alone.
                if (resultCode != 1114 && resultCode != 1103) {
                    break;
                }

                @SuppressWarnings("unchecked")
                List<ThumbnailInfo> attachFileList = (List<ThumbnailInfo>) data.getExtras().getSerializable(ALBUM_IMG_LIST);

                // The placeholder is taken off the end before picks are appended. With [img,
                // addPic] and 2 picks, addPic is removed, both images are appended to give 3
                // tiles, and the placeholder returns to make 4. A full list with no placeholder
                // shows the max toast and keeps the picks out.
                if (attachItems == null) {
                    attachItems = new ArrayList<FileUploadTask>();
                } else if (attachFileList != null && !attachFileList.isEmpty()) {
                    if (attachItems.size() == 4) {
                        // 检查是否是最后一张+号的图片
                        if (attachItems.get(3).getLocalPath().equals("addPic")) {
                            attachItems.remove(3);
                        } else {
                            ToastUtil.showCustomToast(this, getString(R.string.project_certificate_feed_back_img_max),
                                    3, 1);
                            break;
                        }
                    } else if (attachItems.size() > 0 && attachItems.size() < 4) {
                        // Drops the last entry, which is taken to be the placeholder.
                        attachItems.remove(attachItems.size() - 1);
                    }
                }
                if (attachFileList != null && !attachFileList.isEmpty()) {
                    showPicList();
                    for (ThumbnailInfo image : attachFileList) {
                        try {
                            // Each pick is added to the list first, then its upload is started and
                            // keyed by the tile's uuid. A pick that throws is logged and skipped.
                            FileUploadTask attachItem = new FileUploadTask(image.getSource(), 2);
                            attachItems.add(attachItem);
                            attachItem.setUploadTask(fileService.uploadFile(image.getSource(), attachItem.getUuid(), 0,
                                    1));
                        } catch (Exception e) {
                            logger.debug("上传文件失败", e);
                            e.printStackTrace();
                        }
                    }
                    // The placeholder is restored only while fewer than 4 tiles remain.
                    if (attachItems.size() < 4) {
                        FileUploadTask attachItem = new FileUploadTask("addPic", 0, 2);
                        attachItem.setStatus(2);
                        attachItems.add(attachItem);
                    }

                    if (adapter == null) {
                        adapter = new ProjectCertificateRightNowAdapter(this, attachItems, authState);
                        imageGrid.setAdapter(adapter);
                        if (attachItems.size() > 2) {
                        }
                    } else {
                        adapter.setItems(attachItems);
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Restarts the upload for an existing tile. Setting status 1 blocks submit until the status
     * changes.
     */
    public void uploadItem(FileUploadTask item) {
        TaskHandler handler = fileService.uploadFile(item.getLocalPath(), item.getUuid(), 0, 1);
        item.setStatus(1);
        item.setUploadTask(handler);
    }

    /**
     * 根据图片数量设置提交按钮可点击。
     */
    public void updateSubmitState(List<FileUploadTask> items) {
        // This method only ever enables the button. A list of exactly one item, such as only the
        // placeholder, leaves the button as it was, and no list size disables it again.
        if (items != null && items.size() != 1) {
            if (items.size() > 1) {
            }
            submitButton.setBackgroundResource(R.drawable.btn_blue_selector);
            submitButton.setClickable(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_button:
                handleBack();
                break;
            case R.id.add_button:
                showAddMenu();
                break;
            case R.id.auth_submit_button:
                // Submit stops with a toast when there is no network or there are no tiles.
                if (!CommonUtil.isNetAvailable(this)) {

                    ToastUtil.showCustomToast(this, "网络错误", 2, 1);
                    return;
                }
                if (attachItems == null || attachItems.isEmpty()) {

                    ToastUtil.showCustomToast(this, getString(R.string.project_certificate_cannot_submit_fileList_hint),
                            2, 0);
                    return;
                }

                // 有文件未上传完成时不提交
                for (int i = 0; i < attachItems.size(); i++) {
                    // Any tile in status 0, 1 or 3 blocks submit without a message; only when
                    // every tile, the placeholder included, is in status 2 does it go on.
                    if (attachItems.get(i).getStatus() == 1
                            || attachItems.get(i).getStatus() == 3
                            || attachItems.get(i).getStatus() == 0) {
                        return;
                    }
                }
                requestAttachList.clear();
                for (FileUploadTask item : attachItems) {
                    // The placeholder is always the last tile, so stopping at it collects the
                    // request attachment of every real image.
                    if (item.getLocalPath().equals("addPic"))
                        break;
                    requestAttachList.add(item.getRequest().getBaseinfo());
                }
                // Sends the project id together with the collected attachments.
                projectController.submitProjectAuth(projectId, requestAttachList);
                break;
            default:
                break;
        }
    }

    /**
     * 显示添加菜单菜单。
     */
    public void showAddMenu() {
        // The camera and album listeners get the index of the last image counted by
        // TaskUtils.getImgFileCount, or 0 when it counts none; for example, 3 images give index 2.
        int imageCount = TaskUtils.getImgFileCount(attachItems);
        int imageIndex;
        if (imageCount == 0) {// 都为文件
            imageIndex = 0;
        } else {
            imageIndex = TaskUtils.getImgFileCount(attachItems) - 1;
        }

        AlbumPickListener albumPickListener = new AlbumPickListener(this, imageIndex);
        View.OnClickListener[] clickListeners = new View.OnClickListener[]{new CameraPickListener(this, imageIndex),
                albumPickListener, new CancelMenuListener(this)};
        int[] resIds = new int[]{R.string.sheet_camera_text, R.string.sheet_album_text, R.string.cancel_text};

        String[] menus = new String[resIds.length];
        int i = 0;
        for (int resId : resIds) {
            menus[i] = getString(resId);
            i++;
        }
        // The popup is anchored to the bottom layout and kept in a field so dismissMenu can close
        // it.
        this.actionMenu = new TaskActionPopup(this, actionLayout, menus, clickListeners);
    }

    /**
     * Makes a thumbnail from absPath, saves it under a fresh UUID file name and uploads that saved
     * copy, not the original file. Nothing happens if the path is empty or no thumbnail can be
     * made.
     */
    public void addImageFromPath(String absPath) {
        String fileName = StringUtil.getUUID();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(absPath)) {
            bitmap = ImageTool.createImageThumbnail(absPath);
        }

        if (bitmap != null) {
            final String destPath = ImageUtil.getImageFilePath(fileName);// 保存的目标路径
            ImageUtil.saveImageToSD(this, destPath, bitmap, 60);
            showPicList();
            FileUploadTask attachItem = null;
            attachItem = new FileUploadTask(destPath, 2);

            if (attachItems == null) {
                attachItems = new ArrayList<FileUploadTask>();
            } else if (attachItems.size() == 4) {// 最后一张+号的图片
                if (attachItems.get(3).getLocalPath().equals("addPic")) {
                    attachItems.remove(3);
                } else {
                    ToastUtil.showCustomToast(this, getString(R.string.project_certificate_feed_back_img_max),
                            3, 1);
                    return;// 超过上限
                }
            } else if (attachItems.size() > 0 && attachItems.size() < 4) {
                attachItems.remove(attachItems.size() - 1);
            }
            attachItems.add(attachItem);
            if (attachItems.size() < 4) {
                FileUploadTask addPic = new FileUploadTask("addPic", 0, 2);
                addPic.setStatus(2);
                attachItems.add(addPic);
            }
            // The upload starts only after the tile is in the list and the placeholder has been
            // settled.
            attachItem.setUploadTask(fileService
                    .uploadFile(destPath, attachItem.getUuid(), 0, 1));

            if (adapter == null) {
                adapter = new ProjectCertificateRightNowAdapter(this, attachItems, authState);
                imageGrid.setAdapter(adapter);
            } else {
                adapter.setItems(attachItems);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to handleBack and false is returned for it; other keys get the default
        // handling.
        boolean action = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                break;
            default:
                action = super.onKeyDown(keyCode, event);
        }
        return action;
    }

}
