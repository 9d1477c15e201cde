/*
 * Shows a success or failure toast on the owner's activity when a collect request finishes. On
 * success it can also refresh the collection list. The callback reads owner.activity when the
 * result arrives, so the owner must still hold that activity then.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.util.AsyncCallback;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.activity.myself.MyCollectionActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 收藏结果Callback，成功后刷新我的收藏
 */
class CollectionRefreshCallback extends AsyncCallback {

	final ContentDetailCollectListener owner;
	
	CollectionRefreshCallback(ContentDetailCollectListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onStart() {
		
	}

	@Override
	public void onSuccess(Object obj) {
		ToastUtil.showToast(owner.activity, R.string.collected_success);
		// The refresh runs only when the activity's sourceActivity is 3 and the result object is a
		// UserBinding. Any other success shows just the toast.
		if(owner.activity.sourceActivity == 3){
			if(obj != null && obj instanceof UserBinding){
				UserBinding binding = (UserBinding)obj;
				MyCollectionActivity.refreshData(binding.getUser());
			}
		}
	}

	@Override
	public void onFailure(Object obj) {
		ToastUtil.showToast(owner.activity, R.string.collected_fail);
	}
	
}
