package com.dranomex.gsk.ui.activity.project;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranomex.gsk.R;

/**
 * Second page of ProjectCertificateActivity: what a certified project gets.
 */
public class RightFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView textView = new TextView(getActivity());
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setText(String.format(getString(R.string.certificate_hint), "认证"));
		return textView;
	}
}
