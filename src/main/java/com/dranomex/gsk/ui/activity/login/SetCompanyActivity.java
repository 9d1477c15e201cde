/*
 * Edits a company name and hands it back to the caller through setResult, with code 1109 and a
 * companyName extra. The starting text comes from the myName extra, which is kept in the static
 * cachedName. The field accepts at most 20 characters through an InputFilter. The title bar's
 * store button requires network and a trimmed name of 2 to 20 characters, while the back layout
 * and the back key return an empty name instead.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class SetCompanyActivity extends BaseActivity implements OnClickListener {

	private AppManager appManager;
	private String title;
	
	/**
	 * 组件
	 */
	EditText nameEdit;
	ImageButton clearButton;
	
	/**
	 * Extra key the caller uses to pass the current name in; onCreate copies it into cachedName.
	 */
	public static final String EXTRA_MY_NAME = "myName";

	private IMDbHelper dbHelper;
	
	String dialogMessage;
	Dialog errorDialog;
	boolean dialogShown;

	/**
	 * Static, so it outlives this activity. It is only overwritten when the launching intent has
	 * extras; otherwise the value from an earlier launch prefills the field.
	 */
	public static String cachedName;

	
	
	/**
	 * Shows the back icon, hides the right image button and turns the right text button into the
	 * store button; the back layout, the right image and the store button all route to onClick.
	 */
	private void initTitleBar(Activity activity, String titleString) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.c_title_back_textbutton_ll);
		backButton.setOnClickListener(this);
		ImageView rightButton = (ImageView) activity.findViewById(R.id.c_title_right_button_iv);
		rightButton.setOnClickListener(this);
		rightButton.setVisibility(View.GONE);
		
		ImageView backButtonIcon = (ImageView) activity.findViewById(R.id.c_title_back_button_iv);
		backButtonIcon.setVisibility(View.VISIBLE);
		
		Button nextButton = (Button) activity.findViewById(R.id.c_title_right_textbutton);
		nextButton.setClickable(true);
		nextButton.setVisibility(View.VISIBLE);
		nextButton.setText(getString(R.string.button_store));
		nextButton.setOnClickListener(this);

		TextView textView = (TextView) activity.findViewById(R.id.c_title_center_editable_tv);
		textView.setText(titleString);
	}

	private void showErrorDialog(String errorString) {
		dialogMessage = errorString;
		errorDialog = DialogUtil.showDialog(this, 0, errorString, 0, new SetCompanyDialogClickListener(this));
	}
	
	private void initViews(){
		nameEdit = (EditText)findViewById(R.id.set_company_et);
		nameEdit.setHint("输入公司名称");
		clearButton = (ImageButton)findViewById(R.id.setCompanyDelBtn);
		clearButton.setOnClickListener(this);
		
		// A prefilled name is trimmed, the clear button is shown and the cursor moves to the end
		// of the text; otherwise the clear button starts hidden.
		if(!StringUtil.isEmpty(cachedName)){
			nameEdit.setText(cachedName.trim());
			clearButton.setVisibility(View.VISIBLE);
			CharSequence text = nameEdit.getText();
			if(text instanceof Spannable){
				Spannable spanText = (Spannable)text;
				Selection.setSelection(spanText, text.length());
			}
		}else{
			clearButton.setVisibility(View.INVISIBLE);
		}
		
		// The filter is set after the prefill, so it limits later edits, which
		// SetCompanyInputWatcher also follows.
		InputFilter[] filter=new InputFilter[]{new InputFilter.LengthFilter(20)};
		nameEdit.setFilters(filter);
		
		nameEdit.addTextChangedListener(new SetCompanyInputWatcher(this));
	}
	
	/**
	 * Reuses the launching intent as result data with code 1109 and adds companyName, then
	 * releases AppManager and finishes. SetCompanyAndTypeActivity keeps its old name when this
	 * name is empty.
	 */
	public void returnResult(String name){
		Intent data = getIntent();
		setResult(1109, data);
		data.putExtra("companyName", name);

		finishSelf();
		finish();
	}
	
	public void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetCompanyActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.c_title_back_textbutton_ll:
			returnResult("");
			break;
		case R.id.c_title_right_textbutton:
			if(CommonUtil.isNetAvailable(this)){
				if ((null == nameEdit.getText().toString().trim()) || (nameEdit.getText().toString().trim().equals(""))){
					showErrorDialog("公司名称不能为空");
				}else {
					// Length is measured on the trimmed text: "  A  " trims to "A", length 1, and
					// gets the 2-20 dialog, while " AB " is returned as "AB".
					if(nameEdit.getText().toString().trim().length() < 2 || nameEdit.getText().toString().trim().length() > 20) {
						showErrorDialog("公司名称需要为2-20个长度");
					}else{
						returnResult(nameEdit.getText().toString().trim());
					}
				}
			}else{
				showErrorDialog(getString(R.string.string_relogin_help_info_no_net));
			}
			break;
		case R.id.setCompanyDelBtn:
			// Falls through to default, which only breaks.
			nameEdit.setText("");
			clearButton.setVisibility(View.INVISIBLE);
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_set_company);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			cachedName = bundle.getString(EXTRA_MY_NAME);
		}

		
		title = getString(R.string.bar_title_other_store_title);
		initTitleBar(this,  title);
		initViews();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult("");
			return true;
		}
		
		return false;
	}

}
