/*
 * Runs a search over a project's files and lets the user pick files from the results, then hands
 * the picks back to the file-selection screen. Callers start it through startFromPrjSearch, which
 * fills the static selectedFiles and originalFiles maps before launch, because the picks travel
 * through these fields and not the Intent. onCreate reads the extras, builds the views and creates
 * the API controller. A search button tap or a scroll to the list end sends a paged request
 * through mController. Results come back through the handler into fileList and are shown by
 * refreshList. The confirm button writes selectedFiles to ProjectFileSelActivity before
 * releaseResources clears the statics.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.ProjectApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgAttach;
import com.dranomex.gsk.core.packet.base.PbGsk.PbPrjBaseFile;
import com.dranomex.gsk.model.bean.MessageList;
import com.dranomex.gsk.model.bean.MessageRecord;
import com.dranomex.gsk.ui.activity.task.ProjectFileSelActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;
import com.dranomex.gsk.widget.SingleLayoutListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件/图片选择的搜索页面
 */
public class ProjectFileSelSearchActivity extends BaseActivity implements
		View.OnClickListener
{
	public static final String EXTRA_PROJECT_ID = "projectId";
	/** 搜索数据来源(普通搜索) **/
	public static final int SOURCE_NORMAL = 0;
	/** 搜索数据来源(项目文件选择) **/
	public static final int SOURCE_PRJ_SEARCH = 1;

	/**
	 * Copies a search hit into a project-file message, since search results arrive as generic
	 * message records whose fields carry file data. For example, receiver becomes the attachment
	 * name with HTML tags stripped, timestamp is cast to int for the size, summary becomes the
	 * URL, sender becomes the file id and extra becomes the tag.
	 */
	private Logger logger = Logger.getLogger(ProjectFileSelSearchActivity.class);
	private AppManager appManager;

	private ImageView backButton;
	private TextView searchButton;
	private LinearLayout searchLayout;
	private TextView searchTipText;
	private LinearLayout emptyLayout;
	private TextView emptyText;
	private RelativeLayout loadingLayout;
	private RelativeLayout contentLayout;

	/** 搜索框 **/
	SearchEditText searchEdit;

	/** 文件列表 **/
	SingleLayoutListView fileListView;

	/** 确定按钮布局 **/
	private LinearLayout confirmBar;
	/** 显示已选文件个数 **/
	private TextView selectedCountText;
	/** 确定已选文件 **/
	private TextView confirmButton;

	/** 项目ID **/
	String projectId;
	/** 图片最大选择数量 **/
	int imgMaxCount;
	/** 文件最大选择数量 **/
	int fileMaxCount;

	/** 输入法管理 **/
	InputMethodManager inputMethodManager;

	ProjectApi mController;
	private Handler mHandler;

	/** 是否为新发起的搜索 **/
	boolean isSearching = false;

	/** 数据来源 **/
	private int source;
	/** 文件列表适配器 **/
	ProjectFileAdapter mFileAdapter;

	/** 每一页的文件数量 **/
	int pageSize = 20;
	/** 当前页 **/
	int pageNum = 1;

	/** 已选文件 **/
	static Map<String, PbPrjBaseFile> selectedFiles = new HashMap<String, PbPrjBaseFile>();
	/** 原始的已选文件列表 **/
	static Map<String, PbPrjBaseFile> originalFiles = new HashMap<String, PbPrjBaseFile>();
	/** 搜索关键字 **/
	String keyword = "";

	/** 查询结果 **/
	MessageList fileList = new MessageList();

	/**
	 * 手动创建数据
	 * 
	 * @param fileRecord
	 *            搜索结果中的文件
	 */
	PbPrjBaseFile buildPrjBaseFile(MessageRecord fileRecord)
	{
		PbPrjBaseFile.Builder builder = PbPrjBaseFile.newBuilder();
		PbImMsgAttach.Builder bBuilder = PbImMsgAttach.newBuilder();
		bBuilder.setAttachName(Util.removeHtmlTag(fileRecord.getReceiver()))
				.setAttachPlaytime(fileRecord.getSequence())
				.setAttachSize((int) fileRecord.getTimestamp())
				.setAttachType(fileRecord.getReadCount())
				.setAttachUploadtime(fileRecord.getType())
				.setAttachUrl(fileRecord.getSummary());
		builder.setCreName(fileRecord.getSessionId())
				.setCreUin(fileRecord.getFlag()).setFid(fileRecord.getSender())
				.setJobType(fileRecord.getContent())
				.setTag(fileRecord.getExtra()).setBaseinfo(bBuilder.build());
		return builder.build();
	}

	/**
	 * 判断获得搜索结果是否还有下一页
	 * 
	 * @param records
	 *            最新获取结果
	 */
	boolean hasMoreFiles(List<MessageRecord> records)
	{
		// Returns true only when the latest page is non-empty and the server total, kept in
		// unreadCount, exceeds what is loaded. For example, a total of 45 with 40 loaded gives
		// true, and 45 loaded gives false. An empty page always ends paging, whatever the totals
		// say.
		if (records != null && !records.isEmpty())
		{
			int totalCount = fileList.getUnreadCount();
			int listCount = fileList.getRecords().size();
			if (totalCount > listCount)
			{
				return true;
			}
		}
		return false;
	}

	private void initHandler()
	{
		mHandler = new ProjectFileSelSearchHandler(this);
	}

	private void initViews()
	{
		backButton = (ImageView) findViewById(R.id.back_img);
		searchEdit = (SearchEditText) findViewById(R.id.search_edt);
		searchButton = (TextView) findViewById(R.id.btn_search);
		searchTipText = (TextView) findViewById(R.id.tip_text);
		fileListView = (SingleLayoutListView) findViewById(R.id.file_listview);
		emptyLayout = (LinearLayout) findViewById(R.id.search_empty_layout);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		contentLayout = (RelativeLayout) findViewById(R.id.btn_rlt);
		emptyText = (TextView) findViewById(R.id.empty_txt);

		confirmButton = (TextView) findViewById(R.id.btn_confirm);
		selectedCountText = (TextView) findViewById(R.id.already_select_txt);

		// The list stays hidden until refreshList has a non-zero total. Pull-to-refresh is off,
		// and more pages load on their own at the list end.
		fileListView.setVisibility(View.GONE);
		fileListView.setCanRefresh(false);
		fileListView.setAutoLoadMore(true);
		fileListView.setScrollToTopAfterRefresh(false);
		fileListView.setRefreshOnDataChange(false);

		mFileAdapter = new ProjectFileAdapter(fileList.getRecords(), this);
		// Mode 0 is plain browsing. Mode 1 is selection, and it also gets the shared selectedFiles
		// map so the adapter can read and change the picks. This branch needs source to be read
		// from the extras before initViews runs.
		if (source == SOURCE_NORMAL)
		{
			mFileAdapter.setMode(0);
		}
		else if (source == SOURCE_PRJ_SEARCH)
		{
			mFileAdapter.setMode(1);
			mFileAdapter.setUploadedFiles(selectedFiles);
		}
		fileListView.setListAdapter(mFileAdapter);

		searchLayout = (LinearLayout) findViewById(R.id.search_linearlayout);
		searchEdit.requestFocus();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		searchEdit.addTextChangedListener(new SearchKeywordWatcher(this));
		confirmBar = (LinearLayout) findViewById(R.id.confirm_bar);

		// 默认不显示确定条
		confirmBar.setVisibility(View.GONE);

		// The click handler follows the same source split: plain search hits go to one handler and
		// selection hits to another.
		if (source == SOURCE_NORMAL)
		{
			fileListView
					.setOnItemClickListener(new FileSelSearchItemClickListener(
							this));
		}
		// 选择文件
		else if (source == SOURCE_PRJ_SEARCH)
		{
			fileListView
					.setOnItemClickListener(new FileSelectItemClickListener(
							this));
		}
		fileListView.setOnLoadMoreListener(new SelSearchLoadMoreListener(this));
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		contentLayout.setVisibility(View.VISIBLE);

		searchEdit.addTextChangedListener(new SearchTextChangeWatcher(this));
	}

	/**
	 * 搜索按钮是否可用
	 */
	final void updateSearchButton()
	{
		// With an empty box, the search button is dimmed to 40% opacity and will not take taps.
		// Typing text brings back full opacity and tapping.
		if (searchEdit == null
				|| StringUtil.isEmpty(searchEdit.getText().toString()))
		{
			searchButton.setClickable(false);
			searchButton.setAlpha(0.4f);
		}
		else
		{
			searchButton.setClickable(true);
			searchButton.setAlpha(1f);
		}
	}

	/**
	 * 更新确定按钮状态
	 */
	final void updateConfirmBar()
	{
		// The count comes from the adapter, not from selectedFiles, so the bar matches what the
		// list shows as selected. The bar hides at zero, and the click listener is set again each
		// time the bar is shown.
		int selectCount = mFileAdapter.getUploadedCount();
		if (selectCount > 0)
		{
			confirmBar.setVisibility(View.VISIBLE);
			if (selectedCountText != null)
			{
				selectedCountText.setText(String.format(
						getString(R.string.selected), selectCount));
			}

			confirmButton.setText("确定");
			confirmButton.setOnClickListener(this);
		}
		else
		{
			confirmBar.setVisibility(View.GONE);
		}
	}

	/**
	 * 被选图片个数
	 */
	final int countImages()
	{
		// Attachment type 2 is counted as an image, and countFiles counts every other type, so
		// together the two split the non-null entries. If the static map has been cleared to null,
		// both return 0.
		int count = 0;
		if (selectedFiles != null)
		{
			for (String key : selectedFiles.keySet())
			{
				PbPrjBaseFile selectedFile = selectedFiles.get(key);
				if (selectedFile != null
						&& selectedFile.getBaseinfo().getAttachType() == 2)
				{
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * 被选文件个数
	 */
	final int countFiles()
	{
		int count = 0;
		if (selectedFiles != null)
		{
			for (String key : selectedFiles.keySet())
			{
				PbPrjBaseFile selectedFile = selectedFiles.get(key);
				if (selectedFile != null
						&& selectedFile.getBaseinfo().getAttachType() != 2)
				{
					count++;
				}
			}
		}
		return count;
	}

	private void releaseResources()
	{
		// Guarded by appManager and then clears it, so the body runs at most once per instance. It
		// nulls both static maps, and startFromPrjSearch makes new ones on the next launch.
		if (appManager != null)
		{
			appManager
					.finishActivityOfClass(ProjectFileSelSearchActivity.class);
			selectedFiles = null;
			originalFiles = null;
			appManager = null;
		}
	}

	/**
	 * 启动项目文件搜索Activity
	 * 
	 * @param context
	 *            上下文对象
	 * @param projectId
	 *            项目ID
	 * @param uploadedFiles
	 *            已上传的文件
	 * @param imgMaxCount
	 *            图片最大选择数量
	 * @param fileMaxCount
	 *            文件最大选择数量
	 */
	public static void startFromPrjSearch(Context context, String projectId,
			Map<String, PbPrjBaseFile> uploadedFiles, int imgMaxCount,
			int fileMaxCount)
	{
		// Does nothing without a context or a non-empty project id.
		if (context == null || StringUtil.isEmpty(projectId))
		{
			return;
		}

		Intent intent = new Intent(context, ProjectFileSelSearchActivity.class);
		intent.putExtra(EXTRA_PROJECT_ID, projectId);
		intent.putExtra("imgMaxCount", imgMaxCount);
		intent.putExtra("fileMaxCount", fileMaxCount);
		// Without this extra, onCreate falls back to SOURCE_NORMAL and the screen opens in browse
		// mode with no selection handling.
		intent.putExtra("source", SOURCE_PRJ_SEARCH);

		// 已选文件通过静态变量传递，不放入Intent
		if (selectedFiles == null)
		{
			selectedFiles = new HashMap<String, PbPrjBaseFile>();
		}
		else
		{
			selectedFiles.clear();
		}
		if (originalFiles == null)
		{
			originalFiles = new HashMap<String, PbPrjBaseFile>();
		}
		else
		{
			originalFiles.clear();
		}
		// Both maps get the caller's entries, but as separate maps. Adding or removing picks in
		// selectedFiles therefore leaves originalFiles holding the starting set.
		originalFiles.putAll(uploadedFiles);
		selectedFiles.putAll(uploadedFiles);

		context.startActivity(intent);
	}

	/**
	 * 刷新文件列表
	 * 
	 * @param hasNext
	 *            是否有下一页
	 */
	protected void refreshList(boolean hasNext)
	{
		// A total of zero shows the empty hint in place of the list. The load-more footer is
		// removed once no next page exists.
		int totalCount = fileList.getUnreadCount();
		loadingLayout.setVisibility(View.GONE);
		if (totalCount == 0)
		{
			fileListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyText.setText(getString(R.string.content_search_file_hint));
		}
		else
		{
			fileListView.setCanLoadMore(hasNext);
			fileListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}
		contentLayout.setVisibility(View.VISIBLE);
		if (!hasNext)
		{
			fileListView.removeFooterView(fileListView.loadMoreFooter);
		}
		// isSearching tells a new search apart from a load-more page. Only a load-more ends the
		// footer's loading state, and a new search just clears the flag.
		if (isSearching)
		{
			isSearching = false;
		}
		else
		{
			fileListView.onLoadMoreComplete();
		}
		mFileAdapter.notifyDataSetChanged();
		updateConfirmBar();
	}

	public boolean isTouchOutside(View v, MotionEvent event)
	{
		// Only counts when the focused view is an EditText. The touch is then tested against
		// searchLayout's window bounds with strict inequalities, so a touch exactly on the edge
		// counts as outside.
		if (v != null && (v instanceof EditText))
		{
			int[] location = { 0, 0 };
			searchLayout.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top
					+ searchLayout.getHeight(), right = left
					+ searchLayout.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// On finger-down outside the search area the soft keyboard is hidden, and the event is
		// still dispatched as usual. Other actions go straight to the window and fall back to
		// onTouchEvent when it does not consume them.
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			View v = getCurrentFocus();
			if (isTouchOutside(v, ev))
			{
				inputMethodManager.hideSoftInputFromWindow(
						searchEdit.getWindowToken(), 0);
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev))
		{
			return true;
		}
		return onTouchEvent(ev);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		// 后退
		case R.id.back_img:
		{
			releaseResources();
			finish();
			break;
		}
		// 执行搜索
		case R.id.btn_search:
		{
			// A trimmed empty keyword does nothing. A real search resets to page 1 and sets
			// isSearching, so refreshList treats the reply as a fresh result set.
			keyword = searchEdit.getText().toString().trim();
			if (!StringUtil.isEmpty(keyword))
			{
				inputMethodManager.hideSoftInputFromWindow(
						searchEdit.getWindowToken(), 0);
				ProgressUtil.showProgressDialog(ProjectFileSelSearchActivity.this, getString(R.string.searching));
				isSearching = true;
				pageNum = 1;
				mController.searchProjectFile(keyword, projectId, pageNum,
						pageSize);
			}
			break;
		}
		// 确认选择
		case R.id.btn_confirm:
		{
			// The picks must be handed over before releaseResources, because that call nulls the
			// static selectedFiles.
			if (appManager != null)
			{
				ProjectFileSelActivity prjFileSelActivity = (ProjectFileSelActivity) appManager
						.getActivity(ProjectFileSelActivity.class);
				if (prjFileSelActivity != null)
				{
					prjFileSelActivity.setSelectedFiles(selectedFiles);
				}
			}
			releaseResources();
			finish();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_fileselsearch);
		if (appManager == null)
		{
			appManager = AppManager.getAppManager();
		}
		appManager.addActivity(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			projectId = extras.getString(EXTRA_PROJECT_ID);
			source = extras.getInt("source", SOURCE_NORMAL);
			// A missing limit defaults to Integer.MAX_VALUE, which in effect means no cap.
			imgMaxCount = extras.getInt("imgMaxCount", Integer.MAX_VALUE);
			fileMaxCount = extras.getInt("fileMaxCount", Integer.MAX_VALUE);
			logger.debug("imgMaxCount=%s,fileMaxCount=%s", imgMaxCount, fileMaxCount);
		}

		initViews();
		updateSearchButton();
		// The handler must exist before the controller, since ProjectApi is built with it.
		// Searches only start from later clicks, after mController is set.
		initHandler();
		mController = new ProjectApi(mHandler);
	}
}
