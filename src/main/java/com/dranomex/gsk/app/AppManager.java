/*
 * Tracks live activities in two shared static structures. A map holds at most one instance per
 * activity class, and a list orders them by registration, with the top activity last. addActivity
 * keeps both in step, and each single-activity finish path goes through finishActivity(Activity),
 * which removes the instance from both before finishing it. The bulk helpers collect the
 * activities to close first and then finish them. switchTab uses this to clear everything except
 * the tab screens before it selects a tab on the main tab activity.
 */
package com.dranomex.gsk.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.conversion.ConversationActivity;
import com.dranomex.gsk.ui.activity.knowledge.CommunityKnowledgeActivity;
import com.dranomex.gsk.ui.activity.myself.MyActivity;
import com.dranomex.gsk.ui.activity.project.ProjectActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public class AppManager {

    /**
     * Keyed by the exact runtime class, so registering a second instance of a class replaces the
     * first.
     */
    public static ConcurrentHashMap<Class<?>, Activity> activityMap = new ConcurrentHashMap<Class<?>, Activity>();
    public static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    private static AppManager instance;

    /**
     * switchTab accepts only 0 through 4, which matches these five indices.
     */
    public static int tabIndex0 = 0;
    public static int tabIndex1 = 1;
    public static int tabIndex2 = 2;
    public static int tabIndex3 = 3;
    public static int tabIndex4 = 4;
    public static final int TAB_PROJECT = 2;
    public static final int TAB_NEWS = 3;

    private AppManager() {
    }

    /**
     * Creates the single instance lazily; synchronized so concurrent first calls cannot create
     * two.
     */
    public synchronized static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }


    /**
     * Matches by exact class equality, so a subclass instance is not returned for its parent
     * class; returns null when none is registered.
     */
    public Activity getActivity(Class<?> cls) {
        Activity activity = null;
        Iterator<Activity> iterator = activityMap.values().iterator();
        while (iterator.hasNext()) {
            activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // Finishes each tracked activity, then clears both structures at once instead of removing
        // entries one by one.
        for (Activity activity : activityMap.values()) {
            activity.finish();
        }
        activityMap.clear();
        activityStack.clear();
    }

    /**
     * <p>Title: finishActivity</p>
     * <p>Description:描述 finish指定的activity</p>
     *
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // ConcurrentHashMap.contains tests values, not keys, so only an instance that is
            // currently registered passes; an instance that is unregistered or was replaced is
            // neither removed nor finished.
            if (activityMap.contains(activity)) {
                Activity tmpActivity = activityMap.get(activity.getClass());
                activityMap.remove(activity.getClass());
                activityStack.remove(tmpActivity);
                activity.finish();
            }
        }
    }

    public Activity findActivity(Class<?> cls) {
        return getActivity(cls);
    }

    public void removeActivity(Activity activity) {
        finishActivity(activity);
    }

    public void removeActivity(Class<?> cls) {
        finishActivityOfClass(cls);
    }

    public void finishActivity(Class<?> cls) {
        finishActivityOfClass(cls);
    }

    public void finishActivityByClass(Class<?> cls) {
        finishActivityOfClass(cls);
    }

    public void switchToTab(int tabIndex) {
        switchTab(tabIndex);
    }

    /**
     * <p>Title: finishActivityOfClass</p>
     * <p>Description:描述 finish指定class的activity</p>
     *
     */
    public void finishActivityOfClass(Class<?> cls) {
        Activity activity = null;
        Iterator<Activity> iterator = activityMap.values().iterator();
        while (iterator.hasNext()) {
            activity = iterator.next();
            // The map holds one instance per class, so at most one activity matches;
            // finishActivity removes it while the iterator is live, which the concurrent map's
            // iterator tolerates, and the loop stops right after.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * <p>Title: finishOtherActivities</p>
     * <p>Description:描述 finish其他的activity</p>
     *
     */
    public synchronized void finishOtherActivities(Class<?> cls) {
        ArrayList<Activity> tempArrayList = new ArrayList<Activity>();
        Iterator<Activity> iterator = activityMap.values().iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();

            // Instances of these six fixed classes always survive, along with cls; a null cls
            // keeps nothing extra.
            if (activity.getClass().equals(MainTabActivity.class)
                    || activity.getClass().equals(MyActivity.class)
                    || activity.getClass().equals(ConversationActivity.class)
                    || activity.getClass().equals(ProjectActivity.class)
                    || activity.getClass().equals(
                    CommunityKnowledgeActivity.class)
                    || activity.getClass()
                    .equals(TopNewsActivity.class)
                    || activity.getClass().equals(cls)) {
                continue;
            } else {
                tempArrayList.add(activity);
            }
        }

        // Finishing happens in a second pass, so the removals inside finishActivity take place
        // after the walk.
        for (Activity activity : tempArrayList) {
            finishActivity(activity);
        }
    }

    /**
     * <p>Title: finishActivitiesExcept</p>
     * <p>Description:描述 finish其他的activity</p>
     *
     */
    public synchronized void finishActivitiesExcept(Class<?> cls) {
        ArrayList<Activity> tempArrayList = new ArrayList<Activity>();
        Iterator<Activity> iterator = activityMap.values().iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();

            // Only instances of exactly cls are kept; passing null finishes every registered
            // activity.
            if (activity.getClass().equals(cls)) {
                continue;
            } else {
                tempArrayList.add(activity);
            }
        }

        for (Activity activity : tempArrayList) {
            finishActivity(activity);
        }
    }

    /**
     * <p>Title: switchTab</p>
     * <p>Description:描述 Tab跳转</p>
     *
     */
    public void switchTab(int tabIndex) {

        /** 错误的参数 **/
        if (tabIndex < 0 || tabIndex > 4) {
            // Out-of-range indices are ignored silently.
            return;
        }

        try {
            // Null keeps only the six fixed classes, so any screen stacked above them is finished
            // before the tab changes.
            finishOtherActivities(null);

            AppManager appManager = AppManager.getAppManager();
            MainTabActivity mainTabActivity = (MainTabActivity) appManager.getActivity(MainTabActivity.class);
            // If the main tab activity is not registered, no tab is selected, but the other
            // activities have already been finished.
            if (mainTabActivity != null) {
                mainTabActivity.selectTab(tabIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {

        // The older instance of the same class is dropped from both structures without being
        // finished, and the new one goes to the end of the list. For example, registering A, then
        // B, then a new A leaves the list as [B, A].
        if (activityMap.containsKey(activity.getClass())) {
            Activity tmpActivity = activityMap.get(activity.getClass());
            activityMap.remove(activity.getClass());
            activityStack.remove(tmpActivity);
        }

        activityMap.put(activity.getClass(), activity);
        activityStack.addLast(activity);
    }

    /**
     * <p>Title: restartApp</p>
     * <p>Description:描述 重启应用程序</p>
     *
     */
    public void restartApp(Context context) {
        try {
            // Clears the tracked activities before asking the system to restart the package and
            // exiting the process; any exception is swallowed.
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * <p>Title: getTopActivity</p>
     * <p>Description:描述 返回栈顶的activity</p>
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }

        // The last activity appended by addActivity.
        return activityStack.getLast();
    }
}
