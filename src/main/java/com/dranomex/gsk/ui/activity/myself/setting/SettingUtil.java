/*
 * Switches the audio mode by proximity: near with the ear preference on selects in-call mode, near
 * with it off leaves the mode unchanged, and far selects normal mode.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.content.Context;
import android.media.AudioManager;

import com.dranomex.gsk.core.util.PreferenceUtil;

public class SettingUtil {

	public static void setListenStaus(Context ctx, boolean isPhoneCompacting) {
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		if (isPhoneCompacting) {
			if (PreferenceUtil.getEar()) {
				am.setMode(AudioManager.MODE_IN_CALL);

			}

		} else {
			am.setMode(AudioManager.MODE_NORMAL);

		}
	}

}
