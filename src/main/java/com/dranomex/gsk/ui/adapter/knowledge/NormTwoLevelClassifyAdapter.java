package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;

import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.List;

/**
 * 按分部分项浏览的第二级：名称和规范数量，与二级分类同样显示
 */
public class NormTwoLevelClassifyAdapter extends TwoLevelCateAdapter {

	public NormTwoLevelClassifyAdapter(Context context, List<NormContentBean> items) {
		super(context, items);
	}
}
