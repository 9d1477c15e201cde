/*
 * Builds the project detail list from one layout whose three sections are switched on by position.
 * Position 0 shows project info and wires the chat, member, edit, QR code and job-type listeners.
 * Position 1 shows day and task counters with progress circles. Each later position shows one
 * project log entry. All data is read from the owning ProjectDetailMy (its project, projectId and
 * helpers) and from the GSKData caches.
 */
package com.dranomex.gsk.ui.activity.project;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.widget.CircleProgress;

import java.util.Date;

class ProjectDetailAdapter extends BaseAdapter {


    /**
     * Two leading rows (info and stats) come before the log rows; every log index is the position
     * minus this.
     */
    private static final int HEADER_COUNT = 2;

    final ProjectDetailMy detail;

    ProjectDetailAdapter(ProjectDetailMy detail) {
        super();
        this.detail = detail;
    }

    @Override
    public int getCount() {
        // A null project gives an empty list; otherwise at most 50 logs are shown. For example,
        // 120 logs give 50 + 2 = 52 rows, and 3 logs give 5.
        return detail.project == null ? 0 : Math.min(50, detail.project.getPrjLogCount()) + HEADER_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // Header rows have no item and return null. Position 5 maps to log index 3.
        return position < HEADER_COUNT ? null : detail.project.getPrjLog(position - HEADER_COUNT);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProjectDetailViews viewHolder = null;

        // One layout holds all three sections. Since a recycled view may come from any position,
        // every branch below sets the visibility of all three sections.
        if (convertView == null) {
            viewHolder = new ProjectDetailViews();
            convertView = LayoutInflater.from(detail).inflate(R.layout.project_detail_adapter, null);

            viewHolder.topBar = (LinearLayout) convertView.findViewById(R.id.project_detail_header_topbar);
            viewHolder.infoLayout = (LinearLayout) convertView.findViewById(R.id.project_detail_header_bottom_layout);
            viewHolder.nameLayout = (RelativeLayout) convertView.findViewById(R.id.project_detail_adapter_body);


            viewHolder.nameText = (TextView) convertView.findViewById(R.id.project_detail_top_project_name);
            viewHolder.typeText = (TextView) convertView.findViewById(R.id.project_detail_top_project_type);
            viewHolder.creatorText = (TextView) convertView.findViewById(R.id.project_detail_top_creater_text);
            viewHolder.dateText = (TextView) convertView.findViewById(2131363020);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.project_detail_bottom_status);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.project_detail_bottom_desc);
            viewHolder.priorityText = (TextView) convertView.findViewById(R.id.project_detail_bottom_priority);
            viewHolder.stateText = (TextView) convertView.findViewById(R.id.project_detail_adapter_state_text);
            viewHolder.countText = (TextView) convertView.findViewById(2131363030);

            viewHolder.typeLayout = (RelativeLayout) convertView.findViewById(R.id.project_detail_bottom_desc_layout);
            viewHolder.progressLayout = (RelativeLayout) convertView.findViewById(R.id.project_detail_bottom_status_layout);
            viewHolder.fileLayout = (RelativeLayout) convertView.findViewById(R.id.project_detail_bottom_priority_layout);
            viewHolder.uploadProgress = (CircleProgress) convertView.findViewById(R.id.project_detail_bottom_status_progress);
            viewHolder.downloadProgress = (CircleProgress) convertView.findViewById(R.id.project_detail_bottom_desc_progress);
            viewHolder.sizeProgress = (CircleProgress) convertView.findViewById(R.id.project_detail_bottom_prority_progress);

