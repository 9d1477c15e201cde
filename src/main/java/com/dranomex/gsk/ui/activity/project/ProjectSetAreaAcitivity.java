/*
 * Lets the user enter a project area and returns it to the caller as a float. onCreate builds the
 * screen, registers with AppManager, prefills the field from the "projectInfo" extra and only then
 * attaches the input watcher. The submit button parses the text and, for a nonzero number, sets
 * result code 1 with "projectArea" before unregistering and finishing. The back header also
 * unregisters and finishes, but sets no result.
 */
package com.dranomex.gsk.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;

/**
 * 设置项目面积
 */
public class ProjectSetAreaAcitivity extends Activity implements OnClickListener{

	SearchEditText areaEditText;
	private TextView titleView;
	private AppManager appManager;
	private Button submitButton;
	private String areaValue = "";

	/**
	 * Prefill is skipped when the passed value is empty or exactly "0.0", so an unset area leaves
	 * the field blank; otherwise the caret is placed after the last character.
	 */
	void fillAreaFromIntent()
	{
		if(getIntent().getExtras() != null) {
			areaValue=getIntent().getExtras().getString("projectInfo");
		}

		//填充项目面积
		if(areaValue.length() > 0 && !areaValue.equals("0.0")){
			areaEditText.setText(areaValue);
			//将光标移动到最后
			CharSequence areaValueString = areaEditText.getText();
			if(areaValueString instanceof Spannable){
				Spannable spanText = (Spannable)areaValueString;
				Selection.setSelection(spanText, areaValueString.length());
			}
		}
	}

	public void bindBackButton()
	{
		((LinearLayout)findViewById(R.id.header_back_layout)).setOnClickListener(this);
	}

	/**
	 * Only the first call unregisters the class from AppManager; appManager is then nulled, so
	 * later calls do nothing.
	 */
	public void removeFromAppManager()
	{
		if (appManager != null)
		{
			appManager.finishActivityOfClass(ProjectSetAreaAcitivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_btn:
			areaValue = areaEditText.getText().toString().trim();
			try{
				// Float.valueOf throws on text that is not a number, such as an empty field or
				// "1.2.3", which lands in the catch and shows the invalid-number toast; "0" or
				// "0.00" parse to zero and get the greater-than-zero toast instead.
				float area = Float.valueOf(areaValue);
				if (area == 0)
				{
					ToastUtil.showToast(ProjectSetAreaAcitivity.this, "面积数值需要大于0");
				} else {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putFloat("projectArea", area);

					intent.putExtras(bundle);
					setResult(1, intent);
					removeFromAppManager();
					finish();
				}
			}
			catch(Exception e){
				ToastUtil.showToast(ProjectSetAreaAcitivity.this, "请输入合法数字");
			}
			break;
		case R.id.header_back_layout:
			removeFromAppManager();
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去除标题栏
		String areaText = getString(R.string.prject_set_area).toString();
		setContentView(R.layout.project_set_area);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		//获取控件
		areaEditText = (SearchEditText) findViewById(R.id.area_value_txt);
		titleView =(TextView)findViewById(R.id.top_title_text);
		submitButton = (Button)findViewById(R.id.right_btn);
		areaEditText.setMode(2);

		titleView.setText(areaText);

		submitButton.setOnClickListener(this);
		submitButton.setVisibility(View.VISIBLE);
		bindBackButton();
		fillAreaFromIntent();
		// The watcher is attached after the prefill, so the text set by fillAreaFromIntent does
		// not pass through it.
		areaEditText.addTextChangedListener(new DecimalInputWatcher(this));
	};
}
