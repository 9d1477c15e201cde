/*
 * Sorts group items by last message time, larger values first; the raw Object overload casts both
 * arguments and delegates, so any other element type throws ClassCastException.
 */
package com.dranomex.gsk.widget;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

class GroupItemTimeComparator implements Comparator {
  final DebugDialog dialog;

  GroupItemTimeComparator(DebugDialog paramDebugDialog) {
    dialog = paramDebugDialog;
  }

  // Newest message first
  public int compare(PbGsk.PbCltGroupItem paramPbCltGroupItem1, PbGsk.PbCltGroupItem paramPbCltGroupItem2) {
    // Example: times 200 and 100 give -1, placing the 200 item first; equal times give 0, so a
    // stable sort keeps their input order.
    if (paramPbCltGroupItem1.getLastMsgTime() > paramPbCltGroupItem2.getLastMsgTime())
      return -1;
    if (paramPbCltGroupItem1.getLastMsgTime() < paramPbCltGroupItem2.getLastMsgTime())
      return 1;
    return 0;
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2) {
    return compare((PbGsk.PbCltGroupItem) paramObject1, (PbGsk.PbCltGroupItem) paramObject2);
  }
}
