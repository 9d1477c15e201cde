package com.dranomex.gsk.ui.activity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

/**
 * 打开本机通讯录，供用户选择号码，选中后拨打该号码
 */
public class CallRecordActivity extends Activity {

	private static final int REQUEST_PICK_PHONE = 1;

	public static void startCallPhone(Activity activity) {
		activity.startActivity(new Intent(activity, CallRecordActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		startActivityForResult(pick, REQUEST_PICK_PHONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_PHONE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Cursor cursor = getContentResolver().query(data.getData(),
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cursor.getString(0))));
				}
				cursor.close();
			}
		}
		finish();
	}
}
