/*
 * Lists offline knowledge items loaded from OfflineKnowledgeDao, with an empty placeholder, item
 * click listeners and a bottom delete bar. The host MyOfflineFileActivity switches selection mode
 * through setEditMode. The fragment reports back through setActionState, which hides the title
 * button whenever the list is empty. The delete bar shows the adapter's checked count, and its
 * button opens a confirm dialog whose listeners are given this fragment.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.model.bean.OfflineKnowledge;
import com.dranomex.gsk.model.db.OfflineKnowledgeDao;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.util.List;

public class OfflineKnowledgeFrag extends Fragment implements View.OnClickListener {
	// ! 编辑模式
	boolean editMode = true;
	private ImageView emptyIcon;
	private TextView emptyText, emptyHint;
	private ViewGroup emptyView, bottomBar;
	Logger logger = Logger.getLogger(OfflineKnowledgeFrag.class);
	// ! list view
	ListView listView;
	// ! the adapter for list
	OfflineKnowledgeAdapter adapter;
	/**
	 * This is the same list object the adapter renders, so changes to it show after
	 * notifyDataSetChanged.
	 */
	List<OfflineKnowledge> knowledgeList;
	private Button deleteButton;
	Dialog confirmDialog, deleteDialog;

	private void bindViews(final View view) {
		this.emptyView = (ViewGroup) view.findViewById(R.id.empty_view);
		this.emptyIcon = (ImageView) view.findViewById(R.id.empty_icon);
		this.emptyText = (TextView) view.findViewById(R.id.empty_text);
		// The layout's refresh_button serves as the hint view here and is hidden.
		this.emptyHint = (TextView) view.findViewById(R.id.refresh_button);

		this.emptyIcon.setImageResource(R.drawable.icon_empty_knowledge);
		this.emptyText.setText(this.getString(R.string.offline_knowledge_empty_text));
		this.emptyHint.setVisibility(View.GONE);
	}

	/**
	 * Always reports editable state true to the host, so after a refresh the title button is back
	 * on its action_edmode label, and hidden if the list is empty.
	 */
	final void refreshList() {
		this.adapter.notifyDataSetChanged();
		final FragmentActivity ctx = this.getActivity();
		if (ctx != null && ctx instanceof MyOfflineFileActivity) {
			final MyOfflineFileActivity activity = (MyOfflineFileActivity) ctx;
			if (this.knowledgeList == null || this.knowledgeList.isEmpty()) {
				this.showEmptyView();
				activity.setActionState(true, false);
			} else {
				activity.setActionState(true, true);
			}
		}
	}

	/**
	 * Needs listView and bottomBar, which onCreateView binds before it calls this.
	 */
	private void showEmptyView() {
		this.emptyView.setVisibility(View.VISIBLE);
		this.listView.setVisibility(View.GONE);
		this.bottomBar.setVisibility(View.GONE);
	}

	/**
	 * 更新删除状态 更新删除选中的个数
	 */
	final void updateDeleteButton() {
		// For example, 3 checked items set the label to 删除(3) and show the bar, while 0 hides the
		// bar.
		final int selected = this.adapter.getSelectedCount();
		if (selected > 0) {
			this.deleteButton.setText("删除(" + selected + ")");
			this.bottomBar.setVisibility(View.VISIBLE);
		} else {
			this.bottomBar.setVisibility(View.GONE);
		}
	}

	/**
	 * 根据列表是否为空更新编辑按钮
	 */
	private void updateFooter() {
		// Same host update as refreshList, without redrawing the list or showing the empty view.
		final FragmentActivity ctx = this.getActivity();
		if (ctx != null && ctx instanceof MyOfflineFileActivity) {
			final MyOfflineFileActivity activity = (MyOfflineFileActivity) ctx;
			if (this.isListEmpty()) {
				activity.setActionState(true, false);
			} else {
				activity.setActionState(true, true);
			}
		}
	}

	public void setEditMode(final boolean isEditable) {
		this.editMode = isEditable;
		// Switching to true hides the delete bar. The null checks let the host call this before
		// onCreateView has run.
		if (this.editMode && this.bottomBar != null) {
			this.bottomBar.setVisibility(View.GONE);
		}
		if (this.adapter != null) {
			this.adapter.setEditMode(this.editMode);
			// Every switch clears all checks, so the count restarts at 0 in either mode.
			this.adapter.clearSelection();
			this.adapter.notifyDataSetChanged();
		}
	}

	public boolean isListEmpty() {
		return this.knowledgeList == null || this.knowledgeList.isEmpty();
	}

	@Override
	public void onClick(final View item) {
		switch (item.getId()) {
			case R.id.offline_delete : {
				// Deletion waits for the dialog; both listeners receive this fragment to act on
				// the user's choice.
				this.confirmDialog = DialogUtil.showChoiceDialog(this.getActivity(), "确认删除所选离线知识吗？", "取消", "确认",
						new OfflineDeleteCancelListener(this), new OfflineDeleteConfirmListener(this));
			}
				break;

			default :
				break;
		}
	}

	/**
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
	 *      android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_offline_knowledge, container, false);
		this.listView = (ListView) view.findViewById(R.id.offline_listview);
		this.bottomBar = (ViewGroup) view.findViewById(R.id.offline_bottom);
		this.deleteButton = (Button) view.findViewById(R.id.offline_delete);
		this.deleteButton.setOnClickListener(this);

		this.bindViews(view);
		// ! init datas
		this.knowledgeList = OfflineKnowledgeDao.getInstance().queryAll();
		// ! show the empty view
		if (this.knowledgeList == null || this.knowledgeList.isEmpty()) {
			// With an empty list the placeholder replaces the list and the delete bar.
			this.showEmptyView();
		}
		// The adapter starts with editMode true, matching the fragment's default, so checkboxes
		// start hidden.
		this.adapter = new OfflineKnowledgeAdapter(this.getActivity(), this.knowledgeList, true);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemLongClickListener(new OfflineItemLongClickListener(this));
		this.listView.setOnItemClickListener(new OfflineItemClickListener(this));
		// 列表为空时隐藏编辑按钮
		if (this.isListEmpty()) {
			// Hides the host's title button when there is nothing to edit; a host other than
			// MyOfflineFileActivity is left alone.
			final FragmentActivity ctx = this.getActivity();
			if (ctx != null && ctx instanceof MyOfflineFileActivity) {
				final MyOfflineFileActivity activity = (MyOfflineFileActivity) ctx;
				activity.setActionState(true, false);
			}
		}
		return view;
	}

}
