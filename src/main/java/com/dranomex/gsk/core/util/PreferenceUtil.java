/*
 * Keeps the app's login, device, messaging and display settings in Android SharedPreferences,
 * looking each file up through IMApplication.appContext on every call instead of caching a handle.
 * Getters supply a fallback per key when the key is absent, so callers get false, 0, an empty
 * string, null or a fixed default rather than an error. Account-wide entries such as the uid,
 * FPHONE, IM login state, gldUserAccount and the SMS code seq id go to the shared file, so they
 * stay put when the selected user changes. Three string maps are stored as JSON text under single
 * keys through the private saveMap and loadMap pair. setUid, or a getUid that finds a stored uid,
 * must run before per-user values for that user are read or written.
 */
package com.dranomex.gsk.core.util;

import android.content.Context;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.config.SysConstant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static accessors over two SharedPreferences files. GLOBAL_PREFS_NAME is shared by every user,
 * and PREFS_NAME is the current user's file. PREFS_NAME is a mutable static switched by setUid and
 * getUid, so per-user accessors use whichever user was selected last. Before either runs, per-user
 * keys go to the file named from SysConstant.currentUid. Every write uses commit(), which blocks
 * the caller until the file is written.
 */
public class PreferenceUtil {
	
	/** 免打扰时间 **/
	public static final String NO_DISTURB_TIME = "no_disturb_time";
	/**
	 * The accessors for this and several neighbouring keys spell the key as a string literal
	 * rather than using the constant, so changing a constant's value alone does not move the
	 * stored entry.
	 */
	public static final String FRIEND_CHECK_IS_CLICKED = "friendCheckIsClicked";
	public static final String FRIEND_ADD_IS_CLICKED = "friendAddIsClicked";
	public static final String USER_HEADER_URL_RANDOM = "userHeaderUrlRandom";
	public static final String GLD_USER_ACCOUNT = "gldUserAccount";
	public static final String MY_UPDATE_ICON = "myUpdateIcon";
	public static final String SMS_CODE_SEQ_ID = "smsCodeDeqId";
	public static final String VERSION_UPDATE_ICON = "versionUpdateIcon";
	public static final String NEW_APK_SIZE = "newApkSize";
	public static final String TEA_KEY = "teaKey";
	public static final String IS_SKIP_COMPLETE_INFO = "isSkipCompleteInfo";
	public static final String TEAM_NUMBER = "teamNumber";
	public static final String JOB_TYPE_NUMBER = "jobTypeNumber";
	public static final String IS_ADDRESS_UPLOADED = "isAddressUploaded";
	public static final String PROJECT_TASK_LIST_TYPE = "projectTaskListType";
	public static final String IS_UPLOAD_AVATAR = "isUploadAvatar";
	public static final String DISPLAY_TIME = "display_time";
	public static final String TOKEN = "token";
	public static final String REFRESH_TOKEN = "refreshToken";
	public static final String HAS_PWD = "hasPwd";
	public static final String ACTIVE_MSG_BOX = "activeMsgBox";
	
    /** 
     * Per-user preferences file name, switched by the uid.
     */
	public static String PREFS_NAME = "global" + "_" + SysConstant.currentUid;
    
    
    /**
     * Returned by getLastVersion when no version has been recorded in the current user's file.
     */
    private static final String DEFAULT_VERSION = "1";
                                