            viewHolder.cancelLayout = (RelativeLayout) convertView.findViewById(R.id.project_detail_adapter_bottom_layout);
            viewHolder.cancelText = (TextView) convertView.findViewById(2131363016);
            viewHolder.cancelIcon = (ImageView) convertView.findViewById(R.id.exit_create);
            viewHolder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.project_qr_code_layout);


            viewHolder.memoText = (TextView) convertView.findViewById(R.id.head_text);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProjectDetailViews) convertView.getTag();
        }

        // Position 0: only the top bar is visible.
        if (position == 0) {

            viewHolder.topBar.setVisibility(View.VISIBLE);
            viewHolder.infoLayout.setVisibility(View.GONE);
            viewHolder.nameLayout.setVisibility(View.GONE);

            PbGsk.PbPrjInfo prj = null;

            // Prefers the project cached in GSKData.projects for the name and type. Member count
            // and job type are still read from detail.project.
            if (GSKData.getInstance().projects.containsKey(detail.projectId)) {
                prj = GSKData.getInstance().projects.get(detail.projectId);
            } else {
                prj = detail.project.getInfo();
            }


            viewHolder.nameText.setText(prj.getPrjName());
            viewHolder.typeText.setText(ProjectConstant.getStrTypeNameByType(prj.getPrjType()));

            viewHolder.creatorText.setText(detail.project.getInfo().getMemberCount() + "人");

            String jobType = ProjectConstant.getProjectJobTypeByStr(detail.project.getInfo().getJobType());
            viewHolder.dateText.setText(jobType);

            TextView titleView = viewHolder.nameText;
            ProjectNameGravityListener listener = new ProjectNameGravityListener(this, titleView);
            viewHolder.nameText.getViewTreeObserver().addOnPreDrawListener(listener);

            String groupName = null;
            // If an IM group is cached for this project, its group name is shown; otherwise the
            // project name is used as the chat label.
            if (GSKData.getInstance().imGroups.containsKey(detail.project.getInfo().getPrjId())) {
                PbGsk.PbCltGroupItem imGroup = GSKData.getInstance().imGroups.get(detail.project.getInfo().getPrjId());
                groupName = GSKData.getInstance().getGroupName(imGroup.getGroupId());
            } else {
                groupName = detail.project.getInfo().getPrjName();
            }

            viewHolder.cancelText.setText(groupName);
            TextView titleView2 = viewHolder.cancelText;
            GroupNameGravityListener listener2 = new GroupNameGravityListener(this, titleView2);
            titleView2.getViewTreeObserver().addOnPreDrawListener(listener2);

            final String groupName2 = groupName;
            // The listeners are created on every bind, so each one captures the current group name
            // and job type for this row.
            viewHolder.cancelLayout.setOnClickListener(new GroupChatClickListener(this, groupName2));

            viewHolder.progressLayout.setOnClickListener(new MemberListClickListener(this));

            viewHolder.typeLayout.setOnClickListener(new CreateProjectClickListener(this));

            viewHolder.bottomLayout.setOnClickListener(new QrCodeClickListener(this));
            final String jobType2 = jobType;
            viewHolder.fileLayout.setOnClickListener(new SelectJobTypeListener(this, jobType2));


        } else if (position == 1) {

            viewHolder.topBar.setVisibility(View.GONE);
            viewHolder.infoLayout.setVisibility(View.VISIBLE);
            viewHolder.nameLayout.setVisibility(View.GONE);

            // Position 1: a zero day count turns its text and circle grey (#54000000, a
            // translucent black) and passes false to showProgress. Non-zero counts use orange for
            // all days and blue for remaining days.
            if (detail.project.getPrjAllDayCount() == 0) {
                viewHolder.statusText.setTextColor(Color.parseColor("#54000000"));
                viewHolder.uploadProgress.setProgressColor(Color.parseColor("#54000000"));
                detail.showProgress(viewHolder.uploadProgress, false);
            } else {
                viewHolder.statusText.setTextColor(Color.parseColor("#ff9800"));
                viewHolder.uploadProgress.setProgressColor(Color.parseColor("#ff9800"));
                detail.showProgress(viewHolder.uploadProgress, true);
            }
            if (detail.project.getPrjRemainDayCount() == 0) {
                viewHolder.descText.setTextColor(Color.parseColor("#54000000"));
                viewHolder.downloadProgress.setProgressColor(Color.parseColor("#54000000"));
                detail.showProgress(viewHolder.downloadProgress, false);
            } else {
                viewHolder.descText.setTextColor(Color.parseColor("#2196f3"));
                viewHolder.downloadProgress.setProgressColor(Color.parseColor("#2196f3"));
                detail.showProgress(viewHolder.downloadProgress, true);
            }
            // The task-count circle is always shown active, whatever the count.
            detail.showProgress(viewHolder.sizeProgress, true);

            // Each count is turned into a String before setText, because setText(int) would treat
            // the number as a string resource id.
            viewHolder.priorityText.setText(detail.project.getTaskTotalCount() + "");
            viewHolder.statusText.setText(detail.project.getPrjAllDayCount() + "");
            viewHolder.descText.setText(detail.project.getPrjRemainDayCount() + "");

        } else {
            // Only the first log row (position 2) shows the head text, so it appears once above
            // the whole log section.
            if (position == 2) {
                viewHolder.memoText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.memoText.setVisibility(View.GONE);
            }
            viewHolder.topBar.setVisibility(View.GONE);
            viewHolder.infoLayout.setVisibility(View.GONE);
            viewHolder.nameLayout.setVisibility(View.VISIBLE);


            PbGsk.PbPrjLog log = (PbGsk.PbPrjLog) getItem(position);

            viewHolder.stateText.setText(log.getLogContent());
            // addTime is in seconds and Date takes milliseconds. For example, 1,700,000,000 s
            // becomes 1,700,000,000,000 ms; the long literal keeps the product from overflowing
            // int.
            CharSequence time = DateUtil.getTimeDisplay(new Date(log.getAddTime() * 1000L));
            viewHolder.countText.setText(time);

        }

        return convertView;
    }
}
