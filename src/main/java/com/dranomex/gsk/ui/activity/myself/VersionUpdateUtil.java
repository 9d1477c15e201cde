/*
 * Decides whether a newer version exists and reacts to it. Every check compares the configured
 * version string with the installed version code as text, so equal strings mean up to date.
 * needsUpdate and setUpdateIconState share a "code:version" tag stored separately for the personal
 * screen and the version screen. showUpdateDialog opens a prompt or a forced dialog according to
 * the update flag, and installApk opens the downloaded APK from a per-user folder.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.AppStart;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.widget.UpdateVersionDialog;

import java.io.File;

/**
 * 版本更新工具类
 */
public class VersionUpdateUtil {
    /**
     * Values for the type argument of needsUpdate and setUpdateIconState: TYPE_MY picks the
     * personal-screen tag, anything else the version-screen tag.
     */
    public final static int TYPE_MY = 0;
    public final static int TYPE_VERSION = 1;
    
    /**
     * Values for installApk's type; only TYPE_FORCE_EXIT changes its behaviour, and TYPE_INSTALL
     * shares the value 1 with TYPE_VERSION.
     */
    public final static int TYPE_INSTALL = 1;
    public final static int TYPE_UPDATE = 2;
    public final static int TYPE_FORCE_EXIT = 3;
    
    private AppManager appManager;
    
    VersionUpdateUtil() {
        if (null == appManager) {
            appManager = AppManager.getAppManager();
        }
    }
    
    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * runs that creation only once.
     */
    private static class VersionUpdateHolder {
        static VersionUpdateUtil instance = new VersionUpdateUtil();
    }

    /**
     * 获取版本升级处理的单例对象
     * @return instance
     */
    public static VersionUpdateUtil getInstance() {
        return VersionUpdateHolder.instance;
    }

    /**
     * 安装apk文件
     * @param context 上下文环境
     * @param type 安装类型
     */
    public static void installApk(Context context, int type) {
        String sdcardState = Environment.getExternalStorageState();
        // Without mounted external storage nothing happens, not even the exit for TYPE_FORCE_EXIT.
        if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
            StringBuilder fileBuilder = new StringBuilder();
            // Example: uid 42 and version "12" give external storage/GSK/42/GSKUpdateApplication/
            // followed by the app name plus "-GSK12.apk".
            fileBuilder.append(Environment.getExternalStorageDirectory())
                    .append(File.separator).append("GSK")
                    .append(File.separator).append(SysConstant.currentUid)
                    .append(File.separator).append("GSKUpdateApplication")
                    .append(File.separator)
                    .append(context.getString(R.string.app_name))
                    .append("-GSK")
                    .append(GlobalConfiguration.getInstance().getVersion())
                    .append(".apk");
            
            
            Uri uri = Uri.fromFile(new File(fileBuilder.toString()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-activity context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);

            // For a forced update, the start activity is finished and the process killed right
            // after the installer launches.
            if (type == TYPE_FORCE_EXIT) {
                AppManager manager = AppManager.getAppManager();
                manager.getActivity(AppStart.class).finish();
                android.os.Process.killProcess(android.os.Process.myPid());  
                System.exit(0);
            }
        }
    }
    
    /**
     * 弹出版本升级提示框
     * @param context 上下文环境
     */
    public void showUpdateDialog(Context context) {
        String scriptVersion = GlobalConfiguration.getInstance().getVersion(); // 当前平台提供的版本信息
        int update_flag = GlobalConfiguration.getInstance().getUpdate(); // 当前强制更新标记
        
        // Returns early when the versions already match, so no dialog opens.
        if (scriptVersion.equals(String.valueOf(CommonUtils.getVersionCode()))) {
            return;
        }

        // UpdateVersionDialog.instance keeps a second dialog from stacking; flags other than 2 and
        // 3 show nothing.
        if (null == UpdateVersionDialog.instance) {
            switch (update_flag) {
            case 2:// 提示更新
                UpdateVersionDialog updateDialog = new UpdateVersionDialog(
                        context, update_flag);
                updateDialog.show();
                // 设置弹框关闭监听器
                if (null != updateDialog) {
                    UpdateVersionDialog.instance = updateDialog;
                    // Only the prompt dialog gets a close listener; the forced dialog gets none.
                    updateDialog
                            .setCloseListener(new VersionUpdateDismissListener(
                                    this, updateDialog));
                }
                break;
            case 3:// 强制更新
                UpdateVersionDialog exitDialog = new UpdateVersionDialog(
                        context, update_flag);
                exitDialog.show();

                UpdateVersionDialog.instance = exitDialog;
                break;
            }

        }
    }
    
    /**
     * 判断是否需要更新
     * @param type 是否是个人界面的更新状态
     * @return 是否需要更新
     */
    public boolean needsUpdate(int type) {
        // Example: installed code 11 and configured version "12" give "11:12".
        String currentTag = CommonUtils.getVersionCode() + ":" + GlobalConfiguration.getInstance().getVersion();
        String updateTag = "";
        if (TYPE_MY == type) {
            updateTag = PreferenceUtil.getMyUpdateIcon();
        } else {
            updateTag = PreferenceUtil.getVersionUpdateIcon();
        }
        
        // With no stored tag, any mismatch means an update. With a stored tag, a mismatch counts
        // only when the tag differs, so after "11:12" is recorded the marker stays off until
        // either number changes.
        if ("".equals(updateTag)) {
            if (GlobalConfiguration.getInstance().getVersion().equals(String.valueOf(CommonUtils.getVersionCode()))) {
                return false;
            } else {
                return true;
            }
        } else {
            if (GlobalConfiguration.getInstance().getVersion().equals(String.valueOf(CommonUtils.getVersionCode()))) {
                return false;
            } else {
                return !currentTag.equals(updateTag);
            }
        }
    }
    
    /**
     * 设置版本更新状态
     * @param type 是否是个人界面的更新状态
     */
    public void setUpdateIconState(int type) {
        // Records the current pair, so needsUpdate returns false for this type until the installed
        // or configured version changes.
        String currentTag = CommonUtils.getVersionCode() + ":" + GlobalConfiguration.getInstance().getVersion();
        if (TYPE_MY == type) {
            PreferenceUtil.setMyUpdateIcon(currentTag);
        } else {
            PreferenceUtil.setVersionUpdateIcon(currentTag);
        }
    }
    
}
