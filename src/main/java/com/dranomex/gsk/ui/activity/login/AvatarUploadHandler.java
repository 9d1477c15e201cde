/*
 * Handles the result of an avatar upload for DisposePhotoActivity, on the looper of the thread
 * that creates it. Message 150 closes the progress dialog and records the upload in preferences.
 * It then evicts the avatar URL from three image caches, so the new picture is loaded again. It
 * passes the URL to MyInformationActivity or SetNameAvatarActivity, closes any preview and camera
 * screens, and finishes the activity. Message 151 only closes the progress dialog and shows a
 * failure toast. Other screens are reached only through the activity's appManager, which may be
 * null.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.activity.myself.ShowMyHeadImageActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.HashMap;
import java.util.Map;

class AvatarUploadHandler extends Handler {

    /**
     * Activity whose logger and appManager this handler reads and which it finishes on success.
     */
    final DisposePhotoActivity    activity;

    AvatarUploadHandler(final DisposePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 150:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, "上传图像成功");
                PreferenceUtil.setHeaderURLRandom();
                PreferenceUtil.setIsAvatarUploaded(true);
                StringUtil.getTokenIdForUploadAvatar((SysConstant.currentUid));
                // The same URL string is the key for all three cache evictions and for the update
                // passed to the other screen.
                final String avatarUrl = OSSHelper.getInstance().getAvatarUrl();
                activity.logger.info("avatarUrl=%s",avatarUrl);
                // drop the stale avatar from all image caches
                MemoryCacheUtils.removeFromCache(avatarUrl,ImageLoader.getInstance().getMemoryCache());
                DiskCacheUtils.removeFromCache(avatarUrl, ImageLoader.getInstance().getDiscCache());
                // The app's own camera ImageLoader keeps a separate memory cache, so it is cleared
                // too; otherwise that loader could still serve the old avatar.
                com.dranomex.gsk.widget.camera.ImageLoader.getInstance(activity).getMemoryCache().remove(avatarUrl);
                if(activity.appManager!=null){
                    final MyInformationActivity myInformationActivity = (MyInformationActivity) activity.appManager.getActivity(MyInformationActivity.class);
                    // MyInformationActivity takes precedence: SetNameAvatarActivity is updated
                    // only when no MyInformationActivity is registered with appManager.
                    if(myInformationActivity!=null){
                        myInformationActivity.updateAvatar(avatarUrl);
                    } else{
                        final SetNameAvatarActivity nameAvatarActivity = (SetNameAvatarActivity) activity.appManager.getActivity(SetNameAvatarActivity.class);
                        if(nameAvatarActivity!=null){
                            final Map<String,String> map  =new HashMap<String, String>();
                            map.put("avatarPath",avatarUrl);
                            nameAvatarActivity.onAvatarUploaded(avatarUrl);
                        }
                    }
                    // Preview and camera screens are closed whether or not either profile screen
                    // was updated; each finishActivity call runs only if that class is currently
                    // registered.
                    final ShowMyHeadImageActivity showMyHeadImageActivity = (ShowMyHeadImageActivity) activity.appManager.getActivity(ShowMyHeadImageActivity.class);
                    if(showMyHeadImageActivity!=null){
                        activity.appManager.finishActivity(ShowMyHeadImageActivity.class);
                    }
                    final ShowPhotoActivity showPhotoActivity = (ShowPhotoActivity) activity.appManager.getActivity(ShowPhotoActivity.class);
                    if(showPhotoActivity!=null){
                        activity.appManager.finishActivity(ShowPhotoActivity.class);
                    }
                    final CameraActivity cameraActivity = (CameraActivity) activity.appManager.getActivity(CameraActivity.class);
                    if(cameraActivity!=null){
                        activity.appManager.finishActivity(CameraActivity.class);
                    }
                }
                // Runs even when appManager was null, so every success message ends with this
                // activity closed.
                activity.removeFromManager();
                activity.finish();
                break;
            // A failure leaves the activity open and touches no cache or preference; message codes
            // other than 150 and 151 are ignored.
            case 151:
                ProgressUtil.dismissProgressDialog();
                ToastUtil.showToast(activity, R.string.imformation_upload_failed);

        }
    }

}
