/*
 * Clickable text span on the bind-mobile screen. When a user is loaded, it opens the main tab
 * screen if LoginUtils reports the profile complete, or the information screen otherwise. It then
 * releases the app manager and finishes the activity. With no user, a click does nothing.
 */
package com.dranomex.gsk.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.MainTabActivity;

class LoginLinkSpan extends ClickableSpan {

	final BindMobileActivity activity;

	LoginLinkSpan(BindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PbGsk.PbCltUser user = GSKData.getInstance().getUser();
		if (user != null) {
			Intent intent;
			if (LoginUtils.isUserInfoComplete(user.getInfo())) {
				intent = new Intent(activity, MainTabActivity.class);
			} else {
				intent = new Intent(activity, ShowInformationActivity.class);
			}
			activity.startActivity(intent);
			activity.releaseAppManager();
			activity.finish();
		}
	}

	@Override
	public void updateDrawState(TextPaint textPaint) {
		super.updateDrawState(textPaint);
		// Draws the link in a fixed blue with no underline.
		textPaint.setColor(Color.parseColor("#87bbe5"));
		textPaint.setUnderlineText(false);
	}
}
