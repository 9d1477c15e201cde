/*
 * Turns a toggle into a group setting request. The button's tag supplies the group id, which is
 * stored on the adapter. modifyGroupInfo is then sent as key/value pairs with the current uid and
 * is_screen set to 1 when checked or 0 when unchecked.
 */
package com.dranomex.gsk.ui.adapter.chatgroup;

import android.widget.CompoundButton;

import com.dranomex.gsk.config.SysConstant;

class ScreenSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final GroupMessageSettingAdapter adapter;

  ScreenSwitchListener(GroupMessageSettingAdapter paramGroupMessageSettingAdapter)
  {
    this.adapter = paramGroupMessageSettingAdapter;
  }

  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // The tag must be a String, or the cast throws ClassCastException. Every row shares the one
    // groupId field on the adapter.
    this.adapter.groupId = (String) paramCompoundButton.getTag();
    if (paramBoolean)
      this.adapter.netApi.modifyGroupInfo(new String[] { "uid", SysConstant.currentUid + "", 
	  "groupId", this.adapter.groupId, "is_screen", "1" });
    else
      this.adapter.netApi.modifyGroupInfo(new String[] { "uid", SysConstant.currentUid + "", 
	  "groupId", this.adapter.groupId, "is_screen", "0" });
  }
}
