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

/**
 * Repaints all five indicators on each switch. Index order: 0 conversation, 1 community, 2
 * project, 3 top news, 4 myself.
 */
class TabChangeListener implements TabHost.OnTabChangeListener {

  final TabHostActivity host;

  TabChangeListener(TabHostActivity tabHost) {
    host = tabHost;
  }
  @Override
  public void onTabChanged(String tabId) {
    // Requires at least five tabs. With fewer, getChildAt returns null and findViewById throws.
    View rl4 = host.tabHost.getTabWidget().getChildAt(0);
    TextView tabLabel1 = (TextView)rl4.findViewById(R.id.tabLabel);
    View rl1 = host.tabHost.getTabWidget().getChildAt(1);
    TextView tabLabel2 = (TextView)rl1.findViewById(R.id.tabLabel);
    View rl2 = host.tabHost.getTabWidget().getChildAt(2);
    TextView tabLabel3 = (TextView)rl2.findViewById(R.id.tabLabel);
    View rl3 = host.tabHost.getTabWidget().getChildAt(3);
    TextView tabLabel4 = (TextView)rl3.findViewById(R.id.tabLabel);
    View rl5 = host.tabHost.getTabWidget().getChildAt(4);
    TextView tabLabel5 = (TextView)rl5.findViewById(R.id.tabLabel);
    // Set before the branches, so an unknown tag still updates currentTab, the title bar and the
    // badge, but leaves the labels unchanged.
    TabHostActivity.currentTab = tabId;
    // Each branch marks one tab selected and resets the other four to their normal colour and
    // icon. A new tab must be added to every branch.
    if (tabId.equalsIgnoreCase(host.getString(R.string.tab_conversation_id))) {
      tabLabel1.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      tabLabel1.setCompoundDrawablesWithIntrinsicBounds(0, 2130837851, 0, 0);
      tabLabel2.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      tabLabel3.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      tabLabel4.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      tabLabel5.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      int tempResId = R.drawable.ic_new_add;
      // When the flag is set, the title bar uses the red-dot variant of the add icon.
      boolean flag = Util.isShowConversationTitleRedPoint();
      if (flag) {
        tempResId = R.drawable.ic_new_add_red;
      }
      // The child's title bar is refreshed only if that child activity is registered in
      // AppManager. Otherwise the call is skipped.
      if (host.appManager.getActivity(ConversationActivity.class) != null) {
        ((ConversationActivity)host.appManager.getActivity(ConversationActivity.class)).showTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_conversation_id), tempResId);
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_community_id))) {
      tabLabel1.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      tabLabel2.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      tabLabel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_selected, 0, 0);
      tabLabel3.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      tabLabel4.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      tabLabel5.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      if (host.appManager.getActivity(CommunityKnowledgeActivity.class) != null) {
        ((CommunityKnowledgeActivity)host.appManager.getActivity(CommunityKnowledgeActivity.class)).setTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_community_id));
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_project_id))) {
      tabLabel1.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      tabLabel2.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      tabLabel3.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      tabLabel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_selected, 0, 0);
      tabLabel4.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      tabLabel5.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      if (host.appManager.getActivity(ProjectActivity.class) != null) {
        ((ProjectActivity)host.appManager.getActivity(ProjectActivity.class)).initTitleBar(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_project_id));
      }
      // Only the project tab asks for its guide here. The conversation guide is requested from
      // onWindowFocusChanged.
      host.showGuide(tabId);
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_topnews_id))) {
      tabLabel1.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      tabLabel2.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel2.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.tab_community_icon, 0, 0);
      tabLabel3.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      tabLabel4.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      tabLabel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_selected, 0, 0);
      tabLabel5.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_icon, 0, 0);
      if (host.appManager.getActivity(TopNewsActivity.class) != null) {
        ((TopNewsActivity)host.appManager.getActivity(TopNewsActivity.class)).attachToActivity(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_topnews_id), host.tabWidget);
      }
    } else if (tabId.equalsIgnoreCase(host.getString(R.string.tab_myself_id))) {
      tabLabel1.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_conversation_icon, 0, 0);
      tabLabel2.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_community_icon, 0, 0);
      tabLabel3.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_goal_icon, 0, 0);
      tabLabel4.setTextColor(host.getResources().getColor(R.color.tab_text_unselected));
      tabLabel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_news_icon, 0, 0);
      tabLabel5.setTextColor(host.getResources().getColor(R.color.tab_text_selected));
      tabLabel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.setting_selected, 0, 0);
      if (host.appManager.getActivity(MyActivity.class) != null) {
          ((MyActivity)host.appManager.getActivity(MyActivity.class)).setupHeader(host.appManager.getActivity(MainTabActivity.class), host.getString(R.string.tab_myself_id));
      }
    }
    // The badge over the title-bar avatar is shown only on the conversation tab.
    boolean tempflag = false;
    if (tabId.equalsIgnoreCase(host.getString(R.string.tab_conversation_id))) {
      tempflag = true;
    } 
    // Title bar visibility is applied after the labels. setTitleBarVisible hides the shared bar only
    // for the community tab and shows the current tab's own bar only.
    host.setTitleBarVisible(tabId);
    host.setBadgeVisible(tempflag);
  }
}
