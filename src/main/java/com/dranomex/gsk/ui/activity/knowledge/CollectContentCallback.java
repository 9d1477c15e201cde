/*
 * Reports the result of adding a craft article to the user's collection with a success or failure
 * toast. On success, only when the activity's sourceType is 3 and the payload is a UserBinding,
 * the collection screen is refreshed with that binding's user.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.core.util.AsyncCallback;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.myself.MyCollectionActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

class CollectContentCallback extends AsyncCallback {

	final CollectContentListener listener;

	CollectContentCallback(CollectContentListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(Object data) {
		ToastUtil.showToast(this.listener.activity, com.dranomex.gsk.R.string.addCollectionSuccess);
		if (this.listener.activity.sourceType == 3
				&& data != null
				&& (data instanceof UserBinding)) {
			MyCollectionActivity.refreshData(((UserBinding) data).getUser());
		}
	}

	@Override
	public void onFailure(Object data) {
		ToastUtil.showToast(this.listener.activity, com.dranomex.gsk.R.string.addCollectionFailure);
	}
}
