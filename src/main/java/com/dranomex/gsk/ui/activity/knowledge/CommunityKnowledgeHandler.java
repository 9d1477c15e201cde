/*
 * Main-thread handler for the knowledge category grid. Every message first dismisses the progress
 * dialog, shows the grid and hides the list layout. Message 140 parses the JSON string in msg.obj
 * into activity.normContents with the activity's offset and limit, pads the list to full rows of
 * three, binds a new adapter and caches the raw JSON. Message 141 rebuilds the grid from the cache
 * file if it exists, and otherwise swaps the grid for the list layout.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

//Handler规范信息
class CommunityKnowledgeHandler extends Handler {
    final CommunityKnowledgeActivity activity;

    CommunityKnowledgeHandler(final CommunityKnowledgeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) { // handle message
        ProgressUtil.dismissProgressDialog();
        activity.gridView.setVisibility(View.VISIBLE);
        activity.listLayout.setVisibility(View.GONE);
        switch (msg.what) {
            // Success path: msg.obj holds the fetched JSON text, which is kept on the activity as
            // fileContent.
            case 140:
                ProgressUtil.dismissProgressDialog();
                activity.fileContent = (String) msg.obj;
                try {
                    activity.normContents = JsonParse.getJsonParse().parseNormContentTree(
                            activity.fileContent, activity.offset, activity.limit);
                    // Padding runs before the adapter is created, so the adapter receives the
                    // padded list.
                    activity.padListToThreeColumns();
                    activity.adapter = activity.new CommunityKnowledgeAdapter(activity.context,
                            activity.normContents);
                    activity.gridView.setAdapter(activity.adapter);
                    // The cache is written only after parsing and binding succeed, so a payload
                    // that throws while parsing never replaces the cached copy.
                    FileUtil.write(activity.fileContent, activity.cacheFileName);
                } catch (Exception e) {
                    activity.logger.debug("解析分类信息错误，error = %s", e);
                    ToastUtil.showToast(activity, "获取规范分类列表失败");
                }
                break;
            // Failure path: rebuilds the grid from the last payload written by the success case.
            case 141:
                ProgressUtil.dismissProgressDialog();
                // fall back to the cached list
                if (activity.cacheFile.exists()) {
                    String content = FileUtil.read(activity.cacheFileName);
                    try {
                        activity.normContents = JsonParse.getJsonParse().parseNormContentTree(
                                content, activity.offset, activity.limit);
                        activity.padListToThreeColumns();
                        activity.adapter = activity.new CommunityKnowledgeAdapter(activity.context,
                                activity.normContents);
                        activity.gridView.setAdapter(activity.adapter);
                    } catch (Exception e) {
                        activity.logger.debug("解析分类信息错误，error = %s", e);
                        ToastUtil.showToast(activity, "获取规范分类列表失败");
                    }
                    // Reached after both outcomes of the try above, so every cache fallback ends
                    // with this toast.
                    ToastUtil.showToast(activity, "获取规范分类列表失败");
                } else {
                    // With no cache, this undoes the visibility set at the top and shows the list
                    // layout instead of an empty grid.
                    activity.gridView.setVisibility(View.GONE);
                    activity.listLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
