/*
 * Turns the activity list result into views on MyActivity. Code 2000 carries a List of ActiveInfo:
 * a non-empty list rebuilds activeLayout and refills the static ActiveInfo.infoCache, while an
 * empty or null one clears the cache and hides both activeLayout and activeText. Code 2001 logs a
 * failure event. Both codes close the progress dialog, and each row built here gets an
 * ActiveClickListener that reaches MyActivity through this handler.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.List;

class MyActivityHandler extends Handler {
    final MyActivity activity;
    
    MyActivityHandler(MyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2000:
            // The sender must put a List of ActiveInfo or null in obj; the cast is unchecked.
            List<ActiveInfo> dataList = (List<ActiveInfo>) msg.obj;
                if (dataList != null && dataList.size() > 0) {
                    // Old rows and cache entries are removed first, so a repeated result replaces
                    // them rather than adding duplicates.
                    activity.activeLayout.removeAllViews();
                    ActiveInfo.infoCache.clear();
                    activity.activeLayout.setVisibility(View.VISIBLE);
                    for (ActiveInfo activeInfo : dataList) {
                        // Entries whose image URL equals "9999" are not drawn as rows. Their
                        // status only decides whether activeText shows, and status 1 also caches
                        // them. If several such entries arrive, the last one decides visibility.
                        if (activeInfo.getImageUrl().equals("9999")) {
                            if (activeInfo.getStatus() == 1) {
                                ActiveInfo.infoCache.put(activeInfo.getName(), activeInfo);
                                activity.activeText.setVisibility(View.VISIBLE);
                            } else {
                                activity.activeText.setVisibility(View.GONE);
                            }
                        } else {
                            // Other entries get a row unless their status is 0, and entries
                            // without a row are left out of the cache.
                            if (activeInfo.getStatus() != 0) {
                                final View convertView = activity.getLayoutInflater().inflate(R.layout.active_item_layout, null);
                                TextView titleText = (TextView)convertView.findViewById(R.id.active_title_txt);
                                titleText.setText(activeInfo.getDescription());
                                IMUIHelper.setEntityImageViewAvatar((ImageView)convertView.findViewById(R.id.accessory_image), activeInfo.getStartTime(), -2);
                                final ImageView viewSmall = (ImageView) convertView.findViewById(R.id.active_image);
                                IMUIHelper.setEntityImageViewAvatar(viewSmall, activeInfo.getLocation(), -2);
                                // The same small icon view is passed to the click listener, so a
                                // tap refreshes the icon this row shows.
                                ActiveUtil.showActiveMsgBox(activeInfo.getName(), viewSmall);
                                activity.statistics.logEvent("getAcitiveIcon", activeInfo.getLocation());
                                activity.statistics.logEvent("getAcitiveTagImg", activeInfo.getLocation());
                                activity.activeLayout.addView(convertView);
                                ActiveInfo.infoCache.put(activeInfo.getName(), activeInfo);
                                convertView.setOnClickListener(new ActiveClickListener(MyActivityHandler.this, activeInfo, viewSmall));
                            }
                        }
                    }
                } else {
                    ActiveInfo.infoCache.clear();
                    activity.activeLayout.setVisibility(View.GONE);
                    activity.activeText.setVisibility(View.GONE);
                }
            // Reached for empty and non-empty results alike, so progress always closes on code
            // 2000.
            ProgressUtil.dismissProgressDialog();
            break;
        case 2001:
            ProgressUtil.dismissProgressDialog();
            activity.statistics.logEvent("getActiveList", "getActiveListfail");
            break;
        default:
            break;
        }
    }
}
