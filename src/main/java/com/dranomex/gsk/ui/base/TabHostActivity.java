/*
 * Abstract base for a bottom-tab activity: onCreate applies theme and layout, registers with
 * AppManager, publishes a weak reference in CommonUtil, then builds one tab per index from the
 * subclass's count, tag, label and intent hooks and installs TabChangeListener. It also owns the
 * guide overlay, counted per user and tab in the private "guide" preferences, the title bar and
 * badge visibility on MainTabActivity, a double-press back exit that tears down database, network
 * and activities, and zoom transitions for started activities.
 */
package com.dranomex.gsk.ui.base;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.GSKAcitivityList;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.widget.GuideView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 支持Tab导航的Activity的抽象父类
 * 
 * @see com.dranomex.gsk.ui.activity.MainTabActivity
 */
public abstract class TabHostActivity extends TabActivity {

  private LayoutInflater layoutInflater;
  /**
   * tabHost and tabWidget are package-visible so TabChangeListener can restyle labels; both are
   * set in onCreate before any tab exists.
   */
  TabHost tabHost;
  TabWidget tabWidget;
  /**
   * Time of the last back press that showed the exit hint; 0 means none, so the first press always
   * only shows the hint.
   */
  private long lastBackPressTime = 0;
  // 用于表示当前在哪个tabItem
  public static String currentTab = "";
  private GuideView guideView;
  /**
   * Assigned in showGuide, so null until the first guide check; the guide listeners hide it
   * directly.
   */
  RelativeLayout guideLayout;
  public Button actionButton;
  public AppManager appManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must run before setContentView, as a window feature cannot be requested
    // once content is added.
    setTheme(R.style.KnowledgeCommunityTheme);
    requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示程序的标题栏
    setContentView(R.layout.main_tab);
    actionButton = (Button)findViewById(R.id.actionButton);
    
    // appManager is only filled here when still null, then this activity is registered so
    // getActivity lookups can find it.
    if (appManager == null) {
      appManager = AppManager.getAppManager();
    }
    appManager.addActivity(this);
    
