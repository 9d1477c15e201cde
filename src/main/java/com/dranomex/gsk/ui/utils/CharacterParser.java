package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.common.Logger;

import java.util.Locale;

/**
 * 汉字转拼音（由 PinYin 完成），用于按拼音排序和搜索
 */
public class CharacterParser {

	private static CharacterParser instance;

	private final Logger logger = Logger.getLogger(CharacterParser.class);

	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/**
	 * 小写拼音；不以字母开头的前面加 "#"。如 "张三" 为 "zhangsan"
	 */
	public String toPinyin(String chs) {
		PinYinElement element = new PinYinElement();
		PinYin.getPinYin(logger, chs, element);
		return element.pinyin == null ? "" : element.pinyin.toLowerCase(Locale.ENGLISH);
	}
}
