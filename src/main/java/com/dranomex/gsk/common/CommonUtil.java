package com.dranomex.gsk.common;

import android.net.Uri;
import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;
import com.dranomex.gsk.core.https.RequestParams;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.dranomex.gsk.app.AppConfig;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.google.protobuf.MessageOrBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Helpers shared by many screens: network state, device and carrier names, phone numbers, group
 * avatars, QR codes and the views the first-run guide points at.
 */
public class CommonUtil {
	public static Logger logger = Logger.getLogger(CommonUtil.class);

	/** Views the first-run guide (GuideView) highlights; set by the screens that own them. */
	public static View cachedView;
	public static View firstImageView;
	public static View secondImageView;
	public static View thirdImageView;
	public static View homeImageView;
	public static View pendingImageView;
	public static View previewImageView;
	/** Screen y of the tab content's top, measured once (-1 until then). */
	public static int defaultIndex = -1;
	public static boolean isShowing = false;
	public static RelativeLayout relativeLayout;
	/** The running TabHostActivity; typed Activity so this class does not need the screens. */
	public static WeakReference<Activity> tabHostActivityRef;

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean isNetAvailable(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * "wifi", "2g", "3g", "4g", "mobile" for another mobile type, or "none".
	 */
	public static String getCurrentNetType() {
		Context context = IMApplication.appContext;
		if (context == null) {
			return "none";
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return "2g";
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			return "3g";
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4g";
		default:
			return "mobile";
		}
	}

	/**
	 * The carrier of the SIM: 中国移动, 中国联通, 中国电信, or "" when unknown.
	 */
	public static String getProvidersName() {
		Context context = IMApplication.appContext;
		if (context == null) {
			return "";
		}
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager == null ? null : manager.getSimOperator();
		if (operator == null) {
			return "";
		}
		if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007")) {
			return "中国移动";
		} else if (operator.startsWith("46001") || operator.startsWith("46006")) {
			return "中国联通";
		} else if (operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011")) {
			return "中国电信";
		}
		return "";
	}

