package com.dranomex.gsk.ui.adapter.knowledge;

import android.widget.Button;

/**
 * 筛选按钮的缓存，保存在按钮视图的tag中
 */
class CheckedButtonHolder {
	Button button;

	final CheckedBtnAdapter adapter;

	CheckedButtonHolder(CheckedBtnAdapter adapter) {
		this.adapter = adapter;
	}
}
