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

/**
 * Debug list whose rows depend on viewType. Most types show a "total num" header row, followed by
 * one row per element of the matching list in the dialog.
 */
class DebugListAdapter extends BaseAdapter {
  final DebugDialog dialog;
  private int viewType;
  private StringPair source;

  public DebugListAdapter(DebugDialog paramDebugDialog, int paramView) {
    super();
    this.dialog = paramDebugDialog;
    this.viewType = paramView;
  }

  /**
   * The three-argument form supplies the pair shown by type 13; the two-argument form leaves
   * source null.
   */
  public DebugListAdapter(DebugDialog paramDebugDialog, int paramStringPair, StringPair arg3)
  {
    this(paramDebugDialog, paramStringPair);
    this.source = arg3;
  }

  // List types get an extra first row showing the total
  @Override
  public int getCount() {
    // Any viewType not listed here gives 0 rows.
    int i = 0;
    switch (viewType) {
    case 14:
      // Types 14 and 15 have no header row, so their row count is just the list size.
      i = dialog.sizeItems.size();
      break;
    case 15:
      i = dialog.configItems.size();
      break;
    // Types 1 and 13 always show exactly one row.
    case 1:
      i = 1;
      break;
    case 13:
      i = 1;
      break;
    case 2:
      // Header plus list: 3 friends give 4 rows.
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
  public Object getItem(int paramInt) {
    // There are no item objects; each row's data is read straight from the dialog's lists.
    return null;
  }

  @Override
  public long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ViewHolder localViewHolder;
    // Views are recycled, so each row gets a holder once and later calls reuse it from the tag.
    if (paramView == null) {
      localViewHolder = new ViewHolder(this);
      paramView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_list_item, null);
      localViewHolder.container = (RelativeLayout) paramView.findViewById(R.id.container);
      localViewHolder.label = ((TextView)paramView.findViewById(R.id.label));
      paramView.setTag(localViewHolder);
    } else {
      localViewHolder = (ViewHolder)paramView.getTag();
    }
    // The visibility and click listener are reset on every call, so a recycled row never keeps a
    // listener from an earlier row.
    localViewHolder.container.setVisibility(View.VISIBLE);
    localViewHolder.container.setOnClickListener(null);
    if (viewType == 1) {
      // Writes every field the user info reports through getAllFields, one "fullName : value" line
      // per field.
      Map<Descriptors.FieldDescriptor, Object> allFields = GSKData.getInstance().getUser().getInfo().getAllFields();
      StringBuffer buffer = new StringBuffer();
      for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : allFields.entrySet()) {
        buffer.append(entry.getKey().getFullName() + " : " +
            entry.getValue().toString());
        buffer.append("\n");
      }
      localViewHolder.label.setText(buffer.toString());
    }
    else if (viewType == 2) {
      // Row 0 is the header. Data row n shows list element n - 1, so row 2 shows
      // friendList.get(1).
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.friendList.size());
      } else {
        PbGsk.PbUserFriend localPbUserFriend = dialog.friendList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbUserFriend);
        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 3) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.groupList.size());
      } else {
        PbGsk.PbCltGroupItem localPbCltGroupItem = dialog.groupList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbCltGroupItem);
        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 4) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.userList.size());
      } else {
        PbGsk.PbUserInfo localPbUserInfo = dialog.userList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbUserInfo);
        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 5) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.sessionList.size());
      } else {
        ChatMessage localChatMessage = dialog.sessionList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer().append("name: " +
            localChatMessage.getGroupId() + "\n").append("targetId: " +
            localChatMessage.getLocalPath() + "\n").append("createTime: " +
            localChatMessage.getTimestamp() + "\n").append("content: " +
            localChatMessage.getContent() + "\n").append("friendAvatar: " +
            localChatMessage.getSessionId() + "\n").append("sessionType: " +
            localChatMessage.getMsgSeq() + "\n").append("isRead: " +
            localChatMessage.getPicHeight() + "\n").append("unReadCount: " +
            localChatMessage.getDuration() + "\n").append("msgId: " +
            localChatMessage.getMsgId() + "\n").append("status: " +
            localChatMessage.getFileSize() + "\n").append("sortOrder: " +
            localChatMessage.getPicSize() + "\n");

        localViewHolder.label.setText(buffer.toString());
        // Only session rows are clickable; each one opens a menu for its message.
        localViewHolder.container.setOnClickListener(new MenuClickListener(this, localChatMessage));
      }
    }
    else if (viewType == 6) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.imSessionList.size());
      } else {
        ChatMessage localChatMessage = dialog.imSessionList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer().append("msgid: " +
            localChatMessage.getMsgId() + "\n").append("content: " +
            localChatMessage.getContent() + "\n").append("savePath: " +
            localChatMessage.getMediaUrl() + "\n").append("readStatus: " +
            localChatMessage.getRetryCount() + "\n").append("friendAvatar: " +
            localChatMessage.getSessionId() + "\n").append("friendName: " +
            localChatMessage.getGroupId() + "\n").append("playtime: " +
            localChatMessage.getUnread() + "\n").append("msgType: " +
            localChatMessage.getStatus() + "\n").append("createTime: " +
            localChatMessage.getTimestamp() + "\n").append("loadState: " +
            localChatMessage.getLoadState() + "\n").append("seqid: " +
            localChatMessage.getReadState() + "\n").append("targetId: " +
            localChatMessage.getLocalPath() + "\n").append("timeStatus: " +
            localChatMessage.getPicWidth() + "\n").append("msgurl: " +
            localChatMessage.getFileUrl() + "\n").append("msgfromUserid: " +
            localChatMessage.getSenderName() + "\n");

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 7) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.imMsgList.size());
      } else {
        PbGsk.PbImMsgItem localPbImMsgItem = dialog.imMsgList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbImMsgItem);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 8) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.requestLogList.size());
      } else {
        StringPair localStringPair = dialog.requestLogList.get(paramInt - 1);
        localViewHolder.label.setText(localStringPair.first);
        // Clicking a request log row opens that pair in its own list.
        localViewHolder.container.setOnClickListener(new ShowListClickListener(this, localStringPair));
      }
    }
    else if (viewType == 9) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.recommendList.size());
      } else {
        PbGsk.PbUserRecommendFriend localPbUserRecommendFriend = dialog.recommendList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbUserRecommendFriend);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 10) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.taskList.size());
      } else {
        PbGsk.PbPrjTask localPbPrjTask = dialog.taskList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbPrjTask);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 11) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.projectList.size());
      } else {
        PbGsk.PbPrjInfo localPbPrjInfo = dialog.projectList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbPrjInfo);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 12) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.detailList.size());
      } else {
        PbGsk.PbPrjDetails localPbPrjDetails = dialog.detailList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbPrjDetails);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    else if (viewType == 13) {
      // This type needs the three-argument constructor, since it reads source.
      localViewHolder.label.setText(String.format("%s\n%s", source.first,
          source.second));
    } else if (viewType == 14) {
      // Types 14 and 15 have no header, so the row index is the list index.
      DebugItem localSizeItem = dialog.sizeItems.get(paramInt);
      localViewHolder.label.setText(String.format("%s %d", localSizeItem.name,
          Integer.valueOf(localSizeItem.index)));
    } else if (viewType == 15) {
      DebugInfo localConfigItem = dialog.configItems.get(paramInt);
      localViewHolder.label.setText(String.format("%s: %s", localConfigItem.title,
          localConfigItem.message));
    } else if (viewType == 16) {
      if (paramInt == 0) {
        localViewHolder.label.setText("total num:" +
            dialog.projectInfoList.size());
      } else {
        PbGsk.PbPrjInfo localPbPrjInfo = dialog.projectInfoList.get(paramInt - 1);
        StringBuffer buffer = new StringBuffer();
        CommonUtil.buildStringBuffer(buffer, localPbPrjInfo);

        localViewHolder.label.setText(buffer.toString());
      }
    }
    return paramView;
  }
}
