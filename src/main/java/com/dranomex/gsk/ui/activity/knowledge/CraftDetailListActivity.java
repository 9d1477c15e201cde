/*
 * Declares an activity with no members of its own, relying wholly on BaseActivity.
 */
package com.dranomex.gsk.ui.activity.knowledge;

import com.dranomex.gsk.app.BaseActivity;

public class CraftDetailListActivity extends BaseActivity {
}
