/*
 * Lists the standards of one category as stacked sections, one per group. onCreate reads the
 * category id and name, shows a progress dialog, and asks NormContentApi, wired to a
 * NormListHandler, to query standards by that type. showCategories renders whatever categories
 * holds: an empty placeholder, or one inflated section per Province with an icon chosen by its
 * trimmed name, a title, and a ListView of its PageInfo items. Each list is sized to its full
 * content height so that none scrolls on its own.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.NormContentApi;
import com.dranomex.gsk.model.bean.PageInfo;
import com.dranomex.gsk.model.bean.Province;
import com.dranomex.gsk.ui.adapter.knowledge.SearchResultAdapter;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规范分类列表
 *
 */
public class NormListActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Read with Bundle.getInt, so callers must put this extra as an int.
     */
    public static final String EXTRA_CATEGORY_ID = "categoryId";
    
    public static final String EXTRA_CATEGORY_NAME = "categoryName";
    
    private NormContentApi contentApi;
    
    List<Province> categories;
    
    private LinearLayout contentLayout;
    
    private LinearLayout emptyLayout;
    
    private Map<String, Integer> iconResIds;
    
    /**
     * 分类ID
     */
    private int categoryId;
    
    /**
     * 分类名称
     */
    private String categoryName;
    
    private AppManager appManager;
    
    /**
     * Created by initHandler before NormContentApi is built, because the API is constructed with
     * it.
     */
    private Handler handler;
    
    /**
     * 日志
     */
    Logger logger = Logger.getLogger(NormListActivity.class);
    
    private void initIconResIds() {
        iconResIds = new HashMap<String, Integer>();
        iconResIds.put("验收", R.drawable.icon_category_acceptance);
        iconResIds.put("材料", R.drawable.icon_category_matrial);
        iconResIds.put("检测", R.drawable.icon_category_test);
        iconResIds.put("设计", R.drawable.icon_category_design);
        iconResIds.put("施工", R.drawable.icon_category_build);
        iconResIds.put("运行", R.drawable.icon_category_run);
    }
    
    /**
     * 获取handler
     */
    private void initHandler() {
        handler = new NormListHandler(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_category);
        
        // The field is still null in a new instance, so the manager is always fetched here.
        if (appManager == null) {
            appManager = AppManager.getAppManager();
        }
        appManager.addActivity(this);
        
        // 获取上一页的参数
        Bundle extraBundle = getIntent().getExtras();
        // Without extras, categoryId stays 0 and categoryName stays null, and the query below runs
        // with id 0.
        if (extraBundle != null) {
            categoryId = extraBundle.getInt(EXTRA_CATEGORY_ID);
            categoryName = extraBundle.getString(EXTRA_CATEGORY_NAME);
        }
        
        // 获取handler
        initHandler();
        
        initIconResIds();
        contentLayout = (LinearLayout) findViewById(R.id.norm_outline_container);
        emptyLayout = (LinearLayout) findViewById(R.id.norm_empty_container);
        
        // Shown before the query starts, so the loading indicator is already visible when the
        // request goes out.
        ProgressUtil.showProgressDialog(this, getString(R.string.loading));
        contentApi = new NormContentApi(handler);
        
        // 获取某个二级分类
        contentApi.queryStandardByType(categoryId);
        
        logger.verbose("获取规范列表：分类id = %s", categoryId);
    }
    
    /**
     * 显示分类
     */
    final void showCategories() {
        // A null or empty list shows the placeholder layout and hides the content layout.
        if (categories == null || categories.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        
        emptyLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        String iconTitle;
        ListView listView;
        
        // Sections are appended to whatever contentLayout already holds.
        for (Province province : categories) {
            iconTitle = province.getName();
            View childView = inflater.inflate(R.layout.activity_norm_category_item, null);
            
            //设置icon
            ImageView iconImageView = (ImageView) childView.findViewById(R.id.child_icon_view);
            // The name is trimmed before lookup, so " 材料 " maps to icon_category_matrial, and an
            // unknown name gets the build icon.
            iconImageView.setImageDrawable(getResources().getDrawable(getIconResId(iconTitle.trim())));
            
            //设置元素title
            TextView title = (TextView) childView.findViewById(R.id.child_title_tv);
            title.setText(iconTitle);
            
            //设置listView内容
            listView = (ListView) childView.findViewById(R.id.child_content_lv);
            
            List<PageInfo> pages = province.getCities();
            // A group with no pages still adds a section, with its title and an empty list.
            if (pages != null && !pages.isEmpty()) {
                listView.setAdapter(new SearchResultAdapter(this, pages));
                listView.setOnItemClickListener(new NormListItemClickListener(this, pages));
                // Called only after the adapter is set and the list is non-empty, which
                // fitListViewHeight relies on.
                fitListViewHeight(listView);
            }
            
            contentLayout.addView(childView);
        }
    }
    
    /**
     * 释放某些资源
     */
    private void releaseAppManager() {
        // Finishes NormClassifyListActivity through the manager and then clears the reference, so
        // a repeated back press does nothing more.
        if (appManager != null) {
            appManager.finishActivityOfClass(NormClassifyListActivity.class);
            appManager = null;
        }
    }
    
    /**
     * 解析icon
     * @param key
     * @return
     */
    public int getIconResId(String key) {
        // Only the six keys from initIconResIds have their own icon; any other name gets
        // icon_category_build.
        if (iconResIds.containsKey(key)) {
            return iconResIds.get(key);
        }
        
        return R.drawable.icon_category_build;
    }
    
    /**
     * 调整listView的高度
     * @param listView
     */
    public void fitListViewHeight(ListView listView) {
        // Without an adapter there is nothing to measure, so the height is left unchanged.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        
        int itemViewsHeight = 0, itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            // Each row is inflated fresh with a null convertView, purely to measure its height.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);//隐含要求：Adapter的getView()方法中必须设置组件LayoutParams
            itemViewsHeight += listItem.getMeasuredHeight();
        }
        
        // 修改ListView布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The height is the row heights plus one divider between each pair of rows. For example, 3
        // rows of 100px with 2px dividers give 300 + 2 × 2 = 304. With 0 rows the result would be
        // minus one divider, but showCategories calls this only for non-empty lists.
        params.height = itemViewsHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        
        // 设置列表视图布局参数
        listView.setLayoutParams(params);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Releases the classify screen first, then closes this one.
            case R.id.ll_top_bar_back:
                releaseAppManager();
                finish();
                break;
            
            default:
                break;
        }
    }
    
}
// End Class
