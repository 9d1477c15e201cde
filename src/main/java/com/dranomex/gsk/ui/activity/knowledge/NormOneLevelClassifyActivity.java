/*
 * Shows a fixed list of 11 first-level construction categories, titled with the standard name
 * passed in the intent. onCreate reads that name, fills the list from the classifyNames array
 * through NormOneLevelClassifyAdapter, and gives row taps to a NormOneLevelItemClickListener that
 * holds this activity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.adapter.knowledge.NormOneLevelClassifyAdapter;

/**
 * 规范第一层分类查找
 */
public class NormOneLevelClassifyActivity extends BaseActivity implements View.OnClickListener {
    
    private ListView listView;
    
    /**
     * The array order is the row order shown in the list; the adapter receives this same array.
     */
    String[] classifyNames = new String[] {"地基与基础", "主体结构", "建筑装饰装修", "屋面", "建筑给排水与供暖", "通风与空调",
        "建筑电气", "智能建筑", "建筑节能", "电梯", "室外工程"};
    
    private NormOneLevelClassifyAdapter adapter;
    
    /**
     * 规范名称
     */
    private String normName;
    
    private Context context;
    
    /**
     * 初始化listView
     */
    private void initListView() {
        listView = (ListView) findViewById(R.id.lv_norm_classify);
        adapter = new NormOneLevelClassifyAdapter(context, classifyNames);
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new NormOneLevelItemClickListener(this));
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        context = this;
        // If the normName extra is absent, null is passed on to the title.
        normName = getIntent().getStringExtra("normName");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_classify);
        
        initData();
        // Runs after initData so the adapter receives a non-null context. initTitleBar then needs
        // normName, which initData also reads.
        initListView();
        initTitleBar();
    }
    
    public void initTitleBar() {
        // 返回
        LinearLayout back = (LinearLayout) findViewById(R.id.ll_top_bar_back);
        back.setOnClickListener(this);
        
        TextView title = (TextView) findViewById(R.id.tv_top_bar_title);
        // The standard name is shortened by subStringForName to at most 10 characters of name.
        title.setText(StringUtil.subStringForName(normName, 10));
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top_bar_back:
                // Back only finishes this screen; nothing else is released.
                finish();
                break;
            
            default:
                break;
        }
    }
}
// End Class
