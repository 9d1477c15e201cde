/*
 * Collects static helpers used across the app. They build and launch view intents for files by
 * extension, copy streams to external storage, and format times, durations and file sizes. Others
 * pull paths out of folder JSON, trim and escape strings, check the device, network and foreground
 * state, open user profile pages, and render chat text into a TextView. The red-point methods read
 * shared state from the GSKData singleton, PreferenceUtil and FileUtil and chain upward:
 * setConversationTitleRedPointView asks isShowConversationTitleRedPoint, which combines the
 * add-friend and check-friend results and pushes the flag to MainTabActivity.
 */
package com.dranomex.gsk.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookNonFriendActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.tools.Emoparser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {
	 /**
	  * Does nothing when the file is missing; any failure to start the viewer, such as no app
	  * handling the type, is caught and printed rather than thrown.
	  */
	 public static void openFile(Context context, File file) {
	        if(file.exists()){
	            try{
	                Intent intent = new Intent(Intent.ACTION_VIEW);
	                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
	                // context, start the viewer.
	                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                intent.addCategory(Intent.CATEGORY_DEFAULT);
	                String type = getMIMEType(file);
	                intent.setDataAndType(Uri.fromFile(file), type);
	                context.startActivity(intent);
	            }catch(Exception e){
	            	e.printStackTrace();
	            }
	        }
	    }

	/**
	 * Builds the same view intent as openFile but skips the existence check and leaves starting it
	 * to the caller.
	 */
	public static Intent getFileIntent(File file) {
		Uri uri = Uri.fromFile(file);
		String type = getMIMEType(file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(uri, type);
		return intent;
	}
	
	public static String getMIMEType(File file) {  
     String type="";  
     String fName = file.getName();  
     // The extension is the text after the last dot, lowercased. With no dot, lastIndexOf gives
     // -1, so the whole name is used: "README" becomes "readme", matches nothing and yields "".
     // "Report.DOCX" gives "docx" and so application/msword.
     String end=fName.substring(fName.lastIndexOf(".")+1,fName.length()).toLowerCase();  
     if(end.equals("doc") || end.equals("docx")) type = "application/msword";  
     else if(end.equals("xls") || end.equals("xlsx")) type = "application/vnd.ms-excel";  
     else if(end.equals("ppt") || end.equals("pptx")) type = "application/vnd.ms-powerpoint";  
     else if(end.equals("txt") || end.equals("log") || end.equals("xml") || end.equals("ini") || end.equals("js")) type = "text/plain";  
     else if(end.equals("pdf")) type = "application/pdf";
     else if(end.equals("rtf")) type = "application/rtf";
     
     // This second chain is a separate if, not an else; its extensions don't overlap the first
     // chain's, so a type found above is kept. An extension unknown to both chains returns the
     // empty string.
     if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("amr") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) type = "audio/*";
     else if (end.equals("3gp") || end.equals("mp4") || end.equals("avi")) type = "video/*";
     else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp") || end.equals("ico")) type = "image/*";
     else if (end.equals("apk")) type = "application/vnd.android.package-archive";
     else if(end.equals("chm")) type = "application/x-chm";
     else if(end.equals("htm") || end.equals("html")) type = "text/html";
     else if(end.equals("wps") || end.equals("et")) type = "application/vnd.ms-works";
     else if(end.equals("tar") || end.equals("rar")) type = "application/x-tar";
     else if(end.equals("zip")) type = "application/x-zip-compressed";
     else if(end.equals("tgz")) type = "application/x-compressed";
     return type;  
	}
	
	/**
	 * Wraps the name in 《》 only when it is non-empty and holds no 《: "Plan" becomes "《Plan》",
	 * while "《Plan》" and empty input come back unchanged.
	 */
	public static String addFrenchQuotes(String name) {
		if (!StringUtil.isEmpty(name)) {
			if (name.indexOf("《")==-1) {
				name = "《" + name + "》";
			}
		}
		return name;
	}
	
	/**
	 * Appends in place and returns arrList0 itself, so the caller's first list is modified;
	 * arrList1 is left as it was.
	 */
	public static ArrayList combineArrayList(ArrayList arrList0, ArrayList arrList1){
		Iterator iter = arrList1.iterator();
		while(iter.hasNext()){
			arrList0.add(iter.next());
		}
		return arrList0;
	}
	
	public static void writeToSDCard(File saveFilePath, InputStream is) {
		// Writes only while external storage is mounted; otherwise it just logs. The input stream
		// is read to its end but not closed here, so the caller keeps ownership of it.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // check sdcard if mounted
			// create output stream
			try {
				FileOutputStream fos = new FileOutputStream(saveFilePath);
				int len = 0;
				// Copies in 10 KB chunks, writing exactly the count each read returned.
				byte[] buffer = new byte[1024 * 10];
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
				}
				fos.flush();
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Log.i("tag", "NO SDCard."); // sdcard is not mounted
		}
	}
	
	/**
	 * Gives a 14-digit stamp from year to seconds in the device time zone, so two calls within the
	 * same second return the same folder name.
	 */
	public static String getTimeFolder() {
		Date day = new Date();    
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(day);
	}
	
	/**
	 * 获取聊天音频文件保存名
	 * 
	 * @param filePath 文件路径
	 * @return
	 */
	public static String getAudioAttachSaveName(String filePath) {
		// An empty path, or one without "/", gets a fresh UUID name ending in .amr. Otherwise the
		// last segment is kept: "/a/b/voice.amr" gives "voice.amr". A path ending in "/" yields
		// "".
		if (StringUtil.isEmpty(filePath)) {
			return StringUtil.getUUID() + ".amr";
		}
		
		int pos = filePath.lastIndexOf("/");
		if (pos == -1) {
			return StringUtil.getUUID() + ".amr";
		}
		
		return filePath.substring(pos+1);
	}
	
	/**
	 * 获取音频消息显示字符串
	 * @param len
	 * @return
	 */
	public static String getAudioLenInStr(int len) {
		// Formats a length in seconds. Up to 60 it gives seconds only, e.g. 45 gives "45''". Up to
		// 3600 it gives minutes then seconds: 125 gives "2'5''" and 120 gives "2'".
		if (len <= 0) {
			return "0''";
		} else if (len <= 60) {
			return len + "''";
		} else if (len <= 3600) {
			if (len%60 != 0) {
			    return len/60 + "'" + len%60 + "''";
			} else {
			    return len/60 + "'";
			}
		} else {
			// Above an hour, 3725 gives 3725/3600 = 1 and (3725%3600)/60 = 125/60 = 2, so "1h2s";
			// 7200 gives "2h".
			if(len%3600 != 0) {
				return len/3600 + "h" + len%3600/60+ "s";
			}else{
				return len/3600 + "h";
			}
		}
	}
	/**
	 * Uses binary units: 1536 gives 1.5 and so "1.5 KB". Values above 100 drop the decimal, so
	 * 157286400 bytes (150 MB) gives "150 MB", while exactly 100.0 keeps "100.0 MB". Gigabytes
	 * always keep one decimal, and String.format follows the default locale's decimal separator.
	 */
	public static String convertFileSize(long size) {
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;
		
		if (size >= gb) {
			return String.format("%.1f GB", (float) size / gb);
		} else if (size >= mb) {
			float f = (float) size / mb;
			return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
		} else if (size >= kb) {
			float f = (float) size / kb;
			return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
		} else {
			return String.format("%d B", size);
		}
	}
	
	/**
	 * 文件大小进度显示
	 * @param size
	 * @return
	 */
	public static String convertFileProgress(long size){
	    // The ".00" precision parses as zero, so the value rounds to whole megabytes: 2883584
	    // bytes is 2.75 MB and prints "3".
	    long mb = 1024 * 1024;
	    return String.format("%.00f", (float)size/mb);
	}
	
	
	/**
	 * 按指定格式获取时间字符串
	 * 
	 * @param dateTime
	 * @return
	 */
	public static String getDateString(long dateTime, String format) {
		// A new SimpleDateFormat per call avoids sharing one across threads, since that class is
		// not thread-safe; it formats in the default time zone.
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(new Date(dateTime));
	}
	/**
	 * 将milliseconds转化为特定的时间格式
	 * @param milliseconds
	 * @return
	 */
	public static String getFileTime(long milliseconds) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		return formatter.format(new Date(milliseconds));
	}
	/**
	 * 将"yyyy/MM/dd HH:mm:ss"格式转化为"yyyy-MM-dd HH:mm:ss"格式
	 * @param date
	 * @return
	 */
	public static String getPersonalFileTime(String date) {
		SimpleDateFormat formatter;
		// "/" is tested before "-", so input containing both is parsed as the slash form. Input
		// with neither is returned unchanged.
		if (date.contains("/")) {
			formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		} else if (date.contains("-")) {
			formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		} else {
			return date;
		}
		SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		Date myTime = null;
		try {
			// A parse failure returns the input untouched; on success, slash input is rewritten in
			// dash form and dash input is reformatted into the same pattern.
			myTime = formatter.parse(date);
		} catch (Exception e) {
			e.printStackTrace();
			return date;
		}
		date=myFmt.format(myTime);
		return date;
	}
	
	public static String getDateString(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(date);
	}

	/**
	 * 返回网盘文件路径
	 * @param docId 所属项目ID
	 * @return
	 */
	public static String getPrjDownloadFilePath(String docId, String path) {
		// Appends the last segment of path to the per-project base path that FileUtil gives for
		// docId.
		String fileName = getFileName(path);
		return FileUtil.getUserPrjFileBasePath(docId) + fileName;
	}
	
	public static String getFileName(String path) {
		String tmp = "";
		if (StringUtil.isEmpty(path)) {
			return tmp;
		}
		
		int pos = path.lastIndexOf("/");
		// Takes the part after the last "/" only when that slash isn't the final character:
		// "a/x.pdf" gives "x.pdf", but "a/b/" and "x.pdf" are returned whole.
		if (pos >= 0 && pos != path.length() - 1) {
			tmp = path.substring(pos+1);
		} else {
			tmp = path;
		}
		
		return tmp;
	}
	
	public static String filterFolders(String folders) {
		String fileStr = null;
		try {
			JSONArray array = new JSONArray(folders);
			// Expects a JSON array whose first object carries a "Folders" array and returns that
			// array as text; any parse error, empty array or missing key leaves null.
			JSONObject file = array.getJSONObject(0);
			
			fileStr = file.getJSONArray("Folders").toString();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fileStr; 
	}
	/**
	 * Parses "yyyy-MM-dd" as local midnight in epoch milliseconds; a parse failure returns 0,
	 * which callers can't tell apart from the epoch itself.
	 */
	public static long getTimeForDateStr(String date){
		long time=0;
		try {
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
			Date d=simpleDateFormat.parse(date);
			time=d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}
	
	// 获取模型文件中的PDF路径
	public static String getModelPDFPath(String folders) {
		// Returns the Path of the first entry whose MIME is application/pdf. Each entry read
		// before a match needs Path, MIME and an Attributes object, or the thrown exception is
		// caught and null is returned.
		String pdfPath = null;
		try {
			JSONArray array = new JSONArray(folders);
			JSONObject subObj = new JSONObject();
			for (int i = 0; i < array.length(); i++) {
				subObj = array.getJSONObject(i);
				String url = subObj.getString("Path");
				String mime = subObj.getString("MIME");
				JSONObject attrsObject = subObj.getJSONObject("Attributes");
				if (mime != null && mime.equalsIgnoreCase("application/pdf")) {
					pdfPath = url;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return pdfPath;
	}
	// 获取模型文件的预览图路径
	public static String getModelFilePath(String folders) {
		// Returns the Path of the first image/png entry whose Category is "Preview", skipping
		// application/gmsb entries.
		String previewPath = null;
		try {
			JSONArray array = new JSONArray(folders);
			JSONObject subObj = new JSONObject();
			// category lives outside the loop, so an entry with empty Attributes is tested against
			// the Category left by an earlier entry.
			String category = null;
			for (int i = 0; i < array.length(); i++) {
				subObj = array.getJSONObject(i);
				String url = subObj.getString("Path");
				String mime = subObj.getString("MIME");
				JSONObject attrsObject = subObj.getJSONObject("Attributes");
				if (mime.equalsIgnoreCase("application/gmsb")) {
					continue;
				}
				if (attrsObject.length() <=0) {
				} else {
					if (attrsObject.getString("Category")!=null) {
						category = attrsObject.getString("Category");
					}			
				}
				// Only JSONException is caught here; other runtime exceptions from the loop reach
				// the caller.
				if (mime!=null && category!=null && mime.equalsIgnoreCase("image/png") && category.equalsIgnoreCase("Preview")) {
					previewPath = url;
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		return previewPath;
	}
   
	public static String removeHtmlTag(String input) {
		if (!StringUtil.isEmpty(input)) {
			// Removes anything from "<" to the next ">", including non-HTML text such as "a<b>c",
			// which becomes "ac"; entities like &amp; are left as they are.
			Pattern pattern = Pattern.compile("<[^>]+>",Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(input);
			return matcher.replaceAll("");
		}
		return input;
	}
	
	/** 
	 * 检测sdcard是否存在
	 * @return
	 */
	public static boolean sdCardIsExsit(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * 将字符串转成json格式
	 * @param s
	 * @return
	 */
	public static String string2Json(String s) {   
		// Escapes quote, backslash, slash and the \b \f \n \r \t controls, so a"b becomes a\"b;
		// other characters pass unchanged, and no surrounding quotes are added.
		StringBuffer sb = new StringBuffer ();   
	    for (int i=0; i<s.length(); i++) {   
	        char c = s.charAt(i);   
	        switch (c) {   
	        case '\"':   
	           sb.append("\\\"");   
	           break;   
	        case '\\':   
	            sb.append("\\\\");   
	            break;   
	        case '/':   
	            sb.append("\\/");   
	            break;   
	        case '\b':   
	            sb.append("\\b");   
	            break;   
	        case '\f':   
	            sb.append("\\f");   
	            break;   
	        case '\n':   
	            sb.append("\\n");   
	           break;   
	        case '\r':   
	            sb.append("\\r");   
	            break;   
	        case '\t':   
	            sb.append("\\t");   
	            break;   
	        default:   
	            sb.append(c);   
	        }   
	    }   
	    return sb.toString();    
	 }
	/**
	* 判断当前应用是否运行在前台
	* return：AppOnForeground为true表示应用处于前台
	*/
	public static boolean isAppOnForeground(Context context){
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// A null process list counts as background.
		if (appProcesses == null)
		return false;
		boolean AppOnForeground = false;
		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				// Foreground means a process named exactly like the package reports
				// IMPORTANCE_FOREGROUND.
				AppOnForeground = true;
				break;
			}
		}
		return AppOnForeground;
	}
	
	/**
	 * 截取名字字符串，超长时追加"..."
	 *
	 */
	public static String subStringForName(String value, int length) {  
		int valueLen = 0;  
		// 逐字累计长度，匹配该模式的字符计为2，否则计为1
		StringBuffer sb = new StringBuffer();
		// Stops once the weighted count reaches length. With "abcxyz" and length 4, each char adds
		// 1, so the loop ends after "abcx".
		for (int i = 0; i < value.length() && valueLen < length; i++) {   
			String temp = value.substring(i,i+1);
			sb.append(temp);
			if (Pattern.matches("([/d/D]*)", temp)) {   
				valueLen += 2;  
			} else {   
				valueLen += 1;  
			}  
		}  
		// The "..." test compares the plain character count, not the weighted one, so "abcxyz"
		// with length 4 gives "abcx...".
		return sb.toString()+(value.length()>length?"...":"");  
	}
	
	/**
	 * 截字程串为指定字节数
	 * @param value
	 * @param length
	 * @return
	 */
	public static String substring(String value, int length) {
		// Null or empty input is returned as is.
		if (value == null || "".equals(value)) {
			return value;
		}
		try {
			value = new String(value.getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			// A non-positive length, or text whose UTF-8 size already fits, leaves the value
			// unchanged.
			if (length > 0) {
				if (length < value.getBytes("UTF-8").length) {
					StringBuffer buffer = new StringBuffer();
					int bytes = 0;
					for (int i = 0; i < value.length(); i++) {
						char c = value.charAt(i);
						// Chars are kept while their UTF-8 bytes fit within length. With length 4,
						// "中文ab" yields "中".
						int charBytes = String.valueOf(c).getBytes("UTF-8").length;
						// Each char is added whole or not at all, so the cut never leaves part of
						// a char's byte sequence behind.
						if (bytes + charBytes > length) {
							break;
						}
						buffer.append(c);
						// 累计实际字节长度
						bytes += charBytes;
					}
					value = buffer.toString();
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return value;
	}
	/**
	 * 判断一个字符是否是中文
	 * @param c
	 * @return
	 */
	public static boolean isChineseChar(char c)  {
		try {
			// Counts any char needing more than one UTF-8 byte, so accented Latin letters such as
			// 'é' (2 bytes) also return true.
			return String.valueOf(c).getBytes("UTF-8").length > 1;
		} catch (UnsupportedEncodingException e)  {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * The size must be strictly greater than 10485760 bytes, so a file of exactly that size
	 * passes; a null file returns false.
	 */
	public static boolean isPrjFileBeyondMaxSize(File file) {
		// 10MB
		if (file != null && file.length() > 10485760L) {
			return true;
		}
		
		return false;
	}

	/**
	 * The diagonal in inches is pixels over density*160. For 1080x1920 at density 3.0:
	 * sqrt(1166400+3686400) ≈ 2202.9, and 2202.9/480 ≈ 4.59, so false. For 1600x2560 at density
	 * 2.0: ≈ 3018.9/320 ≈ 9.43, so true.
	 */
	public static boolean isPad(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		double x = Math.pow(dm.widthPixels, 2);
		double y = Math.pow(dm.heightPixels, 2);
		// 屏幕对角线英寸数
		double diagonal = Math.sqrt(x + y) / (dm.density * 160);
		if (diagonal >= 6.0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * A null item gives "". Otherwise the sender remark wins over the sender name whenever it is
	 * non-empty.
	 */
	public static String getUserShowName(PbGsk.PbImMsgItem msgItem) {
		if (msgItem == null) {
			return "";
		}
		
		if (!StringUtil.isEmpty(msgItem.getSenderRemark())) {
			return msgItem.getSenderRemark();
		} else {
			return msgItem.getSenderName();
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		// Returns true as soon as any listed network reports CONNECTED, whatever its type.
		NetworkInfo[] networkinfoList = manager.getAllNetworkInfo();
		if(networkinfoList == null){
			return false;
		}
		for (int i = 0; i < networkinfoList.length; i++) {
			if (networkinfoList[i].getState() == NetworkInfo.State.CONNECTED) {
				return true; // 当前网络状态已经连接
			}
		}
		return false;
	}
	
	public static boolean isCanClick(long lastclicktime,long nowTime){
		// The absolute difference means a clock set backwards still counts as elapsed time; a gap
		// exactly equal to clickInterval is rejected.
		if( Math.abs(nowTime - lastclicktime) > SysConstant.clickInterval ){
			return true;
		}
		else{
			return false;
		}
	}
	
	/** 判断下标是否越界
	 * @param list
	 * @param index
	 * @return
	 */
	public static boolean isIndexOutOfBounds(List<Map<String, Object>> list, int index) {
		// A null list counts as out of bounds, and so does an index equal to the size.
		return  list == null || list.size() <= index;
	}

	public static void goUserInfoPage(Context context, int uid) {
		Intent intent;
		// Picks one of three screens: the current user's own page, a cached friend's page, or the
		// non-friend page with from=5; both other-user screens get friendId.
		if (uid == SysConstant.currentUid) {
			intent = new Intent(context, MyInformationActivity.class);
		} else {
			PbGsk.PbUserFriend user = GSKData.getInstance().getFriend(uid);
			if (user != null) {
				intent = new Intent(context, LookFriendActivity.class);
				intent.putExtra("friendId", uid);
			} else {
				intent = new Intent(context, LookNonFriendActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("from", 5);
				intent.putExtras(bundle);
				intent.putExtra("friendId", uid);
			}
		}
		context.startActivity(intent);
	}

	public static boolean isShowCheckFriendRedPoint() {
		// 验证朋友请求红点
		if (GSKData.getInstance().validationFriendList.size() > 0 && !PreferenceUtil.getFriendCheckIsClicked()) {
			// Shown only when there are pending validation requests and the check entry hasn't
			// been clicked. It returns true if any requester's uin is missing from the stored flag
			// map or maps to 0.
			HashMap<Integer, Integer> mFrdFlagMap = FileUtil.getValidationFrdFlag();
			for (PbGsk.PbUserFriend friendUser : GSKData.getInstance().validationFriendList) {
				if (!mFrdFlagMap.containsKey(friendUser.getUin()) || mFrdFlagMap.get(friendUser.getUin()) == 0) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	public static boolean isShowAddFriendRedPoint() {
		// Requires recommended friends not yet added and an add-friend entry not yet clicked.
		if (GSKData.getInstance().hasRecommendFriendsNotAdded() && !PreferenceUtil.getFriendAddIsClicked()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isShowConversationTitleRedPoint() {
		// The conversation title shows a red point if either the add-friend or the check-friend
		// condition holds.
		if (isShowAddFriendRedPoint() || isShowCheckFriendRedPoint()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static void setConversationTitleRedPointView() {
		MainTabActivity activity = (MainTabActivity) AppManager.getAppManager().getActivity(MainTabActivity.class);
		// Updates only when AppManager currently tracks a MainTabActivity; otherwise the call does
		// nothing.
		if (activity != null) {
			activity.updateConversationIcon(Util.isShowConversationTitleRedPoint());
		}
	}

	public static void disposeTextMsg(String _strContent, TextView mContentText, Context context, boolean bMsgEmoji) {
    	// Empty content leaves the TextView's previous text in place. The branches are tried in
    	// order: emoji flag, table HTML, "<br/>" HTML, links, then plain emoji parsing.
    	if (!TextUtils.isEmpty(_strContent)) {
    		String strContent = new String(_strContent);
    		if (bMsgEmoji) {
    			CharSequence charSequence_plan2 = Emoparser.getInstance(context).parseEmoticons(_strContent);
    			mContentText.setText(charSequence_plan2);
    			return;
    		}
    		else if (strContent.contains("<table")) {
    			// Drops everything up to the first "</style>" and renders the next segment; text
    			// after any second "</style>" is dropped. Without "</style>" the whole content is
    			// rendered.
    			String strSplit[] = strContent.split("</style>");

    			CharSequence strMailToTrim = Html.fromHtml(strSplit.length > 1 ? strSplit[1] : strContent);
    			mContentText.setText(strMailToTrim);
    			return;
    		}
			else if (strContent.contains("<br/>")) {
				// Html.fromHtml renders every <br/> as a line break, so all segments are shown.
				CharSequence charSequence = Html.fromHtml(strContent);
				mContentText.setText(charSequence);
				return;
			}
    		else if (strContent.contains("http") || strContent.contains("www.")) {
    			// This auto-link mask is set only in this branch and never cleared in the others,
    			// so a reused TextView keeps linking in later calls.
    			mContentText.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
    			CharSequence charSequence = Html.fromHtml(strContent);
    			mContentText.setText(charSequence);
    			return;
    		} 
    		else {
    			// 设置Emoji
    			CharSequence charSequence = Emoparser.getInstance(context).parseEmoticons(_strContent);
    			// The fallback still runs emoticon parsing even when bMsgEmoji is false.
    			mContentText.setText(charSequence);
    		}
    	}
	}
	
}
