/*
 * Receives the norm category list result for NormListActivity. Code 233 closes the progress
 * dialog, parses the JSON string into categories and shows them. Code 234 closes the dialog and
 * shows a failure toast.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NormListHandler extends Handler {
	
	final NormListActivity activity;

	NormListHandler(NormListActivity normListActivity) {
		this.activity = normListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 233:
			// 获取规范列表成功
			ProgressUtil.dismissProgressDialog();
			String sss = (String) msg.obj;
			activity.logger.info("获取规范列表成功：content = %s", sss);
			// A parse or display exception is caught, so a bad response gives a log entry and a
			// toast rather than a crash.
			try {
				activity.categories = JsonParse.getJsonParse().parseTagGroups(sss);
				activity.showCategories();
			} catch (Exception e) {
				activity.logger.error("解析规范列表失败：error=%s", e);
				ToastUtil.showToast(activity, "解析规范列表失败");
			}
			break;
		case 234:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "获取知识列表失败");
			break;
		default:
			break;
		}
	}
}
