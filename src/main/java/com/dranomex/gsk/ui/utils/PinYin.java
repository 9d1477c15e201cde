/*
 * Fills a PinYinElement from the tokens HanziToPinyin returns: the joined uppercase spelling, one
 * list entry per token or character, and the string of first letters. The element's list and
 * firstChars are appended to, never cleared, so each call needs a fresh element.
 */
package com.dranomex.gsk.ui.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dranomex.gsk.common.Logger;

import java.util.ArrayList;

public class PinYin {
	
	 /**
     * 汉字转换为汉语拼音，结果写入element
     * @param chines
     *            汉字
     */
    @SuppressLint("NewApi")
	public static void getPinYin(Logger logger, String chines, PinYinElement element) {
    	HanziToPinyin hanziToPinyin = HanziToPinyin.getInstance();
    	ArrayList<PinYinToken> pinYinTokens = hanziToPinyin.get(chines);
    	StringBuilder stringBuilder = new StringBuilder();
    	if (null != pinYinTokens && pinYinTokens.size() > 0) {
    		for(PinYinToken pinYinToken : pinYinTokens) {
    			// Type-2 tokens add their whole target, plus its first letter in its own case.
    			// Other tokens add each source character uppercased, so ab adds A and B.
    			if (2 == pinYinToken.type) {
    				stringBuilder.append(pinYinToken.target);
    				if (!TextUtils.isEmpty(pinYinToken.target)) {
    					element.tokenPinyinList.add(pinYinToken.target);
    					element.firstChars += pinYinToken.target.substring(0, 1);
    				}
    			} else {
    				stringBuilder.append(pinYinToken.source);
    				int j = pinYinToken.source.length();
    				for (int i = 0; i < j; i++) {
    					String zm = pinYinToken.source.substring(i, i + 1).toUpperCase();
    					element.tokenPinyinList.add(zm);
    					element.firstChars += zm;
    				}
    			}
    		}
    	}
    	String pinyin = stringBuilder.toString().toUpperCase();
    	if (!pinyin.isEmpty()) {
    		char firstchar = pinyin.charAt(0);
    		// A spelling that does not start with A to Z gets a # prefix, so 3D becomes #3D.
    		if (firstchar < 'A' || firstchar > 'Z') {
    			pinyin = "#" + pinyin;
    		}
    	}
    	element.pinyin = pinyin;
    }
}
