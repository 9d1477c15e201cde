/*
 * Renders the contents of a DebugDialog as text rows in a ListView, with viewType choosing which
 * of the dialog's lists, or which single record, is shown. getCount and getView share one position
 * scheme: for list types row 0 is a "total num:" header and row n shows element n-1, while types 1
 * and 13 have a single row and types 14 and 15 index their lists directly. Protobuf records are
 * flattened with CommonUtil.buildStringBuffer, ChatMessage rows are spelled out getter by getter,
 * and only session rows (5) and request-log rows (8) get click handlers.
 */
package com.dranomex.gsk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.Descriptors;
import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringPair;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ChatMessage;

import java.util.Map;

class DebugListAdapter extends BaseAdapter {
  /**
   * Source of every list read here; sizes and elements are fetched from it on each getCount and
   * getView call, not copied into the adapter.
   */
  final DebugDialog dialog;
  /**
   * Set at construction and changed by no method in this class, so one adapter instance shows one
   * kind of data for its whole life.
   */
  private int viewType;
  /**
   * Read only for viewType 13, which shows its two strings; only the three-argument constructor
   * assigns it.
   */
  private StringPair source;

  public DebugListAdapter(DebugDialog dialog, int viewType) {
    super();
    this.dialog = dialog;
    this.viewType = viewType;
  }

  public DebugListAdapter(DebugDialog dialog, int viewType, StringPair source)
  {
    this(dialog, viewType);
    this.source = source;
  }

  // List types get an extra first row showing the total
  @Override
  public int getCount() {
    // An unknown view type matches no case and keeps 0, so the list shows no rows. Example:
    // viewType 2 with 3 friends gives 4 rows, the header plus the three friends.
    int i = 0;
    switch (viewType) {
    case 14:
      i = dialog.sizeItems.size();
      break;
    case 15:
      i = dialog.configItems.size();
      break;
    case 1:
      i = 1;
      break;
    case 13:
      i = 1;
      break;
    case 2:
      i = dialog.friendList.size() + 1;
      break;
    case 4:
      i = dialog.userList.size() + 1;
      break;
    case 9:
      i = dialog.recommendList.size() + 1;
      break;
    case 3:
      i = dialog.groupList.size() + 1;
      break;
    case 5:
      i = dialog.sessionList.size() + 1;
      break;
    case 6:
      i = dialog.imSessionList.size() + 1;
      break;
    case 7:
      i = dialog.imMsgList.size() + 1;
      break;
    case 8:
      i = dialog.requestLogList.size() + 1;
      break;
    case 10:
      i = dialog.taskList.size() + 1;
      break;
    case 12:
      i = dialog.detailList.size() + 1;
      break;
    case 11:
      i = dialog.projectList.size() + 1;
      break;
    case 16:
      i = dialog.projectInfoList.size() + 1;
    }

    return i;
  }

  @Override
  public Object getItem(int position) {
    // Rows have no item object; getView looks elements up in the dialog lists by position instead.
    return null;
  }

