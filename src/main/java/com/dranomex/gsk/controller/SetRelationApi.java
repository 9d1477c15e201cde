package com.dranomex.gsk.controller;

import android.os.Handler;

import com.dranomex.gsk.common.Logger;

/**
 * Owner of the relation-setting upload replies (RelationUploadHandler 154/155,
 * SetRelationUploadHandler 156/157): the handler they post to and the logger.
 */
public class SetRelationApi {

	Handler handler;

	Logger logger = Logger.getLogger(SetRelationApi.class);

	public SetRelationApi(Handler handler) {
		this.handler = handler;
	}
}
