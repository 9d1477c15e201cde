/*
 * Draws a barcode-scanner viewfinder over the camera preview: a tinted mask outside the framing
 * rectangle that the CameraManager supplies, corner bitmaps, a laser bar stepping down the frame,
 * and dots for candidate result points. Points arrive through addPossibleResultPoint, called by
 * ViewfinderPointCallback, and both adding and drawing lock the list they work on.
 * setCameraManager must be called before anything is drawn; until then, and while the framing
 * rectangle is null, onDraw draws nothing. While a result bitmap is set it is drawn over the frame
 * in place of the animation, until clearResultBitmap recycles it and the animation resumes.
 */
package com.dranomex.gsk.widget.scanner.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.dranomex.gsk.widget.scanner.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

public final class MViewfinderView extends View {
	
    /**
     * Milliseconds passed to postInvalidateDelayed between repaints of the frame region.
     */
    private static final long animationDelay = 10;
    /**
     * Pixels the laser moves down on each drawn frame.
     */
    private static final int scanStep = 4;
    /**
     * Static, yet set again by each constructor from display density: a 20 dp horizontal inset and
     * a 3 dp height for the laser.
     */
    private static int laserInset;
    private static int laserHeight;
    private static final int maxAlpha = 255;
    /**
     * Buffer cap for points; past it the list is cut to its newest 10, e.g. a 21st point clears
     * indices 0 to 10 and leaves 10.
     */
    private static final int maxResultPoints = 20;

    private CameraManager cameraManager;
    private Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultMaskColor;
    private final int pointColor;
    /**
     * Points gathered since the last draw; onDraw swaps in a new list and keeps this one as
     * lastResultPoints.
     */
    private List<ResultPoint> possibleResultPoints;
    private List<ResultPoint> lastResultPoints;
    private int cornerOffset;
    /**
     * Laser top edge; laserBottom is captured from the frame on the first draw only.
     */
    private int laserY;
    private int laserBottom;
    boolean firstFrame = true;

    public MViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerOffset = dpToPx(context, 0);
        laserInset = dpToPx(context, 20);
        laserHeight = dpToPx(context, 3);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        // Colors read by raw resource id: the mask while scanning, the mask while a result bitmap
        // is shown, and the result-point dots.
        maskColor = resources.getColor(2131165252);
        resultMaskColor = resources.getColor(2131165249);
        pointColor = resources.getColor(2131165245);
        possibleResultPoints = new ArrayList<ResultPoint>(5);
        lastResultPoints = null;
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5
        // = 5 px.
        float px = dp * context.getResources().getDisplayMetrics().density + 0.5f;
        return (int) px;
    }
    
    public void clearResultBitmap() {
		// The field is cleared before recycling, so a later draw finds null rather than a recycled
		// bitmap.
		Bitmap tmp = resultBitmap;
		resultBitmap = null;
		if (tmp != null) {
			tmp.recycle();
		}
		invalidate();
    }

    /**
     * clearResultBitmap later recycles whatever bitmap is stored here, so the caller must not keep
     * using it after that.
     */
    public void setResultBitmap(Bitmap bitmap) {
    	this.resultBitmap = bitmap;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // A local reference is locked because onDraw can replace the field with a fresh list at
        // any draw.
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            if (size > maxResultPoints) {
                points.subList(0, size - maxResultPoints / 2).clear();
            }
        }
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        drawMask(canvas, frame);
        // This branch draws no corners, laser or points and posts no further invalidate, so the
        // animation stops until the bitmap is cleared.
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            drawCorners(canvas, frame);
            drawLaser(canvas, frame);
            // New points are drawn at radius 6 and the previous frame's at radius 3; point
            // coordinates are relative to the frame's top-left corner.
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastResultPoints;
            if (currentPossible.isEmpty()) {
                // With no new points, the previous dots are dropped, so they disappear on the
                // following frame.
                lastResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastResultPoints = currentPossible;
                paint.setAlpha(maxAlpha);
                paint.setColor(pointColor);
                synchronized (currentPossible) {
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                    }
                }
            }
            if (currentLast != null) {
                paint.setAlpha(maxAlpha / 2);
                paint.setColor(pointColor);
                synchronized (currentLast) {
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                    }
                }
            }
            // Request another update at the animation interval, but only
            // repaint the scanning frame,
            // not the entire viewfinder mask.
            postInvalidateDelayed(animationDelay, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
	/**
	 * The laser wraps to the top once it reaches the bottom, e.g. frame top 100 and bottom 400
	 * gives 104, 108, … 396, then 100.
	 */
	private void drawLaser(Canvas canvas, Rect frame) {
		if (firstFrame) {
			firstFrame = false;
			laserY = frame.top;
			laserBottom = frame.bottom;
		}
		laserY += scanStep;
		if (laserY >= laserBottom) {
			laserY = frame.top;
		}
		Rect rect = new Rect();
		rect.left = frame.left + laserInset;
		rect.right = frame.right - laserInset;
		rect.top = laserY;
		rect.bottom = laserY + laserHeight;
		// The laser bitmap is stretched into the inset strip of laserHeight pixels at laserY.
		Bitmap laserBitmap = ((BitmapDrawable) getResources()
				.getDrawable(2130838080)).getBitmap();

		canvas.drawBitmap(laserBitmap, null, rect, paint);
	}

	/**
	 * Four bands surround the frame; the +1 keeps row frame.bottom and column frame.right clear,
	 * e.g. frame (100,100,400,400) masks from x 401 and y 401 onward.
	 */
	private void drawMask(Canvas canvas, Rect frame) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		// Setting the color also sets paint alpha, which is why the result-bitmap branch sets its
		// alpha only after this call.
		paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);
	}

	/**
	 * The four corner bitmaps are decoded on every draw and recycled right after it; right and
	 * bottom corners subtract the bitmap size so they sit inside the frame, and the bottom pair is
	 * shifted 2 px down.
	 */
	private void drawCorners(Canvas canvas, Rect frame) {
		paint.setColor(Color.WHITE);
		paint.setAlpha(maxAlpha);
		Resources resources = getResources();
		Bitmap leftTopcorner = BitmapFactory.decodeResource(resources,
				2130838071);
		Bitmap rightTopcorner = BitmapFactory.decodeResource(resources,
				2130838072);
		Bitmap leftBottomcorner = BitmapFactory.decodeResource(resources,
				2130838069);
		Bitmap rightBottomcorner = BitmapFactory.decodeResource(resources,
				2130838070);

		canvas.drawBitmap(leftTopcorner, frame.left + cornerOffset, frame.top
				+ cornerOffset, paint);
		canvas.drawBitmap(rightTopcorner, frame.right - cornerOffset
				- rightTopcorner.getWidth(), frame.top + cornerOffset, paint);
		canvas.drawBitmap(leftBottomcorner, frame.left + cornerOffset, frame.bottom
				- cornerOffset - leftBottomcorner.getHeight() + 2, paint);
		canvas.drawBitmap(rightBottomcorner, frame.right - cornerOffset
				- rightBottomcorner.getWidth(), frame.bottom - cornerOffset
				- rightBottomcorner.getHeight() + 2, paint);
		leftTopcorner.recycle();
		rightTopcorner.recycle();
		leftBottomcorner.recycle();
		rightBottomcorner.recycle();
	}
}
