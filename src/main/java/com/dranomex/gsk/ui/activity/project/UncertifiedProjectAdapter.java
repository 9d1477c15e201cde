package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.List;

/**
 * Rows of SelectUnCertificateProjectActivity: a project's name and its type and member count.
 */
class UncertifiedProjectAdapter extends BaseAdapter {

	private final Context context;
	private final List<PbGsk.PbPrjInfo> projects;

	UncertifiedProjectAdapter(Context context, List<PbGsk.PbPrjInfo> projects) {
		this.context = context;
		this.projects = projects;
	}

	@Override
	public int getCount() {
		return projects.size();
	}

	@Override
	public Object getItem(int position) {
		return projects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.prj_list_item, null);
		}
		PbGsk.PbPrjInfo project = projects.get(position);
		TextView nameView = (TextView) convertView.findViewById(R.id.dep_item_title);
		TextView countView = (TextView) convertView.findViewById(R.id.dep_item_dep_empcount);
		nameView.setText(Html.fromHtml(project.getPrjName()));
		countView.setText(ProjectConstant.getStrTypeNameByType(project.getPrjType()) + " | "
				+ project.getMemberCount() + "人");
		return convertView;
	}
}
