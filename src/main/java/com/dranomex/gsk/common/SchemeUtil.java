/*
 * Turns app scheme URIs into navigation: the URI host picks a feature (news, user, group, project,
 * contact, activity, task, knowledge), and the query parameters id, type and url pick the target
 * screen and its extras. The JSON overload reads a "scheme" string, parses it and delegates to the
 * Uri overload, wrapping the whole dispatch in one catch that shows a toast. The user host and any
 * other caller share openInfoActivity to choose between the own, friend and non-friend profile
 * screens.
 */
package com.dranomex.gsk.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.ProjectController;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.activity.chatgroup.GroupJoinActivity;
import com.dranomex.gsk.ui.activity.contacts.AddFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookFriendActivity;
import com.dranomex.gsk.ui.activity.contacts.LookNonFriendActivity;
import com.dranomex.gsk.ui.activity.knowledge.KnowledgeUtils;
import com.dranomex.gsk.ui.activity.knowledge.RecentUpdateActivity;
import com.dranomex.gsk.ui.activity.myself.MyInformationActivity;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.activity.task.TaskDetailActivity;
import com.dranomex.gsk.ui.activity.topnews.TopNewsContentActivtiy;
import com.dranomex.gsk.ui.activity.topnews.TopNewsUtils;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import org.json.JSONObject;

/**
 * [实现功能描述]scheme处理相关
 */
