/*
 * Clickable span in the register screen's text that opens InformationBrowser on the bundled
 * PrivacyPolicy.html asset under the privacy policy title, drawn in a fixed light-blue colour
 * without underline.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dranomex.gsk.R;

class PrivacyPolicySpan extends ClickableSpan {

	final RegisterActivity activity;

	PrivacyPolicySpan(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(activity, InformationBrowser.class);
		intent.putExtra("url", "file:///android_asset/PrivacyPolicy.html");
		intent.putExtra("title", activity.getString(R.string.privacy_policy));
		activity.startActivity(intent);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The super call applies the default link paint first, which the next two lines then
		// override.
		super.updateDrawState(ds);
		ds.setColor(Color.parseColor("#87bbe5"));
		ds.setUnderlineText(false);
	}

}
