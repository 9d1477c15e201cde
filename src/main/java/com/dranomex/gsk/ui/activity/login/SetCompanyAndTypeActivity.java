/*
 * Shows the signed-in user's company name and type, read from GSKData in onCreate, and lets the
 * user change them. Each row opens an editor for a result: the name editor in this package with
 * request 1109, or the type picker in the myself package with 1110. onActivityResult takes back
 * only non-empty values and redraws. Submitting sends the values through
 * GSKNetApi.modifyUserInfoFields, clearing the job type when it does not belong to the chosen
 * company type. Back ends with result code 1107 and hasDataChanged false, and onCreate builds the
 * handler before the GSKNetApi that receives it.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.DictUtils;
import com.dranomex.gsk.ui.utils.PbInfoUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

public class SetCompanyAndTypeActivity extends BaseActivity implements OnClickListener {

    private Logger logger = Logger.getLogger(SetCompanyAndTypeActivity.class);

    private AppManager appManager;

    private RelativeLayout companyLayout;

    private TextView companyNameView;

    private String companyName;

    private TextView companyTypeView;

    private String companyType;

    private RelativeLayout companyTypeLayout;

    /**
     * The title bar's right text button; initTitleBar must run before any refreshCompanyView call,
     * since refreshCompanyView dims or enables it.
     */
    private Button submitButton;

    private GSKNetApi netApi;

    private Handler handler;

    /**
     * Shows the back icon, routes the back layout and the right text button to onClick, and hides
     * the right image button.
     */
    private void initTitleBar() {
        LinearLayout backButton = (LinearLayout) findViewById(R.id.c_title_back_textbutton_ll);
        ImageView backButtonIcon = (ImageView) findViewById(R.id.c_title_back_button_iv);
        backButtonIcon.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        ImageView rightButton = (ImageView) findViewById(R.id.c_title_right_button_iv);
        rightButton.setVisibility(View.INVISIBLE);
        submitButton = (Button) findViewById(R.id.c_title_right_textbutton);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.c_title_center_editable_tv);
        textView.setText(R.string.bar_title_mine_my_company_info);
    }

    private void initViews() {
        companyLayout = (RelativeLayout) findViewById(R.id.set_company_layout);
        companyLayout.setOnClickListener(this);

        companyTypeLayout = (RelativeLayout) findViewById(R.id.set_company_type_layout);
        companyTypeLayout.setOnClickListener(this);

        companyNameView = (TextView) findViewById(R.id.set_company_tv);
        companyTypeView = (TextView) findViewById(R.id.set_company_type_tv);
    }

    /**
     * @MethodName: "releaseManager"
     * @Description: "释放appManager"
     */
    private void releaseManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(SetCompanyAndTypeActivity.class);
            appManager = null;
        }
    }

    // 返回至上一页面
    public void finishWithResult(boolean hasDataChanged) {
        // Reuses the launching intent as result data, adds hasDataChanged, then releases
        // AppManager and finishes.
        Intent data = getIntent();
        setResult(1107, data);
        data.putExtra("hasDataChanged", hasDataChanged);
        releaseManager();
        finish();
    }

    // 创建处理网络回调的 Handler
    @SuppressLint("HandlerLeak")
    public void initHandler() {
        handler = new SetCompanyAndTypeHandler(this);
    }

    /**
     * Writes name and type to their views. Submit is dimmed to 0.4 alpha and made unclickable
     * while the type text is empty.
     */
    public void refreshCompanyView() {
        companyNameView.setText(companyName);
        if (!StringUtil.isEmpty(companyType)) {
            companyTypeView.setText(companyType);
        } else {
            companyTypeView.setText("");
        }
        // 类型为空则不能提交
        if (StringUtil.isEmpty(companyTypeView.getText().toString())) {
            submitButton.setAlpha(0.4f);
            submitButton.setClickable(false);
        } else {
            submitButton.setAlpha(1.0f);
            submitButton.setClickable(true);
        }
    }

    /**
     * Does the same work as refreshCompanyView under another public name.
     */
    public void reloadView() {
        refreshCompanyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. An empty or missing extra keeps the current value, so a back
        // press in SetCompanyActivity, which returns an empty name, leaves companyName unchanged.
        if (requestCode == 1110) {
            if (data != null && !StringUtil.isEmpty(data.getStringExtra("companyType"))) {
                companyType = data.getStringExtra("companyType");
            }
            refreshCompanyView();
        } else if (requestCode == 1109) {
            if (data != null && !StringUtil.isEmpty(data.getStringExtra("companyName"))) {
                companyName = data.getStringExtra("companyName");
            }
            refreshCompanyView();
        }
    }

    @Override
    public void onClick(View v) {
        Intent jumpIntent;
        switch (v.getId()) {
        case R.id.c_title_back_textbutton_ll:
            finishWithResult(false);
            break;
        case R.id.set_company_layout:
            jumpIntent = new Intent(this, SetCompanyActivity.class);
            // Passes the shown name so the editor can prefill it.
            jumpIntent.putExtra(SetCompanyActivity.EXTRA_MY_NAME, companyNameView.getText().toString().trim());
            startActivityForResult(jumpIntent, 1109);
            break;
        case R.id.set_company_type_layout:
            // This is the type picker in the myself package, not the name editor in this package;
            // it receives the current type and this class's name.
            jumpIntent = new Intent(this, com.dranomex.gsk.ui.activity.myself.SetCompanyActivity.class);
            jumpIntent.putExtra("selectedItem", companyTypeView.getText().toString().trim());
            jumpIntent.putExtra("fromActivity", SetCompanyAndTypeActivity.class.getName());
            startActivityForResult(jumpIntent, 1110);
            break;
        case R.id.c_title_right_textbutton:

            if (!StringUtil.isEmpty(companyTypeView.getText().toString().trim())) {
                String type = companyTypeView.getText().toString().trim();
                boolean jobTypeIsOk = false;
                // jobTypeIsOk becomes true only when the user's non-empty jobType appears in the
                // list that DictUtils.getCompanyTypeList returns for the chosen type.
                List<String> companyTypes = DictUtils.getCompanyTypeList(type);
                String jobType = GSKData.getInstance().getUser().getInfo().getJobType();
                if (companyTypes != null && !StringUtil.isEmpty(jobType)) {
                    for (String str : companyTypes) {
                        if (str.equals(jobType)) {
                            jobTypeIsOk = true;
                            break;
                        }
                    }
                }
                ProgressUtil.showProgressDialog(this, getString(R.string.dialog_dealing));
                // With jobType "J": if the list holds "J", the four-value array updates only name
                // and type; if the list lacks "J" or is null, a six-value array also sets fJobType
                // to "". An empty jobType always takes the four-value branch.
                if (!StringUtil.isEmpty(jobType) && !jobTypeIsOk) {
                    netApi.modifyUserInfoFields(new String[] { "fCompany", companyNameView.getText().toString().trim(), "fCompanyType", type, "fJobType", "" });
                    break;
                } else {
                    netApi.modifyUserInfoFields(new String[] { "fCompany", companyNameView.getText().toString().trim(), "fCompanyType", companyTypeView.getText().toString().trim() });
                }
                break;

            } else {
                ToastUtil.showToast(this, "请填写公司类型");
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);
        setContentView(R.layout.activity_set_company_and_type);

        // initViews and initTitleBar must both run before refreshCompanyView, which writes to the
        // text views and to submitButton.
        initViews();
        initTitleBar();

        // 初始化view
        PbGsk.PbUserInfo userInfo = GSKData.getInstance().getUser().getInfo();
        // With null user info both fields stay null, so refreshCompanyView shows an empty type and
        // disables submit; otherwise the stored type code is turned into its display name by
        // PbInfoUtil.
        if (userInfo != null) {
            companyName = userInfo.getCompany();
            companyType = PbInfoUtil.getShowCompanyTypeName(userInfo.getCompanyType());
        }
        refreshCompanyView();

        // 初始化网络接口
        initHandler();
        // initHandler() creates handler; GSKNetApi needs it already set.
        netApi = new GSKNetApi(handler);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with hasDataChanged false and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(false);
            return true;
        }

        return false;
    }

}
