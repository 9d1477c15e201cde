package com.dranomex.gsk.ui.tools;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情解析：文本中的表情名（如 "[微笑]"）换成表情图片。
 * 表情表来自资源 string-array "emoji_names" 与同序的图片数组 "emoji_icons"；
 * 表情编号为其在表中的下标。
 */
public class Emoparser {

	private static final Pattern EMO_NAME = Pattern.compile("\\[[^\\[\\]]+\\]");

	private static Emoparser instance;

	private final Context context;
	private final int[] emoIds;
	private final int[] emoResIds;
	private final Map<Integer, String> emoNameMap = new HashMap<Integer, String>();
	private final Map<String, Integer> nameToRes = new HashMap<String, Integer>();

	private Emoparser(Context context) {
		this.context = context.getApplicationContext();
		Resources res = this.context.getResources();
		String pkg = this.context.getPackageName();
		int namesId = res.getIdentifier("emoji_names", "array", pkg);
		int iconsId = res.getIdentifier("emoji_icons", "array", pkg);
		String[] names = namesId == 0 ? new String[0] : res.getStringArray(namesId);
		int[] icons = new int[names.length];
		if (iconsId != 0) {
			TypedArray array = res.obtainTypedArray(iconsId);
			for (int i = 0; i < icons.length && i < array.length(); i++) {
				icons[i] = array.getResourceId(i, 0);
			}
			array.recycle();
		}
		emoIds = new int[names.length];
		emoResIds = icons;
		for (int i = 0; i < names.length; i++) {
			emoIds[i] = i;
			emoNameMap.put(i, names[i]);
			nameToRes.put(names[i], icons[i]);
		}
	}

	public static synchronized Emoparser getInstance(Context context) {
		if (instance == null) {
			instance = new Emoparser(context);
		}
		return instance;
	}

	/**
	 * 表情编号
	 */
	public int[] getEmoIds() {
		return emoIds;
	}

	/**
	 * 表情图片资源，与编号同序
	 */
	public int[] getEmoResIds() {
		return emoResIds;
	}

	/**
	 * 编号到表情名
	 */
	public Map<Integer, String> getEmoNameMap() {
		return emoNameMap;
	}

	/**
	 * 把文本中已知的表情名换成图片；其余文字不变
	 */
	public CharSequence parseEmoticons(String text) {
		if (text == null) {
			return "";
		}
		SpannableString spannable = new SpannableString(text);
		Matcher matcher = EMO_NAME.matcher(text);
		while (matcher.find()) {
			Integer resId = nameToRes.get(matcher.group());
			if (resId == null || resId == 0) {
				continue;
			}
			Drawable drawable = context.getResources().getDrawable(resId);
			int size = (int) (20 * context.getResources().getDisplayMetrics().density);
			drawable.setBounds(0, 0, size, size);
			spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}
}
