/*
 * Builds the avatar bitmap for one group and stores it in GSKData's groupAvatars map under the
 * group id. Only groups of type 2 are handled; any other type leaves the map untouched.
 */
package com.dranomex.gsk.controller;

import android.widget.ImageView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.BitmapUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

class GroupAvatarTask implements Runnable {
    final private ImMsgLogic logic;
    final private PbGsk.PbCltGroupItem item;

    GroupAvatarTask(ImMsgLogic imMsgLogic, PbGsk.PbCltGroupItem item1) {
        this.logic = imMsgLogic;
        this.item = item1;
    }

    @Override
    public void run() {
        try {
            if (item.getGroupType() == 2) {
                if (item.getAvatarList().size() > 0) {
                    // Each entry is parsed as an integer id and mapped to a URL. Images missing
                    // from the image loader's disk cache are passed to setEntityImageViewAvatar
                    // with a throwaway ImageView that is never shown.
                    for (int i = 0; i < item.getAvatarList().size(); i++) {
                        String imageUrl = StringUtil.getHeadAvatarUrl(Integer.parseInt(item.getAvatarList().get(i)));
                        ImageView img = new ImageView(IMApplication.appContext);
                        DiskCache diskCache = ImageLoader.getInstance().getDiskCache();
                        if (diskCache.get(imageUrl) == null) {
                            IMUIHelper.setEntityImageViewAvatar(img, imageUrl, 0);
                        }
                    }
                    GSKData.getInstance().groupAvatars.put(item.getGroupId(),
                            CommonUtil.createImg(IMApplication.appContext, item.getAvatarList()));
                }else{
                    // An empty avatar list still gets an entry: the scaled default group head.
                    GSKData.getInstance().groupAvatars.put(item.getGroupId(),
                            BitmapUtil.getScaleBitmap(IMApplication.appContext.getResources(),R.drawable.default_none_group_head));
                }
            }
        } catch (Throwable throwable) {
            // A non-numeric avatar entry throws NumberFormatException and lands here, and the map
            // keeps whatever it already held for this group.
            throwable.printStackTrace();
        }
    }
}
