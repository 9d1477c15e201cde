/*
 * Main-thread handler that drives NormSearchActivity's search views from network responses.
 * Message 146 carries suggestion JSON whose data.objectType picks category prompts (1) or numbered
 * item prompts (2); each case installs its own adapter and click listener on the shared
 * promptList. Message 148 carries a result page that replaces or extends the results depending on
 * activity.loadingMore. Message 147 brings back the hint, and 149 ends a failed load-more with a
 * toast. Both 146 and 148 store the payload in activity.jsonResult before using it.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dranomex.gsk.ui.adapter.knowledge.NumberLenovoPromptsAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

        //Handler按规范搜索
        class NormSearchHandler extends Handler {
            final NormSearchActivity activity;

            NormSearchHandler(final NormSearchActivity activity) {
                super();
                this.activity = activity;
            }

            @Override
            public void handleMessage(Message msg) { // handle message
                switch (msg.what) {
                    case 146: // lenovo prompts
                        activity.jsonResult = (String) msg.obj;
                        // Resetting lenovoPrompts first means a JSON exception leaves it empty
                        // rather than holding the previous prompts.
                        activity.lenovoPrompts = new ArrayList<>();
                        try {
                            //解析 content json
                            JSONObject jsonObj = new JSONObject(activity.jsonResult);
                            JSONObject dataObj = jsonObj.getJSONObject("data");
                            // getInt throws when data or objectType is missing, which jumps to the
                            // catch below.
                            int objectType = dataObj.getInt("objectType");
                            if (objectType == 1) {//objectType==1分类联想
                                activity.lenovoPrompts = JsonParse.getJsonParse().parseWordStringList(activity.jsonResult);
                                // An empty category result hides the prompts and the spinner but
                                // leaves hintLayout as it was.
                                if (activity.lenovoPrompts.size() > 0) {
                                    activity.promptList.setVisibility(View.VISIBLE);
                                    activity.hintLayout.setVisibility(View.GONE);
                                    activity.progressLayout.setVisibility(View.GONE);
                                    activity.lenovoAdapter = activity.new LenovoPromptsAdapter(activity, activity.lenovoPrompts);
                                    activity.promptList.setAdapter(activity.lenovoAdapter);
                                    // A new listener is installed each time, replacing the item
                                    // listener left by an earlier type 2 response.
                                    activity.promptList.setOnItemClickListener(new NormSearchSuggestClickListener(activity));
                                } else {
                                    activity.promptList.setVisibility(View.GONE);
                                    activity.progressLayout.setVisibility(View.GONE);
                                }
                            } else if (objectType == 2) {//objectType==2条目联想
                                activity.numberItems = JsonParse.getJsonParse().parseWordStandardList(activity.jsonResult);
                                // A null list and an empty list are handled the same way.
                                if (activity.numberItems == null
                                        || activity.numberItems.isEmpty()) {
                                    activity.promptList.setVisibility(View.GONE);
                                    activity.progressLayout.setVisibility(View.GONE);
                                } else {
                                    activity.promptList.setVisibility(View.VISIBLE);
                                    activity.hintLayout.setVisibility(View.GONE);
                                    activity.progressLayout.setVisibility(View.GONE);
                                    activity.lenovoPromptsAdapter = new NumberLenovoPromptsAdapter(activity,
                                            activity.numberItems);
                                    activity.promptList.setAdapter(activity.lenovoPromptsAdapter);
                                    // Clicks on these rows read numberItems by position. This
                                    // listener is attached only when item prompts are shown, and
                                    // the category branch puts the prompt listener back.
                                    activity.promptList
                                            .setOnItemClickListener(new NormSearchResultClickListener(NormSearchHandler.this));
                                }
                            }
                        } catch (JSONException e) {
                            // JSON errors are only printed, and the views stay as the previous
                            // message left them.
                            e.printStackTrace();
                        }
                        break;
                    case 148: // search results
                        // The result list is configured before the prompt, empty-tip and progress
                        // views are switched.
                        activity.configureResultList();
                        activity.promptList.setVisibility(View.GONE);
                        activity.emptyTipLayout.setVisibility(View.GONE);
                        activity.progressLayout.setVisibility(View.VISIBLE);

                        activity.jsonResult = (String) msg.obj;
                        // loadingMore is false after a suggestion click, so the page replaces the
                        // results; it is true after NormSearchLoadMoreListener, so the page is
                        // appended.
                        if (!activity.loadingMore) {
                            activity.showSearchResult();
                        } else {
                            activity.appendSearchResult();
                        }
                        // Written after show or append, so the label uses totalCount as those
                        // calls leave it; with a count of 42 it reads 共42条搜索结果.
                        activity.sortText.setText("共" + activity.totalCount + "条搜索结果");

                        break;
                    // Hides the prompts and the spinner and shows the hint again.
                    case 147:
                        activity.hintLayout.setVisibility(View.VISIBLE);
                        activity.promptList.setVisibility(View.GONE);
                        activity.progressLayout.setVisibility(View.GONE);
                        break;
                    case 149:
                        // A failed page request still ends the list's load-more through
                        // onLoadMoreComplete before the toast.
                        activity.resultList.onLoadMoreComplete();
                        ToastUtil.showToast(activity, "获取规范分类列表失败");
                        break;
                    default:
                        break;
                }
            }
        }
