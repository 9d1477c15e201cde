/*
 * AsyncTask that loads SelectGroupActivity's groups off the UI thread. onPreExecute shows a
 * loading dialog, doInBackground calls activity.loadGroups, and onPostExecute dismisses the dialog
 * and builds the views.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.os.AsyncTask;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class GroupLoadTask extends AsyncTask<String, Integer, String> {

	final SelectGroupActivity activity;

	public GroupLoadTask(final SelectGroupActivity activity) {
		this.activity = activity;
	}

	protected String loadGroups(final String... groupIds) {
		activity.loadGroups();
		return "";
	}

	@Override
	protected String doInBackground(final String... groupIds) {
		// Runs on a worker thread, so loadGroups must not touch views. The empty string it returns
		// is only passed through to onPostExecute.
		return loadGroups(groupIds);
	}

	@Override
	protected void onPostExecute(final String result) {
		onLoadFinished(result);
	}

	@Override
	protected void onPreExecute() {
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading));
		super.onPreExecute();
	}

	protected void onLoadFinished(final String result) {
		ProgressUtil.dismissProgressDialog();
		// initViews runs on the UI thread after loadGroups has returned, so it sees the loaded
		// groups.
		activity.initViews();
		super.onPostExecute(result);
	}
}
