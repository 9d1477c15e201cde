package com.dranomex.gsk.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 聊天图片气泡：用气泡背景图做遮罩裁出图片
 */
public class BubbleImageHelper {

	private static BubbleImageHelper instance;

	private final Context context;

	private BubbleImageHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized BubbleImageHelper getInstance(Context context) {
		if (instance == null) {
			instance = new BubbleImageHelper(context);
		}
		return instance;
	}

	/**
	 * 以 bubbleResId 的气泡形状裁剪图片；图片为空时返回 null
	 */
	public Bitmap getBubbleImageBitmap(Bitmap source, int bubbleResId) {
		if (source == null) {
			return null;
		}
		int width = source.getWidth();
		int height = source.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Drawable bubble = context.getResources().getDrawable(bubbleResId);
		bubble.setBounds(0, 0, width, height);
		bubble.draw(canvas);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, new Rect(0, 0, width, height), new Rect(0, 0, width, height), paint);
		return result;
	}
}
