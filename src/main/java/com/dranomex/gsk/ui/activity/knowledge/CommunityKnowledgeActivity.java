/*
 * Shows norm content categories in a grid as the community knowledge page. Each onResume calls
 * loadData, which parses a per-user cache file if it is under 24 hours old. Otherwise, or if
 * parsing fails, it asks NormContentApi to load standards, with results delivered through
 * CommunityKnowledgeHandler. Parsed lists are padded with a shared placeholder bean to a multiple
 * of three, and the adapter draws placeholders blank and unclickable. The header search icon and
 * the search bar both open NormCraftSearchActivity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.IMUIHelper;

/**
 * 
 * 知识页面
 *
 */
public class CommunityKnowledgeActivity extends BaseActivity implements View.OnClickListener {
	Logger logger = Logger.getLogger(CommunityKnowledgeActivity.class);
    GridView gridView;
    CommunityKnowledgeAdapter adapter;
    LinearLayout listLayout;
    private LinearLayout searchLayout;
    private TextView titleView;
    private ImageView searchIcon;
    private AppManager appManager;
    Context context;
    /**
     * offset and limit are passed unchanged to parseNormContentTree.
     */
    int offset = 0;
    int limit = 1;
    List<NormContentBean> normContents;
    /**
     * One shared instance that may appear several times in normContents; onCreate gives it type 0
     * so the adapter treats it as empty.
     */
    NormContentBean placeholderBean;
    /**
     * Created in initHandler, and it must exist before requestNormContent because NormContentApi
     * is built with it.
     */
    private Handler handler;
    
    File cacheFile;
    String cacheFileName = "gskNorm.txt";
    String fileContent;
    
	private NormContentApi api;

	/**
	 * Built at construction so the placeholder exists before onCreate sets its type.
	 */
	public CommunityKnowledgeActivity() {
        placeholderBean = new NormContentBean();
    }

    private void initViews() {
    	gridView = (GridView) findViewById(R.id.gridView);
    	listLayout = (LinearLayout) findViewById(R.id.ll_list);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        titleView = (TextView) findViewById(R.id.header_tv_title);
        
        titleView.setText(getString(R.string.S27));
        
        searchLayout.setOnClickListener(this);
        
        searchIcon = (ImageView) findViewById(R.id.header_tv_icon_two);
        searchIcon.setOnClickListener(this);
        
        // Publishes the search icon through a static field of CommonUtil for use outside this
        // activity.
        CommonUtil.secondImageView = searchIcon;
        
        gridView.setOnItemClickListener(new CommunityKnowledgeItemClickListener(this));
    }
    
    private void loadData() {
    	ProgressUtil.showProgressDialog(this, getString(R.string.A33));
    	String filePath = FileUtil.sdCardPath + "GSK" + File.separator + SysConstant.currentUid + "/normContent/"
    			+ cacheFileName;
    	// The cache path depends on SysConstant.currentUid, so each user has a separate cache
    	// file.
    	cacheFile = new File(filePath);
    	if (!cacheFile.exists()) { 
			// No cache file yet, so the data comes from the network.
			requestNormContent();
		} else {
			//获取文件上次修改的时间
			long lastModifyTime = cacheFile.lastModified();
			//当前时间
			long currentTime = System.currentTimeMillis();
			// Example: a file written 10 hours ago gives 36,000,000 ms, below the 86,400,000 ms
			// limit, so the cache is used; at 30 hours it is reloaded. A file time in the future
			// gives a negative diff and also counts as fresh.
			long diff = currentTime - lastModifyTime;
			//过期时间(24小时)
			long expireTime = 24*60*60*1000;
			if (diff < expireTime) {
				//读取数据
				fileContent = FileUtil.read(cacheFileName);
				boolean error = false;
		        try {
		            normContents = JsonParse.getJsonParse().parseNormContentTree(fileContent, offset, limit);
		            //在gridview中显示
		            padListToThreeColumns();
		            
		            // The grid adapter is rebuilt on every successful cache load, so each resume
		            // shows the freshly parsed list.
		            adapter = new CommunityKnowledgeAdapter(context, normContents);
		            gridView.setAdapter(adapter);
		            ProgressUtil.dismissProgressDialog();
		        } catch (JSONException e) {
		            logger.debug("解析分类信息错误，error = %s", e);
		            error = true;
		            ProgressUtil.dismissProgressDialog();
		        }
		        if (error) {
		        	requestNormContent();
		        }
			} else {
				requestNormContent();
			}
		}
    }
	
	public void setTitleBar(Activity activity, String title) {
    }
	
	/**
	 * Shows or hides the footer layout of MainTabActivity, found through AppManager; both branches
	 * skip the change when the footer is not found.
	 */
	public void setTabBarVisible(boolean visible) {
        RelativeLayout mTabHost = (RelativeLayout)((MainTabActivity)appManager.getActivity(MainTabActivity.class)).findViewById(R.id.footer_layout);
        if (!visible) {
            if (mTabHost != null) {
                mTabHost.setVisibility(View.GONE);
            }
        } else if (mTabHost != null) {
            mTabHost.setVisibility(View.VISIBLE);
        }
    }
	
    @SuppressLint("HandlerLeak")
	public void initHandler() {
    	handler = new CommunityKnowledgeHandler(this);
    }
    
