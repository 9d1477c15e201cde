/*
 * Opens the file detail screen for a tapped row in ProjectFileSearchActivity's result list. The
 * row's MessageRecord carries the search hit in generic fields, and it is repacked into a
 * PbPrjBaseFile with a nested PbImMsgAttach. The soft keyboard is hidden, and the built file goes
 * to ProjectFileDetailActivity.startFileDetailFromSearch with the activity's projectId.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;
import android.widget.AdapterView;

import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.MessageRecord;

class FileSearchItemClickListener
    implements AdapterView.OnItemClickListener
{
    final ProjectFileSearchActivity activity;

    FileSearchItemClickListener(ProjectFileSearchActivity searchActivity)
    {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
    {
        // The list position counts header views, so subtracting them gives the index into
        // searchResult; with one header, position 3 maps to record 2.
        int headerCount = activity.resultListView.getHeaderViewsCount();
        MessageRecord record = activity.searchResult.getRecords().get(position - headerCount);
        PbGsk.PbPrjBaseFile.Builder fileBuilder = PbGsk.PbPrjBaseFile.newBuilder();
        PbGsk.PbImMsgAttach.Builder builder = PbGsk.PbImMsgAttach.newBuilder();
        builder.setAttachName(Util.removeHtmlTag(record.getReceiver())).setAttachPlaytime(record.getSequence()).setAttachSize((int)record.getTimestamp()).setAttachType(record.getReadCount()).setAttachUploadtime(record.getType()).setAttachUrl(record.getSummary());
        fileBuilder.setCreName(record.getSessionId()).setCreUin(record.getFlag()).setFid(record.getSender()).setJobType(record.getContent()).setTag(record.getExtra()).setBaseinfo(builder.build());
        activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        ProjectFileDetailActivity.startFileDetailFromSearch(activity, fileBuilder.build(), activity.projectId);
    }
}
