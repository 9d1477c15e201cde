// The rest of class CommonUtil: the two members that lead into the screens (SchemeUtil opens
// MessageActivity, TaskDetailActivity, ...; Util.setConversationTitleRedPointView needs
// MainTabActivity). Kept apart so that CommonUtil itself can be built before the screens: move
// these members (and the imports below) into CommonUtil once SchemeUtil and Util compile, then
// delete this file.
//
// import android.net.Uri;
// import com.dranomex.gsk.core.https.GSKAsyncHttpClientImpl;
// import com.dranomex.gsk.core.https.RequestParams;
// import com.dranomex.gsk.ui.utils.ProgressUtil;
// import com.dranomex.gsk.ui.utils.ToastUtil;

	/**
	 * Opens what a scanned QR code names. A link (http/https) is asked for its scheme
	 * (SchemeResponseHandler: JSON {code: 0, scheme}); any other text is taken as the scheme itself.
	 */
	public static void handleQrCodeUrl(Activity activity, String url) {
		if (StringUtil.isEmpty(url)) {
			ToastUtil.showToast(activity, "获取scheme失败！");
			return;
		}
		logger.debug("[scheme] qrcode:%s", url);
		if (!url.startsWith("http")) {
			SchemeUtil.handleScheme(activity, Uri.parse(url), true);
			return;
		}
		ProgressUtil.showProgressDialog(activity, activity.getString(com.dranomex.gsk.R.string.loadingContent));
		try {
			new GSKAsyncHttpClientImpl().get(url, new RequestParams(), new SchemeResponseHandler(activity));
		} catch (Exception e) {
			ProgressUtil.dismissProgressDialog();
			ToastUtil.showToast(activity, "获取scheme失败！");
		}
	}

	/**
	 * Shows or clears the red point on the conversation title for friend requests and
	 * recommendations.
	 */
	public static void showRedTagForRecommonFrd() {
		Util.setConversationTitleRedPointView();
	}
