/*
 * Binds a list of call records to list rows, inflating each row once and reusing it through a view
 * holder kept in the row's tag. For each record the call type picks which party is shown. Type 0
 * (incoming) shows the caller and type 1 (outgoing) shows the callee, each with its own arrow
 * icon, status label and text colours. When highlight mode is on, the chosen name is then redrawn
 * with the search text highlighted. Callers may change the public records, highlightMode and
 * highlightText fields directly, and getView reads them each time a row is drawn.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.call.CallRecord;
import com.dranomex.gsk.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录适配器.
 */
public class CallRecordAdapter extends BaseAdapter {

	Context context;
	/**
	 * Backing list read by getCount, getItem and getView; the constructor replaces this default
	 * with the caller's list reference.
	 */
	public List<CallRecord> records = new ArrayList<CallRecord>();
	/**
	 * Checked on every getView call, so toggling it takes effect the next time rows are redrawn.
	 */
	public boolean highlightMode = false;// 高亮模式
	public String highlightText = "";// 高亮的文本，即搜索的文本

	/**
	 * Instantiates a new call record adapter.
	 *
	 * @param context
	 *            the context
	 * @param records
	 *            the records
	 */
	public CallRecordAdapter(Context context, List<CallRecord> records) {
		this.context = context;
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Each call resets name, status text, icon and colours for the record type, because a recycled
	 * row still carries the previous record's values.
	 */
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		CallRecord record = records.get(position);

		// The holder is created only when a new row is inflated; a recycled row supplies its
		// holder through getTag.
		CallRecordViewHolder callRecordViewHolder = null;

		// 判断是否已经创建view
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.call_record_list_item, viewGroup, false);
			callRecordViewHolder = new CallRecordViewHolder();
			callRecordViewHolder.layout = (RelativeLayout) view
					.findViewById(R.id.rl_call_record);
			callRecordViewHolder.avatar = (ImageView) view
					.findViewById(R.id.user_portrait);
			callRecordViewHolder.nameText = (TextView) view
					.findViewById(R.id.result_name);
			callRecordViewHolder.statusText = (TextView) view
					.findViewById(R.id.txt_for_btn1);
			callRecordViewHolder.timeText = (TextView) view
					.findViewById(R.id.tv_call_time);
			view.setTag(callRecordViewHolder);
		} else {
			callRecordViewHolder = (CallRecordViewHolder) view.getTag();
		}

		// If the call type is neither 0 nor 1, no branch runs, path stays empty and the avatar
		// load below is skipped.
		String path = "";
		// 0: 呼入, 1: 呼出
		if (record.getCallType() == 0) {
			path = StringUtil.getHeadAvatarUrl(record.getCallerId());

			// The name falls back in order: friend display name, then the caller name stored in
			// the record, then "未知".
			String name = GSKData.getInstance().getFriendDisplayName(record.getCallerId());
			if (StringUtil.isEmpty(name)) {
				if (StringUtil.isEmpty(record.getCallerName())) {
					callRecordViewHolder.nameText.setText("未知");
				} else {
					callRecordViewHolder.nameText.setText(record.getCallerName());
				}
			} else {
				callRecordViewHolder.nameText.setText(name);
			}
			Drawable dra = context.getResources().getDrawable(
					R.drawable.income);
			// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
			dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
			callRecordViewHolder.statusText.setCompoundDrawables(dra, null,
					null, null);
			callRecordViewHolder.statusText.setCompoundDrawablePadding(10);

			// Status 0 marks a missed incoming call and shows it in grey; any other status is
			// labelled 呼入 in black.
			if (record.getStatus() == 0) {
				callRecordViewHolder.statusText.setText("未接");
				callRecordViewHolder.nameText.setTextColor(context
						.getResources().getColor(R.color.gray));
				callRecordViewHolder.statusText.setTextColor(context
						.getResources().getColor(R.color.gray));
			} else {
				callRecordViewHolder.statusText.setText("呼入");
				callRecordViewHolder.nameText.setTextColor(context
						.getResources().getColor(R.color.black));
				callRecordViewHolder.statusText.setTextColor(context
						.getResources().getColor(R.color.black));
			}

		} else if (record.getCallType() == 1) {
			path = StringUtil.getHeadAvatarUrl(record.getCalleeId());

			String name = GSKData.getInstance().getFriendDisplayName(record.getCalleeId());
			if (StringUtil.isEmpty(name)) {
				if (StringUtil.isEmpty(record.getCalleeName())) {
					callRecordViewHolder.nameText.setText("未知");
				} else {
					callRecordViewHolder.nameText.setText(record.getCalleeName());
				}
			} else {
				callRecordViewHolder.nameText.setText(name);
			}
			Drawable dra = context.getResources().getDrawable(
					R.drawable.outgoing);
			// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
			dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
			callRecordViewHolder.statusText.setCompoundDrawables(dra, null,
					null, null);
			callRecordViewHolder.statusText.setCompoundDrawablePadding(10);

			callRecordViewHolder.statusText.setText("呼出");
			callRecordViewHolder.statusText.setTextColor(context.getResources()
					.getColor(R.color.black));
			callRecordViewHolder.nameText.setTextColor(context.getResources()
					.getColor(R.color.black));
		}

		// Runs after the name is chosen, so the highlight wraps whatever text the branch above
		// set, and it forces black over the grey used for missed calls.
		if (highlightMode) {
			callRecordViewHolder.nameText.setTextColor(context.getResources()
					.getColor(R.color.black));

			SpannableString sString = IMUIHelper.setTextViewCharHilighted(
					callRecordViewHolder.nameText.getText().toString(),
					highlightText);
			callRecordViewHolder.nameText.setText(sString);
		}

		// The avatar is set only when a path was produced.
		if (!TextUtils.isEmpty(path)) {
			IMUIHelper.setEntityImageViewAvatar(callRecordViewHolder.avatar,
					path, 0);
		}

		// 通信记录条目的头像点击事件
		callRecordViewHolder.avatar
				.setOnClickListener(new CallRecordClickListener(this, record));

		// 通信时间
		callRecordViewHolder.timeText.setText(DateUtil.getTimeDisplay((DateUtil
				.getDate((Long) record.getTime()))));

		return view;
	}

}
