/*
 * Holds a session's numeric user id alongside its client user record.
 */
package com.dranomex.gsk.model.holder;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;

public class UserSession {

  /**
   * The field names run opposite to the accessors: userId holds the PbCltUser record, read through
   * getUser, and user holds the int id, read through getUserId.
   */
  private PbGsk.PbCltUser userId;
  private int user;

  public UserSession() {}
  public UserSession(int user) {
    this.user = user;
  }

  public int getUserId() {
    return user;
  }
  public void setUserId(int user) {
    this.user = user;
  }
  public void setUser(PbCltUser user) {
    this.userId=user;
  }
  public PbGsk.PbCltUser getUser(){
    return userId;
  }
}
