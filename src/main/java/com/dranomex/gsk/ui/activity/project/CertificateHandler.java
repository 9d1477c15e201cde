package com.dranomex.gsk.ui.activity.project;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.model.bean.FileUploadTask;
import com.dranomex.gsk.model.holder.AttachedRequest;
import com.dranomex.gsk.model.holder.UserBinding;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * ProjectCertificateRightNowActivity's answers: 215/216 project details, 328/329 the submitted
 * certificate images, 330/331 submit, and the image uploads (150 done, 151 failed, 275 progress;
 * the object key starts with the item's uuid).
 */
class CertificateHandler extends Handler {
	final ProjectCertificateRightNowActivity activity;

	CertificateHandler(ProjectCertificateRightNowActivity activity) {
		this.activity = activity;
	}

	private FileUploadTask findItem(String objectKey) {
		if (activity.attachItems == null || objectKey == null)
			return null;
		for (FileUploadTask item : activity.attachItems) {
			if (item.getUuid() != null && objectKey.startsWith(item.getUuid()))
				return item;
		}
		return null;
	}

	private void refreshImages() {
		if (activity.adapter != null)
			activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void handleMessage(Message msg) {
		FileUploadTask item;
		switch (msg.what) {
		case 215:
			ProgressUtil.dismissProgressDialog();
			activity.projectDetails = GSKData.getInstance().projectDetails.get(activity.projectId);
			if (activity.projectDetails == null && msg.obj instanceof UserBinding)
				activity.projectDetails = ((UserBinding) msg.obj).getUser().getPrjDetails();
			if (activity.readOnlyMode)
				activity.updateAuthView();
			activity.checkProjectInfo();
			break;
		case 216:
		case 329:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "获取项目信息失败");
			break;
		case 328:
			ProgressUtil.dismissProgressDialog();
			if (msg.obj instanceof UserBinding && ((UserBinding) msg.obj).getUser().hasPrjDetails())
				activity.projectDetails = ((UserBinding) msg.obj).getUser().getPrjDetails();
			activity.buildAttachItems();
			break;
		case 330:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "认证资料已提交");
			activity.authState = 2;
			ProjectCertificateActivity certificateActivity = (ProjectCertificateActivity) AppManager
					.getAppManager().getActivity(ProjectCertificateActivity.class);
			if (certificateActivity != null)
				certificateActivity.setAuthStatus(2);
			activity.removeFromStack();
			activity.finish();
			break;
		case 331:
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "提交认证失败");
			break;
		case 150:
			AttachedRequest request = (AttachedRequest) msg.obj;
			item = findItem(request.getText());
			if (item != null) {
				item.fillRequest(request);
				item.setStatus(2);
			}
			refreshImages();
			activity.updateSubmitState(activity.attachItems);
			break;
		case 151:
			item = findItem((String) msg.obj);
			if (item != null)
				item.setStatus(3);
			refreshImages();
			break;
		case 275:
			item = findItem((String) msg.obj);
			if (item != null)
				item.setBytesDone(msg.arg1);
			break;
		default:
			break;
		}
	}
}
