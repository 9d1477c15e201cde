package com.dranomex.gsk.ui.adapter.chatgroup;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;

import java.util.List;

/**
 * Rows of the group message settings: each group with a "block messages" switch (is_screen),
 * sent through netApi (replies to the activity's handler).
 */
public class GroupMessageSettingAdapter extends BaseAdapter {

	private Activity activity;
	private List<PbCltGroupItem> groups;
	GSKNetApi netApi;
	/** The group whose switch changed last; ScreenSwitchListener sends it. */
	String groupId;

	public GroupMessageSettingAdapter(Activity activity, List<PbCltGroupItem> groups, Handler handler) {
		this.activity = activity;
		this.groups = groups;
		this.netApi = new GSKNetApi(handler);
	}

	@Override
	public int getCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_group_message_setting, null);
		}
		PbCltGroupItem group = groups.get(position);
		// the group as GSKData holds it now: the reply to a switch change replaces it there
		PbCltGroupItem current = GSKData.getInstance().imGroups.get(group.getGroupId());
		ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
		TextView name = (TextView) convertView.findViewById(R.id.title);
		ToggleButton screenSwitch = (ToggleButton) convertView.findViewById(R.id.notify_toggle);
		name.setText(StringUtil.subStringForName(group.getGroupName(), 10));
		SelectGroupAdapter.setGroupAvatar(activity, avatar, group);
		// The listener is detached while the stored state is shown, so binding sends nothing.
		screenSwitch.setOnCheckedChangeListener(null);
		screenSwitch.setChecked((current == null ? group : current).getIsScreen() == 1);
		screenSwitch.setTag(group.getGroupId());
		screenSwitch.setOnCheckedChangeListener(new ScreenSwitchListener(this));
		return convertView;
	}
}
