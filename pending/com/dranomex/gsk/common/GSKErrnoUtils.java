/*
 * Holds the app's numeric result codes and turns them into user-facing messages. Two private
 * tables are filled once in the static block: the general table has only the network and default
 * codes, and the knowledge table has only the network code. The getErrorCode methods pull a code
 * out of a handler Message or a TCP result object. getErrorMsg or getErrorMsgForKnowledge then
 * turn that code into text, falling back to SysConstant.defaultErrorMsg. WeChat bind results use
 * their own fixed switch instead of a table.
 */
package com.dranomex.gsk.common;

import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.model.holder.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误代码工具类
 *
 */
public class GSKErrnoUtils extends SystemBarConfig {

    /* TCP，HTTP错误代码-begin */
    public static final int SUCCESS_CODE = 0;//请求成功
    public static final int NETWORK_ERROR_CODE = -10000;//网络异常
    public static final int DEFAULT_ERROR_CODE = -100000;//默认错误
    /* TCP，HTTP错误代码-end */
    public static final int FLAG_TRUE = 1;//标志位，真
    public static final int FLAG_FALSE = 0;//标志位，假
    public static final int ERROR_CODE_UNKNOWN = -1; //未知错误
    public static final int ERROR_CODE_CANCELLED = -2; //任务被取消
    public static final int ERROR_CODE_INVALID_PARAM = -3; //错误的参数
    public static final int ERROR_CODE_TIMEOUT = -4; //请求超时
    public static final int ERROR_CODE_SERVER = -5; //服务器错误
    public static final int ERROR_CODE_PARSE = -6; //解析错误
    public static final int ERROR_CODE_EXCEPTION = -7; //异常
    public static final int ERROR_CODE_NOT_FOUND = -8; //找不到资源
    public static final int ERROR_CODE_DENIED = -9; //没有权限
    public static final int WX_AUTH_CODE_SUCCESS = 301;//成功通过
    public static final int ERROR_CODE_KNOWLEDGE_NOT_FOUND = -4001; //知识库未找到
    public static final int ERROR_CODE_KNOWLEDGE_DENIED = -4002; //知识库无权限
    public static final int ERROR_CODE_KNOWLEDGE_INVALID = -4003; //知识库参数错误
    public static final int ERROR_CODE_KNOWLEDGE_EXPIRED = -4004; //知识库登录过期
    public static final int ERROR_CODE_KNOWLEDGE_CONFLICT = -4005; //知识库账户相同
    public static final String NETWORK_ERROR_MESSAGE = "网络异常，请检查网络后再试";
    public static final String SHOW_ACTIVITY_ACTION = "showActivity";
    public static final String SET_BASE_INFO_ACTION = "setBaseInfo";
    /* 错误信息 */
    private static final Map<Integer, String> errorMessages = new HashMap<>();
    private static final Map<Integer, String> knowledgeErrorMessages = new HashMap<>();

    static {
        // Runs at class initialization and reads a string resource through
        // IMApplication.getInstance(), so the first use of this class must come after that
        // application instance is available.
        errorMessages.put(NETWORK_ERROR_CODE, IMApplication.getInstance()
                .getApplicationContext().getString(R.string.datas_load_fail));
        errorMessages.put(DEFAULT_ERROR_CODE, SysConstant.defaultErrorMsg);
        knowledgeErrorMessages.put(NETWORK_ERROR_CODE, IMApplication.getInstance()
                .getApplicationContext().getString(R.string.datas_load_fail));
    }

    /**
     * 获取错误代码
     *
     * @param msg
     * @return
     */
    public static int getErrorCodeForHttpApi(Message msg) {
        // Expects msg.obj to be a Map whose "code" entry is an Integer. A missing key (null
        // unboxing), a non-Integer value, a non-Map obj or a null msg all throw here, are caught,
        // and yield ERROR_CODE_EXCEPTION (-7), as does a null obj.
        try {
            if(msg.obj!=null){
                Map<String, Object> urlMap = (Map<String, Object>)msg.obj;
                return (int)urlMap.get("code");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ERROR_CODE_EXCEPTION;
    }

    /**
     * Same extraction as getErrorCodeForHttpApi, with the same -7 result on any failure.
     */
    public static int getErrorCodeForKnowledge(Message msg) {
        try {
            if(msg.obj!=null){
                Map<String, Object> urlMap = (Map<String, Object>)msg.obj;
                return (int)urlMap.get("code");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ERROR_CODE_EXCEPTION;
    }

    /**
     * 获取错误代码
     *
     * @param obj
     * @return
     */
    public static int getErrorCodeForTcpApi(Object obj) {
        // Starts at 1000 and is replaced only when obj is a UserSession, in which case that
        // session's getUserId() value is returned as the code; null or any other type returns
        // 1000.
        int code = 1000;
        try {
            if(obj!=null && obj instanceof UserSession){
                code = ((UserSession) obj).getUserId();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return code;
    }

    public static String getErrorMsg(int errCode) {
        // Only NETWORK_ERROR_CODE and DEFAULT_ERROR_CODE have entries, so a lookup of, say,
        // ERROR_CODE_TIMEOUT (-4) finds nothing and takes SysConstant.defaultErrorMsg whenever
        // StringUtil.isEmpty reports the result empty.
        String msg = errorMessages.get(errCode);
        if (StringUtil.isEmpty(msg)) {
            msg = SysConstant.defaultErrorMsg;
        }
        return msg;
    }

    public static String getErrorMsgForKnowledge(int errCode) {
        // Only NETWORK_ERROR_CODE is registered here, so knowledge codes such as -4001 take the
        // default message under the same empty check.
        String msg = knowledgeErrorMessages.get(errCode);
        if (StringUtil.isEmpty(msg)) {
            msg = SysConstant.defaultErrorMsg;
        }
        return msg;
    }

    public static String getWxAuthErrorMsg(int errCode) {
        String msg = "";
        // Codes not listed, including WX_AUTH_CODE_SUCCESS (301), reach the default branch and get
        // the generic retry message.
        switch (errCode) {
            case 0:
                msg = "授权成功";
                break;
            //参数错误
            case -9:
                msg = "参数错误";
                break;
            case 101:
                msg = "code码为空";
                break;
            case 102:
                msg = "微信返回openid为空";
                break;
            case 103:
                msg = "该用户已经绑定过微信号";
                break;
            case 104:
                msg = "该微信号已经绑定过用户";
                break;
            case 105:
                msg = "code码失效";
                break;
            default:
                msg = "出错了,请稍后再试";
                break;
        }
        return msg;
    }

    public static boolean isCodeExist(int code) {
        // True only for -10000 and -100000, the two keys the static block adds; the knowledge
        // variant below is true only for -10000.
        return errorMessages.containsKey(code);
    }

    public static boolean isErrorCodeExistFroKnowledge(int code) {
        return knowledgeErrorMessages.containsKey(code);
    }
}
