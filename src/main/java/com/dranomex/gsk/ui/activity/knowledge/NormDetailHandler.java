/*
 * Applies results of the norm detail request to NormDetailListActivity on the thread of the Looper
 * it was created with. Code 142 parses the JSON string into catalogs, fills both header texts from
 * the first catalog and binds an ExpandableCateAdapter to the expandable list. Codes 143, 290 and
 * 291 only show toasts.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.ui.adapter.knowledge.ExpandableCateAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

class NormDetailHandler extends Handler {

	final NormDetailListActivity activity;

	NormDetailHandler(NormDetailListActivity normDetailListActivity) {
		this.activity = normDetailListActivity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 142:
			/* 获取规范数据成功 */

			activity.catalogName = (String) msg.obj;

			// catalogName is given the raw JSON text, not a name. A null or empty parse result
			// shows a toast and leaves the headers and list unchanged.
			activity.catalogs = JsonParse.getJsonParse().parseStandardDetailList(activity.catalogName);
			if (activity.catalogs == null || activity.catalogs.isEmpty()) {
				ToastUtil.showToast(activity, "获取规范分类列表失败");
				break;
			}

			// The first catalog's position value is passed to DateUtil.getDateStr as a time. If
			// conversion throws, the error is logged and the second text view is set to an empty
			// string.
			int time = activity.catalogs.get(0).getPosition();
			String date = "";
			try {
				date = DateUtil.getDateStr(time);
			} catch (Exception e) {
				activity.logger.error("日期转换异常，[error]= %s", e);
			}

			activity.secondTextView.setText(date);

			activity.firstTextView.setText(activity.catalogs.get(0)
					.getSubtitle());

			activity.adapter = new ExpandableCateAdapter(
					activity, activity.catalogs);
			activity.expandableList.setAdapter(activity.adapter);

			break;
		case 143:
			/* 获取规范数据失败 */
			ToastUtil.showToast(activity, "获取规范分类列表失败");

			break;
		case 290:// 收藏结果提示
			ToastUtil.showToast(activity, R.string.toast_collection_success);
			break;
		case 291:
			ToastUtil.showToast(activity, R.string.toast_collection_failed);
			break;
		default:
			break;
		}
	}

}
