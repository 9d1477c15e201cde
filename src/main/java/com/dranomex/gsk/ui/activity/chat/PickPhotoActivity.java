/*
 * Shows the device's photo albums in a half-height window at the bottom of the screen, so the user
 * can switch which album the image grid shows. A header row at the top stands for all images and
 * shows the total count and a thumbnail of the first image. Tapping it returns type "all" to the
 * grid screen. onCreate runs initData, loadAlbums and setupWindow before the title bar and views,
 * because initViews needs the image list and bitmap cache from loadAlbums. It also needs the
 * offset that initData reads. Touches on the list mark the touched row as selected and notify a
 * handler when the finger lifts.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.ItemGroup;
import com.dranomex.gsk.model.bean.ThumbnailInfo;
import com.dranomex.gsk.model.cache.BitmapCache;
import com.dranomex.gsk.ui.adapter.chat.ImageBucketAdapter;
import com.dranomex.gsk.ui.utils.AlbumHelper;

import java.util.ArrayList;
import java.util.List;

public class PickPhotoActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener {

    /**
     * 初始化数据
     */
    List<ItemGroup> bucketList = null;
    ListView listView = null;
    ImageBucketAdapter bucketAdapter = null;
    AlbumHelper albumHelper = null;
    public static Bitmap defaultBitmap = null;
    TextView tipView = null;

    Handler handler = null;
    String chatUserId = null;
    boolean isVisible = true;

    private Logger logger = Logger.getLogger(PickPhotoActivity.class);
    private Button confirmButton;
    private String title;
    private int albumLayoutHeight = 0;

    BitmapCache bitmapCache = null;
    private List<ThumbnailInfo> imageList = null;
    List<ItemGroup> allBuckets = null;

    /**
     * Reads the chat user id and the bottom-bar height sent by ImageGridActivity. A missing height
     * gives 0, which places the window at the very bottom.
     */
    private void initData() {
        chatUserId = (String) getIntent().getSerializableExtra("chat_user_id");
        albumHelper = AlbumHelper.getHelper(getApplicationContext());
        bucketList = albumHelper.getBucketList(true);
        defaultBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.widget_default_background);
        albumLayoutHeight = getIntent().getIntExtra("albumLayoutHeight", 0);
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.listview);
        LayoutInflater inflater = LayoutInflater.from(this);
        View convertView = inflater.inflate(R.layout.popupwindows_contents,
                null);
        TextView totalSizeView = (TextView) convertView
                .findViewById(R.id.all_image_size);

        ImageView allImage = (ImageView) convertView
                .findViewById(R.id.all_image);
        RelativeLayout allAlbumLayout = (RelativeLayout) convertView
                .findViewById(R.id.all_album_layout);
        allAlbumLayout.setOnClickListener(this);
        listView.addHeaderView(convertView);
        bucketAdapter = new ImageBucketAdapter(PickPhotoActivity.this,
                bucketList);
        listView.setAdapter(bucketAdapter);

        listView.setOnTouchListener(this);
        listView.setOnItemClickListener(new PhotoItemClickListener(this));
        handler = new PickPhotoHandler(PickPhotoActivity.this);
        // 获取图片全部数量
        totalSizeView.setText("(" + imageList.size() + ")");
        if (!imageList.isEmpty()) {
            // The header thumbnail is the first image in the flat list, taken from the cache by
            // its subtitle and source paths. If the cache returns null, the layout's own image
            // stays.
            Bitmap bitmap = bitmapCache.getCachedBitmap(imageList.get(0).getSubtitle(), imageList.get(0).getSource());
            if(bitmap!=null){
                allImage.setImageBitmap(bitmap);
            }
        }
    }


    /**
     * Full screen width and half its height, so a 1920-pixel-tall display gives a 960-pixel
     * window. With bottom gravity, y lifts the window by the grid's bottom-bar height so that the
     * bar stays visible.
     */
    private void setupWindow() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight() / 2;
        lp.y = albumLayoutHeight;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Builds one flat list of every bucket's items, in bucket order, for the header's count and
     * thumbnail.
     */
    private void loadAlbums() {
        bitmapCache = BitmapCache.getInstance();
        imageList = new ArrayList<ThumbnailInfo>();
        albumHelper = AlbumHelper.getHelper(getApplicationContext());
        allBuckets = albumHelper.getBucketList(true);
        defaultBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.widget_default_background);
        for (int i = 0; i < allBuckets.size(); i++) {
            imageList.addAll(allBuckets.get(i).items);
        }
    }

    public void initTitleBar(Activity inActivity, String title) {
        LinearLayout backButton = (LinearLayout) inActivity
                .findViewById(R.id.layout_title_back);
        backButton.setOnClickListener(this);
        ImageView multiSend = (ImageView) inActivity
                .findViewById(R.id.btn_multi_send);

        multiSend.setOnClickListener(this);
        multiSend.setVisibility(View.GONE);
        confirmButton = (Button) inActivity.findViewById(R.id.btn_title_right);
        confirmButton.setVisibility(View.VISIBLE);
        // The right-hand button works as cancel here, not as send.
        confirmButton.setText(getString(R.string.cancel));
        confirmButton.setOnClickListener(this);
        TextView titleText = (TextView) inActivity
                .findViewById(R.id.tv_title);
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_back:
                this.finish();
                break;
            case R.id.btn_title_right:
                // Cancel returns RESULT_OK with no data and plays a slide animation. The back
                // arrow just closes the window without setting a result.
                setResult(RESULT_OK, null);
                this.finish();
                overridePendingTransition(R.anim.slide_in_from_top,
                        R.anim.slide_out_from_bottom);
                break;
            case R.id.all_album_layout:
                // Sends the launching intent back with type "all", which tells ImageGridActivity
                // to reload every image.
                Intent intent=getIntent();
                intent.putExtra("type", "all");
                setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_album_list);
        initData();
        loadAlbums();
        setupWindow();
        // title is not assigned before this point, so the choose-photo string is always used.
        if (title == null || title.equalsIgnoreCase("")) {
            title = getString(R.string.action_sheet_dialog_choose_photo);
        }
        initTitleBar(this, title);
        initViews();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Lifting the finger sends message 100 to PickPhotoHandler.
                handler.sendEmptyMessage(100);
                break;
            case MotionEvent.ACTION_DOWN: {
                View childView = null;
                Rect rect = new Rect();
                // 获取每个子view
                int currentChildCount = listView.getChildCount();
                int[] location = new int[2];
                listView.getLocationOnScreen(location);
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                for (int i = 0; i < currentChildCount; i++) {
                    View child = listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x - location[0], y - location[1])) {
                        childView = child;
                        break;
                    }
                }
                int selectedPosition = 0;
                float x1 = 0f;
                if (childView != null) {
                    x1 = event.getRawX();
                    // The position comes from the list, so it counts the header row as position 0.
                    // The adapter is told to mark that row selected and then redraw.
                    int position = listView.getPositionForView(childView);
                    VelocityTracker vt = VelocityTracker.obtain();
                    vt.addMovement(event);
                    selectedPosition = position;
                    bucketAdapter.setSelectedPosition(selectedPosition);
                    bucketAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
        // Returning false lets the list still scroll and deliver item clicks to
        // PhotoItemClickListener.
        return false;
    }

}
