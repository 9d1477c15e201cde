/*
 * Information page embedded in the community pager; it only inflates its layout, with no data or
 * listeners.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;

public class CommunityInformationActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_information_layout);
	}

}
