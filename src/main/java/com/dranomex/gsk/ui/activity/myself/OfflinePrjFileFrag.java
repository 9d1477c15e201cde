/*
 * Builds the offline project file list from the local database and manages the list, the empty
 * state and the bottom delete bar around it. onCreateView first loads project names by id, then
 * wraps each stored file info in an item, labels it with a group name and hands the list to
 * OfflinePrjFileAdapter. updateDeleteButton sizes the delete bar from the adapter's counter, while
 * refreshList redraws rows and reports emptiness to a hosting MyOfflineFileActivity. setSelectAll
 * switches the adapter mode and wipes every selection.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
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
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.PrjFileInfo;
import com.dranomex.gsk.model.bean.PrjFileItem;
import com.dranomex.gsk.model.bean.PrjInfo;
import com.dranomex.gsk.model.db.PrjFileInfoDao;
import com.dranomex.gsk.model.db.PrjInfoDao;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflinePrjFileFrag extends Fragment implements android.view.View.OnClickListener
{
	OfflinePrjFileAdapter adapter;
	ListView fileList;
	List<PrjFileItem> files;
	private ViewGroup emptyView;
	private ImageView emptyIcon;
	private TextView emptyText;
	private TextView emptyHint;
	private ViewGroup bottomBar;
	private Button deleteButton;
	Dialog deleteDialog;
	Logger logger = Logger.getLogger(OfflineKnowledgeFrag.class);
	Dialog progressDialog;
	/**
	 * Mirrors the adapter's edit mode; starts true to match the adapter created in onCreateView.
	 */
	boolean selectAllMode = true;
	/**
	 * Project id to project name, filled before the file list is built so group labels can be
	 * looked up.
	 */
	private Map<String, String> appTypeNames = new HashMap<String, String>();
	private FileSelectCallback selectCallback = new SelectCallbackImpl(this);
	private FileDataCallback dataCallback = new DataCallbackImpl(this);

	private void showEmptyView()
	{
		emptyView.setVisibility(View.VISIBLE);
		fileList.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
	}

	/**
	 * Only a hosting MyOfflineFileActivity is told the state; an empty list also switches to the
	 * empty view, while a non-empty one leaves visibility as it is.
	 */
	final void refreshList()
	{
		adapter.notifyDataSetChanged();
		FragmentActivity activity=getActivity();
		if (activity != null && activity instanceof MyOfflineFileActivity)
		{
			MyOfflineFileActivity offlineActivity=(MyOfflineFileActivity)activity;
			if (files == null || files.isEmpty())
			{
				showEmptyView();
				offlineActivity.setActionState(true, false);
			}
			else
			{
				offlineActivity.setActionState(true, true);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_offline_files, container, false);
		fileList = (ListView)view.findViewById(R.id.temp_file_list);
		bottomBar = (ViewGroup)view.findViewById(R.id.alert_bottom_layout);
		deleteButton = (Button)view.findViewById(R.id.delete);
		deleteButton.setOnClickListener(this);
		emptyView = (ViewGroup)view.findViewById(R.id.alert_empty_layout);
		emptyIcon = (ImageView)view.findViewById(R.id.wiki_empty_icon);
		emptyText = (TextView)view.findViewById(R.id.empty_text);
		emptyHint = (TextView)view.findViewById(R.id.empty_hint);
		emptyIcon.setImageResource(R.drawable.no_content_icon);
		emptyText.setText(getString(R.string.offline_hint2));
		emptyHint.setVisibility(View.GONE);
		// Must run before the loop below, which reads these names.
		loadAppTypeNames();
		files = new ArrayList<PrjFileItem>();

		List<PrjFileInfo> fileInfos = PrjFileInfoDao.getInstance().queryAll();
		if (fileInfos != null)
		{
			List<PrjFileItem> thirdPartyItems = new ArrayList<PrjFileItem>();
			for (PrjFileInfo fileInfo : fileInfos)
			{
				PrjFileItem item = new PrjFileItem();
				item.setSelected(false);
				item.setFileInfo(fileInfo);
				PbGsk.PbPrjBaseFile pbPrjBaseFile = item.getFileInfo().getFile();
				if (pbPrjBaseFile != null)
				{
					// Files with an app type other than 0 or 1 take their own app type name as
					// label and are collected apart, so they end up after all other files.
					if (pbPrjBaseFile.hasAppType() && pbPrjBaseFile.getAppType() != 0
							&& pbPrjBaseFile.getAppType() != 1)
					{
						item.setGroupName(pbPrjBaseFile.getAppTypeName());
						thirdPartyItems.add(item);
					}
					else
					{
						// Other files prefer the stored project name and fall back to the file's
						// app type name when that is empty.
						String appTypeName = appTypeNames.get(fileInfo.getPrjId());
						if (StringUtil.isEmpty(appTypeName))
						{
							appTypeName = pbPrjBaseFile.getAppTypeName();
						}
						item.setGroupName(appTypeName);
						files.add(item);
					}
				}
				else
				{
					// Files without a base file are logged and left out of the list.
					logger.debug("msg=%s", "pbPrjBaseFile is null");
				}
			}
			files.addAll(thirdPartyItems);
		}
		if (files == null || files.isEmpty())
		{
			showEmptyView();
		}
		// Edit mode starts true, so check boxes stay hidden until setSelectAll(false).
		adapter = new OfflinePrjFileAdapter(getActivity(), files, true, selectCallback, dataCallback);
		fileList.setAdapter(adapter);
		return view;
	}

	private void loadAppTypeNames()
	{
		List<PrjInfo> projectInfos = PrjInfoDao.getInstance().queryAll();
		if (projectInfos != null)
		{
			for (PrjInfo projectInfo : projectInfos)
			{
				appTypeNames.put(projectInfo.getPrjId(), projectInfo.getPrjName());
			}
		}
	}

	final void updateDeleteButton()
	{
		int selectedCount = adapter.getSelectedCount();
		// E.g. three selected items put 3 in parentheses on the button and show the bar; zero
		// hides it.
		if (selectedCount > 0)
		{
			deleteButton.setText("删除(" + selectedCount + ")");
			bottomBar.setVisibility(View.VISIBLE);
		}
		else
		{
			bottomBar.setVisibility(View.GONE);
		}
	}

	public void setSelectAll(boolean isSelectedAll)
	{
		selectAllMode = isSelectedAll;
		if (selectAllMode)
		{
			bottomBar.setVisibility(View.GONE);
		}
		if (adapter != null)
		{
			adapter.setEditMode(selectAllMode);
			// Rebuilding the index clears every item's flag and the counter, so each mode switch
			// starts with nothing selected.
			adapter.rebuildIndex();
			adapter.notifyDataSetChanged();
		}
	}

	public boolean isFileListEmpty()
	{
		return files == null || files.isEmpty();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		    case R.id.delete :
			{
				// The dialog is kept in deleteDialog; each choice is handled by one of the two
				// listener objects built with this fragment.
				deleteDialog = DialogUtil.showChoiceDialog(getActivity(), "确认删除所选项目文件吗？", "取消", "确认",
						new DeleteCancelListener(this), new DeleteConfirmListener(this));
				break;
			}
			default :
			{
				break;
			}
		}
	}
}
