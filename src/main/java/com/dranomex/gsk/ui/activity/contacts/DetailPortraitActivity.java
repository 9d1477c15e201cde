/*
 * Activity that only runs the base onCreate and sets no layout of its own.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.os.Bundle;

import com.dranomex.gsk.app.BaseActivity;

public class DetailPortraitActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
