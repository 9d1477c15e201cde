package com.dranomex.gsk.app;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The base activities in the order they were created; finishAll closes them all (crash, exit).
 */
public class GSKAcitivityList {

	public static List<Activity> activities = new LinkedList<Activity>();

	private static GSKAcitivityList instance;

	private GSKAcitivityList() {
	}

	public synchronized static GSKAcitivityList getInstance() {
		if (instance == null) {
			instance = new GSKAcitivityList();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishAll() {
		for (Activity activity : new LinkedList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
