/*
 * Handles the reply to searchProjectFile and reports to ProjectApi's handler: 271 with the parsed
 * MessageList when "code" is 1, and 272 for every failure. A code that LoginStatusUtils marks as
 * token expiry hands a SearchRetryCallback to onTokenExpire, which can re-run the same search.
 * Each post first removes any waiting message of that code, so only the latest stays queued.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;
import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.ui.tools.JsonParse;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class SearchProjectFileCallback extends AsyncResponseHandler {
    /**
     * The search parameters are package-visible so SearchRetryCallback can repeat the identical
     * request.
     */
    final ProjectApi owner;
    final int pageNum;
    final int maxNum;
    final String keyword;
    final String prjId;

    SearchProjectFileCallback(ProjectApi owner, String keyword, String prjId, int pageNum, int maxNum) {
        super();
        this.owner = owner;
        this.keyword = keyword;
        this.prjId = prjId;
        this.pageNum = pageNum;
        this.maxNum = maxNum;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String s = new String(responseBody);
        owner.logger.debug("searchData = %s", s);
        try {
            JSONObject jsonObject = (JSONObject) new JSONTokener(s).nextValue();
            int code = jsonObject.getInt("code");
            owner.logger.debug("searchPrjFile content=%s", s);
            owner.logger.debug("searchPrjFile code=%d", code);

            if (code == 1) {
                MessageList list = JsonParse.getJsonParse().parseFileList(s);
                owner.handler.removeMessages(271);
                Message msg = new Message();
                msg.what = 271;
                msg.obj = list;
                owner.handler.sendMessage(msg);
            } else if (code == 0) {
                owner.handler.removeMessages(272);
                owner.handler.sendEmptyMessage(272);
            } else {
                // Codes other than 0 and 1 that are not token-expiry codes end in 272.
                if (LoginStatusUtils.isTokenExpireCode(code)) {
                    // When onTokenExpire returns true, nothing is posted here and the outcome
                    // rests with the retry listener; when it returns false, 272 is posted at once.
                    if (!LoginStatusUtils.getInstance().onTokenExpire(new SearchRetryCallback(this))) {
                        owner.handler.removeMessages(272);
                        owner.handler.sendEmptyMessage(272);
                    }
                } else {
                    owner.handler.removeMessages(272);
                    owner.handler.sendEmptyMessage(272);
                }
            }
        } catch (Exception e) {
            // This also catches failures inside parseFileList, so a malformed file list posts 272
            // rather than 271.
            e.printStackTrace();
            owner.handler.removeMessages(272);
            owner.handler.sendEmptyMessage(272);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        owner.handler.removeMessages(272);
        owner.handler.sendEmptyMessage(272);
    }

}
