package com.dranomex.gsk.controller;

/**
 * Told by GSKJSbridge about page actions the hosting screen handles itself (e.g. "action.goBack").
 */
public interface JsActionListener {
	void onAction(String action);
}
