/*
 * Exposes one friend record through a public field that is null until assigned.
 */
package com.dranomex.gsk.model.holder;

import com.dranomex.gsk.core.packet.base.PbGsk;

public class FriendItem {

  public PbGsk.PbUserFriend friend;
}
