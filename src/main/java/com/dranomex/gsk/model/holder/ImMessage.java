/*
 * Holds one instant message: sender, receiver, type, content, status and flags, together with its
 * PbImMsgItem record and an extra text. Nothing ties content, type or status to the stored item,
 * so each is set on its own.
 */
package com.dranomex.gsk.model.holder;

import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;

public class ImMessage {

  private String sender;

  private String receiver;

  /**
   * Message type as an int; no type codes are defined in this class.
   */
  private int msgType;

  private String content;

  private int status;

  private int flags;

  /**
   * Stored by reference; setting sender or content afterwards does not change it.
   */
  private PbImMsgItem item;

  private String extra;

  /**
   * id and seqId are ints while msgId and groupId are Strings; each is filled only through its own
   * setter.
   */
  private int id;

  private String msgId;

  private int seqId;

  private String groupId;

  private String groupType;

  public void setId(int id) {
    this.id = id;
  }

  public void setMsgId(String msgId) {
    this.msgId = msgId;
  }

  public void setSeqId(int seqId) {
    this.seqId = seqId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }

  public int getMsgType() {
    return msgType;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setItem(PbImMsgItem item) {
    this.item = item;
  }
  public void setContent(String content) {
    this.content = content;
  }
  public String getContent() {
    return content;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }
  public int getStatus() {
    return status;
  }
  public void setFlags(int flags) {
    this.flags = flags;
  }
  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }
  public String getSender() {
    return sender;
  }
  public void setExtra(String extra) {
    this.extra = extra;
  }
  public String getReceiver() {
    return receiver;
  }
  public PbImMsgItem getItem() {
    return item;
  }
  public String getExtra() {
    return extra;
  }
  public int getFlags() {
    return flags;
  }
}