  @Override
  public long getItemId(int position) {
    // The row id is simply its position.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Inflates dialog_list_item only when no recycled view is offered, and caches its container
    // and label in a ViewHolder stored as the view's tag so recycled rows skip the findViewById
    // lookups.
    if (convertView == null) {
      holder = new ViewHolder(this);
      convertView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_list_item, null);
      holder.container = (RelativeLayout) convertView.findViewById(R.id.container);
      holder.label = ((TextView)convertView.findViewById(R.id.label));
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder)convertView.getTag();
    }
    // A recycled row may still carry state from the row it last showed, such as the click listener
    // given to session or request-log rows; resetting here keeps header and other rows from
    // reacting to a click meant for another row.
    holder.container.setVisibility(View.VISIBLE);
    holder.container.setOnClickListener(null);
    if (viewType == 1) {
      // Shows the user held by GSKData as one row, one line per field returned by getAllFields,
      // written as the field's full protobuf name, " : ", then its value.
      Map<Descriptors.FieldDescriptor, Object> allFields = GSKData.getInstance().getUser().getInfo().getAllFields();
      StringBuffer buffer = new StringBuffer();
      for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : allFields.entrySet()) {
        buffer.append(entry.getKey().getFullName() + " : " +
            entry.getValue().toString());
        buffer.append("\n");
      }
      holder.label.setText(buffer.toString());
    }
    else if (viewType == 2) {
      // Position 0 is the header, so element indexes are shifted down by one: position 3 shows
      // friendList index 2.
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.friendList.size());
      } else {
        PbGsk.PbUserFriend friend = dialog.friendList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, friend);
        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 3) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.groupList.size());
      } else {
        PbGsk.PbCltGroupItem group = dialog.groupList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, group);
        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 4) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.userList.size());
      } else {
        PbGsk.PbUserInfo user = dialog.userList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, user);
        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 5) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.sessionList.size());
      } else {
        ChatMessage message = dialog.sessionList.get(position - 1);
        // Each line is a literal label followed by one getter's value and a newline, in the order
        // written here.
        StringBuffer buffer = new StringBuffer().append("name: " +
            message.getGroupId() + "\n").append("targetId: " +
            message.getLocalPath() + "\n").append("createTime: " +
            message.getTimestamp() + "\n").append("content: " +
            message.getContent() + "\n").append("friendAvatar: " +
            message.getSessionId() + "\n").append("sessionType: " +
            message.getMsgSeq() + "\n").append("isRead: " +
            message.getPicHeight() + "\n").append("unReadCount: " +
            message.getDuration() + "\n").append("msgId: " +
            message.getMsgId() + "\n").append("status: " +
            message.getFileSize() + "\n").append("sortOrder: " +
            message.getPicSize() + "\n");

        holder.label.setText(buffer.toString());
        // Only session rows are clickable; the listener receives this adapter and the row's
        // message.
        holder.container.setOnClickListener(new MenuClickListener(this, message));
      }
    }
    else if (viewType == 6) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.imSessionList.size());
      } else {
        ChatMessage message = dialog.imSessionList.get(position - 1);
        // Same labelled-line layout as session rows over a longer set of getters, but no click
        // handler is attached.
        StringBuffer buffer = new StringBuffer().append("msgid: " +
            message.getMsgId() + "\n").append("content: " +
            message.getContent() + "\n").append("savePath: " +
            message.getMediaUrl() + "\n").append("readStatus: " +
            message.getRetryCount() + "\n").append("friendAvatar: " +
            message.getSessionId() + "\n").append("friendName: " +
            message.getGroupId() + "\n").append("playtime: " +
            message.getUnread() + "\n").append("msgType: " +
            message.getStatus() + "\n").append("createTime: " +
            message.getTimestamp() + "\n").append("loadState: " +
            message.getLoadState() + "\n").append("seqid: " +
            message.getReadState() + "\n").append("targetId: " +
            message.getLocalPath() + "\n").append("timeStatus: " +
            message.getPicWidth() + "\n").append("msgurl: " +
            message.getFileUrl() + "\n").append("msgfromUserid: " +
            message.getSenderName() + "\n");

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 7) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.imMsgList.size());
      } else {
        PbGsk.PbImMsgItem msgItem = dialog.imMsgList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, msgItem);

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 8) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.requestLogList.size());
      } else {
        StringPair logEntry = dialog.requestLogList.get(position - 1);
        // Only the pair's first string is shown; a click passes the whole pair to
        // ShowListClickListener.
        holder.label.setText(logEntry.first);
        holder.container.setOnClickListener(new ShowListClickListener(this, logEntry));
      }
    }
    else if (viewType == 9) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.recommendList.size());
      } else {
        PbGsk.PbUserRecommendFriend recommendFriend = dialog.recommendList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, recommendFriend);

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 10) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.taskList.size());
      } else {
        PbGsk.PbPrjTask task = dialog.taskList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, task);

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 11) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.projectList.size());
      } else {
        PbGsk.PbPrjInfo project = dialog.projectList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, project);

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 12) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.detailList.size());
      } else {
        PbGsk.PbPrjDetails details = dialog.detailList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, details);

        holder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 13) {
      // A single row with the pair's first and second strings on separate lines.
      holder.label.setText(String.format("%s\n%s", source.first,
          source.second));
    } else if (viewType == 14) {
      // No header row here, so position maps straight to sizeItems; an item named x with index 3
      // renders as "x 3".
      DebugItem sizeItem = dialog.sizeItems.get(position);
      holder.label.setText(String.format("%s %d", sizeItem.name,
          Integer.valueOf(sizeItem.index)));
    } else if (viewType == 15) {
      // Also headerless: each row reads "title: message" from one DebugInfo.
      DebugInfo configItem = dialog.configItems.get(position);
      holder.label.setText(String.format("%s: %s", configItem.title,
          configItem.message));
    } else if (viewType == 16) {
      if (position == 0) {
        holder.label.setText("total num:" +
            dialog.projectInfoList.size());
      } else {
        // Same rendering as viewType 11, but reading projectInfoList instead of projectList.
        PbGsk.PbPrjInfo project = dialog.projectInfoList.get(position - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, project);

        holder.label.setText(buffer.toString());
      }
    }
    return convertView;
  }
}