    /**
     * 功能：请求加载分类信息
     */
    public void requestNormContent() {
    	api = new NormContentApi(handler);
        ProgressUtil.showProgressDialog(this, getResources().getString(R.string.S25));
        api.loadStandards();
    }
    
    /**
     * 用于图形样式布局时，填补为0的空值，补齐3的倍数
     */
    public void padListToThreeColumns() {
    	if (normContents == null || normContents.isEmpty()) {
    		return;
    	}
    	
        int size = normContents.size();
        int remainder = size % 3;
        if (remainder != 0) {
			int num = 3 - remainder;
			for (int i = 0; i < num; i++) {
				normContents.add(placeholderBean);
			}
		}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.craft_layout);
        
        context = this;
        
        if (appManager == null) {
			appManager = AppManager.getAppManager();
		}
        appManager.addActivity(this);
        
        initViews();
        // Type 0 makes the adapter draw the placeholder blank and disable it.
        placeholderBean.setType(0);
        initHandler();
        setTitleBar(this, "");
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	Logger.getLogger(CommunityKnowledgeActivity.class).info("onResume");
    	// Loading on every resume means returning to the page refreshes from the cache or the
    	// network.
    	loadData();
    }

	@Override
	public void onWindowFocusChanged(boolean focused) {
		super.onWindowFocusChanged(focused);
	}

	@Override
	public void onClick(View v) {
		// Both targets open search, but only the search bar sets isSearchPending before starting
		// it.
		switch (v.getId()) {
		case R.id.header_tv_icon_two:
		case R.id.ll_search:
			if (v.getId() == R.id.ll_search) {
				NormCraftSearchActivity.isSearchPending = true;
			}
			startActivity(new Intent(this, NormCraftSearchActivity.class));
			
			break;
		default:
			break;
		}
	}

	/**
	 * Keeps the list it is given, placeholders included, so getCount is always a multiple of three
	 * after padding.
	 */
	class CommunityKnowledgeAdapter extends BaseAdapter {
	    final CommunityKnowledgeActivity activity;
	    Context context;
	    private LayoutInflater inflater;
	    private List<NormContentBean> items;

	    public CommunityKnowledgeAdapter(Context context, List<NormContentBean> items) {
	        super();
	        this.activity = CommunityKnowledgeActivity.this;
	        this.context = context;
	        this.items = items;
	        inflater = LayoutInflater.from(context);
	    }

	    @Override
	    public int getCount() {
	    	return items.size();
	    }
    
	    @Override
	    public Object getItem(int position) {
	        return this.items.get(position);
	    }
    
	    @Override
	    public long getItemId(int position) {
	        return (long) position;
	    }
    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	View retView = null;
	    	// With an empty list no row view is built and null is returned.
	    	if (getCount() == 0) {
				return retView;
			}
    	
	        View view;
	        ViewHolder holder;
	        // Recycles convertView; the ViewHolder kept in its tag spares repeated findViewById
	        // calls.
	        if (convertView == null) {
	            View view2 = inflater.inflate(R.layout.craft_list_item, null);
	            holder = new ViewHolder(this);
	            holder.nameView = (TextView) view2.findViewById(R.id.name);
	            holder.avatarView = (ImageView) view2.findViewById(R.id.avatar);
	            view2.setTag(holder);
	            view = view2;
	        } else {
	            View view3 = convertView;
	            holder = (ViewHolder) convertView.getTag();
	            view = view3;
	        }
        
	        // Items with type 0 or less are shown blank.
	        if (this.items.get(position).getType() > 0) {
	            String name = this.items.get(position).getName();
	            // The name is shortened with subStringForName and a limit of 8 to fit the cell.
	            holder.nameView.setText(StringUtil.subStringForName(name, 8));
	            // The item's text field holds the avatar image URL; an empty one clears the image
	            // instead.
	            String url = this.items.get(position).getText();
	            if (!TextUtils.isEmpty(url)) {
	                IMUIHelper.setEntityImageViewAvatar(holder.avatarView, url, -2);
	            } else {
	                holder.avatarView.setImageDrawable(null);
	            }
	            // The avatar of the ninth cell is stored in CommonUtil.pendingImageView, and a
	            // global layout listener is attached, only while that field is still null, so this
	            // happens once.
	            if (position == 8 && CommonUtil.pendingImageView == null) {
	                CommonUtil.pendingImageView = holder.avatarView;
	                CommonUtil.pendingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new CommunityGuideLayoutListener(this));
	            }
	        } else {
	            // Placeholders clear both views so a recycled cell does not keep an earlier item's
	            // name or image.
	            holder.nameView.setText("");
	            holder.avatarView.setImageDrawable(null);
	        }
        
	        return view;
	    }
    
	    @Override
	    public boolean isEnabled(int position) {
	    	// Placeholder cells cannot be clicked, so the item click listener only sees real
	    	// entries.
	    	return items.get(position).getType() > 0;
	    }

		class ViewHolder {
		    ImageView avatarView;
		    TextView nameView;
		    final CommunityKnowledgeAdapter adapter;

		    ViewHolder(CommunityKnowledgeAdapter adapter) {
		        this.adapter = adapter;
		    }
		}
	}
}
