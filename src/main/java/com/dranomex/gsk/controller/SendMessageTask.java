/*
 * Calls setGroupItem on ImMsgLogic's shared netApi in the background of a LoadingAsyncTask. It
 * reports true only if the call returns normally.
 */
package com.dranomex.gsk.controller;

import android.app.Activity;
import android.content.DialogInterface;

import com.dranomex.gsk.ui.base.LoadingAsyncTask;

class SendMessageTask extends LoadingAsyncTask<String, Void, Boolean> {
	private static final String TAG = "ImMsgLogic";

	public SendMessageTask(ImMsgLogic imMsgLogic, Activity context, DialogInterface.OnCancelListener cancelListener, boolean showCancelBtn, String msg, boolean isCancelble) {
		super(context, cancelListener, showCancelBtn, msg, isCancelble);
        this.logic = imMsgLogic;
	}

	/**
	 * Expects strs[0] and strs[1] to be decimal integers and strs[2] to be text. Fewer than three
	 * strings, or a non-numeric id, throws and yields false.
	 */
	protected Boolean executeSend(String... strs) {
        try {
        	ImMsgLogic.netApi.setGroupItem(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]),strs[2]);
        }catch(Exception e){
        	e.printStackTrace();
        	return false;
        } catch (Throwable t) {
            return false;
        }
        return true;
	}

	/**
	 * Forwards to LoadingAsyncTask's own onPostExecute, which the override below hides.
	 */
	protected void onResultPosted(Boolean result) {
		super.onPostExecute(result);
	}

	@Override
	protected Boolean doInBackground(String... strs){
  		return executeSend(strs);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onResultPosted(result);
	}

	private final ImMsgLogic logic;
}
