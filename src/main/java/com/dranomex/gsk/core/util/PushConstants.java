/*
 * Shared string constants for push messaging. They cover extra keys for message fields, intent
 * actions qualified with the core package name, and a few short or dot-prefixed action values such
 * as SEND_MSG and WHO_AM_I, which are not package-qualified.
 */
package com.dranomex.gsk.core.util;

public class PushConstants {

    /**
     * 消息所属的会话的id
     */
    public static final String GROUP_ID = "groupId";
    /**
     * 消息的remark
     */
    public static final String REMARK = "remark";
    /**
     * 传递消息的key名称
     */
    public static final String MSG_OBJECT = "msgObject";
    /**
     * 消息ID
     */
    public static final String MSG_ID = "msgId";
    /**
     * 消息的内容
     */
    public static final String MSG_BODY = "msgBody";

    /**
     * intent动作说明
     */
    // 发消息回调
    public static final String SEND_MSG = "sendmsg";
    // 同步参数回调
    public static final String SYNC_PARAMETERS_ACTION = "com.dranomex.gsk.core.sync.parameters";
    // 发消息action
    public static final String ACTION_SEND_MSG = "com.dranomex.gsk.core.intent.SENDMSG";
    // 获取当前用户回调
    public static final String WHO_AM_I = "whoamI";
    // 单机本地推送
    public static final String LOCAL_SERVER_ACTION = "com.dranomex.gsk.core.single.local.server";

    // 订阅消息通知的标签
    public static final String ACTION_SUBSCRIBE = "com.dranomex.gsk.core.intent.SUBSCRIBE";
    // 删除消息通知的标签
    public static final String ACTION_UNSUBSCRIBE = "com.dranomex.gsk.core.intent.UNSUBSCRIBE";
    /**
     * This is a permission name rather than an action, built under the same core package prefix as
     * the actions around it.
     */
    public static final String PERMISSION_C2D_MESSAGE = "com.dranomex.gsk.core.permission.C2D_MESSAGE";


    /**
     * Like most actions here, this value is fully qualified with the core package prefix, so it
     * cannot clash with another package's intents.
     */
    public static final String ACTION_UPLOAD_VOICE = "com.dranomex.gsk.core.intent.UPLOAD_VOICE";
    // 语音返回回调
    public static final String ACTION_VOICE_WRITE = "com.dranomex.gsk.core.intent.VOICE_WRITE";
    // 下载语音文件
    public static final String ACTION_DOWNLOAD_VOICE = "com.dranomex.gsk.core.intent.DOWNLOAD_VOICE";
    // 包名
    public static final String PACKAGE_NAME = "com.dranomex.gsk.core";
    // 通知push唤醒 action
    public static final String ACTION_WAKEUP_EVENT = "com.dranomex.gsk.core.intent.WAKEUP_EVENT";

    public static final String ACTION_START_PUSH_SERVICE = "com.dranomex.gsk.core.intent.START_PUSH_SERVICE"; // 启动服务
    public static final String ACTION_STOP_PUSH_SERVICE = "com.dranomex.gsk.core.intent.STOP_PUSH_SERVICE"; // 停止服务
    public static final String ACTION_RESTART_PUSH_SERVICE = "com.dranomex.gsk.core.intent.RESTART_PUSH_SERVICE"; // 重启服务
    public static final String ACTION_PAUSE_PUSH_SERVICE = "com.dranomex.gsk.core.intent.PAUSE_PUSH_SERVICE"; // 暂停服务
    public static final String ACTION_RESUME_PUSH_SERVICE = "com.dranomex.gsk.core.intent.RESUME_PUSH_SERVICE"; // 重新开始服务
    /**
     * Extra key whose value describes the reason for a change in the push service's state; it uses
     * the full package prefix, unlike the plain extra key on the next line.
     */
    public static final String PUSH_SERVICE_CAUSE_EXTRA = "com.dranomex.gsk.core.data.PUSH_SERVICE_CAUSE"; // 服务情况备注
    public static final String RESTART_SERVER_EXTRA = "is_restart_server"; // 是否重连服务器 对应值 boolean
    public static final String ACTION_REGISTER = "com.dranomex.gsk.core.intent.REGISTER";
    public static final String ACTION_UNREGISTER = "com.dranomex.gsk.core.intent.UNREGISTER";
    /**
     * These values begin with a dot and hold only a suffix, unlike the fully qualified actions
     * above, so they are not complete action names on their own.
     */
    public static final String HUDEE_REGISTRATION_ACTION =
            ".HUDEE_REGISTRATION";

    public static final String BAIHE_BIND_ACTION = ".BAIHE_BIND";

    /**
     * message广播
     */
    public static final String HUDEE_MESSAGE_ACTION = ".HUDEE_MESSAGE";

    /**
     * Plain field names used as keys for app, device, client, error and registration details; none
     * of them is package-qualified.
     */
    public static final String APP_ID = "appId";
    public static final String APP = "app";
    public static final String MSG = "msg";
    public static final String TAG = "tag";
    public static final String DEVICE_ID = "deviceId";
    public static final String CLIENT_ID = "clientId";
    public static final String ERROR = "error";
    public static final String UNREGISTERED = "unregistered";
    public static final String UNBIND = "unbind";

    /**
     * Keys for the message type and the conversation type fields.
     */
    public static final String MSG_TYPE = "msgType";
    public static final String GROUP_TYPE = "groupType";
}