public class SchemeUtil {
    private static Logger LOGGER = Logger.getLogger(SchemeUtil.class);
    /**
     * 根据获取的scheme跳转对应页面
     * @param activity
     * @param uri
     * @param isInterReq 是否从内部发起
     */
    public static void handleScheme(Activity activity,Uri uri, boolean isInterReq){
        // A null uri does nothing; an unrecognized host is only logged in the final else.
        if(uri!=null){
            String strHost = uri.getHost();
            LOGGER.info("[scheme] strHost:%s" , strHost);
            if(strHost.equals("news")){
                String strId = uri.getQueryParameter("id");
                LOGGER.info("[scheme] strId:%s" , strId);
                // The news id is turned into a page URL by TopNewsUtils.getNewsUrl and passed as
                // newsUrl, with sourceActivity fixed at 1.
                Intent intent=new Intent(activity, TopNewsContentActivtiy.class);
                Bundle bundle=new Bundle();
                bundle.putString("newsUrl", TopNewsUtils.getNewsUrl(strId));
                bundle.putInt("sourceActivity",1);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
            else if(strHost.equals("user")){
                String strId = uri.getQueryParameter("id");
                LOGGER.info("[scheme] strId:%s" , strId);
                // Integer.parseInt throws NumberFormatException for a missing or non-numeric id.
                // Through the JSON overload this is caught and shown as a toast; otherwise it
                // reaches the caller.
                openInfoActivity(activity, Integer.parseInt(strId));
            }
            else if(strHost.equals("group")){
                String strId = uri.getQueryParameter("id");
                LOGGER.info("[scheme] strId:%s" , strId);
                // Membership is a key lookup of the id string in GSKData's imGroups: members go
                // straight to the chat, and everyone else goes to the join screen.
                if(GSKData.getInstance().imGroups.containsKey(strId))
                {//如果在群组中，直接跳转到聊天界面
                    MessageActivity.startMessageActivity(activity, strId);
                }
                else
                {//如果不在群组中，跳转到群加入呀
                    GroupJoinActivity.openAcitvity(activity, strId);
                }
            }
            else if(strHost.equals("project")){
                String strId = uri.getQueryParameter("id");
                LOGGER.info("[scheme] strId:%s" , strId);
                ProjectDetailHandler listener=new ProjectDetailHandler(strId,activity);
                // The progress dialog is shown before the request starts; the ProjectDetailHandler
                // built with the id and activity is the listener that receives the
                // ProjectController response.
                ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading_project_info));
                ProjectController controller=new ProjectController(listener);
                controller.getProjectInfo(strId);
            }
            else if(strHost.equals("contact")){
                String strType = uri.getQueryParameter("type");
                LOGGER.info("[scheme] strType=%s" , strType);
                // type is parsed like the ids, so a missing or non-numeric value throws. Only type
                // 1 opens a screen, and any other number is ignored, the same as in the activity,
                // task and knowledge branches.
                int iType = Integer.valueOf(strType);
                LOGGER.info("[scheme] iType=%d" , iType);
                switch(iType){
                    case 1:
                        {//邀请朋友
                            Intent intent = new Intent(activity,AddFriendActivity.class);
                            activity.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
            else if(strHost.equals("activity")){
                String strType = uri.getQueryParameter("type");
                String strUrl  = uri.getQueryParameter("url");
                LOGGER.info("[scheme] strType=%s : strUrl=%s " , strType,strUrl);
                int iType = Integer.valueOf(strType);
                LOGGER.info("[scheme] iType=%d" , iType);
                switch(iType){
                    case 1:
                        { //访问活动详情
                            Intent intent=new Intent(activity, MyScoreActivity.class);
                            // The url parameter is passed unchanged as the activeUrl extra.
                            intent.putExtra("activeUrl", strUrl);
                            activity.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
            else if(strHost.equals("task")){
                String strType = uri.getQueryParameter("type");
                String strId = uri.getQueryParameter("id");
                LOGGER.info("[scheme] strType=%s : strId=%s " , strType,strId);
                int iType = Integer.valueOf(strType);
                LOGGER.info("[scheme] iType=%d" , iType);
                switch(iType){
                    case 1:{//访问task详情
                        Intent intent=new Intent(activity, TaskDetailActivity.class);
                        // The task id stays a string in the taskId extra, unlike the user and
                        // knowledge ids, which are parsed to int.
                        intent.putExtra("taskId", strId);
                        activity.startActivity(intent);
                    }
                        break;
                    default:
                        break;
                }
            }
            else if(strHost.equals("knowledge")){
                String strType = uri.getQueryParameter("type");
                LOGGER.info("[scheme] strType=%s" , strType);
                int iType = Integer.valueOf(strType);
                LOGGER.info("[scheme] iType=%d" , iType);
                switch(iType){
                    case 1://访问我的知识
                    {
                        // Type 1 starts no activity: it looks up the already running
                        // MainTabActivity through AppManager and selects tab index 1, doing
                        // nothing if none is found.
                        MainTabActivity mainTabActivity = (MainTabActivity) AppManager.getAppManager().getActivity(MainTabActivity.class);
                        if (mainTabActivity!=null) {
                            mainTabActivity.selectTab(1);
                        }
                    }

                        break;
                    case 2://访问最近更新
                    {
                        Intent intent = new Intent(activity,RecentUpdateActivity.class);
                        activity.startActivity(intent);
                    }
                        break;
                    case 3://访问知识
                    {
                        String strId = uri.getQueryParameter("id");
                        // Only this knowledge case reads id, which is parsed to int and passed
                        // along with the fixed value 4.
                        KnowledgeUtils.startNormListActivity(activity, Integer.parseInt(strId),4);
                    }
                        break;
                    default:
                        break;
                }
            }
            else{
                LOGGER.info("[scheme] strHost:%s ---  no such scheme" , strHost);
            }
        }
    }
    /**
     * 根据获取的scheme跳转对应页面
     * @param obj
     * @param activity
     */
    public static void handleScheme(JSONObject obj, Activity activity){
        try {
            // getString throws JSONException when "scheme" is absent. That exception and any
            // exception from the dispatch, such as a non-numeric id or type, all end in the same
            // toast.
            String scheme = obj.getString("scheme");
            LOGGER.info("[scheme] get schemem:%s" , scheme);
            Uri uri = Uri.parse(scheme);
            handleScheme(activity, uri, true);
        } catch (Exception e) {
            ToastUtil.showToast(activity, "获取scheme失败！");
            e.printStackTrace();
        }
    }

    public static void openInfoActivity(Activity context, int playId){
        // Compares against SysConstant.currentUid: with playId 42 and currentUid 42 the own
        // profile opens. Otherwise the friends map, keyed by the int id, chooses
        // LookFriendActivity with isShow true or LookNonFriendActivity with from set to 5.
        if (playId == SysConstant.currentUid) {
            Intent intent = new Intent();
            intent.setClass(context, MyInformationActivity.class);
            context.startActivity(intent);
        } else {
            boolean isFriend = GSKData.getInstance().friends.containsKey(playId);
            if (isFriend) {
                Intent attent = new Intent(context, LookFriendActivity.class);
                Bundle budle = new Bundle();
                budle.putBoolean("isShow", true);
                budle.putInt("friendId", playId);
                attent.putExtras(budle);
                context.startActivity(attent);
            } else {
                Intent aIntent = new Intent(context, LookNonFriendActivity.class);
                Bundle budle = new Bundle();
                budle.putInt("friendId", playId);
                budle.putInt("from", 5);
                aIntent.putExtras(budle);
                context.startActivity(aIntent);
            }
        }
    }
}
