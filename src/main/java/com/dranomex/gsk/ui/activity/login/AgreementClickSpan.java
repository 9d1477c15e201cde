package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dranomex.gsk.R;

/**
 * Agreement link of RegisterActivityNew: opens the bundled privacy policy in InformationBrowser.
 */
class AgreementClickSpan extends ClickableSpan {
	final RegisterActivityNew activity;

	AgreementClickSpan(RegisterActivityNew activity) {
		this.activity = activity;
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
		super.updateDrawState(ds);
		ds.setColor(Color.parseColor("#87bbe5"));
		ds.setUnderlineText(false);
	}
}
