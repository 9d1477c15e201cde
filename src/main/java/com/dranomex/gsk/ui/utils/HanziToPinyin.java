package com.dranomex.gsk.ui.utils;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 汉字转拼音：逐字切分，汉字用 ICU 的 Han-Latin 转换得到不带声调的大写拼音，
 * 连续的拉丁字符和其他字符各自成段。
 */
public class HanziToPinyin {

	private static HanziToPinyin instance;

	private final Transliterator transliterator;

	private HanziToPinyin() {
		transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
	}

	public static synchronized HanziToPinyin getInstance() {
		if (instance == null) {
			instance = new HanziToPinyin();
		}
		return instance;
	}

	public ArrayList<PinYinToken> get(String input) {
		ArrayList<PinYinToken> tokens = new ArrayList<PinYinToken>();
		if (input == null) {
			return tokens;
		}
		StringBuilder run = new StringBuilder();
		int runType = 0;
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c == ' ') {
				flush(tokens, run, runType);
				runType = 0;
			} else if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				flush(tokens, run, runType);
				runType = 0;
				String source = String.valueOf(c);
				String pinyin = transliterator.transliterate(source).trim().toUpperCase(Locale.ENGLISH);
				tokens.add(new PinYinToken(PinYinToken.PINYIN, source, pinyin));
			} else {
				int type = c < 256 ? PinYinToken.LATIN : PinYinToken.UNKNOWN;
				if (runType != type) {
					flush(tokens, run, runType);
					runType = type;
				}
				run.append(c);
			}
		}
		flush(tokens, run, runType);
		return tokens;
	}

	private static void flush(ArrayList<PinYinToken> tokens, StringBuilder run, int type) {
		if (run.length() > 0) {
			tokens.add(new PinYinToken(type, run.toString(), run.toString()));
			run.setLength(0);
		}
	}
}
