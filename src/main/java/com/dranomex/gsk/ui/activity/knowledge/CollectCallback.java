/*
 * Reports the result of an add-to-collection request started by CollectClickListener, showing a
 * success or failure toast on the detail activity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.util.AsyncCallback;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.myself.MyCollectionActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

class CollectCallback extends AsyncCallback {

	final CollectClickListener parent;

	CollectCallback(CollectClickListener collectClickListener) {
		this.parent = collectClickListener;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(Object result) {
		ToastUtil.showToast(parent.activity,
				R.string.toast_collection_success);
		// MyCollectionActivity is refreshed with the result's user only when the detail screen's
		// sourceActivity is 3 and the result is a UserBinding; the instanceof check already
		// rejects null.
		if (parent.activity.sourceActivity == 3) {
			if (result != null && result instanceof UserBinding) {
				UserBinding userBinding = (UserBinding) result;
				MyCollectionActivity.refreshData(userBinding.getUser());
			}
		}
	}

	@Override
	public void onFailure(Object result) {
		ToastUtil.showToast(parent.activity, R.string.toast_collection_failed);
	}

}
