package com.dranomex.gsk.ui.utils;

/**
 * 拼音切分的一段：type 1 为拉丁字符串，2 为一个汉字（target 为其大写拼音），3 为其他字符
 */
public class PinYinToken {

	public static final int LATIN = 1;
	public static final int PINYIN = 2;
	public static final int UNKNOWN = 3;

	public int type;
	public String source;
	public String target;

	public PinYinToken(int type, String source, String target) {
		this.type = type;
		this.source = source;
		this.target = target;
	}
}
