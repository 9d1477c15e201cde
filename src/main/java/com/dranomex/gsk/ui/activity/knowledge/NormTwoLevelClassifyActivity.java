/*
 * Lists the content entries parsed from the intent's JSON by JsonParse.parseNormContentTree for
 * the passed sid and level. It reuses the three-level screen and footer layouts but fills the list
 * through NormTwoLevelClassifyAdapter and sends item taps to NormTwoLevelItemClickListener. The
 * footer row shows the standard's name and answers taps with a no-content toast. The back layout
 * finishes the screen.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.ContactGroup;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.ui.adapter.knowledge.NormTwoLevelClassifyAdapter;
import com.dranomex.gsk.ui.tools.JsonParse;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;

public class NormTwoLevelClassifyActivity extends BaseActivity implements View.OnClickListener {

	/** 上下文 */
	private Context context;
	/** 日志处理对象 */
	private Logger logger = Logger.getLogger(NormTwoLevelClassifyActivity.class);
	/** 返回按钮 */
	private ImageView backIcon;
	private ListView listView;
	/** 页面标题 */
	private String normName;
	/** 标准id */
	private int sid = 0;
	/** 层级 */
	private int level = 0;
	ContactGroup classifyBean;
	/**规范内容信息**/
	List<NormContentBean> contents;
	/**规范内容json**/
	String contentJson;
	private NormTwoLevelClassifyAdapter classifyAdapter;
    /**
     * 初始化列表
     */
    private void initList()
    {
        listView = (ListView) findViewById(R.id.norm_content_list);
        // Same footer layout as the three-level screen; it is added before setAdapter so it
        // appears on older ListView versions.
        View footerView = LayoutInflater.from(this).inflate(R.layout.norm_three_level_content_item, null);
        RelativeLayout navigationContent = (RelativeLayout)footerView.findViewById(R.id.navigation_content);
        // This local TextView shadows the normName field, which is why the field is read through
        // this.normName.
        TextView normName = (TextView)footerView.findViewById(R.id.norm_name);
        normName.setText(this.normName);
        navigationContent.setOnClickListener(this);
        listView.addFooterView(footerView);
        classifyAdapter = new NormTwoLevelClassifyAdapter(context, contents);
        listView.setAdapter(classifyAdapter);
        //绑定列表监听 
        listView.setOnItemClickListener(new NormTwoLevelItemClickListener(this));
    }

	/**
	 * 解析intent携带的信息
	 */
	private void parseIntent() {
		// 获取默认传递的消息
		context = NormTwoLevelClassifyActivity.this;
		// If the intent has no extras, normName stays null for the title bar, and parsing runs on
		// a null contentJson with sid and level 0.
		if (this.getIntent().getExtras() != null) {
			normName = this.getIntent().getExtras().getString("normName");
			sid = this.getIntent().getExtras().getInt("sid");
			level = this.getIntent().getExtras().getInt("level");
			contentJson = this.getIntent().getExtras().getString("contentStr");
		}
		//解析数据
		try {
			// On a JSONException contents stays null and initList hands that null to
			// NormTwoLevelClassifyAdapter.
			contents = JsonParse.getJsonParse().parseNormContentTree(contentJson, sid, level);
		} catch (JSONException e) {
			logger.debug("解析规范分类失败。error = %s", e);
		}
	}

	/**
	 * 初始化头部标题与返回按钮
	 */
	public void initTitleBar() {
		
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.app_name);
		// The title is the standard name from the intent, shortened by StringUtil.subStringForName
		// with a limit of 10.
		title.setText(StringUtil.subStringForName(normName, 10));
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId()){
			case R.id.back_layout:
			    finish();
			    break;
			case R.id.navigation_content:
				ToastUtil.showToast(NormTwoLevelClassifyActivity.this, "暂无内容");
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.norm_three_level_classfiy_layout);
		// parseIntent must run first, because initList and initTitleBar read the context, contents and
		// normName that it sets.
		parseIntent();
		initList();
		initTitleBar();
	}

}
