/*
 * Unwinds stacks of project screens. Each static method walks one list of activity classes, asks
 * AppManager for the open instance of each class and finishes it. The lists are filled once in the
 * static initializer, before any method can run. joinActivities holds the last three classes of
 * prjTabActivities, so backToPrjTab also closes everything that backToJoinPrj would.
 */
package com.dranomex.gsk.ui.activity.project;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.ui.activity.contacts.ContactsSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectBackToTab {

    public ProjectBackToTab(){
    }
    public static void backToJoinPrj(){
        AppManager manager = AppManager.getAppManager();
        if(manager != null){
            // Classes are finished in list order; the size is read once before the loop.
            int size = ProjectBackToTab.joinActivities.size();
            int i = 0;
            while( i < size ){
                // The cast to BaseActivity matches the list's element type.
                BaseActivity baseActivity = (BaseActivity) manager.getActivity(ProjectBackToTab.joinActivities.get(i));
                manager.finishActivity(baseActivity);
                i ++;
            }
        }
    }
    public static void backToPrjTab(){
        AppManager manager = AppManager.getAppManager();
        if(manager != null){
            int size = ProjectBackToTab.prjTabActivities.size();
            int i = 0;
            while( i < size ){
                BaseActivity baseActivity = (BaseActivity) manager.getActivity(ProjectBackToTab.prjTabActivities.get(i));
                manager.finishActivity(baseActivity);
                i ++;
            }
        }
    }
    //从文件传输
    public static void backFromTranfToPrjTab(){
        AppManager manager = AppManager.getAppManager();
        if(manager != null){
            int size = ProjectBackToTab.transferActivities.size();
            int i = 0;
            while( i < size ){
                BaseActivity baseActivity = (BaseActivity) manager.getActivity(ProjectBackToTab.transferActivities.get(i));
                manager.finishActivity(baseActivity);
                i ++;
            }
        }
    }
    /**
     * Initialized at its declaration, which runs before the static block in source order, so the
     * block can add to it directly; the other two lists are created inside the block.
     */
    public static List<Class<? extends BaseActivity>> transferActivities = new ArrayList();
    public static List<Class<? extends BaseActivity>> prjTabActivities;
    public static List<Class<? extends BaseActivity>> joinActivities;

    static {
        ProjectBackToTab.joinActivities = new ArrayList();
        ProjectBackToTab.joinActivities.add(ContactsSearchActivity.class);
        ProjectBackToTab.joinActivities.add(ProjectDetailOtherActivity.class);
        ProjectBackToTab.joinActivities.add(ProjectJoinRequestActivity.class);
        //要退到项目tab
        ProjectBackToTab.prjTabActivities = new ArrayList();
        ProjectBackToTab.prjTabActivities.add(ProjectCreateActivity.class);
        ProjectBackToTab.prjTabActivities.add(ProjectSetNameActivity.class);
        ProjectBackToTab.prjTabActivities.add(ProjectJoinActivity.class);
        ProjectBackToTab.prjTabActivities.add(ContactsSearchActivity.class);
        ProjectBackToTab.prjTabActivities.add(ProjectDetailOtherActivity.class);
        ProjectBackToTab.prjTabActivities.add(ProjectJoinRequestActivity.class);
        //要退到项目tab
        ProjectBackToTab.transferActivities.add(ProjectCreateActivity.class);
        ProjectBackToTab.transferActivities.add(ProjectDetailMy.class);

    }

}