    layoutInflater = getLayoutInflater();
    tabHost = getTabHost();
    tabWidget = getTabWidget();
    CommonUtil.tabHostActivityRef = new WeakReference<>(this);
    // The pre-setup hook and header come before initTabs inflates tabs, and the change listener is
    // installed last, so adding tabs does not go through TabChangeListener.
    onBeforeTabSetup();
    addCustomView();
    initTabs();
    TabHostActivity.currentTab = getString(R.string.tab_conversation_id);
    tabHost.setOnTabChangedListener(new TabChangeListener(this));
  }

  /**
   * 添加Tab导航外自定义布局
   */
  private void addCustomView() {
    // createHeaderView is the subclass hook; its view is appended to the wholeTabHolder layout.
    View headerView = createHeaderView();
    LinearLayout tabHolder = (LinearLayout)findViewById(R.id.wholeTabHolder);
    tabHolder.addView(headerView);
  }

  /**
   * 创建自定义布局
   */
  protected View createHeaderView() {
    return null;
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    AppManager.getAppManager().finishActivity(this);
    overridePendingTransition(2130968597, 2130968593);
  }

  /**
   * Number of tabs initTabs creates; TabChangeListener expects at least five.
   */
  protected abstract int getTabItemCount();

  /**
   * Called once per tab index from initTabs after the label gets the unselected colour, so the
   * subclass can set text and icon.
   */
  protected abstract void setupTabLabel(final TextView label, final int position);

  /**
   * 在初始化Tab之前执行
   */
  protected void onBeforeTabSetup() {
  }

  /**
   * 选中指定索引的开启子Activity
   */
  public void showTabBar() {
    tabWidget.setVisibility(View.VISIBLE);
  }

  public void hideTabBar() {
    tabWidget.setVisibility(View.GONE);
  }

  public void selectTab(int index) {
    // The label is styled before setCurrentTab; a real tab change then fires TabChangeListener,
    // which restyles all five labels again.
    View tabView = tabHost.getTabWidget().getChildAt(index);
    TextView label = (TextView)tabView.findViewById(R.id.tabLabel);
    label.setTextColor(getResources().getColor(R.color.tab_text_selected));
    label.setCompoundDrawablesWithIntrinsicBounds(0, 2130837851, 0, 0);
    tabHost.setCurrentTab(index);
  }

  /**
   * 设置当前获得焦点的子Activity
   */
  public void focusTab(int index) {
    View tabView = tabHost.getTabWidget().getChildAt(index);
    TextView label = (TextView)tabView.findViewById(R.id.tabLabel);
    label.setTextColor(getResources().getColor(R.color.tab_text_selected));
    label.setCompoundDrawablesWithIntrinsicBounds(0, 2130837851, 0, 0);
    // Unlike selectTab, focusCurrentTab moves only the widget's focus and does not change the
    // current tab, so TabChangeListener is not called.
    tabWidget.focusCurrentTab(index);
  }

  /**
   * 初始化底部Tab菜单
   */
  private void initTabs() {
    int count = getTabItemCount();
    for (int i = 0; i < count; ++i) {
      // Each tab gets its own inflated tab_item view; the null parent means no layout params from
      // a container are applied.
      View tabItemView = layoutInflater.inflate(R.layout.tab_item, null);
      TextView label = (TextView)tabItemView.findViewById(R.id.tabLabel);
      label.setTextColor(getResources().getColor(R.color.tab_text_unselected));
      setupTabLabel(label, i);
      // The tag is the TabSpec id that onTabChanged receives, and setTitleBarVisible later finds
      // title bars by the same tag.
      String itemTag = getTabTag(i);
      TabHost.TabSpec tabSpec = tabHost.newTabSpec(itemTag);
      tabSpec.setIndicator(tabItemView);
      tabSpec.setContent(createTabIntent(i));
      tabHost.addTab(tabSpec);
    }
  }

  /**
   * 获取tag标签
   * 
   * @return tag标签
   */
  protected abstract String getTabTag(int index);

  /**
   * 创建TabItem对应的子Activity
   */
  protected abstract Intent createTabIntent(int index);

  /**
   * 拦截手机返回键，连按两次才退出程序
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Every back key event is consumed, including ACTION_UP and repeats; only the first
    // ACTION_DOWN of a press counts toward exit.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
        exitApp();
      }
      return true;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  /**
   * 退出程序
   */
  private void exitApp() {
    // Example: presses at 10000 and 11500 ms differ by 1500, not over 2000, so the second exits;
    // at 10000 and 12500 the gap is 2500, so the second only shows the hint again and resets the
    // timer.
    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
      Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
      lastBackPressTime = System.currentTimeMillis();
    } else {
      // Before exiting, push is resumed when stopped, then the database, network and both activity
      // lists are released in that order.
      if (JPushInterface.isPushStopped(getApplicationContext())) {
        JPushInterface.resumePush(getApplicationContext());
      }
      DataBaseManager.getInstance().release(); // 释放数据库连接
      GSKNetUtil.CloseGSKNet();
      AppManager.getAppManager().finishAllActivities();
      GSKAcitivityList.getInstance().finishAll();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  public void startActivity(Intent intent) {
    super.startActivity(intent);
    // Both start methods add the zoom transition after the framework call, since
    // overridePendingTransition applies to the transition just started.
    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // defaultIndex -1 means not yet measured: the first focus stores the cached view's window y
      // minus its top, e.g. window y 120 and top 20 give 100; cachedView must be set by then.
      if (CommonUtil.defaultIndex == -1) {
        View view = CommonUtil.cachedView;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        CommonUtil.defaultIndex = location[1] - view.getTop();
      }
      // Only the conversation guide is re-checked on focus; other tabs reach showGuide from their
      // own callers.
      if (TabHostActivity.currentTab.equalsIgnoreCase(getString(R.string.tab_conversation_id))) {
        showGuide(getString(R.string.tab_conversation_id));
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  /**
   * Shows or hides the guide overlay for a tab: it sets the highlight and arrow images, bumps a
   * per-user visit count, then picks visibility. Ids other than conversation, project and
   * community return early without counting.
   */
  public void showGuide(String tab) {
    guideLayout = (RelativeLayout)findViewById(R.id.whole_layout);
    // Every tab but community removes the extra view held in CommonUtil.relativeLayout from the
    // overlay and clears it, so the removal happens once.
    if ((!tab.equalsIgnoreCase(getString(R.string.tab_community_id))) && CommonUtil.relativeLayout != null) {
      guideLayout.removeView(CommonUtil.relativeLayout);
      CommonUtil.relativeLayout = null;
    }
    guideView = (GuideView)findViewById(R.id.corner_view);
    ImageView topImage = (ImageView)guideLayout.findViewById(R.id.image_top);
    ImageView middleImage = (ImageView)guideLayout.findViewById(R.id.image_middle);
    ImageView bottomImage = (ImageView)guideLayout.findViewById(R.id.image_bottom);

    if (tab.equalsIgnoreCase(getString(R.string.tab_conversation_id))) {
      guideView.setHighlightType(1);
      topImage.setImageResource(R.drawable.bg_topnew_arrow);
      topImage.setVisibility(View.VISIBLE);
      middleImage.setVisibility(View.GONE);
      bottomImage.setVisibility(View.GONE);
    } else if (tab.equalsIgnoreCase(getString(R.string.tab_project_id))) {
      guideView.setHighlightType(3);
      topImage.setImageResource(R.drawable.bg_project_arrow);
      topImage.setVisibility(View.VISIBLE);
      middleImage.setVisibility(View.GONE);
      // The bottom arrow appears only when the project list exists and is empty and a recommended
      // card is drawn (CommonUtil.previewImageView). A null list hides it.
      if (GSKData.getInstance().getProjectList() != null
          && GSKData.getInstance().getProjectList().size() == 0 && CommonUtil.previewImageView != null) {
        bottomImage.setVisibility(View.VISIBLE);
      } else {
        bottomImage.setVisibility(View.GONE);
      }
    } else if (tab.equalsIgnoreCase(getString(R.string.tab_community_id))) {
      guideView.setHighlightType(2);
      topImage.setVisibility(View.GONE);
      middleImage.setVisibility(View.VISIBLE);
      bottomImage.setVisibility(View.GONE);
    } else {
      return;
    }

    SharedPreferences sharedPreferences = getSharedPreferences("guide",
        MODE_PRIVATE);
    // The key is uid#tabId, so counts are per user and tab; count is the stored value plus one,
    // e.g. 0 stored gives 1 on the first visit.
    String key = SysConstant.currentUid + "#" + tab;
    int count = sharedPreferences.getInt(key, 0) + 1;
    SharedPreferences.Editor editor = getSharedPreferences("guide", MODE_PRIVATE).edit();
    editor.putInt(key, count);
    editor.commit();
    // Conversation ignores the count and uses a separate boolean key ending _conversation, set
    // only by GuideDismissListener when the overlay is tapped.
    if (tab.equalsIgnoreCase(getString(R.string.tab_conversation_id))) { // 判断讨论页面的次数
      String key2 = key + "_conversation";
      boolean show = sharedPreferences.getBoolean(key2, false);
      if (!show) { // 如果没有记录，那么显示
        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.setOnClickListener(new GuideDismissListener(this, key2));
        guideView.updateHighlightPosition();
      } else {
        guideLayout.setVisibility(View.GONE);
      }
    } else if ((tab.equalsIgnoreCase(getString(R.string.tab_community_id)) && count == 1)
        || (tab.equalsIgnoreCase(getString(R.string.tab_project_id)) && count == 2)) {
      // Community shows on its first counted visit and project on its second; GuideCloseListener
      // records nothing because the count alone limits these.
      guideLayout.setVisibility(View.VISIBLE);
      guideLayout.setOnClickListener(new GuideCloseListener(this));
      guideView.updateHighlightPosition();
    } else {
      guideLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 设置是否显示标题栏头像上面的小红点
   * 
   * @param flag 是否显示
   */
  public void setBadgeVisible(boolean flag) {
    // MainTabActivity is looked up through AppManager; when it or the badge view is absent,
    // nothing changes.
    MainTabActivity activity = (MainTabActivity)appManager.getActivity(MainTabActivity.class);
    if (activity != null) {
      ImageView image = (ImageView)activity.findViewById(R.id.titleBarHead_badgeImage);
      if (!flag) {
        if (image != null) {
          image.setVisibility(View.GONE);
        }

      } else {
        if (image != null) {
          image.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * 设置是否显示标题栏
   * 
   * @param tag 当前tab的标签
   */
  public void setTitleBarVisible(String tag) {
    MainTabActivity activity = (MainTabActivity)appManager.getActivity(MainTabActivity.class);
    if (activity != null) {
      RelativeLayout titleBarLayout = (RelativeLayout)activity.findViewById(R.id.titleBarLayout);
      if (tag.equalsIgnoreCase(getString(R.string.tab_community_id))) {
        titleBarLayout.setVisibility(View.GONE);
      } else {
        titleBarLayout.setVisibility(View.VISIBLE);
      }
      // Each tab's own bar (the conversation row, the project, news and me bars) carries the tab's
      // name as its tag; only the current tab's shows. The community tab has none.
      View tabBars = activity.findViewById(R.id.wholeTabHolder);
      // getTabCount2 reads the widget's tab count, so the loop covers every added tab's tag.
      for (int i = 0; i < getTabCount2(); i++) {
        View titleBar = tabBars.findViewWithTag(getTabTag(i));
        if (titleBar != null) {
          titleBar.setVisibility(getTabTag(i).equalsIgnoreCase(tag) ? View.VISIBLE : View.GONE);
        }
      }
    }
  }

  protected int getTabCount2() {
    return tabHost.getTabWidget().getTabCount();
  }

  public int getCurrentTabIndex() {
    return tabHost.getCurrentTab();
  }

  /**
   * Null until showGuide has run once.
   */
  public RelativeLayout getGuideLayout() {
    return guideLayout;
  }
}
