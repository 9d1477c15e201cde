/*
 * On each run, posts a tick (0) and decrements countdownSeconds while the count is above 1;
 * otherwise it posts finished (1). Starting at 3, it ticks twice, then posts 1 on every later run.
 */
package com.dranomex.gsk.ui.activity.login;

import java.util.TimerTask;

class ForgetPasswordCountdownTask extends TimerTask {

    final ForgetPasswordActivity    activity;

    ForgetPasswordCountdownTask(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 0 = countdown tick, 1 = countdown finished
        if (activity.countdownSeconds > 1) {
            activity.sendHandlerMessage(0,"");
            activity.countdownSeconds--;
        } else {
            activity.sendHandlerMessage(1,"");
        }
    }

}
