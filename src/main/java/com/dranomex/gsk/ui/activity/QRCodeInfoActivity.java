/*
 * Shows a QR business card for the current user, a group, a project, a friend or a contact, chosen
 * by the openFrom extra. openActivity and openAcitvity pack the target id and the display texts
 * into the intent; onCreate reads them, binds the views and calls updateView. updateView derives
 * the QR image URL from the id and fills the name, info and tip texts from GSKData or from the
 * passed strings. The right title-bar button opens ProjectCreateDialog for a result, and
 * onActivityResult then saves the cached QR image or opens a share popup. Instances register with
 * AppManager in onCreate and unregister on back.
 */
package com.dranomex.gsk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupDetails;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjDetails;
import com.dranomex.gsk.ui.activity.project.ProjectConstant;
import com.dranomex.gsk.ui.activity.project.ProjectCreateDialog;
import com.dranomex.gsk.ui.utils.BitmapUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class QRCodeInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Appended to targetId before hashing, so the QR key for id "42" is the MD5 of "42QRCode".
	 */
	public final static String QR_CODE_KEY_SUFFIX = "QRCode";

	private AppManager appManager;

	private Logger logger = Logger.getLogger(QRCodeInfoActivity.class);

	private ImageView avatarView;
	private TextView nameView;
	private TextView infoView;
	private TextView tipView;
	private ImageView qrCodeView;

	private RelativeLayout rootLayout;

	/**
	 * Filled from the intent in onCreate; stays "" when the activity starts without extras.
	 */
	private String targetId = "";
	private int openFrom = 1;
	/**
	 * Set by updateView and read by onClick and onActivityResult to find the cached QR file.
	 */
	private String qrCodeUrl = "";

	private String userName = "";
	private String companyType = "";
	private String jobType = "";

	/**
	 * These are the values of openFrom, and updateView picks its branch by them; an unmatched
	 * value leaves the texts unset but still loads avatarView.
	 */
	public final static int FROM_USER = 1;	// 从我们的资料界面打开
	public final static int FROM_PROJECT = 2;
	public final static int FROM_GROUP = 3;
	public final static int FROM_FRIEND = 4;
	public final static int FROM_CONTACT = 5;

	/**
	 * Request code for the ProjectCreateDialog started from the right title-bar button;
	 * onActivityResult ignores all other codes.
	 */
	public final static int REQUEST_CODE_SAVE = 1;

	/**
	 * Rejects only a project open with a null or empty id, showing a toast; every other source
	 * goes through with empty name, company type and job type.
	 */
	public static void openAcitvity(Activity activity, int openFrom, String id) {
		if ((openFrom == QRCodeInfoActivity.FROM_PROJECT)
				&& ((id == null) || (id.length() == 0) || (id.equals("")))) { // 判断传入的项目ID合法性
			ToastUtil.showToast(activity, "ID有误！ ");
			return;
		}
		openActivity(activity, openFrom, id, "", "", "");
	}

	/**
	 * All five extras are always put, so onCreate's getString calls find each key, though targetId
	 * and the texts may themselves be null.
	 */
	public static void openActivity(Activity activity, int openFrom,
			String targetId, String name, String companyType, String jobType) {
		Intent intent = new Intent();
		intent.setClass(activity, QRCodeInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("openFrom", openFrom);
		bundle.putString("id", targetId);
		bundle.putString("name", name);
		bundle.putString("companyType", companyType);
		bundle.putString("jobType", jobType);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	public void initTitleBar() {
		LinearLayout backBtn = (LinearLayout) findViewById(R.id.layout_left);
		backBtn.setOnClickListener(QRCodeInfoActivity.this);

		ImageView rightBtn = (ImageView) findViewById(R.id.layout_right_iv);
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setImageResource(R.drawable.icon_download_48);
		rightBtn.setOnClickListener(this);
	}

	/**
	 * Removes this class from AppManager once; nulling the field turns a second call into a no-op.
	 */
	public void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(QRCodeInfoActivity.class);
			appManager = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_CODE_SAVE) {
			return;
		}
		// Save runs for RESULT_OK (-1) or 1, and only when the image loader's disc cache holds a
		// file for qrCodeUrl; share runs for 2, and any other result does nothing.
		if (resultCode == RESULT_OK || resultCode == 1) {
			// 保存二维码
			if (ImageLoader.getInstance().getDiscCache().get(qrCodeUrl) != null) {
				// The disc-cache file is decoded and written to the user gsk path plus targetId
				// plus ".png" at quality 100, e.g. id "42" gives a name ending in 42.png.
				Bitmap bitmap = ImageUtil.getBitmapByPath(ImageLoader
						.getInstance().getDiscCache().get(qrCodeUrl).getPath());
				ImageUtil.saveImageToSD(QRCodeInfoActivity.this,
						FileUtil.getUserGskPath() + targetId + ".png", bitmap,
						100);
				ToastUtil.showToast(this, "保存成功");
			}
		} else if (resultCode == 2) {
			// 分享二维码
			new SharePopupWindow(this).showAtLocation(rootLayout,
					Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_right_iv: {
			// updateView evicts qrCodeUrl from the disc cache, so this check passes only after a
			// load has stored the image again; otherwise a toast is shown and no dialog opens.
			if (ImageLoader.getInstance().getDiscCache().get(qrCodeUrl) == null) {
				ToastUtil.showToast(this, "二维码不存在");
			} else {
				Intent intent = new Intent(this, ProjectCreateDialog.class);
				Bundle bundle = new Bundle();
				// The dialog's returned result code decides between save and share in
				// onActivityResult.
				bundle.putInt("displayType", 4);
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE_SAVE);
			}

			break;
		}
		case R.id.layout_left:
			removeFromAppManager();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_qrcode_info);

		// Registers with AppManager so that removeFromAppManager can later finish this class
		// through it.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if ((getIntent() != null) && (getIntent().getExtras() != null)) {
			openFrom = getIntent().getExtras().getInt("openFrom");
			targetId = getIntent().getExtras().getString("id");
			userName = getIntent().getExtras().getString("name");
			companyType = getIntent().getExtras().getString("companyType");
			jobType = getIntent().getExtras().getString("jobType");
		}

		// getInt yields 0 when the openFrom key is missing, so a missing value falls back to the
		// user's own card.
		if (openFrom == 0) {
			openFrom = QRCodeInfoActivity.FROM_USER;
		}

		TextView titleView = (TextView) findViewById(R.id.tv_center);
		titleView.setText("二维码名片");

		avatarView = (ImageView) findViewById(R.id.img_contact_friend_head);
		qrCodeView = (ImageView) findViewById(R.id.img_qrcode);
		nameView = (TextView) findViewById(R.id.tv_qrcode_name);
		infoView = (TextView) findViewById(R.id.tv_qrcode_info);
		tipView = (TextView) findViewById(R.id.tv_qrcode_tip);

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

		initTitleBar();
		updateView();
	}

	private void updateView() {
		// The key depends only on targetId, so the same id always maps to the same QR URL.
		String key = StringUtil.MD5((targetId + QR_CODE_KEY_SUFFIX));
		qrCodeUrl = OSSHelper.getInstance().getQrcodeUrl(key);

		logger.info("[scheme] id:%s url:%s", targetId, qrCodeUrl);

		// 清除缓存，强制从服务器获取最新二维码
		MemoryCacheUtils.removeFromCache(qrCodeUrl, ImageLoader.getInstance().getMemoryCache());
		DiskCacheUtils.removeFromCache(qrCodeUrl, ImageLoader.getInstance().getDiscCache());

		// avatarView is loaded from qrCodeUrl for every source; the branches below fill qrCodeView
		// and the texts.
		IMUIHelper.setEntityImageViewAvatar(avatarView, qrCodeUrl, -2);

		// The user card reads name, company type and job type from GSKData's current user, not
		// from targetId.
		if (openFrom == FROM_USER) {
			PbGsk.PbCltUser user = GSKData.getInstance().getUser();
			nameView.setText(user.getInfo().getName());
			tipView.setText("扫描上面的二维码，加我好友");
			infoView.setText(PbInfoUtil.getShowCompanyTypeName(user.getInfo()
					.getCompanyType())
					+ " " + user.getInfo().getJobType());
			String url = OSSHelper.getInstance().getAvatarUrl();
			IMUIHelper.setEntityImageViewAvatar(qrCodeView, url, -2);
		} else if (openFrom == FROM_GROUP) {

			// Both maps must contain targetId; a missing entry gives null and the getters below
			// throw.
			PbCltGroupItem groupItem = GSKData.getInstance().imGroups
					.get(targetId);
			PbCltGroupDetails groupDetial = GSKData.getInstance().imGroupDetails
					.get(targetId);

			String name = "";
			// The group description stands in when the group name is empty.
			if (StringUtil.isEmpty(groupDetial.getGroupInfo().getGroupName())) {
				name = groupDetial.getGroupInfo().getGroupDesc();
			} else {
				name = groupDetial.getGroupInfo().getGroupName();
			}

			nameView.setText(name);
			tipView.setText("扫描上面的二维码，加入群聊");
			infoView.setText("群聊·" + groupDetial.getMembersCount() + "人");

			qrCodeView.setBackgroundResource(R.drawable.ic_dialog);
			// Group type 3 uses the project picture; other types build a composite from the
			// members' avatar list, or use the default head picture when that list is empty.
			if (groupDetial.getGroupInfo().getGroupType() == 3) {
				qrCodeView.setImageResource(R.drawable.defauit_image_project);
			} else {
				if (groupItem.getAvatarList().size() > 0){
					qrCodeView.setImageBitmap(CommonUtil.createImg(this,groupItem.getAvatarList()));
				}else{
					qrCodeView.setImageBitmap(BitmapUtil.getScaleBitmap(getResources(), R.drawable.head_portrait));
				}

			}
		} else if (openFrom == FROM_PROJECT) {
			// Needs targetId in projectDetails; the info line joins the project type name and the
			// member count, e.g. "<type>·12人".
			PbPrjDetails projGroupDetial = GSKData.getInstance().projectDetails
					.get(targetId);
			nameView.setText(projGroupDetial.getInfo().getPrjName());
			tipView.setText("扫描上面的二维码，加入项目");
			infoView.setText(ProjectConstant.getStrTypeNameByType(projGroupDetial.getInfo().getPrjType())+ "·"
				+ projGroupDetial.getInfo().getMemberCount() + "人");

			qrCodeView.setImageResource(R.drawable.defauit_image_project);

		} else if (openFrom == FROM_FRIEND) {

			// targetId must be numeric here; Integer.valueOf throws NumberFormatException for ""
			// or other text. The parsed id keys friends and builds the avatar URL.
			int id = Integer.valueOf(targetId);
			PbGsk.PbUserFriend userFriend = GSKData.getInstance().friends
					.get(id);
			// A non-empty remark is shown in place of the friend's name.
			if (userFriend.getRemark().length() > 0) {
				nameView.setText(userFriend.getRemark());
			} else {
				nameView.setText(userFriend.getName());
			}
			tipView.setText("扫描上面的二维码，加为好友");
			infoView.setText(PbInfoUtil.getShowCompanyTypeName(userFriend
					.getCompanyType()) + " " + userFriend.getJobType());

			String url = OSSHelper.getInstance().getHeadUrl(
					StringUtil.getTokenIdForUploadAvatar(id), ".png");
			IMUIHelper.setEntityImageViewAvatar(qrCodeView, url, -2);

		}else if(openFrom==FROM_CONTACT){
			// Contact cards use the strings passed to openActivity instead of GSKData, and the
			// same numeric parse and avatar URL as the friend branch.
			int id=Integer.valueOf(targetId);
			nameView.setText(userName);
			tipView.setText("扫描上面的二维码，加为好友");
			infoView.setText(companyType+" "+jobType);
			String url = OSSHelper.getInstance().getHeadUrl(
					StringUtil.getTokenIdForUploadAvatar(id),
					".png");
			IMUIHelper.setEntityImageViewAvatar(qrCodeView, url, -2);
		}
	}
}
