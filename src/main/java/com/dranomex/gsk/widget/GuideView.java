/*
 * Draws a full-screen guide overlay that darkens everything except one or two see-through holes,
 * shaped by the highlight drawable and placed over views held in CommonUtil. The caller sets the
 * type with setHighlightType and then calls updateHighlightPosition. That method reads each target
 * view's window location, subtracts CommonUtil.defaultIndex from y, moves to the view's centre and
 * invalidates. onDraw then builds a screen-sized ARGB bitmap pixel by pixel: inside a hole it
 * copies the drawable's alpha, and elsewhere it paints translucent black. The context passed to
 * any constructor must be an Activity.
 */
package com.dranomex.gsk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;

public class GuideView extends View {

    /**
     * Screen size in pixels from the default display; the overlay bitmap is always this size,
     * whatever the view's own measured size.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    //要高亮的View的中心坐标
    private int highlightX = 0;
    private int highlightY = 0;
    /**
     * Centre of the second hole, used only by the two dual types. It keeps its previous value when
     * TYPE_DUAL_SECOND finds no preview view to track.
     */
    private int secondaryX = 0;
    private int secondaryY = 0;
    /**
     * Stays 0 until setHighlightType is called. In that state updateHighlightPosition changes
     * nothing, and onDraw cuts a hole centred on the initial highlight coordinates of (0, 0).
     */
    private int highlightType = 0;

    /**
     * Target views per type: SINGLE uses firstImageView; DUAL_FIRST uses secondImageView plus
     * pendingImageView; DUAL_SECOND uses cachedView plus previewImageView; FULL uses
     * thirdImageView.
     */
    public final static int TYPE_SINGLE = 1;
    public final static int TYPE_DUAL_FIRST = 2;
    public final static int TYPE_DUAL_SECOND = 3;
    public final static int TYPE_FULL = 4;