    /**
     * Log tag for the debug lines written by loadMap and saveMap.
     */
    static final String TAG = "PreferenceUtil";
    
    
    /**
     * Unlike the camel-case keys above, these are passed by constant to their accessors, so the
     * constant's value is the stored key.
     */
    public static final String HEART_BEAT_INTERVAL = "heart_beat_interval";
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_KEY = "device_key";
    public static final String DEVICE_AUTH = "device_auth";
    public static final String CLIENT_ID = "client_id";
    public static final String SEQ_ID = "seq_id";
    public static final String APP_ID = "app_id";
    public static final String REGISTERED_APPS = "registered_apps";
    public static final String SUBSCRIBED_APPS = "subscribed_apps";
    public static final String SERVER_IP = "server_ip";
    public static final String LAST_VERSION = "last_version";
    public static final String MESSAGE_STATUS = "message_status";
    public static final String IM_LOGIN_STATUS = "im_login_status";//IM的在线状态
    public static final String LAST_TIME = "last_time";
    public static final String IMSEQ_ID = "imseq_id";
    public static final String UN_READ_COUNT = "un_read_count";
    public static final String START_APP_FIRST_TIME = "start_app_first_time";
    /**用户手机号**/
    public static final String FPHONE = "fphone";
    /**用户userId**/
    public static final String UID = "uid";
    /** 用户密码 */
    public static final String PASSWORD = "password";
    /** 声音开关 */
    public static final String VOICE = "voice";
    /** 震动开关 */
    public static final String VIBRATE = "vibrate"; 
    /** 
          * 听筒模式打开或者关闭 
      */
    public static final String EAR = "ear";


