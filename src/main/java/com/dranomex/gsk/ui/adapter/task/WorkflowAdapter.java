/*
 * Renders a task's report timeline. Each row shows the sponsor's avatar and title, the report
 * time, the body as text or a playable audio clip, and the attachments split into an image grid
 * and a list of other files. Audio rows start a download of the clip URL from OSSHelper and bind
 * an AudioClickListener. All rows share one BaseAudioPlayHelper taken from getInstance. When
 * canReply is set, reports of type 1 get a long-press menu with a single reply entry. Because rows
 * are recycled between reports, the visibility of the text, audio, grid and file sections is set
 * on every bind.
 */
package com.dranomex.gsk.ui.adapter.task;

import com.dranomex.gsk.core.packet.base.PbGsk;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.common.audio.AudioClickListener;
import com.dranomex.gsk.common.audio.AudioDownloadHelper;
import com.dranomex.gsk.common.audio.BaseAudioPlayHelper;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjTaskReport;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjUser;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkflowAdapter extends BaseAdapter
{
    private Logger logger = Logger.getLogger(WorkflowAdapter.class);
    Context context;
    Dialog dialog;
    private LayoutInflater inflater;
    private List<PbGsk.PbPrjTaskReport> reports;
    String prjId, taskId;
    /**
     * Fixed at construction; decides whether type-1 reports offer the reply menu.
     */
    private boolean canReply;
    /**
     * One shared player, handed to the click listener of each audio row.
     */
    private BaseAudioPlayHelper audioHelper;

    public WorkflowAdapter(Context context, List<PbGsk.PbPrjTaskReport> files, String pid, String tid, boolean canreply)
    {
        this.context = context;
        reports = files;
        inflater = LayoutInflater.from(context);

        prjId = pid;
        taskId = tid;
        canReply = canreply;
        audioHelper = BaseAudioPlayHelper.getInstance();
    }

    @Override
    public int getCount()
    {
        return reports.size();
    }

    @Override
    public Object getItem(int position)
    {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PbGsk.PbPrjTaskReport report = reports.get(position);

        WorkflowHolder holder;
        // Child views are looked up only when a row is first inflated; later binds read the holder
        // from the tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.workflow_item, null);
            holder = new WorkflowHolder(this);
            holder.avatar = (ImageView) convertView.findViewById(R.id.audit_singal_avatar);
            holder.titleView = (TextView) convertView.findViewById(R.id.audit_single_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.audit_single_time);
            holder.statusView = (TextView) convertView.findViewById(R.id.audit_single_status);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.recorder_container);
            holder.countView = (TextView) convertView.findViewById(R.id.recorder_time);
            holder.attachmentsLayout = (LinearLayout) convertView.findViewById(R.id.audit_single_file);
            holder.imageGrid = (GridView) convertView.findViewById(R.id.grid);
            holder.replyLayout = (LinearLayout) convertView.findViewById(R.id.audit_reply_layout);
            convertView.setTag(holder);
        }
        else
        {
            holder = (WorkflowHolder) convertView.getTag();
        }

        PbGsk.PbPrjUser sponsor = report.getSponsor();
        // With no sponsor the avatar and title are not rebound, so a recycled row keeps the
        // previous report's values there.
        if (sponsor != null)
        {
            IMUIHelper.displayImage(holder.avatar, StringUtil.getHeadAvatarUrl(sponsor.getUid()), R.drawable.default_user_portrait_corner);
            // An empty report title falls back to the sponsor's name.
            if (StringUtil.isEmpty(report.getTitle()))
                holder.titleView.setText(sponsor.getName());
            else
                holder.titleView.setText(report.getTitle());
        }
        // The report time is multiplied by 1000L to turn seconds into the milliseconds Date
        // expects. The long literal keeps the product in long arithmetic, so a value near
        // 1,700,000,000 seconds does not overflow as it would with int math.
        holder.timeView.setText(DateUtil.getTimeDisplay(new Date(report.getReportTime() * 1000L)));
        holder.avatar.setOnClickListener(new UserClickListener(this, sponsor));
        // In the other case the listener is cleared below, so a recycled row never keeps a reply
        // menu from an earlier report.
        if (canReply && report.getReportType() == 1)
        {
            String[] items = { "回复" };
            View.OnClickListener[] listeners = { new ReportClickListener(this, sponsor) };
            holder.replyLayout.setOnLongClickListener(new OperationLongClickListener(this, items, listeners));
        }
        else
            holder.replyLayout.setOnLongClickListener(null);
        // Content type 1 is shown as text and type 3 as an audio clip; any other type hides both
        // views.
        if (report.getContentType() == 1)
        {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            // Empty text hides the status view rather than leaving a blank line.
            if (!StringUtil.isEmpty(report.getContent()))
                holder.statusView.setText(report.getContent());
            else
                holder.statusView.setVisibility(View.GONE);
        }
        else if (report.getContentType() == 3)
        {
            // The download is started on every bind of an audio row, using the URL OSSHelper
            // builds from the report content.
            AudioDownloadHelper.downloadAudio(OSSHelper.getInstance().getUrl(report.getContent()));
            holder.statusView.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
            holder.countView.setText(Util.getAudioLenInStr(report.getPlaytime()));
            // A recycled row's animation may still be running for another report, so it is stopped
            // and reset to frame 0 before the new listener is attached.
            AnimationDrawable anim = (AnimationDrawable) holder.container.findViewById(R.id.recorder_anim).getBackground();
            if (anim != null && anim.isRunning())
            {
                anim.stop();
                anim.selectDrawable(0);
            }
            // The raw content value goes to the listener together with the shared player and this
            // row's animation.
            holder.container.setOnClickListener(new AudioClickListener(audioHelper, report.getContent(), anim));
        }
        else
        {
            holder.statusView.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
        }

        List<PbGsk.PbPrjBaseFile> files = report.getAttachListList();
        // Files with attachment type 2 go to the image grid; all others go to the file list.
        List<PbGsk.PbPrjBaseFile> images = new ArrayList<PbGsk.PbPrjBaseFile>();
        List<PbGsk.PbPrjBaseFile> others = new ArrayList<PbGsk.PbPrjBaseFile>();
        // Cleared on each bind because file rows are added fresh every time and the container may
        // come from a recycled row.
        holder.attachmentsLayout.removeAllViews();
        if (files != null && !files.isEmpty())
        {
            for (PbGsk.PbPrjBaseFile file : files)
            {
                if (file.getBaseinfo().getAttachType() == 2)
                {
                    images.add(file);
                }
                else
                {
                    others.add(file);
                }
            }

            if (!images.isEmpty())
            {
                // Each bind builds a new grid adapter and click listener over just this report's
                // images.
                FileListAdapter adapter = new FileListAdapter(context, images);
                holder.imageGrid.setAdapter(adapter);
                holder.imageGrid.setVisibility(View.VISIBLE);
                holder.imageGrid.setOnItemClickListener(new AlbumItemClickListener(this, images));
            }
            else
                holder.imageGrid.setVisibility(View.GONE);

            if (!others.isEmpty())
            {
                int pos = 0;
                View property;
                int N = others.size();
                for (int i = 0; i < N; i++)
                {
                    // pos is 0 only on the first pass, so one divider goes before the first file.
                    // The i < N - 1 test adds a divider between files but none after the last.
                    // Three files give divider, file, divider, file, divider, file.
                    if (pos == 0)
                    {
                        property = inflater.inflate(R.layout.file_divider_line, null);
                        holder.attachmentsLayout.addView(property);
                    }
                    PbGsk.PbPrjBaseFile file = others.get(i);
                    property = inflater.inflate(R.layout.file_list_item, null);
                    TextView attLabel = (TextView) property.findViewById(2131363238);
                    // The displayed name goes through StringUtil.subStringRetainSuffix with a
                    // limit of 15; the size line uses the converted size.
                    attLabel.setText(StringUtil.subStringRetainSuffix(file.getBaseinfo().getAttachName(), 15));
                    TextView valueLabel = (TextView) property.findViewById(2131363239);
                    valueLabel.setText(Util.convertFileSize(file.getBaseinfo().getAttachSize()));
                    // Each file row gets its own listener tied to that file.
                    property.setOnClickListener(new FileClickListener(this, file));
                    holder.attachmentsLayout.addView(property);

                    if (i < N - 1)
                    {
                        property = inflater.inflate(R.layout.file_divider_line, null);
                        holder.attachmentsLayout.addView(property);
                    }

                    pos++;
                }
                holder.attachmentsLayout.setVisibility(View.VISIBLE);
            }
            else
                holder.attachmentsLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.imageGrid.setVisibility(View.GONE);
            holder.attachmentsLayout.setVisibility(View.GONE);
        }

        return convertView;
    }
}
