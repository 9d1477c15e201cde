/*
 * Static helpers that read JSONObject fields with fallbacks, shorten text by display or GB2312
 * byte width, test strings for emptiness or phone-number form, and convert numbers to text. The
 * JSON getters route through the three-argument getString and getInt, and several helpers share
 * isEmpty's idea of empty, which counts the text "null" as empty.
 */
package com.dranomex.gsk.core.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串处理工具
 *
 */
public class StringDealwith {
	
	String[] values = new String[2];
	
	
	/** 将strSource中的strFrom替换为strTo,strTo包含strFrom时不替换以免死循环 */
	public static String SimpleReplace(String strSource, String strFrom,
			String strTo) {
		String text = strSource;
		
		/** 结果会导致自身字符串的死循环*/
		if ((strTo.indexOf(strFrom) >= 0)) {
		    return text;
		}
		
		if ((strSource == null) || (strFrom == null) || (strTo == null)) {
		    return text;
		}
		
		/** text包含strFrom */
		while ((text.indexOf(strFrom)) >= 0) {
			// Each pass rewrites the first remaining occurrence: "aXbX" with "X" to "Y" becomes
			// "aYbX", then "aYbY". Because strTo never contains strFrom, every pass lowers the
			// count of occurrences.
			int fromIndex = text.indexOf(strFrom);
			String prefix = "";
			
			if (fromIndex > 0) {
				/** 取text从0-fromIndex的字符串为prefix */ 
				prefix = text.substring(0, fromIndex);
			}
			/** 将prefix + strTo + strFrom之后的剩余字符串拼接 */
			text = prefix + strTo
					+ text.substring(fromIndex + strFrom.length());
		}
		
		return text;
	}

	
	/** 格式化字符串,长度超过maxLength的截断并在末尾加上"~" */
	public static String formatString(String str, int maxLength) {
		String tempStr = str;
		int num = 0;
		/** 获取字符串的长度 */
		int realLength = CommonMethod.getStrLength(str);

		if (realLength > maxLength) {
			StringBuilder sb= new StringBuilder();
			for(int i=0;i+1<realLength;i++){
				// Chinese characters in the matched range count as 2 and all others as 1. With
				// maxLength 3 and text starting "ab中", the running count goes 1, 2, 4, so the loop
				// stops before the Chinese character and the result is "ab~".
				String sub = str.substring(i,i+1);
				//汉字
				if(sub.matches("[\u4e00-\u9fa5]")){
					num++;
					num++;
				}else{
					num++;
				}
				
				if(num>maxLength){
					break;
				}
				sb.append(sub);
			}
			tempStr = sb.append("~").toString();
		}

		return tempStr;
	}

	
	/** 获取Json数据中jsonArray所在的数据 */
	public static String getArray(JSONObject json, String jsonArray) {
		JSONArray array = new JSONArray();
		String departs = "未知";
		try {
			/** 获取jsonArray中的JSON数据 */
			array = json.getJSONArray(jsonArray);
		} catch (JSONException e) {
			// A missing key or a value that is not an array returns "未知".
			return departs;
		}

		StringBuffer buf = new StringBuffer();
		/** 获取jsonArray数组中的值 */
		for (int i = 0; i < array.length(); i++) {// 获取到data的每一个数据
			try {
				// Entries that isEmpty treats as empty, such as "null", are skipped.
				if (!(isEmpty(array.getString(i)))) {
					if (i == array.length() - 1) {
						buf.append(array.getString(i));
					} else {
						buf.append(array.getString(i) + ",");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/** 将data数据用","分隔成字符串 */
		departs = buf.toString();

		// An array whose entries are all empty also yields "未知".
		if (departs.equals("")) {
			departs = "未知";
		}

		return departs;
	}
	
	
	/** 获取boolean类型的json数据中的数据 */
	public static boolean getBoolean(JSONObject json, String jsonString) {
		/** 获取JSONObject中关键字jsonString的boolean值 */
		return json.optBoolean(jsonString);
	}

	
	/** 获取json的数据中jsonString字符串型的int数据 */
	public static int getInt(JSONObject json, String jsonString) {
		return getInt(json, jsonString, 0);
	}

	
	/** 获取json的数据中jsonString字符串型的int数据,defaultValue为转换失败时的值 */
	public static int getInt(JSONObject json, String jsonString,
			int defaultValue) {
		try {
			/** 通过Json字符串defaultValue的值为此json的值*/
			defaultValue = json.getInt(jsonString);
		} catch (JSONException e) {

		}
		return defaultValue;
	}

	
	/** 获取json的数据中jsonString字符串型的字符串 */
	public static String getString(JSONObject json, String jsonString) {
		return getString(json, jsonString, "保密");// 保守秘密
	}

	
	/** 获取json的数据中jsonString字符串型的字符串,defaultValue为转换失败后的字符串 */
	public static String getString(JSONObject json, String jsonString,
			String defaultValue) {
		try {
			// Non-string values are converted to text, so 5 gives "5"; an empty or "null" value,
			// or a missing key, returns defaultValue.
			String tempString = json.getString(jsonString);
			if (!(isEmpty(tempString))) {
				defaultValue = tempString;
			}
		} catch (JSONException e) {
			Log.d("int", jsonString + "int zhuan String chu cuo");
		}
		return defaultValue;
	}

	
	/** 获取他人主页显示的字符串,为空时返回默认提示 */
	public static String getStringForOtherPersonPage(JSONObject json,
			String jsonString) {
		/** 以后告诉你 */
		return getString(json, jsonString, "以后告诉你");
	}

	
	/** 获取字符串的长度,超出的部分用suffix取代 */
	public static String getStringLength(String s, int maxByteLength,
			String suffix) throws UnsupportedEncodingException {
		if (s == null)
			return "";
		// In GB2312 each Chinese character takes two bytes, both negative as Java bytes, while
		// ASCII takes one non-negative byte.
		byte[] tt = s.getBytes("gb2312");
		if (tt.length > maxByteLength) {
			int x = 0;
			for (int i = 0; i < maxByteLength; i++) {
				if (tt[i] < 0x00) {
					x++;
				}
			}
			// An odd count of negative bytes means the cut falls inside a two-byte character, so
			// one more byte is dropped. "a中文" is 5 bytes; with maxByteLength 2 the first two bytes
			// hold one negative byte, so "a" plus suffix is returned.
			if (x % 2 == 0) {
				return new String(tt, 0, maxByteLength, "gb2312") + suffix;
			} else {
				return new String(tt, 0, maxByteLength - 1, "gb2312") + suffix;
			}
		}
		return s;
	}

	public static String getString_Default(JSONObject json, String jsonString,
			String defaultValue) {
		return getString(json, jsonString, defaultValue);
	}

	/**
	 * 字符串是否为全部为空格
	 */
	public static boolean isAllKongGe(String jsonString) {
		// trim reduces whitespace-only text to "", so "   " returns true, as do null and "null".
		if (isEmpty(jsonString) || isEmpty(jsonString.trim())) {
			return true;
		} else {
			return false;
		}
	}
	
	/** 判断字符串中是否包含''或"null"或null */
	public static boolean isEmpty(String jsonString) {
		if ("".equals(jsonString) || "null".equals(jsonString)
				|| jsonString == null || jsonString == " ") {
			return true;
		} else {
			return false;
		}
	}

	/** 判断是否为手机号码 */
	public static boolean isMobileNO(String mobiles) {
		Pattern p = Pattern
				.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	/** 判断json中是否有key */
	public static String jsonObjectHasKey(JSONObject jsonobj, String key)
			throws JSONException {
		// Returns null when the key is absent; an absent key never throws here.
		return jsonobj.has(key) ? jsonobj.getString(key) : null;
	}

	// 在 indexRange 范围内生成count数量的不重复随机数
	public static int[] randoms(int indexRange, int count) {
		Random ran = new Random();
		int temp[] = new int[indexRange];
		int num = 0;
		for (int i = 0; i < indexRange; i++) {
			temp[i] = i;
		}
		int br[] = temp;
		int len = br.length;
		int sd[] = new int[indexRange];
		for (int i = 0; i < indexRange; i++) {
			// Partial Fisher–Yates shuffle: pick one of the len values not yet taken, record it,
			// swap it to the end of the live range, then shrink the range. With indexRange 3 the
			// result is some ordering of 0, 1 and 2.
			num = Math.abs(ran.nextInt()) % len;
			sd[i] = br[num];
			br[num] = br[len - 1];
			br[len - 1] = sd[i];
			len--;
		}

		// 如果count不等于indexRange,则只返回前count个
		if (count != indexRange) {
			temp = new int[count];
			for (int i = 0; i < count; i++) {
				temp[i] = sd[i];
			}
			return temp;
		} else {
			return sd;
		}
	}

	/**
	 * 去除空格
	 */
	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// Removes every whitespace character, so "a b\tc\n" becomes "abc"; null gives "".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	/** 保留六位小数 */
	public static String to2Fraction(String context) {
		// Always six decimals: "3.5" gives "3.500000". The decimal separator follows the default
		// locale, and non-numeric text throws NumberFormatException.
		DecimalFormat df = new DecimalFormat("#0.000000");
		double d = Double.parseDouble(context);
		return df.format(d);
	}

	/** 将数字字符串转换为int,失败时返回0 */
	public static int toInt(String value) {
		int result = 0;
		if (!isEmpty(value)) {
			String regex = "[0-9]*";
			// Only plain digit strings pass, so "-5" and "1.0" give 0; digit strings beyond int
			// range make parseInt throw, which is caught and also gives 0.
			boolean isMatch = Pattern.compile(regex).matcher(value).matches();
			if (isMatch) {
				try {
					result = Integer.parseInt(value);
				} catch (NumberFormatException e) {
				}
			}
		}
		return result;
	}
}