	/**
	 * A stable id for this device, derived from its ANDROID_ID.
	 */
	public static UUID getDeviceId() {
		String androidId = null;
		if (IMApplication.appContext != null) {
			androidId = Settings.Secure.getString(IMApplication.appContext.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		if (androidId == null) {
			androidId = Build.MODEL + Build.SERIAL;
		}
		return UUID.nameUUIDFromBytes(androidId.getBytes());
	}

	/**
	 * The client parameters the H5 pages get in the Zhuyou-Extension header, in the same form as
	 * the config request: c, v, u, sys, dev, net, sp, t, clt.
	 */
	public static String getHttpHeaderParam() {
		StringBuilder sb = new StringBuilder();
		sb.append("c=").append(CommonUtils.readMetaDataIntStr(IMApplication.appContext, "CHANNEL"));
		sb.append("&v=").append(CommonUtils.getVersionCode());
		sb.append("&u=").append(SysConstant.currentUid);
		sb.append("&sys=").append(Build.VERSION.RELEASE);
		sb.append("&dev=").append(Build.MODEL);
		sb.append("&net=").append(getCurrentNetType());
		sb.append("&sp=").append(getProvidersName());
		sb.append("&t=0&clt=3");
		return sb.toString();
	}

	/**
	 * True for an 11-digit mainland mobile number (1 followed by 3-9 and nine more digits).
	 */
	public static boolean isMobiPhoneNum(String phone) {
		return phone != null && MOBILE.matcher(phone).matches();
	}

	/**
	 * A phone number as typed or stored in the address book, reduced to its digits without the
	 * country code 86 (+86, 0086) or the IP-call prefixes 17951/12593.
	 */
	public static String getPhone(String phone) {
		if (phone == null) {
			return "";
		}
		String digits = phone.replaceAll("[^0-9+]", "");
		if (digits.startsWith("+86")) {
			digits = digits.substring(3);
		} else if (digits.startsWith("0086")) {
			digits = digits.substring(4);
		} else if (digits.startsWith("86") && digits.length() == 13) {
			digits = digits.substring(2);
		} else if ((digits.startsWith("17951") || digits.startsWith("12593")) && digits.length() == 16) {
			digits = digits.substring(5);
		}
		return digits.replace("+", "");
	}

	/**
	 * A group's name, or, for an unnamed group, its members' names joined by "、".
	 */
	public static String getGroupName(PbGsk.PbCltGroupItem group) {
		if (group.getGroupName().length() > 0) {
			return group.getGroupName();
		}
		StringBuilder sb = new StringBuilder();
		for (PbGsk.PbCltGroupBaseUser user : group.getBaseUsersList()) {
			if (sb.length() > 0) {
				sb.append("、");
			}
			sb.append(user.getName());
		}
		return sb.toString();
	}

	/**
	 * Appends a readable dump of a protobuf message (the debug panel's lists).
	 */
	public static void buildStringBuffer(StringBuffer buffer, MessageOrBuilder message) {
		buffer.append(message == null ? "null" : message.toString());
	}

	/**
	 * A group avatar: up to four member avatars (member uids, loaded from the image cache) laid
	 * out two by two.
	 */
	public static Bitmap createImg(Context context, List<String> uids) {
		int size = dip2px(context, 60);
		int cell = size / 2;
		Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.rgb(0xdd, 0xdd, 0xdd));
		int count = Math.min(4, uids == null ? 0 : uids.size());
		for (int i = 0; i < count; i++) {
			Bitmap avatar = null;
			try {
				String url = StringUtil.getHeadAvatarUrl(Integer.parseInt(uids.get(i)));
				File cached = ImageLoader.getInstance().isInited()
						? ImageLoader.getInstance().getDiskCache().get(url) : null;
				if (cached != null && cached.exists()) {
					avatar = BitmapFactory.decodeFile(cached.getPath());
				}
			} catch (Exception e) {
				logger.error(e);
			}
			int left = (count == 1 ? cell / 2 : (i % 2) * cell);
			int top = (count <= 2 ? cell / 2 : (i / 2) * cell);
			Rect dst = new Rect(left + 1, top + 1, left + cell - 1, top + cell - 1);
			if (avatar != null) {
				canvas.drawBitmap(avatar, null, dst, null);
			} else {
				android.graphics.Paint paint = new android.graphics.Paint();
				paint.setColor(Color.rgb(0xbb, 0xbb, 0xbb));
				canvas.drawRect(dst, paint);
			}
		}
		return result;
	}

	public static Bitmap getBitmapFullSize(Activity activity, String path) {
		if (path == null || !new File(path).exists()) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * Decodes a QR code from an image file on a background thread; handler gets 200 with the
	 * text or 300 when there is none.
	 */
	public static void parseOrCodeFromPath(Activity activity, String path, Handler handler) {
		new Thread(new QrScanTask(activity, path, handler)).start();
	}

	/**
	 * Orders sessions for the conversation list: pinned (status 1) first, then the newest talk
	 * time first. IMDbHelper.loadSessions hands the status column in fileSize and talkTime in
	 * timestamp.
	 */
	public static void sortImSessionMsg(List<ChatMessage> sessions) {
		if (sessions == null) {
			return;
		}
		Collections.sort(sessions, new Comparator<ChatMessage>() {
			@Override
			public int compare(ChatMessage lhs, ChatMessage rhs) {
				int lTop = lhs.getFileSize() == 1 ? 1 : 0;
				int rTop = rhs.getFileSize() == 1 ? 1 : 0;
				if (lTop != rTop) {
					return rTop - lTop;
				}
				String lTime = StringUtil.nullToEmpty(lhs.getTimestamp());
				String rTime = StringUtil.nullToEmpty(rhs.getTimestamp());
				if (lTime.length() != rTime.length()) {
					return rTime.length() - lTime.length();
				}
				return rTime.compareTo(lTime);
			}
		});
	}

	/**
	 * True when the day of "after" comes after the day of "before" (times of day are ignored).
	 */
	public static boolean isAfterDay(Calendar before, Calendar after) {
		if (after.get(Calendar.YEAR) != before.get(Calendar.YEAR)) {
			return after.get(Calendar.YEAR) > before.get(Calendar.YEAR);
		}
		return after.get(Calendar.DAY_OF_YEAR) > before.get(Calendar.DAY_OF_YEAR);
	}

	/** The weekday of a "yyyy-MM-dd" date. */
	public static String getWeek(String date) {
		return DateUtil.getWeek(date);
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
		if (services == null) {
			return false;
		}
		for (ActivityManager.RunningServiceInfo info : services) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/** The measured height of a view, measuring it first when it has not been laid out. */
	public static int getViewHeight(View view) {
		if (view.getHeight() > 0) {
			return view.getHeight();
		}
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(spec, spec);
		return view.getMeasuredHeight();
	}

	/** Side of one emoticon in the emoticon panel, in pixels. */
	public static int getElementSzie(Context context) {
		return dip2px(context, 30);
	}

	/** Height of the emoticon panel, in pixels. */
	public static int getDefaultPannelHeight(Context context) {
		return dip2px(context, 200);
	}

	/**
	 * Width of a voice message bubble: 70dp plus 4dp a second, at most 200dp.
	 */
	public static int getAudioBkSize(int playTime, Context context) {
		int dp = Math.min(200, 70 + Math.max(0, playTime) * 4);
		return dip2px(context, dp);
	}

	/**
	 * A path for a voice recording in the user's voice folder; a new name when fileName is empty.
	 */
	public static String getAudioSavePath(String fileName) {
		String dir = AppConfig.gskStorageDir + SysConstant.currentUid + "/localVoice/";
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		if (StringUtil.isEmpty(fileName)) {
			fileName = StringUtil.getUUID() + AppConfig.amrSuffix;
		}
		return dir + fileName;
	}

	/** A file name for a URL: the first length characters of its MD5. */
	public static String getMd5Path(String url, int length) {
		String md5 = StringUtil.MD5(url);
		return md5.substring(0, Math.min(length, md5.length()));
	}

	/** Free space on the storage card in MB. */
	@SuppressWarnings("deprecation")
	public static long getSDFreeSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long freeBlocks = sf.getAvailableBlocks();
		return (freeBlocks * blockSize) / 1024 / 1024;
	}

	/**
	 * Uploads the phone's address book once per user (socket cmd 259), when not yet done.
	 */
	public static void initUploadAddress(GSKNetApi netApi) {
		if (!com.dranomex.gsk.core.util.PreferenceUtil.getIsAddressUploaded()) {
			netApi.uploadPhoneContacts(IMApplication.appContext);
		}
	}

	private static int dip2px(Context context, float dp) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return (int) (dp * dm.density + 0.5f);
	}

	/**
	 * Opens what a scanned QR code names. A link (http/https) is asked for its scheme
	 * (SchemeResponseHandler: JSON {code: 0, scheme}); any other text is taken as the scheme itself.
	 */
	public static void handleQrCodeUrl(Activity activity, String url) {
		if (StringUtil.isEmpty(url)) {
			ToastUtil.showToast(activity, "获取scheme失败！");
			return;
		}
		logger.debug("[scheme] qrcode:%s", url);
		if (!url.startsWith("http")) {
			SchemeUtil.handleScheme(activity, Uri.parse(url), true);
			return;
		}
		ProgressUtil.showProgressDialog(activity, activity.getString(com.dranomex.gsk.R.string.loadingContent));
		try {
			new GSKAsyncHttpClientImpl().get(url, new RequestParams(), new SchemeResponseHandler(activity));
		} catch (Exception e) {
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "获取scheme失败！");
		}
	}

	/**
	 * Shows or clears the red point on the conversation title for friend requests and
	 * recommendations.
	 */
	public static void showRedTagForRecommonFrd() {
		Util.setConversationTitleRedPointView();
	}
}
