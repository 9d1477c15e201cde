/*
 * Main-thread handler for the craft category screen. On 142 it parses the JSON string in msg.obj
 * into the catalog root list, fills both header texts from the first root and binds an expandable
 * adapter to the catalog list. On 143 it only shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.ui.adapter.knowledge.ExpandableCateAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

        //Handler 工艺分类
        class CraftCategoryHandler extends Handler {
            final CraftCategoryActivity activity;

            CraftCategoryHandler(final CraftCategoryActivity activity) {
                super();
                this.activity = activity;
            }

            @Override
            public void handleMessage(Message msg) { // handle message
                switch (msg.what) {
                    case 142:
                        // The raw JSON is kept in selectedKey as well as being parsed.
                        activity.selectedKey = (String) msg.obj;
                        // get catalog tree
                        activity.catalogRoots = JsonParse.getJsonParse().parseStandardDetailList(
                                activity.selectedKey);
                        // The first root's position value is treated as the modified time for
                        // DateUtil, so the parsed list must have at least one element.
                        int modifiedTime = activity.catalogRoots.get(0).getPosition();
                        String dateStr = "";
                        // A failed date conversion is logged and leaves the right header empty;
                        // the left header and the adapter are still set.
                        try {
                            dateStr = DateUtil.getDateStr(modifiedTime);
                        } catch (Exception e) {
                            activity.logger.debug("日期转换异常，[error]= %s", e);
                        }
                        activity.headerRight.setText(dateStr);
                        // The left header shows the first root's subtitle.
                        activity.headerLeft.setText(activity.catalogRoots.get(0).getSubtitle());

                        activity.catalogAdapter = new ExpandableCateAdapter(activity,
                                activity.catalogRoots);
                        activity.catalogList.setAdapter(activity.catalogAdapter);
                        break;
                    // Failure message: no views change apart from the toast.
                    case 143:
                        ToastUtil.showToast(activity, "获取规范分类列表失败");
                        break;
                    default:
                        break;
                }
            }
        }
