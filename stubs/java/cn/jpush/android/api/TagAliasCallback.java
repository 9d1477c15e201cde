/*
 * Stand-in for the JPush SDK (cn.jpush.android.api): the callback that JPushInterface.setAliasAndTags
 * answers. Written from the app's callers (MainTabAliasCallback); not the maker's code.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	/** code 0 is success. */
	void gotResult(int code, String alias, Set<String> tags);
}
