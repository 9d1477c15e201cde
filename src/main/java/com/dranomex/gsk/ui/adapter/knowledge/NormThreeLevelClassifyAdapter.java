package com.dranomex.gsk.ui.adapter.knowledge;

import android.content.Context;

import com.dranomex.gsk.model.bean.NormContentBean;

import java.util.List;

/**
 * 按分部分项浏览的第三级：名称和规范数量，与第二级同样显示
 */
public class NormThreeLevelClassifyAdapter extends NormTwoLevelClassifyAdapter {

	public NormThreeLevelClassifyAdapter(Context context, List<NormContentBean> items) {
		super(context, items);
	}
}
