/*
 * Main-thread handler for the craft list request; both outcomes close the progress dialog first.
 * What 267 brings the JSON list, which replaces craftList and refreshes the view, while 268 shows
 * a failure toast.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONException;

class CraftListHandler extends Handler {

	final CraftListActivity activity;

	CraftListHandler(CraftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 267:
			ProgressUtil.dismissProgressDialog();
			String str = (String) msg.obj;
			this.activity.logger.info("获取工艺列表成功：content = %s", str);
			try {
				this.activity.craftList = JsonParse.getJsonParse().parseTechnologyList(str);
				this.activity.refreshList();
			} catch (JSONException e) {
				this.activity.logger.error("解析工艺列表失败：error=%s", e);
				ToastUtil.showToast(this.activity, "解析工艺列表失败");
			}
			break;
		case 268:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(this.activity, "获取知识列表失败");
			break;
		default:
			break;
		}
	}
}
