/*
 * Orders project details by their info's ownerAddTime, larger values first; the Object overload
 * casts both arguments, so the sorted collection must hold only PbPrjDetails.
 */
package com.dranomex.gsk.widget;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

class ProjectOwnerTimeComparator implements Comparator {
  final DebugDialog dialog;

  ProjectOwnerTimeComparator(DebugDialog paramDebugDialog) {
    dialog = paramDebugDialog;
  }

  // Most recently added first
  public int compare(PbGsk.PbPrjDetails paramPbPrjDetails1, PbGsk.PbPrjDetails paramPbPrjDetails2) {
    // Example: owner add times 10 and 20 return 1, putting the 20 entry first; equal times return
    // 0.
    if (paramPbPrjDetails1.getInfo().getOwnerAddTime() < paramPbPrjDetails2.getInfo().getOwnerAddTime())
      return 1;
    if (paramPbPrjDetails1.getInfo().getOwnerAddTime() > paramPbPrjDetails2.getInfo().getOwnerAddTime())
      return -1;
    return 0;
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2) {
    return compare((PbGsk.PbPrjDetails) paramObject1, (PbGsk.PbPrjDetails) paramObject2);
  }
}
