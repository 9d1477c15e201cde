package com.dranomex.gsk.ui.activity.assign;

import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.activity.chatgroup.CreateGroupActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 指派 (forward to a person): takes the message from the extras ("msgContent", "msgType",
 * "msgId", "imagePath"; or "bookInfo" with msgType 11, "hotSpot" with 13), holds it in
 * AssginUtil and opens the contact picker in send-to-friend mode (its "group" entry leads to the
 * group list). The pickers close this screen once the forward is confirmed; it also closes when
 * the picker returns.
 */
public class AssignActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		Bundle extras = getIntent().getExtras();
		int msgType = 0;
		if (extras != null) {
			msgType = extras.getInt("msgType", 0);
			if (msgType == 11 || msgType == 13) {
				Serializable data = extras.getSerializable(msgType == 11 ? "bookInfo" : "hotSpot");
				// ForwordPopupWindow has already stored the params with the screen it started from.
				if (data != null) {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put(msgType == 11 ? "bookInfo" : "hotSpot", data);
					AssginUtil.getInstance().setForwardParams(msgType, params,
							AssginUtil.getInstance().getFromActivity());
				}
			} else {
				AssginUtil.getInstance().setForwardMessage(extras.getString("msgContent"),
						extras.getString("imagePath"), msgType, extras.getString("msgId"));
			}
		}
		Intent intent = new Intent(this, CreateGroupActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("addContactType", 5);
		bundle.putBoolean("isForword", true);
		bundle.putInt("msgType", msgType);
		intent.putExtras(bundle);
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppManager.getAppManager().finishActivityOfClass(AssignActivity.class);
		finish();
	}
}