    public GuideView(Context context) {
        super(context);
        initScreenSize(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenSize(context);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScreenSize(context);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScreenSize(context);
    }

    /**
     * 获取屏幕宽高
     */
    private void initScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // Casting to Activity means a constructor given any other kind of Context throws
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * 获取高亮View中心坐标
     */
    public void updateHighlightPosition() {
        // Each branch takes the view's top-left in window coordinates, subtracts defaultIndex from
        // y, and adds half the width and height. For example, a 100x80 view at (40, 300) with
        // defaultIndex 50 gives a centre of (90, 290). Views must already be laid out, or their
        // size is 0 and the centre falls on the corner.
        if (highlightType == TYPE_SINGLE) {
            View highlightView = CommonUtil.firstImageView;
            int[] location = new int[2];
            highlightView.getLocationInWindow(location);
            highlightX = location[0];
            highlightY = location[1] - CommonUtil.defaultIndex;

            // 取各自View中点坐标
            highlightX += (int) (highlightView.getWidth() * 0.5);
            highlightY += (int) (highlightView.getHeight() * 0.5);
            invalidate();
        } else if (highlightType == TYPE_DUAL_SECOND) {
            View highlightView = CommonUtil.cachedView;
            int[] location = new int[2];
            highlightView.getLocationInWindow(location);
            highlightX = location[0];
            highlightY = location[1] - CommonUtil.defaultIndex;

            // 取各自View中点坐标
            highlightX += (int) (highlightView.getWidth() * 0.5);
            highlightY += (int) (highlightView.getHeight() * 0.5);

            // 计算secondaryView的中心
            if (GSKData.getInstance().getProjectList() != null
                    && GSKData.getInstance().getProjectList().size() == 0 && CommonUtil.previewImageView != null) {
                View secondaryView = CommonUtil.previewImageView;
                secondaryView.getLocationInWindow(location);
                secondaryX = location[0];
                secondaryY = location[1];

                secondaryY = location[1] - CommonUtil.defaultIndex;

                secondaryX += (int) (secondaryView.getWidth() * 0.5);
                secondaryY += (int) (secondaryView.getHeight() * 0.5);
            }

            invalidate();
        } else if (highlightType == TYPE_DUAL_FIRST) {
            View highlightView = CommonUtil.secondImageView;
            int[] location = new int[2];
            highlightView.getLocationInWindow(location);
            highlightX = location[0];
            highlightY = location[1] - CommonUtil.defaultIndex;

            // 取各自View中点坐标
            highlightX += (int) (highlightView.getWidth() * 0.5);
            highlightY += (int) (highlightView.getHeight() * 0.5);

            // 计算secondaryView的中心
            View secondaryView = CommonUtil.pendingImageView;
            secondaryView.getLocationInWindow(location);
            secondaryX = location[0];
            secondaryY = location[1] - CommonUtil.defaultIndex;
            secondaryX += (int) (secondaryView.getWidth() * 0.5);
            secondaryY += (int) (secondaryView.getHeight() * 0.5);

            invalidate();
        } else if(highlightType == TYPE_FULL) {
            View mobileHotNewsView = CommonUtil.thirdImageView;
            int[] location = new int[2];
            mobileHotNewsView.getLocationInWindow(location);
            highlightX = location[0];
            highlightY = location[1] - CommonUtil.defaultIndex;

            highlightX += (int) (mobileHotNewsView.getWidth() * 0.5);
            highlightY += (int) (mobileHotNewsView.getHeight() * 0.5);

            invalidate();
        }
    }

    /**
     * 设置即将要高亮的View类型
     */
    public void setHighlightType(int highlightType) {
        // Only stores the type; call updateHighlightPosition afterwards to recompute the centres
        // and redraw.
        this.highlightType = highlightType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The drawable's bitmap gives the hole shape. Both holes use its size, so each is centred
        // by subtracting half its width and height from the stored centre.
        Bitmap icon = ((BitmapDrawable) getResources().getDrawable(
                R.drawable.highlight)).getBitmap();
        int width = icon.getWidth();
        int height = icon.getHeight();

        // 取透明区左上角坐标
        int iconX = highlightX - (int) (width * 0.5);
        int iconY = highlightY - (int) (height * 0.5);
        int secondaryIconX = secondaryX - (int) (width * 0.5);
        int secondaryIconY = secondaryY - (int) (height * 0.5);

        // Fills the array column by column but indexes it row-major, as x + y * screenWidth,
        // matching the stride given to createBitmap. On a 1080x1920 screen that is 2,073,600 ints,
        // about 8 MB, allocated on every draw.
        int[] pixels = new int[screenWidth * screenHeight];
        for (int x = 0; x < screenWidth; x++) {
            for (int y = 0; y < screenHeight; y++) {
                int alpha = 0x00;
                int red = 0x00;
                int green = 0x00;
                int blue = 0x00;

                // Where the two holes overlap, the main hole wins because its test comes first.
                if (x >= iconX && x < iconX + width && y >= iconY
                        && y < iconY + height) {
                    // 中心透明区
                    int pixel = icon.getPixel(x - iconX, y - iconY);
                    // Shifting right by 24 keeps only the icon pixel's alpha byte; the colour
                    // stays black, so only transparency comes from the drawable.
                    alpha = pixel >> 24;
                } else if ((highlightType == TYPE_DUAL_FIRST || highlightType == TYPE_DUAL_SECOND)
                        && x >= secondaryIconX
                        && x < secondaryIconX + width
                        && y >= secondaryIconY && y < secondaryIconY + height) {
                    // 副透明区
                    if (highlightType == TYPE_DUAL_SECOND
                            && GSKData.getInstance().getProjectList() != null
                            && (GSKData.getInstance().getProjectList().size() > 0 || CommonUtil.previewImageView == null)) {
                        // 列表不为空或没有推荐卡片时不需要透明区
                        alpha = 0xB3;
                        red = 0x00;
                        green = 0x00;
                        blue = 0x00;
                    } else {
                        int pixel = icon.getPixel(x - secondaryIconX, y
                                - secondaryIconY);
                        alpha = pixel >> 24;
                    }
                } else {
                    // 其他区域
                    alpha = 0xB3;
                    // 0xB3 is 179 of 255, so everything outside the holes is covered by roughly
                    // 70% opaque black.
                    red = 0x00;
                    green = 0x00;
                    blue = 0x00;
                }
                // Packs the channels into one ARGB int; with red, green and blue always 0, only
                // alpha varies.
                pixels[x + y * screenWidth] = (alpha << 24) | (red << 16)
                        | (green << 8) | blue;
            }
        }

        // A new bitmap is built on each draw and drawn unscaled at the view's origin.
        Bitmap bitmap = Bitmap.createBitmap(pixels, screenWidth, screenHeight,
                Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

}
