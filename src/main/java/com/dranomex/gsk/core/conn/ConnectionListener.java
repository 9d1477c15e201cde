package com.dranomex.gsk.core.conn;

/**
 * Client listen to socket state
 */
public interface ConnectionListener {

    /**
     * 收到服务器的AppMessage消息
     *
     * @param application 应用标识
     * @param payload 消息内容
     */
    void onAppMessage(String sender,String payload,String mid, String application);

    /**
     * 服务器回复消息
     *
     * @param packetID response的PacketId
     */
    void onMessage(String packetID);

    /**
     * 服务器通知心跳间隔时间
     *
     * @param interval 心跳间隔时间
     */
    void onHeartbeatInterval(int interval);

    /**
     * 链接失败
     */
    void onConnectionFailed();

}
