package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat input box.
 */
public class CustomEditView extends EditText {

	public CustomEditView(Context context) {
		super(context);
	}

	public CustomEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomEditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
