/*
 * Shows a project's file list and uploads new files to OSS through MessageFileService. onCreate
 * wires the views and builds one handler, which it passes to both GSKNetApi and
 * MessageFileService. It then requests the first page of project files. Each local, picked or
 * album file is wrapped in a FileItem, put at the head of fileItems, started uploading with state
 * 1 and followed by refreshList. Items with state 5 carry a server file record and are matched by
 * fid in containsProjectFile.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.storage.TaskHandler;
import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.controller.MessageFileService;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.FileItem;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.activity.task.TaskActionPopup;
import com.dranomex.gsk.ui.tools.ImageTool;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProjectTabFileActivity extends BaseActivity implements View.OnClickListener {
    Logger logger = Logger.getLogger(ProjectTabFileActivity.class);
    private TextView titleView;
    private ImageView addButton;
    private View searchButton;
    String projectId;
    SingleLayoutListView fileListView;
    FileItemAdapter fileAdapter;
    private LinearLayout emptyLayout;
    private View listContainer;
    private View progressView;
    GSKNetApi netApi;
    /**
     * Backing list for the rows. Locally added items are inserted at index 0, and
     * getLocalFileItems assumes that all items other than state 5 come before the state-5 ones.
     */
    List<FileItem> fileItems = new ArrayList<>();
    /**
     * Extra key under which the album result in onActivityResult holds a serializable list of
     * ThumbnailInfo.
     */
    public static final String ALBUM_IMG_LIST_EXTRA = "albumImgList";
    /**
     * Built by showActionMenu and null until then, which dismissActionMenu tolerates.
     */
    private TaskActionPopup actionMenu;
    /**
     * Created once in initHandler and handed to both GSKNetApi and MessageFileService, so replies
     * from both arrive on the same handler.
     */
    private Handler handler;
    int pageNo = 1; //请求的页码
    int pageSize = 20; //请求的每页数量
    boolean hasMore = true;//记录是否还有更多数据
    private AppManager appManager; //管理Activity的Manager
    private MessageFileService messageFileService;

    /**
     * Linear scan that returns true when some item with state 5 has a non-null file whose fid
     * equals the given file's fid. Items in other states are ignored even if their fid matches,
     * and an empty list gives false.
     */
    boolean containsProjectFile(PbGsk.PbPrjBaseFile file) {
        boolean exists = false;
        for (FileItem item : fileItems) {
            if (item.getState() == 5) {
                if (item.getFile() != null) {
                    if (item.getFile().getFid().equals(file.getFid())) {
                        exists = true;
                        break;
                    }
                }
            }
        }
        return exists;

    }

    /**
     * Each deleted file removes at most one item with the same fid, whatever its state, because of
     * the break after the first match. A null list of files or of items makes this a no-op. The
     * view is redrawn only once an adapter exists, since refreshList dereferences it.
     */
    protected void removeDeletedFiles(List<PbGsk.PbPrjBaseFile> files) {
        if (files == null) {
            return;
        }
        if (fileItems == null) {
            return;
        }
        for (PbGsk.PbPrjBaseFile file : files) {
            for (Iterator<FileItem> it = fileItems.iterator(); it.hasNext(); ) {
                FileItem item = it.next();
                if (item.getFile() != null) {
                    if (item.getFile().getFid()
                            .equals(file.getFid())) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking fileItems.
                        it.remove();
                        break;
                    }
                }
            }
        }
        if (fileAdapter != null) {
            refreshList();
        }
    }

    /**
     * Requires fileAdapter to be set. It notifies the adapter first and then toggles the empty
     * view to match the new list size.
     */
    final void refreshList() {
        fileAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void initHandler() {
        handler = new ProjectFileHandler(this);
    }

    /**
     * Collects items from the head of fileItems and stops at the first one with state 5, so only
     * the leading run is returned. Example: states [1, 1, 5, 1] return the first two items.
     */
    final List<FileItem> getLocalFileItems() {
        List<FileItem> items = new ArrayList<>();
        for (FileItem item : fileItems) {
            if (item.getState() == 5) {
                break;
            }
            items.add(item);
        }
        return items;
    }

    /**
     * An empty list hides the list and shows the empty layout. A null list is treated like a
     * non-empty one and keeps the list visible.
     */
    private void updateEmptyView() {
        if (fileItems != null && fileItems.isEmpty()) {
            listContainer.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            fileListView.setVisibility(View.GONE);
        } else {
            listContainer.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            fileListView.setVisibility(View.VISIBLE);
        }
    }

    final void dismissActionMenu() {
        if (actionMenu != null) {
            actionMenu.dismiss();
        }
    }

    /**
     * The listeners and the title ids are parallel arrays, and entry i of each forms one menu
     * action. They must keep the same length and order. The keyboard is hidden after the popup is
     * built.
     */
    private void showActionMenu() {
        final View.OnClickListener[] listeners = new View.OnClickListener[]{
                new ProjectFileUploadClickListener(this),
                new ProjectFileImageClickListener(this),
                new ProjectFileCameraClickListener(this),
                new ProjectFileRefreshClickListener(this),
        };
        final int[] titlesIds = new int[]{
                R.string.project_upload,
                R.string.project_add_image,
                R.string.project_take_photo,
                R.string.project_refresh,
        };
        String[] titles = new String[titlesIds.length];
        for (int i = 0; i < titlesIds.length; i++) {
            titles[i] = getString(titlesIds[i]);
        }
        actionMenu = new TaskActionPopup(this, addButton, titles, listeners);
        hideKeyboard(addButton);
    }

    /**
     * Public entry that forwards to onActivityResult, so other objects can feed a result through
     * the same handling.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    // 通过uuid上传文件
    public void uploadItem(FileItem item) {
        // Restarts the upload of an existing item under its own uuid. Progress is reset to 0,
        // state becomes 1 and the new TaskHandler replaces the old one on the item before the list
        // is redrawn.
        TaskHandler handler = messageFileService.uploadFileToOss(item.getPath(),
                item.uuid, 0);
        item.setUploadedBytes(0L);
        item.state = 1;
        item.setHandler(handler);
        refreshList();
    }

    // 设置图片缩略图，并将文件上传至OSS
    public void addImageFromPath(String path) {
        // Does nothing unless a thumbnail could be built, and an empty path leaves bitmap null.
        // The thumbnail, not the source file, is saved under a path derived from a fresh UUID, and
        // that saved file is what gets uploaded.
        final String uuid = StringUtil.getUUID();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(path)) {
            bitmap = ImageTool.createImageThumbnail(path);
        }
        if (bitmap != null) {
            path = ImageUtil.getImageFilePath(uuid);
            ImageUtil.saveImageToSD(this, path, bitmap, 60);
            FileItem item = new FileItem(path);
            fileItems.add(0, item);
            TaskHandler taskHandler = messageFileService.uploadFileToOss(path,
                    item.uuid, 0);
            item.setHandler(taskHandler);
            item.state = 1;
            refreshList();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active, using the window token of the given view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.info("msg=%s", "onActivityResult");
        // Request code 1111 carries a single path in the filePath extra, and 1103 carries a list
        // of ThumbnailInfo under ALBUM_IMG_LIST_EXTRA. Any other code is ignored.
        switch (requestCode) {
            case 1111:
                if (data != null && data.getExtras() != null) {
                    String path = data.getExtras().getString("filePath");
                    try {
                        File f = new File(path);
                        // An oversized file shows a toast and returns before the item is added, so
                        // refreshList is skipped as well. An exception anywhere in the block is
                        // logged, and the list is still refreshed.
                        if (Util.isPrjFileBeyondMaxSize(f)) {
                            ToastUtil.showToast(ProjectTabFileActivity.this,
                                    "项目文件最大不能超过10M");
                            return;
                        }
                        FileItem item = new FileItem(path);
                        fileItems.add(0, item);
                        TaskHandler taskHandler = messageFileService
                                .uploadFileToOss(path,
                                        item.uuid, 0);
                        item.state = 1;
                        item.setHandler(taskHandler);
                    } catch (Exception ex) {
                        logger.error("上传文件失败", ex);
                        ex.printStackTrace();
                    }
                    refreshList();
                }
                break;

            case 1103: {
                if (data == null || data.getExtras() == null) {
                    break;
                }
                // Each image is inserted at index 0, so the order is reversed: infos [A, B] end up
                // as [B, A, ...]. A failure on one image is logged and the loop moves on to the
                // next.
                List<ThumbnailInfo> infos = (List<ThumbnailInfo>) data
                        .getExtras().getSerializable(ALBUM_IMG_LIST_EXTRA);
                if (infos != null && !infos.isEmpty()) {
                    for (ThumbnailInfo info : infos) {
                        try {
                            FileItem item = new FileItem(info.getSource());
                            fileItems.add(0, item);
                            TaskHandler taskHandler = messageFileService
                                    .uploadFileToOss(info.getSource(),
                                            item.uuid, 0);
                            item.state = 1;
                            item.setHandler(taskHandler);
                        } catch (Exception ex) {
                            logger.error("上传文件失败", ex);
                            ex.printStackTrace();
                        }
                    }
                }
                // Runs even when no images came back, so the empty view stays in sync with the
                // list.
                refreshList();
            }
            break;

            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // The add button opens the action menu. The header_add_bt view, held as searchButton,
            // opens the search screen for the same projectId.
            case R.id.project_header_add: {
                showActionMenu();
                break;
            }
            case R.id.header_add_bt: {
                Intent searchIntent = new Intent(this,
                        ProjectFileSearchActivity.class);
                searchIntent.putExtra("projectId", projectId);
                startActivity(searchIntent);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_tab_file);

        // 管理Actiivty
        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);

        fileListView = (SingleLayoutListView) findViewById(R.id.project_task_listview);

        titleView = (TextView) findViewById(R.id.header_title);
        titleView.setText(getString(R.string.project_task_file));
        addButton = (ImageView) findViewById(R.id.project_header_add);
        addButton.setOnClickListener(this);

        searchButton = findViewById(R.id.header_add_bt);
        searchButton.setOnClickListener(this);

        listContainer = findViewById(R.id.list_container);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_dateND);
        progressView = findViewById(R.id.network_progressBar);
        // The handler must exist before GSKNetApi and MessageFileService are built with it below.
        initHandler();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projectId = extras.getString("projectId");
        }
        netApi = new GSKNetApi(handler);
        messageFileService = new MessageFileService(handler);

        // Pull-to-refresh is disabled, while automatic load-more is enabled.
        fileListView.setCanRefresh(false);
        fileListView.setAutoLoadMore(true);
        fileListView.setMoveToFirstAfterRefresh(false);
        fileListView.setRefreshOnUiChanged(false);
        fileListView.setOnRefreshListener(new ProjectTabFileRefreshListener(this));
        fileListView.setOnItemClickListener(new ProjectFileItemClickListener(this));
        // The progress dialog is shown before the request for the first page, which uses pageNo 1
        // and pageSize 20.
        ProgressUtil.showProgressDialog(this, getString(R.string.loading_msg));
        netApi.sendAppEventRange(projectId, pageNo, pageSize);
    }
}
