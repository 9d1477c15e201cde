/*
 * Shows the images chosen in ImageGridActivity one per page in a pager, with dot indicators, a
 * page counter, a select toggle and an original-size label. The selection map comes from
 * ImageGridActivity's static adapter. Deselections are collected in deselectedMap and applied to
 * that map only when the user leaves through back or send. Send either passes each image source to
 * the running MessageActivity, or, when opened with isFromCreateTaskActivity, returns the list in
 * the result intent. onCreate must set albumHelper before loadImages, because loadAlbumGroups
 * reads it.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.ui.adapter.chat.ImageGridAdapter;
import com.dranomex.gsk.ui.tools.DisplayBitmapCache;
import com.dranomex.gsk.ui.utils.AlbumHelper;
import com.dranomex.gsk.widget.CustomViewPager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 图片预览activity
 */
public class PreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Taken from the static grid adapter when the activity is constructed, and read again in
     * loadImages.
     */
    private ImageGridAdapter gridAdapter = ImageGridActivity.getAdapter();
    /**
     * Keys and values are both the image key; applied and cleared by commitSelection or send.
     */
    private Map<String, String> deselectedMap = new HashMap<String, String>();// 取消或未选择的图片集合
    private CustomViewPager viewPager;
    private ViewGroup indicatorContainer;
    private ImageView[] pageIndicators;
    ImageView[] imageViews;
    private CheckBox originalCheckBox;
    TextView originalSizeText;
    /**
     * Key of the page on screen in the adapter's selection map; select_icon toggles this entry.
     */
    private String currentKey = "";// 当前的url
    private TextView pageNumberText;
    private ImageView selectIcon;
    private ImageView backButton;
    private Button sendButton;
    private Logger logger = Logger.getLogger(PreviewActivity.class);
    private AppManager appManager;
    /**
     * Read after loadImages; it only affects which branch the send button takes.
     */
    private boolean fromCreateTask;
    private boolean started = true;
    private boolean finishRequested = false;
    /**
     * Looked up through AppManager; may be null, in which case non-create-task sends skip sending.
     */
    MessageActivity messageActivity;
    /**
     * All items of the deduplicated buckets; its size bounds the index part of the keys tried in
     * loadImages.
     */
    private List<ThumbnailInfo> albumImages = null;
    List<ItemGroup> albumList = null;
    AlbumHelper albumHelper = null;
    /**
     * Bucket names in list order, plus a final "全部图片".
     */
    List<String> albumNames = new ArrayList<String>();
    /**
     * Order here defines page order, and onPageSelected relies on it.
     */
    private List<ThumbnailInfo> selectedImages = new ArrayList<ThumbnailInfo>();// 选中的图片
    /**
     * Running sum of whole kilobytes, raised and lowered by select toggles.
     */
    float totalSizeKb = 0;

    /**
     * Above 1024K it shows megabytes rounded to two decimals: 2560K gives 250/100, "2.5M". At or
     * below 1024K it shows the float, such as "300.0K".
     */
    private void updateOriginalSize(float sizeK) {
        String siteString = "";
        if (sizeK > 1024) {
            float sizeM = Math.round(sizeK / 1024 * 100) / 100.0F;
            siteString = sizeM + "M";
        } else {
            siteString = sizeK + "K";
        }
        // The size appears in the label only while the original checkbox is checked.
        if (originalCheckBox.isChecked()) {
            originalSizeText.setText("原图(" + siteString + ")");
        } else {
            originalSizeText.setText("原图");
        }
    }

    private void updateSelectCount(int count) {
    }

    /**
     * Expects pageIndicators to have been built, which happens only for more than one image; index
     * is zero-based, so page 0 shows "1/n".
     */
    private void updatePageIndicator(int index) {
        pageNumberText.setText(index + 1 + "/" + pageIndicators.length);
        for (int i = 0; i < pageIndicators.length; i++) {
            if (i == index) {
                pageIndicators[i].setBackgroundResource(R.drawable.shape_indicator_dark);
            } else {
                pageIndicators[i].setBackgroundResource(R.drawable.shape_indicator_light);
            }
        }
    }

    private void initViews() {
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);// 图片滑动容器
        indicatorContainer = (ViewGroup) findViewById(R.id.image_indicator_container);// 滑动图标圆点容器
        pageNumberText = (TextView) findViewById(R.id.page_number_text);// 图片页数
        sendButton = (Button) findViewById(R.id.preview_send);// 已选几张图片
        selectIcon = (ImageView) findViewById(R.id.select_icon);
        backButton = (ImageView) findViewById(R.id.back);// 返回按钮
        originalCheckBox = (CheckBox) findViewById(R.id.send_original);// 原图选中与否
        originalSizeText = (TextView) findViewById(R.id.original_size);// 原图大小

        // 发送
        sendButton.setClickable(true);
        sendButton.setOnClickListener(this);
        // 选中
        selectIcon.setOnClickListener(this);
        // 返回
        backButton.setOnClickListener(this);
        // OriginalCheckListener receives this activity, so it can reach originalSizeText.
        originalCheckBox.setOnCheckedChangeListener(new OriginalCheckListener(this));

        updateSelectCount(gridAdapter.getSelectedImages().size());
    }

    private void loadImages() {
        // Read again so the selection map is the one the grid holds now.
        gridAdapter = ImageGridActivity.getAdapter();
        imageViews = new ImageView[gridAdapter.getSelectedImages().size()];
        // A single image gets no dots, which leaves pageIndicators null for the counter logic
        // below.
        if (gridAdapter.getSelectedImages().size() > 1) {
            pageIndicators = new ImageView[gridAdapter.getSelectedImages().size()];
            for (int i = 0; i < pageIndicators.length; i++) {
                ImageView indicatorView = new ImageView(this);
                // Dots are 10x10 with 5 pixels of margin on each side.
                indicatorView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                pageIndicators[i] = indicatorView;
                if (i == 0) {
                    pageIndicators[i].setBackgroundResource(R.drawable.shape_indicator_dark);
                } else {
                    pageIndicators[i].setBackgroundResource(R.drawable.shape_indicator_light);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                indicatorContainer.addView(indicatorView, layoutParams);
            }
        }

        // 获取相册路径集合
        loadAlbumGroups();

        // Selection keys are bucket name plus index. For every name, and every index below the
        // total image count, the key is rebuilt and looked up, so "Camera" with index 3 tries
        // "Camera3". Found items are grouped by bucket order, then by index.
        for (int i = 0; i < albumNames.size(); i++) {
            for (int j = 0; j < albumImages.size(); j++) {
                ThumbnailInfo info = gridAdapter.getSelectedImages().get(albumNames.get(i).toString() + j);
                if (info != null) {
                    // Storing the key as url lets currentKey match the selection map's keys later.
                    info.setUrl(albumNames.get(i).toString() + j);
                    selectedImages.add(info);
                }

            }
        }
        // index mirrors i and places each view in imageViews.
        int index = -1;
        for (int i = 0; i < selectedImages.size(); i++) {
            ThumbnailInfo info = selectedImages.get(i);
            File file = new File(info.getSource());
            // file.length() / 1024 is long division, so each file adds whole kilobytes: 1500 bytes
            // adds 1.
            totalSizeKb = totalSizeKb + file.length() / 1024;

            ImageView imageView = new ImageView(this);
            imageViews[++index] = imageView;
            // 显示本地图片
            Bitmap bitmap = DisplayBitmapCache.getInstance(this).getBitmap(info.getSource());
            // If the cache has no bitmap for the source, the subtitle is tried; with neither, the
            // view stays blank.
            if (bitmap == null) {
                bitmap = DisplayBitmapCache.getInstance(this).getBitmap(info.getSubtitle());
            }

            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            if (index == 0) {
                // 第一张图片作为当前图片
                currentKey = info.getUrl();
            }
        }
        viewPager.setAdapter(new PreviewPagerAdapter(PreviewActivity.this));
        viewPager.setOnPageChangeListener(this);
        // Swiping is turned off for a single image.
        if (gridAdapter.getSelectedImages().size() == 1) {
            viewPager.setScrollEnabled(false);
        } else {
            viewPager.setScrollEnabled(true);
        }
        viewPager.setCurrentItem(0);
        // The counter and send label use the dot count when there are dots, and 1 otherwise.
        if (pageIndicators != null) {
            pageNumberText.setText("1/" + pageIndicators.length);
            sendButton.setText(getString(R.string.album_btn_send) + "(" + pageIndicators.length + ")");
        } else {
            pageNumberText.setText("1/1");
            sendButton.setText(getString(R.string.album_btn_send) + "(1)");
        }

    }

    private void clearPreview() {

    }

    /**
     * Removes every deselected key from the grid's selection map, writes the map back to
     * ImageGridActivity, empties deselectedMap and finishes. Used by both the back button and the
     * back key.
     */
    private void commitSelection() {
        Iterator<String> iterator = deselectedMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (gridAdapter.getSelectedImages().containsKey(key)) {
                gridAdapter.getSelectedImages().remove(key);
            }
        }
        ImageGridActivity.setAdapterSelectedMap(ImageGridActivity.getAdapter().getSelectedImages());
        deselectedMap.clear();

        finish();
    }

    /**
     * Rebuilds albumImages and albumNames from getBucketList(true); albumNames is only appended
     * to, never cleared.
     */
    private void loadAlbumGroups() {
        HashSet<String> set = new HashSet<String>();
        this.albumImages = new ArrayList<ThumbnailInfo>();
        albumList = albumHelper.getBucketList(true);
        for (int i = 0; i < albumList.size(); i++) {
            // Only the first bucket with a given name counts; later buckets with the same name add
            // neither items nor a name.
            if (!set.contains(albumList.get(i).name)) {
                this.albumImages.addAll(albumList.get(i).items);
                albumNames.add(albumList.get(i).name);
                set.add(albumList.get(i).name);
            }

        }

        albumNames.add("全部图片");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            commitSelection();
            break;
        case R.id.preview_send:
            // getMaxCount is raised and lowered by the select toggle, so this acts as the count of
            // selected images; at zero a toast is shown instead.
            if (gridAdapter.getMaxCount() > 0) {
                // 发送过后就不可再用了
                sendButton.setClickable(false);
                // 取消了的图片从Map中清除
                Iterator<String> iterator = deselectedMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (gridAdapter.getSelectedImages().containsKey(key)) {
                        gridAdapter.getSelectedImages().remove(key);
                    }
                }
                ImageGridActivity.setAdapterSelectedMap(ImageGridActivity.getAdapter().getSelectedImages());
                deselectedMap.clear();
                // Taken after deselections are removed, so only images still selected are sent or
                // returned.
                Iterator<String> iter = gridAdapter.getSelectedImages().keySet().iterator();
                if (!fromCreateTask) {
                    while (iter.hasNext()) {
                        String key = iter.next();
                        ThumbnailInfo img = gridAdapter.getSelectedImages().get(key);
                        // Each source is sent as its own image message.
                        if (messageActivity != null) {
                            messageActivity.sendImageMessage(img.getSource());
                        }
                    }
                    updateSelectCount(0);
                    Intent data = getIntent();
                    // finish=true in the result tells the caller the preview ended with a send.
                    data.putExtra("finish", true);
                    setResult(RESULT_OK, data);
                    finish();

                } else {

                    // The create-task path returns the selected ThumbnailInfo list as a
                    // serializable extra under "albumImgList", plus finish=true, instead of
                    // sending.
                    Intent data = getIntent();
                    List<ThumbnailInfo> list_full = new ArrayList<ThumbnailInfo>();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        ThumbnailInfo img = gridAdapter.getSelectedImages().get(key);
                        list_full.add(img);
                    }

                    // 传集合过去
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("albumImgList", (Serializable) list_full);
                    bundle.putBoolean("finish", true);
                    data.putExtras(bundle);

                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                Toast.makeText(this, R.string.message_image_not_area, Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.select_icon:
            // Deselected entries stay in the map until commit, so an image can be toggled back on
            // while previewing.
            if (gridAdapter.getSelectedImages().containsKey(currentKey)) {
                ThumbnailInfo currentInfo = gridAdapter.getSelectedImages().get(currentKey);
                // The flag is flipped first; the branch below handles the new state.
                currentInfo.setSelected(!currentInfo.isSelected());
                if (currentInfo.isSelected()) {// 点击之后应该是选中状态
                    // Selecting raises the count, drops any pending deselection and adds the
                    // file's whole kilobytes. Deselecting reverses this and records the key. For
                    // example, 300K plus a 2048-byte file gives 302K.
                    int count = gridAdapter.getMaxCount() + 1;
                    gridAdapter.setMaxCount(count);
                    if (deselectedMap.containsKey(currentKey)) {
                        deselectedMap.remove(currentKey);
                    }
                    ImageGridActivity.setSendText(count);
                    updateSelectCount(count);
                    selectIcon.setImageResource(R.drawable.ic_selected);
                    sendButton.setText(getString(R.string.album_btn_send) + "(" + count + ")");
                    // 文件大小
                    File file = new File(currentInfo.getSource());
                    float tb = totalSizeKb + file.length() / 1024;
                    updateOriginalSize(tb);
                    totalSizeKb = tb;
                } else {
                    int count = gridAdapter.getMaxCount() - 1;
                    gridAdapter.setMaxCount(count);
                    // Recorded here and removed from the shared map only on back or send.
                    deselectedMap.put(currentKey, currentKey);
                    ImageGridActivity.setSendText(count);
                    updateSelectCount(count);
                    selectIcon.setImageResource(R.drawable.ic_select);
                    sendButton.setText(getString(R.string.album_btn_send) + "(" + count + ")");
                    // 文件大小
                    File file = new File(currentInfo.getSource());
                    float tb = totalSizeKb - file.length() / 1024;
                    updateOriginalSize(tb);
                    totalSizeKb = tb;
                }
            }
            break;
        default:
            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.info("pic#PreviewActivity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // Uses the application context for the album helper; it must exist before loadImages.
        albumHelper = AlbumHelper.getHelper(getApplicationContext());
        initViews();

        loadImages();
        appManager = AppManager.getAppManager();
        // Looked up after the views are built, so it is null during loadImages.
        messageActivity = (MessageActivity) appManager.getActivity(MessageActivity.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromCreateTask = bundle.getBoolean("isFromCreateTaskActivity", false);
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * index counts up with i, so this picks selectedImages.get(position), makes its key current
     * and sets the select icon from its flag.
     */
    @Override
    public void onPageSelected(int position) {
        int index = -1;
        for (int i = 0; i < selectedImages.size(); i++) {
            index++;
            if (index == position) {
                ThumbnailInfo info = selectedImages.get(i);
                currentKey = info.getUrl();
                if (info.isSelected()) {
                    selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    selectIcon.setImageResource(R.drawable.ic_select);
                }
            }
        }
        updatePageIndicator(position);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back applies the selection (which also finishes) before the key event is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            commitSelection();
        }
        return super.onKeyDown(keyCode, event);
    }

}
