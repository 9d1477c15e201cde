/*
 * Applies countdown ticks to the register screen's send-code button on the handler's thread.
 * Message 0 disables the button and shows the remaining seconds from countdown. Message 1 stops
 * the countdown, resets its state and re-enables the button so a new code can be requested.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;

class CountdownHandler extends Handler {

	final RegisterActivity activity;

	CountdownHandler(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// 重新获取验证码按钮颜色
			activity.sendCodeText.setTextColor(activity.getResources().getColor(R.color.uniformText));
			// 变为不可点击状态
			activity.sendCodeText.setEnabled(false);
			// 倒计时秒数修改
			activity.sendCodeText.setText(String.format(activity.getString(R.string.regist_sendcode_countdown),
					activity.countdown));
			// clickGate stays closed while counting and is reopened when message 1 ends the
			// countdown.
			activity.clickGate.setFlag(false);
			break;
		case 1: // 倒计时结束
			activity.stopCountdown();
			// 可重新获得验证码
			activity.sendCodeText.setEnabled(true);
			// 重置参数
			activity.resetCountdownState();
			activity.requesting = false;
			// 修改文字
			activity.sendCodeText.setText(activity.getString(R.string.regist_resendcode));
			activity.clickGate.setFlag(true);

			break;
		}

	}
}