		/** 
		     * Preferences file name shared by all users.
		 */
     public static String GLOBAL_PREFS_NAME = "global";
	
	
    /**
     * 清除push参数
     * 
     */
    public static void clearPushSharePreference(){
        // Clears every key in the current user's file, not only push values: token, refresh token,
        // password, seq ids, flags and the stored maps all go. The shared GLOBAL_PREFS_NAME file
        // is left as it is.
        IMApplication.appContext.
            getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).
            edit().clear().commit();
    }

    /** Gets the app_id recorded */
    public static String getAppId() {

        // Returns null when unset, where many other string getters here return an empty string, so
        // callers must check for null.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(APP_ID, null);
    }

    /** Gets the client_id recorded */
    public static String getClientId() {

        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(CLIENT_ID, null);
    }

    /** Gets the last device_auth recorded */
    public static Boolean getDeviceAuth() {

        // The stored primitive is boxed on return; false when the key was never written.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getBoolean(DEVICE_AUTH, false);
    }

    /** Gets the last device_id recorded */
    public static String getDeviceId() {

        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(DEVICE_ID, null);
    }

    /** Gets the last device_key recorded */
    public static String getDeviceKey() {

        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(DEVICE_KEY, null);
    }

    /** Get the last display time */
    public static long getDisplayTime(String table) {
        // The key is the table name with "display_time" appended and no separator, so table "chat"
        // reads the entry "chatdisplay_time".
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getLong(table + "display_time", 0);
    }

    /** 获取听筒打开或者关闭 true 打开**/
    public static boolean getEar(){
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE).getBoolean(EAR, false);
    }
    /** Gets the phone number recorded */
    public static String getFphone() {
        // Read from the shared file, so the number is the same whichever user PREFS_NAME currently
        // points to.
        return IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME,Context.MODE_PRIVATE).getString(FPHONE, "");
    }


    public static boolean getFriendAddIsClicked(){
          return IMApplication.appContext.getSharedPreferences(
                 PREFS_NAME,Context.MODE_PRIVATE)
                 .getBoolean("friendAddIsClicked", false);
    } 

    
    public static boolean getFriendCheckIsClicked(){
    	return IMApplication.appContext.getSharedPreferences(
                PREFS_NAME,Context.MODE_PRIVATE)
                .getBoolean("friendCheckIsClicked", false);
   } 
    

    /**
     * Also stored in the shared file rather than the per-user one.
     */
    public static String getGldUserAccount(){
        return IMApplication.appContext.getSharedPreferences(
                GLOBAL_PREFS_NAME,Context.MODE_PRIVATE)
                .getString("gldUserAccount", "");
    } 
    
    
    public static int getHasPwd(){
       return IMApplication.appContext.getSharedPreferences(
               PREFS_NAME,Context.MODE_PRIVATE)
               .getInt("hasPwd", 0);
    }

    public static long getHeaderUrlRandom() {    
        // The stored value 0 doubles as "never set".
        long key = IMApplication.appContext.
                getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).getLong("userHeaderUrlRandom", 0);
        // On first use the method writes the current time as the value, so later calls return that
        // same stamp until setHeaderURLRandom replaces it.
        if (key == 0) {
            setHeaderURLRandom();
            // Re-reads what setHeaderURLRandom just committed; the currentTimeMillis fallback only
            // applies if the read still finds no key.
            key = IMApplication.appContext.
                    getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getLong(
                "userHeaderUrlRandom", System.currentTimeMillis());
        }
        return key;
    }

    public static Boolean getIMLogin() {
        // IM login state lives in the shared file, so it is not reset when another uid is
        // selected.
        return IMApplication.appContext.getSharedPreferences(
                GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(
                IM_LOGIN_STATUS, false);
    }

	public static boolean getIsAddressUploaded() {
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getBoolean(
				"isAddressUploaded", false);
	}

	public static boolean getIsAvatarUploaded() {
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getBoolean(
				"isUploadAvatar", false);
	}

	public static boolean getIsSkipCompleteInfo() {
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getBoolean(
				"isSkipCompleteInfo", false);
	}

	public static int getJobTypeNum() {
		// Falls back to 0x0800 when no value has been stored.
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getInt(
				"jobTypeNumber", 0x0800);
	}

    public static int getLastHBInterval() {

        // Falls back to 50 when no interval has been stored.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getInt(HEART_BEAT_INTERVAL, 50);
    }

    /** Gets the last seq_id recorded */
    public static int getLastSeqId(String table) {

        // The table name itself is the key, with no prefix, so table "msg" is stored under "msg"
        // and shares a key space with every other entry in the per-user file.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getInt(table, 0);
    }

    /** Gets the last execution time recorded */
    public static long getLastTime() {

        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getLong(LAST_TIME, 0L);
    }

    /**
     * 获取上次的版本号
     * @return 返回上次记录的版本号
     */
    public static String getLastVersion() {
        // A fresh install or a new user's file reports DEFAULT_VERSION, "1".
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(LAST_VERSION, DEFAULT_VERSION);
    }

    /**首页头像小红点**/
    public static String getMyUpdateIcon(){
        return IMApplication.appContext.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE).getString(
            "myUpdateIcon", "");
    }

	public static int getNewApkSize() {
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getInt(
				"newApkSize", 0);
	}

    public static String getNoDisturbTimeStr() {
		return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).getString(NO_DISTURB_TIME, "");
	}

    
    /** Gets the password recorded */
    public static String getPassword() {
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(PASSWORD, "");
    }
    
    /**获取项目的当前任务类型**/
    public static int getProjectTaskListType(String key) {
    	// Each project gets its own entry: key "p7" reads "p7_projectTaskListType", defaulting to
    	// 0.
    	String str = key + "_projectTaskListType";
    	return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getInt(str, 0);
    }
    /**获取RefreshToken**/
    public static String getRefreshToken(){
    	return IMApplication.appContext.getSharedPreferences(
               PREFS_NAME,Context.MODE_PRIVATE)
               .getString("refreshToken", "");
    } 

    /** Gets the last seq_id recorded */
    public static String getSeqId() {

        // A single string value under SEQ_ID, separate from the per-table int values kept by
        // getLastSeqId.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(SEQ_ID, null);
    }

    /** Gets the last server_ip recorded */
    public static String getServerIP() {

        // Falls back to a fixed literal address when saveServerIP has never run for this user.
        return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(SERVER_IP, "203.0.113.10");
    }
    
    /**
     *  获取获取短信验证码的seqId 
     */
    public static String getSmsCodeSeqId() {
        // Kept in the shared file, so it is readable before any uid has been selected.
        return IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME,Context.MODE_PRIVATE).getString(SMS_CODE_SEQ_ID, "");
    }

    public static long getStartAppFirstTime() {

        return IMApplication.appContext.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).getLong(
                START_APP_FIRST_TIME, 0L);
    }
    
    /**获取加密的主密钥**/
    public static String getTeaKey(){
    	return IMApplication.appContext.getSharedPreferences(
                PREFS_NAME,Context.MODE_PRIVATE)
                .getString(TEA_KEY, "");
    }

	public static int getTeamNum() {
		// Falls back to 0x0400 when no value has been stored.
		return IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).getInt(
				"teamNumber", 0x0400);
	}
    
    /**获取用户的token**/
    public static String getToken(){
    	return IMApplication.appContext.getSharedPreferences(
               PREFS_NAME,Context.MODE_PRIVATE)
               .getString("token", "");
    }

    /** Gets the uid recorded and switches to that user's preferences */
    public static int getUid() {
        // The uid is read from the shared file, which does not depend on PREFS_NAME.
        int uid = IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).getInt(UID, 0);
        // 0 means no stored uid; in that case PREFS_NAME keeps whatever file it pointed to,
        // otherwise it is switched to that user's file as a side effect of this getter.
        if (uid != 0) {
            initGlobalPreferences(uid);
        }
        return uid;
    }
    
    /**
     * 首页更多小红点
     */
    public static String getVersionUpdateIcon(){
        return IMApplication.appContext.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE).getString(
            "versionUpdateIcon", "");
    }
    

	public static boolean getVibrate() {
		// Vibration defaults to on, while getVoice and getEar default to off.
		return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).getBoolean(VIBRATE, true);
	}

	public static boolean getVoice() {
		return IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).getBoolean(VOICE, false);
	}
    
    private static  void initGlobalPreferences(int uid) {
        // Builds the name from GLOBAL_PREFS_NAME at call time: uid 42 gives "global_42".
        PREFS_NAME = GLOBAL_PREFS_NAME + "_" + uid;
    }

    public static Map<String, String> loadActiveMsgBox() {
        // Returns a new map each call; edits to it are kept only after saveActiveMsgBoxMap.
        return loadMap(ACTIVE_MSG_BOX);
    }

    private static Map<String, String> loadMap(String key) {
        // An absent key reads as "{}", which parses to an empty map.
        String json = IMApplication.appContext.getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE).getString(key, "{}");
        
        // A fresh HashMap each call, so the caller owns and may modify it.
        Map<String, String> activeMsgBoxMap = new HashMap<String, String>(8);
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String table = iterator.next();
                // getString turns non-string JSON values into their text form, so the map always
                // holds strings.
                activeMsgBoxMap.put(table, jsonObject.getString(table));
            }
        } catch (JSONException e) {
            // Malformed stored text is logged and not thrown; the caller gets the entries read
            // before the failure, or an empty map.
            e.printStackTrace();
        }
        
        LogUtil.d(TAG, "load " + key + " as " + activeMsgBoxMap);
        
        return activeMsgBoxMap;
    }


    public static Map<String, String> loadRegisteredApps() {
        return loadMap(REGISTERED_APPS);
    }
    

    public static Map<String, String> loadSubscribedApps() {
        return loadMap(SUBSCRIBED_APPS);
    }
    
    /**
     * 
     * @param key 要删除的
     */
    public static void removeLoginSharePreference(String key){
        // Removes the key from the shared file; removeSharePreference is the per-user counterpart.
        IMApplication.appContext.
           getSharedPreferences(GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).
           edit().remove(key).commit();
       }
    /**
     * 
     * @param key 要删除的
     */
    public static void removeSharePreference(String key){
     IMApplication.appContext.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).
        edit().remove(key).commit();
    }

    
    public static void saveActiveMsgBoxMap(Map<String, String> map) {
        saveMap(ACTIVE_MSG_BOX, map);
    }
    
    private static void saveMap(String key, Map<String, String> map) {
        // The whole map is serialized, and the write below replaces the previous JSON under this
        // key rather than merging with it.
        String json = new JSONObject(map).toString();
        
        LogUtil.d(TAG, "saved " + key + ":" + json);
        
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putString(key, json).commit();
    }
    

    public static void saveRegisteredAppMap(Map<String, String> map) {
        saveMap(REGISTERED_APPS, map);
    }
    

    /** Save server ip */
    public static void saveServerIP(String ip) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putString(SERVER_IP, ip).commit();
    }
    

    public static void saveSubscribedAppMap(Map<String, String> map) {
        saveMap(SUBSCRIBED_APPS, map);
    }

    /** Save valid app_id */
    public static void setAppId(String app_id) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putString(APP_ID, app_id).commit();
    }

    /** Save valid client_id */
    public static void setClientId(String client_id) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putString(CLIENT_ID, client_id).commit();
    }

    /** Save device_auth */
    public static void setDeviceAuth(Boolean device_auth) {

        // putBoolean takes a primitive, so passing null unboxes and throws NullPointerException.
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putBoolean(DEVICE_AUTH, device_auth).commit();
    }

    /** Save device_id */
    public static void setDeviceId(String device_id) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putString(DEVICE_ID, device_id).commit();
    }

    /** Save device_key */
    public static void setDeviceKey(String device_key) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putString(DEVICE_KEY, device_key).commit();
    }

    /** Save the last display time */
    public static void setDisplayTime(String table, long displayTime) {
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putLong(table + "display_time", displayTime).commit();
    }

    

    /**设置听筒打开或者关闭**/
    public static void setEar(boolean value){
    	  IMApplication.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(EAR, value).commit();
    }
    
    /**设置手机号码**/
    public static void setFphone(String fphone){
        IMApplication.appContext.getSharedPreferences(GLOBAL_PREFS_NAME, 
                Context.MODE_PRIVATE).edit().putString(FPHONE, fphone).commit();
    	
    }
    
    public static void setFriendAddIsClicked(boolean isClicked){
        IMApplication.appContext.getSharedPreferences(
                PREFS_NAME,Context.MODE_PRIVATE)
                .edit().putBoolean("friendAddIsClicked", isClicked).commit();
    }
    
    public static void setFriendCheckIsClicked(boolean isClicked){
    	IMApplication.appContext.getSharedPreferences(
                PREFS_NAME,Context.MODE_PRIVATE)
                .edit().putBoolean("friendCheckIsClicked", isClicked).commit();
   }
    
    public static void setGldUserAccount(String gldName){
        IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME,Context.MODE_PRIVATE)
            .edit().putString("gldUserAccount",gldName).commit();
    } 
    
    public static void setHasPwd(int hasPwd){
    	IMApplication.appContext.getSharedPreferences(
               PREFS_NAME,Context.MODE_PRIVATE)
               .edit().putInt("hasPwd", hasPwd).commit();
    }
    
    /**
     * Each call stores a new current-time stamp, changing the value getHeaderUrlRandom reports
     * from then on.
     */
    public static long setHeaderURLRandom() {
        long key = System.currentTimeMillis();
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit()
                .putLong("userHeaderUrlRandom", key).commit();
        return key;
    }

    public static void setIMLogin(Boolean im_login) {
        // A null argument throws NullPointerException when unboxed for putBoolean.
        IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(
            IM_LOGIN_STATUS, im_login).commit();
    }

	public static void setIsAddressUploaded(boolean isAddressUploaded) {
		IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean("isAddressUploaded", isAddressUploaded).commit();
	}

	public static void setIsAvatarUploaded(boolean isAvatarUploaded) {
		IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean("isUploadAvatar", isAvatarUploaded).commit();
	}

	public static void setIsSkipCompleteInfo(boolean isSkipCompleteInfo) {
		IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean("isSkipCompleteInfo", isSkipCompleteInfo).commit();
	}
	
	public static void setJobTypeNum(int jobTypeNum) {
		IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putInt("jobTypeNumber", jobTypeNum).commit();
	}

	public static void setLastHBInterval(int interval) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putInt(HEART_BEAT_INTERVAL,
                interval).commit();
    }

    /** Save the last seq_id recorded */
    public static void setLastSeqId(String table, int seqId) {
        // Mirrors getLastSeqId: the table name is the key.
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putInt(table, seqId).commit();
    }

    /** Save the last execution time */
    public static void setLastTime(long time) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putLong(LAST_TIME, time).commit();
    }
    
    /**
     * 记录上次的版本号
     * @param version 要记录的上次版本号
     */
    public static void setLastVersion(String version) {
        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putString(LAST_VERSION, version).commit();
    }

    /**首页头像小红点**/
    public static void setMyUpdateIcon(String value){
       IMApplication.appContext.getSharedPreferences(
           PREFS_NAME, Context.MODE_PRIVATE).edit()
           .putString("myUpdateIcon", value).commit();
    }

	public static void setNewApkSize(int newApkSize) {
		IMApplication.appContext.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putInt("newApkSize", newApkSize).commit();
	}
    /**
     * 用户设置免打扰时间
     * @param value 免打扰时间
     */
	public static void setNoDisturbTimeStr(String value) {
		IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit().putString(NO_DISTURB_TIME, value)
				.commit();
	}
    
    /** Save the password */
    public static void setPassword(String password) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putString(PASSWORD, password).commit();
    }
    
    /**设置项目任务列表类型**/
    public static void setProjectTaskListType(String key, int type) {
       String str = key + "_projectTaskListType";
       // Same key format as getProjectTaskListType, so the two must change together.
       IMApplication.appContext.getSharedPreferences(PREFS_NAME,
              Context.MODE_PRIVATE).edit().putInt(str, type).commit();
    }
    
    /** Save the refresh token */
    public static void setRefreshToken(String refreshToken) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
            Context.MODE_PRIVATE).edit().putString("refreshToken", refreshToken).commit();
    }

    /** Save seq_id */
    public static void setSeqId(String seq_id) {

        IMApplication.appContext.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit().putString(SEQ_ID, seq_id).commit();
    }
    
    /**
     * 保存获取短信验证码的seqId
     * @param value
     */
    public static void setSmsCodeSeqId(String value){
        IMApplication.appContext.getSharedPreferences(
           GLOBAL_PREFS_NAME,Context.MODE_PRIVATE)
           .edit().putString(SMS_CODE_SEQ_ID,value).commit();
    }
    
    /**
     *存储加密密钥
     * @param value 加密密钥
     */
    public static void setTeaKey(String value){
    	IMApplication.appContext.getSharedPreferences(
              PREFS_NAME,Context.MODE_PRIVATE)
              .edit().putString(TEA_KEY,value).commit();
     }

    /** Save the team number */
    public static void setTeamNum(int num) {

        IMApplication.appContext.getSharedPreferences(
        	PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("teamNumber", num).commit();
    }
    
    /**
     *存储用户的token
     * @param token
     */
    public static void setToken(String token){
    	IMApplication.appContext.getSharedPreferences(
              PREFS_NAME,Context.MODE_PRIVATE)
              .edit().putString("token",token).commit();
     }

    public static void setUid(int userid) {
        // PREFS_NAME is switched before the uid is saved, so per-user calls made after this return
        // use the new user's file. Passing 0 points the accessors at "global_0", but getUid treats
        // a stored 0 as no user and will not switch to it.
        initGlobalPreferences(userid);
        IMApplication.appContext.getSharedPreferences(
            GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(UID, userid).commit();
    }
    
    /**
     * 首页更多小红点
     * @param value
     */
    public static void setVersionUpdateIcon(String value){
       IMApplication.appContext.getSharedPreferences(
           PREFS_NAME, Context.MODE_PRIVATE).edit()
           .putString("versionUpdateIcon", value).commit();
    }
    
	public static void setVibrate(boolean vibrate) {
		IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit().putBoolean(VIBRATE, vibrate)
				.commit();
	}

	/**
	 *
	 * @param voice 声音
	 */
	public static void setVoice(boolean voice) {
		IMApplication.appContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit().putBoolean(VOICE, voice).commit();
	}
}
