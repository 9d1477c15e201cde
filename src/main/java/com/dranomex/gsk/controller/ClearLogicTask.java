/*
 * Runs queryFriendFlag(0) on ImMsgLogic's shared netApi in the background of a LoadingAsyncTask.
 * It then reports whether that call returned without throwing.
 */
package com.dranomex.gsk.controller;

import android.app.Activity;
import android.content.DialogInterface;

import com.dranomex.gsk.ui.base.LoadingAsyncTask;

class ClearLogicTask extends LoadingAsyncTask<String, Void, Boolean> {
	private static final String TAG = "ImMsgLogic";

	public ClearLogicTask(ImMsgLogic imMsgLogic, Activity context, DialogInterface.OnCancelListener cancelListener, boolean showCancelBtn, String msg, boolean isCancelble) {
		super(context, cancelListener, showCancelBtn, msg, isCancelble);
        this.logic = imMsgLogic;
	}

	/**
	 * Any Exception or Error from the call becomes false; true only means the call returned
	 * normally.
	 */
	protected Boolean executeClear(String... strs) {
        try {
        	ImMsgLogic.netApi.queryFriendFlag(0);
        }catch(Exception e){
        	e.printStackTrace();
        	return false;
        } catch (Throwable t) {
            return false;
        }
        return true;
	}

	/**
	 * Hands the result to LoadingAsyncTask's own onPostExecute, which the override below would
	 * otherwise hide.
	 */
	protected void onResultPosted(Boolean result) {
		super.onPostExecute(result);
	}

	@Override
	protected Boolean doInBackground(String... strs){
  		return executeClear(strs);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onResultPosted(result);
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private final ImMsgLogic logic;
}
