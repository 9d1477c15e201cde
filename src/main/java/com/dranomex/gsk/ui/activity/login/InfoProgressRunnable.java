/*
 * Animates one progress view, chosen by key, one step every 10 ms, then marks its part ready. The
 * heardImg key counts against 100, while position and workYears use totals read from
 * PreferenceUtil. When the loop ends it sets avatarReady or isReady and sends message 0 so that
 * RefreshHandler redraws the grid.
 */
package com.dranomex.gsk.ui.activity.login;

import com.dranomex.gsk.core.util.PreferenceUtil;

/**
 * 个人信息完善百分比
 */
class InfoProgressRunnable implements Runnable {

	final ShowInformationActivity activity;

	final String key;

	InfoProgressRunnable(ShowInformationActivity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public void run() {
		// The step counter lives on the activity, not in a local variable.
		activity.currentStep = 0;
		while (activity.currentStep <= 100) {
			++activity.currentStep;
			if ("heardImg".equals(key)) {
				activity.avatarProgress.updateProgress(activity.currentStep, 100, "");
			} else if ("position".equals(key)) {
				int num = PreferenceUtil.getJobTypeNum();
				activity.positionProgress.updateProgress(activity.currentStep, num, "position");
			} else if ("workYears".equals(key)) {
				int num = PreferenceUtil.getTeamNum();
				activity.workYearsProgress.updateProgress(activity.currentStep, num, "workYears");
			}
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if ("heardImg".equals(key)) {
			activity.avatarReady = true;
		} else if ("position".equals(key)) {
		} else if ("workYears".equals(key)) {
			activity.isReady = true;
		}
		// InfoItemAdapter reads the new flag when the handler triggers a redraw.
		activity.messageHandler.sendEmptyMessage(0);
	}
}
