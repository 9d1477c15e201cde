/*
 * Shows the material order detail page, which currently displays only an empty-state picture and
 * message with the action text hidden. Its header back control finishes the activity.
 */
package com.dranomex.gsk.ui.activity.material;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;

/**
 * 物料订单详情页Activity。
 */
public class MaterialOrderDetailActivity extends BaseActivity implements View.OnClickListener {
	private ViewGroup headerLayout;
	private ImageView emptyImage;
	private TextView emptyText;
	private TextView actionText;
	private Logger logger = Logger.getLogger(MaterialOrderDetailActivity.class);
	/**
	 * The AppManager is captured when the activity is constructed and used only when the activity
	 * leaves through goBack.
	 */
	private AppManager appManager = AppManager.getAppManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_material_order_detail);
		initData();
	}
	
	private void initData(){
		// The order matters: extras are read first, then the views are bound, then listeners are
		// attached to those views.
		initExtras();
		initViews();
		initListeners();
	}

	private void initExtras(){
		
	}
	
	private void initViews() {
		headerLayout = (ViewGroup) findViewById(R.id.header_layout_header);
		emptyImage = (ImageView) findViewById(R.id.empty_image);
		emptyText = (TextView) findViewById(R.id.empty_text);
		actionText = (TextView) findViewById(R.id.action_text);
		emptyImage.setImageResource(R.drawable.empty_icon_order);
		emptyText.setText(getString(R.string.swipe_text_empty));
		// The action text is hidden, so the empty state offers no button.
		actionText.setVisibility(View.GONE);
	}
	
	private void initListeners(){
		findViewById(R.id.back_layout_header).setOnClickListener(this);
	}

	private void goBack() {
		if (appManager != null) {
			// The activity is removed through AppManager when one is present, and finish() is
			// still called so the activity closes either way.
			appManager.finishActivity(this);
		}
		MaterialOrderDetailActivity.this.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout_header:
			goBack();
			break;
		default:
			break;
		}
	}
}
