/*
 * Shows every image from the device albums in a grid, lets the user pick several, and either sends
 * each pick to the open chat screen or hands the picks back to the task-creation screen as a
 * result. onCreate must run initData, initTitleBar, initViews and setupAdapter in that order,
 * because each step reads fields the one before it fills. The adapter, send button, context and
 * chat user id are static, so the static helpers such as setAdapterSelectedMap and setSendText
 * work only after onCreate has set them. A tap on the album button opens PickPhotoActivity with
 * request code 7, and its answer swaps the grid contents in onActivityResult. The preview screen
 * uses request code 3.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;
import com.dranomex.gsk.ui.adapter.chat.ImageGridAdapter;
import com.dranomex.gsk.ui.utils.AlbumHelper;
import com.dranomex.gsk.ui.utils.ChatUserHelper;
import com.dranomex.gsk.ui.utils.IntConstants;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImageGridActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener {
    /**
     * Extra keys the launching intent may carry; onCreate reads the source, count, max-size and
     * over-limit-message keys from its bundle.
     */
    public static final String SOURCE_KEY = "source";
    public static final String IMAGE_COUNT_KEY = "imageCount";
    public static final String FROM_ACTIVITY_KEY = "fromActivity";
    public static final String IMG_MAX_SIZE_KEY = "imgMaxSize";
    public static final String IMG_BEYOND_MAX_KEY = "imgBeyondMax";

    /**
     * Static so that setSendText can relabel the button without an instance, and assigned only in
     * initTitleBar.
     */
    private static Button sendButton;
    static Context context = null;
    /**
     * Set only when an album other than "all" comes back from PickPhotoActivity; drawMessageInfo
     * copies it into each message it builds.
     */
    private static String chatUserId = null;
    /**
     * One adapter per process, replaced by each setupAdapter call and reached from other screens
     * through getAdapter.
     */
    static ImageGridAdapter adapter = null;

    /**
     * onCreate compares this name with the SOURCE_KEY extra to tell whether the task-creation
     * screen opened the grid.
     */
    public static final String CREATE_TASK_CLASS_NAME = CreateTaskActivity.class
            .getName();

    private static TextView previewButton = null;// 预览按钮
    public static Bitmap defaultBitmap = null;
    /**
     * Longest side, in pixels, that the photo editor screens load a picked image at.
     */
    public static final int maxImageSize = 1024;
    /**
     * Prefix of the selection keys ImageCheckClickListener puts into the adapter's map.
     */
    public String baseId = "";

    public String albumName = null;

    private RelativeLayout bottomLayout;
    /**
     * Falls back to 10 when the caller sends no count or one at or below zero. It stays 0 if the
     * intent has no extras, and then only the adapter constructor without a count is used.
     */
    int imageCount;
    // 图片最大限制
    private int imgMaxSize;

    /**
     * Title标题部分
     */
    TextView titleView;

    MessageActivity messageActivity;
    // 判断是否来自-创建任务
    private boolean fromCreateTask;
    private AppManager appManager;
    // 超出配置的图片最大限制后需要给用户提示的字符串
    private String beyondMaxMessage = "";

    /**
     * 初始化数据
     */
    private List<ThumbnailInfo> imageList = null;
    private GridView gridView = null;
    private TextView albumButton = null;
    /**
     * The same holder object is passed to bucketHelper below, so both see one shared state.
     */
    private IntConstants selectionHolder = new IntConstants();
    AlbumHelper albumHelper = null;
    List<ItemGroup> bucketList = null;

    private ChatUserHelper bucketHelper = new ChatUserHelper(selectionHolder);
    /**
     * Filled from the bottom bar's height just before the album picker opens, and sent to it as
     * "albumLayoutHeight".
     */
    private int gridLayoutHeight = 0;

    /**
     * Given to the adapter in setupAdapter, so the adapter's messages reach this activity through
     * MaxSelectHandler.
     */
    private Handler handler = new MaxSelectHandler(this);

    /**
     * Rebuilds imageList as one flat list of every bucket's items, in bucket order.
     * onActivityResult calls it again when the user picks "all", so it always starts from a fresh
     * list.
     */
    private void initData() {
        imageList = new ArrayList<ThumbnailInfo>();
        albumHelper = AlbumHelper.getHelper(getApplicationContext());
        bucketList = albumHelper.getBucketList(true);
        defaultBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.widget_default_background);
        for (int i = 0; i < bucketList.size(); i++) {
            imageList.addAll(bucketList.get(i).items);
        }
    }

    /**
     *
     * 创建适配器adapter并填充数据
     */

    private void setupAdapter() {
        // Only the task-creation path passes imageCount to the adapter. Both paths pass imgMaxSize
        // and beyondMaxMessage through setColumnIndex and setBucketName.
        if (!fromCreateTask) {
            adapter = new ImageGridAdapter(this, imageList, handler, this, this);
            adapter.setColumnIndex(imgMaxSize);
            adapter.setBucketName(beyondMaxMessage);
        } else {
            adapter = new ImageGridAdapter(this, imageList, handler, this, this,
                    imageCount);
            adapter.setColumnIndex(imgMaxSize);
            adapter.setBucketName(beyondMaxMessage);
        }
        adapter.setListener(new ImageGridCountListener(this));
        adapter.folderId = albumName;
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(scrollListener);
    }

    /**
     * Builds an outgoing picture message for one thumbnail. It uses getSource when that file
     * exists, otherwise getSubtitle when that file exists, and otherwise a null media URL. The
     * timestamp is in whole seconds, for example 1,700,000,000,500 ms becomes "1700000000".
     */
    public static ChatMessage drawMessageInfo(Activity inActivity,
                                              ThumbnailInfo bucket) {
        Logger.getLogger(ImageGridActivity.class).info("chat#pic#create picture messageinfo");
        ChatMessage message = new ChatMessage();

        if (new File(bucket.getSource()).exists()) {
            message.setMediaUrl(bucket.getSource());
        } else if (new File(bucket.getSubtitle()).exists()) {
            message.setMediaUrl(bucket.getSubtitle());
        } else {
            message.setMediaUrl(null);

        }
        message.setSenderName(SysConstant.currentUid + "");
        message.setSelected(true);
        message.setTimestampAndFileName(String.valueOf((int) (System
                .currentTimeMillis() / 1000)));
        message.setMsgType(9);
        message.setStatus(1);
        message.setContent("");
        message.setThumbUrl("");
        // Reads the static chatUserId, which is still null until an album result has set it.
        message.setLocalPath(chatUserId);
        message.setLoadState(1);
        message.setRetryCount(1);

        return message;
    }

    // 初始化view视图
    private void initViews() {
        // The ColorDrawable(0) selector is fully transparent, so pressed grid cells show no
        // highlight.
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(0));
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        gridView.setOnItemClickListener(new ImageGridItemClickListener(this));
        previewButton = (TextView) findViewById(R.id.tv_preview_button);
        previewButton.setOnClickListener(this);
        albumButton = (TextView) findViewById(R.id.tv_album_button);
        albumButton.setOnClickListener(this);
    }

    // 监听滚动Grid
    AbsListView.OnScrollListener scrollListener = new ImageGridScrollListener(
            this);

    /**
     * Result code 1103 is the one the task-creation path expects; the unchanged launch intent goes
     * back with it.
     */
    private void finishWithResult() {
        setResult(1103, getIntent());
        finish();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the preview only when something is selected, with request code 3, which
     * onActivityResult handles.
     */
    private void openPreview() {
        if (adapter.getSelectedImages().size() > 0) {
            Intent intent = new Intent(ImageGridActivity.this,
                    PreviewActivity.class);
            intent.putExtra("isFromCreateTaskActivity", fromCreateTask);
            startActivityForResult(intent, 3);
        } else {
            Toast.makeText(this, R.string.toast_to_select_a_picture,
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static ImageGridAdapter getAdapter() {
        return adapter;
    }

    /**
     * 用预览中选中的图片集合同步适配器的选中状态,为null时清空所有选中;
     *
     * @param cache
     */
    public static void setAdapterSelectedMap(Map<String, ThumbnailInfo> cache) {
        // 需要先检查,adapterCache中选中的bitmap是否在预览大图中没有被选中
        Iterator<String> it = adapter.getSelectedImages().keySet().iterator();
        if (cache != null) {
            while (it.hasNext()) {
                String path = it.next();
                if (cache.containsKey(path)) {

                    adapter.setSelected(path, true);
                } else {
                    adapter.setSelected(path, false);
                }

            }
            adapter.setSelectedImages(cache);
            adapter.setMaxCount(cache.size());
        } else {
            // 直接把所有的选中状态设置为false清空
            while (it.hasNext()) {
                String path = it.next();
                adapter.setSelected(path, false);
            }
            adapter.setSelectedImages((Map<String, ThumbnailInfo>) null);
            adapter.setMaxCount(0);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示“发送”并且显示已经被选择的数量
     *
     * @param sendText
     */
    public static void setSendText(int sendText) {
        if (sendText == 0) {
            sendButton.setText(context.getResources().getString(
                    R.string.albums_chat_send));
        } else {
            sendButton.setText(context.getResources().getString(
                    R.string.albums_chat_send)
                    + "(" + sendText + ")");
        }
    }

    /**
     * Hides the multi-send icon and routes the back, multi-send and right-hand button clicks to
     * onClick. The right-hand button becomes the send button that setSendText relabels.
     */
    public void initTitleBar(Activity inActivity, String title) {
        LinearLayout backButton = (LinearLayout) inActivity
                .findViewById(R.id.layout_title_back);
        backButton.setOnClickListener(this);
        ImageView multiSend = (ImageView) inActivity
                .findViewById(R.id.btn_multi_send);
        multiSend.setOnClickListener(this);
        multiSend.setVisibility(View.GONE);
        sendButton = (Button) inActivity.findViewById(R.id.btn_title_right);
        sendButton.setClickable(true);
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setText(getString(R.string.albums_chat_send));
        sendButton.setOnClickListener(this);
        titleView = (TextView) inActivity.findViewById(R.id.tv_title);
        titleView.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            if (requestCode == 3) {
                // A preview that ends with "finish" set copies its extras, including
                // "albumImgList", into this activity's own intent and returns them with code 1103.
                // The activity then closes.
                if (data.getExtras().getBoolean("finish")) {
                    Intent intent = getIntent();
                    Bundle b = data.getExtras();
                    if (b != null) {
                        b.putSerializable("albumImgList",
                                b.getSerializable("albumImgList"));
                        intent.putExtras(b);
                        setResult(1103, intent);
                    }
                    this.finish();
                }

            } else if (requestCode == 7) {
                // Type "all" rebuilds the full image list. Any other album uses the name, image
                // list and chat user id from the picker's result.
                if ("all".equals(data.getStringExtra("type"))) {
                    initData();
                    adapter.images = imageList;
                    albumName = "全部图片";
                    adapter.folderId = albumName;
                } else {
                    albumName = (String) data.getSerializableExtra("name");
                    adapter.folderId = albumName;
                    adapter.images = (List<ThumbnailInfo>) data
                            .getSerializableExtra("imagelist");
                    chatUserId = (String) data
                            .getSerializableExtra("chat_user_id");
                    // Names longer than 12 characters are cut to their first 11 plus "...", so a
                    // 15-character name shows as 14 characters.
                    if (albumName.length() > 12) {
                        albumName = albumName.substring(0, 11) + "...";
                    }
                }
                titleView.setText(albumName);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_back:
                // Back from the task-creation path keeps the selection and returns code 1103.
                // Otherwise the selection is dropped and RESULT_OK is returned with no data.
                if (fromCreateTask) {
                    finishWithResult();
                } else {
                    adapter.setSelectedImages((Map<String, ThumbnailInfo>) null);
                    setResult(RESULT_OK, null);
                    this.finish();
                }
                break;
            case R.id.tv_album_button:
                // The bottom bar's height is passed on so that PickPhotoActivity can place its
                // window just above that bar.
                gridLayoutHeight = bottomLayout.getHeight();
                Intent intent = new Intent(ImageGridActivity.this,
                        PickPhotoActivity.class);
                intent.putExtra("chat_user_id", bucketHelper.getChatUserId());
                intent.putExtra("albumLayoutHeight", gridLayoutHeight);
                startActivityForResult(intent, 7);
                break;
            case R.id.tv_preview_button:
                openPreview();
                break;
            case R.id.btn_title_right:
                if (adapter.getSelectedImages().size() > 0) {
                    if (!fromCreateTask) {
                        // The button is disabled first so that a second tap during sending cannot
                        // send the same images twice. Each selected image's source path goes to
                        // MessageActivity only if AppManager still has that activity.
                        sendButton.setClickable(false);//点击发送以后不可继续点击
                        List<ThumbnailInfo> sendLists = new ArrayList<ThumbnailInfo>();

                        for (String key : adapter.getSelectedImages().keySet()) {
                            ThumbnailInfo bucket = adapter.getSelectedImages()
                                    .get(key);
                            if (messageActivity != null) {
                                messageActivity.sendImageMessage(bucket.getSource());
                            }
                        }
                        setSendText(0);
                        setResult(RESULT_OK, null);
                        this.finish();

                    } else {
                        // The task-creation path sends nothing itself. It packs every selected
                        // thumbnail into a list under "albumImgList" and returns it with code
                        // 1103.
                        Intent intent1 = getIntent();
                        Bundle b = new Bundle();
                        List<ThumbnailInfo> imgList = new ArrayList<ThumbnailInfo>();
                        sendButton.setClickable(false);
                        for (String key : adapter.getSelectedImages().keySet()) {
                            imgList.add(adapter.getSelectedImages().get(key));
                        }
                        b.putSerializable("albumImgList",
                                (Serializable) imgList);
                        intent1.putExtras(b);
                        setResult(1103, intent1);
                        this.finish();
                    }

                } else {
                    Toast.makeText(this, R.string.toast_to_select_a_picture,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_image);
        initData();
        // Stored statically for setSendText's resource lookups.
        context = this;

        appManager = AppManager.getAppManager();
        messageActivity = (MessageActivity) appManager
                .getActivity(MessageActivity.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String fromActivity = bundle.getString(SOURCE_KEY);
            imgMaxSize = bundle.getInt(IMG_MAX_SIZE_KEY, 0);
            beyondMaxMessage = bundle.getString(IMG_BEYOND_MAX_KEY);
            // An empty or missing over-limit message falls back to the app's own format string.
            if (StringUtil.isEmpty(beyondMaxMessage)) {
                beyondMaxMessage = getString(R.string.toast_beyond_max_format);
            }
            if (fromActivity != null
                    && fromActivity.equals(CREATE_TASK_CLASS_NAME)) {
                fromCreateTask = true;
                imageCount = bundle.getInt(IMAGE_COUNT_KEY);
                if (imageCount <= 0) {
                    imageCount = 10;
                }
            } else {
                imageCount = 10;
            }
        }
        albumName = getString(R.string.albums_all_album);
        initTitleBar(this, albumName);
        initViews();
        setupAdapter();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static adapter's selection, so the next grid starts with nothing
        // picked.
        setAdapterSelectedMap(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the task-creation path, back returns code 1103 like the back button does, and the
            // key is not passed to super.
            if (fromCreateTask) {
                finishWithResult();
                flag = false;
            } else {
                flag = super.onKeyDown(keyCode, event);
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching the view resumes the adapter's image loading. Returning false lets the
                // normal touch handling still run.
                adapter.resumeImageLoading();
                break;
            default:
                break;
        }
        return false;
    }

}
