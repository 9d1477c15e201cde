package com.dranomex.gsk.ui.activity.project;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * First page of ProjectCertificateActivity: what certifying a project asks for.
 */
public class CertificateFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView textView = new TextView(getActivity());
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setText("项目创建者提交项目资料图片（最多4张），项目成员满10人后可申请认证，审核通过后项目显示认证标志。");
		return textView;
	}
}
