/*
 * Reacts to tab switches in TabHostActivity: it restyles all five tab labels so only the chosen
 * one uses the selected colour and icon, records the tab in the static currentTab, and asks the
 * chosen tab's activity, if AppManager holds one, to rebuild its title bar on MainTabActivity. It
 * then sets title bar and badge visibility through the host, and on the project tab also runs the
 * guide logic. It needs the widget to hold at least five tabs in a fixed order.
 */
package com.dranomex.gsk.ui.base;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.knowledge.CommunityKnowledgeActivity;
import com.dranomex.gsk.ui.activity.myself.MyActivity;
import com.dranomex.gsk.ui.activity.project.ProjectActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsActivity;

class TabChangeListener implements TabHost.OnTabChangeListener {

  /**
   * The activity whose tabHost, tabWidget, appManager and resources every callback reads.
   */
  final TabHostActivity host;

  TabChangeListener(TabHostActivity tabHost) {
    host = tabHost;
  }
  @Override
  public void onTabChanged(String tabId) {
    // Children are fetched by index 0 to 4, so the order here must match the order initTabs adds
    // tabs; with fewer than five tabs getChildAt returns null and the findViewById calls throw.
    View conversationTab = host.tabHost.getTabWidget().getChildAt(0);
    TextView conversationLabel = (TextView)conversationTab.findViewById(R.id.tabLabel);
    View communityTab = host.tabHost.getTabWidget().getChildAt(1);
    TextView communityLabel = (TextView)communityTab.findViewById(R.id.tabLabel);
    View projectTab = host.tabHost.getTabWidget().getChildAt(2);
    TextView projectLabel = (TextView)projectTab.findViewById(R.id.tabLabel);
    View newsTab = host.tabHost.getTabWidget().getChildAt(3);
    TextView newsLabel = (TextView)newsTab.findViewById(R.id.tabLabel);
    View myselfTab = host.tabHost.getTabWidget().getChildAt(4);
    TextView myselfLabel = (TextView)myselfTab.findViewById(R.id.tabLabel);
    // Static and shared: TabHostActivity.onWindowFocusChanged reads it to decide whether to show
    // the conversation guide, so it is set before any branch runs.
    TabHostActivity.currentTab = tabId;
    // Tab ids are compared ignoring case against string resources; an id that matches none of the
    // five branches changes no label but still reaches the visibility calls below.
    if (tabId.equalsIgnoreCase(host.getString(R.string.tab_conversation_id))) {
      conversationLabel.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      // The selected conversation icon is given by a raw resource number; selectTab and focusTab
      // pass the same number.
      conversationLabel.setCompoundDrawablesWithIntrinsicBounds(0, 2130837851, 0, 0);
      // Every branch resets the other four labels to the unselected colour and default icon, since
      // the previously selected tab is not known here.
      communityLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      communityLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      projectLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      projectLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      newsLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      newsLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      myselfLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      myselfLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      // Plus icon for the conversation title bar, swapped for the red variant when Util reports a
      // red point to show.
      int tempResId = R.drawable.ic_new_add;
      boolean flag = Util.isShowConversationTitleRedPoint();
      if (flag) {
        tempResId = R.drawable.ic_new_add_red;
      }
      // getActivity can return null, so the title bar is only rebuilt when an instance is
      // registered; the lookup is repeated for the cast.
      if (host.appManager.getActivity(ConversationActivity.class) != null) {
        ((ConversationActivity)host.appManager.getActivity(ConversationActivity.class)).showTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_conversation_id), tempResId);
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_community_id))) {
      // Each non-conversation branch restores the conversation label to tab_conversation_icon, the
      // resource that the raw number replaces on selection.
      conversationLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      conversationLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      communityLabel.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      communityLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_selected, 0, 0);
      projectLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      projectLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      newsLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      newsLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      myselfLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      myselfLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      // This branch does not call showGuide; of the five branches only the project branch does.
      if (host.appManager.getActivity(CommunityKnowledgeActivity.class) != null) {
        ((CommunityKnowledgeActivity)host.appManager.getActivity(CommunityKnowledgeActivity.class)).setTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_community_id));
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_project_id))) {
      conversationLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      conversationLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      communityLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      communityLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      projectLabel.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      projectLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_selected, 0, 0);
      newsLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      newsLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      myselfLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      myselfLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      if (host.appManager.getActivity(ProjectActivity.class) != null) {
        ((ProjectActivity)host.appManager.getActivity(ProjectActivity.class)).initTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_project_id));
      }
      // showGuide counts this visit per user in preferences, and the project overlay appears on
      // the second counted visit only.
      host.showGuide(tabId);
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_topnews_id))) {
      conversationLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      conversationLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      communityLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      communityLabel.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_community_icon, 0, 0);
      projectLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      projectLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      newsLabel.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      newsLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_selected, 0, 0);
      myselfLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      myselfLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      // The news activity also receives the host's tabWidget, passed as the third argument of
      // attachToActivity.
      if (host.appManager.getActivity(TopNewsActivity.class) != null) {
        ((TopNewsActivity)host.appManager.getActivity(TopNewsActivity.class)).attachToActivity(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_topnews_id), host.tabWidget);
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_myself_id))) {
      conversationLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      conversationLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      communityLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      communityLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      projectLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      projectLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      newsLabel.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      newsLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      myselfLabel.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      myselfLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_selected, 0, 0);
      // The me tab rebuilds its header on MainTabActivity with the myself tab id.
      if (host.appManager.getActivity(MyActivity.class) != null) {
          ((MyActivity)host.appManager.getActivity(MyActivity.class)).setupHeader(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_myself_id));
      }
    }
    // tempflag is true only on the conversation tab, so the title-bar badge shows there and is
    // hidden on every other tab.
    boolean tempflag = false;
    if (tabId.equalsIgnoreCase(host.getString(R.string.tab_conversation_id))) {
      tempflag = true;
    } 
    // Title bar visibility is applied after the labels. setTitleBarVisible hides the shared bar only
    // for the community tab and shows the current tab's own bar only.
    host.setTitleBarVisible(tabId);
    // setBadgeVisible looks up MainTabActivity itself and does nothing when it is not registered.
    host.setBadgeVisible(tempflag);
  }
}
